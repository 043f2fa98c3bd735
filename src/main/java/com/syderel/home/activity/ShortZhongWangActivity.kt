/*
 * Two-tab screen that shows a "短线王中王" page and a "我的关注" page. Each fragment is fetched by its
 * ARouter route and shown in a pager, which is bound to a MagicIndicator tab bar with custom tab
 * views. Moving to the second tab is gated on the user's sverId: a value below 3, or no user info
 * at all, shows a notice and snaps back to the first tab. initData requests store user info only
 * for a logged-in user. Its observer writes groupBmId into Constants, shows the other-teacher
 * button only for a nonzero id, and asks low-level users' stores whether a dialog is due. That
 * dialog and the button both read the shared Constants.groupBmId.
 */
package com.syderel.home.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.home.R
import com.weldenia.common.util.ContentLockerUtil as HomeContentLockerUtil
import com.github.customview.MyTextView
import com.weldenia.common.bean.ShortUserInfoResponse
import com.weldenia.common.Constants
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.DialogUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.vm.ShortViewModel
import com.weldenia.common.widget.CustomViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/*短线王中王*/
class ShortZhongWangActivity : CommonBaseActivity() {
    private lateinit var shortViewModel: ShortViewModel
    override fun getLayoutRes(): Int {
        return R.layout.home_short_wang
    }

    override fun getViewPager(): ViewPager {
        return findViewById<CustomViewPager>(R.id.view_pager)
    }

    override fun getMagicIndicator(): MagicIndicator {
        return findViewById(R.id.magic_indicator)
    }

    companion object {
        fun jumpToCurrentPage(context: Context) {
            context.startActivity(Intent(context, ShortZhongWangActivity::class.java))
        }
    }

