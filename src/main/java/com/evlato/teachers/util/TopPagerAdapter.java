/*
 * Serves a ViewPager from the caller's fragment list and a parallel title array, both kept by
 * reference: getCount and getItem read the list, and getPageTitle reads the array at the same
 * position.
 */
package com.evlato.teachers.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import foundation.base.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * Pages over a fixed list of fragments, titled by the matching entry of titles.
 */
public class TopPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<BaseFragment> fragments;
    private final String[] titles;

    public TopPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws ArrayIndexOutOfBoundsException when titles is shorter than fragments, because
        // positions run up to getCount() - 1, which comes from the list.
        return titles[position];
    }
}
