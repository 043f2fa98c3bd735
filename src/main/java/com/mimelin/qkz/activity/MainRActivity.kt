/*
 * Hosts the app's main screen: four bottom tabs, each a fragment added once to R.id.container and
 * then shown or hidden, with icons and text colors redrawn by setBar. initView must run first,
 * because it assigns the three view models that initDialog, initListener and initData use. Each
 * resume either asks the user to log in or fetches home dialogs. Those dialogs go into a
 * stack-like list and are shown one at a time through showDialogs. A theme request (getDaBaoJian)
 * can swap tab icons for downloaded images and copies settings into Constants and Hawk storage.
 * Per-brand observers turn unread message counts into launcher badges.
 */
package com.mimelin.qkz.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.syderel.home.fragment.HomePageRegistrationFragment
import com.syderel.zixun.fragment.MutualMainFragment
import com.syderel.zixun.fragment.ZZMainFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.igexin.sdk.PushManager
import com.weldenia.common.AppConst
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.AppVersionResponseBean
import com.weldenia.common.bean.ExclusiveServerInfo
import com.weldenia.common.bean.HomeBottomItemCheckModel
import com.weldenia.common.bean.MixPushMessage
import com.weldenia.common.bean.MutualListBean
import com.weldenia.common.bean.RongIMToken
import com.weldenia.common.bean.StockListBean
import com.weldenia.common.bean.app.BullyingScreen
import com.weldenia.common.bean.app.Code
import com.weldenia.common.bean.app.DaBaoJian
import com.weldenia.common.bean.app.DefaultTeam
import com.weldenia.common.bean.home.CustomDialog
import com.weldenia.common.bean.home.HomeDialog
import com.weldenia.common.bean.home.QianYue
import com.weldenia.common.bean.req.FengXCPResponse
import com.weldenia.common.bean.req.IDCardResponse
import com.weldenia.common.bean.req.RongIMTokenReq
import com.weldenia.common.bean.req.SignUpOnlineResponse
import com.weldenia.common.bean.req.VideoRenZhengResponse
import com.weldenia.common.event.CidEvent
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.event.MainDialogEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.api.NewService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.https.Https2App
import com.weldenia.common.net.https.Https2Home
import com.weldenia.common.net.inf.CallbackData
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.dialog.ClickListener
import com.weldenia.common.ui.dialog.BaPingNewDialog
import com.weldenia.common.ui.dialog.BaseDialog
import com.weldenia.common.ui.dialog.BreakPointLoginDialog
import com.weldenia.common.ui.dialog.CustomTemplateDialog
import com.weldenia.common.ui.dialog.FinishNewDialog
import com.weldenia.common.ui.dialog.GeTuiLivePlayLoginDialog
import com.weldenia.common.ui.dialog.ProcessNewDialog
import com.weldenia.common.ui.dialog.ProtocolChangeDialog
import com.weldenia.common.ui.dialog.UpdateNewDialog
import com.weldenia.common.ui.rongyun.RegisterExtensionPlugin
import com.weldenia.common.util.AppUpdateUtil
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.UtilsApp
import com.weldenia.common.util.dataformat.TextUtils
import com.weldenia.common.util.track.Track
import com.weldenia.common.util.track.TrackBehaviorMap
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.vm.PersonViewModel
import com.weldenia.common.vm.RongHistorySharesViewModel
import com.weldenia.common.vm.TeamViewModel
import com.mimelin.qkz.R
import com.mimelin.qkz.hq.fragment.TabWebFragment
import com.mimelin.qkz.mylibrary.entity.OptionalStock
import com.mimelin.qkz.optional.activity.fragment.OptionalFragment
import com.mimelin.qkz.utils.NotificationJumpUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmResults
import io.rong.imkit.RongIM
import io.rong.imkit.manager.IUnReadMessageObserver
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo
import io.rong.push.RongPushClient
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class MainRActivity : CommonBaseActivity() {

    companion object {
        const val ID_Data = "id"
        /**
         * Set to true in initView; nothing in this class sets it back to false.
         */
        var isShowCurrent = false

        /**
         * Starts this activity with no ID_Data extra, so onNewIntent leaves the current tab
         * unchanged.
         */
        fun jumpToCurrentPage(context: Context) {
            context.startActivity(Intent(context, MainRActivity::class.java))
        }

        /**
         * Passes id as the ID_Data extra; an id of "1" makes onNewIntent click the second tab.
         */
        fun jumpToCurrentPage(context: Context,id: String) {
            val intent=Intent(context, MainRActivity::class.java)
            intent.putExtra(ID_Data,id)
            context.startActivity(intent)
        }
    }

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var teamViewModel: TeamViewModel
    private lateinit var personViewModel: PersonViewModel
    /**
     * Last position recorded by onPageSelected, used to skip repeated selections and to clear the
     * previous icon's selected state; -1 would stop it from being updated.
     */
    var mSelectedPos = 0
    /**
     * Only read by onPageSelected, which posts a copy of it when it is non-null.
     */
    private var mHomeBottomItemCheckModel: HomeBottomItemCheckModel? = null
    /**
     * Tracking key for the visible tab, returned by getPageKey: "pg_1", "pg_51", "pg_91" or
     * "pg_92" for tabs 0 to 3, assigned by the tab click listeners.
     */
    private var pageKeyStr = "pg_1"
    /**
     * Kept so that getDaBaoJian can switch the home fragment to the grayscale style.
     */
    private var mHomePageRegistrationFragment: HomePageRegistrationFragment? = null

    override fun getPageKey(): String {
        return pageKeyStr
    }

    /**
     * Always resets curBarPos to 0 and tells the fragment at index 0 that it is hidden, whichever
     * tab is on screen.
     */
    override fun onPause() {
        super.onPause()
        if (mFragments != null) {
            curBarPos = 0
            val fragment = mFragments.get(curBarPos)
            fragment.onHiddenChanged(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the one unread-count observer that initListener registers, so RongIM keeps no
        // callback into this activity after it is destroyed.
        unReadObserver?.let { RongIM.getInstance().removeUnReadMessageCountChangedObserver(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An ID_Data extra equal to "1", as jumpToCurrentPage sends it, switches to tab 1 by
        // simulating a click. initData applies the same rule on first creation.
        if (intent.hasExtra(ID_Data)) {
            MessageId = intent.getStringExtra(ID_Data)!!
            if (TextUtils.isNotEmpty(MessageId) && MessageId == "1") {
                findViewById<ConstraintLayout>(R.id.ll_invest_register).performClick()
            }
        }
    }

    var curBarPos = 0
    /**
     * Runs on every return to the screen, so the login prompt or the home dialog fetch repeats
     * each time; the day stamps checked by isShowDialog keep most dialogs to once per day.
     */
    override fun onResume() {
        super.onResume()
        // Only the three brands with badge observers in initListener request message data again
        // here.
        when (Build.BRAND) {
            "OPPO", "HUAWEI", "vivo" -> {
                personViewModel.getPeopleMessage()
            }
            else -> {
            }
        }
        // procesdialog is built by dialogInUserSignInter; hiding it here keeps a stale progress
        // dialog off screen after returning from another page.
        if (procesdialog != null) {
            hideDialog()
        }
        if (mFragments != null) {
            curBarPos = 0
            val fragment = mFragments.get(curBarPos)
            fragment.onHiddenChanged(false)
        }
        // With no stored user, each resume offers a dialog whose success callback opens the login
        // route; otherwise it fetches the server's home dialogs.
        if (UserLogin.userInfo == null) {
            showDialog(BreakPointLoginDialog.newInstance(object : BreakPointLoginDialog.ChangePayListener {
                override fun success() {
                    ARouter.getInstance().build("/module_person/LoginActivity").navigation(this@MainRActivity)
                }
            }))
        } else {
            getDialogs_2()
        }
    }

    var oldBarPos = 0
    /**
     * The format gives a yyyy-MM-dd day string. isShowDialog compares stored values against it,
     * and the "show_time" keys are saved in the same form.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Captured once, when the activity is constructed, so every day stamp and day comparison uses
     * that day for as long as the activity lives.
     */
    private val date = Date(System.currentTimeMillis())

    fun getSimpleDateFormat(): SimpleDateFormat {
        return simpleDateFormat
    }

    fun getDate(): Date {
        return date
    }

    /**
     * Highlights tab newPos and resets tab oldBarPos. If themed icon URLs are loaded and
     * user_rights is not 2, position 2 shows centerImage. Positions below 2 read URL index pos,
     * and positions above 2 read pos - 1; for example, tab 3 loads iconURLList[2]. With
     * user_rights 2 the URL lists are indexed directly. Without themed URLs it falls back to the
     * resource icons. It requires that initFragment has filled ivList and tvList for positions 0
     * to 3.
     */
    private fun setBar(newPos: Int) {
        if (iconURLList.size > 0) {
            val user_rights = HawkSpUtitls.get<Int?>("user_rights", 0)

            if (user_rights == null || user_rights.toInt() != 2) {

                if (newPos == 2) {
                    Glide.with(this).load(centerImage).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivList.get(newPos))
                } else {
                    if (newPos < 2) {
                        Glide.with(this).load(iconURLList.get(newPos)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivList.get(newPos))
                    }

                    if (newPos > 2) {
                        Glide.with(this).load(iconURLList.get(newPos - 1)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivList.get(newPos))
                    }
                }

                // In this branch only tabs 0, 1 and 3 get their unselected image back; the old
                // position 2 keeps whatever image it had.
                if (oldBarPos < 2) {
                    Glide.with(this).load(noIconURLList.get(oldBarPos)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivList.get(oldBarPos))
                }
                if (oldBarPos > 2) {
                    Glide.with(this).load(noIconURLList.get(oldBarPos - 1)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivList.get(oldBarPos))
                }
            } else {
                Glide.with(this).load(iconURLList.get(newPos)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivList.get(newPos))
                Glide.with(this).load(noIconURLList.get(oldBarPos)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivList.get(oldBarPos))

            }


            // Themed bars use a light gold for the selected label and white for the others.
            tvList.get(newPos).setTextColor(Color.parseColor("#FFEFCB"))
            tvList.get(oldBarPos).setTextColor(Color.parseColor("#FFFFFF"))


        } else {
            ivList[newPos].setImageResource(iconList[newPos])
            ivList[oldBarPos].setImageResource(noIconList[oldBarPos])



            // The resource-icon bar uses a red selected label and grey unselected ones.
            tvList.get(newPos).setTextColor(Color.parseColor("#FFEA2D48"))
            tvList.get(oldBarPos).setTextColor(Color.parseColor("#FF949494"))


        }


        // Remembered so that the next call knows which tab to reset and so that the click
        // listeners can ignore a tap on the current tab.
        oldBarPos = newPos
    }

    /**
     * Only called when AppConst.IS_HQ_HTML is set. It starts the request and then observes the
     * result, caching each non-null value in AppConst.APP_HQ and in Hawk under "hq_html".
     */
    private fun initAppHq() {
        homeViewModel.appHq()
        homeViewModel.appHqBeanData.observe(this, Observer {
            if (it != null) {
                AppConst.APP_HQ = it
                HawkSpUtitls.save("hq_html", it)

            }
        })
    }

    /**
     * Handles a push payload before building the screen. Ctype "999" clears the login, "23" opens
     * the live video dialog, and any other ctype reports the message and jumps to the target the
     * payload names. The view models are assigned after this; initFragment and initDialog then
     * run, the latter using homeViewModel.
     */
    override fun initView(intents: Intent) {
        initRongIMUserInforToken()
        isShowCurrent = true
        // The check reads the intents parameter, while the parsing and the jump read the
        // activity's own intent.
        if (intents.getStringExtra("payload").orEmpty().isNotEmpty()) {
            val mixPushMessage = Gson().fromJson(intent.getStringExtra("payload").orEmpty(), MixPushMessage::class.java)
            // Posts a tab rebuild to EventBus subscribers; this activity's onEvent handles
            // reloadFragment if it is already registered at this point.
            EventBus.getDefault().post(SimpleEvent.reloadFragment)
            when (mixPushMessage.ctype) {
                "999" -> {
                    ManagerService()
                    psotEvent(SimpleEvent.CLEAR_LOGIN)
                }
                "23" -> {
                    Live_Video_Dilog(this, mixPushMessage.url, mixPushMessage.title, mixPushMessage.content)
                }
                else -> {
                    // The else branch needs personViewModel before it is assigned below.
                    // ViewModelProviders returns the same instance for this activity, so the later
                    // call at the assignment gets this one again.
                    personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
                    personViewModel.askMessageInfoRed("no", mixPushMessage.ctype)
                    NotificationJumpUtils.jumpByMapNew(this, intent.getStringExtra("payload").orEmpty())
                    psotEvent(SimpleEvent.CLEAR_WEBVIEW)
                }
            }
        }
        MobclickAgent.onEvent(this, "home_init")
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        // Must precede initDialog and initListener, because those rely on the fragments and the
        // tab lists being built.
        initFragment()
        initDialog()
        if (AppConst.IS_HQ_HTML) {
            initAppHq()
        }
    }

    /**
     * Sign-in progress dialog chosen by dialogInUserSignInter and handed to the dialog queue;
     * onResume hides it if set.
     */
    var procesdialog: ProcessNewDialog? = null

    /**
     * For a logged-in user, binds the push alias to the stored member_id (0 if missing). A
     * non-zero Constants.isvisibleNo shows the finish dialog once and resets the flag. The
     * new-user request runs only when both registration flags are non-empty and isRegisterNew is
     * "1".
     */
    private fun initDialog() {
        if (UserLogin.userInfo != null) {
            PushManager.getInstance().bindAlias(this, (HawkSpUtitls.get("member_id", 0)).toString())
            if (Constants.isvisibleNo != 0) {
                Constants.isvisibleNo = 0
                showDialogNotHideLastDialog(FinishNewDialog.newInstance())
            }

        }
        if (!StringUtils.isEmpty(Constants.isRegisterNew) && !StringUtils.isEmpty(Constants.isRegisterNewPay)) {
            if ( Constants.isRegisterNew == "1"){
                homeViewModel.getAppNewUser()
            }
        }
    }


    /**
     * Running badge total written by the unread observers; each callback rebuilds it from scratch
     * instead of adding to the old total.
     */
    private var count = 0
    /** The one unread observer the badge keeps; a new message list replaces it, destroy removes it. */
    private var unReadObserver: IUnReadMessageObserver? = null
    fun getCount(): Int {
        return count
    }

    fun setCount(count: Int) {
        this.count = count
    }

    /**
     * Each brand branch observes messageNewLiveData. For every non-null value it swaps the single
     * RongIM unread observer for one that keeps that value. Each later unread-count change then
     * totals the IM count and every message_num in other_list1 and other_list2. Example:
     * unreadCount 3, other_list1 nums 2 and 1, other_list2 num 4 gives 10. Three brand values are
     * handled and any other brand gets no badge logic. The listeners below apply to every brand.
     */
    override fun initListener() {
        super.initListener()
        when (Build.BRAND) {
            "HUAWEI" -> {
                //华为测试  推送消息数量设置
                personViewModel.messageNewLiveData.observe(this, Observer {
                    if (it != null) {
                        count = 0
                        // Removing the previous observer before adding a new one keeps exactly one
                        // registered, so a new message list never leaves an older callback
                        // updating the badge with stale list totals.
                        unReadObserver?.let { RongIM.getInstance().removeUnReadMessageCountChangedObserver(it) }
                        RongIM.getInstance().addUnReadMessageCountChangedObserver(IUnReadMessageObserver { unReadCount ->
                            setCount(unReadCount)
                            for (item in it.other_list1) {
                                setCount(getCount() + item.message_num)
                            }
                            for (item in it.other_list2) {
                                setCount(getCount() + item.message_num)
                            }
                            // This branch and the setOPPOBadgeNum branch only push a badge when
                            // the total is above zero. The broadcast branch below sends its total
                            // even when it is 0.
                            if (getCount() > 0) {
                                PushManager.getInstance().setHwBadgeNum(this@MainRActivity, getCount())
                            }
                        }.also { unReadObserver = it }, Conversation.ConversationType.PRIVATE)
                    }
                })
            }
            "vivo" -> {
                //vivo 推送测试设置数量测试
                personViewModel.messageNewLiveData.observe(this, Observer {
                    if (it != null) {
                        unReadObserver?.let { RongIM.getInstance().removeUnReadMessageCountChangedObserver(it) }
                        RongIM.getInstance().addUnReadMessageCountChangedObserver(IUnReadMessageObserver { unReadCount ->
                            count = 0
                            for (item in it.other_list1) {
                                setCount(getCount() + item.message_num)
                            }
                            for (item in it.other_list2) {
                                setCount(getCount() + item.message_num)
                            }
                            setCount(getCount() + unReadCount)
                            // Sends the total to the launcher as a broadcast carrying the package
                            // name, the launcher activity class and the count.
                            val intent = Intent()
                            intent.action = "launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM"
                            intent.putExtra("packageName", "com.mimelin.qkz")
                            intent.putExtra("className", "com.mimelin.qkz.activity.WelcomeActivity")
                            intent.putExtra("notificationNum", getCount())
                            intent.addFlags(0x01000000)
                            sendBroadcast(intent)
                        }.also { unReadObserver = it }, Conversation.ConversationType.PRIVATE)
                    }
                })


                // Shown every time initListener runs while notifications are off. The positive
                // button opens the notification settings through PushManager; the negative one
                // only shows a long toast and closes the dialog.
                if (!PushManager.getInstance().areNotificationsEnabled(this)) {
                    AlertDialog.Builder(this).setMessage("是否打开推送权限？")
                            .setPositiveButton("确定") { _, _ -> PushManager.getInstance().openNotification(this) }
                            .setNegativeButton("取消") { dialog, _ ->
                                Toast.makeText(this, "您可能接收不到app给你推送的消息", Toast.LENGTH_LONG).show()
                                dialog.dismiss()
                            }.create().show()
                }
            }
            "OPPO" -> {
                // oppo角标设置
                personViewModel.messageNewLiveData.observe(this, Observer {
                    if (it != null) {
                        count = 0
                        unReadObserver?.let { RongIM.getInstance().removeUnReadMessageCountChangedObserver(it) }
                        RongIM.getInstance().addUnReadMessageCountChangedObserver(IUnReadMessageObserver { unReadCount ->
                            setCount(unReadCount)
                            for (item in it.other_list1) {
                                setCount(getCount() + item.message_num)
                            }
                            for (item in it.other_list2) {
                                setCount(getCount() + item.message_num)
                            }
                            if (getCount() > 0) {
                                PushManager.getInstance().setOPPOBadgeNum(this@MainRActivity, getCount())
                            }
                        }.also { unReadObserver = it }, Conversation.ConversationType.PRIVATE)
                    }
                })

                if (!PushManager.getInstance().areNotificationsEnabled(this)) {
                    AlertDialog.Builder(this).setMessage("是否打开推送权限？")
                            .setPositiveButton("确定") { _, _ -> PushManager.getInstance().openNotification(this) }
                            .setNegativeButton("取消") { dialog, _ ->
                                Toast.makeText(this, "您可能接收不到app给你推送的消息", Toast.LENGTH_LONG).show()
                                dialog.dismiss()
                            }.create().show()
                }
            }
        }
        findViewById<ImageView>(R.id.iv_c).setOnClickListener {
            // Loads the team's mutual list for the logged-in user id and passes the result to
            // MainRActivityInitListenerCallback.
            RongHistorySharesViewModel.getTeamMutualList(UserLogin.userid, MainRActivityInitListenerCallback(this))
        }
        findViewById<ImageView>(R.id.iv_year).setOnClickListener {
            // daBaoJianData is filled by getDaBaoJian. Until that response arrives, or when it has
            // no hdxf URL, a tap does nothing.
            if (daBaoJianData != null) {
                if (daBaoJianData!!.position_0?.hdxf?.hdxf_url != null) {
                    CommonWebViewActivity.jumpToCurrentPage(this, daBaoJianData!!.position_0?.hdxf?.hdxf_url!!)
                }
            }
        }
        // The server's stock list replaces the local Realm stock table; type "1" also records the
        // stock count and codes.
        homeViewModel.mStockBean.observe(this, Observer {
            if (it != null) {
                saveStockSelf2Local(it, "1")
            }
        })
        teamViewModel.getPermissionLiveData.observe(this, Observer { permission ->
            if (permission != null) {
                Constants.permission = permission.permission
            }
        })
        // Merges the fresh head picture, name and sverId into the stored login info and saves it.
        // It then requests permissions for the "objectID" that getDaBaoJian stored from the
        // default team; the permission result lands in Constants.permission through the observer
        // above.
        homeViewModel.getUserInfoLiveData.observe(this, Observer { t ->
            if (t != null) {
                val info = UserLogin.userInfo
                info?.run {
                    head_picture = t.head_picture
                    username = t.username
                    sverId = t.sverId.toInt()
                    UserLogin.saveUserInfo(info)
                    val objectId = HawkSpUtitls.get("objectID", "") as String
                    teamViewModel.getPermission(objectId)
                }
            }
        })

        // Shows the home fragment once the listeners are in place.
        switchFragment(0)
        getTrackConfigData()
    }

    /**
     * First applies the tracking config cached in Hawk, so that tracking has a map before the
     * network answers. A malformed cached string is printed and skipped. Each later non-empty
     * server config replaces the map and is written back to the cache.
     */
    private fun getTrackConfigData() {
        val localMaidianConfig = HawkSpUtitls.get("localMaidianConfig", "")
        if (!TextUtils.isEmpty(localMaidianConfig)) {
            try {
                val trackBehaviorMap = GsonUtils.fromJson<TrackBehaviorMap>(localMaidianConfig, TrackBehaviorMap::class.java)
                if (!ObjectUtils.isEmpty(trackBehaviorMap)) {
                    Track.setConfigMap(trackBehaviorMap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        homeViewModel.trackConfigListLiveData.observe(this, Observer { t ->
            try {
                if (!ObjectUtils.isEmpty(t)) {
                    Track.setConfigMap(t)
                    val jsonString = GsonUtils.toJson(t, TrackBehaviorMap::class.java)
                    if (!StringUtils.isEmpty(jsonString)) {
                        HawkSpUtitls.save("localMaidianConfig", jsonString)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // Requested after the observer is registered, so the response is not missed.
        homeViewModel.getTrackConfigList()
    }


    /**
     * Runs only for a logged-in user. When isvisibleNo is 0, it fetches the user's signing state
     * and decides whether to queue the progress dialog before calling dialog(). Otherwise it
     * queues the finish dialog with the home dialogs and resets the flag.
     */
    private fun dialogInUserSignInter(datas: List<HomeDialog>) {
        if (UserLogin.userInfo != null) {
            if (Constants.isvisibleNo == 0) {
                // One observer at a time, and the result an earlier resume left in the LiveData
                // is not taken for this request's.
                personViewModel.getUserSignInterLiveData.removeObservers(this)
                val lastSignInter = personViewModel.getUserSignInterLiveData.value
                personViewModel.getUserSignInter()
                personViewModel.getUserSignInterLiveData.observe(this, Observer { t ->
                    if (t === lastSignInter) return@Observer
                    this?.run {
                        // An ordNOID of 0 stops here: nothing is stored or queued, and dialog() is
                        // not called for this response.
                        if (t.ordNOID!=0){
                            Constants.orderNo = t.ordNOID
                        // If any of the four JSON strings is empty, the else branch always builds
                        // the progress dialog.
                        if (TextUtils.isNotEmpty(t.sfz_data) && TextUtils.isNotEmpty(t.zxqy_data) && TextUtils.isNotEmpty(t.fxpg_data) && TextUtils.isNotEmpty(t.sprz_data)) {
                            val sPRZDataArray = GsonUtils.fromJson<ArrayList<VideoRenZhengResponse?>>(t.sprz_data, GsonUtils.getListType(VideoRenZhengResponse::class.java))
                            val zXQYDataArray = GsonUtils.fromJson<ArrayList<SignUpOnlineResponse?>>(t.zxqy_data, GsonUtils.getListType(SignUpOnlineResponse::class.java))
                            val sFZDataArray = GsonUtils.fromJson<ArrayList<IDCardResponse?>>(t.sfz_data, GsonUtils.getListType(IDCardResponse::class.java))
                            val fXPGDataArray = GsonUtils.fromJson<ArrayList<FengXCPResponse?>>(t.fxpg_data, GsonUtils.getListType(FengXCPResponse::class.java))

                            var isShowProces = false
                            // Each parsed array is expected to have a non-null first element; the
                            // first video record's audit status is also kept in
                            // Constants.sprz_stauts.
                            Constants.sprz_stauts = sPRZDataArray[0]!!.sprz_shzt
                            // Any step still pending counts as unfinished and means the progress
                            // dialog should show: a non-zero f_status, or an audit status of 0 or
                            // 5 on the ID card, the three contracts or the video.
                            if (fXPGDataArray[0]!!.f_status != 0 || sFZDataArray[0]!!.sfzh_shzt == 0 || sFZDataArray[0]!!.sfzh_shzt == 5 || zXQYDataArray[0]!!.fwht_shzt == 0 || zXQYDataArray[0]!!.fwht_shzt == 5 || zXQYDataArray[0]!!.fxjsht_shzt == 0 || zXQYDataArray[0]!!.fxjsht_shzt == 5 || zXQYDataArray[0]!!.kcb_shzt == 0 || zXQYDataArray[0]!!.kcb_shzt == 5 || sPRZDataArray[0]!!.sprz_shzt == 0 || sPRZDataArray[0]!!.sprz_shzt == 5) {
                                //显示进度dialog
                                isShowProces = true
                            }
                            // With ht_flag 1, the dialog is also built when every step is finished
                            // but dzyt_status is 1 and ytbz_status is 0. Example: all statuses 1,
                            // f_status 0, dzyt_status 1, ytbz_status 0 builds it; ytbz_status 1
                            // does not.
                            if (t.ht_flag == 1) {
                                if (isShowProces) {
                                    procesdialog = ProcessNewDialog.newInstance(t)
                                } else {
                                    if (t.dzyt_status == 1) {
                                        if (t.ytbz_status == 0) {
                                            procesdialog = ProcessNewDialog.newInstance(t)
                                        }
                                    }
                                }
                            } else {
                                if (isShowProces) {
                                    procesdialog = ProcessNewDialog.newInstance(t)

                                }
                            }

                        } else {
                            procesdialog = ProcessNewDialog.newInstance(t)
                        }
                        dialog(datas, procesdialog)
                        }


                    }

                })
            } else {
                if (Constants.isvisibleNo != 0) {
                    Constants.isvisibleNo = 0
                    dialog(datas, FinishNewDialog.newInstance())
                }
            }

        }
    }

    /**
     * Queues a banner or questionnaire dialog at most once per day for each type: bullying_screen
     * uses key "show_time" and questionnaire uses "show_time_wen_juan". Any other type is never
     * queued. The day stamp is saved when the dialog is queued, not when it is seen. Either button
     * moves on to the next queued dialog.
     */
    private fun dialogBaPingShow(bullyingScreen: BullyingScreen, isResp: Int, type: String) {
        if (UserLogin.userInfo != null) {
            val isShowDialog =
                    when (type) {
                        "bullying_screen" -> isShowDialog("show_time")
                        "questionnaire" -> isShowDialog("show_time_wen_juan")
                        else -> false
                    }
            if (bullyingScreen.is_show == 1 && isShowDialog) {
                when (type) {
                    "bullying_screen" -> HawkSpUtitls.save("show_time", simpleDateFormat.format(date))
                    "questionnaire" -> HawkSpUtitls.save("show_time_wen_juan", simpleDateFormat.format(date))
                }
                val dialog = BaPingNewDialog.newInstance(object : BaPingNewDialog.OnTiaoZhuanListener {
                    override fun tuiCun() {
                        if (bullyingScreen.bullying_screen_url.isNotEmpty()) {
                            // The response is logged only for entries whose is_respond is 1, and
                            // only when there is a URL to open.
                            if (isResp == 1) {
                                Https2Home.addDialogLog(type)
                            }
                            CommonWebViewActivity.jumpToCurrentPage(this@MainRActivity, bullyingScreen.bullying_screen_url)
                        }
                        showDialogs()
                    }

                }, object : BaPingNewDialog.OnCancelListener {
                    override fun onCancel() {
                        showDialogs()
                    }

                }, bullyingScreen.is_show, bullyingScreen.bullying_screen_pic, bullyingScreen.bullying_screen_url)
                dialogs.add(dialog)
            }
        }
    }

    @JvmField
    var MessageId = ""

    /**
     * Starts the requests whose results feed the observers set up in initListener: user info leads
     * to the permission request, and the stock list to local storage. The last two only run for a
     * logged-in user. The theme request and the tab reload run in every case.
     */
    override fun initData() {
        super.initData()
        homeViewModel.cityjson(this)
        homeViewModel.getDevicesInfo(this)
        if (UserLogin.userInfo != null) {
            homeViewModel.getUserInfo()
            homeViewModel.getQueryStockDataList()
        }
        getDaBaoJian()
        reLoadFragView()
        // After reLoadFragView, which shows tab 0.
        if (TextUtils.isNotEmpty(MessageId) && MessageId == "1") {
            findViewById<ConstraintLayout>(R.id.ll_invest_register).performClick()
        }
    }

    /**
     * Pending home dialogs. showDialogs takes from the end, so the entry added last is shown
     * first.
     */
    private val dialogs by lazy { java.util.ArrayList<BaseDialog>() }
    /**
     * The tab lists are indexed by tab position 0 to 3 and must follow the order of mFragments.
     */
    var ivList: ArrayList<ImageView> = java.util.ArrayList()
    var tvList: ArrayList<TextView> = java.util.ArrayList()
    var iconList: ArrayList<Int> = java.util.ArrayList()
    /**
     * Filled with four URLs each by getDaBaoJian from the holiday theme; empty means setBar uses
     * iconList and noIconList instead.
     */
    var iconURLList: ArrayList<String?> = java.util.ArrayList()
    var noIconList: ArrayList<Int> = java.util.ArrayList()
    var noIconURLList: ArrayList<String?> = java.util.ArrayList()
    /**
     * Image setBar loads for the selected center tab (position 2) in the themed branch; no method
     * in this class assigns a new value to it.
     */
    var centerImage = ""

    /**
     * Rebuilds the tab fragments and tab lists from scratch; it runs from initView and again on
     * each reloadFragment event. It saves user_rights (the user's sverId, or 0 when logged out)
     * for setBar and sets "start_app" to "0".
     */
    private fun initFragment() {
        pageKeyStr = "pg_1"
        if (UserLogin.userInfo != null) {
            val user_rights = UserLogin.userInfo?.sverId
            if (user_rights != null) {
                HawkSpUtitls.save("user_rights", user_rights)
            }
        } else {
            HawkSpUtitls.save("user_rights", 0)
        }

        HawkSpUtitls.save("start_app", "0")

        val user_rights2 = HawkSpUtitls.get("user_rights", 0)
        // Clearing before re-adding keeps each list at four entries on a rebuild. It also empties
        // the themed URL lists, so the resource icons are used until getDaBaoJian fills them
        // again.
        if (mFragments != null) {
            mFragmentsClear()
            mFragments.clear()
            ivList.clear()
            tvList.clear()
            iconURLList.clear()
            noIconURLList.clear()
            iconList.clear()
            noIconList.clear()
        }
        mHomePageRegistrationFragment = HomePageRegistrationFragment.getInstance()
        if (mHomePageRegistrationFragment != null) {
            mFragments.add(mHomePageRegistrationFragment!!)
        }
        // Tab 1 is the web page or the optional-stock list, depending on AppConst.IS_HQ_HTML.
        if (AppConst.IS_HQ_HTML) {
            mFragments.add(TabWebFragment.getInstance())
        } else {
            mFragments.add(OptionalFragment.getInstance())
        }
        mFragments.add(MutualMainFragment.getInstance())
        mFragments.add(ZZMainFragment.getInstance())
        ivList.add(findViewById(R.id.iv_home_register))
        ivList.add(findViewById(R.id.iv_invest_register))
        ivList.add(findViewById(R.id.iv_mutual_register))
        ivList.add(findViewById(R.id.iv_zizhi_register))

        tvList.add(findViewById(R.id.tv_home_register))
        tvList.add(findViewById(R.id.tv_invest_register))
        tvList.add(findViewById(R.id.tv_mutual_register))
        tvList.add(findViewById(R.id.tv_zizhi_register))

        iconList.add(R.mipmap.icon_index)
        iconList.add(R.mipmap.icon_haqing)
        iconList.add(R.mipmap.icon_hd_pre)
        iconList.add(R.mipmap.icon_zizhi)

        noIconList.add(R.mipmap.icon_unindex)
        noIconList.add(R.mipmap.icon_un_haqing)
        noIconList.add(R.mipmap.icon_un_hd)
        noIconList.add(R.mipmap.icon_zizhi_select)

        //首页
        findViewById<LinearLayout>(R.id.ll_home_register).setOnClickListener {
            // Each tab listener ignores a tap on the current tab. It then redraws the bar, updates
            // the selection, swaps the fragment, sets the page key and tracks the page show. The
            // key has to be set before tracking, because trackPageShowDelay reads it.
            if (oldBarPos != 0) {
                setBar(0)
                onPageSelected(0)
                switchFragment(0)
                pageKeyStr = "pg_1"
                trackPageShowDelay()
            }

        }
        findViewById<ConstraintLayout>(R.id.ll_invest_register).setOnClickListener {
            if (oldBarPos != 1) {
                setBar(1)
                onPageSelected(1)
                switchFragment(1)
                pageKeyStr = "pg_51"
                trackPageShowDelay()
            }


        }
        //问答
        findViewById<ConstraintLayout>(R.id.ll_mutual_register).setOnClickListener {
            if (oldBarPos != 2) {
                setBar(2)
                onPageSelected(2)
                switchFragment(2)
                pageKeyStr = "pg_91"
                trackPageShowDelay()

            }

        }
        findViewById<LinearLayout>(R.id.ll_zizhi_register).setOnClickListener {
            if (oldBarPos != 3) {
                setBar(3)
                onPageSelected(3)
                switchFragment(3)
                // Only the last tab also posts an EventBus refresh when selected.
                EventBus.getDefault().post(SimpleEvent.zhizhi_shuaxin)
                pageKeyStr = "pg_92"
                trackPageShowDelay()

            }

        }
        // Every fragment is added once and hidden, and then only the first is shown; later
        // switches only hide and show. commitAllowingStateLoss avoids the exception a plain commit
        // throws after the state is saved, at the cost of losing the change if the activity is
        // then restored.
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in mFragments) {
            transaction.add(R.id.container, fragment)
            transaction.hide(fragment)
        }
        transaction.show(mFragments[0])
        transaction.commitAllowingStateLoss()
    }

    private fun trackPageShowDelay() {
        // Sends the current page key and getEventKey to tracking.
        Track.trackPageShow(getPageKey(), getEventKey())
    }

    /**
     * An out-of-range position is ignored. Otherwise it hides every fragment, shows the one at
     * position and records it in curBarPos.
     */
    private fun switchFragment(position: Int) {
        if (mFragments.size <= position) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in mFragments) {
            transaction.hide(fragment)
        }
        transaction.show(mFragments[position])
        transaction.commitAllowingStateLoss()
        curBarPos = position


    }


    /**
     * Replaces every local OptionalStock row with stockSelves. The delete runs synchronously and
     * the inserts run asynchronously. For type "1" the stock_size saved first is the row count
     * before the replacement, and refreshNewLocalStock may then overwrite it. Any other type
     * clears the stored count and codes.
     */
    private fun saveStockSelf2Local(stockSelves: List<StockListBean>, type: String) {
        val realm = Realm.getDefaultInstance()
        val all: RealmResults<OptionalStock> = realm.where(OptionalStock::class.java).findAll()
        if (type == "1") {
            HawkSpUtitls.save("stock_size", all.size)
            refreshNewLocalStock(stockSelves)
        } else {
            HawkSpUtitls.save("stock_size", 0)
            HawkSpUtitls.save("stock", "")
        }

        realm.executeTransaction { realmDB: Realm ->
            all.deleteAllFromRealm()
        }
        realm.executeTransactionAsync { realmDB: Realm ->
            for (stock in stockSelves) {
                // The stored code joins market_code and stock_code. orderId is one more than the
                // rows created so far in this transaction, so a list of three stocks gets orderIds
                // 1, 2 and 3 in list order.
                val optionalStock: OptionalStock = realmDB.createObject(OptionalStock::class.java)
                optionalStock.stockCode = stock.market_code + stock.stock_code
                optionalStock.stockName = stock.stock_name
                optionalStock.id = (stock.id)
                optionalStock.orderId = (realmDB.where(OptionalStock::class.java).count() + 1).toInt()
            }
        }
        realm.close()
    }

    /**
     * Only in HQ HTML mode. It saves the stock codes as one comma-terminated string, for example
     * codes A and B become "A,B,", together with the list size. A null or empty list stores 0 and
     * "".
     */
    private fun refreshNewLocalStock(stockSelvesList: List<StockListBean>?) {
        if (AppConst.IS_HQ_HTML) {
            var stockCode = ""
            try {
                if (stockSelvesList != null && stockSelvesList.isNotEmpty()) {
                    stockSelvesList.forEach {
                        stockCode = stockCode + it.stock_code + ","
                    }
                    // The length check only fails when the joined codes are two characters or
                    // fewer, for example a single empty code giving ",".
                    if (stockCode.length > 2) {
                        HawkSpUtitls.save("stock_size", stockSelvesList.size)
                        HawkSpUtitls.save("stock", stockCode)
                    }
                } else {
                    HawkSpUtitls.save("stock_size", 0)
                    HawkSpUtitls.save("stock", "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_main_r
    }

    override fun getIsMain(): Boolean {
        return true
    }

    /**
     * Makes the base class register this activity for EventBus, which delivers the events handled
     * in onEvent.
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    private var firstTime: Long = 0
    //改写物理按键——返回的逻辑
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val secondTime = System.currentTimeMillis()
            // A second back press within 2000 ms of the toast tracks evt_9 and exits the app. A
            // slower press shows the toast again and restarts the window. Returning true stops one
            // press from finishing the activity.
            if (secondTime - firstTime < 2000) {
                Track.addTrackInfo(eventKey = "evt_9", anyTitle = "关闭APP")
                exitAppMain()
            } else {
                ToastUtils.showShort("再按一次退出")
                firstTime = System.currentTimeMillis()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun exitAppMain() {
        AppUtils.exitApp()
    }


    /**
     * After a rebuild, tab 0 ends up selected. setBar(1) then setBar(0) redraw both of the first
     * two tabs. Trace from oldBarPos 0: the first call highlights tab 1 and resets tab 0, and the
     * second highlights tab 0 and resets tab 1. A stored "PushMessage_Main" flag then opens tab 2
     * ("2") or the chat ("kefulist"). The flag is cleared so it acts only once, and push
     * notifications are cleared.
     */
    fun reLoadFragView() {
        setBar(1)
        onPageSelected(0)
        switchFragment(0)
        setBar(0)
        when (HawkSpUtitls.get("PushMessage_Main", "") as String?) {
            "2" -> {
                HawkSpUtitls.save("PushMessage_Main", "")
                setBar(2)
                onPageSelected(2)
                switchFragment(2)
                RongPushClient.clearAllNotifications(this@MainRActivity)
            }
            "kefulist" -> {
                HawkSpUtitls.save("PushMessage_Main", "")
                goChatAct()
                RongPushClient.clearAllNotifications(this@MainRActivity)
            }

        }
        shoWunReadMsgCount()
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is SimpleEvent) {
            // A MainDialogEvent has to be a SimpleEvent to reach this check. It shows a banner
            // using the event's url as the image. Confirming opens webUrl in the web view only
            // when webUrl is non-empty.
            if ((any as Any) is MainDialogEvent) {
                showDialog(BaPingNewDialog.newInstance
                (object : BaPingNewDialog.OnTiaoZhuanListener {
                    override fun tuiCun() {
                        val event = any as MainDialogEvent
                        if (!event.webUrl.isNullOrEmpty()) {
                            CommonWebViewActivity.jumpToCurrentPage(
                                            this@MainRActivity, event.webUrl!!
                            )
                        }
                    }

                }, null, 1, (any as MainDialogEvent).url, ""))
            } else {
                when (any) {
                    // Resets both tab positions to 0 before the rebuild, so that the tab listeners
                    // and setBar start from the home tab. The theme, user info and stock requests
                    // are repeated only for a logged-in user.
                    SimpleEvent.reloadFragment -> {
                        oldBarPos = 0
                        curBarPos = 0
                        initFragment()
                        reLoadFragView()
                        if (UserLogin.userInfo != null) {
                            getDaBaoJian()
                            homeViewModel.getUserInfo()
                            homeViewModel.getQueryStockDataList()
                        }
                    }
                    SimpleEvent.KEFU_EVENT -> {
                        goChatAct()
                    }
                    SimpleEvent.ShowUnReadMessageCount -> {
                        shoWunReadMsgCount()
                    }
                    SimpleEvent.WEB_STOCK_REFRESH -> {
                        // Without HQ HTML mode, this event does nothing.
                        if (AppConst.IS_HQ_HTML)
                            homeViewModel.getQueryStockDataList()
                    }
                    SimpleEvent.SHOW_DIALOG -> {
                        // Asks the server for an update check for the android platform and the
                        // version string given here.
                        homeViewModel.appVersionUpdate("android", "8.1.6")
                    }
                    else -> {
                    }
                }
            }
        } else if (any is CidEvent) {
            // Forwards the push client id to the server only when it is present.
            if (any.clientid != null) {
                homeViewModel.getClientid(any.clientid!!)
            }
        } else if (any is LoginStatusEvent) {
            // Reloads the theme after a login change, so the logged-in-only parts such as iv_year
            // are shown or hidden again.
            getDaBaoJian()
        }
    }

    /**
     * Ignores the position already selected and marks the new tab icon as selected. For a target
     * other than tab 0 it also posts a copy of the held check model, when there is one, and clears
     * the old icon's selected state. mSelectedPos is updated unless it is -1.
     */
    private fun onPageSelected(position: Int) {
        if (mSelectedPos == position) return
        ivList[position].setSelected(true)
        if (mSelectedPos != -1) {
            if (position != 0) {
                //通知子Fragment当前Tab的显示状态
                if (mHomeBottomItemCheckModel != null) {
                    EventBus.getDefault().post(HomeBottomItemCheckModel(mHomeBottomItemCheckModel!!.isCheck, true))
                }
                ivList[mSelectedPos].setSelected(false)
            }
            mSelectedPos = position
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result to the UMeng share SDK so it can finish share or login
        // flows started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }


    /**
     * JSON array held on the activity and read or replaced through getQiniu and setQiniu.
     */
    private var qiniu = JSONArray()

    fun getQiniu(): JSONArray {
        return qiniu
    }

    fun setQiniu(qiniu: JSONArray) {
        this.qiniu = qiniu
    }

    /**
     * data must be a JSON object with integer fields id, webinar, is_member and is_specify. A
     * malformed string or a missing field throws a JSONException. Invalid JSON fails before the
     * dialog appears, and a missing field fails only when cancel is pressed. On cancel the dialog
     * closes, the tabs are rebuilt, and the Constants.Live_Video link is filled with those fields
     * and the title and content and then opened.
     */
    fun Live_Video_Dilog(context: Context, data: String, title: String, content: String) {
        val jsonObject = JSONObject(data)
        val dialog = GeTuiLivePlayLoginDialog(context)
        dialog.setOnCancelListeners(object : GeTuiLivePlayLoginDialog.OnCancelListener {

            override fun onSuccess() {}

            override fun onCancel() {
                dialog.dismiss()
                EventBus.getDefault().post(SimpleEvent.reloadFragment)
                NotificationJumpUtils.jumpByMapNew(this@MainRActivity,
                        String.format(Constants.Live_Video, jsonObject.getInt("id"), "", jsonObject.getInt("webinar"), title,
                                jsonObject.getInt("is_member"), jsonObject.getInt("is_specify"), content))
            }
        })
        dialog.show()
    }

    /**
     * Reads the count stored under "UnReadMsgCount". A missing, zero or negative value hides the
     * badge on the third tab; a positive value shows it with the number.
     */
    fun shoWunReadMsgCount() {
        val unReadMsgCount = HawkSpUtitls.get("UnReadMsgCount", 0)
        if (unReadMsgCount == null || unReadMsgCount.toInt() == 0) {
            findViewById<TextView>(R.id.tv_mutual_register_count).visibility = View.GONE
        } else if (unReadMsgCount.toInt() > 0) {
            findViewById<TextView>(R.id.tv_mutual_register_count).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_mutual_register_count).text = unReadMsgCount.toString()
        } else {
            findViewById<TextView>(R.id.tv_mutual_register_count).visibility = View.GONE
        }
    }

    /**
     * When Constants.chatRongIMToken is false, this call only connects to RongIM with the token
     * and stops the loading dialog; no conversation is opened. Otherwise it stores the target id
     * and the audio and video plugin flags (on only when yyth or spth is 1). It then registers the
     * extension plugins and sets the user info for both sides. Last, it opens a private
     * conversation with rcUserId and passes the ExclusiveServerInfo under "KefuInfo".
     */
    fun goChart(token: RongIMToken, info2: MutualListBean) {
            if (!Constants.chatRongIMToken) {
                RongIM.connect(token.token, object : RongIMClient.ConnectCallback() {
                    override fun onSuccess(userId: String?) {
                        stopLoadingDialog()
                    }

                    override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                        stopLoadingDialog()
                    }

                    override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
                    }
                })
            } else {
                if (info2.rcTeacherId != null) {
                    HawkSpUtitls.save("chat_item_targetId", "" + info2.rcTeacherId)
                }
                if (info2.yyth != null && info2.yyth == 1) {
                    HawkSpUtitls.save("chat_item_AudioPlugin", true)
                } else {
                    HawkSpUtitls.save("chat_item_AudioPlugin", false)
                }
                if (info2.spth != null && info2.spth == 1) {
                    HawkSpUtitls.save("chat_item_VideoPlugin", true)
                } else {
                    HawkSpUtitls.save("chat_item_VideoPlugin", false)
                }
                RegisterExtensionPlugin().AddunregisterExtensionPlugin(info2)
                val mrcTeacherName: String = if (info2.rcTeacherName.isNullOrEmpty()) "" else info2.rcTeacherName
                val exclusiveServerInfo = ExclusiveServerInfo(info2.rcUserId, mrcTeacherName, mrcTeacherName, info2.rcZSBH, 0,
                        info2.rcUserPic, info2.rcTeacherInfo, info2.status, "" + info2.rcTeacherId, info2.flg)
                // The provider ignores the requested id and answers every lookup with info2's
                // user; the second argument enables caching.
                RongIM.setUserInfoProvider({ _ ->
                    UserInfo(info2.rcUserId, info2.rcTeacherName, info2.rcUserPic?.let { Uri.parse(it) })
                }, true)
                val currentUserInfo = UserInfo(Constants.chatRongIMToken_userId, UserLogin.userInfo?.username ?: "",
                        Uri.parse(UserLogin.userInfo?.head_picture))
                RongIM.getInstance().setCurrentUserInfo(currentUserInfo)
                val bundle = Bundle()
                bundle.putSerializable("KefuInfo", exclusiveServerInfo)
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, info2.rcUserId, info2.rcUserName, bundle)
                stopLoadingDialog()
            }
        }

    fun goChatAct(info: MutualListBean) {
        fun getCharToken(info2: MutualListBean) {
            // Uses the logged-in user's crm_user_id, or 0 when there is none, as a string. The
            // request runs on the io scheduler and its result is delivered on the main thread.
            val req = RongIMTokenReq((UserLogin.userInfo?.crm_user_id ?: 0).toString(), info.rcUserName, info.rcUserPic)
            RetrofitAdapterHelperEncy.create(NewService::class.java).getRongIMToken(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : io.reactivex.rxjava3.core.Observer<BaseRespData<RongIMToken>> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: BaseRespData<RongIMToken>) {
                            // A response without data calls neither goChart nor stopLoadingDialog.
                            t.data?.let { goChart(it, info2) }
                        }

                        override fun onError(e: Throwable) {
                            stopLoadingDialog()
                        }

                        override fun onComplete() {
                        }
                    })
        }

        // Logged-out users get no token request.
        if (UserLogin.userInfo != null) {
            getCharToken(info)
        }
    }

    /**
     * Latest theme response, used by the iv_year click.
     */
    private var daBaoJianData: DaBaoJian? = null
    private fun getDaBaoJian() {
        // Handles the theme response in this order: grayscale mode, the holiday tab icons, the
        // settings copied into Constants and Hawk, the iv_year image, and the icon link lists. A
        // null response changes nothing.
        Https2App.getDaBaoJian(4) {
            if (it != null) {
                daBaoJianData = it
                val position_0 = it.position_0
                val position_1 = it.position_1
                val position_4 = it.position_4
                if (position_0.grayscale_theme_data != null) {
                    // Code 1000 turns the home fragment and the bottom bar gray.
                    if (position_0.grayscale_theme_data.code == 1000) {
                        mHomePageRegistrationFragment?.setBlackStyle()
                        UtilsApp.setBlackStyleUi(findViewById<FrameLayout>(R.id.index_fl_bottom_line))
                    }

                }

                // Only the first holiday theme entry is used. It must provide at least four
                // selected and four unselected icons, since indexes 0 to 3 are read.
                val table_icon = position_0.holiday_theme_data?.firstOrNull()?.table_icon
                if (table_icon != null) {
                    findViewById<View>(R.id.line).visibility = View.GONE
                    val select_icon = table_icon.select_icon
                    val not_select_icon = table_icon.not_select_icon
                    // Appends to the URL lists rather than replacing them; initFragment is what
                    // empties them.
                    iconURLList.add(select_icon[0].pic)
                    iconURLList.add(select_icon[1].pic)
                    iconURLList.add(select_icon[2].pic)
                    iconURLList.add(select_icon[3].pic)

                    noIconURLList.add(not_select_icon[0].pic)
                    noIconURLList.add(not_select_icon[1].pic)
                    noIconURLList.add(not_select_icon[2].pic)
                    noIconURLList.add(not_select_icon[3].pic)
                    Glide.with(this).asBitmap().load(table_icon.backend_pic).into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            findViewById<FrameLayout>(R.id.index_fl_bottom_line).background = BitmapDrawable(resources, resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    })

                    // Draws the bar at once as tab 0 selected and the others unselected. Each load
                    // falls back to the matching resource icon if the download fails.
                    Glide.with(this).load(select_icon[0].pic)
                            .error(R.mipmap.icon_index)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(findViewById<ImageView>(R.id.iv_home_register))
                    findViewById<TextView>(R.id.tv_home_register).setTextColor(Color.parseColor("#FFEFCB"))
                    findViewById<TextView>(R.id.tv_mutual_register).setTextColor(resources.getColor(R.color.white))
                    findViewById<TextView>(R.id.tv_invest_register).setTextColor(resources.getColor(R.color.white))
                    findViewById<TextView>(R.id.tv_zizhi_register).setTextColor(resources.getColor(R.color.white))
                    Glide.with(this).load(table_icon.refresh_icon)
                            .error(R.mipmap.ic_shuaxin)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(findViewById<ImageView>(R.id.img_back_top_register))


                    Glide.with(this).load(not_select_icon[1].pic)
                            .error(R.mipmap.icon_un_haqing)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(findViewById<ImageView>(R.id.iv_invest_register))
                    Glide.with(this).load(not_select_icon[2].pic)
                            .error(R.mipmap.icon_un_hd)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(findViewById<ImageView>(R.id.iv_mutual_register))
                    Glide.with(this).load(not_select_icon[3].pic)
                            .error(R.mipmap.icon_zizhi_select)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(findViewById<ImageView>(R.id.iv_zizhi_register))
                }



                Constants.zhuang = position_0.zhuan
                Constants.mrjgNo = position_0.mrjgNo
                Constants.ryKey = position_0.ryKey
                Constants.interaction = position_0.interaction
                //默认团队
                val defaultTeam = GsonUtils.fromJson(position_0.default_team, DefaultTeam::class.java)
                HawkSpUtitls.save("objectID", defaultTeam.objectId)
                HawkSpUtitls.save("sverId", defaultTeam.sverId)
                HawkSpUtitls.save("rc_app_key", position_0.ryKey)

                if (position_0.hdxf != null) {
                    // iv_year shows only when is_show is 1 and a user is logged in. An animated
                    // GIF loops forever; both listener methods return false, so Glide still sets
                    // the image or the error.
                    if (position_0.hdxf!!.is_show == 1) {
                        if (UserLogin.userInfo != null) {
                            findViewById<ImageView>(R.id.iv_year).visibility = View.VISIBLE
                            Glide.with(this@MainRActivity).load(position_0.hdxf!!.hdxf_pic).listener(object : RequestListener<Drawable> {
                                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    if (resource is GifDrawable) {
                                        resource.setLoopCount(GifDrawable.LOOP_FOREVER)
                                    }
                                    return false
                                }

                                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                    return false
                                }
                            }).into(findViewById<ImageView>(R.id.iv_year))
                        } else {
                            findViewById<ImageView>(R.id.iv_year).visibility = View.GONE
                        }

                    } else {
                        findViewById<ImageView>(R.id.iv_year).visibility = View.GONE
                    }
                }
                if (position_1 != null) {
                    if (position_1.icon_1 != null) {
                        if (position_1.icon_1.size > 0) {
                            // Of the icon_1 entries, only code "ic_qkxt" is used; its URL goes to
                            // Constants.qkxt.
                            for (icon1 in position_1.icon_1) {
                                when (icon1.code) {
                                    "ic_qkxt" -> {
                                        Constants.qkxt = icon1.url
                                    }
                                }
                            }
                        }
                    }
                }
                if (position_4 != null) {
                    if (position_4.icon_2 != null) {
                        if (position_4.icon_2.size > 0) {
                            for (icon in position_4.icon_2) {
                                // Keeps the text after "url=" in the part starting at the first
                                // "##". Example: "a##x&url=b" gives "##x&url=b", where "url=" is
                                // at index 4, so s is "b". Without "url=", indexOf returns -1, so
                                // s starts at index 3, which is the second character after "##".
                                if (icon.url.contains("##")) {
                                    val substring = icon.url.substring(icon.url.indexOf("##"))
                                    val s = substring.substring(substring.indexOf("url=", 0) + 4)
                                    when (icon.code) {
                                        "uc_smrz" -> {
                                            Constants.smrz_url = s
                                        }

                                        "uc_zxqy" -> {
                                            Constants.zxqy_url = s
                                        }

                                        "uc_fxcp" -> {
                                            Constants.fxpc_url = s
                                        }

                                        "uc_mrqd" -> {
                                            Constants.mrqd_url = s
                                        }

                                        "uc_rwzx" -> {
                                            Constants.renwu_url = s
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * 在首页首次进入 或者返回时执行
     */
    private fun getDialogs_2() {
        // The result is always fetched with a null argument. If any "signing" entry has is_exist
        // 1, the list goes through dialogInUserSignInter, which decides on the progress dialog
        // first. Otherwise dialog() runs at once with no signing dialog, and any exception it
        // throws is printed and dropped.
        Https2Home.getDialogOrTheme(null) {
            if (it != null) {
                var isVisibleQianYueDialog = false
                val gson = Gson()
                for (homeDialog in it) {
                    if (homeDialog.type == "signing" && !homeDialog.data.asJsonObject.isJsonNull) {
                        val qianYue = gson.fromJson(homeDialog.data.asJsonObject, QianYue::class.java)
                        if (qianYue != null) {
                            if (qianYue.is_exist == 1) {
                                isVisibleQianYueDialog = true
                            }
                        }
                    }

                }
                if (isVisibleQianYueDialog) {
                    dialogInUserSignInter(it)
                } else {
                    try {
                        dialog(it, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

        }

    }

    /**
     * Walks the server entries in order, queues the dialogs whose own show rules pass, and then
     * starts the chain with showDialogs. Because the queue is taken from the end, the entry listed
     * last appears first. Banner types must carry a JSON array and use only its first element;
     * every other type must carry a JSON object.
     */
    private fun dialog(datas: List<HomeDialog>, qianYueDialog: BaseDialog?) {
        val gson = Gson()
        datas.forEach {
            val type = it.type
            when (type) {
                "bullying_screen", "questionnaire" -> {
                    val dataObj = it.data.asJsonArray
                    if (!dataObj.isJsonNull) {
                        val bullyingScreenList = gson.fromJson<List<BullyingScreen>>(dataObj, object : TypeToken<List<BullyingScreen?>?>() {}.type)
                        if (bullyingScreenList.isNotEmpty()) {
                            val bullyingScreen = bullyingScreenList[0]
                            dialogBaPingShow(bullyingScreen, it.is_respond, type)
                        }
                    }
                }
                else -> {
                    val dataObj = it.data.asJsonObject
                    if (!dataObj.isJsonNull && type != null) {
                        when (type) {
                            "version_up" -> {
                                val appVersionResponse = gson.fromJson<AppVersionResponseBean>(dataObj, AppVersionResponseBean::class.java)
                                val type = appVersionResponse.type
                                Constants.lastest = appVersionResponse.lastest
                                Constants.versionUrl = appVersionResponse.versionUrl
                                if (appVersionResponse.up == 1) {
                                    // A forced update (must_up 1) is always queued and leaves no
                                    // day stamp. An optional one is queued once per day and stamps
                                    // "show_time_version" when it is queued.
                                    val isShow = if (appVersionResponse.must_up == 1) true else isShowDialog("show_time_version")
                                    if (isShow) {
                                        val dialogNew = UpdateNewDialog.newInstance(object : ClickListener {
                                            override fun click() {
                                                // With an empty link this returns before
                                                // showDialogs, so the queue does not advance from
                                                // this click.
                                                if (StringUtils.isEmpty(Constants.versionUrl)) {
                                                    ToastUtils.showShort("无效的新版本链接地址")
                                                    return
                                                }
                                                // Update type 1 opens the link with ACTION_VIEW. Any
                                                // other type downloads the APK through
                                                // AppUpdateUtil.
                                                if (type == 1) {
                                                    val uri = Uri.parse(Constants.versionUrl)
                                                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                                                } else {
                                                    val updateUtil = AppUpdateUtil()
                                                    updateUtil.downUpdateApk(this@MainRActivity, Constants.versionUrl)
                                                }
                                                showDialogs()
                                            }

                                        }, object : ClickListener {
                                            override fun click() {
                                                showDialogs()
                                            }

                                        }, appVersionResponse.lastest + "升级提醒：", appVersionResponse.mark, appVersionResponse.versionUrl, appVersionResponse.must_up != 1)
                                        dialogs.add(dialogNew)
                                        if (appVersionResponse.must_up != 1)
                                            HawkSpUtitls.save("show_time_version", simpleDateFormat.format(date))
                                    }
                                }
                            }
                            "custom_template" -> {
                                val customDialog = gson.fromJson(dataObj, CustomDialog::class.java)
                                customDialog.type = type
                                customDialog.isResp = it.is_respond
                                // Queued at most once per day; the stamp is saved when the dialog
                                // is queued.
                                if (isShowDialog("show_time_custom")) {
                                    HawkSpUtitls.save("show_time_custom", simpleDateFormat.format(date))
                                    dialogs.add(CustomTemplateDialog.newInstance(customDialog, object : ClickListener {
                                        override fun click() {
                                            showDialogs()
                                        }

                                    }))
                                }
                            }
                            "privacy_agreement" -> {
                                val code = gson.fromJson(dataObj, Code::class.java)
                                if (code != null) {
                                    // Queued only for code 1000, when the user did not arrive from
                                    // the guide screen and has not confirmed today. Unlike the
                                    // other types, the day stamp is saved only when the user
                                    // clicks.
                                    if (code.code == 1000) {
                                        if (!Constants.isFromGuideActivity) {
                                            if (isShowDialog("show_time_yin_si")) {
                                                dialogs.add(ProtocolChangeDialog.newInstance (object : ClickListener {
                                                    override fun click() {
                                                        if (it.is_respond == 1) {
                                                            Https2Home.addDialogLog(type)
                                                        }
                                                        HawkSpUtitls.save("show_time_yin_si", simpleDateFormat.format(date))
                                                        showDialogs()
                                                    }

                                                }))
                                            }
                                        }
                                    }
                                }
                            }
                            "signing" -> {
                                // Only entries with is_exist == 1 queue the signing dialog passed
                                // in by the caller; null means no step is left to show.
                                val sign = gson.fromJson(dataObj, QianYue::class.java)
                                if (sign.is_exist == 1 && qianYueDialog != null)
                                    dialogs.add(qianYueDialog)
                            }
                        }
                    }
                }
            }
        }
        if (qianYueDialog != null && dialogs.size > 1) {
            val index = dialogs.indexOf(qianYueDialog)
            val subDialogs = dialogs.subList(index, dialogs.size - 1)
        }
        // Starts the chain; an empty queue shows nothing.
        showDialogs()
    }

    private fun showDialogs() {
        // Queued dialogs are shown last-added first. Each dialog's confirm, cancel or close
        // listener calls back here, so they appear one after another rather than all at once. An
        // empty queue does nothing.
        if (dialogs.size >= 1) {
            val dialog = dialogs[dialogs.size - 1]
            showDialogNotHideLastDialog(dialog)
            // Removing the entry after handing it to the base class keeps the next call from
            // showing the same dialog again.
            dialogs.remove(dialogs[dialogs.size - 1])
        }
    }

    /**
     * Returns false only when the day stored under type equals the activity's day string. A key
     * that was never saved reads as the empty default, so the dialog is allowed.
     */
    private fun isShowDialog(type: String): Boolean {
        if (simpleDateFormat.format(date) == HawkSpUtitls.get(type, "")) {
            return false
        }
        return true
    }


}
