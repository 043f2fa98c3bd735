/*
 * Hosts a two-tab pager for one expert: a details tab and a blog tab, each a fragment built by
 * ARouter path with arguments taken from this activity's fields. Titles go into mTitles and
 * fragments into mFragments in the same order, so index 0 is details and index 1 is the blog, and
 * the tab strip reads its count and labels from mTitles. initView fills both lists first, then
 * builds the MagicIndicator navigator, notifies the navigator and pager adapter, and sets the
 * offscreen limit. Each tab title is a custom view that changes color, padding and size when
 * selected.
 */
package com.syderel.home.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.home.R
import com.weldenia.common.bean.ShortDetailResponse
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.vm.TeamViewModel
import kotlinx.android.synthetic.main.home_activity_expert_details.*
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 专家详情  入口
 */
class ExpertDetailsActivity : CommonBaseActivity() {

    /*入参定义*/
    @JvmField
    var contentId: String? = null

    /**
     * Passed on to the details fragment under FLAG; the blog fragment gets only the id.
     */
    @JvmField
    var flag: Int = 0

    @JvmField
    var isNow: Int = 0

    @JvmField
    var type: String? = ""

    @JvmField
    var date: String? = ""

    @JvmField
    var first_date: String? = ""

    /**
     * Forwarded as a Serializable under BEAN, so it reaches the details fragment only as
     * serialized extras.
     */
    @JvmField
    var bean: ShortDetailResponse? = null

    private lateinit var teamViewModel: TeamViewModel

    /**
     * Argument keys used when forwarding fields to the fragments; the details fragment receives
     * all seven, the blog fragment only ID.
     */
    companion object {
        const val ID: String = "id"
        const val FLAG: String = "flag"
        const val ISNOW: String = "isNow"
        const val TYPE: String = "type"
        const val DATE: String = "date"
        const val FIRST_DATE: String = "first_date"
        const val BEAN: String = "bean"
    }

    override fun getLayoutRes(): Int {
        return R.layout.home_activity_expert_details
    }

    override fun getViewPager(): ViewPager {
        return view_pager
    }

    override fun getMagicIndicator(): MagicIndicator {
        return magic_indicator
    }

    override fun initView(intents: Intent) {
        // A null contentId becomes an empty string here, while the fragments still receive the
        // raw, possibly null, value.
        anyId = contentId ?: ""
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)

        // Title order must match the order of the mFragments additions below, since both lists are
        // read by index.
        mTitles.add("专家详情")
        mTitles.add("专家博文")
        /* 详情 */
        mFragments.add(
            ARouter.getInstance().build("/module_home/ExpertDetailFragment").withString(ID, contentId).withInt(FLAG, flag)
                .withInt(ISNOW, isNow).withString(TYPE, type).withString(DATE, date).withString(FIRST_DATE, first_date)
                .withSerializable(BEAN, bean).navigation() as Fragment
        )
        /* 博文 */
        mFragments.add(
            ARouter.getInstance().build("/module_home/ExpertBlogFragment")
                .withString(ID, contentId).navigation() as Fragment
        )
        // Built after the titles are added, so getCount already returns 2 when the navigator is
        // attached.
        initMagicIndicator()
        navigator?.notifyDataSetChanged()
        fragmentPagerAdapter?.notifyDataSetChanged()
        // With the limit equal to the title count (2), both fragments stay alive when switching
        // tabs.
        setOffscreenPageLimit(mTitles.size)
    }

    private fun initMagicIndicator() {

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = (object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // 自定义标题视图，选中与未选中时切换颜色和字号
                val simplePagerTitleView = CommonPagerTitleView(context)

                // Inflated without a parent, so each tab gets its own view, and the listener below
                // styles that view's text.
                val rootView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.homea_item_detail_center, null) as LinearLayout
                val tvNum = rootView.findViewById(R.id.tv_discount_name) as TextView

                tvNum.text = mTitles[index]

                simplePagerTitleView.setContentView(rootView)
                simplePagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {

                        // Selected: tab color, 18 sp, and a left padding of 5 px instead of 0.
                        override fun onSelected(index: Int, totalCount: Int) {
                            tvNum.setTextColor(ContextCompat.getColor(context, R.color.colorTabNum))
                            tvNum.setPadding(5, 0, 2, 0)
                            tvNum.textSize = 18f

                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tvNum.setTextColor(ContextCompat.getColor(context, R.color.black))
                            tvNum.setPadding(0, 0, 2, 0)
                            tvNum.textSize = 15f

                        }

                        // Empty, so the style changes all at once on select or deselect, not
                        // gradually while swiping.
                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                        }

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                        }
                    }
                // A tap moves the pager; the bind below moves the strip when the pager is swiped.
                simplePagerTitleView.setOnClickListener {
                    view_pager.currentItem = index
                }
                return simplePagerTitleView
            }

            // With no indicator, the selected tab shows only through its title styling.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        })
        magic_indicator.navigator = commonNavigator
        ViewPagerHelper.bind(magic_indicator, view_pager)
    }

    override fun getPageKey(): String = "pg_72"


    /**
     * Subscribes this activity to events; no handler is overridden here.
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }
}
