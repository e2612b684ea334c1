/*
 * Hosts a SchoolFragment created with Type.FOLLOW in the R.id.main container, with this activity
 * supplying the title from the page name and the back handling.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityFollowBinding;
import com.evlato.teachers.ui.school.SchoolFragment;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;

@LayoutID(R.layout.activity_follow)
@PageName("我的关注")
public class FollowActivity extends BaseActivity<ActivityFollowBinding> {

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        binding.setOnClickListener(this);
        setTitleByPageName();
        registerBack();
        // The fragment is added only on a fresh start; when savedInstanceState is present the
        // fragment manager restores the earlier fragment, and adding again would put a second copy
        // in the container.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.main, SchoolFragment.newInstance(SchoolFragment.Type.FOLLOW)).commit();
    }

    public static void into(Activity activity) {
        Intent intent = new Intent(activity, FollowActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // No view ids are handled, so clicks routed here have no effect.
        switch (view.getId()) {
        }
    }

}
