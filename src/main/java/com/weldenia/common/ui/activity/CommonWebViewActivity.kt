/*
 * Hosts a web page inside CommonWebViewFragment and turns the page's bridge callbacks into native
 * actions: navigation, dialogs, sharing, chat messages, watch-list edits in Realm, and page
 * tracking. initView reads the launch extras, sets up the toolbar, and builds the fragment. It
 * attaches a SignListener before adding the fragment, so every bridge call from the page reaches
 * the listener. Mutable fields such as des, mPageTitle, tagId and mTitle are shared between the
 * listener, the back handling and the tracking calls, so later callbacks see what earlier ones
 * stored. Back presses, from the toolbar or the hardware key, step through the web history first
 * when webViewCanBack allows it.
 */
package com.weldenia.common.ui.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.weldenia.common.AppConst
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.ExclusiveServerInfo
import com.weldenia.common.bean.MutualListBean
import com.weldenia.common.bean.app.CardData
import com.weldenia.common.bean.hq.PageSettingBean
import com.weldenia.common.bean.req.RoutineListBean
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.event.ActionStringEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.net.inf.CallbackData
import com.weldenia.common.ui.dialog.BuyNewCourseDialog
import com.weldenia.common.ui.dialog.H5ChangePayDialog
import com.weldenia.common.ui.dialog.ReportDialog
import com.weldenia.common.ui.dialog.SignDialog
import com.weldenia.common.ui.fragment.CommonWebViewFragment
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.ShareUtils
import com.weldenia.common.util.TextUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.onClick
import com.weldenia.common.util.setVisible
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.PersonViewModel
import com.weldenia.common.vm.RongHistorySharesViewModel
import com.jiuwei.common.R
import com.mimelin.qkz.mylibrary.entity.OptionalStock
import com.umeng.analytics.MobclickAgent

import io.realm.Realm
import io.realm.RealmObject
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

/**
 * 加载网页的activity，网页由CommonWebViewFragment承载
 */
class CommonWebViewActivity : CommonBaseActivity() {
    /**
     * Filled by ARouter injection, but initView overwrites it from the "url" intent extra.
     */
    @JvmField
    @Autowired(name = "url")
    var mUrl: String = "" //网页的地址
    @JvmField
    @Autowired(name = "title")
    var mTitle: String = ""//标题

    /**
     * Page key for tracking, returned by getPageKey. It can be replaced later by the title switch
     * in settingTitle or by a "pg_" point event.
     */
    @JvmField
    @Autowired
    var des: String = ""//埋点编号

    @JvmField
    @Autowired
    var data: String = "" //预留用来标记从哪个界面跳转到这个界面
    @JvmField
    @Autowired
    var showTooBar: Boolean = true //是否显示toolbar

    @JvmField
    @Autowired
    var webViewCanBack: Boolean = true //控制返回键

    @JvmField
    @Autowired
    var canShare: Boolean = false

    @JvmField
    @Autowired
    var autoGetTile: Boolean = true //是否自动获取网页标题

    /**
     * No launch extra is read for this field. Whatever value it holds when initView runs is passed
     * as the last argument to CommonWebViewFragment.newInstance.
     */
    @JvmField
    @Autowired
    var curPageFlag = ""

    /**
     * Assigned in initView. The back handlers and the bridge callbacks read it, so they depend on
     * initView having run first.
     */
    private lateinit var fragment: CommonWebViewFragment // 加载网页的fragment

    /**
     * Returns the current des, so each tracking call uses the latest page key, not the one from
     * launch.
     */
    override fun getPageKey(): String {
        return des
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_activity_default_fragment_withbar
    }


    companion object {
        /**
         * Starts this activity with extras under the same keys that initView reads back. No extra
         * is written for curPageFlag. The bridge callbacks that open PDFs or new pages call it
         * with only a url, so every other option keeps its default.
         */
        @JvmStatic
        fun jumpToCurrentPage(context: Context, url: String, des: String = "", title: String = "",data: String = "",showTooBar: Boolean = true, webViewCanBack: Boolean = true, canShare: Boolean = false, autoGetTile: Boolean = true) {
            context.startActivity(Intent(context, CommonWebViewActivity::class.java).apply {
                putExtra("url", url) //链接
                putExtra("title", title) //标题
                putExtra("des", des) //埋点
                putExtra("data",data) //从哪个界面跳转
                putExtra("showTooBar", showTooBar) //是否显示toolbar
                putExtra("webViewCanBack", webViewCanBack) //能否返回上一页
                putExtra("canShare", canShare) //能否分享
                putExtra("autoGetTile", autoGetTile)
            })

        }
    }

