/*
 * Hosts a StudentFragment in RECOMMEND mode for the schoolId passed as a parameter, inside the
 * shared follow layout with a titled back bar.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityFollowBinding;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.base.activity.quickinject.Param;

@LayoutID(R.layout.activity_follow)
@PageName("推荐")
public class PostRecommendActivity extends BaseActivity<ActivityFollowBinding> {
    @Param
    String schoolId;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        binding.setOnClickListener(this);
        setTitleByPageName();
        registerBack();
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.main, StudentFragment.newInstance(StudentFragment.Type.RECOMMEND, schoolId)).commit();
    }

    public static void into(Activity context) {
        Intent intent = new Intent(context, PostRecommendActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // No view ids are handled, so clicks routed through the binding do nothing.
        switch (view.getId()) {

        }
    }
}
