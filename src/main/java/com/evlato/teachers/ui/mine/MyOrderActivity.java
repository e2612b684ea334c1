/*
 * Shows enrollment records as four tabs. Each tab is a MyOrderFragment that receives a state code
 * through its arguments under MyOrderFragment.KEY_CODE. The fragments and titles go into a
 * TopPagerAdapter on the ViewPager. The TabPageIndicator is then attached to that pager.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityMyOrderBinding;
import com.evlato.teachers.util.TopPagerAdapter;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.base.fragment.BaseFragment;
import foundation.widget.tabpagerindictor.TabPageIndicator;

import java.util.ArrayList;

@LayoutID(R.layout.activity_my_order)
@PageName("报名记录")
public class MyOrderActivity extends BaseActivity<ActivityMyOrderBinding> {

    /**
     * Parallel to states: index i uses code states_key[i] with title states[i]. For example, index
     * 2 gets code 2 and the third title. Both arrays must keep the same length and order.
     */
    private static int[] states_key = new int[]{-1, 0, 2, 4};//全部，待定，已就读，已退学
    public static String[] states = new String[]{"全部", "待确定", "已就读", "已退学"};

    private ArrayList<BaseFragment> baseFragments;


    @Override
    protected void onPostInject(android.os.Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitleByPageName();
        registerBack();

        baseFragments = new ArrayList<BaseFragment>();
        // Builds one fragment per code, in array order, so tab order follows states_key.
        for (int i = 0; i < states_key.length; i++) {
            MyOrderFragment stateFragment = new MyOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(MyOrderFragment.KEY_CODE, states_key[i]);
            stateFragment.setArguments(bundle);
            baseFragments.add(stateFragment);
        }

        binding.viewpager.setAdapter(new TopPagerAdapter(getSupportFragmentManager(), baseFragments, states));
        // Attached after the adapter is set, so the indicator can take its tabs and titles from
        // the pager.
        binding.topview.setViewPager(binding.viewpager);
        binding.topview.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
    }

    public static void into(Activity from) {
        from.startActivity(new Intent(from, MyOrderActivity.class));
    }

    @Override
    public void onClick(View view) {

    }

}
