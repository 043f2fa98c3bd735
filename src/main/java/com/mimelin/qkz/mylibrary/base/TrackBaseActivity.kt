/*
 * Base activity that pins text scaling to the default size and runs two tracking hooks each time
 * the activity resumes. The ITrackerBase properties are routed through open getters. Subclasses
 * change what is reported by overriding getPageKey, getIsMain or getIsWebView, not the properties
 * themselves.
 */
package com.mimelin.qkz.mylibrary.base

import android.content.res.Resources

import com.mimelin.qkz.mylibrary.utils.LogUtils

import me.yokeyword.fragmentation.SupportActivity

abstract class TrackBaseActivity : SupportActivity(), ITrackerBase {
    protected var mPageTitle: String=""
    protected var pageContentId: String =""
    protected var pageTargetId: String =""
    protected var anyId: String =""

    //固定字体缩放为 1，不跟随系统字体大小
    override fun getResources(): Resources {
        // A new configuration context is built on every call. Setting scaledDensity to density
        // times 1.0 makes sp equal dp whatever the system font setting, e.g. density 3.0 gives
        // scaledDensity 3.0.
        val configContext = createConfigurationContext(super.getResources().configuration)
        return configContext.resources.apply {
            configuration.fontScale = 1.0f
            displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.logD("track_add", javaClass.name)
        //添加访问路径
        onAddTrackRoad()
        //添加埋点
        onAddTrack()
    }
    open fun getModelKey(): String {
        return ""
    }

    open fun getIsMain(): Boolean {
        return false
    }

    open fun getPageKey(): String {
        return ""
    }

    open fun getEventKey(): String {
        return ""
    }

    open fun getIsWebView(): Boolean {
        return false
    }

    open fun onAddTrackRoad() {

    }

    open fun onAddTrack() {

    }

    override val curClassName: String
        get() = javaClass.name

    override val curPageKey: String
        get() = getPageKey()

    override val curIsMain: Boolean
        get() = getIsMain()

    override val curIsWebView: Boolean
        get() = getIsWebView()
}
