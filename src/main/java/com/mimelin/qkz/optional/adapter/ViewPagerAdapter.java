/*
 * Passes fragments and a titles array to FragmentAdapter, turning the array into a List first.
 */
package com.mimelin.qkz.optional.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weldenia.common.ui.adapter.FragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Pages with titles, for a pager under a PagerSlidingTabStrip.
 */
public class ViewPagerAdapter extends FragmentAdapter {
    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        // Arrays.asList wraps the array without copying it, so later writes to titles show through
        // the list.
        super(fm, fragments, Arrays.asList(titles));
    }
}
