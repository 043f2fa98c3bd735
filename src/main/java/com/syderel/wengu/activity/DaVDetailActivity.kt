/*
 * Shows a teacher's detail page: a header with avatar, intro, certificate number and follow
 * button, a list of team members, and a tabbed pager whose pages come from the tag ids in the team
 * detail. initData starts the data flow: a logged-in user fetches user info first, and its
 * observer then requests the team with sverId; otherwise the team is requested directly. The team
 * observer fills the header and builds tabs, mTitles and mFragments once, in the same order, so a
 * pager position indexes all three. The bottom input bar depends on pageId and
 * Constants.permission, and sends text or stock messages through TeamViewModel. EventBus events
 * re-run initData, toggle the input bar or turn a stock selection into a message.
 */
package com.syderel.wengu.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.syderel.wengu.fragment.CeNueFragment
import com.syderel.wengu.fragment.FWKFragment
import com.syderel.wengu.fragment.FuWuKeFragment
import com.syderel.wengu.fragment.HuDongFragment
import com.syderel.wengu.fragment.TGDavTeacherCeNueListFragment
import com.syderel.wengu.fragment.TGDavZiXunListFragment
import com.syderel.wengu.fragment.TeSeZhiBiaoFragment
import com.syderel.wengu.fragment.YearFragment
import com.syderel.wengu.fragment.ZBKFragment
import com.syderel.wengu.fragment.ZhanFaKeFragment
import com.google.android.material.appbar.AppBarLayout
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.req.SendMessageReq
import com.weldenia.common.bean.req.SendMessageStockReq
import com.weldenia.common.bean.team.Member
import com.weldenia.common.bean.team.Tag
import com.weldenia.common.bean.team.TeamDetail
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.event.AddHuDongDataEvent
import com.weldenia.common.event.CeLueTagSelectEvent
import com.weldenia.common.event.DigLogIsShowEvent
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.event.RefreshStockEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.dialog.DialogTeacherInfo
import com.weldenia.common.util.TextUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.emoji.Emoji
import com.weldenia.common.util.emoji.FaceFragment
import com.weldenia.common.util.onClick
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.TeamViewModel
import com.weldenia.common.vm.TouguViewModel
import com.mimelin.qkz.mylibrary.base.TrackBaseFragment
import com.mimelin.qkz.mylibrary.utils.StatusBarUtil

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.wengu_activity_investor_detail.*

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.EventBus

@Route(path = "/module_wengu/DaVDetailActivity")
class DaVDetailActivity : CommonBaseActivity() {

    /**
     * Filled from the intent extra "id" by the Autowired injector. It is the teacher id used for
     * requests, tracking and outgoing messages.
     */
    @JvmField
    var contentId: Int = 0

    /**
     * Intent extra "obj". When non-empty after the tabs are built, the pager jumps to the "策略" tab
     * and this value is posted in a CeLueTagSelectEvent.
     */
    @JvmField
    var obj: String? = null

    /**
     * Intent extra "code", passed on to the single-tag or multi-tag fragment created for tag id
     * "2".
     */
    @JvmField
    var code: String? = null

    /**
     * Intent extra "teacherName". Only outgoing messages use it; the title bar shows the name from
     * the team response instead.
     */
    @JvmField
    var teacherName: String? = null

    /**
     * Replaced by every non-null team response. The teacher info dialog reads it, so it is set
     * before that dialog can be opened.
     */
    lateinit var investorResp: TeamDetail

    private lateinit var touguViewModel: TouguViewModel
    private lateinit var teamViewModel: TeamViewModel

    private lateinit var adapter: DaVDetailListAdapter

    var inputType = ""

    /**
     * Set to 0 or 1 by DigLogIsShowEvent; changeButtom and the permission observer show the input
     * bar on the "互动" tab only when it is 1.
     */
    var pageId = 0

    /**
     * Tags that passed hasPage, in page order. viewPagerSelectTrackAdd indexes it by pager
     * position.
     */
    private var tabs: MutableList<Tag> = ArrayList()

