/*
 * Text page titled by the injected name parameter. When name is the user-agreement title, it loads
 * the "xieyi" text through ProbjectUtil.getFile into the info view.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityAboutMeBinding;
import com.evlato.teachers.util.ProbjectUtil;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.base.activity.quickinject.Param;

@LayoutID(R.layout.activity_about_me)
@PageName("退款协议")
public class AboutActivity extends BaseActivity<ActivityAboutMeBinding> {
    @Param
    String name;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitle(name);
        registerBack();
        // For any other name, info keeps the text set in the layout.
        if ("用户协议".equals(name)) binding.info.setText(ProbjectUtil.getFile(this, "xieyi"));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Starts the page with an int stored under the KEY_CODE extra.
     */
    public static void into( Activity activity, int code) {
        Intent intent = new Intent(activity, AboutActivity.class);
        intent.putExtra("KEY_CODE", code);
        activity.startActivity(intent);
    }
}
