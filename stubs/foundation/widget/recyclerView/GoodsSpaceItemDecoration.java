// Stand-in for the maker's base library class foundation.widget.recyclerView.GoodsSpaceItemDecoration.
package foundation.widget.recyclerView;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Half the given pixels around every item, so neighbouring items are the full gap apart.
 */
public class GoodsSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public GoodsSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
