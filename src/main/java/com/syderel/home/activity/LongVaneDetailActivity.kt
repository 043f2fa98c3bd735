/*
 * Plays one course video above two tabs and can hold playback behind a password. initView reads
 * the url, password and status extras. Status "10" waits until the code typed into
 * VerificationCodeEditText matches videoPwd; any other status starts the player at once. Tapping a
 * past course in the history tab overwrites the same three fields, so a later password entry
 * checks and plays that course. Back presses go to Jzvd first, and all videos are released when
 * the activity is destroyed.
 */
package com.syderel.home.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.syderel.home.R
import com.syderel.home.fragment.LongVaneHistoryItemClick
import com.syderel.home.fragment.LongVaneHistoryListFragment
import com.weldenia.common.bean.LongVaneListDetailResponseBean
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.InputKeyboardUtil
import com.weldenia.common.util.setVisible
import com.jkb.vcedittext.VerificationAction
import kotlinx.android.synthetic.main.home_activity_long_vane_detail.*
import net.lucode.hackware.magicindicator.MagicIndicator

class LongVaneDetailActivity : CommonBaseActivity()  {
    companion object {

        private const val ID = "id"

        /**
         * 跳转到龙头风向标详情界面
         */
        fun jumpToCurrentPage(context: Context, id: Int) {
            val intent = Intent(context, LongVaneDetailActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }

        /**
         * 跳转到龙头风向标详情界面
         */
        fun jumpToCurrentPage(context: Context) {
            val intent = Intent(context, LongVaneDetailActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Set in initView before any listener can read them; the history click reassigns all three.
     */
    private lateinit var videoUrl:String
    private lateinit var videoPwd:String
    private lateinit var courseStatus:String

    override fun getLayoutRes() = R.layout.home_activity_long_vane_detail
    override fun getViewPager(): ViewPager {
        return view_pager
    }

    override fun getMagicIndicator(): MagicIndicator {
        return magic_indicator
    }

    override fun initView(intents: Intent) {
        setBarTitle("龙头风向标")
        // Missing extras become empty strings, so the lateinit fields are always initialised.
        videoUrl=intent.getStringExtra("videoUrl") ?: ""
        videoPwd=intent.getStringExtra("videoPwd") ?: ""
        courseStatus=intent.getStringExtra("courseStatus") ?: ""
        // 状态为 "10" 时需先输入密码才能播放
        if (courseStatus != "10") {
            video_player.setVisible(true)
            ll_inputPwd.setVisible(false)
            video_player.setUp(videoUrl, "")
            video_player.startVideo()
        }

        VerificationCodeEditText.setOnVerificationCodeChangedListener(object : VerificationAction.OnVerificationCodeChangedListener {
            override fun onInputCompleted(s:CharSequence?) {
                val mTestText = s.toString()
                // Checked only after the full code has been entered, as a plain string match. On a
                // match the keyboard is hidden before the player is shown and started.
                if(mTestText==videoPwd){
                    // 隐藏密码框
                    InputKeyboardUtil.hideSoftInput(this@LongVaneDetailActivity)
                    video_player.setVisible(true)
                    ll_inputPwd.setVisible(false)
                    video_player.setUp(videoUrl, "")
                    video_player.startVideo()
                }else{
                    ToastUtils.showLong("密码错误！")
                }

            }

            override fun onVerCodeChanged(
                s:CharSequence?,
                start:Int,
                before:Int,
                count:Int
            ) {
            }
        })
        mTitles.add("大V观点")
        mTitles.add("往期回顾")
        // Titles and fragments are added in matching order: index 0 is the ARouter fragment and
        // index 1 is the history list. The id extra defaults to 0 when it is absent.
        mFragments.add(
            ARouter.getInstance().build("/module_wengu/TGDavpointNewListFragment")
                .withInt("id",intent.getIntExtra("id",0)).navigation() as Fragment)
        mFragments.add(LongVaneHistoryListFragment.getInstance(object : LongVaneHistoryItemClick{
            override fun onlick(item: LongVaneListDetailResponseBean) {
                // When wapqudao is "0" this uses the first qiniu url, otherwise the first yzhibo
                // url; an empty list gives an empty string. With status "10" the fields change but
                // nothing plays until the password matches.
                videoUrl= (if (item.wapqudao == "0") item.qiniu.firstOrNull()?.url else item.yzhibo.firstOrNull()?.url) ?: ""
                courseStatus = item.courseStatus
                videoPwd = item.videoPwd
                setTitle(item.courseBrief)
                if (courseStatus != "10") {
                    video_player.setVisible(true)
                    ll_inputPwd.setVisible(false)
                    video_player.setUp(videoUrl, "")
                    video_player.startVideo()
                }
            }

        }))
        // Called after both lists are filled, so the indicator and the pager pick up the new tabs.
        navigator?.notifyDataSetChanged()
        fragmentPagerAdapter?.notifyDataSetChanged()
        view_pager.currentItem


        // Keeps every tab alive offscreen (two here), so switching tabs does not recreate the
        // fragments.
        setOffscreenPageLimit(mTitles.size)

    }

    override fun onKeyDown(
        keyCode:Int,
        event: KeyEvent
    ):Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Jzvd.backPress returns true when the player consumed the press, for example by
            // leaving fullscreen; otherwise the activity finishes. Either way the key is reported
            // as handled.
            if (!Jzvd.backPress()) finish()
            return  true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressedSupport() {
        // The same player-first rule applies to the support back callback.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and frees the player after the base teardown, so no playback outlives the screen.
        Jzvd.releaseAllVideos()
    }
    override fun isRegisterEvent() = true

}