    override fun initView(intents: Intent) {
        shortViewModel = ViewModelProviders.of(this).get(ShortViewModel::class.java)
        findViewById<ImageView>(R.id.iv_black).setOnClickListener {
            finish()
        }
        // Reads Constants.groupBmId at click time, so it uses the id stored by the store-info
        // observer once that id has arrived. The observer hides this button when the id is 0 or
        // the response is null.
        findViewById<TextView>(R.id.tv_other_teacher).setOnClickListener {
            ARouter.getInstance().build("/module_home/ExpertDetailsActivity")
                .withString("id", Constants.groupBmId.toString())
                .withInt("flag", 1)
                .withInt("isNow", 1)
                .withString("type", "")
                .withString("date", "")
                .withString("first_date", "")
                .navigation(this@ShortZhongWangActivity)
        }

        // Titles and fragments are added in the same order, first tab then second. The page check
        // below treats position 1 as the follow tab, so reordering one list means updating that
        // check.
        mTitles.add("短线王中王")
        mTitles.add("我的关注")

        // Each route result is cast straight to Fragment, so a route that resolves to nothing, or
        // to something that is not a fragment, throws here.
        mFragments.add(ARouter.getInstance().build("/module_home/ShortWangFragment").navigation() as Fragment)
        mFragments.add(ARouter.getInstance().build("/module_home/MyFollowFragment").navigation() as Fragment)
        // Called after both titles are added, because its adapter reports mTitles.size as the tab
        // count.
        initMagicIndicator()
        findViewById<CustomViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    // The elvis binds before the comparison, so this is (sverId ?: 2) < 3. Missing
                    // user info becomes 2 and is blocked, sverId 2 is blocked, and sverId 3 or
                    // more may stay on the tab.
                    if (UserLogin.getUserInfo()?.sverId ?: 2 < 3) {
                        HomeContentLockerUtil.showNotice(this@ShortZhongWangActivity)
                        // Setting page 0 undoes the swipe or tab click, so a blocked user is
                        // returned to the first tab right after the notice.
                        findViewById<CustomViewPager>(R.id.view_pager).currentItem = 0
                    }
                }
            }

        })
        //刷新适配器
        navigator?.notifyDataSetChanged()
        fragmentPagerAdapter?.notifyDataSetChanged()
        // Passes the current tab count, 2 here.
        setOffscreenPageLimit(mTitles.size)
    }

    override fun initData() {
        // With no logged-in user, this screen requests no store info. The other-teacher button
        // then keeps its layout visibility.
        if (UserLogin.getUserInfo() != null) {
            shortViewModel.getStoreUserInfo()
        }
    }

    override fun initListener() {
        shortViewModel.getStoreUserInfoLiveData.observe(this, Observer<ShortUserInfoResponse> {
            if (it != null) {
                // Stored globally before the checks, so later button clicks and the dialog action
                // read this id. A value of 0 hides the button.
                Constants.groupBmId = it.groupBmId
                if (it.groupBmId != 0) {
                    findViewById<TextView>(R.id.tv_other_teacher).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_other_teacher).visibility = View.GONE
                }
                // Same (sverId ?: 2) < 3 test as the tab gate. Only users below level 3, or with
                // no user info, are checked for the dialog, and the check uses the id just stored.
                if (UserLogin.getUserInfo()?.sverId ?: 2 < 3) {
                    shortViewModel.isDialogIsShow(Constants.groupBmId)
                }
            } else {
                findViewById<TextView>(R.id.tv_other_teacher).visibility = View.GONE
            }
        })
        shortViewModel.getIsDialogIsShowLiveData.observe(this, Observer<ShortUserInfoResponse> {
            if (it != null) {
                // Only flag 1 shows the dialog. Its action opens the warehouse list for the
                // current Constants.groupBmId, with empty date fields.
                if (it.flag == 1) {
                    DialogUtils.showDialogShortInit(this@ShortZhongWangActivity) {
                        ARouter.getInstance().build("/module_home/WareHouseListActivity")
                            .withInt("isNow", 1)
                            .withString("id", Constants.groupBmId.toString())
                            .withString("date", "")
                            .withString("first_date", "")
                            .navigation(this@ShortZhongWangActivity)
                    }
                }
            }
        })
    }


    private fun initMagicIndicator() {
        // This local navigator is the one installed on magic_indicator. Each tab view is inflated
        // fresh from home_sortitem_headlines_center.
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                // load custom layout
                val customLayout =
                    LayoutInflater.from(context).inflate(R.layout.home_sortitem_headlines_center, null) as LinearLayout
                val tvTabTitle: MyTextView = customLayout.findViewById(R.id.tv_discount_name)
                // index comes from the navigator and runs from 0 to getCount() - 1, which matches
                // mTitles.size.
                tvTabTitle.text = mTitles[index]
                simplePagerTitleView.setContentView(customLayout)
                simplePagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // The selected tab gets black text on a white fill, and deselected tabs
                        // get star_text_99 text on a color_D7D7D7 fill. These colors are the only
                        // selection marker, because getIndicator supplies none.
                        override fun onSelected(index: Int, totalCount: Int) {
                            tvTabTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
                            tvTabTitle.setSolidColor(ContextCompat.getColor(context, R.color.white))
                            tvTabTitle.complete()
                        }

                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tvTabTitle.setTextColor(ContextCompat.getColor(context, R.color.star_text_99))
                            tvTabTitle.setSolidColor(ContextCompat.getColor(context, R.color.color_D7D7D7))
                            tvTabTitle.complete()
                        }

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        }
                    }
                // Tapping a tab moves the pager, which then runs the same onPageSelected gate as a
                // swipe.
                simplePagerTitleView.setOnClickListener { getViewPager().currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = navigator
        // Binding the indicator to the pager makes page scrolls and selections drive the tab title
        // callbacks above.
        ViewPagerHelper.bind(findViewById(R.id.magic_indicator), getViewPager())
    }

    override fun getPageKey(): String {
        return "pg_6"
    }


    override fun isRegisterEvent(): Boolean {
        return true
    }

}
