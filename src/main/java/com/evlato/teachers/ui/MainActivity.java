/*
 * Builds the app's main tab screen, picking which fragments and tabs to show from the login and
 * student state kept in DatasStore. fragmentClasses fills the fragment list and replaces the
 * static title and icon arrays so that position i in all three describes the same tab. initTabHost
 * then turns each position into a tab that calls selectPage with that index. The static
 * pendingIndex lets other screens, through goBack, ask for a tab to be selected on the next
 * onResume.
 */
package com.evlato.teachers.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityMainBinding;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.ui.home.HomeFragment;
import com.evlato.teachers.ui.login.LoginActivity;
import com.evlato.teachers.ui.mine.MineFragment;
import com.evlato.teachers.ui.school.SchoolFragment;
import com.evlato.teachers.ui.welcome.widget.TabHost;

import foundation.base.activity.BaseFragmentActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.base.fragment.BaseFragment;
import foundation.util.DoubleClickExitUtils;

import java.util.ArrayList;
import java.util.List;

@LayoutID(R.layout.activity_main)
@PageName("主页Activity")
public class MainActivity extends BaseFragmentActivity<ActivityMainBinding> {
    /**
     * Filled only by fragmentClasses, and initTabHost reads its size, so fragmentClasses must have
     * run before onPostInject.
     */
    ArrayList<BaseFragment> fragments;

    @Override
    protected ArrayList<BaseFragment> fragmentClasses() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        // A logged-in student gets four tabs: home, a TEACHER-type school list, the SCHOOL list
        // and mine. Anyone else gets three.
        if (DatasStore.isLogin() && DatasStore.getIsStudent()) {
            imageIds = new int[]{R.drawable.selector_main_tab_0, R.drawable.selector_main_tab_1, R.drawable.selector_main_tab_3, R.drawable.selector_main_tab_2};
            titles = new String[]{"首页", "推荐", "学校", "我的"};
            fragments.add(SchoolFragment.newInstance(SchoolFragment.Type.TEACHER));
        } else {
            imageIds = new int[]{R.drawable.selector_main_tab_0,R.drawable.selector_main_tab_3, R.drawable.selector_main_tab_2};
            titles = new String[]{"首页","学校", "我的"};
        }

        // Both branches end with these two, so the "学校" and "我的" titles stay last in the arrays
        // and line up with them.
        fragments.add(SchoolFragment.newInstance(SchoolFragment.Type.SCHOOL));
        fragments.add(new MineFragment());

        return fragments;
    }

    /**
     * These static defaults match the three-tab layout. Since they are static, the last
     * fragmentClasses call sets them for every instance.
     */
    static int[] imageIds = {R.drawable.selector_main_tab_0, R.drawable.selector_main_tab_3, R.drawable.selector_main_tab_2};
    static String[] titles = {"首页","学校", "我的"};

    @Override
    protected int containerViewId() {
        return R.id.contentFL;
    }

    private DoubleClickExitUtils doubleClickExitHelper;

    @Override
    public void onPreInject(final Bundle savedInstanceState) {
        super.onPreInject(savedInstanceState);
        // The translucent status bar flag exists only from KITKAT (API 19), so older devices skip
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onPostInject(final Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        doubleClickExitHelper = new DoubleClickExitUtils(this);
        initTabHost();
    }

    private void initTabHost() {
        List<TabHost.TabInfo> tabInfos = new ArrayList<>();
        // Indexes titles and imageIds by fragment position, so each array needs at least as many
        // entries as the list.
        for (int i = 0; i < fragments.size(); i++) {
            final int tabIndex = i;
            tabInfos.add(new TabHost.TabInfo(titles[i],imageIds[i], new TabHost.TabInfoActive() {
                @Override
                public boolean active() {
                    // Logged-out users opening the "我的" tab are sent to login, and returning false
                    // keeps that tab from becoming active.
                    if(titles[tabIndex].equals("我的") && !DatasStore.isLogin()){
                        LoginActivity.into(MainActivity.this);
                        return false;
                    }
                    return true;
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    selectPage(tabIndex);
                }
            }));
        }
        binding.tabHost.setTabs(tabInfos);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always handed to the double-click helper, so one press does not close the
            // activity.
            return doubleClickExitHelper.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to each fragment the support manager holds, so a fragment whose
        // request was started by the activity still gets it.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the pending selection once and then resets it to -1, so a later resume does not
        // select it again.
        if(pendingIndex>-1){
            selectPage(pendingIndex);
            binding.tabHost.activeTab(pendingIndex);
            pendingIndex = -1;
        }
    }
    // Tab to select on the next onResume; -1 means none pending
    static int pendingIndex = -1;
    public static void onResumePage(int index){
        pendingIndex = index;
    }

    /**
     * A negative index queues no tab change. CLEAR_TOP brings back the existing MainActivity and
     * drops the activities above it.
     */
    public static void goBack(Activity activity, int index){
        if(index>-1) {
            MainActivity.onResumePage(index);
        }
        Intent intent = new Intent(activity,MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
