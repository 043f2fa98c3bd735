package com.weldenia.common.widget

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter whose pages are rebuilt on notifyDataSetChanged, so a changed fragment list shows.
 */
abstract class MyFragmentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItemPosition(`object`: Any) = POSITION_NONE
}
