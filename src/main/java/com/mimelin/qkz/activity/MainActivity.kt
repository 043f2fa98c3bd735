/*
 * Hosts the app's bottom-tab screen. initFragment picks the tab fragments and matching tab views
 * from the stored "user_rights" value, and the click listeners call setBar, onPageSelected and
 * switchFragment in turn, with oldBarPos, curBarPos and mSelectedPos tracking the current tab.
 * Server replies from HomeViewModel, PersonViewModel and TeamViewModel LiveData are copied into
 * Constants, Hawk storage and Realm, and they also reskin the tab bar. Startup dialogs are pushed
 * onto the dialogs stack and shown one at a time through showDialogs, with each dismiss callback
 * popping the next one. The view models are assigned in initView, so initListener and initData
 * need initView to have run first.
 */
package com.mimelin.qkz.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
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
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.syderel.home.fragment.HomePageIndexListFragment
import com.syderel.home.fragment.HomePageRegistrationFragment
import com.syderel.home.fragment.IndexPageFragment
import com.syderel.person.fragment.MyMainFragment
import com.syderel.team.fragment.TeamMainFragment
import com.syderel.zixun.fragment.MutualMainFragment
import com.syderel.zixun.fragment.ZXMainFragment
import com.syderel.zixun.fragment.ZZMainFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.igexin.sdk.PushManager
import com.weldenia.common.AppConst
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.AppHqRespBean
import com.weldenia.common.bean.AppVersionResponseBean
import com.weldenia.common.bean.ExclusiveServerInfo
import com.weldenia.common.bean.HomeBottomItemCheckModel
import com.weldenia.common.bean.MixPushMessage
import com.weldenia.common.bean.MutualListBean
import com.weldenia.common.bean.req.RoutineListBean
import com.weldenia.common.bean.NewMessageListResponse
import com.weldenia.common.bean.NewUserInfo
import com.weldenia.common.bean.QueryDialogBean
import com.weldenia.common.bean.RongIMToken
import com.weldenia.common.bean.StockListBean
import com.weldenia.common.bean.app.BullyingScreen
import com.weldenia.common.bean.app.Code
import com.weldenia.common.bean.app.DaBaoJian
import com.weldenia.common.bean.app.DefaultTeam
import com.weldenia.common.bean.home.CustomDialog
import com.weldenia.common.bean.home.HolidayTheme
import com.weldenia.common.bean.home.HomeDialog
import com.weldenia.common.bean.home.QianYue
import com.weldenia.common.bean.req.FengXCPResponse
import com.weldenia.common.bean.req.IDCardResponse
import com.weldenia.common.bean.req.PermissionResponse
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
import com.weldenia.common.net.https.Https2Home
import com.weldenia.common.net.inf.CallbackData
import com.weldenia.common.net.observer.BaseObserver
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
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
import com.weldenia.common.util.UiUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.UtilsApp
import com.weldenia.common.util.dataformat.TextUtils
import com.weldenia.common.util.track.Track
import com.weldenia.common.util.track.TrackBehaviorMap
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.vm.PersonViewModel
import com.weldenia.common.vm.RongHistorySharesViewModel
import com.weldenia.common.vm.TeamViewModel
import com.mimelin.qkz.MyApplication
import com.mimelin.qkz.R
import com.mimelin.qkz.hq.config.HqConfig
import com.mimelin.qkz.hq.fragment.TabWebFragment
import com.mimelin.qkz.mylibrary.entity.OptionalStock
import com.mimelin.qkz.optional.activity.fragment.HqFragment
import com.mimelin.qkz.optional.activity.fragment.OptionalFragment
import com.mimelin.qkz.utils.NotificationJumpUtils
import com.mimelin.qkz.utils.hq.AssetDownloader
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.Realm
import io.rong.imkit.RongIM
import io.rong.imkit.manager.IUnReadMessageObserver
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo
import io.rong.push.RongPushClient

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.mainfragment_guide.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

class MainActivity : CommonBaseActivity() {
    /**
     * Returned by getPageKey and read by trackPageShowDelay; each tab listener sets it to that
     * tab's key, such as "pg_51" or "pg_49", so page-show tracking reports the visible tab.
     */
    private var pageKeyStr = "pg_1" // 界面标识符

    /**
     * Returns the key of the tab now shown rather than a fixed one, because the tab listeners and
     * homeClick rewrite pageKeyStr on every switch.
     */
    override fun getPageKey(): String {
        return pageKeyStr
    }

    /**
     * Built in dialogInUserSignInter when the sign-in check asks for it and then queued by dialog
     * under the "signing" entry; onResume calls the base hideDialog whenever it has been set.
     */
    var Procesdialog: ProcessNewDialog? = null

    /**
     * Badge total rebuilt by the brand-specific unread observer from initListener: RongIM's
     * private unread count plus every message_num in other_list1 and other_list2.
     */
    var count = 0
    /** The one unread observer the badge keeps; a new message list replaces it, destroy removes it. */
    private var unReadObserver: IUnReadMessageObserver? = null
    /**
     * Index of the fragment last shown by switchFragment; onPause and onResume reset it to 0
     * before notifying that fragment, and the login handlers in onEvent compare it with 0.
     */
    var curBarPos = 0
    /**
     * Tab whose icon setBar last highlighted; every tab listener compares against it to skip a tap
     * on the tab already selected, and setBar unhighlights this index before overwriting it.
     */
    var oldBarPos = 0
    /**
     * Last DaBaoJian kept by setDaBaoJianData; the iv_year click reads position_0.hdxf.hdxf_url
     * from it and does nothing while it is still null.
     */
    private var daBaoJianData: DaBaoJian? = null
    /**
     * initFragment creates at most one of these three home fragments per run, matching the
     * user_rights branch; setDaBaoJianData calls setBlackStyle on each one that is set.
     */
    private var mHomeFragment: IndexPageFragment? = null
    private var mHomePageRegistrationFragment: HomePageRegistrationFragment? = null
    private var mHomePageIndexListFragment: HomePageIndexListFragment? = null
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var personViewModel: PersonViewModel
    private lateinit var teamViewModel: TeamViewModel

