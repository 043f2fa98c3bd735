/*
 * Base fragment that works out when a page is really on screen and sends each such moment to
 * onPageShowing. Show events come from onHiddenChanged for shown or hidden fragments, from
 * setUserVisibleHint for pager pages, and from onResume. The two flags record that a callback
 * already fired since the last pause, so onResume does not report the same showing twice. The type
 * field remembers which of the two callbacks ran last.
 */
package com.mimelin.qkz.mylibrary.base

import com.mimelin.qkz.mylibrary.utils.LogUtils

import me.yokeyword.fragmentation.SupportFragment

abstract class TrackBaseFragment : SupportFragment(), ITrackerBase {
    protected var mPageTitle: String =""
    protected var pageContentId: String =""
    protected var pageTargetId: String =""
    protected var anyId: String =""
    private var isOnHiddenChanged: Boolean = false
    private var isSetUserVisibleHint: Boolean = false
    /**
     * Stays 0 until either callback runs; onResume then falls back to the hidden check.
     */
    private var type: Int=0



    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            LogUtils.logD("track_add", "onHiddenChanged: " + javaClass.name)
            onPageShowing()
        }
        isOnHiddenChanged = true
        type = 1

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            LogUtils.logD("track_add", "setUserVisibleHint: " + javaClass.name)
            onPageShowing()
        }
        isSetUserVisibleHint = true
        type = 2
    }

    /**
     * Example: a pager page whose hint callback already set the flag skips onPageShowing here.
     * After onPause clears the flag, the next resume with the hint still true reports it.
     */
    override fun onResume() {
        super.onResume()
        when (type) {
            1 -> if (!isOnHiddenChanged && !isHidden) {
                onPageShowing()
            }
            2 -> if (!isSetUserVisibleHint && userVisibleHint) {
                onPageShowing()
            }
            else -> if (!isOnHiddenChanged && !isHidden) {
                onPageShowing()
            }
        }
    }


    /**
     * Clearing the flags here makes the following onResume count as a new showing.
     */
    override fun onPause() {
        super.onPause()
        isSetUserVisibleHint = false
        isOnHiddenChanged = false
    }


    //页面真正显示时调用
    private fun onPageShowing() {

    }

    open fun takeRecycleView() {
    }

    open fun sendData(string: String, callback: ((String) -> Unit)? = null) {
    }

    open fun frensh() {
    }

    open fun onAddTrackRoad() {

    }

    open fun onAddTrack() {

    }

    open fun getModelKey(): String {
        return ""
    }

    open fun getIsMain(): Boolean {
        return false
    }

    open fun getIsShouldInit(): Boolean {
        return false
    }
    open fun getPageKey(): String {
        return ""
    }

    open fun getEventKey(): String {
        return ""
    }

    /**
     * Returns the interface default, false.
     */
    override val curIsWebView: Boolean
        get() = super.curIsWebView

    override val curClassName: String
        get() = javaClass.name

    override val curPageKey: String
        get() = getPageKey()

    override val curIsMain: Boolean
        get() = getIsMain()

}
