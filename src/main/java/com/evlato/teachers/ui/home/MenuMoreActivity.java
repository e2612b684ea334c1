/*
 * Shows the majors returned by the server in a four-column grid and opens the school list for the
 * tapped major. onPostInject sets up the back button, title, grid, spacing and item width, then
 * attaches the adapter and calls getMajor. getMajor's success callback replaces the adapter's
 * contents. The screen can be opened through into or from the more entry that the home menu
 * appends last.
 */
package com.evlato.teachers.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityMenumoreBinding;
import com.evlato.teachers.databinding.ItemMenuBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MajorModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.util.IViewDataRecyclerAdapter;
import com.evlato.teachers.util.ProbjectUtil;
import com.evlato.teachers.util.ToStack;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.util.DpUtil;
import foundation.util.ScreenUtils;
import foundation.widget.recyclerView.GridSpaceItemDecoration;

import java.util.ArrayList;

@PageName("更多")
@LayoutID(R.layout.activity_menumore)
public class MenuMoreActivity  extends BaseActivity<ActivityMenumoreBinding> {
    MenuAdapter menuAdapter;
    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        // Sends layout clicks to onClick below. registerBack and setTitleByPageName then set up
        // the header, using the PageName annotation for the title.
        binding.setOnClickListener(this);
        registerBack();
        setTitleByPageName();
        // Four columns, with vertical scrolling turned off in the layout manager so the grid does
        // not scroll on its own.
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recycler.addItemDecoration(new GridSpaceItemDecoration(4 , 20, true));
        menuAdapter = new MenuAdapter();
        // Each item gets a quarter of the screen width minus 15 dp, less 40. Example: a 1080 px
        // screen at 3x density gives (1080 − 45) / 4 − 40 = 218.75.
        menuAdapter.setItemWidth((ScreenUtils.getScreenWidth(this) - DpUtil.dip2px(15)) / 4.0F -40);
        binding.recycler.setAdapter(menuAdapter);
        getMajor();
    }

    /**
     * Shows the list exactly as returned, with no help or more entries added, and replaces any
     * earlier contents.
     */
    void getMajor(){
        new MemberModel().major(new BaseModel.BaseModelIB() {

            @Override
            public void StartOp() {

            }

            @Override
            public void successful(Object obj) {
                hideLoading();
                ArrayList<MajorModel> majorModels = (ArrayList<MajorModel>) obj;
                menuAdapter.clear();
                menuAdapter.addInfos(majorModels);
                menuAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(ResultsModel errorInfo) {
                hideLoading(errorInfo.getErrorMsg());
            }

        });
    }
    /**
     * Starts this screen from any activity with no extras.
     */
    public static void into(Activity activity) {
        Intent intent = new Intent(activity, MenuMoreActivity.class);
        activity.startActivity(intent);
    }
    @Override
    public void onClick(View view) {
        // Only the back id is handled here, and the base click handler is not called.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * A null item shows the help icon and label instead of major data. Any other item is bound
     * through setData.
     */
    class MenuAdapter extends IViewDataRecyclerAdapter<MajorModel, ItemMenuBinding> {
        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_menu;
        }

        @Override
        protected void bindData(ItemMenuBinding itemMenuBinding, final MajorModel menu, int position) {
            if(menu!=null) {
                itemMenuBinding.setData(menu);
                itemMenuBinding.text.setText(menu.getTypeName());
            }
            else {
                ProbjectUtil.loadImage(itemMenuBinding.tu, R.drawable.helpcenter);
                itemMenuBinding.text.setText("帮助中心");
            }
            // Every item opens SchoolListActivity, passing its type name as subjectType.
            itemMenuBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToStack.from(MenuMoreActivity.this)
                                .addString("subjectType",menu.getTypeName())
                                .to(SchoolListActivity.class);
                    }
            });
        }
    }
}