    /**
     * Makes the first-page tracking call run only for the first team response that arrives while
     * page 0 is shown.
     */
    var isInitAddTrack = false

    override fun getViewPager(): ViewPager = view_pager

    override fun getMagicIndicator(): MagicIndicator = magic_indicator

    override fun getLayoutRes(): Int = R.layout.wengu_activity_investor_detail


    override fun initView(intents: Intent) {
        super.initView(intents)
        // Both ids are set from contentId here, before any tracking call reads teacherId.
        anyId = contentId.toString()
        teacherId= contentId.toString()
        StatusBarUtil.setSystemBar(
            this,
            ContextCompat.getColor(this, R.color.colorDav1)
        )
        initExpressionList()

        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)

        ic_back.onClick { setNavigationOnClickListener() }
        bar_right.onClick { ARouter.getInstance().build("/module_wengu/DavSquareActivity").navigation(this) }

        // An empty input clears the saved "searchstock" and "mystock" keys before the stock picker
        // opens.
        iv_gp.onClick {
            inputType= et_input.text.toString().trim()
            if (TextUtils.isEmpty(et_input.text.toString().trim())){
                HawkSpUtitls.save("searchstock","")
                HawkSpUtitls.save("mystock","")
            }
            ARouter.getInstance()
                .build("/module_optional/TeamStockActivity")
                .navigation(this)
        }

        // Empty text only shows a toast. Text longer than 200 UTF-16 chars also only shows a
        // toast, and an emoji counts its whole content string because it is appended as text. Any
        // other text is sent as a "text" message.
        tv_send.onClick {
            val string = et_input.text.toString()
            if (string.isEmpty()) {
                ToastUtils.showLong("消息不能为空！")
            } else {
                if (string.length>200){
                    ToastUtils.showLong("单次发言不能超过200字，请删减之后再发送")
                }else {
                    teamViewModel.sendMessage(sendMessage(string, null))
                }

            }
        }


        iv_tiptop.visibility = View.VISIBLE
        // Asks the fragment on the current page to act on its list. Nothing happens before any
        // fragment exists.
        iv_tiptop.setOnClickListener {
            if (mFragments.isEmpty()) return@setOnClickListener
            val trackBaseFragment =
                fragmentPagerAdapter?.getItem(view_pager.currentItem) as TrackBaseFragment;
            trackBaseFragment.takeRecycleView();
        }

