/*
 * Top-up screen: the user picks a preset amount from a three-column grid or enters a custom one,
 * picks WeChat or Alipay, and pays through the payment SDK. The adapter and the activity share
 * selectedPosition and the amount list, and pay reads the selected item into amount. When a
 * KEY_PAYMENT_LISTENER notification arrives with arg1 1, the same amount and type are posted to
 * the server as a recharge record. Neither value may change between paying and that notification.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evlato.payment.alipay.AliPay;
import com.evlato.payment.wxpay.WXPay;
import com.evlato.payment.wxpay.WXPayInfo;
import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityRechargeBinding;
import com.evlato.teachers.databinding.ItemRechargeBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.OrderModel;
import com.evlato.teachers.model.PdAmountModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.notification.NotificationKey;
import com.evlato.teachers.util.EditDialog;
import com.evlato.teachers.util.IViewDataRecyclerAdapter;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.NotifyForKeys;
import foundation.base.activity.quickinject.PageName;
import foundation.notification.NotificationListener;
import foundation.widget.recyclerView.GridSpaceItemDecoration;

@LayoutID(R.layout.activity_recharge)
@PageName("充值中心")
@NotifyForKeys({NotificationKey.KEY_PAYMENT_LISTENER})
public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> implements View.OnClickListener {
    // 1 is WeChat and 2 is Alipay; the same value is sent with the recharge record.
    int type = 1;
    boolean amountChosen;
    AmountAdapter amountAdapter;

    @Override
    protected void onPostInject(Bundle savebundle) {
        super.onPostInject(savebundle);
        binding.setOnClickListener(this);
        binding.setType(type);
        setTitleByPageName();
        registerBack();
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Grid spacing of 40 over three columns, matching the span count of the layout manager.
        binding.recycler.addItemDecoration(new GridSpaceItemDecoration(3, 40, false));
        amountAdapter = new AmountAdapter();
        binding.recycler.setAdapter(amountAdapter);
        // Preset amounts in yuan. The last item, -1, is the custom-amount slot: bindData labels it
        // as other, and tapping it opens an input dialog.
        amountAdapter.addInfo(new PdAmountModel(100));
        amountAdapter.addInfo(new PdAmountModel(200));
        amountAdapter.addInfo(new PdAmountModel(500));
        amountAdapter.addInfo(new PdAmountModel(1000));
        amountAdapter.addInfo(new PdAmountModel(-1));
        amountAdapter.notifyDataSetChanged();
    }

    // Index of the highlighted amount. It starts at 0, so 100 stays chosen until the user taps
    // another item.
    int selectedPosition = 0;

    public static void into(Activity context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    // Amount in yuan of the last payment started; onNotify reuses it for the recharge record.
    int amount;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.type1:
                type = 1;
                binding.setType(type);
                break;
            case R.id.type2:
                type = 2;
                binding.setType(type);
                break;
            case R.id.pay:
                if (selectedPosition >= 0) {
                    // The amount is read at pay time, so a custom value entered in the dialog is
                    // picked up from the last item.
                    amount = amountAdapter.getItem(selectedPosition).pd_amount;
                    recharge();
                }
                break;
        }
    }

    void recharge() {
        switch (type) {
            case 1:
                // WeChat takes the amount scaled by 100, e.g. 200 becomes 20000, while Alipay
                // below gets the unscaled amount as the string "200".
                new MemberModel().wxPay(1, amount * 100, new BaseModel.BaseModelIB() {
                    @Override
                    public void StartOp() {
                        RechargeActivity.this.showLoading();
                    }

                    @Override
                    public void successful(Object info) {
                        RechargeActivity.this.hideLoading();

                        OrderModel order = (OrderModel) info;

                        WXPayInfo payInfo = new WXPayInfo();
                        payInfo.appid = order.appid;
                        payInfo.packageValue = order.packagex;
                        payInfo.timestamp = order.timestamp;
                        payInfo.noncestr = order.noncestr;
                        payInfo.partnerid = order.partnerid;
                        payInfo.prepayid = order.prepayid;
                        payInfo.sign = order.sign;

                        WXPay.pay(RechargeActivity.this, payInfo);
                    }

                    @Override
                    public void failed(ResultsModel results) {
                        RechargeActivity.this.hideLoading(results.getErrorMsg());
                    }
                });
                break;
            case 2:
                new MemberModel().alipay(2, amount + "", new BaseModel.BaseModelIB() {
                    @Override
                    public void StartOp() {
                        RechargeActivity.this.showLoading();
                    }

                    @Override
                    public void successful(Object info) {
                        RechargeActivity.this.hideLoading();
                        OrderModel order = (OrderModel) info;
                        // Only the signed result string is needed to start Alipay.
                        AliPay.pay(RechargeActivity.this, order.result);
                    }

                    @Override
                    public void failed(ResultsModel results) {
                        RechargeActivity.this.hideLoading(results.getErrorMsg());
                    }
                });
                break;
        }
    }

    @Override
    public void onNotify(NotificationListener.Notification note) {
        super.onNotify(note);
        switch (note.arg1) {
            case 1:
                // Runs for arg1 1, a completed payment. The record uses the same 100-times scaling
                // as the WeChat request, plus the chosen type.
                new MemberModel().postStudentRechargeByToken(amount * 100, type, new BaseModel.BaseModelIB() {
                    @Override
                    public void StartOp() {
                        RechargeActivity.this.showLoading();
                    }

                    @Override
                    public void successful(Object info) {
                        RechargeActivity.this.hideLoading("充值成功");
                    }

                    @Override
                    public void failed(ResultsModel results) {
                        RechargeActivity.this.hideLoading(results.getErrorMsg());
                    }
                });
                break;
        }
    }

    // Draws each amount, highlighting the one at selectedPosition, and moves the selection on tap.
    // It reads and writes the activity's fields directly.
    class AmountAdapter extends IViewDataRecyclerAdapter<PdAmountModel, ItemRechargeBinding> {
        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_recharge;
        }

        @Override
        protected void bindData(ItemRechargeBinding viewBinding, PdAmountModel info, int position) {
            viewBinding.setData(info);
            // The -1 sentinel shows as other until a custom value replaces it; entering 300 stores
            // 300 in the item, which is then redrawn as 300元.
            if (info.pd_amount == -1) {
                viewBinding.amount.setText("其他");
            } else {
                viewBinding.amount.setText(info.pd_amount + "元");
            }
            viewBinding.setIsselect(selectedPosition == position);
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the last item is custom, and tapping it asks for a number before
                    // selecting it.
                    if (position == amountAdapter.getCount() - 1) {
                        new EditDialog(RechargeActivity.this)
                                .setOnConfirmClickListener(new EditDialog.OnConfirmClickListener() {
                                    @Override
                                    public void onConfirm(DialogInterface dialog, String content) {
                                        try {
                                            // Integer.parseInt throws on text such as 12.5 or an
                                            // empty entry. The catch then shows a format toast and
                                            // leaves both the selection and the stored value
                                            // unchanged.
                                            amountAdapter.getItem(amountAdapter.getCount() - 1).pd_amount = Integer.parseInt(content);
                                            // The old position is redrawn first to drop its
                                            // highlight, then the new one after selectedPosition
                                            // moves, so only one item shows as selected.
                                            amountAdapter.notifyItemChanged(selectedPosition);
                                            selectedPosition = position;
                                            amountAdapter.notifyItemChanged(selectedPosition);
                                            amountChosen = true;
                                        } catch (Exception e) {
                                            showToast("输入格式有误");
                                        }
                                    }
                                })
                                .show();
                    } else {
                        // Preset items use the same two-step redraw, without a dialog.
                        amountAdapter.notifyItemChanged(selectedPosition);
                        selectedPosition = position;
                        amountAdapter.notifyItemChanged(selectedPosition);
                        amountChosen = true;
                    }
                }
            });
        }
    }
}
