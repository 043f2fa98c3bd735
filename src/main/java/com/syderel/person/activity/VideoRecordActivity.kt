/*
 * Runs a video recording screen as a three-state machine kept in recordStatus: 0 is idle, 1 is
 * recording and 2 is finished. showStatus0, showStatus1 and showStatus2 are the only writers of
 * that field, and each also swaps which controls are visible. Taps on the record button and
 * callbacks from VideoRecordView move the screen through those states. The next button hands the
 * recorded file to PersonViewModel for upload and watches its progress LiveData. When the upload
 * reports back, a prompt dialog leads to the main activity. None of the UI is wired until the four
 * camera, audio and storage permissions are granted; otherwise an error dialog closes the screen.
 */
package com.syderel.person.activity

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.AnimationUtils

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.LogUtils
import com.syderel.person.R
import com.hjq.permissions.XXPermissions
import com.weldenia.common.Constants
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.dialog.CameraErrorDialog
import com.weldenia.common.ui.dialog.ChangeUserInforDialog
import com.weldenia.common.ui.dialog.UAVideoDialog
import com.weldenia.common.ui.dialog.UploadPromptDialog
import com.weldenia.common.ui.dialog.VideoUploadProgressDialog
import com.weldenia.common.vm.PersonViewModel
import com.weldenia.common.widget.VideoRecordView
import kotlinx.android.synthetic.main.activity_video_recoed.*