        // The toolbar fades in as the app bar collapses. An offset of -150 with a totalScrollRange
        // of 300 gives factor 0.5, which adjustAlpha applies to colorDav1.
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            mToolbar.setBackgroundColor(adjustAlpha(ContextCompat.getColor(this, R.color.colorDav1),
                ((abs(i) * 1f) / appBarLayout.totalScrollRange)))
        })
        // A tap on the app bar closes the emoji panel and the keyboard together.
        appbar.setOnClickListener {
            rl_emlist.visibility = View.GONE
            hideSoftInput(et_input)
        }

        adapter = DaVDetailListAdapter()
        // Tapping a member opens another instance of this activity for that member's teacher_id.
        adapter.setOnItemClickListener { adapter, _, position ->
            val member = adapter.data[position] as Member
            ARouter.getInstance().build("/module_wengu/DaVDetailActivity")
                .withInt("id", member.teacher_id.toInt()).navigation(this)
        }
        rvTeachersWeng.adapter = adapter

        // Sends the tracking event for the tab that becomes selected. Bottom-bar switching is done
        // by a second listener added when the tabs are built.
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                viewPagerSelectTrackAdd(position)
            }


        })
    }

    /**
     * A null contentStr means a stock message, so type becomes "stock" and the list is stored as
     * JSON. Otherwise the text itself is sent with type "text". Both kinds carry contentId and
     * teacherName.
     */
    private fun sendMessage(contentStr: String?,contentList: ArrayList<SendMessageStockReq>?): SendMessageReq {
        val send = SendMessageReq()
        if(contentStr == null){
            send.type = "stock"
            send.content = GsonUtils.toJson(contentList)
        }else {
            send.type = "text"
            send.content =contentStr
        }

        send.teacher_id = contentId
        send.teacher_name = teacherName
        return send
    }

    /**
     * Holds contentId as a string, set in initView, for the tracking calls.
     */
    private var teacherId=""
    /**
     * Maps the tag_id of the tab at this index to a fixed module key and tracks it with teacherId
     * and the tab label. Tag ids outside "1" to "8" track nothing, and an empty tabs list returns
     * early.
     */
    fun viewPagerSelectTrackAdd(index:Int){
        if(tabs.isEmpty()){
            return
        }
        when(  tabs[index].tag_id){
            "1"->{ Track.addTrackInfo("mo_24","evt_1",null, teacherId, tabs[index].tag,null) }
            "2"->{Track.addTrackInfo("mo_25","evt_1",null, teacherId, tabs[index].tag,null) }
            "3"->{Track.addTrackInfo("mo_63","evt_1",null, teacherId, tabs[index].tag,null) }
            "4"->{Track.addTrackInfo("mo_64","evt_1",null, teacherId, tabs[index].tag,null) }
            "5"->{Track.addTrackInfo("mo_65","evt_1",null, teacherId, tabs[index].tag,null) }
            "6"->{Track.addTrackInfo("mo_26","evt_1",null, teacherId, tabs[index].tag,null) }
            "7"->{Track.addTrackInfo("mo_66","evt_1",null, teacherId, tabs[index].tag,null) }
            "8"->{Track.addTrackInfo("mo_67","evt_1",null, teacherId, tabs[index].tag,null) }
        }

    }

    override fun initListener() {
        super.initListener()
        // 发送消息
        teamViewModel.sendMessageLiveData.observe(this, Observer{
            rl_emlist.visibility = View.GONE
            hideSoftInput(et_input)
            et_input.setText("")

            EventBus.getDefault().post(AddHuDongDataEvent(it))
        })

        // Second step of the logged-in path: the user's sverId is needed to request the team.
        touguViewModel.getUserInfoLiveData.observe(this, Observer {
            if (it != null) {
                touguViewModel.getTeam(it.sverId.toInt(), contentId.toLong())
            }
        })

        // A null response only shows a toast. A non-null one always refreshes the header, but
        // fragments are built only while mFragments is empty, so later responses do not rebuild
        // the pager.
        touguViewModel.getTeamLiveData.observe(this, Observer {
            if (it != null) {
                investorResp = it
                bar_title.text = it.teacher_name
                bar_right.text = "其他老师"
                tv_name.text = it.user_label
                Glide.with(this)
                    .load(it.teacher_logo)
                    .error(R.mipmap.ic_default_avatar)
                    .fitCenter().into(iv_avatar)
                tv_introduce_end.setText(it.teacher_info.trim().replace("\n", ""))

                // The dialog gets the activity and investorResp and is kept in a field so onStop
                // can dismiss it.
                tv_introduce_end.setOnClickListener {
                    dialogTeacherInfo = DialogTeacherInfo(this, investorResp)
                    dialogTeacherInfo?.show()
                }

                // Only the two position names shown here get a position badge; every other
                // position hides it.
                if (it.position_name == "队长" || it.position_name == "副队长") {
                    Glide.with(this)
                        .load(it.position_pic)
                        .fitCenter()
                        .into(iv_position)
                } else {
                    iv_position.visibility = View.GONE
                }

                // The certificate number is shown only for role_id 1001 or 0. INVISIBLE keeps its
                // space in the layout.
                if (it.role_id != 1001 && it.role_id != 0) {
                    tv_number.visibility = View.INVISIBLE
                } else {
                    tv_number.visibility = View.VISIBLE
                    tv_number.text = "证书编号：" + it.teacher_num
                }

                // is_follow 0 gives the outlined "+关注" style; any other value gives the "已关注"
                // style.
                if (investorResp.is_follow == 0) {
                    tv_care_state.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_red_circle_corner)
                    tv_care_state.text = "+关注"
                    tv_care_state.setTextColor(Color.parseColor("#C99E79"))
                } else {
                    tv_care_state.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_white_circle_corner)
                    tv_care_state.text = "已关注"
                    tv_care_state.setTextColor(Color.parseColor("#7C7B83"))
                }
                // The click uses the teacherId and is_follow of the response that set this
                // listener, and only after the login check passes.
                tv_care_state.setOnClickListener { _ ->
                    if (isLogin2Jump()) {
                        touguViewModel.follow(it.teacherId.toInt(), it.is_follow)
                    }
                }
                // Tags whose data lists are empty are dropped here, so each remaining tag adds
                // exactly one title and one page below.
                tabs.clear()
                tabs = it.tabs_data.filter { tab -> hasPage(tab, it) }.toMutableList()
                // Tracks the first page once, since onPageSelected does not fire for the page that
                // is shown first.
                if(!isInitAddTrack&&view_pager.currentItem==0) {
                    viewPagerSelectTrackAdd(0)
                    isInitAddTrack = !isInitAddTrack
                }


                if (tabs.isNotEmpty() && mFragments.size == 0) {
                    tabs.forEach { tag ->
                        mTitles.add(tag.tag)
                        // Tag "2" and tag "3" each choose a fragment by list size. More than one
                        // entry gives a fragment that receives the whole list in a Bundle; exactly
                        // one gives a fragment bound to that entry's tag_id. hasPage has already
                        // excluded empty lists.
                        when (tag.tag_id) {
                            "1" -> {
                                mFragments.add(
                                    HuDongFragment.getInstance(
                                        it.teacherId.toInt(),
                                        it.teacher_name,
                                        this::class.java.name
                                    )
                                )

                            }
                            "2" -> {
                                val tagList = it.cl_data as ArrayList<Tag>
                                if (tagList.size > 1) {
                                    var ceNueFragment = CeNueFragment.getInstance()
                                    var bundle = Bundle()
                                    bundle.putSerializable("tagList", tagList)
                                    bundle.putInt("id", it.teacherId.toInt())
                                    bundle.putString("code", code)
                                    ceNueFragment.arguments = bundle
                                    mFragments.add(ceNueFragment)
                                } else if (tagList.size == 1) {
                                    mFragments.add(
                                        TGDavTeacherCeNueListFragment.getInstance(
                                            it.teacherId.toInt(),
                                            tagList[0].tag_id.toInt(),
                                            code
                                        )
                                    )
                                }
                            }
                            "3" -> {
                                val tagList = it.video_data as ArrayList<Tag>
                                if (tagList.size > 1) {
                                    var fuWuKeFragment = FuWuKeFragment.getInstance()
                                    var bundle = Bundle()
                                    bundle.putSerializable("tagList", tagList)
                                    bundle.putInt("id", it.teacherId.toInt())
                                    fuWuKeFragment.arguments = bundle
                                    mFragments.add(fuWuKeFragment)
                                } else if (tagList.size == 1) {
                                    mFragments.add(
                                        FWKFragment.getInstance(
                                            it.video_data[0].tag_id,
                                            it.teacherId
                                        )
                                    )
                                }


                            }
                            "4" -> {
                                mFragments.add(
                                    TeSeZhiBiaoFragment.getInstance(
                                        it.teacherId,
                                        it.teacher_name
                                    )
                                )
                            }

                            "5" -> {
                                mFragments.add(
                                    ZhanFaKeFragment.getInstance(
                                        it.teacherId,
                                        it.teacher_name,
                                        it.teacher_logo
                                    )
                                )
                            }
                            "6" -> {
                                mFragments.add(TGDavZiXunListFragment.getInstance(it.teacherId.toInt()))
                            }

                            "7" -> {
                                mFragments.add(ZBKFragment.getInstance(it.live_data[0].tag_id))
                            }
                            "8" -> {
                                mFragments.add(YearFragment.getInstance())
                            }
                        }
                    }

                    // The first title decides the initial bottom bar. With no titles, both the
                    // input bar and the scroll button are hidden.
                    if (mTitles.isNotEmpty()) {
                        changeButtom(mTitles.get(0))
                    } else {
                        ll_bottom.visibility = View.GONE
                        iv_tiptop.visibility = View.GONE
                    }
                    // The team section is hidden, but the member adapter still receives
                    // member_list.
                    Yl_team.visibility = View.GONE
                    adapter.setNewData(it.member_list)
                    // Each page change hides the keyboard and updates the bottom bar for the new
                    // title. mTitles and mFragments are aligned, so position indexes both.
                    view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {

                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {

                        }

                        override fun onPageSelected(position: Int) {
                            hideSoftInput(et_input)
                            changeButtom(mTitles.get(position))
                        }
                    })
                    // With four or fewer pages the tab titles share the width evenly; with more
                    // they keep their natural width.
                    initIndicator(mFragments.size <= 4)
                    navigator?.notifyDataSetChanged()
                    fragmentPagerAdapter?.notifyDataSetChanged()
                    setOffscreenPageLimit(mTitles.size)
                    // obj is checked only after the pages exist, because the jump needs the
                    // position of "策略" in mTitles.
                    if (TextUtils.isNotEmpty(obj)) {
                        loactionFragmentPosition()
                    }
                }
            } else {
                ToastUtils.showLong("无法获取老师信息")
            }
        })

    }

    private var dialogTeacherInfo: DialogTeacherInfo? = null
    /**
     * Starts with the input bar hidden, then sets both controls for the title. "资讯" shows only the
     * scroll button. "策略" shows it only for a logged-in user with permission 1. "互动" shows the
     * input bar only when logged in, permission is 1 and pageId is 1. Any other title hides both.
     */
    fun changeButtom(title: String) {

        ll_bottom.visibility = View.GONE

        when (title) {
            "资讯" -> {
                ll_bottom.visibility = View.GONE
                iv_tiptop.visibility = View.VISIBLE
            }
            "互动" -> {
                if (isLogin() && Constants.permission == 1) {
                    when (pageId) {
                        0 -> {
                            ll_bottom.visibility = View.GONE
                            iv_tiptop.visibility = View.GONE
                        }
                        1 -> {
                            ll_bottom.visibility = View.VISIBLE
                            iv_tiptop.visibility = View.GONE
                        }
                    }
                }else{
                    ll_bottom.visibility = View.GONE
                    iv_tiptop.visibility = View.GONE
                }

            }
            "策略" -> {
                if (isLogin() && Constants.permission == 1) {
                    ll_bottom.visibility = View.GONE
                    iv_tiptop.visibility = View.VISIBLE
                }else{
                    ll_bottom.visibility = View.GONE
                    iv_tiptop.visibility = View.GONE
                }
            }
            else -> {
                ll_bottom.visibility = View.GONE
                iv_tiptop.visibility = View.GONE
            }
        }
    }

    /**
     * Tags "2" and "3" get a page only when their data list has entries; unknown tag ids never get
     * one.
     */
    private fun hasPage(tab: Tag, detail: TeamDetail): Boolean = when (tab.tag_id) {
        "1", "4", "5", "6", "7", "8" -> true
        "2" -> (detail.cl_data as ArrayList<*>).isNotEmpty()
        "3" -> (detail.video_data as ArrayList<*>).isNotEmpty()
        else -> false
    }

    /**
     * Selects the "策略" page, then posts obj so that page can pick the matching sub-tag.
     */
    private fun loactionFragmentPosition() {
        view_pager.currentItem = getFragmentPosion()
        EventBus.getDefault().post(CeLueTagSelectEvent(obj!!))
    }

    /**
     * Returns the index of the first "策略" title, or 0 when none is found. With titles "互动", "策略",
     * "资讯" it returns 1.
     */
    private fun getFragmentPosion(): Int {
        mTitles.forEachIndexed { index, s ->
            if ("策略" == s) {
                return index
            }
        }
        return 0
    }

    /**
     * Runs again on login events. A logged-in user fetches user info and permission, and the team
     * follows from the user-info observer. A logged-out user fetches the team with only the
     * teacher id.
     */
    override fun initData() {
        super.initData()
        val userInfo = UserLogin.getUserInfo()
        if (userInfo != null) {
            touguViewModel.getUserInfo()
            val stringex = HawkSpUtitls.get("objectID", "")
            teamViewModel.getPermission(stringex)
        } else {
            touguViewModel.getTeam(teacherId = contentId.toLong())
        }
        // The stored permission is read later by changeButtom. The input bar is shown only when
        // the current page title is "互动", pageId is 1 and permission is 1.
        teamViewModel.getPermissionLiveData.observe(this, Observer {
            if (it != null) {
                Constants.permission = it.permission
                if (isLogin() && it.permission == 1 && mTitles.getOrNull(view_pager.currentItem) == "互动" && pageId == 1) {
                    ll_bottom.visibility = View.VISIBLE
                    iv_tiptop.visibility = View.GONE
                } else {
                    ll_bottom.visibility = View.GONE
                    iv_tiptop.visibility = View.GONE
                }
            }
        })
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        when (any) {
            is LoginStatusEvent -> {
                initData()
            }
            is ActionEvent -> {
                if (any.action == 1) {
                    initData()
                }
            }
            is DigLogIsShowEvent -> {
                // Only events whose flag is this class name toggle the input bar and record pageId
                // for later tab changes.
                if (any.flag == this::class.java.name) {
                    when (any.isShow) {
                        0 -> {
                            pageId = 0
                            ll_bottom.visibility = View.GONE
                        }
                        1 -> {
                            pageId = 1
                            ll_bottom.visibility = View.VISIBLE
                        }
                    }

                }
            }
            is RefreshStockEvent->{
                if (any.type.isNotBlank()){
                    val split = any.type.split(",")
                    val list=ArrayList<SendMessageStockReq>()
                    split.forEach {
                        var send = SendMessageStockReq()
                        val nameEnd = it.indexOf("(")
                        val name = it.substring(0,nameEnd)
                        send.zhongWenJianCheng =name
                        val codeStart = it.indexOf("(")+1
                        val codeEnd = it.indexOf(")")
                        val code = it.substring(codeStart,codeEnd)
                            send.obj=code
                        list.add(send)

                    }


                    teamViewModel.sendMessage(sendMessage(null,list))
                }

            }
        }
    }

    /**
     * The dialog is dismissed only when the activity is finishing; the keyboard is hidden on every
     * stop.
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            dialogTeacherInfo?.dismiss()
        }
        hideSoftInput(et_input)
    }


    /**
     * Builds a new navigator each call. Titles come from mTitles, a tap on a title selects that
     * page, and the indicator line is 32dp by 3dp. The helper then keeps the indicator in sync
     * with the pager.
     */
    private fun initIndicator(boolean: Boolean) {
        navigator = CommonNavigator(this)
        navigator?.isAdjustMode = boolean
        navigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(
                    this@DaVDetailActivity,
                    com.jiuwei.common.R.color.title
                )
                simplePagerTitleView.selectedColor = ContextCompat.getColor(
                    this@DaVDetailActivity,
                    com.jiuwei.common.R.color.colorAccent
                )
                simplePagerTitleView.textSize = 15F
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.paint.flags =
                    simplePagerTitleView.paint.flags or Paint.FAKE_BOLD_TEXT_FLAG
                simplePagerTitleView.setOnClickListener {
                    view_pager?.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(
                    ContextCompat.getColor(
                        this@DaVDetailActivity,
                        com.jiuwei.common.R.color.colorAccent
                    )
                )
                indicator.lineWidth = SizeUtils.dp2px(32f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                return indicator
            }

            override fun getCount(): Int {
                return mTitles.size
            }
        }
        magic_indicator?.navigator = navigator
        ViewPagerHelper.bind(magic_indicator, view_pager)
    }

    override fun getPageKey(): String {
        return "pg_64"
    }

    /**
     * Back first closes an open emoji panel and consumes the key. Otherwise it calls
     * onBackPressedSupport and returns false. Other keys go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (rl_emlist.visibility == View.VISIBLE) {
                    rl_emlist.visibility = View.GONE
                    true
                } else {
                    onBackPressedSupport()
                    false
                }
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }

    }

    /**
     * ID and OBJ match the extra keys "id" and "obj" that the injector reads.
     */
    companion object {
        const val ID = "id"
        const val OBJ = "obj"
        fun jumpToCurrentPage(context: Context, id: Int) {
            ARouter.getInstance().build("/module_wengu/DaVDetailActivity")
                .withInt("id", id)
                .navigation(context)
        }

        /**
         * The obj extra makes the page open on the "策略" tab once the pages are built.
         */
        fun jumpToCurrentPage(context: Context, id: Int, obj: String) {
            ARouter.getInstance().build("/module_wengu/DaVDetailActivity")
                .withInt("id", id)
                .withString("obj", obj).navigation(context)
        }
    }

    /**
     * Puts the emoji grid into rl_emlist and links it to et_input. Choosing an emoji appends its
     * content text with an image span, and delete removes a whole bracketed token at once.
     */
    private fun initExpressionList() {
        //往fragment中添加Fragment
        val fragment = FaceFragment.Instance()

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.rl_emlist, fragment)
        fragmentTransaction.commit()
        fragment.setOnEmoJiClickListener(object : FaceFragment.OnEmojiClickListener {
            override fun onEmojiDelete() {
                try {
                    val text = et_input.text.toString()
                    if (text.isEmpty()) {
                        return
                    } else {
                        // When the text ends in "]", everything from the last "[" to the end is
                        // deleted, so "ab[x]" becomes "ab". Any other ending, or a "]" with no
                        // "[", sends one DEL key to the field.
                        val s = text.substring(text.length - 1, text.length)
                        if ("]" == s) {
                            val st = text.lastIndexOf("[")
                            if (st == -1) {
                                val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                                et_input.onKeyDown(KeyEvent.KEYCODE_DEL, event)
                                return
                            }
                            et_input.text.delete(st, text.length)

                        } else {
                            val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                            et_input.onKeyDown(KeyEvent.KEYCODE_DEL, event)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onEmojiClick(emoji: Emoji) {
                // The span covers the full content string, so the field shows the image while its
                // text stays the content string used for sending.
                val imageSpan = ImageSpan(
                    this@DaVDetailActivity,
                    BitmapFactory.decodeResource(resources, emoji.imageUri)
                )
                val spannableString = SpannableString(emoji.content)
                spannableString.setSpan(
                    imageSpan,
                    0,
                    emoji.content.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                et_input.append(spannableString)
            }
        })

        //表情图标
        iv_open.setOnClickListener {
            //隐藏软件盘
            hideSoftInput(et_input)
            et_input.clearFocus()
            //修改状态
            if (rl_emlist.visibility == View.VISIBLE) {
                rl_emlist.visibility = View.GONE
            } else {
                rl_emlist.visibility = View.VISIBLE
            }
        }


        // Focusing the input closes the emoji panel, which leaves the keyboard in its place.
        et_input.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                rl_emlist.visibility = View.GONE
            }
        }
    }

    fun hideSoftInput(mEdit: EditText) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEdit.windowToken, 0)
    }

    /**
     * Each row shows the name, the intro with all spaces removed and teacher_logo2 from the
     * Member.
     */
    class DaVDetailListAdapter : BaseQuickAdapter<Member, BaseViewHolder>(
        R.layout.wengu_fragment_teacherdetails_itme
    ) {
        override fun convert(helper: BaseViewHolder, item: Member) {
            helper.setText(R.id.tv_title, item.teacher_name)
            helper.setText(R.id.tv_sub_title, item.teacher_info.replace(" ", ""))
            Glide.with(mContext).load(item.teacher_logo2).fitCenter()
                .into(helper.getView<ImageView>(R.id.riv_ad))
        }
    }

    /**
     * Scales only the alpha and keeps the RGB. Opaque 255 with factor 0.5 gives 127.5, which
     * rounds to 128; factor 0 gives a fully transparent color.
     */
    fun adjustAlpha(color: Int, factor: Float): Int {
        val alpha = (Color.alpha(color) * factor).roundToInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }
}
