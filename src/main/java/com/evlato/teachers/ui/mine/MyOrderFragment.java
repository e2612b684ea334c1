/*
 * Shows the user's enrollment orders for the order code passed in the arguments, as a paged,
 * refreshable list, and carries out per-order actions. Each row's buttons record the chosen action
 * in flagType and the order in currOrderId, then open one shared confirm dialog. Confirming either
 * posts a new order state through updateOrder, opens the school list to change school, or opens a
 * refund dialog. A submitted refund is posted with the chosen payment type and account, and on
 * success the order is moved to state 3. flagType and currOrderId must be set before
 * showOptionDialog, because the confirm listener reads them only when it is clicked.
 */
package com.evlato.teachers.ui.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityBackBinding;
import com.evlato.teachers.databinding.FragmentMyOrderBinding;
import com.evlato.teachers.databinding.ItemMyorderBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.MyOrderModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.ui.home.SchoolListActivity;
import com.evlato.teachers.util.BaseRecyclerViewTrackFragment;
import com.evlato.teachers.util.ListDialog;
import com.evlato.teachers.util.ProbjectUtil;
import com.evlato.teachers.util.ToStack;

import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.util.DpUtil;

import java.util.ArrayList;

@LayoutID(R.layout.fragment_my_order)
@PageName("报名记录")
public class MyOrderFragment extends BaseRecyclerViewTrackFragment<FragmentMyOrderBinding, MyOrderModel, ItemMyorderBinding> {
    public static String KEY_CODE = "KEY_CODE";
    public ListDialog optionDialog;
    /**
     * Lets the first resume, which follows creation, pass without onRefresh; every later resume,
     * such as returning from the detail or school list screen, refreshes the list.
     */
    boolean isFirst = true;
    Dialog backDialog;
    int code;
    ActivityBackBinding activityBackBinding;
    int paytype = 1;//1支付宝 2微信

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        // Bundle.getInt gives 0 when KEY_CODE is absent. getArguments() must not be null here.
        code = getArguments().getInt(KEY_CODE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            onRefresh();
        }
    }

    @Override
    public int RefreshViewId() {
        return R.id.refresh;
    }

    @Override
    public void loadListData() {
        // Requests pages of kPageSize orders, starting at the page held in `kPage`.
        new MemberModel().getSchoolOrderByToken(code, kPage, kPageSize, new BaseModel.BaseModelIB() {

            @Override
            public void StartOp() {

            }

            @Override
            public void successful(Object o) {
                // The model must deliver an ArrayList of MyOrderModel, or this unchecked cast
                // fails; the page is then handed to the base class through loadDataFinish.
                ArrayList<MyOrderModel> myOrderModels = (ArrayList<MyOrderModel>) o;
                loadDataFinish(myOrderModels);
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                // A failed page load only shows the server's message and adds nothing to the list.
                hideLoading(resultsModel.getErrorMsg());
            }
        });
    }

    /**
     * Shared by all rows, so whichever row button was tapped last decides what the confirm dialog
     * acts on.
     */
    long currOrderId;
    int flagType;

    @Override
    public void bindViewData(ItemMyorderBinding itembinding, MyOrderModel data, int position) {
        itembinding.setModel(data);
        itembinding.goComment.setOnClickListener(view -> {
            // The comment screen is keyed by the order's school id, not by the order id.
            ToStack.from(getActivity()).addLong("schoolId", data.getSchoolId()).to(CommentActivity.class);
        });
        itembinding.getRoot().setOnClickListener(view -> {
            ToStack.from(getActivity()).addSerializable("orderModel", data).to(OrderDetailActivity.class);
        });
        itembinding.option1.setOnClickListener(view -> {
            // Action 1 makes confirm post order state 1.
            flagType = 1;
            currOrderId = data.getOrderId();

            showOptionDialog();
        });
        itembinding.option3.setOnClickListener(view -> {
            // Action 3 makes confirm open the refund dialog instead of posting a state.
            flagType = 3;
            currOrderId = data.getOrderId();

            showOptionDialog();
        });
        itembinding.change.setOnClickListener(view -> {
            // Action 2 makes confirm open the school list with this order's id.
            flagType = 2;
            currOrderId = data.getOrderId();

            showOptionDialog();
        });
    }

    @Override
    public int getViewItemLayoutId(int viewType) {
        return R.layout.item_myorder;
    }

    @Override
    protected int getSpacingInPixels() {
        return DpUtil.dip2px(5);
    }

    void updateOrder(int state) {
        // Reads currOrderId when called, so it acts on the last tapped row; on success reload()
        // fetches the list again so the row shows its new state.
        new MemberModel().postSchoolOrder(state, currOrderId, new BaseModel.BaseModelIB() {

            @Override
            public void StartOp() {
                showLoading();
            }

            @Override
            public void successful(Object o) {
                hideLoading();

                reload();
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                hideLoading(resultsModel.getErrorMsg());
            }
        });
    }


    void showOptionDialog() {
        // Built once and reused; this works because the confirm listener switches on flagType at
        // click time rather than capturing it. For example, tapping option3 sets flagType 3, and
        // confirming then calls backDialog().
        if (optionDialog == null) {
            optionDialog = new ListDialog.Builder(getActivity())
                    .setDialog(ListDialog.DialogStyle.ALERT)
                    .setMessage("")
                    .setConfirmClick(view -> {
                        switch (flagType) {
                            case 1:
                                updateOrder(1);
                                break;
                            case 2:
                                //去换校
                                ToStack.from(getActivity()).addLong("orderId", currOrderId).to(SchoolListActivity.class);
                                break;
                            case 3:
                                backDialog();
                                break;
                            // Case 4 posts state 3 directly, skipping the refund dialog.
                            case 4:
                                updateOrder(3);
                                break;
                        }
                    })
                    .create();
        }
        // A flagType outside 1 to 4 leaves the previous message in place, which starts out empty.
        switch (flagType) {
            case 1:
                optionDialog.setMessage("确定到校?");

                break;
            case 2:
                optionDialog.setMessage("确定要换学校?");

                break;
            case 3:
                optionDialog.setMessage("确定要退学吗?");

                break;
            case 4:
                optionDialog.setMessage("确定已缴费吗?");

                break;
        }
        optionDialog.show();
    }

    private void backDialog() {
        // Built lazily, so activityBackBinding exists only after the first refund dialog has been
        // shown; the submit and type cases in onClick rely on that. The selected type persists
        // across openings because paytype is a field.
        if (backDialog == null) {
            backDialog = ProbjectUtil.getDialog(getActivity(), Gravity.CENTER);
            activityBackBinding = ActivityBackBinding.inflate(getLayoutInflater());
            backDialog.setContentView(activityBackBinding.getRoot());
            // The dialog's clicks are routed to this fragment's onClick.
            activityBackBinding.setOnClickListener(this);
            activityBackBinding.setType(paytype);
        }
        backDialog.show();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.submit:
                backDialog.dismiss();
                // Reads the account text from the binding after the dismiss; the order id is sent
                // as a string.
                new MemberModel().postRefund(paytype, activityBackBinding.hao.getText().toString(), "" + currOrderId, new BaseModel.BaseModelIB() {

                    @Override
                    public void StartOp() {
                        showLoading();
                    }

                    @Override
                    public void successful(Object o) {

                        hideLoading();
                        // Only after the refund succeeds is the order moved to state 3, which in
                        // turn reloads the list.
                        updateOrder(3);
                    }

                    @Override
                    public void failed(ResultsModel resultsModel) {
                        hideLoading(resultsModel.getErrorMsg());
                    }
                });
                break;
            case R.id.type1:
                paytype = 1;
                // Updates the binding so the dialog marks the newly selected payment type, 1 or 2
                // as in the field's comment.
                activityBackBinding.setType(paytype);
                activityBackBinding.hao.setHint("请输入" + (paytype == 1 ? "支付宝账号" : "微信账号"));
                break;
            case R.id.type2:
                paytype = 2;
                activityBackBinding.setType(paytype);
                activityBackBinding.hao.setHint("请输入" + (paytype == 1 ? "支付宝账号" : "微信账号"));
                break;
            case R.id.xieyi:
                ToStack.from(getActivity()).addString("name", "退款协议").to(AboutActivity.class);
                break;
        }
    }
}