class VideoRecordActivity : CommonBaseActivity(), View.OnClickListener,
    VideoRecordView.OnRecordStausChangeListener {
    // Built either lazily by cameraErrorDialog() or directly in the granted branch of initView,
    // and in both cases cancelling it closes the activity.
    private var cameraErrorDialog: CameraErrorDialog? = null
    private var dialogDelect: ChangeUserInforDialog? = null
    private var videoUploadProgressDialog: VideoUploadProgressDialog? = null
    private var uploadPromptDialog: UploadPromptDialog? = null
    private var uaVideoDialog: UAVideoDialog? = null
    // Handler tied to the thread that creates the activity; its only job is the delayed dialog
    // swap posted by onSubmitFile.
    private val mHandler: Handler? = Handler()
    // Holds 0, 1 or 2, and the click and lifecycle branches below all test it, so new states need
    // handling in each of them.
    var recordStatus = 0
    private lateinit var personViewModel: PersonViewModel

    /**
     * 相机错误提示
     */
    private fun cameraErrorDialog() {
        // Reuses an existing dialog, so repeated permission failures do not stack up new
        // instances.
        if (cameraErrorDialog == null) {
            cameraErrorDialog = CameraErrorDialog(this)
            cameraErrorDialog?.setOnCancelListener(CameraErrorDialog.OnCancelListener {
                cameraErrorDialog?.dismiss()
                finish()
            })
        }
        cameraErrorDialog?.show()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen mid-recording stops the recorder and drops back to idle, while a
        // finished take (status 2) is left alone.
        if (recordStatus == 1) {
            videoRecordView.stop()
            showStatus0()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the pending 500 ms callback, so it cannot dismiss or show dialogs after the
        // activity is gone.
        mHandler?.removeCallbacksAndMessages(null)
        if (recordStatus == 1) {
            videoRecordView.stop()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On result 1025 all four permissions are checked again. initView runs again only when
        // every one is granted, using the activity's own intent when data is null.
        when(requestCode){
            1025->{
                if (XXPermissions.isGranted(
                        this,
                        Manifest.permission.CAMERA
                    )
                    && XXPermissions.isGranted(
                        this,
                        Manifest.permission.RECORD_AUDIO
                    )
                    && XXPermissions.isGranted(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    && XXPermissions.isGranted(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    initView(data ?: intent)
                } else {
                    cameraErrorDialog()
                }
            }
            else -> {}
        }
    }

    // The whole screen setup runs inside the granted callback passed to requestPermission, and the
    // second callback only shows the error dialog.
    override fun initView(intents: Intent) {
        requestPermission(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), false
            , {
                //初始化视图
                rellayRecordStart.setOnClickListener(this)
                titleBack.setOnClickListener(this)
                titlePhone.setOnClickListener(this)
                recordDelect.setOnClickListener(this)
                recordNext.setOnClickListener(this)
                linlayText.setOnClickListener(this)

                // Click listeners and the other dialogs are only created after permissions are
                // granted, so they stay null on the denied path.
                cameraErrorDialog = CameraErrorDialog(this)
                cameraErrorDialog?.setOnCancelListener(CameraErrorDialog.OnCancelListener {
                    cameraErrorDialog?.dismiss()
                    finish()
                })

                // On confirm, an active recording is stopped, the state resets to idle and the
                // camera is reopened for a fresh take; cancel does nothing.
                dialogDelect = ChangeUserInforDialog(this)
                dialogDelect?.setTitle("是否删除拍摄视频？")
                dialogDelect?.setConfirmBtn("确定")
                dialogDelect?.setOnCancelListener(object : ChangeUserInforDialog.OnCancelListener {
                    override fun onCancel() {
                    }

                    override fun onNext() {
                        if (recordStatus == 1) {
                            videoRecordView.stop()
                        }
                        showStatus0()
                        videoRecordView.openCamera()
                    }
                })

                videoUploadProgressDialog = VideoUploadProgressDialog(this)
                uploadPromptDialog = UploadPromptDialog(this)
                uaVideoDialog = UAVideoDialog(this)
                uaVideoDialog?.setOnSubmitListener {
                    uaVideoDialog?.dismiss()
                }
                // The target activity is looked up by class name at run time, so Class.forName
                // throws ClassNotFoundException here if that class is not in the app.
                uploadPromptDialog?.setOnSubmitListener {
                    Constants.setIsvisibleNo(1)
                    val intent = Intent()
                    val cls = Class.forName("com.mimelin.qkz.activity.MainActivity")
                    intent.setClass(this@VideoRecordActivity, cls)
                    this@VideoRecordActivity.startActivity(intent)
                    this@VideoRecordActivity.finish()
                }

                // On first entry recordStatus is still 0, so this dialog shows; if initView runs
                // again after a take, the dialog shows only when the state is idle.
                if (recordStatus == 0) {
                    uaVideoDialog?.show()
                }

                //obtain viewModel
                personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)

                // Also sets recordStatus back to 0, so running initView again always starts from
                // the idle layout.
                showStatus0()


            }, {
                cameraErrorDialog()
            }
        )
    }




    override fun getLayoutRes(): Int {
        return R.layout.activity_video_recoed
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rellayRecordStart -> {
                // The action depends on the label text as well as on recordStatus: the label that
                // showStatus2 sets opens SuccessActivity with the file path as the "text" extra,
                // and otherwise state 0 starts recording and state 1 stops it.
                val status: String = tvRecordStatus.getText().toString().trim()
                if (status == "回放") {
                    val intent = Intent(this, SuccessActivity::class.java)
                    intent.putExtra("text", videoRecordView.vecordFile.toString())
                    startActivity(intent)
                } else {
                    if (recordStatus == 0) {
                        videoRecordView.record(this)
                        showStatus1()
                        LogUtils.e("录制视频状态：", "点击开始" + "")
                    } else if (recordStatus == 1) {
                        videoRecordView.stop()
                        LogUtils.e("录制视频状态：", "点击完成")
                        showStatus2()

                    }
                }
            }

            R.id.titleBack -> {
                finish()
            }

            R.id.titlePhone -> {

            }

            R.id.recordDelect -> {
                dialogDelect?.show()

            }
            // Stops and finalizes a recording that is still running, then uploads the current
            // vecordFile whatever the state.
            R.id.recordNext -> {
                if (recordStatus == 1) {
                    videoRecordView.stop()
                    showStatus2()
                }
                onSubmitFile()
            }

        }
    }

    // Resets the progress dialog to 0 and starts the upload, then treats the first non-null
    // LiveData value as completion: progress jumps to 100, and 500 ms later the progress dialog
    // gives way to the upload prompt.
    private fun onSubmitFile() {
        videoUploadProgressDialog?.setProgress(0)
        videoUploadProgressDialog?.show()

        // The upload path is simply the string form of the recorder's current file.
        val pathFile = videoRecordView.vecordFile
        val path = pathFile.toString()

        personViewModel.upLoadFileImgVideo(path,"video")

        this.let {
            personViewModel.upProgressStateLiveData.observe(it, Observer { d ->
                //视频上传结果返回
                d?.let {
                    videoUploadProgressDialog?.setProgress(100)

                    mHandler?.postDelayed({
                        videoUploadProgressDialog?.dismiss()
                        uploadPromptDialog?.show()
                    }, 500)
                }
            })
        }

    }

    /**
     * 初始化视图
     */
    fun showStatus0() {
        // Hides the delete, next and text rows and zeroes the progress bar; linlayVideoStatus is
        // hidden and then shown again further down, so it ends visible with the duration text.
        recordStatus = 0
        recordDelect.visibility = GONE
        recordNext.visibility = GONE
        linlayText.visibility = GONE
        linlayVideoStatus.visibility = GONE
        linlayRecordEnd.visibility = GONE
        rellayRecordStart.visibility = VISIBLE

        progressBar.setProgress(0)
        progressBar.visibility = GONE

        //第一排文字
        tvRecordStatus.setText("开始")
        //第二排数据
        linlayVideoStatus.visibility = VISIBLE
        tvVideoStatus.setText("60秒")
    }


    /**
     * 录制中
     */
    private fun showStatus1() {
        // Called straight from onClick, so unlike showStatus2 it runs on the UI thread without
        // posting.
        recordStatus = 1
        //进度条
        progressBar.visibility = VISIBLE
        recordDelect.visibility = VISIBLE
        recordNext.visibility = VISIBLE

        //隐藏第一个文字，显示第二个文字
        val uaVideoIn = AnimationUtils.loadAnimation(this@VideoRecordActivity, R.anim.in_from_down)
        linlayText.startAnimation(uaVideoIn)
        linlayText.visibility = VISIBLE
        linlayVideoStatus.visibility = VISIBLE
        linlayRecordEnd.visibility = GONE
        //第一排拍摄时间+ 第二排状态
        rellayRecordStart.visibility = VISIBLE
        tvRecordStatus.setText("完成")

        linlayVideoStatus.visibility = VISIBLE
        tvVideoStatus.setText("录制中")
    }

    /**
     * 录制完成
     */
    private fun showStatus2() {
        // Wrapped in runOnUiThread because recorder callbacks also reach this method; on the UI
        // thread the block runs at once.
        this@VideoRecordActivity.runOnUiThread {
            recordStatus = 2
            recordDelect.visibility = View.VISIBLE
            recordNext.visibility = View.VISIBLE

            //显示第一个文字，隐藏第二个文字
            val uaVideoOut =
                AnimationUtils.loadAnimation(this@VideoRecordActivity, R.anim.out_to_up)
            linlayText.startAnimation(uaVideoOut)
            linlayText.visibility = View.GONE
            linlayVideoStatus.visibility = View.GONE
            linlayRecordEnd.visibility = View.VISIBLE
            rellayRecordStart.visibility = View.VISIBLE

            //第一排拍摄时间+ 第二排状态
            tvRecordStatus.setText("回放")
            //进度条
            progressBar.setProgress(100)
            progressBar.visibility = VISIBLE

            // linlayVideoStatus was already hidden above, so it stays GONE in the finished state.
            linlayVideoStatus.visibility = GONE

        }

    }


    override fun isRegisterEvent(): Boolean {
        return true
    }


    // Recorder callback for a recording that ends on its own; it moves the screen into the
    // finished state.
    override fun onRecrodFinish() {
        this@VideoRecordActivity.runOnUiThread {
            showStatus2()
        }
    }

    // The raw timeCount is written straight into the progress bar, so the bar's scale depends on
    // its configured max; recordMaxTime is only logged indirectly and otherwise unused here.
    override fun onRecording(timeCount: Int, recordMaxTime: Int) {
        LogUtils.e("录制视频状态：","录制")
        this@VideoRecordActivity.runOnUiThread {
            progressBar.setProgress(timeCount)
        }
    }

    override fun onRecordStart() {
        LogUtils.e("录制视频状态：","开始")
    }
}
