/*
 * Builds its whole view tree in code inside a ScrollView, which is why getLayoutRes returns 0.
 * Three LiveData streams fill it. dabaojianBean supplies the position_4 icons, and
 * mPeopleCenterLiveData supplies the four counts and the expiry line. messageNewLiveData supplies
 * the unread total on the message row. loadUser runs from initData, from onResume while visible,
 * when the tab is shown again, and on login, avatar or username events. When logged out it shows
 * placeholders; otherwise it requests the centre data and messages that those observers render.
 * onCreateView must run before those observers, because they write into the views it creates.
 */
package com.syderel.person.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syderel.home.adapter.IconAdapter
import com.syderel.person.R
import com.syderel.person.activity.MyTransRecordActivity
import com.syderel.person.activity.NewOrderListActivity
import com.weldenia.common.Constants
import com.weldenia.common.bean.app.Icon
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.ClientInfo
import com.weldenia.common.util.UiUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.vm.PersonViewModel
import com.weldenia.common.widget.ConstantsH5Url
import org.greenrobot.eventbus.EventBus

/**
 * 我的 tab: profile header, personal-centre counts, the user-centre icons of position_4 and the
 * fixed entries (messages, plans, feedback, help, settings).
 */
@Route(path = "/module_person/MyMainFragment")
class MyMainFragment : BaseSimpleFragment() {
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var personViewModel: PersonViewModel
    private lateinit var avatar: ImageView
    private lateinit var name: TextView
    private lateinit var info: TextView
    private lateinit var msgRow: TextView
    /**
     * Four count cells in the order follow, watchlist, coupon, order. showCounts writes them by
     * the same index.
     */
    private val counts = ArrayList<TextView>()
    /**
     * Shared with iconAdapter. The observer clears and refills this list in place, then notifies
     * the adapter.
     */
    private val icons = ArrayList<Icon>()
    private lateinit var iconAdapter: IconAdapter

