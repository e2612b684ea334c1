// Stand-in for the maker's base library interface foundation.widget.convenientbanner.holder.Holder.
package foundation.widget.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * One banner page: creates its view once, then shows the data of a position in it.
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
