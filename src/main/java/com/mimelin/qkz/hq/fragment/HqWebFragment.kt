/*
 * Shows one web page inside a bridge-enabled WebView, or downloads a PDF and opens it in
 * PdfViewActivity. onViewCreated sets up in a fixed order: read the "pageUrl" argument, set the
 * shared URL prefix in HqConfig, configure the WebView and register its handlers, then load. Page
 * scripts call the registered handlers to restyle the host HqWebActivity's title bar, open more
 * pages, switch to a landscape chart, read user info or pass PointWeb data to a SignListener.
 * Native code calls into the page for lifecycle, search, title-bar buttons and font size.
 * mPageSetting is state shared by the handlers and is sent as JSON inside Intents. A missing-file
 * load error falls back once to bundled assets and posts a request on EventBus to download the
 * data again.
 */
package com.mimelin.qkz.hq.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.PdfViewActivity
import com.weldenia.common.util.DeviceUuidFactory
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.pdfasynctask.DownloadFileAsyncTask
import com.weldenia.common.widget.loading.LoadingDialog
import com.mimelin.qkz.hq.activity.FullWebActivity
import com.mimelin.qkz.hq.activity.HqWebActivity
import com.mimelin.qkz.hq.config.HqConfig
import com.mimelin.qkz.hq.model.AppOpenPage
import com.mimelin.qkz.hq.model.PageSetting
import com.mimelin.qkz.hq.model.PointWeb
import com.mimelin.qkz.hq.view.LocalWebView
import com.mimelin.qkz.optional.R

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The route path must match the one built in getInstance, because ARouter resolves the fragment by
 * this string.
 */
@Route(path = "/module_optional/HqWebFragment")
class HqWebFragment : Fragment() {

    /**
     * A relative path that is appended to HqConfig.H_URL. A value ending in ".pdf" or ".PDF" is
     * instead treated as a download address.
     */
    private var mPageUrl: String? = null
    private var mBridgeWebView: LocalWebView? = null

    /**
     * One object is filled piecemeal by navbar_style, kline_mode and go_to_page. Because it is
     * always serialized whole, fields set by an earlier call travel with later Intents.
     */
    private val mPageSetting = PageSetting()

    /**
     * The request codes below are matched again in onRequestPermissionsResult and
     * onActivityResult.
     */
    private val PERMISSION_QUEST_PDF = 1226
    private val REQUEST_CODE_FULL_WEB = 1227
    /**
     * Limits changeUrlAndReload to one run per setData call. setData resets it to false.
     */
    private var mIsSendReDownloadHqData = false

    companion object {
        /**
         * The cast assumes the route resolves to this class. Each call returns the fragment that
         * navigation() creates.
         */
        fun getInstance() = ARouter.getInstance().build("/module_optional/HqWebFragment")
            .navigation() as HqWebFragment
    }

    /**
     * Stays null until setSignListener is called, and PointWeb data from the page is dropped while
     * it is null.
     */
    private var mSignListener: SignListener? = null
    fun setSignListener(listener: SignListener) {
        this.mSignListener = listener
    }

    interface SignListener {
        fun CJSJSBridge_ShowSetFontSizeBtn_ToNative(currentSize: Int)

        fun CJSJSBridge_PointWeb_ToNative(pointWeb: PointWeb)
    }

