/*
 * Displays the app's name and version on a page with a fixed title and a back action. Both values
 * come from AppUtils in the app's system package, not the foundation AppUtils that SettingActivity
 * uses.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityVersionBinding;
import com.evlato.teachers.system.AppUtils;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;

@LayoutID(R.layout.activity_version)
@PageName("版本信息")
public class VersionActivity extends BaseActivity<ActivityVersionBinding> {


    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitle("版本信息");
        registerBack();
        // For version 1.2, the label is the app name, two spaces, V1.2, and then the fixed suffix.
        binding.name.setText(AppUtils.getAppName(this) + "  V" + AppUtils.getVersionName(this) + "版本");

    }

    public static void into(Activity activity) {
        Intent intent = new Intent(activity, VersionActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {

    }

}
