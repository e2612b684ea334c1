/*
 * Shows the cash-out form and tracks which of two options, type 1 or type 2, is selected, pushing
 * each choice into the binding as it changes.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityGocashBinding;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;

@LayoutID(R.layout.activity_gocash)
@PageName("立即提现")
public class GoCashActivity extends BaseActivity<ActivityGocashBinding> {

    /**
     * Selected option, starting at 1; onClick only ever sets it to 1 or 2.
     */
    int type = 1;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        binding.setOnClickListener(this);
        // The starting value is pushed before any click, so the binding begins in step with the
        // field.
        binding.setType(type);
        setTitleByPageName();
        registerBack();

    }

    public static void into(Activity activity) {
        Intent intent = new Intent(activity, GoCashActivity.class);
        activity.startActivity(intent);
    }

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
        }
    }

}
