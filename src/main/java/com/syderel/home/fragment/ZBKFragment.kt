/*
 * Builds a tabbed pager of live-course lists, with one page per tag passed in the fragment
 * arguments. initView first reads the arguments, then fills the base class's title and fragment
 * lists in tag order and refreshes the indicator and adapter. If a course type was passed, it then
 * jumps to the tab whose code matches that type. takeRecycleView passes the same call down to the
 * page currently shown.
 */
package com.syderel.home.fragment

import android.text.TextUtils
import android.view.View

import com.syderel.home.R
import com.weldenia.common.bean.OLiveTagResp
import com.weldenia.common.ui.fragment.BaseNoScrollViewPagerSimpleFragment
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.mimelin.qkz.mylibrary.widget.NoScrollViewPager

import net.lucode.hackware.magicindicator.MagicIndicator

class ZBKFragment : BaseNoScrollViewPagerSimpleFragment() {

    var teacherId : Int = 0
    private var pos: Int = 0
    /**
     * Filled only from the "tagList" argument, and its order sets both the tab titles and the page
     * order.
     */
    private var mTagList: ArrayList<OLiveTagResp> = arrayListOf() //	标签列表
    private var mPublicCourseType: String = "" //	公开课类型


    /**
     * Maps each tag's tag_id to its tab index, e.g. tags with ids 7 and 9 give {7→0, 9→1}.
     */
    private val mPositionHashMap = hashMapOf<Int, Int>()


    override fun getViewPager(): NoScrollViewPager? = view?.findViewById(R.id.view_pager)

    override fun getMagicIndicator(): MagicIndicator = view!!.findViewById(R.id.magic_indicator)

    override fun getLayoutRes(): Int = R.layout.home_fragment_zbk

    override fun initData() {

    }


    override fun initView(v: View) {
        getBundleData()

        // With an empty tag list the range is 0..-1, so no tabs or pages are created.
        for (i in 0..(mTagList.size - 1)) {

            mTitles.add(mTagList[i].tag)

            mPositionHashMap[mTagList[i].tag_id] = i

            mFragments.add(OliveFragment5.getInstance(mTagList[i].tag_id, mTagList[i].code, true, mPublicCourseType, pos))

        }

        // Both refreshes come after the loop so the indicator and adapter see the full title and
        // fragment lists.
        navigator?.notifyDataSetChanged()

        fragmentPagerAdapter?.notifyDataSetChanged()

        //开启预加载
        mViewPager?.offscreenPageLimit = mFragments.size

        // 如果按分类，判断分类所在位置，并加载对应页面
        if (!TextUtils.isEmpty(mPublicCourseType)) {
            var i = 0
            for (resp in mTagList) {
                // The loop does not stop at a match, so if two tags share the code the later tab
                // ends up selected; indicator and pager are moved together so they stay in step.
                if (mPublicCourseType == resp.code) {
                    getMagicIndicator().onPageSelected(i)
                    getViewPager()!!.currentItem = i
                }
                i++
            }
        }
    }

    override fun initListener() {
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    // 同时通知当前页的子页面
    override fun takeRecycleView() {
        // The cast assumes the current page is a BaseSimpleFragment, and view!! throws if the view
        // is gone.
        super.takeRecycleView()
        (fragmentPagerAdapter?.getItem(view!!.findViewById<NoScrollViewPager>(R.id.view_pager).currentItem) as BaseSimpleFragment).takeRecycleView()
    }

    // 获取bundle传递过来的数据
    private fun getBundleData() {
        // A missing "tagList" argument throws here, outside the try block below.
        mTagList = arguments?.getParcelableArrayList("tagList")!!

        try {
            if (arguments != null && arguments!!.containsKey("publicCourseType")) {
                mPublicCourseType = arguments!!.getString("publicCourseType")!!
            }

            if (arguments != null && arguments!!.containsKey("pos")) {
                // pos stays 0 when the key is absent; -1 is used only when the key exists but
                // holds no int.
                pos = arguments!!.getInt("pos", -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
