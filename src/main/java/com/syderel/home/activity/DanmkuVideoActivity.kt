/*
 * Plays one course video with a danmaku overlay above a tabbed pager of chat, preview and replay
 * pages, and keeps the player in step with events sent by those pages. Intent extras are copied
 * into the public fields before initView, which mirrors them into the shared companion videobean,
 * builds the tabs and then calls setting to start the player, the polling and the tab selection.
 * The handler, the getOliveAPi call and the observer in initListener form a 5-second poll that
 * keeps going while the view model reports 1. isPlay and isPause are updated by player callbacks
 * and lifecycle methods, and they decide fullscreen on rotation, the preview cut-off and what
 * leaving the page does. An OLive5RefreshEvent swaps the video in place and rewrites both the
 * fields and videobean.
 */
package com.syderel.home.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.syderel.home.R
import com.syderel.home.fragment.ChatListFragment
import com.syderel.home.fragment.OliveFragment5
import com.syderel.home.fragment.ZBKFragment
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.DanmkuVideoBean
import com.weldenia.common.event.DanMuEvent
import com.weldenia.common.event.DanMuSendEvent
import com.weldenia.common.event.OLive1RefreshEvent
import com.weldenia.common.event.OLive5DialogEvent
import com.weldenia.common.event.OLive5RefreshEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.dialog.BaPingNewDialog
import com.weldenia.common.util.ContentLockerUtil
import com.weldenia.common.util.ShareUtils
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.vm.TeamViewModel
import com.weldenia.common.widget.CustomViewPager
import com.weldenia.common.widget.danmuplayer.DanmakuVideoPlayer
import com.mimelin.qkz.mylibrary.utils.StatusBarUtil
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.umeng.analytics.MobclickAgent

import java.io.ByteArrayInputStream

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.EventBus

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager


class DanmkuVideoActivity : CommonBaseActivity() {
    /**
     * Course id from the "id" extra. It also becomes anyId and the chat fragment's id. It must be
     * non-null, together with courseName, courseType and courseStatus, before getOliveAPi is ever
     * called.
     */
    @JvmField
    var contentId: String? = null

    @JvmField
    var url: String? = null

    /**
     * Preview flag. A value of 0 turns on the time limit in checkPlayLock. A value above 0 makes
     * both back paths save the course for the floating player. It stays 1 when the extra is
     * absent.
     */
    @JvmField
    var mIsLook: Int? = 1

    /**
     * Free preview length in seconds. checkPlayLock multiplies it by 1000 to compare it with the
     * position in milliseconds, and a value of 0 or less turns the limit off.
     */
    @JvmField
    var mLookTime: Long? = 1L

    /**
     * Notice text passed to ContentLockerUtil when the preview ends. The injector replaces the ""
     * default with null when the extra is missing.
     */
    @JvmField
    var mLookContent: String? = ""

    @JvmField
    var shareurl: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var courseName: String? = null

    @JvmField
    var courseType: String? = null

    @JvmField
    var courseStatus: String? = null

    /**
     * When this equals "互动", only the chat tab is built. Any other value, null included, loads the
     * tag list and builds two or three tabs.
     */
    @JvmField
    var showmodel: String? = null

    /**
     * List position copied into videobean.cPos and passed on to the replay fragments. It stays -1
     * when the extra is absent.
     */
    @JvmField
    var pos = -1

    /**
     * Text shown in tv_content under the player.
     */
    @JvmField
    var teacher_tips: String? = ""

    /**
     * Created in setting with rotation disabled. onPrepared enables it, and the lock listener and
     * the preview cut-off switch it off again.
     */
    private var orientationUtils: OrientationUtils? = null

    /**
     * True between onPrepared or a resume click and a stop or completion. It gates fullscreen on
     * rotation, the pause in checkPlayLock and the release calls on logout.
     */
    private var isPlay = false

    /**
     * Set in onPause and cleared in onResume, so a rotation while backgrounded does not enter
     * fullscreen.
     */
    private var isPause = false