    /**
     * Resets curBarPos to 0 and reports the first fragment as hidden; onResume undoes this with
     * onHiddenChanged(false) on the same index.
     */
    override fun onPause() {
        super.onPause()
        if (mFragments != null) {
            curBarPos = 0
            mFragments[curBarPos].onHiddenChanged(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the single unread observer that initListener registered, so RongIM stops calling
        // back into this activity after destroy.
        unReadObserver?.let { RongIM.getInstance().removeUnReadMessageCountChangedObserver(it) }
    }
    /**
     * Lets an activity that is already running take the id_data extra: "1" opens the invest tab,
     * and a user whose sverId is -2 gets the register layout's invest tab. Any other value is
     * stored in MessageId but opens nothing here, unlike initData, which opens the my tab.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("id_data")){
            MessageId = intent.getStringExtra("id_data")!!
            if (TextUtils.isNotEmpty(MessageId) && MessageId=="1"){
                val userInfo = UserLogin.getUserInfo()
                if (userInfo != null && userInfo.sverId==-2){
                    ll_invest_register.performClick()
                }else{
                    ll_invest.performClick()
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Only the three listed brands refresh the message list, because only those branches of
        // initListener observe messageNewLiveData to set the launcher badge.
        when(Build.BRAND) {
            "OPPO" -> {
                personViewModel.getPeopleMessage()
            }
            "vivo" -> {
                personViewModel.getPeopleMessage()
            }
            "HUAWEI" -> {
                personViewModel.getPeopleMessage()
            }
        }
        if (Procesdialog != null){
            hideDialog()
        }
        if (mFragments != null) {
            curBarPos = 0
            mFragments[curBarPos].onHiddenChanged(false)
        }
        // Without a stored user a BreakPointLoginDialog offers the login route; a logged-in user
        // gets getDialogs2 on every resume, so the startup dialogs are requested again each time,
        // with the day checks in isShowDialog limiting repeats.
        val userInfo = UserLogin.getUserInfo()
        if (userInfo == null) {
            showDialog(BreakPointLoginDialog.newInstance(object : BreakPointLoginDialog.ChangePayListener {
                override fun success() {
                    ARouter.getInstance().build("/module_person/LoginActivity").navigation(this@MainActivity)
                }
            }))
        } else{
            getDialogs2()
        }
    }
    /**
     * Last home-button state received by checkHomeItem; homeClick and onPageSelected repost a
     * model built from its isCheck.
     */
    private var mHomeBottomItemCheckModel: HomeBottomItemCheckModel? = null
    /**
     * Both animator sets are kept so that a reset event can cancel whichever one is still running
     * before it snaps the icons back.
     */
    private var mAnimatorSetStart: AnimatorSet? = null
    private var mAnimatorSetEnd: AnimatorSet? = null

    /**
     * Swaps the home tab between iv_home and img_back_top. isReset cancels the animations, puts
     * iv_home at y 0 and img_back_top at y 100 and restores the "首页" label. Otherwise isCheck true
     * slides iv_home up 100 while img_back_top slides in from 100 to 0, and false plays the
     * reverse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkHomeItem(homeBottomItemCheckModel: HomeBottomItemCheckModel) {
        mHomeBottomItemCheckModel = homeBottomItemCheckModel
        if (homeBottomItemCheckModel.isReset) {
            mAnimatorSetStart?.run { if (isRunning) cancel() }
            mAnimatorSetEnd?.run { if (isRunning) cancel() }
            iv_home.y = 0f
            img_back_top.y = 100f
            iv_home.visibility = View.VISIBLE
            img_back_top.visibility = View.INVISIBLE
            tv_home.text = "首页"
        } else {
            if (homeBottomItemCheckModel.isCheck) {
                // Both animators run together with linear timing over the medium_duration integer
                // resource, so the two icons move in step through the same 100-pixel travel.
                val animator1 = ObjectAnimator.ofFloat(iv_home, "translationY", 0f, -100f)
                val animator2 = ObjectAnimator.ofFloat(img_back_top, "translationY", 100f, 0f)
                mAnimatorSetStart = AnimatorSet()
                mAnimatorSetStart?.interpolator = LinearInterpolator()
                mAnimatorSetStart?.duration = UiUtils.getInt(this, R.integer.medium_duration).toLong()
                mAnimatorSetStart?.playTogether(animator1, animator2)
                mAnimatorSetStart?.start()
            } else {
                val animator1 = ObjectAnimator.ofFloat(iv_home, "translationY", -100f, 0f)
                val animator2 = ObjectAnimator.ofFloat(img_back_top, "translationY", 0f, 100f)
                mAnimatorSetEnd = AnimatorSet()
                mAnimatorSetEnd?.interpolator = LinearInterpolator()
                mAnimatorSetEnd?.duration = UiUtils.getInt(this, R.integer.medium_duration).toLong()
                mAnimatorSetEnd?.playTogether(animator1, animator2)
                mAnimatorSetEnd?.start()
            }
            // homeClick compares the label with "首页" to choose between refreshing and collapsing,
            // so the strings set here and there must stay identical.
            tv_home.text = if (homeBottomItemCheckModel.isCheck) "刷新" else "首页"
            if (homeBottomItemCheckModel.isCheck) {
                img_back_top.visibility = View.VISIBLE
            } else {
                iv_home.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Filled by initFragment in tab order; a tab's position is the index into ivList, tvList,
     * iconList and noIconList used by setBar and onPageSelected.
     */
    var ivList = ArrayList<ImageView>()
    var tvList = ArrayList<TextView>()
    var iconList = ArrayList<Int>()
    /**
     * Four selected and four unselected icon URLs appended by setDaBaoJianData from the holiday
     * theme; while iconURLList is non-empty, setBar loads these instead of the bundled resources.
     * Only initFragment clears them.
     */
    var iconURLList = ArrayList<String?>()
    var noIconList = ArrayList<Int>()
    var noIconURLList = ArrayList<String?>()
    /**
     * Center tab icon URL from the holiday theme; setBar loads it whenever position 2 becomes
     * selected outside the -2 layout.
     */
    var centerImage = ""
    /**
     * date is captured once, when the activity is created, and isShowDialog compares its
     * yyyy-MM-dd form with the day stored under each "show_time*" key, so an activity kept open
     * past midnight still counts as its creation day.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    val date = Date(System.currentTimeMillis())
    /**
     * Index whose ImageView onPageSelected last marked as selected; it starts at 0 to match the
     * first tab.
     */
    var mSelectedPos = 0

    /**
     * Moves the highlight from oldBarPos to newPos. With server icons, any layout except -2 has
     * one more view than URLs, so position 2 shows centerImage and a position above 2 reads the
     * URL one index lower: newPos 4 loads iconURLList[3] into ivList[4]. An old position of 2 gets
     * no unselected image. The -2 layout maps indices one to one, and without server icons the
     * bundled resources are used.
     */
    private fun setBar(newPos: Int) {
        if (iconURLList.size > 0) {
            val user_rights: Int? = HawkSpUtitls.get("user_rights", 0)
            if (user_rights == null || user_rights != -2) {
                if (newPos == 2) {
                    Glide.with(this).load(centerImage).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivList[newPos])
                } else {
                    if (newPos < 2) {
                        Glide.with(this).load(iconURLList[newPos]).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivList[newPos])
                    }
                    if (newPos > 2) {
                        Glide.with(this).load(iconURLList[newPos - 1]).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivList[newPos])
                    }
                }

                if (oldBarPos < 2) {
                    Glide.with(this).load(noIconURLList[oldBarPos]).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivList[oldBarPos])
                }
                if (oldBarPos > 2) {
                    Glide.with(this).load(noIconURLList[oldBarPos - 1]).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivList[oldBarPos])
                }
            } else {
                Glide.with(this).load(iconURLList[newPos]).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivList[newPos])
                Glide.with(this).load(noIconURLList[oldBarPos]).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivList[oldBarPos])
            }
            // Themed bars use "#FFEFCB" for the selected label and white for the old one, while
            // the resource branch below uses red and gray; the text colours change for every
            // layout.
            tvList[newPos].setTextColor(Color.parseColor("#FFEFCB"))
            tvList[oldBarPos].setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            ivList[newPos].setImageResource(iconList[newPos])
            ivList[oldBarPos].setImageResource(noIconList[oldBarPos])
            tvList[newPos].setTextColor(Color.parseColor("#FFEA2D48"))
            tvList[oldBarPos].setTextColor(Color.parseColor("#FF949494"))
        }
        // Recording newPos last is required, because the unhighlight step above reads the previous
        // oldBarPos.
        oldBarPos = newPos
    }
    /**
     * Needs the view models from initView. The brand switch sets up the launcher badge: each
     * branch observes messageNewLiveData, and for every emitted list it removes the previous
     * unReadObserver before adding a new one, so at most one RongIM observer stays registered
     * however often the list changes.
     */
    override fun initListener() {
        super.initListener()
        when(Build.BRAND) {
            "OPPO" -> {
                personViewModel.messageNewLiveData.observe(this, Observer<NewMessageListResponse> {
                    it?.let {
                        // This branch starts from RongIM's unread count i and adds both server
                        // lists: i = 2 with message_num values 3 and 1 gives 6. The badge is
                        // pushed only when the total is positive, so it is never set to zero here.
                        count = 0
                        unReadObserver?.let { RongIM.getInstance().removeUnReadMessageCountChangedObserver(it) }
                        RongIM.getInstance().addUnReadMessageCountChangedObserver(IUnReadMessageObserver { i ->
                            count = i
                            for (otherList1 in it.other_list1) {
                                count += otherList1.message_num
                            }
                            for (otherList2 in it.other_list2) {
                                count += otherList2.message_num
                            }
                            if (count > 0){
                                PushManager.getInstance().setOPPOBadgeNum(this, count)
                            }
                        }.also { unReadObserver = it }, Conversation.ConversationType.PRIVATE)
                    }
                })
                // If notifications are off, asks whether to open the push setting; cancelling
                // shows a long toast instead. The prompt comes up each time initListener runs.
                if (!PushManager.getInstance().areNotificationsEnabled(this)){
                    AlertDialog.Builder(this).setMessage("是否打开推送权限？").setPositiveButton("确定") { di, _ ->
                        PushManager.getInstance().openNotification(this)
                    }.setNegativeButton("取消") { di, _ ->
                        Toast.makeText(this, "您可能接收不到app给你推送的消息", Toast.LENGTH_LONG).show()
                        di.dismiss()
                    }.create().show()
                }
            }
            "vivo" -> {
                // Builds the same total in another order, server lists first and then i, and
                // broadcasts it to the launcher with this package and WelcomeActivity as the badge
                // owner. Unlike the other two branches it sends a count of zero too.
                personViewModel.messageNewLiveData.observe(this, Observer<NewMessageListResponse> {
                    it?.let {
                        unReadObserver?.let { RongIM.getInstance().removeUnReadMessageCountChangedObserver(it) }
                        RongIM.getInstance().addUnReadMessageCountChangedObserver(IUnReadMessageObserver { i ->
                            count = 0
                            for (otherList1 in it.other_list1) {
                                count += otherList1.message_num
                            }
                            for(otherList2 in it.other_list2) {
                                count += otherList2.message_num
                            }
                            count += i
                            val intent = Intent()
                            intent.action = "launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM"
                            intent.putExtra("packageName", "com.mimelin.qkz")
                            intent.putExtra("className", "com.mimelin.qkz.activity.WelcomeActivity")
                            intent.putExtra("notificationNum", count)
                            intent.addFlags(0x01000000)
                            sendBroadcast(intent)
                        }.also { unReadObserver = it }, Conversation.ConversationType.PRIVATE)
                    }
                })
                if (!PushManager.getInstance().areNotificationsEnabled(this)){
                    AlertDialog.Builder(this).setMessage("是否打开推送权限？").setPositiveButton("确定") { di, _ ->
                            PushManager.getInstance().openNotification(this)
                    }.setNegativeButton("取消") { di, _ ->
                        Toast.makeText(this, "您可能接收不到app给你推送的消息", Toast.LENGTH_LONG).show()
                        di.dismiss()
                    }.create().show()
                }
            }
            "HUAWEI" -> {
                // Same arithmetic as the first branch, but it uses the push library's other badge
                // setter and shows no notification prompt.
                personViewModel.messageNewLiveData.observe(this, Observer<NewMessageListResponse> {
                    it?.let {
                        count = 0
                        unReadObserver?.let { RongIM.getInstance().removeUnReadMessageCountChangedObserver(it) }
                        RongIM.getInstance().addUnReadMessageCountChangedObserver(IUnReadMessageObserver { i ->
                            count = i
                            for (otherList1 in it.other_list1) {
                                count += otherList1.message_num
                            }
                            for (otherList2 in it.other_list2) {
                                count += otherList2.message_num
                            }
                            if (count > 0){
                                PushManager.getInstance().setHwBadgeNum(this, count)
                            }
                        }.also { unReadObserver = it }, Conversation.ConversationType.PRIVATE)
                    }
                })
            }
        }
        cl_image.setOnClickListener {
            val user_rights: Int? = HawkSpUtitls.get("user_rights", 0)
            if (user_rights != null && user_rights==11 && TextUtils.isNotEmpty(Constants.lxkf_url)) {
                var mlxkf_url= Constants.lxkf_url
                if (mlxkf_url.contains("##")){
                    val  index=mlxkf_url.indexOf("##")
                    mlxkf_url=mlxkf_url.substring(index)
                }
                val s="?App-Type=android&qkg_token="+UserLogin.getUserInfo()!!.qtg_token
                val  index=mlxkf_url.indexOf("url=")+4
                val  urlString=mlxkf_url.substring(index)+s
                CommonWebViewActivity.jumpToCurrentPage(this, urlString)
            } else {
                // Every other case falls back to the no-argument goChatAct.
                goChatAct()
            }
        }
        // Fetches the user's team mutual list and opens chat with its first entry; an empty list
        // or any failure callback does nothing. switchFragment shows iv_c only on tab 2.
        iv_c.setOnClickListener {
            RongHistorySharesViewModel.getTeamMutualList(UserLogin.getUserid(),object : CallbackData<RoutineListBean<List<MutualListBean>>> {
                override fun onSuccess(result: RoutineListBean<List<MutualListBean>>) {
                    result.data?.firstOrNull()?.let { goChatAct(it) }
                }
                override fun onFailure(errorMsg: String?) {}
                override fun onComplete() {}
                override fun onError() {}
            })
        }
        // Does nothing until setDaBaoJianData has stored a DaBaoJian with an hdxf URL.
        iv_year.setOnClickListener {
            daBaoJianData?.position_0?.hdxf?.hdxf_url?.let {
                CommonWebViewActivity.jumpToCurrentPage(this, it)
            }
        }
        // Each stock list the server returns is mirrored locally with type "1", which replaces the
        // Realm rows and, in HTML quote mode, the cached code string.
        homeViewModel.mStockBean.observe(this, Observer<List<StockListBean>> {
            it?.let {
                saveStockSelf2Local(it,"1")
            }
        })
        teamViewModel.getPermissionLiveData.observe(this, Observer<PermissionResponse>{
            it?.let {
                Constants.permission=it.permission
            }
        })
        // Copies head picture, name and sverId into the stored user, then requests permission for
        // the objectID that setDaBaoJianData saved from default_team. The new sverId changes the
        // tab layout only when initFragment next stores it as user_rights. Nothing is done when no
        // user is stored.
        homeViewModel.getUserInfoLiveData.observe(this, Observer<NewUserInfo>{
            it?.run {
                var userInfo = UserLogin.getUserInfo()
                if (userInfo != null) {
                    userInfo.head_picture=head_picture
                    userInfo.username=username
                    userInfo.sverId=sverId.toInt()
                    UserLogin.saveUserInfo(userInfo)
                    val objectID = HawkSpUtitls.get("objectID","")
                    teamViewModel.getPermission(objectID as String)
                }
            }
        })
        homeViewModel.dabaojianBean.observe(this, Observer<DaBaoJian>{
            setDaBaoJianData(it)
        })
        // Shows the first fragment once the listeners are in place; reLoadFragView in initData
        // selects tab 0 again along with the bar icons.
        switchFragment(0)

        getTrackConfigData()
    }

    // 获取配置文件
    private fun getTrackConfigData() {
        // 先取本地的
        val config = HawkSpUtitls.get("localMaidianConfig", "")
        // Applies the cached config first, so tracking has a map before the network reply, and a
        // malformed cached JSON is only printed. Each config the server then returns replaces the
        // map in Track and overwrites "localMaidianConfig" for the next launch.
        if (!TextUtils.isEmpty(config)) {
            try {
                val localConfig = GsonUtils.fromJson(config, TrackBehaviorMap::class.java)
                if (!ObjectUtils.isEmpty(localConfig)) {
                    Track.setConfigMap(localConfig)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        homeViewModel.trackConfigListLiveData.observe(this, Observer<TrackBehaviorMap> { data ->
            try {
                if(!ObjectUtils.isEmpty(data)){
                    Track.setConfigMap(data)
                    val json = GsonUtils.toJson(data, TrackBehaviorMap::class.java)
                    if (!StringUtils.isEmpty(json)) {
                        HawkSpUtitls.save("localMaidianConfig", json)
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        })
        homeViewModel.getTrackConfigList()
    }

    @JvmField
    var MessageId = ""
    /**
     * Must run before initListener and initData, because the three view models are assigned here.
     * A "payload" extra is read as MixPushMessage JSON and always posts reloadFragment first.
     * ctype "999" runs ManagerService and posts CLEAR_LOGIN; "23" opens the live dialog, with
     * message.url carrying JSON rather than a link; any other type marks the message read and
     * routes through NotificationJumpUtils.
     */
    override fun initView(intents: Intent) {
        initRongIMUserInforToken()
        isShowCurrent = true
        MessageId = intents.getStringExtra(ID_Data).orEmpty()
        if (TextUtils.isNotEmpty(intents.getStringExtra("payload") ?: "")) {
            val gson = Gson()
            val message = gson.fromJson(intent.getStringExtra("payload") ?: "", MixPushMessage::class.java)
            EventBus.getDefault().post(SimpleEvent.reloadFragment)
            if (message.ctype == "999") {
                ManagerService()
                psotEvent(SimpleEvent.CLEAR_LOGIN)
            } else if(message.ctype=="23"){
                Live_Video_Dilog(this,message.url,message.title,
                    message.content)
            } else {
                // This branch needs personViewModel before the general assignment below, so it
                // obtains it early; ViewModelProviders returns the same instance for this activity
                // on the second call.
                personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
                personViewModel.askMessageInfoRed("no",message.ctype)
                NotificationJumpUtils.jumpByMapNew(this, intent.getStringExtra("payload")?: "")
                psotEvent(SimpleEvent.CLEAR_WEBVIEW)
            }
        }
        MobclickAgent.onEvent(this, "home_init")
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        initFragment()
        initDialog()
        // The HTML quote mode flag also decides, in initFragment, whether TabWebFragment replaces
        // the native quote fragments.
        if (AppConst.IS_HQ_HTML) {
            initAppHq()
        }
    }

    // 更新行情H5
    private fun initAppHq() {
        // Every non-null reply replaces AppConst.APP_HQ, is cached under "hq_html" and triggers
        // downloadDataFromServer. The fallback below only fills APP_HQ from that cache while
        // nothing is set yet, so a cached value can be used before the reply arrives.
        homeViewModel.appHq()
        homeViewModel.appHqBeanData.observe(this, androidx.lifecycle.Observer<AppHqRespBean?> {
            if (it != null) {
                AppConst.APP_HQ = it
                HawkSpUtitls.save("hq_html",it)
                downloadDataFromServer()
            }
        })
        if (AppConst.APP_HQ == null) {
            AppConst.APP_HQ = HawkSpUtitls.get("hq_html", null) as AppHqRespBean?
        }
    }

    // 拷贝Assets里面的文件
    private fun copyDataFromAsset(){
        // Copies the bundled "hq" asset folder into the HqConfig asset storage directory under
        // "/hq/".
        val dest = HqConfig.getAssetStorageDir(MyApplication.getBaseApplication())
        var fileUtil = AssetDownloader()
        fileUtil.copyFolderFromAssets(MyApplication.getBaseApplication(), "hq", dest + "/hq/")
    }

    // 根据url下载H5文件解压到本地
    private fun downloadDataFromServer() {
        // Returns when there is no config or no URL. A download starts only when the unzipped file
        // named by getUrlFileName is missing, so each file name is fetched once and a new name
        // leads to a new download. Any exception is printed and swallowed.
        if (AppConst.APP_HQ == null || android.text.TextUtils.isEmpty(AppConst.APP_HQ?.url)) return
        try {
            val file = HqConfig.getUnZipStorageDir(MyApplication.getBaseApplication()) + HqConfig.getUrlFileName()
            if(!FileUtils.isFileExists(file)){
                var fileUtil = AssetDownloader()
                fileUtil.downloadHqData(MyApplication.getBaseApplication(),AppConst.APP_HQ!!.url,HqConfig.getDownloadZipStorageDir(MyApplication.getBaseApplication()),HqConfig.getUrlFileName())
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * For a logged-in user, binds the push alias to the stored member_id, which defaults to 0. A
     * non-zero isvisibleNo is reset to 0 here, so FinishNewDialog is shown once per flag. The
     * new-user request needs both register flags non-empty and isRegisterNew equal to "1".
     */
    private fun initDialog() {
        if (null != UserLogin.getUserInfo()) {
            PushManager.getInstance().bindAlias(this, java.lang.String.valueOf(HawkSpUtitls.get("member_id",0)))
            if (Constants.isvisibleNo != 0) {
                Constants.isvisibleNo = 0
                showDialogNotHideLastDialog(FinishNewDialog.newInstance())
            }
        }
        if (!StringUtils.isEmpty(Constants.isRegisterNew) && !StringUtils.isEmpty(Constants.isRegisterNewPay)) {
            if (Constants.isRegisterNew == "1") {
                homeViewModel.getAppNewUser()
            }
        }
    }

    /**
     * Only works for a logged-in user. While isvisibleNo is 0 it fetches the sign-in state and
     * waits for the reply before handing datas to dialog, so the whole startup queue is delayed
     * until that reply. The else branch resets a non-zero isvisibleNo and queues FinishNewDialog
     * with datas.
     */
    private fun dialogInUserSignInter(datas: List<HomeDialog>) {
        if (UserLogin.getUserInfo() != null) {
            if (Constants.isvisibleNo == 0) {
                // One observer at a time, and the result an earlier resume left in the LiveData
                // is not taken for this request's.
                personViewModel.getUserSignInterLiveData.removeObservers(this)
                // The snapshot is compared by identity, so a fresh reply that is equal in content
                // to the old one still passes.
                val lastSignInter = personViewModel.getUserSignInterLiveData.value
                personViewModel.getUserSignInter()
                personViewModel.getUserSignInterLiveData.observe(this, Observer<QueryDialogBean>{
                    if (it === lastSignInter) return@Observer
                    // A reply with ordNOID 0 returns without calling dialog, so none of datas is
                    // shown on this path.
                    if (it.ordNOID != 0) {
                        Constants.orderNo = it.ordNOID
                        // When all four JSON strings are present, each one is parsed as a list and
                        // element 0 is read without a check, so every array must hold at least one
                        // entry.
                        if (TextUtils.isNotEmpty(it.sfz_data) && TextUtils.isNotEmpty(it.zxqy_data) && TextUtils.isNotEmpty(it.fxpg_data) && TextUtils.isNotEmpty(it.sprz_data)) {
                            val sprz_data = GsonUtils.fromJson<ArrayList<VideoRenZhengResponse>>(it.sprz_data, GsonUtils.getListType(VideoRenZhengResponse::class.java))
                            val zxqy_data = GsonUtils.fromJson<ArrayList<SignUpOnlineResponse>>(it.zxqy_data, GsonUtils.getListType(SignUpOnlineResponse::class.java))
                            val sfz_data = GsonUtils.fromJson<ArrayList<IDCardResponse>>(it.sfz_data, GsonUtils.getListType(IDCardResponse::class.java))
                            val fxpg_data = GsonUtils.fromJson<ArrayList<FengXCPResponse>>(it.fxpg_data, GsonUtils.getListType(FengXCPResponse::class.java))
                            // The video status is stored in Constants whatever the outcome below.
                            Constants.sprz_stauts=sprz_data[0].sprz_shzt
                            //（风险测评、实名认证、签约信息认证、视频认证）中有一个没过
                            val notPassed = fxpg_data[0].f_status != 0 || sfz_data[0].sfzh_shzt == 0 || sfz_data[0].sfzh_shzt == 5 || zxqy_data[0].fwht_shzt == 0 || zxqy_data[0].fwht_shzt == 5 || zxqy_data[0].fxjsht_shzt == 0 || zxqy_data[0].fxjsht_shzt == 5 || zxqy_data[0].kcb_shzt == 0 || zxqy_data[0].kcb_shzt == 5 || sprz_data[0].sprz_shzt == 0 || sprz_data[0].sprz_shzt == 5
                            // Trace: f_status 0 with every review status 2 makes notPassed false,
                            // so only ht_flag 1 with dzyt_status 1 and ytbz_status 0 creates the
                            // dialog. When neither holds, Procesdialog keeps whatever value an
                            // earlier run gave it.
                            it.run {
                                if (ht_flag==1){
                                    if (notPassed || (dzyt_status == 1 && ytbz_status == 0)){
                                        Procesdialog = ProcessNewDialog.newInstance(it)
                                    }
                                }else if (notPassed){
                                    Procesdialog = ProcessNewDialog.newInstance(it)
                                }
                            }
                        } else {
                            // If any of the four strings is empty the process dialog is created
                            // without checking statuses.
                            Procesdialog = ProcessNewDialog.newInstance(it)
                        }
                        // dialog queues Procesdialog only under a "signing" entry whose is_exist
                        // is 1.
                        dialog(datas, Procesdialog)
                    }
                })
            } else {
                if (Constants.isvisibleNo != 0) {
                    Constants.isvisibleNo = 0
                    dialog(datas,FinishNewDialog.newInstance())
                }
            }
        }
    }

    //显示霸屏公告
    private fun dialogBaPingShow(bullyingScreen: BullyingScreen, isRespond: Int, type: String) {
        // Works only for a logged-in user, and only the "bullying_screen" and "questionnaire"
        // types have a day key; any other type is never shown. With is_show 1 and no show recorded
        // today, today is saved first and the dialog is pushed onto the stack for showDialogs.
        if (UserLogin.getUserInfo() != null) {
            val isShow = if (type == "bullying_screen") {
                isShowDialog("show_time")
            } else if(type == "questionnaire"){
                isShowDialog("show_time_wen_juan")
            } else{
                false
            }
            if (bullyingScreen.is_show == 1 && isShow) {
                if (type == "bullying_screen") {
                    HawkSpUtitls.save("show_time",simpleDateFormat.format(date))
                } else if(type == "questionnaire"){
                    HawkSpUtitls.save("show_time_wen_juan",simpleDateFormat.format(date))
                }
                // Confirm opens the screen URL when it is non-empty, logging the type only when
                // isRespond is 1; both confirm and the second callback then pop the next queued
                // dialog.
                val dialog = BaPingNewDialog.newInstance({
                    if (bullyingScreen.bullying_screen_url.length > 0) {
                        if (isRespond == 1){
                            Https2Home.addDialogLog(type)
                        }
                        CommonWebViewActivity.jumpToCurrentPage(this,bullyingScreen.bullying_screen_url)
                    }
                    showDialogs()
                },{
                    showDialogs()
                },bullyingScreen.is_show,bullyingScreen.bullying_screen_pic,bullyingScreen.bullying_screen_url)
                dialogs.add(dialog)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Data that needs a user, the profile and the stock list, is requested only when one is
        // stored; the rest, including getDaBaoJian, runs for everyone.
        homeViewModel.cityjson(this)
        homeViewModel.getDevicesInfo(this)
        if (UserLogin.getUserInfo() != null) {
            homeViewModel.getUserInfo()
            homeViewModel.getQueryStockDataList()
        }
        getDaBaoJian()
        reLoadFragView()
        // MessageId "1" opens the invest tab. Any other non-empty value opens the my tab. This
        // comes after reLoadFragView, which shows tab 0.
        if (TextUtils.isNotEmpty(MessageId)){
            if (MessageId=="1"){
                val userInfo = UserLogin.getUserInfo()
                if (userInfo != null && userInfo.sverId==-2){
                    ll_invest_register.performClick()
                }else{
                    ll_invest.performClick()
                }
            }else{
                ll_my.performClick()
            }
        }
    }

    //初始化fragment
    private fun initFragment() {
        // Stores the user's sverId as user_rights, or 0 when logged out, and every later branch
        // reads it back. A logged-in user whose sverId is null keeps the previously stored value.
        pageKeyStr = "pg_1"
        if (UserLogin.getUserInfo() != null) {
            UserLogin.getUserInfo()?.sverId?.let {
                HawkSpUtitls.save("user_rights", it)
            }
        } else {
            HawkSpUtitls.save("user_rights", 0)
        }
        HawkSpUtitls.save("start_app","0")
        val user_rights: Int? = HawkSpUtitls.get("user_rights", 0)
        // On a rerun from reloadFragment, the base fragments are cleared and every per-tab list is
        // emptied, so the new branch does not append to the old layout's entries.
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
        // These views are shared by both non-register layouts, so they are reset to unselected
        // before the new layout picks its selection.
        iv_my.setImageResource(R.mipmap.iccon_my_uncheck)
        tv_my.setTextColor(Color.parseColor("#FF949494"))
        iv_quotation.setImageResource(R.mipmap.icon_un_nc)
        tv_quotation.setTextColor(Color.parseColor("#FF949494"))
        if (user_rights != null) {
            // Value -2 builds four register tabs: home, a quote tab (TabWebFragment in HTML mode,
            // otherwise OptionalFragment), MutualMainFragment and ZZMainFragment, each bound to
            // the *_register views.
            if (user_rights == -2) {
                mHomePageRegistrationFragment = HomePageRegistrationFragment.getInstance()
                mHomePageRegistrationFragment?.let {
                    mFragments.add(it)  // 首页
                }
                if (AppConst.IS_HQ_HTML) {
                    mFragments.add(TabWebFragment.getInstance())
                } else {
                    mFragments.add(OptionalFragment.getInstance())  // 自选
                }
                mFragments.add(MutualMainFragment.getInstance())  // 互动
                mFragments.add(ZZMainFragment.getInstance())      // 资质

                ivList.add(iv_home_register)
                ivList.add(iv_invest_register)
                ivList.add(iv_mutual_register)
                ivList.add(iv_zizhi_register)
                tvList.add(tv_home_register)
                tvList.add(tv_invest_register)
                tvList.add(tv_mutual_register)
                tvList.add(tv_zizhi_register)
                iconList.add(R.mipmap.icon_index)
                iconList.add(R.mipmap.icon_haqing)
                iconList.add(R.mipmap.icon_hd_pre)
                iconList.add(R.mipmap.icon_zizhi)
                noIconList.add(R.mipmap.icon_unindex)
                noIconList.add(R.mipmap.icon_un_haqing)
                noIconList.add(R.mipmap.icon_un_hd)
                noIconList.add(R.mipmap.icon_zizhi_select)
                // Every tab listener skips a tap on the tab already selected, then runs setBar
                // before onPageSelected and switchFragment, because setBar needs the old
                // oldBarPos; it finishes by setting the page key and tracking the show.
                ll_home_register.setOnClickListener {
                    if (oldBarPos != 0) {
                        setBar(0)
                        onPageSelected(0)
                        switchFragment(0)
                        pageKeyStr = "pg_1"
                        trackPageShowDelay()
                    }
                }
                ll_invest_register.setOnClickListener {
                    if (oldBarPos != 1) {
                        setBar(1)
                        onPageSelected(1)
                        switchFragment(1)
                        pageKeyStr = "pg_51"
                        trackPageShowDelay()
                    }
                }
                ll_mutual_register.setOnClickListener {
                    if (oldBarPos != 2) {
                        setBar(2)
                        onPageSelected(2)
                        switchFragment(2)
                        pageKeyStr = "pg_91"
                        trackPageShowDelay()
                    }
                }
                ll_zizhi_register.setOnClickListener {
                    if (oldBarPos != 3) {
                        setBar(3)
                        onPageSelected(3)
                        switchFragment(3)
                        // Tab 3 of this layout also posts zhizhi_shuaxin on each switch to it.
                        EventBus.getDefault().post(SimpleEvent.zhizhi_shuaxin)
                        pageKeyStr = "pg_92"
                        trackPageShowDelay()
                    }
                }
            } else if (user_rights > 10 && user_rights < 14) {
                if (user_rights == 11) {
                    mHomePageIndexListFragment =  HomePageIndexListFragment.getInstance()
                    mHomePageIndexListFragment?.let {
                        mFragments.add(it)  // 首页
                    }
                } else {
                    mHomeFragment = IndexPageFragment.getInstance()
                    mHomeFragment?.let {
                        mFragments.add(it)  // 首页
                    }
                }
                if (AppConst.IS_HQ_HTML) {
                    mFragments.add(TabWebFragment.getInstance())
                } else {
                    mFragments.add(HqFragment.getInstance())  // 行情
                }
                mFragments.add(ZXMainFragment.getInstance())
                mFragments.add(MyMainFragment.getInstance())
                ivList.add(iv_home)
                ivList.add(iv_invest)
                ivList.add(iv_quotation)
                ivList.add(iv_my)
                tvList.add(tv_home)
                tvList.add(tv_invest)
                tvList.add(tv_quotation)
                tvList.add(tv_my)
                iconList.add(R.mipmap.icon_index)
                iconList.add(R.mipmap.icon_haqing)
                iconList.add(R.mipmap.icon_nc)
                iconList.add(R.mipmap.iccon_my_check)
                noIconList.add(R.mipmap.icon_unindex)
                noIconList.add(R.mipmap.icon_un_haqing)
                noIconList.add(R.mipmap.icon_un_nc)
                noIconList.add(R.mipmap.iccon_my_uncheck)
                // The home tab goes through homeClick, which also drives the refresh and collapse
                // behaviour of the home button.
                ll_home.setOnClickListener {
                    homeClick()
                }
                ll_invest.setOnClickListener {
                    if (oldBarPos != 1) {
                        setBar(1)
                        onPageSelected(1)
                        switchFragment(1)
                        pageKeyStr = "pg_51"
                        trackPageShowDelay()
                    }
                }
                ll_quotation.setOnClickListener {
                    if (oldBarPos != 2) {
                        setBar(2)
                        onPageSelected(2)
                        switchFragment(2)
                        pageKeyStr = "pg_47"
                        trackPageShowDelay()
                    }
                }
                ll_my.setOnClickListener {
                    if (oldBarPos != 3) {
                        setBar(3)
                        onPageSelected(3)
                        switchFragment(3)
                        pageKeyStr = "pg_49"
                        trackPageShowDelay()
                    }
                }
            } else {
                // Every other value, including 0 for a logged-out user, builds five tabs, with
                // TeamMainFragment at position 2 bound to iv_vip and the cl_iv_avatar click area.
                mHomeFragment = IndexPageFragment.getInstance()
                mHomeFragment?.let {
                    mFragments.add(it)  // 首页
                }
                if (AppConst.IS_HQ_HTML) {
                    mFragments.add(TabWebFragment.getInstance())
                } else {
                    mFragments.add(HqFragment.getInstance())  // 行情
                }
                mFragments.add(TeamMainFragment.getInstance())
                mFragments.add(ZXMainFragment.getInstance())
                mFragments.add(MyMainFragment.getInstance())
                ivList.add(iv_home)
                ivList.add(iv_invest)
                ivList.add(iv_vip)
                ivList.add(iv_quotation)
                ivList.add(iv_my)
                tvList.add(tv_home)
                tvList.add(tv_invest)
                tvList.add(tv_vip)
                tvList.add(tv_quotation)
                tvList.add(tv_my)
                iconList.add(R.mipmap.icon_index)
                iconList.add(R.mipmap.icon_haqing)
                iconList.add(R.mipmap.icon_team)
                iconList.add(R.mipmap.icon_nc)
                iconList.add(R.mipmap.iccon_my_check)
                noIconList.add(R.mipmap.icon_unindex)
                noIconList.add(R.mipmap.icon_un_haqing)
                noIconList.add(R.mipmap.icon_team)
                noIconList.add(R.mipmap.icon_un_nc)
                noIconList.add(R.mipmap.iccon_my_uncheck)

                ll_home.setOnClickListener {
                    homeClick()
                }

                ll_invest.setOnClickListener {
                    if (oldBarPos != 1) {
                        setBar(1)
                        onPageSelected(1)
                        switchFragment(1)
                        pageKeyStr = "pg_51"
                        trackPageShowDelay()
                    }
                }
                // VIP_PRESSION is posted only while mIsOnPerformClick is false and then the flag
                // turns true; nothing in this activity sets it back, so only the first direct tap
                // posts it, and the event handlers set it before their own performClick.
                cl_iv_avatar.setOnClickListener {
                    if (oldBarPos != 2) {
                        setBar(2)
                        onPageSelected(2)
                        switchFragment(2)
                        if (!mIsOnPerformClick) {
                            EventBus.getDefault().post(SimpleEvent.VIP_PRESSSION)
                            mIsOnPerformClick = !mIsOnPerformClick
                        }
                        pageKeyStr = "pg_15"
                        trackPageShowDelay()
                    }
                }
                ll_quotation.setOnClickListener {
                    if (oldBarPos != 3) {
                        setBar(3)
                        onPageSelected(3)
                        switchFragment(3)
                        pageKeyStr = "pg_47"
                        trackPageShowDelay()
                    }
                }
                ll_my.setOnClickListener {
                    if (oldBarPos != 4) {
                        setBar(4)
                        onPageSelected(4)
                        switchFragment(4)
                        pageKeyStr = "pg_49"
                        trackPageShowDelay()
                    }
                }
            }
        }
        // All fragments are added to the container and hidden in one transaction and then the
        // first is shown; commitAllowingStateLoss lets this go through even after state has been
        // saved, as it does when reloadFragment arrives.
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in mFragments) {
            transaction.add(R.id.container, fragment)
            transaction.hide(fragment)
        }
        transaction.show(mFragments[0])
        transaction.commitAllowingStateLoss()
    }

    /**
     * A "首页" label with isCheck true reposts the model with false as the second argument; a "刷新"
     * label with isCheck true refreshes only mHomeFragment, the IndexPageFragment, and reposts
     * with true. A tap from another tab then switches to tab 0, and the page show is tracked only
     * when the key actually changes.
     */
    private fun homeClick(){
        if(tv_home.text == "首页") {
            if(mHomeBottomItemCheckModel != null){
                if (mHomeBottomItemCheckModel!!.isCheck){
                    EventBus.getDefault().post(HomeBottomItemCheckModel(mHomeBottomItemCheckModel!!.isCheck, false))
                }
            }
        } else {
            if(mHomeBottomItemCheckModel != null){
                if (mHomeBottomItemCheckModel!!.isCheck){
                    mHomeFragment?.autoRefresh()
                    EventBus.getDefault().post(HomeBottomItemCheckModel(mHomeBottomItemCheckModel!!.isCheck, true))
                }
            }
        }
        if (oldBarPos != 0) {
            setBar(0)
            onPageSelected(0)
            switchFragment(0)
            if (pageKeyStr != "pg_1"){
                pageKeyStr = "pg_1"
                trackPageShowDelay()
            }
        }
    }

    /**
     * Set true by the GULUE, STOCK_SCHOOL and ZIXUNPAGE events before they click a tab, which
     * keeps the avatar listener from posting VIP_PRESSION.
     */
    private var mIsOnPerformClick = false // 是否已经执行过点击

    /**
     * Reports the page show at once, with the current pageKeyStr and the base getEventKey.
     */
    private fun trackPageShowDelay(){
        Track.trackPageShow(getPageKey(), getEventKey())
    }

    /**
     * A position past the end returns with nothing changed. Otherwise every fragment is hidden and
     * one is shown in a single transaction, and curBarPos records it. For any stored user_rights
     * except 2, iv_c appears only on position 2; with value 2 its visibility is left as it was.
     */
    private fun switchFragment(position: Int) {
        if (mFragments.size <= position) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in mFragments) {
            transaction.hide(fragment)
        }
        val user_rights = HawkSpUtitls.get("user_rights", 0)
        if (user_rights != null && user_rights != 2) {
            if(position==2) {
                iv_c.visibility = View.VISIBLE
            } else {
                iv_c.visibility = View.GONE
            }
        }
        transaction.show(mFragments[position])
        transaction.commitAllowingStateLoss()
        curBarPos = position
    }

    /**
     * type "1" mirrors the server list into Realm; any other value also clears the cached codes in
     * Hawk. Old rows are deleted synchronously, then the new list is inserted in an async
     * transaction. orderId counts the rows created so far, so three stocks get 1, 2 and 3.
     * stock_self must be non-null. The stock_size saved here is the row count before deletion;
     * refreshNewLocalStock overwrites it in HTML quote mode.
     */
    private fun saveStockSelf2Local(stock_self: List<StockListBean>?, type: String) {
        // Runs on the calling thread: results is read before the Hawk writes, so the "stock_size"
        // saved for type "1" counts the rows still present.
        val realm = Realm.getDefaultInstance()
        val results = realm.where(OptionalStock::class.java).findAll()
        if (type=="1") {
            HawkSpUtitls.save("stock_size",results.size)
            refreshNewLocalStock(stock_self)
        } else {
            HawkSpUtitls.save("stock_size",0)
            HawkSpUtitls.save("stock","")
        }
        // The synchronous delete finishes before the async insert below is queued, so old and new
        // rows never sit side by side.
        realm.executeTransaction {
            results.deleteAllFromRealm()
        }
        realm.executeTransactionAsync(Realm.Transaction {
            for (stockBean in stock_self!!) {
                val optionalStock = it.createObject(OptionalStock::class.java)
                optionalStock.stockCode=stockBean.market_code+ stockBean.stock_code
                optionalStock.stockName=stockBean.stock_name
                optionalStock.id=stockBean.id
                optionalStock.orderId=(it.where(OptionalStock::class.java).count() + 1).toInt()
            }
        })
        realm.close()
    }

    /**
     * Only acts in HTML quote mode. The codes are joined with a trailing comma, so
     * ["600000","000001"] becomes "600000,000001,". Only stock_code is used, without the
     * market_code prefix that the Realm rows carry. A string of two characters or fewer, such as
     * "1,", is not saved and the old values remain; a null or empty list clears both keys.
     */
    private fun refreshNewLocalStock(stock_self: List<StockListBean>?) {
        if (AppConst.IS_HQ_HTML) {
            var stock = ""
            try {
                if (stock_self != null && stock_self.size > 0) {
                    for (optionalStock in stock_self) {
                        stock = stock + optionalStock.stock_code + ","
                    }
                    if (stock.length > 2) {
                        HawkSpUtitls.save("stock_size",stock_self.size)
                        HawkSpUtitls.save("stock",stock)
                    }
                } else {
                    HawkSpUtitls.save("stock_size",0)
                    HawkSpUtitls.save("stock","")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var firstTime: Long = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val secondTime = System.currentTimeMillis()
        //如果两次按键时间间隔大于2秒，则不退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // firstTime starts at 0, so the first press always shows the toast. A second press
            // within 2000 ms logs evt_9 and exits. Back is consumed in both cases and never
            // reaches super.
            if (secondTime - firstTime < 2000) {
                Track.addTrackInfo(null, "evt_9", null, null, "关闭APP", null)
                exitAppMain()
            } else {
                ToastUtils.showShort("再按一次退出")
                firstTime = System.currentTimeMillis()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * 退出当前应用程序
     */
    fun exitAppMain() {
        AppUtils.exitApp()
    }

    /**
     * Shows the bar views for the stored user_rights using the same ranges as initFragment, so it
     * must run after initFragment has filled the tab lists. setBar(1) followed by setBar(0) always
     * ends with tab 0 highlighted and tab 1 unhighlighted: from oldBarPos 0 the first call
     * highlights 1 and clears 0, and the second reverses it.
     */
    fun reLoadFragView() {
        val user_rights: Int? = HawkSpUtitls.get("user_rights", 0)
        if (user_rights != null) {
            if (user_rights == -2) {
                ll_home.visibility = View.GONE
                ll_invest.visibility = View.GONE
                ll_my.visibility = View.GONE
                ll_quotation.visibility = View.GONE
                cl_iv_avatar.visibility = View.GONE
                middlerfragment.visibility = View.GONE
                ll_home_register.visibility = View.VISIBLE
                ll_invest_register.visibility = View.VISIBLE
                ll_mutual_register.visibility = View.VISIBLE
                ll_zizhi_register.visibility = View.VISIBLE
                setBar(1)
                onPageSelected(0)
                switchFragment(0)
                setBar(0)
                cl_image.visibility = View.INVISIBLE
            }
            else if (user_rights > 10 && user_rights < 14) {
                cl_image.visibility = View.VISIBLE
                ll_home.visibility = View.VISIBLE
                ll_invest.visibility = View.VISIBLE
                ll_my.visibility = View.VISIBLE
                ll_quotation.visibility = View.VISIBLE
                cl_iv_avatar.visibility = View.GONE
                middlerfragment.visibility = View.GONE
                ll_home_register.visibility = View.GONE
                ll_invest_register.visibility = View.GONE
                ll_mutual_register.visibility = View.GONE
                ll_zizhi_register.visibility = View.GONE
                setBar(1)
                onPageSelected(0)
                switchFragment(0)
                setBar(0)
            } else {
                cl_image.visibility = View.VISIBLE
                ll_home.visibility = View.VISIBLE
                ll_invest.visibility = View.VISIBLE
                ll_my.visibility = View.VISIBLE
                ll_quotation.visibility = View.VISIBLE
                cl_iv_avatar.visibility = View.VISIBLE
                middlerfragment.visibility = View.VISIBLE
                ll_home_register.visibility = View.GONE
                ll_invest_register.visibility = View.GONE
                ll_mutual_register.visibility = View.GONE
                ll_zizhi_register.visibility = View.GONE
                setBar(1)
                onPageSelected(0)
                switchFragment(0)
                setBar(0)
            }
        }
        // A pending push target stored under "PushMessage_Main" is cleared before it is acted on,
        // so it runs once: "2" opens tab 2 and "kefulist" opens chat, and both clear RongIM's
        // notifications.
        val pushMessage: String? = HawkSpUtitls.get("PushMessage_Main", "")
        if (pushMessage != null && pushMessage == "2") {
            HawkSpUtitls.save("PushMessage_Main", "")
            setBar(2)
            onPageSelected(2)
            switchFragment(2)
            RongPushClient.clearAllNotifications(this)
        } else if (pushMessage != null && pushMessage == "kefulist") {
            HawkSpUtitls.save("PushMessage_Main", "")
            goChatAct()
            RongPushClient.clearAllNotifications(this)
        }
        // Refreshes the unread badge for whichever bar was just shown.
        shoWunReadMsgCount()
    }

    /**
     * Does nothing when the tab is already selected. Moving to a tab other than 0 marks the new
     * view selected, clears the old view's flag and, once a home state is known, reposts it with
     * true as the second argument.
     */
    private fun onPageSelected(position: Int) {
        if (mSelectedPos != position) {
            ivList[position].isSelected = true
            if (mSelectedPos != -1) {
                if (position != 0) {
                    if (position != 0) {
                        if(mHomeBottomItemCheckModel != null){
                            EventBus.getDefault().post(HomeBottomItemCheckModel(mHomeBottomItemCheckModel!!.isCheck, true))
                        }
                    }
                    ivList[mSelectedPos].isSelected = false
                }
                mSelectedPos = position
            }
        }
    }
    override fun onEvent(any: Any) {
        // The base handles every event first; only the types below get extra handling here.
        super.onEvent(any)
        if (any is SimpleEvent) {
            when (any) {
                is MainDialogEvent ->{ // 弹框
                    // Shows the event's image in a BaPingNewDialog and opens webUrl on confirm; a
                    // null or empty webUrl makes confirm do nothing.
                    showDialog(BaPingNewDialog.newInstance({
                        if (any.webUrl.isNullOrEmpty()) {
                            return@newInstance
                        }
                        CommonWebViewActivity.jumpToCurrentPage(this,any.webUrl!!)
                    },null,1,any.url,""))
                }
                SimpleEvent.HANGQINGPAGE -> {
                    ll_invest.performClick()
                }
                SimpleEvent.GULUE -> {
                    // Setting the flag first keeps the avatar listener from posting VIP_PRESSION;
                    // the follow-up event is posted after the tab switch has been committed.
                    mIsOnPerformClick = true
                    cl_iv_avatar.performClick()
                    EventBus.getDefault().post(SimpleEvent.GULUE_SECOND)
                }
                SimpleEvent.STOCK_SCHOOL -> {
                    mIsOnPerformClick = true
                    cl_iv_avatar.performClick()
                    EventBus.getDefault().post(SimpleEvent.STOCK_SCHOOL_SECOND)
                }
                SimpleEvent.ZIXUNPAGE -> {
                    mIsOnPerformClick = true
                    ll_quotation.performClick()
                    EventBus.getDefault().post(SimpleEvent.CURRENT_ITEM)
                }
                SimpleEvent.SHOW_DIALOG -> {
                    // Asks for a version check with the platform "android" and the literal version
                    // string passed here.
                    homeViewModel.appVersionUpdate("android", "8.1.6")
                }
                SimpleEvent.KEFU_EVENT ->{ // 进入聊天界面
                    goChatAct()
                }
                SimpleEvent.WEB_STOCK_REFRESH ->{ // 刷新股票接口
                    if (AppConst.IS_HQ_HTML) {
                        homeViewModel.getQueryStockDataList()
                    }
                }
                SimpleEvent.reloadFragment ->{ // 刷新接口
                    // Both positions go back to 0 before the rebuild, so the setBar calls in
                    // reLoadFragView start from tab 0 of the new lists. A logged-in user also gets
                    // fresh tab-bar config, profile and stock list.
                    oldBarPos=0
                    curBarPos=0
                    initFragment()
                    reLoadFragView()
                    if (UserLogin.getUserInfo() != null) {
                        getDaBaoJian()
                        homeViewModel.getUserInfo()
                        homeViewModel.getQueryStockDataList()
                    }
                }
                SimpleEvent.ShowUnReadMessageCount ->{ // 显示未读消息数
                    shoWunReadMsgCount()
                }
                SimpleEvent.reDownloadHqData ->{ // 检测新文件（H5数据）
                    downloadDataFromServer()
                }
                else -> {}
            }
        } else if (any is CidEvent) {
            // A null client id is ignored; any other value is sent to the server.
            val clientid = any.clientid
            clientid?.let { homeViewModel.getClientid(it) }
        } else if (any is LoginStatusEvent) {
            // Both login outcomes refetch the DaBaoJian config, but the tab layout itself is
            // rebuilt only by reloadFragment.
            getDaBaoJian()
            // After a successful login the stock list is refetched and tab 0 is selected before
            // ll_home is clicked, so homeClick finds oldBarPos at 0 and only handles the home
            // button label.
            if (any == LoginStatusEvent.SUCCESS) {
                homeViewModel.getQueryStockDataList()
                if (curBarPos != 0) {
                    setBar(0)
                    onPageSelected(0)
                    switchFragment(0)
                }
                ll_home.performClick()
            } else if (any == LoginStatusEvent.QUIT) {
                // Logging out resets permission and the stock count, unbinds the push client id
                // and saves an empty list with type "2", which clears the Realm rows and the
                // cached stock codes.
                Constants.permission=0
                ll_home.performClick()
                HawkSpUtitls.save("stock_size",0)
                if (curBarPos != 0) {
                    setBar(0)
                    onPageSelected(0)
                    switchFragment(0)
                }
                personViewModel.getUnClientid(this)
                saveStockSelf2Local(ArrayList(),"2")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to UMShareAPI so that share and login flows started through it
        // receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
    /**
     * data must be a JSON object string, since JSONObject throws on anything else. The watch
     * button reads roomId and room_type: "0" and "1" each pick one of the two player routes for a
     * logged-in user, and any other type navigates nowhere but still shows the toast. A logged-out
     * user is sent to login with LoginType 5 and the room details. Both buttons end by dismissing
     * the dialog.
     */
    fun Live_Video_Dilog(context: Context,data: String,title: String,content: String){
        val jsonObject = JSONObject(data)
        val titles = jsonObject.optString("title","")
        val contents = jsonObject.optString("content","")
        val liveDialogFragment = GeTuiLivePlayLoginDialog(context)
        liveDialogFragment.setOnCancelListeners(object : GeTuiLivePlayLoginDialog.OnCancelListener {
            // Cancel maps to BUTTON_NEGATIVE, which no branch matches, so it only dismisses.
            override fun onCancel() = onClick(DialogInterface.BUTTON_NEGATIVE)

            override fun onSuccess() = onClick(DialogInterface.BUTTON_NEUTRAL)

            fun onClick(which: Int) {
                when (which) {
                    DialogInterface.BUTTON_NEUTRAL -> {
                        //观看
                        var roomID = ""
                        var isScreenOrientation = ""
                        try {
                            roomID = jsonObject.optString("roomId", "")
                            isScreenOrientation = jsonObject.optString("room_type", "0")
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        if (UserLogin.getUserInfo() != null) {
                            val loginBean = UserLogin.getUserInfo()
                            if (isScreenOrientation == "0") {//竖屏
                                ARouter.getInstance().build("/module_vip/Vip_TranItemActivity")
                                        .withString("RoomID", roomID)
                                        .withString("userName", loginBean!!.username)
                                        .withString("headPic", loginBean.head_picture)
                                        .withString("content", content)
                                        .withString("title", title)
                                        .navigation(this@MainActivity)
                            } else if (isScreenOrientation == "1") {//横屏
                                ARouter.getInstance().build("/module_vip/Vip_TranItem2Activity")
                                        .withString("RoomID", roomID)
                                        .withString("userName", loginBean!!.username)
                                        .withString("headPic", loginBean.head_picture)
                                        .withString("content", content)
                                        .withString("title", title)
                                        .navigation(this@MainActivity)
                            }
                            ToastUtils.showShort("请稍等...")
                        } else {
                            ARouter.getInstance().build("/module_person/LoginActivity").withInt("LoginType", 5)
                                    .withString("RoomID", roomID).withString("mroom_type", isScreenOrientation).navigation(this@MainActivity)
                        }
                    }
                }
                liveDialogFragment.dismiss()
            }
        })
        liveDialogFragment.show()
    }

    /**
     * Requests a RongIM token for the user's crm_user_id, or 0 with no user, plus the target's
     * name and picture. The loading dialog starts on subscribe and is stopped on success, error
     * and completion. When Constants.chatRongIMToken is false the token is used to connect and the
     * conversation opens only after a successful connect, with connect errors ignored; otherwise
     * the existing session is used at once.
     */
    fun goChatAct(info: MutualListBean){
        val userInfo = UserLogin.getUserInfo()
        val crmid = userInfo?.crm_user_id ?: 0
        val rong = RongIMTokenReq(crmid.toString(), info.rcUserName, info.rcUserPic)
        RetrofitAdapterHelperEncy
                .create(NewService::class.java)
                .getRongIMToken(rong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseRespData<RongIMToken>>() {
                    override fun onSubscribe(d: Disposable) {
                        startLoadingDialog()
                    }

                    override fun onSuccessHandle(data: BaseRespData<RongIMToken>) {
                        data.data?.run {
                            if (!Constants.chatRongIMToken) {
                                RongIM.connect(token, object : RongIMClient.ConnectCallback() {
                                    override fun onSuccess(userId: String) {
                                        RongIM.getInstance().startConversation(this@MainActivity, Conversation.ConversationType.PRIVATE,
                                                info.rcUserId, info.rcUserName, Bundle())
                                    }
                                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                                    }

                                    override fun onTokenIncorrect() {

                                    }

                                })
                            } else {
                                if (info.rcTeacherId != null) {
                                    // yyth or spth equal to 1 turns its Hawk flag on; null or any
                                    // other value turns it off, so each call overwrites the
                                    // previous target's choices.
                                    HawkSpUtitls.save("chat_item_targetId", "" + info.rcTeacherId)
                                }
                                if (info.yyth != null && info.yyth == 1) {
                                    HawkSpUtitls.save("chat_item_AudioPlugin", true)
                                } else {
                                    HawkSpUtitls.save("chat_item_AudioPlugin", false)
                                }
                                if (info.spth != null && info.spth == 1) {
                                    HawkSpUtitls.save("chat_item_VideoPlugin", true)
                                } else {
                                    HawkSpUtitls.save("chat_item_VideoPlugin", false)
                                }
                                // The teacher's name falls back to an empty string so that
                                // ExclusiveServerInfo, handed to the conversation under
                                // "KefuInfo", never receives null there.
                                RegisterExtensionPlugin().AddunregisterExtensionPlugin(info)
                                val mrcTeacherName = if (info.rcTeacherName.isNullOrEmpty()) "" else info.rcTeacherName
                                //构造讲师信息
                                val kefuBean = ExclusiveServerInfo(info.rcUserId, mrcTeacherName, mrcTeacherName, info.rcZSBH, 0,
                                        info.rcUserPic, info.rcTeacherInfo, info.status, "" + info.rcTeacherId, info.flg)
                                // 设置 UserInfo，供 push 显示使用
                                RongIM.setUserInfoProvider({
                                    // The provider answers every user id with this counterpart's
                                    // name and picture, and true lets RongIM cache what it
                                    // returns.
                                    UserInfo(info.rcUserId, info.rcTeacherName, info.rcUserPic?.let { Uri.parse(it) })
                                }, true)
                                val currentInfo = UserInfo(Constants.chatRongIMToken_userId, UserLogin.getUserInfo()?.username ?: "",
                                        Uri.parse(UserLogin.getUserInfo()?.head_picture))
                                RongIM.getInstance().currentUserInfo = currentInfo
                                val conversationType = Conversation.ConversationType.PRIVATE // 会话类型
                                val mBundle = Bundle()
                                mBundle.putSerializable("KefuInfo", kefuBean)
                                //开启会话
                                RongIM.getInstance().startConversation(this@MainActivity, conversationType, info.rcUserId,
                                        info.rcUserName, mBundle)
                                stopLoadingDialog()
                            }
                        }
                        stopLoadingDialog()
                    }

                    override fun onError(e: Throwable) {
                        stopLoadingDialog()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        stopLoadingDialog()
                    }
                })
    }
    /**
     * Reads the count from "UnReadMsgCount" in Hawk. The -2 layout shows it on the mutual tab,
     * every other layout on both iv_image_count and tv_my_count; null, zero and negative values
     * hide the badges.
     */
    fun shoWunReadMsgCount(){
        val user_rights = HawkSpUtitls.get("user_rights", 0)
        val unReadMsgCount = HawkSpUtitls.get("UnReadMsgCount", 0)
        if(user_rights != null && user_rights == -2){
            if(unReadMsgCount==null || unReadMsgCount==0){
                tv_mutual_register_count.visibility= View.GONE
            }else if(unReadMsgCount>0) {
                tv_mutual_register_count.visibility= View.VISIBLE
                tv_mutual_register_count.text=unReadMsgCount.toString()
            }else{
                tv_mutual_register_count.visibility= View.GONE
            }
        }else{
            if(unReadMsgCount==null || unReadMsgCount==0){
                iv_image_count.visibility= View.GONE
                tv_my_count.visibility= View.GONE
            }else if(unReadMsgCount>0) {
                iv_image_count.visibility= View.VISIBLE
                tv_my_count.visibility= View.VISIBLE
                iv_image_count.text=unReadMsgCount.toString()
                tv_my_count.text=unReadMsgCount.toString()
            }else{
                iv_image_count.visibility= View.GONE
                tv_my_count.visibility= View.GONE
            }
        }
    }

    override fun getIsMain(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return  R.layout.mainfragment_guide
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    private fun getDaBaoJian(){
        // The reply arrives through dabaojianBean, which initListener hands to setDaBaoJianData.
        homeViewModel.getDaBaoJian(4)
    }
    /**
     *设置底部标签
     **/
    private fun setDaBaoJianData(it: DaBaoJian?){
        // A null reply is ignored. position_0 drives the bar: interaction 0 hides cl_image, and a
        // grayscale theme with code 1000 applies the black style to each set home fragment and to
        // the bar views.
        if (it != null) {
            daBaoJianData=it
            val position0 = it.position_0
            val position1 = it.position_1
            val position4 = it.position_4
            //设置交互
            if (position0.interaction == 0){
                cl_image.visibility = View.INVISIBLE
            }else{
                cl_image.visibility = View.VISIBLE
            }
            if (position0.grayscale_theme_data != null && position0.grayscale_theme_data.code==1000) {
                mHomeFragment?.setBlackStyle()
                mHomePageRegistrationFragment?.setBlackStyle()
                mHomePageIndexListFragment?.setBlackStyle()
                UtilsApp.setBlackStyleUi(cl_image)
                UtilsApp.setBlackStyleUi(index_fl_bottom_line)
                UtilsApp.setBlackStyleUi(cl_iv_avatar)
                UtilsApp.setBlackStyleUi(iv_image_count)
            }
            // Only the first holiday theme entry is used, and select_icon and not_select_icon must
            // each hold at least four entries. The URLs are appended rather than replacing older
            // ones, because only initFragment clears these lists.
            val holiday_theme_data = position0.holiday_theme_data
            if (holiday_theme_data!=null && !holiday_theme_data.isEmpty()){
                val user_rights: Int? = HawkSpUtitls.get("user_rights", 0)

                //底部标签数据
                val mHolidayTheme: HolidayTheme? = holiday_theme_data.get(0)
                if (mHolidayTheme!=null && mHolidayTheme.table_icon != null){
                    line.visibility = View.GONE
                    val mTableIcon=mHolidayTheme.table_icon
                    val select_icon = mTableIcon.select_icon
                    val not_select_icon = mTableIcon.not_select_icon
                    iconURLList.add(select_icon[0].pic)
                    iconURLList.add(select_icon[1].pic)
                    iconURLList.add(select_icon[2].pic)
                    iconURLList.add(select_icon[3].pic)
                    noIconURLList.add(not_select_icon[0].pic)
                    noIconURLList.add(not_select_icon[1].pic)
                    noIconURLList.add(not_select_icon[2].pic)
                    noIconURLList.add(not_select_icon[3].pic)
                    if (user_rights == null || user_rights != -2) {
                        // Outside the -2 layout the home view gets selected icon 0 and the others
                        // get unselected icons, with center_icon on iv_vip and indices 2 and 3 on
                        // iv_quotation and iv_my, the same offset setBar applies. centerImage
                        // keeps the center URL for later selections.
                        tv_home.setTextColor(Color.parseColor("#FFEFCB"))
                        tv_invest.setTextColor(resources.getColor(R.color.white))
                        tv_vip.setTextColor(resources.getColor(R.color.white))
                        tv_quotation.setTextColor(resources.getColor(R.color.white))
                        tv_my.setTextColor(resources.getColor(R.color.white))
                        //背景图
                        Glide.with(this).asBitmap().load(mTableIcon.backend_pic).into(object : SimpleTarget<Bitmap?>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                val bitmapDrawable = BitmapDrawable(resource)
                                index_fl_bottom_line.background = bitmapDrawable
                            }
                        })
                        //刷新
                        Glide.with(this).load(mTableIcon.refresh_icon)
                                .error(R.mipmap.ic_shuaxin)
                                .placeholder(R.mipmap.ic_shuaxin)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(img_back_top)
                        //中间
                        centerImage = mTableIcon.center_icon
                        //首页
                        Glide.with(this).load(select_icon[0].pic)
                                .error(R.mipmap.icon_index)
                                .placeholder(R.mipmap.icon_index)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iv_home)
                        Glide.with(this).load(not_select_icon[1].pic)
                                .error(R.mipmap.icon_un_haqing)
                                .placeholder(R.mipmap.icon_un_haqing)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iv_invest)
                        //投顾
                        Glide.with(this).load(mTableIcon.center_icon)
                                .error(R.mipmap.icon_team)
                                .placeholder(R.mipmap.icon_team)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iv_vip)
                        Glide.with(this).load(not_select_icon[2].pic)
                                .error(R.mipmap.icon_uninfo)
                                .placeholder(R.mipmap.icon_uninfo)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iv_quotation)
                        //我的
                        Glide.with(this).load(not_select_icon[3].pic)
                                .error(R.mipmap.iccon_my_uncheck)
                                .placeholder(R.mipmap.iccon_my_uncheck)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iv_my)
                    }else{
                        //背景图
                        Glide.with(this).asBitmap().load(mTableIcon.backend_pic).into(object : SimpleTarget<Bitmap?>() {
                            // Register layout: the four register views map one to one onto icon
                            // indices 0 to 3, and the refresh icon goes to img_back_top_register.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                val bitmapDrawable = BitmapDrawable(resource)
                                index_fl_bottom_line.background = bitmapDrawable
                            }
                        })
                        //首页
                        Glide.with(this).load(select_icon[0].pic)
                                .error(R.mipmap.icon_index)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iv_home_register)
                        // Only the home label starts selected; the other register labels are set
                        // to white.
                        tv_home_register.setTextColor(Color.parseColor("#FFEFCB"))
                        tv_mutual_register.setTextColor(resources.getColor(R.color.white))
                        tv_invest_register.setTextColor(resources.getColor(R.color.white))
                        tv_zizhi_register.setTextColor(resources.getColor(R.color.white))
                        //刷新
                        Glide.with(this).load(mTableIcon.refresh_icon)
                                .error(R.mipmap.ic_shuaxin)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(img_back_top_register)
                        Glide.with(this).load(not_select_icon[1].pic)
                                .error(R.mipmap.icon_un_haqing)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iv_invest_register)
                        Glide.with(this).load(not_select_icon[2].pic)
                                .error(R.mipmap.icon_un_hd)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iv_mutual_register)
                        Glide.with(this).load(not_select_icon[3].pic)
                                .error(R.mipmap.icon_zizhi_select)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iv_zizhi_register)
                    }
                }
            }
            Constants.zhuang=position0.zhuan
            Constants.mrjgNo=position0.mrjgNo
            //融云设置key
            Constants.ryKey=position0.ryKey
            //设置交互
            Constants.setInteraction(position0.interaction)
            //投顾数据
            val fromJson = GsonUtils.fromJson(position0.default_team, DefaultTeam::class.java)
            // default_team is a JSON string parsed separately; the objectID saved here is what the
            // user-info observer sends with the permission request.
            HawkSpUtitls.save("objectID",fromJson.objectId)
            HawkSpUtitls.save("sverId",fromJson.sverId)
            //设置key
            HawkSpUtitls.save("rc_app_key",position0.ryKey)
            // With hdxf present, the image shows only when is_show is 1 and a user is logged in.
            // Both listener methods return false, so Glide carries on with its normal handling; a
            // missing hdxf leaves iv_year as it was.
            if (position0.hdxf != null) {
                if (position0.hdxf.is_show == 1) {
                    if (UserLogin.getUserInfo() != null) {
                        iv_year.visibility = View.VISIBLE
                        Glide.with(this).load(position0.hdxf.hdxf_pic)
                                .listener(object : RequestListener<Drawable?> {
                                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                                        return false
                                    }
                                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                        return false
                                    }
                                })
                                .into(iv_year)
                    } else {
                        iv_year.visibility = View.GONE
                    }
                } else {
                    iv_year.visibility = View.GONE
                }
            }
            if (position1 != null && position1.icon_1!=null && position1.icon_1.size>0){
                // Each entry with a matching code overwrites the Constants value, so the last
                // match wins; uc_lxkf supplies the URL the cl_image click uses.
                for (icon_1_item in position1.icon_1){
                    if (icon_1_item.code=="ic_qkxt"){
                        Constants.qkxt=icon_1_item.url
                    }
                }
            }
            if (position4!=null) {
                if (position4.icon_1!=null && position4.icon_1.size>0){
                    for (icon_1_item in position4.icon_1){
                        if (icon_1_item.code=="uc_lxkf"){
                            Constants.lxkf_url=icon_1_item.url
                        }
                    }
                }
                if (position4.icon_2!=null && position4.icon_2.size>0){
                    for (icon in position4.icon_2){
                        if(icon.url.contains("##")){
                            val icon_url = icon.url.substring(icon.url.indexOf("##"))
                            val  index=icon_url.indexOf("url=")+4
                            val  urlString=icon_url.substring(index)
                            when(icon.code){
                                "uc_mrqd"-> Constants.setMrqd_url(urlString)
                                "uc_zxqy"-> Constants.setZxqy_url(urlString)
                                "uc_fxcp"-> Constants.setFxpc_url(urlString)
                                "uc_smrz"-> Constants.setSmrz_url(urlString)
                                "uc_rwzx"-> Constants.setRenwu_url(urlString)
                            }
                        }
                    }
                }
            }
        }
    }

    var qiniu = JSONArray()

    /**
     *显示弹框
     **/
    private fun getDialogs2() {
        // Fetches the dialog and theme list. If any "signing" entry has is_exist 1, the whole list
        // goes through dialogInUserSignInter, which fetches the sign-in state before queueing;
        // otherwise dialog runs at once, with any exception it throws printed.
        Https2Home.getDialogOrTheme(null) {
            it?.let {
                var isQianYue = false
                it.forEach { dia ->
                    if (dia.type == "signing" && !dia.data.asJsonObject.isJsonNull) {
                        val qianYue = Gson().fromJson(dia.data.asJsonObject, QianYue::class.java)
                        if (qianYue != null && qianYue.is_exist == 1) {
                            isQianYue = true
                        }
                    }
                }
                if (isQianYue) {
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
     * Entries of type "bullying_screen" and "questionnaire" read data as an array and pass its
     * first element to dialogBaPingShow; all other types read data as an object, and unknown types
     * are skipped. dialogs works as a stack: the entry queued last is shown first, so with
     * [version_up, privacy_agreement] the privacy dialog appears first and its callback brings up
     * the update dialog.
     */
    private fun dialog(datas: List<HomeDialog>, dialog: BaseDialog?) {
        val gson = Gson()
        datas.sortedBy { it.is_respond }
        datas.forEach {
            val type = it.type
            if (type != "bullying_screen" && type != "questionnaire") {
                val dataJsonObject = it.data.asJsonObject
                if (!dataJsonObject.isJsonNull) {
                    when (type) {
                        "custom_template" -> {
                            // Custom templates are limited to one per day, and the day is recorded
                            // as soon as the dialog is queued.
                            val customDia = gson.fromJson(dataJsonObject, CustomDialog::class.java)
                            customDia.type = type
                            customDia.isResp = it.is_respond
                            if (isShowDialog("show_time_custom")) {
                                HawkSpUtitls.save("show_time_custom", simpleDateFormat.format(date))
                                dialogs.add(CustomTemplateDialog.newInstance(customDia) {
                                    showDialogs()
                                })
                            }
                        }
                        "signing" -> {
                            // The dialog passed in is queued only when signing exists and a caller
                            // supplied one, which happens on the dialogInUserSignInter path.
                            val mqianY = gson.fromJson(dataJsonObject, QianYue::class.java)
                            if (mqianY.is_exist == 1 && dialog != null) dialogs.add(dialog)
                        }
                        "version_up" -> {
                            // lastest and versionUrl are stored even when no dialog is shown. A
                            // forced update (must_up 1) is queued every time and returns before
                            // the day is saved; an optional one appears once per day.
                            // return@forEach ends only this entry, and the loop goes on to the
                            // next.
                            val appVersionResponse = gson.fromJson(dataJsonObject, AppVersionResponseBean::class.java)
                            val updateType = appVersionResponse.type
                            Constants.lastest=appVersionResponse.lastest
                            Constants.versionUrl=appVersionResponse.versionUrl
                            if (appVersionResponse.up == 1 && (appVersionResponse.must_up == 1 || isShowDialog("show_time_version"))) {
                                val updateDialog = UpdateNewDialog.newInstance({
                                    dialog2Confirm(updateType)
                                },{
                                    showDialogs()
                                },appVersionResponse.lastest + "升级提醒：", appVersionResponse.mark, appVersionResponse.versionUrl,
                                appVersionResponse.must_up != 1
                                )
                                dialogs.add(updateDialog)
                                if (appVersionResponse.must_up==1) return@forEach
                                HawkSpUtitls.save("show_time_version", simpleDateFormat.format(date))
                            }
                        }
                        "privacy_agreement" -> {
                            // Shown only for code 1000, when not arriving from the guide screen,
                            // and at most once per day. The day is recorded only inside the
                            // confirm callback, so a dialog left unconfirmed comes back next time.
                            val code = gson.fromJson(dataJsonObject, Code::class.java)
                            if (code != null && code.code == 1000 && !Constants.isFromGuideActivity && isShowDialog("show_time_yin_si")) {
                                dialogs.add(ProtocolChangeDialog.newInstance {
                                    if (it.is_respond == 1) Https2Home.addDialogLog(it.type)
                                    HawkSpUtitls.save("show_time_yin_si", simpleDateFormat.format(date))
                                    showDialogs()
                                })
                            }
                        }
                    }
                }
                return@forEach
            }
            val asJsonArray = it.data.asJsonArray
            if (!asJsonArray.isJsonNull) {
                val bullyingScreenList = gson.fromJson<List<BullyingScreen>>(asJsonArray, object : TypeToken<List<BullyingScreen>>() {}.type)
                if (bullyingScreenList.isNotEmpty()) {
                    dialogBaPingShow(bullyingScreenList[0], it.is_respond, type)
                }
            }
        }
        if (dialog != null && dialogs.size > 1) {
            dialogs.subList(dialogs.indexOf(dialog), dialogs.size - 1)
        }
        // Starts the chain by showing the top of the stack; each dialog's callback pops the next.
        showDialogs()
    }

    /**
     * An empty versionUrl shows a toast and returns without popping the next dialog. Type 1 opens
     * the URL with ACTION_VIEW, and any other type downloads the APK in the app before the next
     * dialog appears.
     */
    private fun dialog2Confirm(i: Int) {
        if(StringUtils.isEmpty(Constants.versionUrl)){
            ToastUtils.showShort("无效的新版本链接地址")
            return
        }
        if (i == 1) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Constants.versionUrl))
            startActivity(intent)
        } else {
            AppUpdateUtil().downUpdateApk(this, Constants.versionUrl)
        }
        showDialogs()
    }

    /**
     * Dialogs waiting to be shown, used as a last-in, first-out stack by showDialogs.
     */
    private val dialogs: ArrayList<BaseDialog> by lazy { arrayListOf<BaseDialog>() }

    /**
     * Shows the last dialog without hiding the one on screen and removes it; an empty stack does
     * nothing.
     */
    private fun showDialogs() {
        if (dialogs.size >= 1) {
            showDialogNotHideLastDialog(dialogs[dialogs.size - 1])
            dialogs.remove(dialogs[dialogs.size-1])
        }
    }

    /**
     * True when the key holds a different day than the activity's creation day; a key never saved
     * reads as "" and so is always shown.
     */
    private fun isShowDialog(type: String): Boolean {
        return simpleDateFormat.format(date) != HawkSpUtitls.get(type, "")
    }

    companion object {
        /**
         * Extra name shared by the second jumpToCurrentPage, initView and onNewIntent.
         */
        const val ID_Data = "id_data"
        /**
         * initView sets this to true, and nothing in this class sets it back.
         */
        var isShowCurrent = false

        fun jumpToCurrentPage(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        /**
         * The id is routed by initData or onNewIntent: "1" opens the invest tab, and initData
         * opens the my tab for any other non-empty value.
         */
        fun jumpToCurrentPage(context: Context, id: String) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(ID_Data, id)
            context.startActivity(intent)
        }
    }
}
