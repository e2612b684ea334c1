/*
 * Checkout screen for a school enrolment order. The user picks one of three payment modes. Submit
 * then either starts an Alipay or WeChat payment through MemberModel, or records the order
 * directly. A third-party payment first creates a payment order on the server: its number is kept
 * in orderInfo and its signed data goes to the payment SDK, and a later KEY_PAYMENT_LISTENER
 * notification with arg1 1 makes addOrder record the enrolment with that number. An
 * incomplete-profile reply opens a dialog leading to AccountInfoActivity, and after a successful
 * enrolment back navigation returns to MainActivity.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evlato.payment.alipay.AliPay;
import com.evlato.payment.wxpay.WXPay;
import com.evlato.payment.wxpay.WXPayInfo;
import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityPayBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.OrderModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.model.SchoolModel;
import com.evlato.teachers.notification.NotificationKey;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.ui.MainActivity;
import com.evlato.teachers.util.ListDialog;
import com.evlato.teachers.util.ProbjectUtil;
import com.evlato.teachers.util.ToStack;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.NotifyForKeys;
import foundation.base.activity.quickinject.PageName;
import foundation.base.activity.quickinject.Param;
import foundation.notification.NotificationListener;

@PageName("订单支付")
@LayoutID(R.layout.activity_pay)
@NotifyForKeys({NotificationKey.KEY_PAYMENT_LISTENER})
public class PayActivity extends BaseActivity<ActivityPayBinding> {
    // Order details are filled by @Param injection before onPostInject, and addOrder forwards all
    // of them to the server.
    @Param
    Long orderId;
    @Param
    SchoolModel schoolModel;
    @Param
    String subjectType;
    @Param
    String twoType;
    @Param
    String majorName;
    @Param
    String remark;
    // tution and money are sent to the server as strings by addOrder, and money is also the amount
    // charged.
    @Param
    int tution;
    @Param
    int money;

    // Selected payment mode: 1 is Alipay, 2 is WeChat, and any other value (3, set by the type1
    // view) records the order with no payment SDK step. The view ids map in reverse, so type1 sets
    // 3 and type3 sets 1.
    int type = 1;
    boolean isOne = true;
    // Number of the payment order from the last successful payment request, sent along with the
    // enrolment by addOrder; sign holds the signed string handed to Alipay.
    String orderInfo;
    String sign;
    // Set only when addOrder succeeds, and read by goBack.
    boolean success;

    // Built lazily on first use by showOptionDialog and reused afterwards.
    public ListDialog optionDialog;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitleByPageName();
        registerBack();
        binding.setOnClickListener(this);
        binding.setType(type);
        // The amount label is filled only when a school was passed in, showing money as formatted
        // by getFPrice followed by the yuan unit.
        if (schoolModel != null) {
            binding.amount.setText(ProbjectUtil.getFPrice(money) + " 元");
        }
    }

    public static void into(Activity context) {
        Intent intent = new Intent(context, PayActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // The three type views only change the mode and rebind it; submit dispatches on the
        // current mode.
        switch (view.getId()) {
            case R.id.type1:
                type = 3;
                binding.setType(type);
                break;
            case R.id.type2:
                type = 2;
                binding.setType(type);
                break;
            case R.id.type3:
                type = 1;
                binding.setType(type);
                break;
            case R.id.submit:
                if (type == 1) {
                    // Alipay receives the amount as formatted by getFPrice, while the WeChat
                    // branch below passes the raw money value.
                    new MemberModel().alipay(1, ProbjectUtil.getFPrice(money), new BaseModel.BaseModelIB() {
                        @Override
                        public void StartOp() {
                            PayActivity.this.showLoading();
                        }

                        @Override
                        public void successful(Object info) {
                            PayActivity.this.hideLoading();
                            OrderModel order = (OrderModel) info;
                            if (order != null) {
                                // Payment is not finished here. The SDK result comes back as a
                                // notification, and onNotify then calls addOrder with this order
                                // number.
                                orderInfo = order.ordernum;
                                sign = order.result;
                                AliPay.pay(PayActivity.this, sign);
                            } else {
                                PayActivity.this.showToast("订单生成失败");
                            }
                        }

                        @Override
                        public void failed(ResultsModel results) {
                            // Only this exact server message opens the profile dialog; any other
                            // message is shown when the loading indicator is hidden.
                            if (results.getErrorMsg().equals("用户还未完善信息")) {
                                PayActivity.this.hideLoading();
                                showOptionDialog();
                            } else {
                                PayActivity.this.hideLoading(results.getErrorMsg());
                            }
                        }
                    });
                } else if (type == 2) {
                    new MemberModel().wxPay(1, money, new BaseModel.BaseModelIB() {
                        @Override
                        public void StartOp() {
                            PayActivity.this.showLoading();
                        }

                        @Override
                        public void successful(Object info) {
                            PayActivity.this.hideLoading();

                            OrderModel order = (OrderModel) info;
                            // The server's prepay fields are copied one-to-one into WXPayInfo,
                            // with packagex feeding packageValue.
                            orderInfo = order.orderNum;
                            sign = order.result;
                            WXPayInfo payInfo = new WXPayInfo();
                            payInfo.appid = order.appid;
                            payInfo.packageValue = order.packagex;
                            payInfo.timestamp = order.timestamp;
                            payInfo.noncestr = order.noncestr;
                            payInfo.partnerid = order.partnerid;
                            payInfo.prepayid = order.prepayid;
                            payInfo.sign = order.sign;

                            WXPay.pay(PayActivity.this, payInfo);
                        }

                        @Override
                        public void failed(ResultsModel results) {
                            if (results.getErrorMsg().equals("用户还未完善信息")) {
                                PayActivity.this.hideLoading();
                                showOptionDialog();
                            } else {
                                PayActivity.this.hideLoading(results.getErrorMsg());
                            }
                        }
                    });
                } else {
                    // No payment SDK step here: the order is recorded at once, and the failure
                    // codes handled in addOrder decide the message.
                    addOrder();
                }
                break;
        }
    }

    // Records the enrolment for the selected school. It sends the payment order number, the order
    // fields, money, tution and probation days as strings, plus the mode in type. Called from
    // onNotify after a payment, or directly for mode 3.
    void addOrder() {
        new MemberModel().addSchoolOrder(orderInfo, orderId, schoolModel.getSchoolId(), schoolModel.getName(), subjectType, twoType, majorName, remark, money + "", tution + "", schoolModel.getProbationDay() + "", type, new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {
                PayActivity.this.showLoading();
            }

            @Override
            public void successful(Object info) {
                success = true;
                PayActivity.this.hideLoading("报名成功");
            }

            @Override
            public void failed(ResultsModel results) {
                // Status codes map to messages: 204 is a token error, 412 opens the profile
                // dialog, and 411 means already enrolled. Any other state, e.g. 500, is shown as
                // insufficient balance.
                if (results.getState() == 204) {
                    PayActivity.this.hideLoading("token错误");
                } else if (results.getState() == 412) {
                    PayActivity.this.hideLoading();
                    showOptionDialog();
                } else if (results.getState() == 411) {
                    PayActivity.this.hideLoading("你已经报名了");
                } else {
                    PayActivity.this.hideLoading("余额不足");
                }
            }
        });
    }

    // Confirm opens AccountInfoActivity with the current member, so the missing profile data can
    // be filled in.
    void showOptionDialog() {
        if (optionDialog == null) {
            optionDialog = new ListDialog.Builder(this)
                    .setDialog(ListDialog.DialogStyle.ALERT)
                    .setMessage("请完善信息")
                    .setConfirmClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToStack.from(PayActivity.this)
                                    .addSerializable(AccountInfoActivity.KEY_INFO, DatasStore.getCurMember())
                                    .to(AccountInfoActivity.class);
                        }
                    })
                    .create();
        }
        optionDialog.show();
    }

    @Override
    public void onNotify(NotificationListener.Notification note) {
        super.onNotify(note);
        // arg1 1 marks a completed payment; any other value is ignored.
        switch (note.arg1) {
            case 1:
                addOrder();
                break;
        }
    }

    @Override
    protected void goBack() {
        // After enrolment, FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity and clears
        // the screens above it, including this one, so back does not lead to the paid order.
        if (success) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            super.goBack();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user comes back to this screen, for example from AccountInfoActivity, so
        // the member data is requested again.
        getMember();
    }

    void getMember() {
        // StartOp shows nothing, and both callbacks only hide the loading indicator; the returned
        // member is not read here.
        new MemberModel().getStudentInfoByToken(new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {

            }

            @Override
            public void successful(Object info) {
                PayActivity.this.hideLoading();
            }

            @Override
            public void failed(ResultsModel results) {
                PayActivity.this.hideLoading();
            }
        });
    }
}
