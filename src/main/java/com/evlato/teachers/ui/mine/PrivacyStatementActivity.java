/*
 * Static privacy statement page whose content comes entirely from its layout; the activity only
 * sets the title and back handling.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityPrivacyStatementBinding;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;

@PageName("隐私声明")
@LayoutID(R.layout.activity_privacy_statement)
public class PrivacyStatementActivity extends BaseActivity<ActivityPrivacyStatementBinding> {
    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        registerBack();
        // The title is set directly rather than through setTitleByPageName, with the same text as
        // @PageName.
        setTitle("隐私声明");
    }

    @Override
    public void onClick(View v) {

    }

    public static void into(Activity context) {
        Intent intent = new Intent(context, PrivacyStatementActivity.class);
        context.startActivity(intent);
    }
}
