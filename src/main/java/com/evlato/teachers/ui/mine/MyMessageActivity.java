/*
 * Lists messages in a refreshable list built on BaseRecyclerViewTrackActivity. Each row uses
 * item_message, bound to one MyMessageModel.ListBean. The base class finds the refresh view
 * through RefreshViewId and calls loadListData and bindViewData to fill the rows.
 */
package com.evlato.teachers.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityMessageBinding;
import com.evlato.teachers.databinding.ItemMessageBinding;
import com.evlato.teachers.model.MyMessageModel;
import com.evlato.teachers.util.BaseRecyclerViewTrackActivity;

import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;

@LayoutID(R.layout.activity_message)
@PageName("消息")
public class MyMessageActivity extends BaseRecyclerViewTrackActivity<ActivityMessageBinding, MyMessageModel.ListBean, ItemMessageBinding> {


    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitle("消息");
        registerBack();

    }

    /**
     * The base class uses this id to find the refresh widget in activity_message.
     */
    @Override
    public int RefreshViewId() {
        return R.id.refresh;
    }

    @Override
    public void loadListData() {

    }

    @Override
    public void bindViewData(ItemMessageBinding binding, MyMessageModel.ListBean info, int position) {
        // Called for each bound row. Setting the listeners here replaces any left on a recycled
        // row view, so each row's buttons act for the item now bound.
        binding.setModel(info);
        binding.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
            }
        });

    }

    @Override
    public int getViewItemLayoutId(int viewType) {
        return R.layout.item_message;
    }

    @Override
    public void onClick(View v) {

    }
}
