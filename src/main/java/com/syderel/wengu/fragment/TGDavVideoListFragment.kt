/*
 * Hosts three tab pages for one teacher in a ViewPager and keeps a three-button RadioGroup in step
 * with it. initView reads the teacher id from the arguments, and MyPagerAdapter passes it on to
 * each child list fragment. Swiping selects the matching radio button, and checking a button moves
 * the pager, so the two listeners mirror each other.
 */
package com.syderel.wengu.fragment

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.syderel.wengu.R
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import kotlinx.android.synthetic.main.wengu_fragment_dav_videolist.*

class TGDavVideoListFragment : BaseSimpleFragment() {

    companion object {
        private const val ID = "id"

        fun getInstance(id: Int): TGDavVideoListFragment {
            val instance = TGDavVideoListFragment()
            val bundle = Bundle()
            bundle.putInt(ID, id)
            instance.arguments = bundle
            return instance
        }
    }

    // initView must set this before initData builds the adapter, or every page receives 0.
    private var teacherId = 0
    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_dav_videolist
    }

    override fun initView(v: View) {
        arguments?.let {
            teacherId = it.getInt(ID)
        }
    }


    class MyPagerAdapter(fm: FragmentManager, var teacherId: Int) :
        FragmentPagerAdapter(fm) {
        private val titles = arrayOf("盘中直击", "计划分享", "课程")

        override fun getCount():Int {
            return 3
        }

        /**
         * Position 1 yields the plan-share list and position 2 yields TGDavVideo2Fragment, in the
         * same order as titles. FragmentPagerAdapter calls this only when the fragment for a
         * position is not already in the child FragmentManager.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> TGDavVideo1Fragment.getInstance(teacherId)
                1 -> TGDavVideo3Fragment.getInstance(teacherId)
                2 -> TGDavVideo2Fragment.getInstance(teacherId)
                else -> TGDavVideo1Fragment.getInstance(teacherId)
            }

        }


        /**
         * Indexes titles directly, so positions must stay within the three entries that getCount
         * reports.
         */
        override fun getPageTitle(position:Int):String {
            return titles[position]
        }

    }

    override fun initData() {
        // Uses childFragmentManager, so the page fragments belong to this fragment.
        val adapter =  MyPagerAdapter(childFragmentManager,teacherId)
        viewPager.adapter = adapter
        viewPager.currentItem = 0

        viewPager.addOnPageChangeListener(object: ViewPager.OnAdapterChangeListener,
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {


            }

            override fun onAdapterChanged(
                viewPager: ViewPager,
                oldAdapter: PagerAdapter?,
                newAdapter: PagerAdapter?
            ) {

            }

            // Page positions 0 to 2 map to radio1 to radio3, and any other position falls back to
            // radio1.
            override fun onPageSelected(position:Int) {
                when(position){
                        0 -> {
                            radioGroup.check(R.id.radio1)
                        }
                        1 -> {
                            radioGroup.check(R.id.radio2)
                        }
                        2 -> {
                            radioGroup.check(R.id.radio3)
                        }
                  else ->{
                      radioGroup.check(R.id.radio1)
                  }
                }
            }
        })
    }

    override fun initListener() {
        // The reverse of the mapping in onPageSelected. An unknown id returns the pager to the
        // first page.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.radio1 -> {
                    viewPager.currentItem = 0
                }
                R.id.radio2 -> {
                    viewPager.currentItem = 1
                }
                R.id.radio3 -> {
                    viewPager.currentItem = 2
                }
                else ->{
                    viewPager.currentItem = 0
                }
            }
        }
    }

}
