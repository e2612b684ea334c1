/*
 * Shows a single order passed in as a parameter, bound to the layout when present, and closes on
 * any notification.
 */
package com.evlato.teachers.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityOrderDetailBinding;
import com.evlato.teachers.model.MyOrderModel;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.base.activity.quickinject.Param;
import foundation.notification.NotificationListener;

@LayoutID(R.layout.activity_order_detail)
@PageName("订单详情")
public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> {

    @Param
    MyOrderModel orderModel;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitle("订单详情");
        registerBack();
        // Without an orderModel parameter the layout is left unbound.
        if (orderModel != null) {
            binding.setModel(orderModel);
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onNotify(NotificationListener.Notification notification) {
        super.onNotify(notification);
        finish();
    }
}
