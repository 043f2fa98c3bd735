/*
 * Acts as an entry gate that asks for camera, audio and storage permissions before the recording
 * screen opens. If they are granted, it starts VideoRecordActivity and finishes itself, so going
 * back skips this screen. If they are denied, it shows an error dialog, and cancelling that dialog
 * closes the activity.
 */
package com.syderel.person.activity

import android.Manifest
import android.content.Intent

import com.blankj.utilcode.util.LogUtils
import com.syderel.person.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.dialog.CameraErrorDialog

class VideoRecordPermissionActivity : CommonBaseActivity() {
    private var cameraErrorDialog: CameraErrorDialog? = null // 权限弹窗
    override fun initView(intents: Intent) {
        super.initView(intents)
        // The dialog is built before the request, so the denial callback always has an instance to
        // show.
        cameraErrorDialog = CameraErrorDialog(this)
        cameraErrorDialog?.setOnCancelListener(CameraErrorDialog.OnCancelListener {
            cameraErrorDialog?.dismiss()
            finish()
        })
        requestPermission(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), false
            , {
                LogUtils.e("权限成功")
                startActivity(
                    Intent(this, VideoRecordActivity::class.java)
                )
                // Finishing right after the start removes this gate from the back stack.
                finish()
            }, {
                LogUtils.e("权限失败-没有权限")
                cameraErrorDialog?.show()
            }
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_jump
    }

}
