/*
 * Hosts a bridge-enabled WebView in a fragment that, depending on its arguments, loads a URL,
 * loads an inline HTML string, or downloads a PDF and hands it to a viewer. initView reads the
 * arguments, and initData then configures the WebView, installs the two inner client classes and
 * registers a fixed list of handler names, so page calls arrive in doJsHandle. doJsHandle parses
 * each JSON payload and mostly forwards it to the SignListener set by the host; for user info it
 * answers the page directly, and some calls post EventBus events instead. In the other direction,
 * onEvent, onResume, sendData and reFreshWebView push JSON strings to the page through
 * sentData2H5. Shared state lives in fields: the webView reference (nulled in onDestroy), the
 * pending file-chooser callbacks consumed in onActivityResult, and the permission notice dialog;
 * initView must run before initData because it assigns webView, xxPermissions and mUrl.
 */
package com.weldenia.common.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.weldenia.common.AppConst
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.app.CardData
import com.weldenia.common.bean.hq.PageSettingBean
import com.weldenia.common.bean.req.DanMuResponse
import com.weldenia.common.event.DanMuEvent
import com.weldenia.common.event.DanMuSendEvent
import com.weldenia.common.event.DigLogIsShowEvent
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.event.RefreshStockEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.activity.PdfViewActivity
import com.weldenia.common.ui.dialog.PermissionNoticeDialog
import com.weldenia.common.util.AppLogUtil
import com.weldenia.common.util.ClientInfo
import com.weldenia.common.util.DeviceUuidFactory
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.PermissionNoticeShowUtil
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.pdfasynctask.DownloadFileAsyncTask
import com.weldenia.common.widget.InputTextMsgDialog
import com.weldenia.common.widget.WebProgress
import com.jiuwei.common.R
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

/**
 * The fragment depends on its arguments bundle: mUrl is lateinit and is assigned only inside the
 * arguments block of initView, so a fragment created without arguments throws when initData reads
 * mUrl; newInstance always attaches a bundle.
 */
class CommonWebViewFragment : BaseSimpleFragment(){

    override fun getLayoutRes(): Int {
        // The inflated layout must provide the ids webView, webProgress and flVideoContainer,
        // since initView, the WebViewClient and the GeoWebChromeClient look these up by id.
        return R.layout.common_fragment_webview
    }

    /**
     * Starts as the title argument; onReceivedTitle overwrites it when autoGetTile is set and then
     * reports it through SignListener.settingTitle.
     */
    private var mTitle = ""
    /**
     * Used as the analytics event id passed to MobclickAgent.onEvent in initView.
     */
    private var des = ""
    /**
     * Inline HTML that initData loads only when mUrl is empty and this string is not.
     */
    private var mData = ""
    private var showTooBar = true
    /**
     * Gates onReceivedTitle; initView sets it from the arguments, with false when the key is
     * missing.
     */
    private var autoGetTile = true
    /**
     * Forwarded inside DigLogIsShowEvent so that receivers can tell which page asked to show or
     * hide its input.
     */
    private var curPageFlag = ""
    private var tag_id: String? = null

    private val PERMISSION_QUEST_PDF = 1222
    /**
     * Created in initView, so calling requestPermission before initView touches an uninitialized
     * property and throws.
     */
    private  lateinit var  xxPermissions: XXPermissions

    /**
     * @param url WebView加载的地址
     */
    fun reloadUrl(url: String = "") {
        // When the WebView is absent, as before initView or after onDestroy nulls it, this only
        // logs and loads nothing.
        if (webView != null) {
            LogCheckLookUtil.d("----------------战队------------文字直播-----99-",url)
            // The matched text already contains '?objectId', so both tokens are appended with '&'.
            // They come from UserLogin.getUserInfo() with !!, so this path requires a logged-in
            // user and throws without one. Example: a URL ending in live-video-chat?objectId=7
            // becomes ...objectId=7&pro_token=<token>&session_token=<cjs_token>.
            if (url.contains("live-video-chat?objectId")) {
                val cjs_token = UserLogin.getUserInfo()!!.cjs_token
                val token = UserLogin.getUserInfo()!!.token
                webView?.loadUrl("$url&pro_token=$token&session_token=$cjs_token")
            } else {
                webView?.loadUrl(url)
            }
        } else {
            LogCheckLookUtil.d("----------------战队------------文字直播-----88----错误----------",url)
        }
        // Installs a fresh WebViewClient wrapping the same BridgeWebView after the load has been
        // started.
        webView?.let { it.webViewClient = WebViewClient(it) }
    }

    /**
     * Runs before initData. It creates the permission helper, finds the WebView and copies the
     * arguments into fields; url, title and data fall back to empty strings when their stored
     * values are null.
     */
    override fun initView(v: View) {
        xxPermissions = XXPermissions.with(this)
        webView=v.findViewById(R.id.webView)

        // Holds the latest CallBackFunction for each handler name. registerJsHandle fills it and
        // onDestroy clears it.
        callBackFunctions = HashMap()

        arguments?.let {
            mUrl = it.getString("url") ?: ""
            mTitle =it.getString("title")?:""
            des = it.getString("des") ?: ""
            mData =it.getString("data")?:""
            // The defaults here are false when a key is missing. newInstance writes every boolean
            // key, though, so for fragments built there the defaults of newInstance apply instead.
            showTooBar = it.getBoolean("showTooBar", false)

            webViewCanBack = it.getBoolean("webViewCanBack", false)
            canShare = it.getBoolean("canShare", false)
            autoGetTile = it.getBoolean("autoGetTile", false)
            // Bundle.getString with a default also returns the default when the stored value is
            // null, which newInstance allows for curPageFlag.
            curPageFlag = it.getString("curPageFlag", "")
            // Reports one analytics event per initView call, with des as the event id.
            MobclickAgent.onEvent(mActivity,des)
        }

        LogCheckLookUtil.d("-------------战队--------------CommonWebViewFragment--------mUrl---------------$mUrl")
    }

    /**
     * Stays false until the first onResume finishes. The BackClick notice to the page is therefore
     * skipped on the first resume and sent on later ones.
     */
    var isResume = false

    override fun initListener() {

    }

