/*
 * Shows recommended schools by hosting a SchoolFragment of type RECOMMEND in the shared follow
 * layout, with a title from @PageName and a back action.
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
@PageName("老师推荐")
public class RecommendActivity extends BaseActivity<ActivityFollowBinding> {
    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        binding.setOnClickListener(this);
        setTitleByPageName();
        registerBack();
        // Adding is skipped on recreation, where the fragment manager restores the fragment
        // already present, so no duplicate appears.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.main, SchoolFragment.newInstance(SchoolFragment.Type.RECOMMEND)).commit();
    }

    public static void into(Activity context) {
        Intent intent = new Intent(context, RecommendActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // No ids are handled, so clicks routed through the binding have no effect.
        switch (view.getId()) {

        }
    }
}
