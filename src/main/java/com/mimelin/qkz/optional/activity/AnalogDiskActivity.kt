/*
 * Hosts a five-tab simulated trading screen, and every page receives the same groupBmId and this
 * activity as its CallBack. initView sets up the view model, subscribes to its info LiveData,
 * requests info for groupBmId and builds the tab indicator. It then fills the title and fragment
 * lists and notifies both adapters before selecting the page given by tab. Through CallBack,
 * jumpPage switches tabs and freshMoniInfo requests the info again. Each non-null result is stored
 * in the shared niInfo.
 */
package com.mimelin.qkz.optional.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.SizeUtils
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.activity.fragment.BuyInFragment
import com.mimelin.qkz.optional.activity.fragment.BuyOutFragment
import com.mimelin.qkz.optional.activity.fragment.CheDantFragment
import com.mimelin.qkz.optional.activity.fragment.ChiCangtFragment
import com.mimelin.qkz.optional.activity.fragment.QueryFragment
import com.mimelin.qkz.optional.bean.MoNiInFo
import com.mimelin.qkz.optional.viewmodel.HqViewModel

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

//模拟操盘
class AnalogDiskActivity : CommonBaseActivity(), View.OnClickListener, CallBack{
    /**
     * Static, so the latest info outlives this activity and is shared by every instance; it stays
     * null until a non-null value is observed.
     */
    companion object{
        var niInfo: MoNiInFo? = null
    }
    private lateinit var hqViewModel: HqViewModel
    /**
     * Exposed as a plain field so the ARouter injector can assign it; it stays 0 when no extra is
     * supplied.
     */
    @JvmField
    var groupBmId = 0
    @JvmField
    var tab = 0

    override fun getLayoutRes(): Int {
        return R.layout.market_activity_analogdisk
    }

    override fun getViewPager(): ViewPager {
        return findViewById(R.id.view_pager)
    }

    override fun getMagicIndicator(): MagicIndicator {
        return findViewById(R.id.magic_indicator)
    }


    override fun initView(intents: Intent) {
        super.initView(intents)
        hqViewModel = ViewModelProviders.of(this).get(HqViewModel::class.java)
        setBarTitle("模拟操盘")
        // Null emissions are ignored, so niInfo keeps its previous value.
        hqViewModel.getMyMoNiInfoLiveData.observe(this, Observer {
            if(it!=null){
                niInfo=it
            }
        })
        freshMoniInfo()
        // The navigator adapter reads mTitles lazily, so it is created while the list is still
        // empty and refreshed by notifyDataSetChanged below.
        initIndicator()

        mTitles.add("买入")
        mTitles.add("卖出")
        mTitles.add("撤单")
        mTitles.add("持仓")
        mTitles.add("查询")
        mFragments.add(BuyInFragment(groupBmId, this))
        mFragments.add(BuyOutFragment(groupBmId, this))
        mFragments.add(CheDantFragment(groupBmId, this))
        mFragments.add(ChiCangtFragment(groupBmId, this))
        mFragments.add(QueryFragment(groupBmId, this))
        navigator?.notifyDataSetChanged()
        fragmentPagerAdapter?.notifyDataSetChanged()
        // A limit equal to the page count, 5, keeps every tab's fragment alive while the user
        // swipes.
        setOffscreenPageLimit(mTitles.size)

        // ViewPager clamps an out-of-range tab into the range 0 to 4.
        getViewPager().currentItem = tab

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.title_back -> finish()
        }
    }


    private fun initIndicator() {
        navigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the indicator width instead of letting them
        // scroll.
        navigator?.setAdjustMode(true)
        navigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@AnalogDiskActivity, com.jiuwei.common.R.color.title)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@AnalogDiskActivity, com.jiuwei.common.R.color.colorAccent)
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.text = mTitles[index]
                // OR-ing keeps the existing paint flags while adding fake bold.
                simplePagerTitleView.getPaint().setFlags(simplePagerTitleView.getPaint().getFlags() or Paint.FAKE_BOLD_TEXT_FLAG)
                simplePagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.view_pager)?.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val mLinePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY uses the fixed 32dp lineWidth set below instead of matching the
                // title width.
                mLinePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                mLinePagerIndicator.setColors(ContextCompat.getColor(this@AnalogDiskActivity, com.jiuwei.common.R.color.colorAccent))
                mLinePagerIndicator.lineWidth = SizeUtils.dp2px(32f).toFloat()
                mLinePagerIndicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                return mLinePagerIndicator
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator)?.navigator = navigator
        // Binding keeps the indicator's selection and scroll offset in step with page swipes.
        ViewPagerHelper.bind(findViewById(R.id.magic_indicator), findViewById(R.id.view_pager))
    }

    /**
     * Implements CallBack by moving the pager to index, which ViewPager clamps to the available
     * pages.
     */
    override fun jumpPage(index: Int) {
        findViewById<ViewPager>(R.id.view_pager).currentItem = index
    }

    /**
     * Only sends the request; the result reaches niInfo through the observer registered in
     * initView.
     */
    override fun freshMoniInfo() {
        hqViewModel.getMyMoNiInfo(groupBmId)
    }
}
