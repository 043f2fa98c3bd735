/*
 * Shows a file's download link with a button that copies the link to the clipboard, and titles the
 * page from routed parameters. The jumpToCurrentPage builder puts url, title, pageKey and
 * contentId under the same keys the @Autowired fields read. initView then passes title and
 * contentId to the base class fields and puts the link in the text view. downloadFile saves a file
 * into app-private storage through DownloadFileAsyncTask, showing the loading dialog until its
 * success or failure callback. The DownloadListener callbacks toggle the same dialog, and the
 * DownloadHelper bound to this activity is disposed in onDestroy.
 */
package com.syderel.wengu.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.syderel.wengu.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.rongyun.load.DownloadHelper
import com.weldenia.common.ui.rongyun.load.DownloadListener
import com.weldenia.common.util.pdfasynctask.DownloadFileAsyncTask

import java.io.File

@Route(path = "/module_wengu/FileLinkActivity")
class FileLinkActivity : CommonBaseActivity(), DownloadListener {

    /**
     * A null pageKey is reported as an empty string instead of null.
     */
    override fun getPageKey(): String = pageKey ?: ""

    companion object {
        const val URL = "url"
        const val TITLE = "title"
        const val PAGE_KEY = "pageKey"
        const val CONTENT_ID = "contentId"
    }

    /**
     * These are routed parameters keyed by the companion constants; each starts as an empty string
     * and is nullable, so code below falls back with ?:.
     */
    @JvmField
    @Autowired(name = URL)
    var url: String? = ""

    @JvmField
    @Autowired(name = TITLE)
    var title: String? = ""

    @JvmField
    @Autowired(name = PAGE_KEY)
    var pageKey: String? = ""

    @JvmField
    @Autowired(name = CONTENT_ID)
    var contentId: String? = ""

    fun jumpToCurrentPage(
        context: Context,
        url: String,
        title: String,
        pageKey: String,
        contentId: String
    ) {
        // The route string repeats the @Route path, and the extras reuse the @Autowired key
        // constants so the launched page receives them.
        ARouter.getInstance().build("/module_wengu/FileLinkActivity")
            .withString(URL, url)
            .withString(TITLE, title)
            .withString(PAGE_KEY, pageKey)
            .withString(CONTENT_ID, contentId)
            .navigation(context)
    }

    override fun getLayoutRes(): Int = R.layout.wengu_activity_file_link

    override fun initView(intents: Intent) {
        super.initView(intents)
        setBarTitle(title)
        mPageTitle = title ?: ""
        anyId = contentId ?: ""

        findViewById<TextView>(R.id.tv_link).text = url
        findViewById<TextView>(R.id.tv_copy_link).setOnClickListener {
            val clipboardManager: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setText(url)
            ToastUtils.showShort("已成功复制下载链接！")
        }
    }


    fun downloadFile(uri: String) {
        if (TextUtils.isEmpty(uri)) { //无效路径
            Toast.makeText(this, "无效下载地址", Toast.LENGTH_SHORT).show()
            return
        }
        startLoadingDialog()
        // Takes the text after the last slash, so "x/y/a.pdf" gives "a.pdf"; with no slash,
        // lastIndexOf returns -1, and adding 1 keeps the whole string.
        val fileName = uri.substring(uri.lastIndexOf("/") + 1)

        val file = File(filesDir, fileName)

        val downLoadTask = DownloadFileAsyncTask(file, object : DownloadFileAsyncTask.OnDownloadListener {

            override fun onDownloadSuccess(path: String?) {
                stopLoadingDialog()
            }

            override fun onDownloadFailed(msg: String) { //下载失败
                stopLoadingDialog()
                Toast.makeText(this@FileLinkActivity, msg, Toast.LENGTH_SHORT).show()
            }

            override fun onDownloading(progress: Int) {
            }
        })
        downLoadTask.execute(uri)
    }

    override fun onFinishDownload(file: File?) {
        stopLoadingDialog()
    }

    override fun onFail(ex: Throwable?) {
        stopLoadingDialog()
    }

    override fun onProgress(progress: Int) {
    }

    override fun onStartDownload() {
        startLoadingDialog()
    }

    private val mDownloadHelper = DownloadHelper(this)

    override fun onDestroy() {
        mDownloadHelper.dispose()
        super.onDestroy()
    }
}