    /**
     * Created at the start of initView. It is also used later by the pay dialog callback to check
     * an order.
     */
    internal lateinit var personViewModel: PersonViewModel

    /**
     * The dialog fields are kept so that they can be shown, and so that onEvent can call
     * changeRiskData on the buy and report dialogs when RISKCHECK arrives.
     */
    private var mSignDialog: SignDialog? = null
    private var mBuyNewCourseDialog: BuyNewCourseDialog? = null
    private var mReportDialog: ReportDialog? = null

    /**
     * Reports the page show only when the URL marked this page as a course list (see initView).
     * Such pages are tracked once settingTitle has set des and mPageTitle, not from the page's own
     * "pg_" event.
     */
    private fun addTrackWaitTitle() {
        if (mIsTrackWaitTitle) {
            Track.addDepth(this).trackPageShow(getPageKey(), getModelKey(), getEventKey(), pageContentId, pageTargetId, mPageTitle)
        }
    }

    /**
     * Tag id from the latest "pg_" point event. It is passed to ShareUtils.share, and stays ""
     * until such an event arrives.
     */
    private var tagId: String = ""
    private var mIsTrackWaitTitle = false

    /**
     * Intent extras are read straight from the intent and replace the injected field values.
     * Missing strings become "" and missing booleans fall back to the same defaults used by
     * jumpToCurrentPage.
     */
    override fun initView(intents: Intent) {
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)

        mUrl = intent.getStringExtra("url") ?: ""
        mTitle = intent.getStringExtra("title") ?: ""
        // This check uses des before it is reloaded from the intent, so it sees the injected
        // value, not the extra.
        if (!TextUtils.isEmpty(des) && des.contains("pg")) {
            mPageTitle = mTitle
        }
        des = intent.getStringExtra("des") ?: ""
        data = intent.getStringExtra("data") ?: ""
        showTooBar = intent.getBooleanExtra("showTooBar", true)
        webViewCanBack = intent.getBooleanExtra("webViewCanBack", true)
        canShare = intent.getBooleanExtra("canShare", false)
        autoGetTile = intent.getBooleanExtra("autoGetTile", true)
        // Any URL containing "courseList?id=" delays page tracking until the title arrives, and
        // stops "pg_" point events from tracking here.
        if (mUrl.contains("courseList?id=")) {
            mIsTrackWaitTitle = true
        }
        LogCheckLookUtil.d("web_url: $mUrl")
        // User info is requested only when a logged-in user exists.
        if (UserLogin.getUserInfo() != null)
            personViewModel.getUserInfo()
        setBarRightGoneImage(R.mipmap.ic_gz_other)

        //加载处理字体大小
        var fontSize = HawkSpUtitls.get("font_size", 0)
        // A stored font size of 0 (also what get returns when nothing is stored) is replaced by 1.
        // A size saved earlier that is not 0 is left as it is.
        if (fontSize != null && fontSize == 0) {
            HawkSpUtitls.save("font_size", 1)
        }

        // With the toolbar hidden, no title is set here, and settingTitle below also skips titles
        // and tracking.
        if (showTooBar) {
            getToolBar()?.setVisible(true)
            setBarTitle(mTitle)
        } else {
            getToolBar()?.setVisible(false)
        }

