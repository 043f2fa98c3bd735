/*
 * Landscape host for a single HqWebFragment. It parses the pageSetting JSON extra and passes its
 * page_name to the fragment as pageUrl.
 */
package com.mimelin.qkz.hq.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.GsonUtils
import com.mimelin.qkz.hq.fragment.HqWebFragment
import com.mimelin.qkz.hq.model.PageSetting

/**
 * 横屏全屏K线，网页通知退出横屏(kline_mode)时关闭
 */
class FullWebActivity : HqBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // A generated id lets the fragment transaction target this container, which is built in
        // code.
        val content = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(content)
        val pageSetting = GsonUtils.fromJson(intent.getStringExtra("pageSetting"), PageSetting::class.java)
        val fragment = HqWebFragment()
        // The safe call puts a null pageUrl when parsing yields no setting.
        fragment.arguments = Bundle().apply { putString("pageUrl", pageSetting?.page_name) }
        supportFragmentManager.beginTransaction().replace(content.id, fragment).commitAllowingStateLoss()
    }

    /**
     * Reports this screen as a web view through the tracking getters of HqBaseActivity.
     */
    override fun getIsWebView(): Boolean = true
}
