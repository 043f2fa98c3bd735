/*
 * Hosts a non-swipeable ViewPager with one FWKFragment page per Tag taken from the arguments,
 * titled through a MagicIndicator. initView reads the tag list and teacher id, fills the titles,
 * pages and a tag-id-to-index map in step, then refreshes the indicator and pager adapter. A
 * CeLueTagSelectEvent later switches to the page whose tag id it carries.
 */
package com.syderel.wengu.fragment

import android.view.View
import com.syderel.wengu.R
import com.weldenia.common.bean.team.Tag
import com.weldenia.common.event.CeLueTagSelectEvent
import com.weldenia.common.ui.fragment.BaseNoScrollViewPagerSimpleFragment
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.TextUtils
import com.mimelin.qkz.mylibrary.widget.NoScrollViewPager
import kotlinx.android.synthetic.main.wengu_fragment_cenue.*
import net.lucode.hackware.magicindicator.MagicIndicator

class FuWuKeFragment : BaseNoScrollViewPagerSimpleFragment() {
    private var mTagList: ArrayList<Tag> = ArrayList() //标签列表
    var teacherId: Int = 0
    /**
     * Maps each tag_id to its page index; if a tag_id repeats, the last index wins.
     */
    private var mPositionHashMap: HashMap<String, Int> = HashMap<String, Int>()

    override fun getViewPager(): NoScrollViewPager? {
        return cenue_view_pager
    }

    override fun getMagicIndicator(): MagicIndicator {
        return cenue_magic_indicator
    }

    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_cenue
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Only CeLueTagSelectEvent is acted on; any other event is ignored.
     */
    override fun onEvent(any: Any) {
        if (any is CeLueTagSelectEvent) {
            selectTabByTagId(any.tagId)
        }
    }

    /**
     * 根据标签id选中标签
     */
    private fun selectTabByTagId(tagId: String) {

        if (TextUtils.isEmpty(tagId)) {
            return
        }
        if (!TextUtils.isEmpty(tagId) && mFragments.isNotEmpty()) {
            val position: Int? = mPositionHashMap.get(tagId)
            // A tag id that was not in the argument list leaves the current page unchanged.
            if (position == null) {
                return
            }

            if (mFragments.size > position && position >= 0) {
                mViewPager?.currentItem = position
            }

        }
    }

    override fun initView(v: View) {
        getBundleData()
        // For tags A and B this gives titles [A, B], map A→0, B→1, and two pages. An empty list
        // runs no iterations.
        for (i in 0..mTagList.size - 1) {
            mTitles.add(mTagList.get(i).tag)
            mPositionHashMap.put(mTagList.get(i).tag_id, i)
            mFragments.add(FWKFragment.getInstance(mTagList.get(i).tag_id,teacherId.toLong()))
        }
        navigator?.notifyDataSetChanged()
        fragmentPagerAdapter?.notifyDataSetChanged()
        // The limit equals the page count, so every page stays alive when the user switches tabs.
        mViewPager?.offscreenPageLimit = mFragments.size

    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun takeRecycleView() {
        super.takeRecycleView()
        // 交给当前页的子 Fragment 处理
        (fragmentPagerAdapter?.getItem(cenue_view_pager.currentItem) as BaseSimpleFragment).takeRecycleView()
    }

    private fun getBundleData() {
        // Without "tagList", mTagList stays empty and teacherId stays 0, so no pages are built.
        val arguments = arguments!!
        if (arguments.containsKey("tagList")) {
            mTagList = arguments.getSerializable("tagList") as ArrayList<Tag>
            teacherId = arguments.getInt("id")
        }

    }

    companion object {
        fun getInstance(): FuWuKeFragment {
            return FuWuKeFragment()
        }
    }

}
