/*
 * Lets the user report a private chat: it shows the chosen reason, requires a description longer
 * than ten characters, uploads one screenshot and submits the report. The report id and reason
 * arrive as ARouter extras, which are set by jumpToCurrentPage and injected into userid and title.
 * A text watcher enables or greys the submit button, and the submit click checks the length again
 * before calling sendReportMsg. Images return through onActivityResult. Its gallery branch uploads
 * the picked file and stores the returned remote path in pathReport, and sendReportMsg refuses to
 * submit until that path is set.
 */
package com.weldenia.common.ui.activity

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.coorchice.library.SuperTextView
import com.weldenia.common.bean.req.HistorySharesBeanPrice
import com.weldenia.common.net.BaseNoumalResponse
import com.weldenia.common.net.inf.CallbackData
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.vm.PersonViewModel
import com.weldenia.common.vm.RongHistorySharesViewModel
import com.jiuwei.common.R
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.BottomMenu
import java.io.File
import java.util.Calendar
import java.util.Locale

/**
 * The route string must match the one built in jumpToCurrentPage, or navigation will not reach
 * this screen.
 */
@Route(path = "/common/ReportDetailChatActivity")
class ReportDetailChatActivity : CommonBaseActivity() {
    private lateinit var personViewModel: PersonViewModel

    companion object {
        /**
         * 跳转指定界面
         */
        private const val ID = "id"
        private const val TITLE = "title"

        /**
         * 相册的访问  相机 requestCode
         * */
        const val IMAGE = 1
        const val TAKE_PHOTO = 2

        /**
         * Puts id and title under the shared keys and navigates with the caller's context.
         */
        fun jumpToCurrentPage(context: Context, id:String,title:String) {
            ARouter.getInstance().build("/common/ReportDetailChatActivity")
                .withString(ID,id)
                .withString(TITLE, title)
                .navigation(context)
        }
    }

    @JvmField
    @Autowired(name = ID)
    var userid: String? = null

    @JvmField
    @Autowired(name = TITLE)
    var title: String? = null

    //获取存储照片的地址
    var pathReport: String = ""
    /**
     * Holds the local camera file path. takePhoto sets it before launching the camera, and
     * onActivityResult reads it when the result comes back, so it must be a field rather than a
     * local.
     */
    private var fileName: String = ""
    override fun getLayoutRes(): Int {
        return R.layout.report_chat_detail_activity
    }

    override fun initView(intents: Intent) {
        super.initView(intents)
        // The view model is scoped to this activity and is used by both the camera upload and the
        // gallery upload.
        personViewModel =
            ViewModelProviders.of(this).get(PersonViewModel::class.java)
        setBarTitle("私信举报")
        LogCheckLookUtil.d("---------ReportDetailChatActivity------私信举报------title------" + title)
        LogCheckLookUtil.d("---------ReportDetailChatActivity------私信举报------userid------" + userid)
        val reports = this.findViewById<TextView>(R.id.reportmsg)
        reports.text = "举报理由："+title
    }

    override fun initListener() {
        super.initListener()

        this.findViewById<EditText>(R.id.edt_contentmsg)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    LogCheckLookUtil.d("----------私信举报-------CharSequence------msg--1--" + s)
                    LogCheckLookUtil.d("----------私信举报-------CharSequence------msg--2--" + s?.length)
                    val length: Int = s!!.length

                    // The button state is reapplied on every edit. For example, 10 characters
                    // leaves the button disabled and grey, while 11 enables it and paints it in
                    // the accent colour.
                    if (length > 10) {
                        this@ReportDetailChatActivity.findViewById<SuperTextView>(
                            R.id.tv_report
                        ).isEnabled =true
                        this@ReportDetailChatActivity.findViewById<SuperTextView>(
                            R.id.tv_report
                        ).setSolid(ContextCompat.getColor(this@ReportDetailChatActivity,R.color.colorAccent))
                    } else {
                        this@ReportDetailChatActivity.findViewById<SuperTextView>(
                            R.id.tv_report
                        ).isEnabled =false
                        this@ReportDetailChatActivity.findViewById<SuperTextView>(
                            R.id.tv_report
                        ).setSolid(ContextCompat.getColor(this@ReportDetailChatActivity,R.color.color_C8C8C8))
                    }


                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

        //截图上传
        this.findViewById<ImageView>(R.id.tupian).setOnClickListener {
            chooseImage()
        }

        // This re-checks the same threshold as the watcher. A null length (no view or no text)
        // shows the same prompt as a description that is too short.
        this.findViewById<SuperTextView>(R.id.tv_report).setOnClickListener {
            val length =
                this.findViewById<EditText>(R.id.edt_contentmsg)?.text?.length
            if (length != null) {
                if (length > 10) {
                    sendReportMsg()
                } else {
                    ToastUtils.showLong("描述举报理由：大于10个字")
                }
            } else {
                ToastUtils.showLong("描述举报理由：大于10个字")
            }
        }

    }

    override fun initData() {
        super.initData()

    }