    private var isDestory = false

    private lateinit var homeViewModel: HomeViewModel

    private lateinit var teamViewModel: TeamViewModel

    /**
     * When this is 1, setting ends by showing a stop notice, either as an image dialog or as a
     * plain alert.
     */
    @JvmField
    var isStop = 0

    @JvmField
    var stopContent: String? = ""

    /**
     * Image for the stop dialog. When it is null or empty, the plain AlertDialog with stopContent
     * is shown instead.
     */
    @JvmField
    var stopUrl: String? = ""

    /**
     * Page opened through CommonWebViewActivity when the stop dialog is tapped. Nothing opens if
     * it is empty.
     */
    @JvmField
    var stopWebUrl: String? = ""

    /**
     * Saved for the floating player and handed to ZBKFragment. A refresh event replaces it with
     * usCurTag.
     */
    @JvmField
    var publicCourseType: String? = ""

    override fun getViewPager(): ViewPager {
        return findViewById<CustomViewPager>(R.id.view_pager)
    }

    override fun getMagicIndicator(): MagicIndicator {
        return findViewById<MagicIndicator>(R.id.magic_indicator)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_danmaku_layout
    }

    /**
     * Delivers the delayed message 0 that drives the status poll. Each delivery only calls
     * getOliveAPi, and the next message is queued by the observer in initListener once the reply
     * is 1.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Drops any other queued message 0, so that overlapping schedules, such as one from
            // setting and one from the observer, still produce a single API call per wake-up.
            if (hasMessages(0)) {
                removeMessages(0)
            }
            if (contentId != null && courseName != null && courseType != null && courseStatus != null){
                if (!url.isNullOrEmpty()){
                    homeViewModel.getOliveAPi(this@DanmkuVideoActivity,contentId!!,courseName!!,courseType!!,courseStatus!!,"")
                }
            }

        }
    }

    /**
     * Runs after the injector has filled the fields. Tab building may finish here or later in the
     * tag-list observer, and setting is called from whichever branch completes the tabs.
     */
    override fun initView(intents: Intent) {
        // videobean lives in the companion, so these writes overwrite whatever an earlier instance
        // of this page left there.
        videobean.id = contentId
        videobean.url = url
        videobean.setIs_look(mIsLook)
        videobean.setLook_time(mLookTime)
        videobean.setLook_content(mLookContent)
        videobean.shareurl = shareurl
        videobean.title = title
        videobean.courseName = courseName
        videobean.courseType = courseType
        videobean.courseStatus = courseStatus
        videobean.showmodel = showmodel
        videobean.cPos = pos
        videobean.teacher_tips = teacher_tips
        findViewById<TextView>(R.id.tv_content).text = teacher_tips
        anyId = contentId ?: ""
        StatusBarUtil.setSystemBar(this, ContextCompat.getColor(this, R.color.colorTabNum))
        // When the preview flag is above 0, saves the course under the Floating_Video_ keys and
        // hands the player to showPlaySamll before closing. Otherwise the page just closes.
        findViewById<ImageView>(R.id.liveDetailBack).setOnClickListener {
            if (videobean.getIs_look() > 0) {
                HawkSpUtitls.save("Floating_Video_id", videobean.id)
                HawkSpUtitls.save("Floating_Video_courseName", videobean.courseName)
                HawkSpUtitls.save("Floating_Video_courseType", videobean.courseType)
                HawkSpUtitls.save("Floating_Video_courseStatus", videobean.courseStatus)
                HawkSpUtitls.save("Floating_Video_title", videobean.title)
                // Saves the on-screen text rather than videobean.teacher_tips. After a refresh
                // event these two differ, because only tv_content is updated.
                HawkSpUtitls.save(
                    "Floating_Video_Item_teacher_tips",
                    findViewById<TextView>(R.id.tv_content).text.toString()
                )
                HawkSpUtitls.save(
                    "Floating_Video_Item_postion",
                    videobean.cPos
                )
                HawkSpUtitls.save("mPublicCourseType", publicCourseType)

                // showPlaySamll is skipped when url is null, but finish runs either way.
                url?.let {
                    showPlaySamll(
                        videobean,
                        isPlay,
                        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player),
                        it
                    )
                }
            }
            finish()
        }
        MobclickAgent.onEvent(this, "home_mrzb_click")
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
        // First status call, made right away. Later calls come from the handler after the observer
        // in initListener sees 1.
        if (contentId != null && courseName != null && courseType != null && courseStatus != null){
            if (!url.isNullOrEmpty()){
                homeViewModel.getOliveAPi(this,contentId!!,courseName!!,courseType!!,courseStatus!!,"")
            }
        }

