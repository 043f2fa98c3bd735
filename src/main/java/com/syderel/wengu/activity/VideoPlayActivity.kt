/*
 * Hosts a VideoPlayFragment for one video. jumpToCurrentPage opens this screen through ARouter
 * with url, title, page key and content id as string extras. The generated injector copies those
 * extras into the @JvmField fields, which initView reads for the bar title, mPageTitle, anyId and
 * the fragment's arguments, so they must be filled by then. onStop releases every Jzvd player.
 */
package com.syderel.wengu.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentTransaction
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.launcher.ARouter
import com.syderel.wengu.R
import com.syderel.wengu.fragment.VideoPlayFragment
import com.weldenia.common.ui.activity.CommonBaseActivity

/**
 * 视频播放界面
 */
class VideoPlayActivity : CommonBaseActivity() {
    companion object {
        const val CONTENT_ID = "contentId"
        const val URL = "url"
        const val TITLE = "title"
        const val PAGE_KEY = "pageKey"

    }

    /**
     * Returns the injected page key, which is "pg_97" when the screen is opened from
     * VideoActivity.
     */
    override fun getPageKey() = pageKey
    @JvmField
    var pageKey: String = ""

    /**
     * 跳转到当前页面
     */
    fun jumpToCurrentPage(
        context: Context,
        url: String,
        title: String,
        pageKey: String,
        contentId: String
    ) {
        // These extra keys are the same ones the injector reads back into the fields.
        ARouter.getInstance().build("/module_wengu/VideoPlayActivity")
            .withString(URL, url)
            .withString(TITLE, title)
            .withString(PAGE_KEY, pageKey)
            .withString(CONTENT_ID, contentId)
            .navigation(context)
    }

    override fun getLayoutRes() = R.layout.activity_video_play


    @JvmField
    var contentId: String = ""

    @JvmField
    var url: String = ""

    @JvmField
    var title: String = ""

    override fun initView(intents: Intent) {
        super.initView(intents)
        setBarTitle("" + title)
        mPageTitle = title
        anyId = contentId
        var videoPlayFragment = VideoPlayFragment.getInstance(url,title)
        supportFragmentManager.beginTransaction().apply {
            // replace removes any fragment already in fl_container before it adds this one.
            replace(R.id.fl_container, videoPlayFragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }.commit()
    }

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
    }

    override fun onStop() {
        super.onStop()
        // Releasing the players here makes sure no video keeps playing once the screen is no
        // longer visible.
        Jzvd.releaseAllVideos()
    }
}
