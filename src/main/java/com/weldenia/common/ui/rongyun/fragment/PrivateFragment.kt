/*
 * Builds a conversation screen on the IM kit's ConversationFragment and ties it to one
 * ExclusiveServerInfo. That info is read back from the fragment arguments each time it is used. It
 * feeds the message adapter and decides whether the input extension bar is hidden. On devices
 * whose Build.BRAND is "HUAWEI", the first press-down on the voice input button starts a
 * RECORD_AUDIO request through the host CommonBaseActivity. A notice dialog is shown while the
 * request runs and closed on success or failure. mIsShowPermissionNoticeDialog limits that request
 * to once per fragment instance.
 */
package com.weldenia.common.ui.rongyun.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.core.app.ActivityCompat

import com.weldenia.common.bean.ExclusiveServerInfo
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.ConversationAdapter
import com.weldenia.common.ui.dialog.PermissionNoticeDialog
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.PermissionNoticeShowUtil

import io.rong.imkit.fragment.ConversationFragment

class PrivateFragment(info: ExclusiveServerInfo? = null, contextms: Activity? = null) : ConversationFragment() {
    // info rides in the arguments, so that a copy Android makes again after a rotation or the
    // process's end has it too.
    init { arguments = Bundle().apply { putSerializable("info", info) } }
    /**
     * Read from the arguments on every access; a null info given at construction makes this cast
     * throw on first use, and so does a missing arguments bundle.
     */
    val info: ExclusiveServerInfo get() = requireArguments().getSerializable("info") as ExclusiveServerInfo
    private val TAG = "MyConversationFragment"
    var contextm: Activity? = contextms
    //是否显示过麦克风权限申请Dialog
    private var mIsShowPermissionNoticeDialog = false
    private var showPermissionNoticeDialog: PermissionNoticeDialog? = null
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the kit's views already exist; when rcUserName equals this fixed
        // name, the rc_extension view is hidden.
        if (info.rcUserName == "专属投资") {
            view.findViewById<android.view.View>(com.jiuwei.common.R.id.rc_extension).visibility = (android.view.View.GONE)
        }
    }

    override fun onSendToggleClick(view: android.view.View?, text: String?) {
        LogCheckLookUtil.d(TAG, "-----------发送文本----1--$text")
        LogCheckLookUtil.d(TAG, "-----------发送文本----2------$info")
        super.onSendToggleClick(view, text)
    }

    /**
     * The adapter gets the same info the fragment holds, so message rows can use it.
     */
    override fun onResolveAdapter(context: Context?): ConversationAdapter {
        return ConversationAdapter(context, info)

    }
    override fun showAboveIsHistoryMessage(): Boolean {
        LogCheckLookUtil.d(TAG, "-----------showAboveIsHistoryMessage----1--")
        return super.showAboveIsHistoryMessage()
    }

    override fun onVoiceInputToggleTouch(v: View?, event: MotionEvent?) {
        // super runs first, so the kit's own voice handling happens whatever the brand or action.
        super.onVoiceInputToggleTouch(v, event)
        if (Build.BRAND == "HUAWEI") {
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                if (!mIsShowPermissionNoticeDialog) {
                    preCheckPermission()
                    // Flips from false to true once and is never reset in this class, so later
                    // presses on this instance skip the request.
                    mIsShowPermissionNoticeDialog = !mIsShowPermissionNoticeDialog
                }
            }
        }
    }

    /**
     * start shows the notice only when RECORD_AUDIO is not yet granted; success and failed both
     * close it, and failed also shows an alert pointing to settings. The host activity must be a
     * CommonBaseActivity, or the cast throws.
     */
    private fun preCheckPermission() {
        (activity as CommonBaseActivity).requestPermission(arrayOf(Manifest.permission.RECORD_AUDIO), success = {
            hidePermissionNoticeDialog()
        }, failed = {
            hidePermissionNoticeDialog()
            if (Build.BRAND == "HUAWEI") {
                PermissionNoticeShowUtil().showRequestPermissionFailedAlter(requireContext(), "您需要在设置中打开麦克风权限")
            }
        }, start = {
            val checkSelfPermission = ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            if (Build.BRAND == "HUAWEI" && checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                showPermissionNoticeDialog = PermissionNoticeShowUtil().showNoticeDialog(activity as CommonBaseActivity, "我们需要使用麦克风权限用于发送语音聊天内容等场景")
            }
        })
    }

    private fun hidePermissionNoticeDialog() {
        if (Build.BRAND == "HUAWEI") {
            try {
                // Clearing the field after dismiss makes a second call a no-op; the catch keeps a
                // failed dismiss from crashing.
                if (showPermissionNoticeDialog != null) {
                    showPermissionNoticeDialog?.dismiss()
                    showPermissionNoticeDialog = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
