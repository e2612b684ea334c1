/*
 * Shows a refreshable list of CashModel rows in item_cash layouts on the
 * BaseRecyclerViewTrackActivity base, reusing the activity_message layout and its refresh view.
 * Setup adds 1 dp row spacing, a title from the page name, back handling and setOnlyTop.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityMessageBinding;
import com.evlato.teachers.databinding.ItemCashBinding;
import com.evlato.teachers.model.CashModel;
import com.evlato.teachers.util.BaseRecyclerViewTrackActivity;

import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.util.DpUtil;

import java.util.ArrayList;

@LayoutID(R.layout.activity_message)
@PageName("提现记录")
public class CashListActivity extends BaseRecyclerViewTrackActivity<ActivityMessageBinding, CashModel, ItemCashBinding> {


    @Override
    public int RefreshViewId() {
        return R.id.refresh;
    }

    /**
     * Row spacing of 1 dp, converted to pixels for the screen density by DpUtil.
     */
    @Override
    protected int getSpacingInPixels() {
        return DpUtil.dip2px(1);
    }

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitleByPageName();
        registerBack();
        setOnlyTop();
    }

    /**
     * Builds three CashModel instances with their default field values and hands that list to
     * loadDataFinish; each call gives the same three entries.
     */
    @Override
    public void loadListData() {
        ArrayList<CashModel> models = new ArrayList<>();
        models.add(new CashModel());
        models.add(new CashModel());
        models.add(new CashModel());
        loadDataFinish(models);
    }

    @Override
    public void bindViewData(ItemCashBinding binding, CashModel info, int position) {

    }

    @Override
    public int getViewItemLayoutId(int viewType) {
        return R.layout.item_cash;
    }


    /**
     * Starts this activity from the given one with an explicit Intent that carries no extras.
     */
    public static void into(Activity activity) {
        Intent intent = new Intent(activity, CashListActivity.class);
        activity.startActivity(intent);
    }

}