        //创建加载网页的fragment,这里传入的是预览网页的模式
        fragment =
                CommonWebViewFragment.newInstance(mUrl, des, mTitle, data, showTooBar, webViewCanBack, true, autoGetTile, false, curPageFlag)
        // The fragment calls back into this listener for every bridge action the page triggers.
        // Each override maps one action to native behaviour.
        fragment.setSignListener(object : CommonWebViewFragment.SignListener {
            override fun settingTitle(title: String) {
                if (showTooBar) {
                    // PDF URLs, ending in ".PDF" or ".pdf", always get a fixed title. The page
                    // title is ignored, and no tracking key is chosen for them.
                    if (mUrl.endsWith(".PDF") || mUrl.endsWith(".pdf")) {
                        setBarTitle("公告详情")
                    } else {
                        mTitle = title
                        setBarTitle(title)
                        // Known section titles set a fixed page key and page title, send an
                        // analytics event (all but the last), and then report the page show if the
                        // course-list wait is active. Any other title only updates the toolbar.
                        when (title) {
                            "投资提高班" -> {
                                des = "pg_10"
                                mPageTitle = "投资提高班"
                                MobclickAgent.onEvent(this@CommonWebViewActivity, "home_qkxt_tztgb_click");
                                addTrackWaitTitle()
                            }
                            "新手入门" -> {
                                des = "pg_8"
                                mPageTitle = "新手入门"
                                MobclickAgent.onEvent(this@CommonWebViewActivity, "home_qkxt_xsrm_click");
                                addTrackWaitTitle()
                            }
                            "策略进阶" -> {
                                des = "pg_11"
                                mPageTitle = "策略进阶"
                                MobclickAgent.onEvent(this@CommonWebViewActivity, "home_qkxt_cljj_click");
                                addTrackWaitTitle()
                            }
                            "技术学堂" -> {
                                des = "pg_9"
                                mPageTitle = "技术学堂"
                                MobclickAgent.onEvent(this@CommonWebViewActivity, "home_qkxt_jsxt_click");
                                addTrackWaitTitle()
                            }
                            "钱坤学堂" -> {
                                des = "pg_7"
                                mPageTitle = "钱坤学堂"
                                addTrackWaitTitle()
                            }
                        }
                    }
                }

            }

            override fun CJSJSBridge_JUMP_ZhiBoKe_ToNative(json: String) {
                // Parses the page's JSON into CardData and opens the video screen with its fields
                // as extras.
                var data = Gson().fromJson(json, CardData::class.java)
                ARouter.getInstance()
                        .build("/module_home/DanmkuVideoActivity")
                        .withString("id", data.objectId)
                        .withString("url", if (data.wapqudao == "0") data.qiniu.firstOrNull()?.url else data.yzhibo.firstOrNull()?.url)
                        .withString("shareurl", data.detail_url)
                        .withString("title", data.teacherName)
                        .withString("courseName", data.courseName)
                        .withString("courseType", data.courseType)
                        .withString("courseStatus", data.courseStatus)
                        .withString("teacher_tips", data.teacher_tips)
                        .withString("showmodel", "3") //显示模式
                        .withInt("isStop", data.is_stop)
                        .withString("stopContent", data.stop_content)
                        .withString("stopUrl", data.stop_url)
                        .withString("stopWebUrl", data.stop_web_url)
                        .withInt("pos", 0)
                        .withString("publicCourseType", data.publicCourseType)
                        .withInt("is_look", data.is_look ?: 1)
                        .withLong("look_time", data.look_time ?: 0)
                        .withString("look_content", data.look_content ?: "")
                        .navigation(this@CommonWebViewActivity)
            }

            // Posts HANGQINGPAGE for other screens to react to, then closes this page.
            // CJSJSBridge_OpenOptionalStockListPage_ToNative does the same.
            override fun CJSJumpOptionalStockListPageURL() {
                EventBus.getDefault().post(SimpleEvent.HANGQINGPAGE)
                this@CommonWebViewActivity.finish()
            }

            override fun CJSJSBridge_GoBackWithRefresh_ToNative() {
                finish()
            }

            override fun CJSJSBridge_GoBack_ToNative() {
                finish()
            }

            /**
             * 删除或者添加自选股指数
             */
            override fun CJSJSBridge_MyOptionStock_ToApp(code: String, name: String, stauts: Int) {
                // Toggles the stock in the local watch list. If a row with this code exists, it is
                // deleted; otherwise a new row is added. The stauts argument plays no part in the
                // choice.
                var isExistence: OptionalStock? = null
                val realm = Realm.getDefaultInstance()
                // A failed lookup is only printed. isExistence then stays null, so the add path
                // runs.
                try {
                    isExistence = realm.where(OptionalStock::class.java).equalTo("stockCode", code).findFirst()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The row is looked up again inside the async transaction, because that
                // transaction runs on its own Realm instance on a background thread. Both the
                // success and error callbacks close the Realm opened above.
                if (isExistence != null) {
                    //走删除操作
                    realm.executeTransactionAsync({ realm ->
                        RealmObject.deleteFromRealm(realm.where(OptionalStock::class.java).equalTo("stockCode", code)
                                .findFirst()) //删除
                        ToastUtils.showShort("删除自选股成功 ")
                    }, { realm.close() }, { realm.close() })
                } else {
                    //走加入自选股处理
                    realm.executeTransactionAsync({ realm ->
                        ToastUtils.showShort("添加自选股成功 ")

                        // orderId is the OptionalStock row count plus one. The count is taken
                        // after createObject, inside the same transaction.
                        val realmData = realm.createObject(OptionalStock::class.java)
                        realmData.stockCode = code
                        realmData.stockName = name
                        val id = realm.where(OptionalStock::class.java).count()
                        realmData.orderId = id.toInt() + 1
                    }, { realm.close() }, { realm.close() })
                }
            }

            override fun CJSJSBridge_OpenDiagnosisStock_ToNative() {
                ARouter.getInstance().build("/module_optional/ZhenGuActivity").navigation(this@CommonWebViewActivity)
            }

            override fun CJSJSBridge_OpenOptionStockDetail_ToNative(code: String) {
                // When AppConst.IS_HQ_HTML is set, the stock opens in the HTML quote page, with
                // the code in the page path and used as the title. Otherwise a native detail
                // activity is started.
                if (AppConst.IS_HQ_HTML) {
                    ARouter.getInstance().build("/module_optional/HqWebActivity")
                            .withString("pageSetting", GsonUtils.toJson(PageSettingBean().apply {
                                page_name = "stock/longitudinalLine.html?stockcode=$code"
                                page_title = code
                            })).navigation(this@CommonWebViewActivity)
                } else {
                    var intent = Intent()
                    // Codes starting with SH000 or SZ399 open the index detail activity, and all
                    // others open the single-stock detail. Both classes are loaded by name through
                    // Class.forName.
                    when (code.startsWith("SH000") || code.startsWith("SZ399")) {
                        true -> {
                            intent.setClass(
                                    this@CommonWebViewActivity,
                                    Class.forName("com.mimelin.qkz.optional.activity.StockIndexDetailActivity")
                            )
                        }
                        false -> {
                            intent.setClass(
                                    this@CommonWebViewActivity,
                                    Class.forName("com.mimelin.qkz.optional.activity.MarketOneDetailActivity")
                            )
                        }
                    }
                    intent.putExtra("StockCode", code)
                    // Drops the first two characters of the code, e.g. "SH600000" gives "600000",
                    // so the code must be at least two characters long.
                    intent.putExtra("StockNumber", code.substring(2))
                    intent.putExtra("StockName", code)
                    intent.putExtra("IntentType", "0")
                    startActivity(intent)

                }
            }


            override fun CJSJSBridge_ViewPdf_ToNative(url: String) {
                jumpToCurrentPage(this@CommonWebViewActivity, url)
            }

            override fun CJSJSBridge_Orientation_ToH5(orientation: String, toolbar: Boolean, proId: String, gold: String) {
            }

            override fun CJSJSBridge_Share_ToNative(ShareURL: String, ShareTitle: String, ShareSubtitle: String) {
                // Shares with the tagId stored by the last "pg_" point event.
                ShareUtils.share(this@CommonWebViewActivity, ShareURL, ShareTitle, ShareSubtitle, tagId)
            }

            // Shows the sign dialog for the given URL. Its success callback does nothing.
            override fun CJSJSBridge_OpenSignBoard_ToNative(url: String) {
                mSignDialog = SignDialog.newInstance(
                        object : SignDialog.CouponListener {
                            override fun success(days: String) {

                            }
                        }
                        , url)
                mSignDialog?.show(supportFragmentManager, "dialog")
            }

            // Handles tracking points sent by the page. Keys containing "evt_" are checked first
            // and logged as events. Keys containing "pg_" may become this page's tracking
            // identity.
            override fun CJSJSBridge_PointWeb_ToNative(pageKey: String, code: String, content_id: String, tag_id: String) {
                if (TextUtils.isEmpty(pageKey)) { // 空的数据不处理
                    return
                }
                if (pageKey.contains("evt_")) {
                    Track.addTrackInfo(
                            getModelKey(),
                            pageKey,
                            null,
                            content_id, code, tag_id
                    )
                } else if (pageKey.contains("pg_")) {
                    // A "pg_" event is ignored once des already contains "pg". For example, after
                    // settingTitle set "pg_10", a later "pg_3" from the page changes nothing.
                    if (!TextUtils.isEmpty(des) && des.contains("pg")) {
                        return
                    }
                    // For pages waiting on the title, addTrackWaitTitle reports the page show
                    // instead, so nothing is reported here. Otherwise the key, tag, title (taken
                    // from code) and content ids are stored before reporting.
                    if (!mIsTrackWaitTitle) {
                        des = pageKey
                        tagId = tag_id
                        mPageTitle = code
                        pageContentId = content_id
                        pageTargetId = tag_id
                        Track.addDepth(this@CommonWebViewActivity).trackPageShow(getPageKey(), getModelKey(), getEventKey(), pageContentId, pageTargetId, mPageTitle)
                    }
                }
            }


            // Forwards the page's action to any subscribed screen as an ActionEvent. The
            // ToNativeString variant below does the same with a string id.
            override fun CJSJSBridge_CommonAction_ToNative(acticon: Int, actionValue: Int, status: Int) {
                EventBus.getDefault().post(ActionEvent(acticon, actionValue, status)) // 通知其他界面
            }


            override fun CJSJSBridge_CommonAction_ToNativeString(acticon: Int, id: String, status: Int) {
                EventBus.getDefault().post(ActionStringEvent(acticon, id, status)) // 通知其他界面
            }

            override fun CJSJSBridge_OpenVideoAuthen_ToNative(url: String) {
                LogCheckLookUtil.d("------------------H5中触发App----------------"+url)
            }

            override fun CJSJSBridge_OpenOptionalStockListPage_ToNative() {
                EventBus.getDefault().post(SimpleEvent.HANGQINGPAGE)
                finish()
            }

            override fun CJSJSBridge_OpenNewWebPage_ToNative(url: String) {
                jumpToCurrentPage(this@CommonWebViewActivity, url)
            }


            override fun CJSGetOptionalStockCountFromNativeURL() {
                // 获取自选股的数量
            }

            // The toast appears only when isLogin2Jump returns true.
            override fun CJSJSBridge_Login_ToNative() {
                if (isLogin2Jump()) {
                    ToastUtils.showShort("已经是登录状态了")
                }
            }

            override fun CJSJSBridge_OpenAppStore_ToNative() {
            }

            override fun CJSJSBridge_SendWebPageHeight_ToNative(height: Int) {
            }

            override fun CJSJSBridge_CheckWebPage_ToNative() {
                EventBus.getDefault().post(SimpleEvent.RISKCHECK)
                finish()
            }

            override fun CJSJSBridge_GetUserInfo_ToNative() {

            }

            // Setting the nickname and binding WeChat both open the same profile screen.
            override fun CJSJSBridge_SetNickName_ToNative() {//绑定微信 设置昵称
                ARouter.getInstance().build("/module_person/ProfileInfoActivity")
                        .navigation(this@CommonWebViewActivity)

            }

            override fun CJSJSBridge_BindWeChat_ToNative() {
                ARouter.getInstance().build("/module_person/ProfileInfoActivity")
                        .navigation(this@CommonWebViewActivity)

            }


            // Saves the page's current font size and shows a font button. Each tap posts
            // SIZE_FONT. onEvent sets up the same button on CURRENT_SIZE_FONT.
            override fun CJSJSBridge_ShowSetFontSizeBtn_ToNative(currentSize: Int) {//字体大小
                HawkSpUtitls.save("font_size", currentSize)
                setBarRightImage(R.mipmap.ic_font)
                getBarRightImage()?.setOnClickListener {
                    EventBus.getDefault().post(SimpleEvent.SIZE_FONT)
                }
            }

            // Shows the pay dialog. Its success value (named days) is passed with the order number
            // and "money" to checkPayOrderMoney.
            override fun CJSJSBridge_OpenPayPage_ToNative(orderNo: String, price: String) {
                H5ChangePayDialog.newInstance(
                        object : H5ChangePayDialog.ChangePayListener {
                            override fun success(days: String) {
                                personViewModel.checkPayOrderMoney(orderNo, days, "money", this@CommonWebViewActivity)
                            }
                        }
                        , orderNo, price).show(supportFragmentManager, "dialog")
            }

            // Posts ZIXUNPAGE, then closes, like the watch-list case.
            override fun CJSJSBridge_OpenArticleListPage_ToNative() {
                EventBus.getDefault().post(SimpleEvent.ZIXUNPAGE)
                finish()
            }

            override fun CJSJSBridge_OpenGoldStockPage_ToNative() {
                ARouter.getInstance().build("/module_home/WisdomGoldStockActivity")
                        .navigation(this@CommonWebViewActivity)
            }

            // Shows a share button for the page's content. A desc equal to the literal text "null"
            // is replaced by a single space.
            override fun CJSJSBridge_OpenShare_ToNative(url: String, title: String, desc: String) {
                setBarRightImage(R.mipmap.ic_share_video)
                getBarRightImage()?.setOnClickListener {
                    ShareUtils.share(
                            this@CommonWebViewActivity,
                            url,
                            title,
                            if (desc == "null") " "
                            else desc
                    )
                }
            }

            override fun CJSJSBridge_BaPingWeb_ToNative() {
                // Replaces the left bar button's click handler. A tap then only posts
                // ONCLICK_BALCK, and hides the right image when the title is "文章详情"; it no longer
                // goes back by itself.
                findViewById<TextView>(R.id.bar_left).onClick {
                    EventBus.getDefault().post(SimpleEvent.ONCLICK_BALCK);
                    if (mTitle == "文章详情") {
                        setBarRightGoneImage()
                    }
                }
            }

            // Steps back one entry in the web history, or closes the activity when there is none.
            // SigningOnlineSuccess behaves the same.
            override fun CJSJSBridge_RiskAssessmentSuccess_ToNative() {
                if (fragment.getWebView().canGoBack() == true) {
                    fragment.getWebView().goBack()
                } else {
                    finish()
                }
            }

            override fun CJSJSBridge_OpenTeacherHomePage_ToNative(teacherId: Int) {
                ARouter.getInstance()
                        .build("/module_wengu/DaVDetailActivity")
                        .withInt("id", teacherId)
                        .navigation(this@CommonWebViewActivity)
            }

            override fun CJSJSBridge_OpenIMPage_ToNative(fId: String, msg: String) {
                if (isLogin2Jump()) {
                    // When both fId and msg are non-empty, the team list is fetched to find that
                    // person, open their chat and send msg. Otherwise goChatAct is called with no
                    // target.
                    if (fId != "" && msg != "") { //msg 和fid 不为空 直接发送消息和跳转到指定的人的聊天界面
                        getTeamMutualListDataAndGoChat(fId, msg)
                    } else {
                        goChatAct()
                    }
                }
            }

            override fun CJSJSBridge_NeedBuyGold_ToNative(height: String, gold: Boolean, proId: String, title: String, id: String) {
                if (isLogin2Jump()) {
                    LogCheckLookUtil.d("-------跳转充值界面------------------------"+id)
                    // "1001" and "1002" both show BuyNewCourseDialog, "1003" shows ReportDialog,
                    // and any other value shows nothing. The height argument picks the dialog.
                    when (height) {
                        "1001" -> {
                            mBuyNewCourseDialog = BuyNewCourseDialog.newInstance(
                                    {
                                    }
                                    , height, proId, gold, title, id
                            )
                            mBuyNewCourseDialog?.show(supportFragmentManager, "dialog")
                        }
                        "1002" -> {
                            mBuyNewCourseDialog = BuyNewCourseDialog.newInstance(
                                    {
                                    }
                                    , height, proId, gold, title, id
                            )
                            mBuyNewCourseDialog?.show(supportFragmentManager, "dialog")

                        }
                        "1003" -> {
                            mReportDialog = ReportDialog.newInstance(
                                    {
                                    }
                                    , height, proId, gold, title,id
                            )
                            mReportDialog?.show(supportFragmentManager, "dialog")

                        }
                    }

                }
            }

            override fun CJSJSBridge_SigningOnlineSuccess_ToNative() {
                if (fragment.getWebView().canGoBack() == true) {
                    fragment.getWebView().goBack()
                } else {
                    finish()
                }
            }

            override fun CJSJSBridge_ReadNameSuccess_ToNative() {
                finish()
            }


        })
        // Added after the listener is set, so no bridge call arrives before the listener exists.
        loadRootFragment(R.id.container, fragment)
    }