    private var rootView: View? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. The root is kept so that setView can find the WebView in it.
        rootView = inflater.inflate(R.layout.fragment_web, null)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getArgs must run before setData, and setView must register the handlers before setData
        // starts the first load.
        getArgs()
        setUrlDir()
        setView()
        setData()
    }

    /**
     * 设置加载路径前缀
     */
    private fun setUrlDir() {
        HqConfig.setLoadUrlDir(context)
    }


    private fun getArgs() {
        // Throws if the fragment has no arguments. A missing "pageUrl" leaves the field null, and
        // setData then returns early.
        mPageUrl = arguments!!.getString("pageUrl")
    }

    private fun setView() {
        with(rootView!!) {
            mBridgeWebView = findViewById(R.id.fragment_web)
            // Settings are applied before any URL is loaded, so the first page already runs with
            // JavaScript and DOM storage enabled.
            webViewSetting(mBridgeWebView?.settings!!)
            registerHandler(mBridgeWebView)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun webViewSetting(webSettings: WebSettings) {
        with(webSettings) {
            domStorageEnabled = true
            setSupportZoom(true)
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            allowFileAccess = true
            allowUniversalAccessFromFileURLs = true
            allowContentAccess = true
            setAppCacheEnabled(true)
            // 以兼容模式加载Http与Https混合内容
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Accepts third-party cookies for this WebView only.
            CookieManager.getInstance().setAcceptThirdPartyCookies(mBridgeWebView, true)
        }

        // Subclassing BridgeWebViewClient keeps bridge calls reaching the handlers registered
        // below, while the overrides add the load-error fallback.
        mBridgeWebView?.setWebViewClient(LocalWebViewClient(mBridgeWebView!!))
    }

    private fun changeUrlAndReload() {
        if (!mIsSendReDownloadHqData) {
            HqConfig.H_URL = "file:///android_asset/hq/"
            mBridgeWebView?.loadUrl("${HqConfig.H_URL}$mPageUrl")
            FileUtils.deleteAllInDir(HqConfig.getUnZipStorageDir(context))
            EventBus.getDefault().post(SimpleEvent.reDownloadHqData)
            // The flag goes from false to true, so any further error before the next setData skips
            // this whole block.
            mIsSendReDownloadHqData = !mIsSendReDownloadHqData
        }
    }

    private fun registerHandler(mBridgeWebView: LocalWebView?) {
        // Ignores the page's input and always replies with AppOpenPage(1) as JSON.
        mBridgeWebView?.registerHandler("app_open_page") { s, function ->
            function.onCallBack(GsonUtils.toJson(AppOpenPage(1)))
            LogUtils.d("hang_qing_h5", "app_open_page: " + s.toString() + " url:" + mBridgeWebView!!.url)
        }

        // Replies with the session token, login token, sverId and device info as JSON. With no
        // logged-in user, both tokens are empty strings and sverId is 2.
        mBridgeWebView?.registerHandler("CJSJSBridge_GetUserInfo_ToNative") { s, function ->
            val json = JSONObject()
            var token = UserLogin.getUserInfo()?.cjs_token ?: ""
            json.put("session_token", token)
            token = UserLogin.getUserInfo()?.token ?: ""
            json.put("pro_token", token)
            json.put("version", "8.1.6")
            json.put("os", "android")
            json.put("sverId", UserLogin.getUserInfo()?.sverId ?: 2)
            // If reading the device UUID fails, only the "uuid" key is left out and the rest of
            // the reply is still sent.
            try {
                json.put("uuid", (DeviceUuidFactory.getInstance(context).deviceUuid ?: "").toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            json.put("pt", "n_app")
            function.onCallBack(json.toString())
            LogUtils.d(
                "hang_qing_h5",
                "CJSJSBridge_GetUserInfo_ToNative: " + json.toString() + " url:" + mBridgeWebView!!.url
            )
        }

        mBridgeWebView?.registerHandler("navbar_style") { s, function ->
            LogUtils.d("hang_qing_h5", "navbar_style: ${s} url: ${mBridgeWebView!!.url}")
            // Copies only the title-bar fields. page_name, page_title and show_landscape keep
            // their earlier values.
            val setting = GsonUtils.fromJson(s, PageSetting::class.java)
            with(mPageSetting) {
                navbar_type = setting.navbar_type
                navbar_color = setting.navbar_color
                button_tint_style = setting.button_tint_style
                show_refresh_button = setting.show_refresh_button
                show_search_button = setting.show_search_button
                show_setting_button = setting.show_setting_button
                title = setting.title
                title_color = setting.title_color
                subtitle = setting.subtitle
                sub_title_color = setting.sub_title_color
            }
            (activity as? HqWebActivity)?.updateTitleBar(mPageSetting)
        }

        // 横屏时打开全屏K线页面，否则关闭当前页面
        mBridgeWebView?.registerHandler("kline_mode") { s, function ->
            LogUtils.d("hang_qing_h5", "kline_mode: $s")
            val setting = GsonUtils.fromJson(s, PageSetting::class.java)
            // Parsing happens before this check, but nothing is opened or finished once the
            // fragment is detached.
            if (activity == null) return@registerHandler
            // A payload such as {"show_landscape":1} opens FullWebActivity on a fixed chart page.
            // Any other value finishes the host activity.
            if (setting.show_landscape == 1) {
                mPageSetting.show_landscape = setting.show_landscape
                // This overwrite stays in mPageSetting until the next go_to_page call replaces
                // page_name.
                mPageSetting.page_name = "stock/horizontalLine.html"
                val intent = Intent(activity!!, FullWebActivity::class.java)
                intent.putExtra("pageSetting", GsonUtils.toJson(mPageSetting))
                // The result comes back through onActivityResult, which clears show_landscape.
                startActivityForResult(intent, REQUEST_CODE_FULL_WEB)
                activity!!.overridePendingTransition(
                    R.anim.anim_activity_enter,
                    R.anim.anim_activity_exit
                )
            } else {
                activity!!.finish()
            }
        }

        // 打开某个页面
        mBridgeWebView?.registerHandler("go_to_page") { s, function ->
            val setting = GsonUtils.fromJson(s, PageSetting::class.java)

            // Only the title and page name come from the page. Every other field is carried over,
            // for example show_landscape stays 1 while the landscape screen has not yet returned.
            with(mPageSetting) {
                page_title = setting.page_title
                page_name = setting.page_name
            }

            val intent = Intent(activity, HqWebActivity::class.java)
            intent.putExtra("pageSetting", GsonUtils.toJson(mPageSetting))
            startActivity(intent)
            LogUtils.d("hang_qing_h5", "go_to_page: $s")
        }

        // 将网页传来的PointWeb交给SignListener
        mBridgeWebView?.registerHandler("CJSJSBridge_PointWeb_ToNative") { s, function ->
            try {
                val pointWeb = Gson().fromJson<PointWeb>(s, PointWeb::class.java)
                // The PointWeb is forwarded only when it is not null and not empty. Malformed JSON
                // is caught below, so the bridge call simply ends.
                if (pointWeb != null && ObjectUtils.isNotEmpty(pointWeb)) {
                    mSignListener?.CJSJSBridge_PointWeb_ToNative(pointWeb)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setData() {
        // Covers both a null and an empty path.
        if (TextUtils.isEmpty(mPageUrl)) return
        // Re-arms the one-time fallback for this load.
        mIsSendReDownloadHqData = false
        // The suffix check is case-sensitive. "a.Pdf" does not match either case and goes to the
        // WebView instead.
        if (mPageUrl!!.endsWith(".PDF") || mPageUrl!!.endsWith(".pdf")) {
            // Downloads only when both storage permissions are already granted. Otherwise a
            // request is made on API 23 and up.
            if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                downloadPDFFile(mPageUrl!!)
            } else if (Build.VERSION.SDK_INT >= 23) {
                // The answer arrives in onRequestPermissionsResult under PERMISSION_QUEST_PDF.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ),
                    PERMISSION_QUEST_PDF
                )
            }
        } else {
            mBridgeWebView?.loadUrl("${HqConfig.H_URL}$mPageUrl")
            LogUtils.d("hang_qing_h5", "${HqConfig.H_URL}$mPageUrl")
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the page it became visible on every resume. onPause sends the matching
        // page_onHide.
        pageOnShow()
    }

    override fun onPause() {
        super.onPause()
        pageOnHide()
    }

    /**
     * 页面显示
     */
    private fun pageOnShow() {
        mBridgeWebView?.callHandler("page_onShow", "", CallBackFunction {
            LogUtils.d("hang_qing_h5", "page_onShow success")
        })
        LogUtils.d("hang_qing_h5", "call page_onShow ${mBridgeWebView?.url}")
    }

    /**
     * 页面隐藏
     */
    private fun pageOnHide() {
        mBridgeWebView?.callHandler("page_onHide", "", CallBackFunction {
            LogUtils.d("hang_qing_h5", "page_onHide success")
        })
        LogUtils.d("hang_qing_h5", "call pageOnHide ${mBridgeWebView?.url}")
    }

    /**
     * 跳转到搜索界面
     */
    fun goToSearch(data: String?) {
        mBridgeWebView?.callHandler("go_to_search", data, CallBackFunction {
            LogUtils.d("hang_qing_h5", "go_to_search success")
        })
    }

    /**
     * 传递搜索内容
     */
    fun doSearch(data: String?) {
        // Sends {"searchContent": text}. Because toString is called on the argument, a null value
        // is sent as the string "null".
        mBridgeWebView?.callHandler("search_content_changed", JSONObject().put("searchContent", data.toString()).toString(),
            CallBackFunction {
            LogUtils.d("hang_qing_h5", "search_content_changed success")
        })
    }

    /**
     * 取消搜索操作
     */
    fun cancelSearch() {
        mBridgeWebView?.callHandler("search_cancel", "", CallBackFunction {
            LogUtils.d("hang_qing_h5", "search_cancel success")
        })
        // The page is notified first, then the host activity is finished.
        activity?.finish()
    }

    /**
     * 标题栏上搜索按钮
     */
    fun tapSearch() {
        mBridgeWebView?.callHandler("tap_search_button", "", CallBackFunction {
            LogUtils.d("hang_qing_h5", "tap_search_button success")
        })
    }

    /**
     * 标题栏上刷新按钮
     */
    fun tapRefresh() {
        mBridgeWebView?.callHandler("tap_refresh_button", "", CallBackFunction {
            LogUtils.d("hang_qing_h5", "tap_refresh_button success")
        })
    }

    /**
     * 标题栏上设置按钮
     */
    fun tapSetting() {
        mBridgeWebView?.callHandler("tap_setting_button", "", CallBackFunction {
            LogUtils.d("hang_qing_h5", "tap_setting_button success")
        })
    }

    fun setWebFontSize() {
        var json: JsonObject = JsonObject()
        // Reads the stored font size, using 0 when none is saved, and sends it as {"size": n}.
        json.addProperty("size", HawkSpUtitls.get("font_size", 0))
        mBridgeWebView?.callHandler("CJSJSBridge_ShowSetFontSizeDialog_ToH5", json.toString(), CallBackFunction {
            LogUtils.d("hang_qing_h5", "CJSJSBridge_ShowSetFontSizeDialog_ToH5 success")
        })
    }

    inner class LocalWebViewClient(webview: LocalWebView) : BridgeWebViewClient(webview) {
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // The old callback is acted on only below API 23, so newer devices are handled by the
            // overload below. Only file-not-found and unknown errors trigger the fallback.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && (errorCode == WebViewClient.ERROR_FILE_NOT_FOUND || errorCode == WebViewClient.ERROR_UNKNOWN)) {
                changeUrlAndReload()
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Either error code triggers the asset fallback. Other errors, such as network
            // failures, change nothing here.
            if ((error != null && error.errorCode == WebViewClient.ERROR_UNKNOWN) || (error != null && error.errorCode == WebViewClient.ERROR_FILE_NOT_FOUND)) {
                changeUrlAndReload()
            }
        }
    }

    inner class GeoWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Shows the script's message in a native dialog with a single close button, then
            // returns the default handling result.
            AlertDialog.Builder(context).setMessage(message).setPositiveButton("关闭") { dialog, which ->  }.create().show()
            return super.onJsAlert(view, url, message, result)
        }
    }

    /**
     * 下载pdf文件，下载成功后打开
     * @param uri :pdf的网络地址
     */
    private fun downloadPDFFile(uri: String) {
        // An empty address shows a toast and never starts the dialog or the download.
        if (TextUtils.isEmpty(uri)) {
            ToastUtils.showShort("文件地址无效！")
            return
        }

        try {
            startLoadingDialog()
            // The file name is the text after the last slash, so "a/b/report.pdf" is saved as
            // report.pdf in the app's files directory. A string with no slash gives index 0 and
            // the whole string as the name.
            val index = uri.lastIndexOf("/") + 1
            val fileName = uri.substring(index)
            val file = File(activity?.getFilesDir(), fileName)
            DownloadFileAsyncTask(file, object : DownloadFileAsyncTask.OnDownloadListener {
                override fun onDownloadSuccess(path: String?) {
                    // Opens the file only while the fragment is still attached. The dialog is
                    // dismissed either way.
                    if (isAdded) viewFile(file)
                    stopLoadingDialog()
                }

                override fun onDownloading(progress: Int) {
                }

                override fun onDownloadFailed(msg: String) {
                    stopLoadingDialog()
                    ToastUtils.showShort(msg)
                }
            }).execute(uri)
        } catch (e: Exception) {
            e.printStackTrace()
            stopLoadingDialog()
        }
    }

    /**
     * 用PdfViewActivity打开pdf文件，并关闭当前页面
     * @param file  要打开的文件
     */
    private fun viewFile(file: File) {
        val intent = Intent(context, PdfViewActivity::class.java)
        // Starts the viewer as a separate document with the file's URI as data. The host activity
        // is then finished, so going back does not return to this page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        intent.setAction(Intent.ACTION_VIEW)
        intent.setData(Uri.fromFile(file))
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Created lazily on the first startLoadingDialog call and reused after that. All the showing
     * parameters are passed straight through.
     */
    var mLoadingDialog: LoadingDialog? = null
    /**
     * 显示加载弹框
     */
    private fun startLoadingDialog(
        content: CharSequence? = null,
        contentTextColor: Int? = null,
        contentTextSize: Int? = null,
        cancelable: Boolean? = true,
        canceledOnTouchOutside: Boolean? = null,
        strokeWidth: Int? = null,
        strokeColor: Int? = null,
        solidColor: Int? = null,
        cancelListener: DialogInterface.OnCancelListener? = null,
        cornerRadius: Int? = null,
        integer: Int? = null,
        dimAmount: Float? = null
    ) {
        if (mLoadingDialog == null) {
            // Stays null if the fragment has no context, in which case nothing is shown.
            mLoadingDialog = context?.let { LoadingDialog(it) }
        }

        mLoadingDialog?.showing(
            content,
            contentTextColor,
            contentTextSize,
            cancelable,
            canceledOnTouchOutside,
            strokeWidth,
            strokeColor,
            solidColor,
            cancelListener,
            cornerRadius,
            integer,
            dimAmount
        )

    }

    private fun stopLoadingDialog() {
        mLoadingDialog?.dismissing()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Acts only when at least two results come back, because it checks both storage
        // permissions by index. Any denial finishes the host activity.
        if (requestCode == PERMISSION_QUEST_PDF && grantResults.size > 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                downloadPDFFile(mPageUrl!!)
            } else {
                activity?.finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_FULL_WEB) {
            // Clears the landscape flag so that later Intents built from mPageSetting do not carry
            // it.
            mPageSetting.show_landscape = 0
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismisses a dialog that is still showing once the fragment stops, so it is not left open
        // behind another screen.
        if (mLoadingDialog != null) {
            if (mLoadingDialog!!.isShowing) {
                mLoadingDialog!!.dismissing()
            }
        }
    }
}
