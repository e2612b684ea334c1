/*
 * Shows an order summary built from the school, subject, major and amount passed in as parameters,
 * and sends the user on to payment. A click forwards the same values, plus the remark typed on
 * this screen, to PayActivity. The orderId parameter decides whether that id is forwarded too. Any
 * notification closes the screen.
 */
package com.evlato.teachers.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityOrderConfirmlBinding;
import com.evlato.teachers.model.SchoolModel;
import com.evlato.teachers.util.ProbjectUtil;
import com.evlato.teachers.util.ToStack;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.base.activity.quickinject.Param;
import foundation.notification.NotificationListener;

@LayoutID(R.layout.activity_order_confirml)
@PageName("确认订单")
public class OrderConfirmActivity extends BaseActivity<ActivityOrderConfirmlBinding> {


    @Param
    int money;
    @Param
    SchoolModel schoolModel;
    @Param
    String twoType;
    @Param
    String majorName;
    @Param
    Long orderId;
    @Param
    String subjectType;
    @Param
    int tution;
    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitleByPageName();
        registerBack();
        // schoolModel may be absent, in which case the bound model is not set.
        if (schoolModel != null) {
            binding.setModel(schoolModel);
        }
        binding.setOnClickListener(this);
        binding.subtypeName.setText("学科分类: " + subjectType);
        binding.majorName.setText("专业名称: " + majorName);
        // Both the school amount and the total show the same money value, formatted by getFPrice.
        binding.schoolSum.setText("￥ " + ProbjectUtil.getFPrice(money) + " 元");
        binding.sum.setText("￥ " + ProbjectUtil.getFPrice(money) + " 元");
    }

    @Override
    public void onClick(View v) {

        // A null orderId sends the extras without one; otherwise the Long is added as orderId.
        // Every other extra is the same in both branches.
        if (orderId == null) {
            ToStack.from(OrderConfirmActivity.this).addSerializable("schoolModel", schoolModel).addString("twoType", twoType)
                    .addString("majorName", majorName)
                    .addString("subjectType", subjectType)
                    .addString("remark", binding.remark.getText().toString())
                    .addInt("money", money)
                    .addInt("tution", tution)
                    .to(PayActivity.class);
        } else {
            ToStack.from(OrderConfirmActivity.this).addSerializable("schoolModel", schoolModel).addString("twoType", twoType)
                    .addLong("orderId", orderId)
                    .addString("majorName", majorName)
                    .addString("subjectType", subjectType)
                    .addString("remark", binding.remark.getText().toString())
                    .addInt("money", money)
                    .addInt("tution", tution)
                    .to(PayActivity.class);
        }
    }

    @Override
    public void onNotify(NotificationListener.Notification notification) {
        super.onNotify(notification);
        finish();
    }
}