    /**
     * Configures the WebView, installs both clients, registers the bridge handler names and then
     * starts the first load. If initView found no WebView, the whole block is skipped.
     */
    override fun initData() {
        webView?.let {
            val webSettings = it.settings
            webSettings.javaScriptEnabled = true
            webSettings.allowFileAccess = true
            webSettings.builtInZoomControls = true
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
            // These three settings run only on API levels above LOLLIPOP. Third-party cookies are
            // enabled for this WebView instance.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                webSettings.mixedContentMode = WebSettings.LOAD_NORMAL
                webSettings.blockNetworkImage = false
                CookieManager.getInstance().setAcceptThirdPartyCookies(it, true)
            }

            // WebView布局算法 (WebViewHTML会根据"窄列"显示)
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

            // 设置WebView可触摸放大缩小
            webSettings.setSupportZoom(true)
            // 设置WebView的放大缩小按钮（此方法可隐藏WebView缩放按钮，但仍保持可缩放）
            webSettings.displayZoomControls = false
            // Together with loadWithOverviewMode below, this lets pages use their viewport meta
            // tag and open zoomed out to fit the screen width.
            webSettings.useWideViewPort = true
            // 设置文字编码
            webSettings.defaultTextEncodingName = "UTF-8"

            webSettings.setSupportMultipleWindows(false)

            webSettings.loadWithOverviewMode = true

            // With LOAD_NO_CACHE set next, pages are fetched from the network on each load. The
            // CLEAR_VIEW event in onEvent sets the same mode again before it reloads.
            webSettings.setAppCacheEnabled(false)
            // 设置WebView存储模式
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            // Database and DOM storage give page scripts Web SQL and localStorage/sessionStorage.
            // Pages that depend on them fail without these settings.
            webSettings.setDatabaseEnabled(true)
            webSettings.setDomStorageEnabled(true)
            // 开启地址定位功能
            webSettings.setGeolocationEnabled(true)

            webSettings.mixedContentMode = WebSettings.LOAD_NORMAL
            webSettings.blockNetworkImage = true
            webSettings.setAllowUniversalAccessFromFileURLs(true)
            // Both paths are private app directories created by getDir. When the fragment has no
            // activity, a null path is passed instead.
            webSettings.setAppCachePath(activity?.getDir("appcache", Context.MODE_PRIVATE)?.path)
            webSettings.setGeolocationDatabasePath(activity?.getDir("geolocation", Context.MODE_PRIVATE)?.path)
            webSettings.blockNetworkImage = false

            // Appends a token and the APK version name to the default user agent. Pages see it in
            // the User-Agent header and in navigator.userAgent.
            webSettings.userAgentString += " Welian/"+ClientInfo.getInstance().apkVerName

            // The client must be a BridgeWebViewClient subclass for bridge messages to flow.
            // GeoWebChromeClient drives progress, titles, full-screen video, geolocation and file
            // choosing.
            it.webViewClient = WebViewClient(it)
            it.webChromeClient = GeoWebChromeClient()

            // Each name registered here routes page calls into doJsHandle. A doJsHandle branch
            // whose name is not registered is not reached from the page, and a registered name
            // without its own branch falls into doJsHandle's else case.
            registerJsHandle(it, "CJSJSBridge_GoBack_ToNative")
            registerJsHandle(it, "CJSJSBridge_GoBackWithRefresh_ToNative")
            registerJsHandle(it, "CJSJSBridge_OpenNewWebPage_ToNative")
            registerJsHandle(it, "CJSJSBridge_Login_ToNative")
            registerJsHandle(it, "CJSJSBridge_GetUserInfo_ToNative")
            registerJsHandle(it, "CJSJSBridge_Share_ToNative")
            registerJsHandle(it, "CJSJSBridge_CheckWebPage_ToNative")
            registerJsHandle(it, "CJSJSBridge_SigningOnlineSuccess_ToNative")
            registerJsHandle(it,"CJSJSBridge_NeedBuyGold_ToNative")
            registerJsHandle(it,"CJSJSBridge_OpenOptionalStockListPage_ToNative")
            registerJsHandle(it,"CJSJSBridge_OpenIMPage_ToNative")
            registerJsHandle(it,"CJSJSBridge_RiskAssessmentSuccess_ToNative")
            registerJsHandle(it,"CJSJSBridge_SendWebPageHeight_ToNative")
            registerJsHandle(it,"CJSJSBridge_OpenAppStore_ToNative")
            registerJsHandle(it,"CJSJSBridge_DataInteraction_ToNative")
            registerJsHandle(it,"CJSJSBridge_BindWeChat_ToNative")
            registerJsHandle(it,"CJSJSBridge_SetNickName_ToNative")
            registerJsHandle(it,"CJSJSBridge_OpenArticleListPage_ToNative")
            registerJsHandle(it,"CJSJSBridge_OpenGoldStockPage_ToNative")
            registerJsHandle(it,"CJSJSBridge_OpenTeacherHomePage_ToNative")
            registerJsHandle(it,"CJSJSBridge_ReadNameSuccess_ToNative")
            registerJsHandle(it,"CJSJSBridge_CommonAction_ToNative")
            registerJsHandle(it,"CJSJSBridge_OpenInputTextarea_ToNative")
            registerJsHandle(it,"CJSJSBridge_Orientation_ToH5")
            registerJsHandle(it,"CJSJSBridge_ViewPdf_ToNative")
            registerJsHandle(it,"CJSJSBridge_OpenOptionStockDetail_ToNative")
            registerJsHandle(it,"CJSJSBridge_ShowSetFontSizeBtn_ToNative")
            registerJsHandle(it,"CJSJSBridge_OpenSignBoard_ToNative")
            registerJsHandle(it,"CJSJSBridge_OpenVideoAuthen_ToNative")
            registerJsHandle(it,"CJSJSBridge_OpenDiagnosisStock_ToNative")
            registerJsHandle(it,"CJSJSBridge_MyOptionStock_ToApp")
            registerJsHandle(it,"CJSJSBridge_OpenShare_ToNative")
            registerJsHandle(it,"CJSJSBridge_ShowHudongInput_ToNative")
            registerJsHandle(it,"CJSJSBridge_BaPingWeb_ToNative")
            registerJsHandle(it,"CJSJSBridge_PointWeb_ToNative")
            registerJsHandle(it,"CJSJSBridge_PointWeb2_ToNative")
            // No branch in doJsHandle matches this name, so its payload goes to the else case.
            // That case opens the payload only when it parses as an http or https URL.
            registerJsHandle(it,"CJSJSBridge_Refresh_ChatRoom_ToNative")
            registerJsHandle(it,"CJSJSBridge_JUMP_ZhiBoKe_ToNative")

            LogCheckLookUtil.d("------------战队-----------", "-----------CommonWebViewFragment-----------$mUrl")
            // Chooses the first load. A URL ending in .pdf or .PDF is downloaded after the storage
            // permission check, and any other non-empty URL is loaded directly. Otherwise the
            // inline HTML in mData is loaded, or an empty URL when both strings are empty.
            if (mUrl.isNotEmpty()) {
                val extraHeaders = HashMap<String, String>()
                // The suffix check covers only these two spellings, so a URL ending in '.Pdf' goes
                // to loadUrl instead.
                if (mUrl.endsWith(".PDF") || mUrl.endsWith(".pdf")) {
                    // start runs before the request and may show the notice dialog. success and
                    // failed both dismiss that dialog first; on success the download begins.
                    requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE ), success = {
                        hidePermissionNoticeDialog()
                        downloadPDFFile(mUrl)
                    }, failed = {
                        hidePermissionNoticeDialog()
                        if (Build.BRAND == "HUAWEI") {
                            // The settings prompt appears only for this brand. On other brands a
                            // denial leaves the fragment without any loaded page.
                            val permissionNoticeShowUtil =
                                PermissionNoticeShowUtil()
                            permissionNoticeShowUtil.showRequestPermissionFailedAlter(context!!,"您需要在设置中打开权限（相机、存储空间）") {
                                // 打开应用设置页
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                // A package: URI built from this app's package name opens its
                                // system details page, where the user can grant the permissions by
                                // hand.
                                intent.data = Uri.fromParts("package", requireContext().packageName, null)
                                startActivity(intent)
                            }
                        }
                    }, start = {
                        // 检查权限状态
                        val hasWriteStoragePermission = ActivityCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        val hasReadStoragePermission = ActivityCompat.checkSelfPermission(context!!, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        if (Build.BRAND == "HUAWEI" && !(hasWriteStoragePermission && hasReadStoragePermission)) {
                            // The notice about storage use is created only when the brand matches
                            // and at least one of the two permissions is still missing. If both
                            // are already granted, no notice is shown.
                            showPermissionNoticeDialog =
                                PermissionNoticeShowUtil().showNoticeDialog(
                                    activity as CommonBaseActivity,
                                    "用于临时保存我们服务提供的资料文件，用于读取展示。以提高加载速度和体验。"
                                )
                        }
                    } )
                } else {
                    // extraHeaders is empty, so this behaves like loadUrl(mUrl) without extra
                    // headers.
                    webView?.loadUrl(mUrl, extraHeaders)
                }

            } else {
                if (mData.isNotEmpty()) {
                    // With a null base URL the HTML loads under about:blank, so relative links and
                    // resources in mData have no base to resolve against.
                    webView?.loadDataWithBaseURL(null, mData, "text/html", "UTF-8", null)
                } else {

                    val extraHeaders = HashMap<String, String>()
                    webView?.loadUrl(mUrl, extraHeaders)
                }
            }
        }
    }

    /**
     * Wraps XXPermissions. start runs synchronously before the request, success fires only when
     * all requested permissions are granted, and failed fires on a denial. When a permission is
     * permanently denied and needGoSettingAct is true, the library's permission settings screen
     * also opens.
     */
    fun requestPermission(
            permissions: Array<String>,
            needGoSettingAct: Boolean = true,
            success: (()->Unit)? = null,
            failed: (()->Unit)? = null,
            start: (()->Unit)? = null) {
        start?.invoke()
        xxPermissions
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // On a partial grant, for example write granted and read denied, onGranted
                    // reports all=false and success is skipped. The denied part arrives through
                    // onDenied, which calls failed.
                    if (all) {
                        success?.invoke()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    failed?.invoke()
                    // never means the user chose not to be asked again. A new request would then
                    // return at once, so only the settings screen can change the outcome.
                    if (never && needGoSettingAct) {
                        XXPermissions.startPermissionActivity(this@CommonWebViewFragment, permissions)
                    }
                }
            })
    }

    /**
     * Set only on the brand-checked path in initData. hidePermissionNoticeDialog dismisses it and
     * clears the field.
     */
    private var showPermissionNoticeDialog: PermissionNoticeDialog? = null

    override fun onStop() {
        super.onStop()
        // Dismisses the permission notice when the fragment stops, so the dialog does not outlive
        // the visible fragment.
        hidePermissionNoticeDialog()
    }

    private fun hidePermissionNoticeDialog() {
        // Matches the brand check used where the dialog is created. An exception from dismiss is
        // printed and swallowed, and the field is cleared only after dismiss returns normally.
        if (Build.BRAND == "HUAWEI") {
            try {
                if (showPermissionNoticeDialog != null) {
                    showPermissionNoticeDialog?.dismiss()
                    showPermissionNoticeDialog = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Downloads url into the app's internal files directory, then opens PdfViewActivity on the
     * saved file and finishes the hosting activity. A blank url only shows a toast.
     */
    private fun downloadPDFFile(url: String) {
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(activity,"无效PDF地址",Toast.LENGTH_SHORT).show()
            return
        }
        startLoadingDialog()
        // The file name is the text after the last '/': .../docs/report.pdf gives report.pdf. With
        // no '/', lastIndexOf returns -1, the index becomes 0 and the whole url is used. Two URLs
        // with the same last segment map to the same File.
        val index = url.lastIndexOf("/") + 1;
        val fileName = url.substring(index)
        val file = File(activity?.filesDir, fileName)
        val downloadFileAsyncTask = DownloadFileAsyncTask(file, object : DownloadFileAsyncTask.OnDownloadListener{
            override fun onDownloadSuccess(result: String?) {
                val intent = Intent(context, PdfViewActivity::class.java)
                // FLAG_ACTIVITY_NEW_DOCUMENT opens the viewer as its own document task. The
                // hosting activity is finished right after, so this web page closes once the
                // viewer starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.fromFile(file)
                startActivity(intent)
                stopLoadingDialog()
                activity?.finish()
            }

            override fun onDownloading(progress: Int) {

            }

            override fun onDownloadFailed(result: String) {
            }
        });
        downloadFileAsyncTask.execute(url)
    }

    /**
     * Every registration uses this one lambda. It stores function under the name in
     * callBackFunctions, replacing an earlier entry, and passes the bridge view, the raw data
     * string and the callback for answering the page to doJsHandle.
     */
    protected fun registerJsHandle(it: BridgeWebView, methon: String) {
        it.registerHandler(methon, BridgeHandler { data, function ->
            callBackFunctions?.put(methon, function)
            LogCheckLookUtil.e("-----------战队---------registerJsHandle--------methon----------$methon")
            doJsHandle(it, methon, data, function)
        })
    }

    /**
     * Both branches request SCREEN_ORIENTATION_UNSPECIFIED. Entering and leaving a custom video
     * view therefore hands the orientation choice back to the system, whatever the current
     * orientation is.
     */
    fun fullScreen() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * 方向改变时调用。注意在manifest里面该activity必须配置android:configChanges属性
     * @param newConfig
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Portrait clears FLAG_FULLSCREEN before forcing a visible status bar, and landscape does
        // the reverse. Each case clears the opposite flag so the two are never set together; other
        // orientation values change nothing.
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            //由横屏 -> 竖屏
            Configuration.ORIENTATION_PORTRAIT -> {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
            //由竖屏 -> 横屏
            Configuration.ORIENTATION_LANDSCAPE -> {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            }
        }
    }


    private fun doJsHandle(bridgeWebView: BridgeWebView, methon: String, data: String?, function: CallBackFunction) {
        LogCheckLookUtil.e("-----------战队------------分享----------doJsHandle-->data-->$data-->methon:$methon")
        when (methon) {
            "CJSJSBridge_GoBack_ToNative" -> {
                mSignListener?.CJSJSBridge_GoBack_ToNative()
            }

            "CJSJSBridge_ReadNameSuccess_ToNative" -> {
                mSignListener?.CJSJSBridge_ReadNameSuccess_ToNative()
            }

            "CJSJSBridge_SendWebPageHeight_ToNative" -> {
                try {
                    if (data != null) {
                        // Here data is a plain number string, not JSON. A non-numeric value makes
                        // toInt throw, and the generic catch below absorbs it.
                        val height= data.toInt()
                        mSignListener?.CJSJSBridge_SendWebPageHeight_ToNative(height)
                        // post queues the resize on the view's message queue, so the layout params
                        // change on the UI thread. The value is taken as dp: 300 on a density-3.0
                        // screen gives 300 × 3.0 = 900, plus 5 = 905 px.
                        bridgeWebView.post(Runnable {
                            val params =
                                    bridgeWebView.getLayoutParams()
                            params.height =
                                (height * mActivity.getResources().getDisplayMetrics().density).toInt() + 5
                            bridgeWebView.setLayoutParams(params)
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "CJSJSBridge_OpenNewWebPage_ToNative" -> {
                try {
                    // The page is opened through CommonWebViewActivity directly rather than
                    // through the SignListener. url must be a JSON string.
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        if (map.containsKey("url")) {
                            CommonWebViewActivity.jumpToCurrentPage(mActivity, map["url"] as String)
                        }
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }

            "CJSJSBridge_DataInteraction_ToNative" ->{
                // The payload is only logged; nothing is forwarded.
                LogCheckLookUtil.d("CJSJSBridge_DataInteraction_ToNative",data.toString())
            }

            "CJSJSBridge_Login_ToNative" -> {
                mSignListener?.CJSJSBridge_Login_ToNative()
            }

            "CJSJSBridge_OpenGoldStockPage_ToNative" -> {
                mSignListener?.CJSJSBridge_OpenGoldStockPage_ToNative()
            }

            "CJSJSBridge_OpenTeacherHomePage_ToNative" -> {
                try {
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        if (map.containsKey("teacherId")) {
                            // teacherId arrives as a Double: 15 is read as 15.0, becomes '15.0',
                            // then 15.
                            mSignListener?.CJSJSBridge_OpenTeacherHomePage_ToNative((map["teacherId"]
                                .toString().toDouble()).toInt())
                        }
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }

            "CJSJSBridge_OpenVideoAuthen_ToNative" -> {
                try {
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        if (map.containsKey("order")) {
                            // order must be a JSON string; it is handed to the listener as its url
                            // argument.
                            mSignListener?.CJSJSBridge_OpenVideoAuthen_ToNative((map["order"]
                                as String))
                        }
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }

            "CJSJSBridge_OpenDiagnosisStock_ToNative"->{
                mSignListener?.CJSJSBridge_OpenDiagnosisStock_ToNative()
            }

            "CJSJSBridge_SetNickName_ToNative" -> {
                mSignListener?.CJSJSBridge_SetNickName_ToNative()
            }

            "CJSJSBridge_OpenAppStore_ToNative" -> {
                mSignListener?.CJSJSBridge_OpenAppStore_ToNative()
            }

            "CJSJSBridge_OpenIMPage_ToNative" -> {
                // Unlike the other map branches this one has no try block, and a null map returns
                // from doJsHandle immediately. fId and msg must both be present and be JSON
                // strings.
                val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>? ?: return
                if (map.containsKey("fId")&&map.containsKey("msg")) {
                    mSignListener?.CJSJSBridge_OpenIMPage_ToNative(map["fId"] as String,map["msg"] as String)
                }
            }

            "CJSJSBridge_Orientation_ToH5" -> {
                try {
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        // Both keys are required, and tabbar must be a JSON boolean. The string
                        // form of orientation fills the first, third and fourth listener
                        // arguments.
                        if (map.containsKey("orientation")&&map.containsKey("tabbar")) {
                            mSignListener?.CJSJSBridge_Orientation_ToH5(map["orientation"].toString(),
                                    map["tabbar"] as Boolean,map["orientation"].toString(),map["orientation"].toString())
                        }
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }

            "CJSJSBridge_BindWeChat_ToNative" -> {
                mSignListener?.CJSJSBridge_BindWeChat_ToNative()
            }

            "CJSJSBridge_ViewPdf_ToNative" -> {
                try {
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        if (map.containsKey("url")) {
                            mSignListener?.CJSJSBridge_ViewPdf_ToNative(map["url"] as String)
                        }
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }

            "CJSJSBridge_CheckWebPage_ToNative" -> {
                mSignListener?.CJSJSBridge_CheckWebPage_ToNative()
            }

            "CJSJSBridge_GoBackWithRefresh_ToNative" -> {
                mSignListener?.CJSJSBridge_GoBackWithRefresh_ToNative()
            }

            "CJSJSBridge_SigningOnlineSuccess_ToNative" -> {
                mSignListener?.CJSJSBridge_SigningOnlineSuccess_ToNative()
            }

            "CJSJSBridge_CommonAction_ToNative"->{
                try {
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        // Examples: {action:1,id:"a7",status:0,type:2} calls ToNativeString(1,
                        // "a7", 0), while {action:1,id:42,status:1} has no type and calls
                        // ToNative(1, 42, 1), with id read as 42.0 and truncated.
                        if (map.containsKey("action")&&map.containsKey("id")&&map.containsKey("status")) {
                            // type 为 2 时 id 按字符串回传
                            if (map.containsKey("type")&&map["type"].toString().toDouble().toInt()==2){
                                mSignListener?.CJSJSBridge_CommonAction_ToNativeString(
                                    map["action"].toString().toDouble().toInt(),
                                    map["id"].toString(),
                                    map["status"].toString().toDouble().toInt()
                                )
                            }else{
                                mSignListener?.CJSJSBridge_CommonAction_ToNative(
                                    map["action"].toString().toDouble().toInt(),
                                    map["id"].toString().toDouble().toInt(),
                                    map["status"].toString().toDouble().toInt()
                                )
                            }
                        }
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }


            "CJSJSBridge_BaPingWeb_ToNative"->{
                mSignListener?.CJSJSBridge_BaPingWeb_ToNative()
            }

            "CJSJSBridge_PointWeb_ToNative"->{
                try {
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        if (map.containsKey("title")) {
                            // When title is present, behavior_key, title, content_id and tag_id
                            // must all be JSON strings; they are passed unchanged.
                            mSignListener?.CJSJSBridge_PointWeb_ToNative(map["behavior_key"] as String,map["title"] as String,map["content_id"] as String,map["tag_id"] as String)
                        } else {
                            // Without title, content_id falls back to '--' when it is missing or
                            // empty, behavior_name takes the title slot and tag_id is sent as an
                            // empty string.
                            var contentId = "--"
                            if (!ObjectUtils.isEmpty(map["content_id"]) && !com.weldenia.common.util.TextUtils.isEmpty(map["content_id"] as String)) {
                                contentId = map["content_id"] as String
                            }
                            mSignListener?.CJSJSBridge_PointWeb_ToNative(map["behavior_key"] as String,map["behavior_name"] as String,contentId,"")
                        }

                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }

            "CJSJSBridge_ShowSetFontSizeBtn_ToNative"->{
                try {
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        if (map.containsKey("currentSize")) {
                            // currentSize is parsed through Float, so 16 (read as 16.0) becomes
                            // 16. Without currentSize, the CURRENT_SIZE_FONT event is posted
                            // instead; onEvent answers it by sending the stored font_size to the
                            // page under CJSJSBridge_TellCurrentSize_ToH5.
                            mSignListener?.CJSJSBridge_ShowSetFontSizeBtn_ToNative((map["currentSize"].toString().toFloat()).toInt())
                        } else {
                            EventBus.getDefault().post(SimpleEvent.CURRENT_SIZE_FONT)
                        }
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }

            }

            "CJSJSBridge_MyOptionStock_ToApp" -> {
                try {
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        // code and name must be JSON strings.
                        if (map.containsKey("code")) {
                            //这里要注意传入的stauts 是个Int 值 ，H5传回来的时候变成double了
                            mSignListener?.CJSJSBridge_MyOptionStock_ToApp((map["code"] as String),(map["name"] as String),(map["status"].toString().toDouble()).toInt())
                        }
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }

            "CJSJSBridge_OpenOptionStockDetail_ToNative"->{
                try {
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        if (map.containsKey("code")) {
                            val stockCode = map["code"] as String
                            // AppConst.IS_HQ_HTML selects between a routed HTML quote page and the
                            // native detail activities.
                            if (AppConst.IS_HQ_HTML) {
                                val setting = PageSettingBean()
                                setting.page_name = "stock/longitudinalLine.html?stockcode=$stockCode"
                                setting.page_title = stockCode
                                // The route carries the code as a query value, e.g.
                                // stock/longitudinalLine.html?stockcode=SH600000, and the code
                                // also serves as the page title.
                                ARouter.getInstance().build("/module_optional/HqWebActivity")
                                        .withString("pageSetting", GsonUtils.toJson(setting))
                                        .navigation(context)
                            } else {
                                // Example: SH000001 matches the SH000 prefix and opens the index
                                // detail activity, while SZ000001 matches neither prefix and opens
                                // MarketOneDetailActivity.
                                val intent = Intent()
                                //指数代码进入指数详情页面
                                if (stockCode.startsWith("SH000") || stockCode.startsWith("SZ399")) {
                                    intent.setClass(mActivity, Class.forName("com.mimelin.qkz.optional.activity.StockIndexDetailActivity"))
                                } else {
                                    // Class.forName resolves both targets by name at run time, so
                                    // both classes must be packaged in the app.
                                    intent.setClass(mActivity, Class.forName("com.mimelin.qkz.optional.activity.MarketOneDetailActivity"))
                                }

                                intent.putExtra("StockCode", stockCode)
                                // substring(2) drops the first two characters, so SH000001 gives
                                // 000001. The full code is also sent as StockName.
                                intent.putExtra("StockNumber", stockCode.substring(2))
                                intent.putExtra("StockName", stockCode)
                                intent.putExtra("IntentType", "0")
                                mActivity.startActivity(intent)
                            }
                        }
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }

            "CJSJSBridge_NeedBuyGold_ToNative"->{
                try {
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        // kind is required and gold must be a JSON boolean. proId, title and id go
                        // through toString, so a missing value arrives as the text 'null' and a
                        // numeric id as, for example, '3.0'.
                        if (map.containsKey("kind")) {
                            LogCheckLookUtil.d("jump2webview_url",map["kind"] as String)
                            LogCheckLookUtil.d("jump2webview_url",map["id"].toString())
                            mSignListener?.CJSJSBridge_NeedBuyGold_ToNative((map["kind"].toString()),(map["gold"] as Boolean),(map["proId"].toString()),(map["title"].toString()),(map["id"].toString()))
                        }
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }

            "CJSJSBridge_OpenOptionalStockListPage_ToNative"->{
                mSignListener?.CJSJSBridge_OpenOptionalStockListPage_ToNative()
            }


            "CJSJSBridge_OpenArticleListPage_ToNative" -> {
                mSignListener?.CJSJSBridge_OpenArticleListPage_ToNative()
            }

            "CJSJSBridge_OpenInputTextarea_ToNative" -> {
                // Each call creates a new dialog. Sent text goes two ways: as a DanMuSendEvent of
                // 'username:text' for native listeners (with 'null' before the colon when there is
                // no user), and as {"content": text} to the page.
                val inputTextMsgDialog = InputTextMsgDialog(mActivity)
                inputTextMsgDialog.setmOnTextSendListener { inputText ->
                    val userInfo = UserLogin.getUserInfo()
                    EventBus.getDefault().post(DanMuSendEvent(userInfo?.username + ":" + inputText, "send"))
                    val params = JsonObject()
                    params.addProperty("content", inputText)
                    val paramsNative = params.toString()
                    //把原生内容传给H5
                    sentData2H5("CJSJSBridge_SendInputContent_ToH5", paramsNative) { methon, _ ->
                        Log.e(TAG, "web2js-->data-->$data-->methon:$methon-->评论发送成功")
                    }
                }
                inputTextMsgDialog.show()
            }

            "CJSJSBridge_ShowHudongInput_ToNative"->{
                try {
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        if (map.containsKey("isShow")) {
                            // isShow is parsed through Float, so 1 (read as 1.0) becomes 1.
                            EventBus.getDefault().post(DigLogIsShowEvent(map["isShow"].toString().toFloat().toInt(),curPageFlag))
                        }
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }

            "CJSJSBridge_PointWeb2_ToNative"->{
                try {
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        if (map.containsKey("data")) {
                            // data holds a JSON array encoded as a string inside the outer JSON,
                            // so it is parsed a second time into DanMuResponse objects.
                            val danMuResponseList: ArrayList<DanMuResponse> = GsonUtils.fromJson(map["data"] as String, GsonUtils.getListType(
                                DanMuResponse::class.java))
                            //非 live_push 数据拼成弹幕 XML
                            if (map["type"].toString() != "live_push") {
                                // The document has one <i> root and a <d> line per message. The
                                // first value of p is the message's offset in seconds from
                                // beginTime, using integer division, so a message 90,500 ms after
                                // beginTime gets 90. Nickname and text are HTML-escaped so that
                                // characters such as < or & do not break the XML.
                                val sb = StringBuilder()
                                sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<i>")
                                sb.appendLine()
                                for (danMuResponse in danMuResponseList) {
                                    sb.append("<d p=\"" + (TimeUtils.string2Millis(danMuResponse.getTime()) - TimeUtils.string2Millis(map["beginTime"].toString())) / 1000 + ",1,25,16777215\">${TextUtils.htmlEncode(danMuResponse.getNickName().toString())}:${TextUtils.htmlEncode(danMuResponse.getMsg().toString())}</d>")
                                    sb.appendLine()
                                }
                                sb.append("</i>")
                                sb.appendLine()
                                // The whole document is sent in a single DanMuEvent, tagged with
                                // the payload's type.
                                EventBus.getDefault().post(DanMuEvent(sb.toString(), map["type"].toString()))
                            }else{
                                // live_push messages are posted one at a time as 'nickname:msg',
                                // the same shape OpenInputTextarea posts for locally typed text.
                                for (danMuResponse in danMuResponseList) {
                                    EventBus.getDefault().post(DanMuSendEvent("${danMuResponse.getNickName()}:${danMuResponse.getMsg()}", "send"))
                                }
                            }
                        }
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }

            }

            "CJSJSBridge_GetUserInfo_ToNative" -> {
                // The listener is notified first. The reply is then built from the logged-in user,
                // with empty tokens and sverId 2 when there is no user, plus fixed version, os and
                // pt values and the device UUID (empty text when there is none).
                mSignListener?.CJSJSBridge_GetUserInfo_ToNative()
                //原生需要将session_token、pro_token、version、os、sverId、uuid、 传递给H5
                val responMap = JSONObject()
                val session_token: String = UserLogin.getUserInfo()?.cjs_token ?: ""
                responMap.put("session_token", session_token)
                val pro_token: String = UserLogin.getUserInfo()?.token ?: ""
                responMap.put("pro_token", pro_token)
                responMap.put("version", "8.1.6")
                responMap.put("os", "android")
                responMap.put("sverId", UserLogin.getUserInfo()?.sverId ?: 2)
                val uuid: UUID? = DeviceUuidFactory.getInstance(mActivity).deviceUuid
                responMap.put("uuid", (uuid ?: "").toString())
                responMap.put("pt", "n_app")

                LogCheckLookUtil.d("-----------战队----------------H5获取用户信息-----GetUserInfo------")
                // The page receives the JSON object serialized as a string.
                function.onCallBack(responMap.toString())
            }

            "CJSJSBridge_JUMP_ZhiBoKe_ToNative"->{
                // data must be a CardData JSON object, and this branch has no try block. is_look
                // and look_time default to 1 and 0 when absent, showmodel is fixed at '3' and pos
                // at 0.
                val homeMenuSelectInfo = Gson().fromJson(data, CardData::class.java)

                ARouter.getInstance().build("/module_home/DanmkuVideoActivity")
                        .withString("id", homeMenuSelectInfo.objectId)
                        .withString("url", homeMenuSelectInfo.url)
                        .withString("title", homeMenuSelectInfo.teacherName)
                        .withString("courseName",homeMenuSelectInfo.courseName)
                        .withString("courseType",homeMenuSelectInfo.courseType)
                        .withString("courseStatus",homeMenuSelectInfo.courseStatus)
                        .withString("teacher_tips",homeMenuSelectInfo.teacher_tips)
                        .withString("showmodel","3")
                        .withInt("isStop",homeMenuSelectInfo.is_stop)
                        .withInt("pos",0)
                        .withString("publicCourseType",homeMenuSelectInfo.publicCourseType)
                        .withInt("is_look",homeMenuSelectInfo.is_look?:1)
                        .withLong("look_time",homeMenuSelectInfo.look_time?:0L)
                        .navigation(context)
            }

            "CJSJSBridge_OpenShare_ToNative" -> {
                try {
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        // With url present, title and desc go through toString, so a missing one
                        // arrives as 'null'. Without url, CURRENT_SIZE_FONT is posted, the same
                        // event the font-size branch uses.
                        if (map.containsKey("url")) {
                            mSignListener?.CJSJSBridge_OpenShare_ToNative(map["url"].toString(),map["title"].toString(),map["desc"].toString())
                        } else {
                            EventBus.getDefault().post(SimpleEvent.CURRENT_SIZE_FONT)
                        }
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }

            "CJSJSBridge_OpenSignBoard_ToNative"->{
                try {
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        if (map.containsKey("order")) {
                            mSignListener?.CJSJSBridge_OpenSignBoard_ToNative((map["order"] as String))
                        }
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }

            "CJSJSBridge_Share_ToNative" -> {
                try {
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        // ShareURL is required; ShareTitle and ShareSubtitle become the text
                        // 'null' when they are missing.
                        if (map.containsKey("ShareURL")) {
                            mSignListener?.CJSJSBridge_Share_ToNative(map["ShareURL"].toString(),map["ShareTitle"].toString(),map["ShareSubtitle"].toString())
                        }
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }

            "CJSJSBridge_RiskAssessmentSuccess_ToNative" -> {
                mSignListener?.CJSJSBridge_RiskAssessmentSuccess_ToNative()
            }

            "CJSJSBridge_OpenPayPage_ToNative" -> {
                try {
                    val map = Gson().fromJson(data, Map::class.java) as Map<String, Any>?
                    if (map != null) {
                        if (map.containsKey("orderNo")) {
                            mSignListener?.CJSJSBridge_OpenPayPage_ToNative((map["orderNo"].toString()),(map["price"].toString()))
                        }
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }

            else -> {
                // Registered names without their own branch end up here. data is parsed as a URI
                // and opened with ACTION_VIEW only for the http and https schemes; other schemes
                // and null data return with no effect.
                val content_url = Uri.parse(data ?: "")
                if (content_url.scheme != "http" && content_url.scheme != "https") return
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = content_url
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Its callbacks drive the webProgress bar and send error reports. Those reports name mUrl, the
     * fragment's starting URL, next to the failing URL.
     */
    inner class WebViewClient(webview: BridgeWebView) : BridgeWebViewClient(webview) {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A WebView cannot load these three app-link prefixes itself, so they are handed to
            // the system. true is returned whether or not an app was found, so the WebView does
            // not try them, and a missing app produces a toast asking to install the client.
            return if (url!!.startsWith("weixin://biz/ww/kefu/") || url.startsWith("weixin://wap/pay") || url.startsWith("alipays://platformapi/startApp")) {

                try {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    val content_url = Uri.parse(url)
                    intent.data = content_url
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showShort("请安装客户端")
                }

                true
            } else {
                // Other URLs go to BridgeWebViewClient, which also handles the bridge's own
                // message URLs.
                super.shouldOverrideUrlLoading(view, url)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // The progress bar is looked up in the fragment's view on each call. Once the view is
            // gone, getView() is null and the call is skipped.
            getView()?.findViewById<WebProgress>(R.id.webProgress)?.show()
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String) {
            // Re-enables network images for the finished page before the progress bar is hidden.
            view?.getSettings()?.blockNetworkImage = false
            getView()?.findViewById<WebProgress>(R.id.webProgress)?.hide()
            super.onPageFinished(view, url)
        }

        /**
         * Logs the error and hides the progress bar without stopping the load, unlike the
         * onReceivedError overloads.
         */
        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            getView()?.findViewById<WebProgress>(R.id.webProgress)?.hide()
            AppLogUtil.sendLogMsg("webview onReceivedHttpError:: 地址: ${mUrl} errorResponse.data:${errorResponse.data}")
            super.onReceivedHttpError(view, request, errorResponse)
        }

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            // Shared end point of both error overloads: it logs, stops the current load and hides
            // the progress bar. An exception from stopLoading is printed and ignored.
            AppLogUtil.sendLogMsg("webview onReceivedError:: 地址: ${mUrl} rerr.errorCode:${errorCode} rerr.description:$description failingUrl:$failingUrl")
            LogCheckLookUtil.d("----------------onReceivedHttpError-----------2--------------" + errorCode)
            try {
                webView?.stopLoading()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            getView()?.findViewById<WebProgress>(R.id.webProgress)?.hide()
        }

        override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
            getView()?.findViewById<WebProgress>(R.id.webProgress)?.hide()
            AppLogUtil.sendLogMsg("webview super onReceivedError::地址: ${mUrl} rerr.errorCode:${rerr.errorCode} rerr.description:${rerr.description} failingUrl:${req.url}")
            LogCheckLookUtil.d("----------------onReceivedError-----------2--------------" + rerr.description)
            // Forwards to the older overload so both callback paths end in the same stop-and-hide
            // handling.
            onReceivedError(view, rerr.errorCode, rerr.description.toString(), req.url.toString())
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Logs the primary error code. The cancel below makes the WebView abandon the load
            // instead of continuing past the certificate error, and the user sees no prompt.
            AppLogUtil.sendLogMsg("webview onReceivedSslError::地址: ${mUrl} SslError:$error  error:${error.primaryError}")
            LogCheckLookUtil.d("----------------onReceivedSslError----------3--------------" + error.url)
            handler.cancel() // 默认拒绝

            getView()?.findViewById<WebProgress>(R.id.webProgress)?.hide()


        }
    }

    /**
     * Reports progress and titles, swaps in full-screen custom views, grants geolocation and
     * starts file choosers whose results come back through onActivityResult.
     */
    inner class GeoWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // newProgress runs from 0 to 100 and is passed to the bar unchanged.
            getView()?.findViewById<WebProgress>(R.id.webProgress)?.setProgress(newProgress)
        }

        /**
         * 全屏时候调用
         * @param view
         * @param callback
         */
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            // fullScreen runs both on entry and on exit. The custom view goes into
            // flVideoContainer while the WebView is hidden; getView()!! throws if the fragment's
            // view is already destroyed.
            fullScreen()
            webView?.setVisibility(View.GONE)
            getView()!!.findViewById<FrameLayout>(R.id.flVideoContainer).setVisibility(View.VISIBLE)
            getView()!!.findViewById<FrameLayout>(R.id.flVideoContainer).addView(view)
            super.onShowCustomView(view, callback)
        }

        override fun onHideCustomView() {
            fullScreen()
            webView?.setVisibility(View.VISIBLE)
            getView()!!.findViewById<FrameLayout>(R.id.flVideoContainer).setVisibility(View.GONE)
            // removeAllViews drops the custom view, so the next onShowCustomView starts with an
            // empty container.
            getView()!!.findViewById<FrameLayout>(R.id.flVideoContainer).removeAllViews()
            super.onHideCustomView()
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            if (autoGetTile) {
                // Titles longer than 10 characters are cut to 10 plus '...': the 13-character
                // 'abcdefghijklm' becomes 'abcdefghij...', while a 10-character title is kept
                // whole.
                if (title.length > 10) {
                    mTitle = title.substring(0, 10) + "..."
                } else {
                    mTitle = title
                }
                mSignListener?.settingTitle(mTitle)
            }
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            // Grants location to the requesting origin without asking the user. retain=false means
            // the WebView does not store the grant, so later requests come here again.
            callback.invoke(origin, true, false)
        }

        /**
         * These are not overrides. Older WebView versions find these methods by name to open a
         * picker, and their result comes back through mUploadMessage in the pre-LOLLIPOP branch of
         * onActivityResult.
         */
        fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            openFileChooserInternal(uploadMsg, null, null)
        }

        fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
            openFileChooserInternal(uploadMsg, acceptType, null)
        }

        /**
         * acceptType and capture are not used, and the picker accepts any MIME type.
         */
        private fun openFileChooserInternal(uploadMsg: ValueCallback<Uri>, acceptType: String?, capture: String?) {
            mUploadMessage = uploadMsg
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            startActivityForResult(Intent.createChooser(intent, "选择文件"), RESULT_CODE_FILECHOOSER)
        }

        override fun onShowFileChooser(mWebView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            // The WebView expects each chooser callback to be answered. Resolving the pending one
            // with null cancels it before the new one is stored.
            if (mFilePathCallback != null) {
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
            }
            mFilePathCallback = filePathCallback

            val intent = fileChooserParams.createIntent()
            try {
                startActivityForResult(intent, RESULT_CODE_FILECHOOSER)
            } catch (e: ActivityNotFoundException) {
                mFilePathCallback = null
                // Returning false tells the WebView this callback will not be invoked, and the
                // field is cleared so onActivityResult ignores it.
                return false
            }

            return true
        }
    }

    /**
     * Delivers picker results to the page. Both chooser paths use RESULT_CODE_FILECHOOSER, and the
     * branch is chosen by API level to match the chooser path the WebView uses.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == RESULT_CODE_FILECHOOSER) {
                mFilePathCallback?.let {
                    // parseResult yields null for a cancelled picker, which the page treats as no
                    // file. The callback is cleared so onShowFileChooser does not answer it a
                    // second time.
                    val result = WebChromeClient.FileChooserParams.parseResult(resultCode, intent)
                    it.onReceiveValue(result)
                    mFilePathCallback = null
                }
            }

        } else {
            if (requestCode == RESULT_CODE_FILECHOOSER) {
                if (null == mUploadMessage) {
                    return
                }
                // On the older path the result is the chosen Uri only for RESULT_OK with data;
                // otherwise null is delivered.
                val result = if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
                mUploadMessage?.onReceiveValue(result)
                mUploadMessage = null

            } else {
                // Below LOLLIPOP, any other request code reaching this fragment shows this toast.
                Toast.makeText(context, "Failed to Upload Image", Toast.LENGTH_LONG).show()
            }
        }

    }

    /**
     * Until a listener is set, doJsHandle branches that only forward to it do nothing.
     */
    fun setSignListener(signListener: SignListener) {
        this.mSignListener = signListener
    }

    fun getWebView(): BridgeWebView {
        // Throws before initView or after onDestroy, when webView is null.
        return webView!!
    }

    /**
     * js call java
     */
    interface SignListener {

        //原生刷新CJS自选股数量和信息
        fun CJSGetOptionalStockCountFromNativeURL()

        //跳转到自选股列表页面
        fun CJSJumpOptionalStockListPageURL()

        /**
         * Receives the page title, already cut to 10 characters plus '...' when longer, and only
         * while autoGetTile is set.
         */
        fun settingTitle(title: String)

        fun CJSJSBridge_GoBack_ToNative()

        fun CJSJSBridge_GoBackWithRefresh_ToNative()

        fun CJSJSBridge_OpenNewWebPage_ToNative(url: String)

        /**
         * Receives teacherId after its conversion from a JSON number.
         */
        fun CJSJSBridge_OpenTeacherHomePage_ToNative(teacherId: Int)

        fun CJSJSBridge_JUMP_ZhiBoKe_ToNative(json: String)

        fun CJSJSBridge_Login_ToNative()

        fun CJSJSBridge_GetUserInfo_ToNative()

        fun CJSJSBridge_CheckWebPage_ToNative()

        /**
         * The first argument carries the payload's kind value, and the rest carry gold, proId,
         * title and id.
         */
        fun CJSJSBridge_NeedBuyGold_ToNative(height: String, gold: Boolean, proId: String, title: String,id: String)

        fun CJSJSBridge_OpenOptionalStockListPage_ToNative()

        fun CJSJSBridge_OpenIMPage_ToNative(fId: String, msg: String)

        fun CJSJSBridge_RiskAssessmentSuccess_ToNative()

        fun CJSJSBridge_SigningOnlineSuccess_ToNative()

        fun CJSJSBridge_OpenAppStore_ToNative()

        fun CJSJSBridge_SendWebPageHeight_ToNative(height: Int)

        fun CJSJSBridge_SetNickName_ToNative()

        fun CJSJSBridge_Share_ToNative(url: String,title: String,subtitle: String)

        fun CJSJSBridge_BindWeChat_ToNative()

        fun CJSJSBridge_OpenArticleListPage_ToNative()

        fun CJSJSBridge_OpenGoldStockPage_ToNative()

        fun CJSJSBridge_OpenDiagnosisStock_ToNative()

        fun CJSJSBridge_ReadNameSuccess_ToNative()

        fun CJSJSBridge_ViewPdf_ToNative(url: String)

        /**
         * Called with the orientation string in the first, third and fourth positions and the
         * tabbar flag as toolbar.
         */
        fun CJSJSBridge_Orientation_ToH5(orientation: String, toolbar: Boolean,proctID : String,status: String)

        fun CJSJSBridge_MyOptionStock_ToApp(code: String,name: String,stauts: Int)

        @Throws(ClassNotFoundException::class)
        fun CJSJSBridge_OpenOptionStockDetail_ToNative(code: String)

        fun CJSJSBridge_ShowSetFontSizeBtn_ToNative(currentSize:Int)

        /**
         * Receives the payload's order string as url.
         */
        fun CJSJSBridge_OpenVideoAuthen_ToNative(url: String)

        /**
         * Receives the payload's order string as url.
         */
        fun CJSJSBridge_OpenSignBoard_ToNative(url: String)

        /**
         * Used when type is absent or not 2; id is the numeric id truncated to Int.
         */
        fun CJSJSBridge_CommonAction_ToNative(acticon :Int,id: Int,status :Int)

        /**
         * Used when type is 2; id keeps its string form.
         */
        fun CJSJSBridge_CommonAction_ToNativeString(acticon :Int,id: String,status :Int)

        fun CJSJSBridge_OpenShare_ToNative(url: String,title: String,desc: String)

        fun CJSJSBridge_BaPingWeb_ToNative()

        fun CJSJSBridge_OpenPayPage_ToNative(orderNo: String,price: String)

        /**
         * With a title in the payload the arguments are behavior_key, title, content_id and
         * tag_id; without one they are behavior_key, behavior_name, content_id or '--', and an
         * empty string.
         */
        fun CJSJSBridge_PointWeb_ToNative(pageKey: String,code: String,content_id: String,tag_id: String)
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        // On resumes after the first, the page is told through CJSJSBridge_BackClick_ToNative,
        // with empty data, that it is in front again.
        if (isResume) {
            sentData2H5("CJSJSBridge_BackClick_ToNative", "") { metho, data -> }
        }
        isResume = true

        LogCheckLookUtil.e("--------战队----------webViewonResume-通知H5----onResume--2-")
    }


    override fun onPause() {
        super.onPause()
        // Pauses the WebView while the fragment is paused; onResume resumes it.
        webView?.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown order: drop the stored callbacks, unregister from EventBus, detach the WebView
        // from its parent before destroying it, then null the field so that later calls such as
        // reloadUrl or sentData2H5 skip their work.
        callBackFunctions?.clear()
        EventBus.getDefault().unregister(this)
        webView?.apply {
            (parent as? ViewGroup)?.removeView(this)
        }
        webView?.destroy()
        webView = null
    }

    /**
     * Returns true; onEvent handles the events below, and onDestroy unregisters from EventBus.
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Turns app events into page calls. Each handled event builds a small JSON object and sends it
     * with sentData2H5, except CLEAR_VIEW and WebViewRefrect, which reload; unlisted events are
     * ignored.
     */
    override fun onEvent(any: Any) {
        super.onEvent(any)

        when (any) {
            is RefreshStockEvent ->{
                // Stock refreshes reach the page only while the host activity is in the
                // foreground. type '1' separates them from sendData's type '0' on the same handler
                // name.
                if (mActivity.isForeground()) {
                    val params = JsonObject()
                    params.addProperty("content", any.getType())
                    params.addProperty("type", "1")
                    val paramsNative = params.toString()
                    sentData2H5("CJSJSBridge_SendInputContent_ToH5", paramsNative) { _, _ -> }
                }
            }

            is LoginStatusEvent -> {
                // Login, purchase and share results share the CJSJSBridge_DeliverPayStatus_ToH5
                // name and differ only by key: {"login":1}, {"Status":0} and {"share":1}.
                val params = JsonObject()
                params.addProperty("login", 1)
                Log.e("=====", params.toString())
                val paramsNative = params.toString()
                sentData2H5("CJSJSBridge_DeliverPayStatus_ToH5", paramsNative) { _, _ -> }
            }

            is SimpleEvent -> {
                when (any) {
                    SimpleEvent.BUYPRODUCTSUCCESS -> {
                        val params = JsonObject()
                        params.addProperty("Status", 0)
                        Log.e("=====", params.toString())
                        val paramsNative = params.toString()
                        sentData2H5("CJSJSBridge_DeliverPayStatus_ToH5", paramsNative) { _, _ -> }
                    }

                    SimpleEvent.SHARESUCCESS -> {
                        val params = JsonObject()
                        params.addProperty("share", 1)
                        val paramsNative = params.toString()
                        sentData2H5("CJSJSBridge_DeliverPayStatus_ToH5", paramsNative) { _, _ -> }
                    }

                    SimpleEvent.SIZE_FONT -> {
                        val params = JsonObject()
                        // font_size falls back to 0 when nothing is stored. SIZE_FONT,
                        // CURRENT_SIZE_FONT and ONCLICK_BALCK all send this value, each under a
                        // different handler name.
                        params.addProperty("size", HawkSpUtitls.get<Int>("font_size", 0))
                        val paramsNative = params.toString()
                        sentData2H5("CJSJSBridge_ShowSetFontSizeDialog_ToH5", paramsNative) { _, _ -> }
                    }
                    SimpleEvent.CURRENT_SIZE_FONT -> {
                        val params = JsonObject()
                        params.addProperty("size", HawkSpUtitls.get<Int>("font_size", 0))
                        val paramsNative = params.toString()
                        sentData2H5("CJSJSBridge_TellCurrentSize_ToH5", paramsNative) { _, _ -> }

                    }
                    SimpleEvent.ONCLICK_BALCK -> {
                        val params = JsonObject()
                        params.addProperty("size", HawkSpUtitls.get<Int>("font_size", 0))
                        val paramsNative = params.toString()
                        sentData2H5("CJSJSBridge_OnClickBalck_ToH5", paramsNative) { _, _ -> }

                    }

                    SimpleEvent.CLEAR_VIEW -> {
                        // Clears the back history and the cache, including disk files via
                        // clearCache(true), keeps no-cache mode and reloads the current page.
                        webView?.clearHistory()
                        webView?.clearCache(true)
                        webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE //设置不缓存
                        Log.e("--------OkHttp==========", "点击返回按钮拦截")
                        reloadAll()
                    }

                    SimpleEvent.WebViewRefrect -> {
                        reloadAll()
                    }

                    else -> {
                    }
                }
            }

            else -> {
            }
        }
    }

    fun reload() {
        webView?.reload()
    }

    fun reloadAll() {
        webView?.reload()
    }

    //内容发到H5刷新
    fun reFreshWebView(content: String) {
        // Wraps content as {"content": ...} and sends it under
        // CJSJSBridge_Refresh_ChatRoom_ToNative; the page's reply is ignored.
        val params = JsonObject()
        params.addProperty("content", content)
        val paramsNative = params.toString()
        sentData2H5("CJSJSBridge_Refresh_ChatRoom_ToNative", paramsNative) { _, _ -> }
    }

    /**
     * Sends data to the page as {"content": data, "type": "0"}, then invokes callback with the
     * same data straight away, without waiting for the page to answer.
     */
    override fun sendData(data: String, callback: ((String) -> Unit)?) {
        super.sendData(data,callback)

        val params = JsonObject()
        params.addProperty("content", data)
        params.addProperty("type", "0")
        val paramsNative = params.toString()
        sentData2H5("CJSJSBridge_SendInputContent_ToH5", paramsNative) { _, _ -> }

        callback?.apply {
            this.invoke(data)
        }
    }

    //保存回调
    private var callBackFunctions: HashMap<String, CallBackFunction>? = null

    //原生主动调用js，回调收到发送的方法名和数据
    private fun sentData2H5(methon: String, data: String, mCallBack: (methon: String, data: String) -> Unit) {
        // Calls the page handler methon with data. When the page answers, mCallBack receives the
        // method name and the data that was sent, not the page's response; without a WebView
        // nothing is sent and mCallBack does not run.
        LogCheckLookUtil.e("-----------------web2js-->data-->$data-->methon:$methon")
        webView?.callHandler(methon, data,object :CallBackFunction{
            override fun onCallBack(response: String?) {
                mCallBack(methon,data)
            }
        })
    }

    /**
     * Assigned only when arguments exist; see the class comment.
     */
    private lateinit var mUrl: String

    private var webView: BridgeWebView? = null

    private var webViewCanBack = false

    private var canShare = false

    /**
     * Pending callback for the older chooser path, answered and cleared in onActivityResult.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null

    /**
     * Pending callback from onShowFileChooser. At most one is held, because a previous one is
     * cancelled with null first.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    companion object {
        private const val TAG = "-----------WebView---------CommonWebViewFragment-------"

        /**
         * Request code shared by both file chooser paths and checked in onActivityResult.
         */
        private const val RESULT_CODE_FILECHOOSER = 1

        /**
         * Builds the bundle that initView reads, so the keys must match the strings used there.
         * url, title, data and curPageFlag may be null; initView turns each null into an empty
         * string.
         */
        @JvmStatic
        fun newInstance(url: String? = "", des: String = "", title: String? = "", data: String? = "",
                        showTooBar: Boolean = true,
                        webViewCanBack: Boolean = false,
                        canShare: Boolean = false,
                        autoGetTile: Boolean = false,
                        jumpGetTile: Boolean = false,
                        curPageFlag: String? = ""): CommonWebViewFragment {
            val fragment = CommonWebViewFragment()

            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("des", des)
            bundle.putString("title",title)
            bundle.putString("data",data)
            bundle.putBoolean("showTooBar", showTooBar)
            bundle.putBoolean("webViewCanBack", webViewCanBack)
            bundle.putBoolean("canShare", canShare)
            bundle.putBoolean("autoGetTile", autoGetTile)
            bundle.putBoolean("jumpGetTile", jumpGetTile)
            bundle.putString("curPageFlag", curPageFlag)

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by the host through setSignListener and null until then.
     */
    private var mSignListener: SignListener? = null
}