    /**
     * Toolbar back. On the "baping" title, BAPINGDIALOG is posted and the screen goes back
     * immediately. With webViewCanBack false, the screen always goes back. Otherwise the web
     * history is stepped back first.
     */
    override fun setNavigationOnClickListener() {
        if (mTitle == "baping") {
            EventBus.getDefault().post(SimpleEvent.BAPINGDIALOG)
            onBackPressed()
            return
        }
        if (!webViewCanBack) {
            onBackPressed()
        } else {
            if (fragment.getWebView().canGoBack() == true) {
                fragment.getWebView().goBack()
            } else {
                onBackPressed()
            }
        }
    }

//自定义处理点击物理回退键的
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The hardware back key differs from the toolbar. On "baping" it posts BAPINGDIALOG but
        // still follows the webViewCanBack rules, and on "文章详情" it hides the right image.
        // Returning true after goBack consumes the key so the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mTitle == "baping") {
                EventBus.getDefault().post(SimpleEvent.BAPINGDIALOG)
            } else if (mTitle == "文章详情") {
                setBarRightGoneImage()
            }
            return if (!webViewCanBack) {
                super.onKeyDown(keyCode, event)
            } else {
                if (fragment.getWebView().canGoBack() == true) {
                    fragment.getWebView().goBack()
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Receives bus events, with registration requested through isRegisterEvent returning true.
     * Only three SimpleEvent values are acted on here.
     */
    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is SimpleEvent) {
            when (any) {

                SimpleEvent.CURRENT_SIZE_FONT -> {
                    setBarRightImage(R.mipmap.ic_font)
                    getBarRightImage()?.setOnClickListener {
                        EventBus.getDefault().post(SimpleEvent.SIZE_FONT)
                    }
                }

                // Tells any buy or report dialog created so far to refresh its risk data. Null
                // dialogs are skipped.
                SimpleEvent.RISKCHECK -> {
                    mReportDialog?.changeRiskData()
                    mBuyNewCourseDialog?.changeRiskData()
                }
                SimpleEvent.CLEAR_WEBVIEW -> {
                    finish()
                }
                else -> {}
            }
        }
    }

    override fun getIsWebView(): Boolean {
        return true
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Fetches the team list for the logged-in user id and looks for entries whose rcUserId equals
     * fId. For each match it opens the chat and sends msg. If data or its list is null, it returns
     * silently. Failures and errors do nothing.
     */
    fun getTeamMutualListDataAndGoChat(fId: String, msg: String) {//找到指定的人，跳转聊天界面并发送消息
        RongHistorySharesViewModel.getTeamMutualList(UserLogin.getUserid(), object : CallbackData<RoutineListBean<MutableList<MutualListBean>>> {
            override fun onSuccess(data: RoutineListBean<MutableList<MutualListBean>>?) {
                val list: RoutineListBean<MutableList<MutualListBean>> = data
                        ?: return
                if (list.data == null) return
                list.data?.forEach {
                    if (it.rcUserId == fId) {
                        val exclusiveServerInfo = selectExclusiveServerInfo(it)
                        goChatAct(exclusiveServerInfo)
                        sendMessageText(exclusiveServerInfo, msg)
                    }
                }
            }

            override fun onFailure(msg: String?) {
            }

            override fun onError() {
            }

            override fun onComplete() {
            }
        })
    }

    fun sendMessageText(info: ExclusiveServerInfo, text: String) {
        val textMessage = TextMessage.obtain(text)
        // The message goes to a private conversation whose target is the server's rcUserId.
        var message = Message.obtain(info.rcUserId, Conversation.ConversationType.PRIVATE, textMessage)
        // The callbacks only log when the message is stored locally, sent, or fails.
        RongIM.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(p0: Message?) {
                LogCheckLookUtil.d("---------------------本地数据库存储成功的回调------onAttached------" + p0)
            }

            override fun onSuccess(p0: Message?) {
                LogCheckLookUtil.d("-------------------消息通过网络发送成功的回调------onSuccess--------" + p0)
            }

            override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                LogCheckLookUtil.d("----------------消息发送失败的回调------onError-----------" + p0)
            }

        })
    }

    /**
     * Copies the list entry into ExclusiveServerInfo. rcTeacherName fills both name arguments, and
     * rcTeacherId is turned into a string by appending "".
     */
    fun selectExclusiveServerInfo(bean: MutualListBean): ExclusiveServerInfo {
        return ExclusiveServerInfo(
                bean.rcUserId,
                bean.rcTeacherName,
                bean.rcTeacherName,
                bean.rcZSBH,
                bean.rcUserType,
                bean.rcUserPic,
                bean.rcTeacherInfo,
                bean.status,
                bean.rcTeacherId.toString() + ""
        )
    }
}
