/*
 * Builds a two-tab screen whose view pager holds a square fragment and a second fragment obtained
 * by route, with a title bar and a profile avatar above it. initView fills the title list and the
 * fragment list in the same order so that position i of each forms one tab, then notifies the
 * navigator and adapter. The avatar is reloaded on every visibility change and every resume, so a
 * login or logout shows up when the user comes back. Taps on the message text and on the avatar
 * open their screens only when isLogin2Jump is true.
 */
package com.syderel.wengu.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.syderel.wengu.R
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.ClientInfo
import com.weldenia.common.util.UserLogin
import com.weldenia.common.widget.CircleImageView

import net.lucode.hackware.magicindicator.MagicIndicator

class TGMainFragment : BaseSimpleFragment() {
    /**
     * requireView throws if this is called before the view is created or after it is destroyed.
     */
    override fun getViewPager(): ViewPager = requireView().findViewById(R.id.view_pager)

    companion object {
        fun getInstance(): TGMainFragment {
            return TGMainFragment()
        }
    }

    override fun getMagicIndicator(): MagicIndicator {
        return requireView().findViewById(R.id.magic_indicator)
    }

    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_invest
    }

    override fun initView(v: View) {
        // Titles and fragments pair up by index: the first title goes with TGSquareNewFragment and
        // the second with the routed fragment.
        mTitles.add("投顾")
        mTitles.add("问股")

        mFragments.add(TGSquareNewFragment.getInstance())
        // If the route yields null or something other than a Fragment, this cast throws.
        mFragments.add(
            ARouter.getInstance().build("/module_wengu/TGWenguMainFragment").navigation() as Fragment
        )

        // The safe calls skip the refresh if either object is still null.
        navigator?.notifyDataSetChanged()
        fragmentPagerAdapter?.notifyDataSetChanged()

        // The top padding equals the status bar height, so the title row is laid out just below
        // the status bar.
        requireView().findViewById<LinearLayout>(R.id.ll_title).setPadding(
            0,
            ClientInfo.getInstance().statusBarHeight,
            0, 0
        )

        requireView().findViewById<TextView>(R.id.tv_message).setOnClickListener {
            if (isLogin2Jump) {
                ARouter.getInstance().build("/module_wengu/TeacherListActivity").navigation(mActivity)
            }
        }
        requireView().findViewById<CircleImageView>(R.id.iv_profile).setOnClickListener {
            if (isLogin2Jump) {
                ARouter.getInstance().build("/module_person/SettingActivity").navigation(mActivity)
            }
        }
    }

    override fun initData() {
    }


    override fun initListener() {

    }

    private fun loadAvatar() {
        // A user with info loads head_picture, falling back to the default avatar while loading
        // and on error; a guest gets the home default image instead.
        if (null != UserLogin.getUserInfo()) {
            Glide.with(this)
                .load(UserLogin.getUserInfo()?.head_picture)
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .into(requireView().findViewById<ImageView>(R.id.iv_profile))
        } else {//游客
            Glide.with(this)
                .load(R.mipmap.ic_default_home_avatar)
                .into(requireView().findViewById<ImageView>(R.id.iv_profile))
        }
    }

    /**
     * This runs for both showing and hiding.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        loadAvatar()
    }

    override fun onResume() {
        super.onResume()
        loadAvatar()
    }
}
