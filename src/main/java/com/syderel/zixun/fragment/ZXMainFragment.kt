/*
 * Builds the news section's main screen: a title bar, message and profile shortcuts, and a tabbed
 * ViewPager whose tabs come from data loaded through HomeViewModel. initView creates
 * homeViewModel, which initData and initListener then use, so initView has to run before them.
 * initData requests the data, and the observer in initListener fills mTitles and mFragments from
 * the result, choosing tabs by the stored user_rights value. It then rebuilds the indicator and
 * refreshes the navigator and pager adapters. The profile avatar is reloaded on every resume and
 * visibility change, and a CURRENT_ITEM event jumps back to the first tab.
 */
package com.syderel.zixun.fragment

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.syderel.zixun.R
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.ClientInfo
import com.weldenia.common.util.UserLogin
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.widget.CircleImageView
import com.weldenia.common.widget.CostomSimplePagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

/**
 * @Description: 资讯主页面
 */
@Route(path = "/module_zixun/ZXMainFragment")
class ZXMainFragment : BaseSimpleFragment(){
    /** 首页 */
    private lateinit var homeViewModel: HomeViewModel
    override fun getLayoutRes(): Int {
        return R.layout.zixun_fragment_zixun_main
    }

    override fun initView(v: View) {
        // The ViewModel is scoped to this fragment, so its LiveData lives only as long as this
        // fragment.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        // The top padding is the status bar height plus 10dp, so the title row sits below the
        // status bar; the bottom padding is a fixed 12dp.
        requireView().findViewById<LinearLayout>(R.id.ll_title).setPadding(
            0,
            ClientInfo.getInstance().statusBarHeight + SizeUtils.dp2px(10f),
            0,
            SizeUtils.dp2px(12f)
        )
        requireView().findViewById<ImageView>(R.id.iv_message).setOnClickListener {
            // The message icon does nothing while Constants.zhuang is empty.
            if (Constants.zhuang.isNotEmpty()) {
                CommonWebViewActivity.jumpToCurrentPage(
                    mActivity,
                    Constants.zhuang
                )
            }
        }
        requireView().findViewById<CircleImageView>(R.id.iv_profile).setOnClickListener {
            //判断是否登录
            val rights = HawkSpUtitls.get("user_rights",0)

            // Navigation happens only when isLogin2Jump returns true and the stored user_rights is
            // not 11; rights defaults to 0 when nothing is stored.
            if (isLogin2Jump() && rights!=11) {
                ARouter.getInstance()
                    .build("/module_person/ProfileInfoActivity")
                    .navigation(mActivity)
            }
        }
    }

    /**
     * The base fragment reads these two getters to find the pager and indicator views, and each
     * returns null when there is no view.
     */
    override fun getViewPager(): ViewPager? = view?.findViewById(R.id.view_pager)
    override fun getMagicIndicator(): MagicIndicator? = view?.findViewById(R.id.magic_indicator)

    override fun initData() {
        homeViewModel.getDaBaoJian(0)
    }

    override fun initListener() {
        // Each non-null emission appends titles and fragments to the existing lists without
        // clearing them, then rebuilds the indicator.
        homeViewModel.dabaojianBean.observe(this, Observer { jian ->
            if (jian != null) {
                val rights = HawkSpUtitls.get("user_rights",0)
                // Rights equal to 11 get only the news tab. Any other value, or null, gets two
                // tabs, exclusive then news, each fed a different position field from the
                // response.
                if (rights==null || rights!=11) {
                    mTitles.add("独家")
                    mTitles.add("新闻")
                    mFragments.add(ZixunDujiaFragment.getInstance(jian.position_3))
                    mFragments.add(ZixunNewsFragment.getInstance(jian.position_5))
                }else{
                    mTitles.add("新闻")
                    mFragments.add(ZixunNewsFragment.getInstance(jian.position_5))
                }
                initIndicator()
                navigator?.notifyDataSetChanged()
                fragmentPagerAdapter?.notifyDataSetChanged()
                // The limit equals the tab count (two tabs give a limit of 2), so neighbouring
                // pages are kept alive rather than recreated on swipe.
                setOffscreenPageLimit(mTitles.size)
            }
        })
    }

    fun initIndicator() {
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        navigator = CommonNavigator(mActivity).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = mTitles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val badgePagerTitleView = BadgePagerTitleView(context)
                    val simplePagerTitleView = CostomSimplePagerTitleView(context).apply {
                        text = mTitles[index]
                        normalColor = Color.parseColor("#88ffffff")
                        selectedColor = Color.WHITE
                        setOnClickListener {
                            // Tapping a title selects the matching page, which keeps the tab index
                            // and the page index aligned.
                            mViewPager?.currentItem = index
                        }
                    }
                    badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                    // Badges stay visible when their tab is selected instead of being cleared
                    // automatically.
                    badgePagerTitleView.isAutoCancelBadge = false
                    return badgePagerTitleView

                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(1.6f)
                        // The orange underline is placed with a 39dp vertical offset and drawn 1dp
                        // thick; it accelerates out of the old tab and decelerates into the new
                        // one.
                        yOffset = UIUtil.dip2px(context, 39.0).toFloat()
                        lineHeight = UIUtil.dip2px(context, 1.0).toFloat()
                        setColors(Color.parseColor("#f57c00"))
                    }
                }
            }
        }
        mMagicIndicator?.navigator = navigator
        // Binding makes the indicator follow the pager's scroll and page changes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager)
    }

    /**
     * 加载头像
     */
    private fun loadAvatar() {
        // A logged-in user gets their head_picture, with the default avatar as placeholder and on
        // error; otherwise the home default avatar is shown.
        if (null != UserLogin.getUserInfo()) {
            Glide
                .with(this)
                .load(UserLogin.getUserInfo()?.head_picture)
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .into(requireView().findViewById<ImageView>(R.id.iv_profile))

        } else {
            Glide
                .with(this)
                .load(R.mipmap.ic_default_home_avatar)
                .into(requireView().findViewById<ImageView>(R.id.iv_profile))
        }
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The avatar is reloaded on each visibility change, as well as on resume, so it reflects
        // login or logout done elsewhere.
        loadAvatar()
    }

    override fun onResume() {
        super.onResume()
        loadAvatar()
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is SimpleEvent) {
            when (any) {
                // This event resets the pager to its first tab.
                SimpleEvent.CURRENT_ITEM -> {
                    requireView().findViewById<ViewPager>(R.id.view_pager)
                        .setCurrentItem(0)
                }
                else -> {}
            }
        }
    }

    override fun isRegisterEvent(): Boolean {
        // Returning true opts this fragment into the event delivery that onEvent depends on.
        return true
    }

    override fun getIsMain() = true

    override fun getPageKey() = "pg_47"

    companion object{
        fun getInstance(): ZXMainFragment{
            // Builds the fragment through ARouter with the same path as its @Route annotation and
            // casts the result to this type.
            return ARouter.getInstance().build("/module_zixun/ZXMainFragment").navigation() as ZXMainFragment
        }
    }
}