    override fun getLayoutRes() = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = inflater.context
        val dp = ctx.resources.displayMetrics.density
        // Padding is in dp scaled by density: 16 and 14 at density 3 give 48px and 42px.
        fun text(s: String, click: () -> Unit) = TextView(ctx).apply {
            text = s
            textSize = 15f
            setPadding((16 * dp).toInt(), (14 * dp).toInt(), (16 * dp).toInt(), (14 * dp).toInt())
            setOnClickListener { click() }
        }
        val root = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        avatar = ImageView(ctx)
        name = TextView(ctx).apply { textSize = 18f }
        info = TextView(ctx)
        root.addView(LinearLayout(ctx).apply {
            gravity = Gravity.CENTER_VERTICAL
            // The status bar height is added to the top padding so the header starts below the
            // status bar.
            setPadding((16 * dp).toInt(), ClientInfo.getInstance().statusBarHeight + (16 * dp).toInt(), 0, (16 * dp).toInt())
            addView(avatar, LinearLayout.LayoutParams((56 * dp).toInt(), (56 * dp).toInt()))
            addView(LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                setPadding((12 * dp).toInt(), 0, 0, 0)
                addView(name)
                addView(info)
            })
            // Opens the profile only when isLogin2Jump returns true.
            setOnClickListener {
                if (isLogin2Jump()) ARouter.getInstance().build("/module_person/ProfileInfoActivity").navigation(mActivity)
            }
        })
        val countRow = LinearLayout(ctx)
        // Click actions in showCounts label order. Each cell has weight 1 over width 0, so the
        // four share the row equally. The second posts HANGQINGPAGE instead of opening a page and
        // has no login check.
        listOf<() -> Unit>(
            { if (isLogin2Jump()) ARouter.getInstance().build("/module_person/MyFollowActivity").navigation(mActivity) },
            { EventBus.getDefault().post(SimpleEvent.HANGQINGPAGE) },
            { if (isLogin2Jump()) CommonWebViewActivity.jumpToCurrentPage(mActivity, ConstantsH5Url.MY_COUPON) },
            { if (isLogin2Jump()) NewOrderListActivity.jumpToCurrentPage(mActivity) }
        ).forEach { click ->
            counts.add(text("", click).apply { gravity = Gravity.CENTER }.also { countRow.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) })
        }
        root.addView(countRow)
        iconAdapter = IconAdapter(ctx, icons, null) { onIcon(it) }
        root.addView(RecyclerView(ctx).apply {
            layoutManager = GridLayoutManager(ctx, 4)
            adapter = iconAdapter
        })
        // Kept as a field so the unread-count observer can rewrite its text.
        msgRow = text("消息中心") { if (isLogin2Jump()) ARouter.getInstance().build("/module_person/MessageListActivity").navigation(mActivity) }
        root.addView(msgRow)
        // 我的计划, 帮助中心 and 设置 open without a login check; the other rows go through isLogin2Jump.
        root.addView(text("我的计划") { CommonWebViewActivity.jumpToCurrentPage(mActivity, ConstantsH5Url.MY_PLAN) })
        root.addView(text("收支记录") { if (isLogin2Jump()) MyTransRecordActivity.jumpToCurrentPage(mActivity) })
        root.addView(text("意见反馈") { if (isLogin2Jump()) ARouter.getInstance().build("/module_person/GiveFeedbackActivity").navigation(mActivity) })
        root.addView(text("帮助中心") { CommonWebViewActivity.jumpToCurrentPage(mActivity, ConstantsH5Url.SETTING_HELP) })
        root.addView(text("设置") { ARouter.getInstance().build("/module_person/SettingActivity").navigation(mActivity) })
        contentView = ScrollView(ctx).apply { addView(root) }
        return contentView
    }

    private fun onIcon(icon: Icon) {
        // Four codes map to URLs, for example "uc_mrqd" to Constants.mrqd_url.
        val url = when (icon.code) {
            "uc_smrz" -> Constants.smrz_url
            "uc_zxqy" -> Constants.zxqy_url
            "uc_fxcp" -> Constants.fxpc_url
            "uc_mrqd" -> Constants.mrqd_url
            else -> null
        }
        when {
            // A mapped URL opens only when logged in, and a logged-out tap does nothing more.
            // uc_lxkf opens chat, and every other code goes to homeJump with the icon's own url
            // and title.
            url != null -> if (isLogin2Jump()) CommonWebViewActivity.jumpToCurrentPage(mActivity, url)
            icon.code == "uc_lxkf" -> goFragmentChatAct()
            else -> UiUtils.homeJump(mActivity, icon.url, "", icon.title)
        }
    }

    override fun initView(v: View) {
        // Both view models are scoped to this fragment, so the observers below see only this
        // fragment's requests.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
    }

    override fun initData() {
        // Requests icon data with argument 4; the dabaojianBean observer reads position_4 from the
        // result.
        homeViewModel.getDaBaoJian(4)
        loadUser()
    }

    override fun initListener() {
        // A null response or missing position_4 leaves the current icons unchanged. icon_1 entries
        // come before icon_2 entries.
        homeViewModel.dabaojianBean.observe(this, Observer { jian ->
            val p = jian?.position_4 ?: return@Observer
            icons.clear()
            p.icon_1?.let { icons.addAll(it) }
            p.icon_2?.let { icons.addAll(it) }
            iconAdapter.notifyDataSetChanged()
        })
        // A null result is ignored. An expiry date that is null or empty clears the info line.
        personViewModel.mPeopleCenterLiveData.observe(this, Observer {
            if (it == null) return@Observer
            showCounts(it.my_follow, it.my_stock, it.my_coupon, it.my_order)
            info.text = if (it.end_date.isNullOrEmpty()) "" else "服务到期：" + it.end_date
        })
        personViewModel.messageNewLiveData.observe(this, Observer {
            // Sums message_num over both lists, with a null response counting as 0. Counts of 3
            // and 2 show "消息中心（5）", and zero shows the plain title.
            var num = 0
            it?.other_list1?.forEach { b -> num += b.message_num }
            it?.other_list2?.forEach { b -> num += b.message_num }
            msgRow.text = if (num > 0) "消息中心（$num）" else "消息中心"
        })
    }

    /**
     * Needs at least four values, one per cell, in label order. Each cell shows value, newline,
     * label: 12 becomes "12\n关注".
     */
    private fun showCounts(vararg n: Any) {
        listOf("关注", "自选", "优惠券", "订单").forEachIndexed { i, s -> counts[i].text = "${n[i]}\n$s" }
    }

    /**
     * When logged out, the name reads "登录/注册", info is cleared and every count shows "--". A null
     * head_picture falls back to the default avatar. When logged in, the counts and info stay as
     * they are until the two requests answer through the observers.
     */
    private fun loadUser() {
        val user = UserLogin.getUserInfo()
        name.text = user?.username ?: "登录/注册"
        Glide.with(this).load(user?.head_picture).apply(RequestOptions.circleCropTransform())
            .placeholder(R.mipmap.ic_default_avatar).error(R.mipmap.ic_default_avatar).into(avatar)
        if (user == null) {
            info.text = ""
            showCounts("--", "--", "--", "--")
        } else {
            personViewModel.getPeopleCenter()
            personViewModel.getPeopleMessage()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden fragments still resume, so the reload is skipped while hidden; onHiddenChanged
        // covers the moment the tab is shown.
        if (!isHidden) loadUser()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) loadUser()
    }

    override fun isRegisterEvent() = true

    override fun onEvent(any: Any) {
        // Reloads after login changes and after the avatar or username is edited elsewhere.
        if (any is LoginStatusEvent || any == SimpleEvent.UPDOWN_AVATER || any == SimpleEvent.TEXT_USERNAME) loadUser()
    }

    override fun getIsMain() = true

    override fun getPageKey() = "pg_49"

    companion object {
        /**
         * Built through ARouter by path and cast to this class.
         */
        fun getInstance() = ARouter.getInstance().build("/module_person/MyMainFragment").navigation() as MyMainFragment
    }
}