        if (showmodel == "互动") {
            mTitles.add("互动")
            contentId?.let {
                // With no url, the chat fragment gets an empty id instead of contentId.
                val fragment = if (url.isNullOrEmpty()) {
                    ChatListFragment.getInstance("")
                } else {
                    ChatListFragment.getInstance(contentId!!)
                }
                fragment?.run {
                    mFragments.add(this)
                }
            }
            setting()
        } else {
            // The non-interactive layout waits for the VIP tag list, so every tab and fragment is
            // added inside the observer below.
            teamViewModel.getOLiveVipTagList()
            // Titles and fragments are appended in the same order, which gives index 0 for chat, 1
            // for preview and 2 for replay; the tab clicks and courseStatus in setting rely on
            // this order. The replay tab exists only when the list is non-empty.
            teamViewModel.getOLiveVipTagListLiveData.observe(this) { tagList ->
                mTitles.add("互动")
                mTitles.add("直播预告")
                if (tagList.isNotEmpty()) {
                    mTitles.add("视频回放")
                }

                contentId?.let {
                    val fragment = if (url.isNullOrEmpty()) {
                        ChatListFragment.getInstance("")
                    } else {
                        ChatListFragment.getInstance(contentId!!)
                    }
                    fragment?.run {
                        mFragments.add(this)
                    }
                }
                //直播预告
                mFragments.add(ARouter.getInstance().build("/module_home/OliveFragment1").navigation() as Fragment)


                if (tagList.isNotEmpty()) {
                    // With several tags, ZBKFragment receives the whole list plus publicCourseType
                    // and pos. With exactly one tag, OliveFragment5 is built from that tag's id
                    // and code.
                    if (tagList.size > 1) {
                        val fragment = ZBKFragment()
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("tagList", tagList)
                        bundle.putString("publicCourseType", publicCourseType)
                        bundle.putInt("pos", pos)
                        fragment.arguments = bundle
                        mFragments.add(fragment)
                    } else {
                        mFragments.add(
                            OliveFragment5.getInstance(
                                tagList[0].tag_id,
                                tagList[0].code, pos
                            )
                        )
                    }
                }
                setting()
            }
        }

        
        // The report button is shown only when Build.BRAND equals this literal. Its click only
        // shows a toast.
        if (Build.BRAND=="HUAWEI"){
            findViewById<TextView>(R.id.live_tv_jubao).visibility=View.VISIBLE
            findViewById<TextView>(R.id.live_tv_jubao).setOnClickListener {
                ToastUtils.showLong("您的举报我们已经反馈至后台，感谢您的意见和支持！")
            }
        }

    }

    /**
     * Finishes setup after the tabs are known: it starts the poll, rebuilds the indicator, selects
     * a tab by courseStatus, wires sharing and configures and starts the player. Because it starts
     * playback, calling it twice would set up the video again.
     */
    private fun setting() {
        // First poll message, delivered 5 seconds later, whatever the reply to the direct call in
        // initView turns out to be.
        handler.sendEmptyMessageDelayed(
            0,
            5000L
        )
        initIndicator()
        navigator?.notifyDataSetChanged()
        fragmentPagerAdapter?.notifyDataSetChanged()
        // Keeps every page alive, so switching tabs does not rebuild the chat or replay fragments.
        setOffscreenPageLimit(mTitles.size)
        // Maps the status to a start tab: "10" gives replay (index 2), "5" gives chat (index 0)
        // and "0" gives preview (index 1). Any other value leaves the pager where it is and the
        // progress setting untouched.
        when (courseStatus) {
            "10" -> {
                findViewById<CustomViewPager>(R.id.view_pager).currentItem = 2
                // Switches the player factory to the Exo2 manager before setUp below runs, so this
                // replay video plays through that manager.
                PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
                findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).setProcessVisible(1)
                // The tracking event is posted 300 ms later on a new main-thread Handler, with the
                // tab name that matches the selected index.
                Handler().postDelayed({
                    Track.addTrackInfo(
                        "mo_3",
                        "evt_1",
                        null,
                        contentId.toString(),
                        "视频回放",
                        null
                    )
                }, 300L)
            }
            "5" -> {
                findViewById<CustomViewPager>(R.id.view_pager).currentItem = 0
                findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).setProcessVisible(0)
                Handler().postDelayed({
                    Track.addTrackInfo(
                        "mo_1",
                        "evt_1",
                        null,
                        contentId.toString(),
                        "互动",
                        null
                    )
                }, 300L)
            }
            "0" -> {
                findViewById<CustomViewPager>(R.id.view_pager).currentItem = 1
                findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).setProcessVisible(0)
                Handler().postDelayed({
                    Track.addTrackInfo(
                        "mo_2",
                        "evt_1",
                        null,
                        contentId.toString(),
                        "直播预告",
                        null
                    )
                }, 300L)
            }
        }
        findViewById<ImageView>(R.id.tv_title_right).setOnClickListener {
           // Sharing needs a url. The current tv_content text goes along with videobean.
           if (!url.isNullOrEmpty()){
               ShareUtils.sharePublicCourse(
                   this@DanmkuVideoActivity,
                   "http://share-h5.example/app_down?",
                   title,
                   courseName, videobean, findViewById<TextView>(R.id.tv_content).text.toString()
               )
           }else{
             ToastUtils.showShort("暂时不能分享")
           }
      }

        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).setShrinkImageRes(
            R.drawable.custom_shrink
        )
        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).setEnlargeImageRes(
            R.drawable.custom_enlarge
        )
        // In GSYVideoPlayer, setUp takes the URL, a cache-while-playing flag, a cache path and a
        // title. Here caching is on, the default path is used and courseName is the title.
        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).setUp(url, true, null, courseName)
        // Starts playback right away, before any user tap.
        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).clickStartIcon()

        // Arms the preview limit for the video just set up.
        checkPlayLock()

        //封面使用纯黑色
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(R.color.black)
        // A black cover is shown until the first frame appears.
        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).thumbImageView = imageView
        resolveNormalVideoUI()

        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, findViewById<DanmakuVideoPlayer>(R.id.danmaku_player))
        //初始化不打开外部的旋转
        orientationUtils!!.isEnable = false

        //是否可以滑动调整
        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).setIsTouchWiget(true)
        //关闭自动旋转
        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).isRotateViewAuto = false
        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).isLockLand = false
        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).isShowFullAnimation = false
        // Shows the screen-lock button while in fullscreen. Its state reaches orientationUtils
        // through the lock listener below.
        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).isNeedLockFull = true

        // Keeps the player alive when audio focus is lost instead of releasing it.
        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).setReleaseWhenLossAudio(false)

        //设置全屏按键功能
        val fullscreenButton =
            findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).fullscreenButton

        // Forces landscape through orientationUtils and opens the fullscreen window with the
        // action bar and status bar hidden.
        fullscreenButton?.setOnClickListener { //直接横屏
            orientationUtils?.resolveByClick()
            findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).startWindowFullscreen(
                this,
                true,
                true
            )
        }
        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).setVideoAllCallBack(object :
            GSYSampleCallBack() {

            // Rotation is enabled only once media is ready, and only if the player follows the
            // system rotation setting.
            override fun onPrepared(url: String, vararg objects: Any) {
                super.onPrepared(url, *objects)
                //开始播放了才能旋转和全屏
                orientationUtils!!.isEnable =
                    findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).isRotateWithSystem
                isPlay = true
            }

            override fun onAutoComplete(url: String, vararg objects: Any) {
                super.onAutoComplete(url, *objects)
                isPlay = false
            }

            override fun onClickStartError(url: String, vararg objects: Any) {
                super.onClickStartError(url, *objects)
            }

            // Returns to portrait and shows the page content that onConfigurationChanged hid.
            override fun onQuitFullscreen(url: String, vararg objects: Any) {
                super.onQuitFullscreen(url, *objects)
                if (orientationUtils != null) {
                    orientationUtils!!.backToProtVideo()
                    findViewById<CoordinatorLayout>(R.id.coordinatorLayout_layout).visibility =
                        View.VISIBLE
                }
            }

            override fun onClickStopFullscreen(url: String?, vararg objects: Any) {
                super.onClickStopFullscreen(url, *objects)
                isPlay = false
            }

            override fun onClickStop(url: String?, vararg objects: Any) {
                super.onClickStop(url, *objects)
                isPlay = false
            }

            override fun onClickResume(url: String?, vararg objects: Any) {
                super.onClickResume(url, *objects)
                isPlay = true
            }

            override fun onClickResumeFullscreen(url: String?, vararg objects: Any) {
                super.onClickResumeFullscreen(url, *objects)
                isPlay = true
            }
        })

        // A locked screen stops orientationUtils from rotating, and unlocking enables rotation
        // again.
        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).setLockClickListener { view, lock ->
            orientationUtils?.setEnable(!lock)
        }

        // Set elsewhere when the user comes back from the floating window. It is reset at once, so
        // only this launch resumes from a saved position.
        if (Constants.showSmallFlatPlay) {
            Constants.showSmallFlatPlay = false
            // A non-empty play_url_current means a floating session left a position to resume. The
            // position is applied as the start seek, and the key is cleared so later launches
            // start from the beginning.
            if (!TextUtils.isEmpty(
                    HawkSpUtitls.get(
                        "play_url_current",
                        ""
                    )
                )
            ) {
                val Floating_Video_postion: Int =
                    HawkSpUtitls.get("Floating_Video_postion", 0)
                findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).setSeekOnStart(
                    Floating_Video_postion.toLong()
                )
                HawkSpUtitls.save("play_url_current", "")
            }
            // A second setUp and start replace the ones made earlier in setting, so the saved seek
            // takes effect.
            findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).setUp(
                url,
                true,
                null,
                courseName
            )
            findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).clickStartIcon()
        }

        // Closes any floating window still open, since this page now owns playback.
        mFloatingWindow?.dismiss()
        //停播时弹窗提醒
        if (isStop == 1) {
            if (!stopUrl.isNullOrEmpty()) {
                dialog(stopUrl, stopWebUrl)
            } else {
                AlertDialog.Builder(this)
                    .setMessage(stopContent)
                    .setPositiveButton("确定") { dialog, which ->
                        dialog.dismiss()
                    }.create().show()
            }
        }


    }

    /**
     * Pauses whichever player is visible, fullscreen or inline.
     */
    override fun onPause() {
        getCurPlay()?.onVideoPause()
        isPause = true
        super.onPause()
    }


    /**
     * Installs a progress listener only when the preview flag is exactly 0. The existing listener
     * is cleared first, so calling this again after a refresh never leaves an old limit active.
     */
    private fun checkPlayLock() {
        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).setGSYVideoProgressListener(null)
        if (videobean.getIs_look() != null) {
            if (videobean.getIs_look() == 0) {
                // Example: with look_time 30, the first progress tick past 30000 ms leaves
                // fullscreen, stops rotation, pauses playback and shows the notice. Later ticks
                // past the limit repeat the notice.
                val gsyVideoProgressListener =
                    GSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                        if (videobean.getLook_time() > 0 && currentPosition > videobean.getLook_time() * 1000) {
                            if (findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).fullWindowPlayer != null) {
                                findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).clearFullscreen()
                            }
                            if (orientationUtils != null) {
                                orientationUtils!!.releaseListener()
                            }
                            // clickStartIcon toggles playback, so it is called only while playing,
                            // to pause rather than restart.
                            if (isPlay) {
                                findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).clickStartIcon()
                            }
                            ContentLockerUtil.showMsgNotice(
                                this@DanmkuVideoActivity,
                                videobean.getLook_content()
                            )
                        }
                    }
                findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).setGSYVideoProgressListener(
                    gsyVideoProgressListener
                )
            }
        }
    }

    /**
     * Resumes the visible player and shows the page content again in case a rotation hid it.
     */
    override fun onResume() {
        getCurPlay()?.onVideoResume()
        isPause = false
        ManagerService()
        findViewById<CoordinatorLayout>(R.id.coordinatorLayout_layout).visibility = View.VISIBLE
        super.onResume()
    }

    /**
     * Runs the base back handling first, then does the same floating hand-off as the back button.
     */
    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        if (videobean.getIs_look() > 0) {
            HawkSpUtitls.save("Floating_Video_id", videobean.id)
            HawkSpUtitls.save("Floating_Video_courseName", videobean.courseName)
            HawkSpUtitls.save("Floating_Video_courseType", videobean.courseType)
            HawkSpUtitls.save("Floating_Video_courseStatus", videobean.courseStatus)
            HawkSpUtitls.save("Floating_Video_title", videobean.title)
            // Saves videobean.teacher_tips. After a refresh event this can differ from the
            // on-screen text the back button saves.
            HawkSpUtitls.save("Floating_Video_Item_teacher_tips", videobean.teacher_tips)
            HawkSpUtitls.save(
                "Floating_Video_Item_postion",
                videobean.cPos
            )
            HawkSpUtitls.save("mPublicCourseType", publicCourseType)
            url?.let {
                showPlaySamll(videobean, isPlay, findViewById<DanmakuVideoPlayer>(R.id.danmaku_player), it)
            }
        }
    }

    /**
     * Releases the player and any queued poll. orientationUtils listeners are always released.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // getCurPlay picks the fullscreen player if one exists, otherwise the inline player.
        getCurPlay()?.release()
        orientationUtils?.releaseListener()
        isDestory = true
    }

    /** 大屏      */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // While playing and not paused, a rotation hides the page below the player and lets
            // the player switch to fullscreen. onQuitFullscreen and onResume make the page visible
            // again.
            findViewById<CoordinatorLayout>(R.id.coordinatorLayout_layout).visibility = View.GONE
            findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).onConfigurationChanged(
                this,
                newConfig,
                orientationUtils,
                true,
                true
            )
        } else {
            findViewById<CoordinatorLayout>(R.id.coordinatorLayout_layout).visibility = View.VISIBLE


        }
    }

    override fun getPageKey(): String {
        return "pg_12"
    }

    /**
     * Hides the player's own title and back button, because the page provides its own header. The
     * back listener finishes the page if the button is ever shown.
     */
    private fun resolveNormalVideoUI() {
        //隐藏标题和返回按钮
        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).titleTextView.visibility = View.GONE
        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).backButton.visibility = View.GONE
        findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Returns the fullscreen player when one exists, so that pause, resume and release reach the
     * view actually playing.
     */
    private fun getCurPlay(): GSYVideoPlayer? {
        return if (findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).fullWindowPlayer != null) {
            findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).fullWindowPlayer
        } else findViewById<DanmakuVideoPlayer>(R.id.danmaku_player)
    }

    /**
     * Opts this page into the events that onEvent below handles.
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Rebuilds the tab strip from mTitles on each call to setting, so the title count always
     * matches the current list.
     */
    private fun initIndicator() {
        navigator = CommonNavigator(this)
        navigator?.setAdjustMode(true)
        navigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView =
                    SimplePagerTitleView(context)
                simplePagerTitleView.setNormalColor(
                    ContextCompat.getColor(
                        this@DanmkuVideoActivity,
                        com.jiuwei.common.R.color.title
                    )
                )
                simplePagerTitleView.setSelectedColor(
                    ContextCompat.getColor(
                        this@DanmkuVideoActivity,
                        com.jiuwei.common.R.color.colorAccent
                    )
                )
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.paint.flags =
                    simplePagerTitleView.paint.flags or Paint.FAKE_BOLD_TEXT_FLAG
                // Moves the pager and records a tracking event whose module matches the tab order
                // built in initView. Indexes beyond 2 are only moved to, not tracked.
                simplePagerTitleView.setOnClickListener {
                    findViewById<CustomViewPager>(R.id.view_pager)?.currentItem = index
                    when (index) {
                        0 -> Track.addTrackInfo(
                            "mo_1",
                            "evt_1",
                            null,
                            contentId.toString(),
                            "互动",
                            null
                        )
                        1 -> Track.addTrackInfo(
                            "mo_2",
                            "evt_1",
                            null,
                            contentId.toString(),
                            "直播预告",
                            null
                        )
                        2 -> Track.addTrackInfo(
                            "mo_3",
                            "evt_1",
                            null,
                            contentId.toString(),
                            "视频回放",
                            null
                        )
                        else -> {
                        }
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(
                    ContextCompat.getColor(
                        this@DanmkuVideoActivity,
                        com.jiuwei.common.R.color.colorAccent
                    )
                )
                // The underline is a fixed 32 dp by 3 dp bar, because MODE_EXACTLY ignores the
                // title width.
                indicator.lineWidth = SizeUtils.dp2px(32f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                return indicator
            }

        }
        findViewById<MagicIndicator>(R.id.magic_indicator)?.navigator = navigator
        // Links the indicator and the pager, so swipes move the underline and taps move pages.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator), findViewById<CustomViewPager>(R.id.view_pager))
    }

    /**
     * Any reply of 1 from getOliveAPi queues another poll in 5 seconds. Any other value stops
     * polling until a refresh event calls getOliveAPi again.
     */
    override fun initListener() {
        homeViewModel.getOliveAPiData.observe(this,{
            if (it==1){
                handler.sendEmptyMessageDelayed(
                    0,
                    5000L
                )
            }

        })
    }

    /**
     * Shows the image dialog for url. A tap opens webUrl in the web page activity only when it is
     * non-empty.
     */
    private fun dialog(url: String?, webUrl: String?) {
        showDialog(
            BaPingNewDialog.newInstance({
                if (!webUrl.isNullOrEmpty()) {
                    CommonWebViewActivity.jumpToCurrentPage(this, webUrl)
                }
            }, 1, url, "")
        )
    }

    /**
     * Handles events sent by the child pages. Refresh, danmaku and login events act on the player
     * directly.
     */
    override fun onEvent(event: Any) {
        super.onEvent(event)
        when (event) {
            is OLive5DialogEvent -> {
                dialog(event.url, event.webUrl)
            }
            is OLive5RefreshEvent -> {
                // A refreshed course always plays through the Exo2 manager, whatever its status.
                PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
                // wapqudao "0" plays the first qiniu URL, any other value the first yzhibo URL. An
                // empty list gives a null URL.
                findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).setUp(
                    if (event.type.getWapqudao() == "0") event.type.getQiniu().firstOrNull()?.url else event.type.getYzhibo().firstOrNull()?.url,
                    true,
                    null,
                    event.type.getCourseName()
                )
                findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).clickStartIcon()

                // Fields and videobean are updated after playback starts.
                contentId = event.type.getObjectId()
                // videobean is rewritten along with the fields, so the back paths and sharing use
                // the new course.
                videobean.id = contentId
                url = if (event.type.getWapqudao() == "0") event.type.getQiniu().firstOrNull()?.url else event.type.getYzhibo().firstOrNull()?.url
                videobean.url = url
                shareurl = event.type.getDetail_url()
                videobean.shareurl = shareurl
                title = event.type.getTeacherName()
                videobean.title = title
                courseName = event.type.getCourseName()
                videobean.courseName = courseName
                courseType = event.type.getCourseType()
                videobean.courseType = courseType
                courseStatus = event.type.getCourseStatus()
                videobean.courseStatus = courseStatus
                // The list position comes from event.action, not from the course data.
                videobean.cPos = event.action
                videobean.setIs_look(event.type.getIs_look())
                videobean.setLook_time(event.type.getLook_time())
                videobean.setLook_content(event.type.getLook_content())
                // Only the on-screen tips change here. The teacher_tips field and
                // videobean.teacher_tips keep their old values.
                findViewById<TextView>(R.id.tv_content).text = event.type.getTeacher_tips()

                findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).setProcessVisible(1)
                // Re-arms the preview limit with the new course's look values.
                checkPlayLock()

                // Cancels any poll queued for the previous course. The call below starts a fresh
                // poll chain only when the course is not stopped.
                handler.removeMessages(0)
                if (event.type.getIs_stop() != 1){
                    if (contentId != null && courseName != null && courseType != null && courseStatus != null){
                        if (!url.isNullOrEmpty()){
                            homeViewModel.getOliveAPi(this,contentId!!,courseName!!,courseType!!,courseStatus!!,"")
                        }
                    }
                }
                // Keeps the tag chosen on the replay page for the next floating hand-off.
                publicCourseType = event.usCurTag.toString()
                // Tells the preview page which course and url are now playing.
                EventBus.getDefault().post(OLive1RefreshEvent(contentId, url))

            }
            is DanMuEvent -> {
                // Loads the whole danmaku payload into the player currently in use, which may be
                // the fullscreen copy. The string is encoded as UTF-8.
                val player = findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).currentPlayer as DanmakuVideoPlayer
                player.setDanmaKuStream(
                    ByteArrayInputStream(event.data.toByteArray())
                )
            }
            is DanMuSendEvent -> {
                // Adds one danmaku entry from the event to the inline player.
                findViewById<DanmakuVideoPlayer>(R.id.danmaku_player).addDanmaku(true, event.xmlFile)
            }
            is SimpleEvent -> {
                when (event) {
                    SimpleEvent.CLEAR_LOGIN -> {
                        // Releases the player only if it is playing, and keeps the page open.
                        if (isPlay) {
                            getCurPlay()?.release()
                        }
                    }
                    SimpleEvent.CLEAR_Play_LOGIN -> {
                        LoginOutOffline()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Leaves the page after a forced logout: it releases playback if active, detaches rotation and
     * closes the floating window before finishing.
     */
    fun LoginOutOffline() {
        if (isPlay) {
            getCurPlay()?.release()
        }
        orientationUtils?.releaseListener()
        isDestory = true
        mFloatingWindow?.dismiss()
        finish()
    }

    companion object {
        private const val TITLE = "title"
        private const val POS = "pos"
        private const val URL = "url"
        private const val ID = "id"
        private const val LOOK_TIME = "look_time"
        private const val LOOK_CONTENT = "look_content"
        private const val IS_LOOK = "is_look"
        private const val SHOWMODEL = "showmodel"
        private const val SHAREURL = "shareurl"
        private const val DES = "courseName"
        private const val CIURSETYPE = "courseType"
        private const val CIURSESTAUTS = "courseStatus"

        /**
         * One bean shared by every instance of the page for the life of the process. initView and
         * refresh events both overwrite it, and it is passed to showPlaySamll and ShareUtils.
         */
        var videobean = DanmkuVideoBean()
    }

}
