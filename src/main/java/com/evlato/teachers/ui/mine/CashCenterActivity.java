/*
 * Shows the cash-out center page and sends every click it receives to GoCashActivity. into is the
 * static entry that starts it from another activity.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityCashcenterBinding;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;

@LayoutID(R.layout.activity_cashcenter)
@PageName("提现中心")
public class CashCenterActivity extends BaseActivity<ActivityCashcenterBinding> {

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        // Hands this activity to the binding as its click listener, so onClick receives the
        // layout's clicks.
        binding.setOnClickListener(this);
        setTitleByPageName();
        registerBack();

    }

    public static void into(Activity activity) {
        Intent intent = new Intent(activity, CashCenterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is never checked, so any view wired to this listener opens
        // GoCashActivity.
        GoCashActivity.into(this);
    }

}
