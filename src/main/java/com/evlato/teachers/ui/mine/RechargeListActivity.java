/*
 * Paged list of the student's recharge records, shown on the shared message layout. The base track
 * activity drives paging through kPage and kPageSize. It calls loadListData for each page and
 * binds every RechargeModel row through bindViewData.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityMessageBinding;
import com.evlato.teachers.databinding.ItemRechargelistBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.RechargeModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.util.BaseRecyclerViewTrackActivity;

import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.util.DpUtil;

import java.util.ArrayList;

@PageName("充值记录")
@LayoutID(R.layout.activity_message)
public class RechargeListActivity extends BaseRecyclerViewTrackActivity<ActivityMessageBinding, RechargeModel, ItemRechargelistBinding> {
    @Override
    public int RefreshViewId() {
        // Id of the pull-to-refresh view in activity_message that the base class uses.
        return R.id.refresh;
    }

    @Override
    protected int getSpacingInPixels() {
        // Gap between rows: 1 dp converted to pixels for the screen density.
        return DpUtil.dip2px(1);
    }

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitleByPageName();
        registerBack();
    }

    @Override
    public void loadListData() {
        // Requests the current page for the logged-in token, with page number and size supplied by
        // the base class.
        new MemberModel().getStudentRechargeByToken(kPage, kPageSize, new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {
            }

            @Override
            public void successful(Object info) {
                // The result is handed to loadDataFinish as an ArrayList, so the model must
                // deliver RechargeModel items for the rows to bind.
                RechargeListActivity.this.loadDataFinish((ArrayList) info);
            }

            @Override
            public void failed(ResultsModel results) {
                // A failure only shows the error message; loadDataFinish is not called for it.
                hideLoading(results.getErrorMsg());
            }
        });
    }

    @Override
    public void bindViewData(ItemRechargelistBinding viewBinding, RechargeModel info, int position) {
        viewBinding.setData(info);
    }

    @Override
    public int getViewItemLayoutId(int viewType) {
        return R.layout.item_rechargelist;
    }

    public static void into(Activity context) {
        Intent intent = new Intent(context, RechargeListActivity.class);
        context.startActivity(intent);
    }
}