    /** 选择拍照或者相册
     */
    private fun showSelectDialog() {

        // Menu index 0 is the camera and index 1 is the gallery, matching the when in the listener
        // below.
        val menu = BottomMenu.build(this)
            .setStyle(DialogSettings.STYLE.STYLE_IOS)
            .setMenuTextList(
                arrayOf(
                    "拍照",
                    "相册"
                )
            )
        // Both options sit behind one request for the camera and storage permissions. The chosen
        // index is dispatched only on grant; on denial a toast is shown.
        menu.setOnMenuItemClickListener { dialog, i ->
            requestPermission(
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ), false, {
                    when (i) {
                        0 -> takePhoto()
                        1 -> chooseImage()
                    }
                }, {
                    ToastUtils.showShort("没有拍照权限和读取SD卡权限")
                })

        }
        menu.show()
    }

    fun takePhoto() { //拍照
        // Without mounted external storage there is nowhere to write the photo, so the camera is
        // not started.
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
            Log.i("TestFile", "SD card is not avaiable/writeable right now.")
            return
        }
        val fileDir =
            Environment.getExternalStorageDirectory().absolutePath + "/weChatImage/" //照片地址
        val file =
            File(fileDir)  //判断文件是否存在
        if (!file.exists()) {
            file.mkdirs()
        }
        // The file name is the directory plus a timestamp formatted as yyyyMMdd_hhmmss from a
        // Locale.CHINA calendar, followed by .jpg.
        fileName = fileDir + DateFormat.format(
            "yyyyMMdd_hhmmss",
            Calendar.getInstance(Locale.CHINA)
        ) + ".jpg"
        LogCheckLookUtil.i("-----------------------TestFile", "fileName:$fileName")

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var uri: Uri?
        //android 7 以后要加入授权代码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                this,
                "$packageName.FileProvider",
                File(fileName)
            )
            // EXTRA_OUTPUT tells the camera to write the full image to fileName, so the result
            // intent carries no image data.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(
                File(fileName)
            )
        }
        //设置照片的保存地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        //后续做的 在onActivityResult 里面判断
        startActivityForResult(intent, TAKE_PHOTO)
    }

    fun chooseImage() {    //开启
        // The picked image comes back as a content Uri in data.data and is handled under request
        // code IMAGE.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // In the camera branch, the photo is already at fileName. The code shows the loading
        // dialog and passes that path to upLoadFileImgVideo with the "avatar" tag.
        if (requestCode == TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            startLoadingDialog()
            personViewModel.upLoadFileImgVideo(fileName, "avatar")
        } else if (requestCode == IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            val selectedImage: Uri = data.data as Uri
            // The code queries the MediaStore DATA column to turn the content Uri into a
            // filesystem path for the upload call.
            val filePathColumn =
                arrayOf(MediaStore.Images.Media.DATA)
            val contentResolver: ContentResolver = getContentResolver()
            // 查询参数
            val cursor = contentResolver.query(
                selectedImage, filePathColumn,
                null, null, null
            )
            // If the query returns a null or empty cursor, or lacks the column, picturePath ends up
            // null and the upload below is skipped.
            val hasRow = cursor?.moveToFirst() == true
            // getColumnIndex returns -1 when the column is missing, so the index must be at least
            // 0 and the cursor must have a row before a path is read.
            val columnIndex = cursor?.getColumnIndex(filePathColumn[0])
            val picturePath: String? = if (hasRow && columnIndex != null && columnIndex >= 0) cursor?.getString(columnIndex) else null
            // The preview replaces the upload icon. A null path fails to load and falls back to
            // the default image through error().
            Glide.with(this).load(picturePath)
                .error(R.mipmap.ic_default_avatar)
                .placeholder(R.mipmap.ic_default_avatar)
                .fitCenter().into(
                    this.findViewById<ImageView>(R.id.tupian)
                )

            LogCheckLookUtil.d("----------------私信举报详情--------resultCode-----------"+picturePath)

            // The upload starts only when a path was resolved. On success, a non-null remote path
            // is stored in pathReport; a null result leaves the previous value unchanged.
            if (picturePath != null) {
                startLoadingDialog()
                personViewModel.qiNiuReport(picturePath, "avatar", object : CallbackData<String>{
                    override fun onSuccess(data: String?) {
                        if (data != null) {
                            pathReport=data
                        }
                        LogCheckLookUtil.d("------------举报---------图片路径-----"+data)
                    }

                    override fun onError() {
                        TODO("Not yet implemented")
                    }
                    override fun onComplete() {}
                    override fun onFailure(msg: String?) {
                        TODO("Not yet implemented")
                    }
                })
            }

            // The cursor is closed after the path has been read and the upload queued, because the
            // string no longer depends on it.
            cursor?.close()
        }

    }

    /**
     * 提交私信举报
     */
    fun sendReportMsg() {

        val title1 = title
        val userid1 = userid
        // A missing title, missing userid or unset pathReport all lead to the same "upload a
        // screenshot" prompt. pathReport starts empty, so a successful gallery upload must happen
        // before the report can be submitted.
        if (title1 != null && userid1!=null && pathReport.length > 2) {
            // The view model is constructed directly rather than through ViewModelProviders, so
            // this instance is not tied to the activity's lifecycle.
            var rongHistorySharesViewModels = RongHistorySharesViewModel();

            var picUrl=pathReport
            var content=findViewById<EditText>(R.id.edt_contentmsg).text.toString()

            // The arguments are passed in the order image url, description, reason and report id.
            // Success shows a toast and closes the screen. onError and onFailure both ask the user
            // to submit again, leaving the screen open.
            rongHistorySharesViewModels.SendReportMsg(
                picUrl,
                content,
                title1,
                userid1,
                object :
                    CallbackData<BaseNoumalResponse<HistorySharesBeanPrice>> {
                    override fun onSuccess(data: BaseNoumalResponse<HistorySharesBeanPrice>?) {
                        ToastUtils.showLong("提交成功")
                        finish()
                    }
                    override fun onError() {
                        ToastUtils.showLong("提交失败，请重新提交")
                    }
                    override fun onComplete() {
                        TODO("Not yet implemented")
                    }
                    override fun onFailure(msg: String?) {
                        ToastUtils.showLong("提交失败，请重新提交")
                    }
                })

        } else {
            ToastUtils.showLong("请上传截图")
        }
    }


}
