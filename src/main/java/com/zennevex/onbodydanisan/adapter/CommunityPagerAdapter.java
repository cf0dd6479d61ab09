/*
 * Pages the info tab through a caller-supplied fragment list, one page per fragment, titled from a
 * string array read once at construction. It uses BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
 * the visible page is resumed.
 */
package com.zennevex.onbodydanisan.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zennevex.onbodydanisan.R;

import java.util.List;

/**
 * Pages of the info tab; page n is titled by item n of the array info_tab_titles.
 */
public class CommunityPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    public CommunityPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        // The array needs at least as many entries as there are fragments; otherwise getPageTitle
        // throws for the pages past its end.
        this.titles = context.getResources().getStringArray(R.array.info_tab_titles);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for an item only when that page's fragment is not already in
        // the manager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
