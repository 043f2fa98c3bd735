/*
 * Shows a teacher's team page: a header with avatar, introduction and follow button, a tabbed
 * pager whose pages are built from the team reply, a member list, and a bottom input bar with an
 * emoji panel and a stock picker for posting messages. Data arrives in a chain. When a user is
 * logged in, a user info request runs, and its reply calls getTeam. The team reply fills the
 * header, filters tabs through hasPage and builds the fragments and indicator once, then refreshes
 * the members. Page selection drives both tracking and bottom bar visibility, and EventBus events
 * feed back into onEvent. teamDetail is lateinit, so sending a message or handling a follow
 * ActionEvent needs a team reply to have arrived first.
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

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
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
import com.github.customview.MyTextView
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
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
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
import com.umeng.analytics.MobclickAgent

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.wengu_activity_teamdetail.*

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.EventBus

class TeamDetailActivity : CommonBaseActivity() {
    /**
     * Set from every team reply. sendMessage reads it for the teacher name, and the ActionEvent
     * handler writes is_follow into it.
     */
    private lateinit var teamDetail: TeamDetail
    /**
     * Count of tabs left after hasPage filtering. initIndicator gets adjust mode when it is 4 or
     * less.
     */
    private var tagSize: Int = 0

    /**
     * Filled from the "id" extra. When it is non-empty, every team reply moves the pager to the
     * "策略" page and posts obj.
     */
    @JvmField
    @Autowired
    var teamId: String? = ""

    /**
     * Filled from the "obj" extra and posted in a CeLueTagSelectEvent, or as an empty string when
     * null.
     */
    @JvmField
    @Autowired
    var obj: String? = null

    /**
     * Filled from the "contentId" extra. It is used for anyId and tracking, and sendMessage parses
     * it with Integer.parseInt, so it must hold digits before a message is sent.
     */
    @JvmField
    @Autowired
    var contentId = ""

    /**
     * Replaced on every team reply by the tabs_data entries that have a page. Pager positions are
     * used to index this list for tracking.
     */
    private var tabs = mutableListOf<Tag>()

    /**
     * Filled from the "sverId" extra, default 0. Each user info reply writes it into the saved
     * user info.
     */
    @JvmField
    @Autowired
    var sverId = 0

    private lateinit var adapter: MemberAdapter
    private lateinit var teamViewModel: TeamViewModel
    private lateinit var touguViewModel: TouguViewModel
    /**
     * Stops the first-page track from firing again on later team replies.
     */
    var isInitAddTrack = false
    /**
     * Set to 0 or 1 only by DigLogIsShowEvent. changeButtom reads it for the "互动" page.
     */
    var pageId = 0

    override fun getLayoutRes(): Int {
        return R.layout.wengu_activity_teamdetail
    }

    /**
     * Scales only the alpha channel and keeps the colour's RGB. For example, alpha 255 with factor
     * 0.25 gives 63.75, which rounds to 64.
     */
    fun adjustAlpha(color: Int, factor: Float): Int {
        val alpha = (Color.alpha(color) * factor).roundToInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Supplies the pager view to the base activity.
     */
    override fun getViewPager(): ViewPager {
        return findViewById(R.id.view_pager)
    }

    /**
     * Supplies the indicator view to the base activity.
     */
    override fun getMagicIndicator(): MagicIndicator {
        return findViewById(R.id.magic_indicator)
    }

    override fun initView(intents: Intent) {
        super.initView(intents)
        // Hands contentId to the base class field anyId.
        anyId = contentId
        bar_title.text = "战队内训营"
        bar_right.text = "其他老师"
        MobclickAgent.onEvent(this, "team_zdvip_zdnxy_click")
        StatusBarUtil.setSystemBar(this, ContextCompat.getColor(this, R.color.colorDav1))
        // Puts the emoji panel into rl_emlist and wires the input field's emoji, delete and focus
        // handling.
        initExpressionList()
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
        // Only a logged-in user starts the fetch. Its reply triggers getTeam, so the team content
        // loads only through this chain.
        if (UserLogin.getUserInfo() != null) {
            touguViewModel.getUserInfo()
        }
        // When the input holds nothing but spaces, the two saved stock keys are cleared before the
        // stock page opens.
        iv_gp.onClick {
            if (TextUtils.isEmpty(et_input.text.toString().trim())) {
                HawkSpUtitls.save("searchstock", "")
                HawkSpUtitls.save("mystock", "")
            }
            ARouter.getInstance()
                .build("/module_optional/TeamStockActivity")
                .navigation(this)
        }
        ic_back.onClick {
            setNavigationOnClickListener()
        }
        // Text of 1 to 200 characters is sent as a text message. Emoji count by the characters of
        // their text content, because they are inserted as spans over that text.
        tv_send.onClick {
            val content = et_input.text.toString()
            if (content.isEmpty()) {
                ToastUtils.showLong("消息不能为空！")
            } else if (content.length > 200) {
                ToastUtils.showLong("单次发言不能超过200字，请删减之后再发送")
            } else {
                teamViewModel.sendMessage(sendMessage(content, null))
            }
        }
        bar_right.onClick {
            ARouter.getInstance()
                .build("/module_wengu/DavSquareActivity")
                .navigation(this)
        }
        iv_tiptop.visibility = View.VISIBLE
        // Casts whatever fragment is on screen to TrackBaseFragment and asks it to scroll its list
        // back.
        iv_tiptop.setOnClickListener {
            val fragment = fragmentPagerAdapter?.getItem(viewPager.currentItem)
            (fragment as TrackBaseFragment).takeRecycleView()
        }
        // Fades the toolbar in as the app bar collapses. With totalScrollRange 400 and
        // verticalOffset -100, the factor is 0.25, and offset 0 gives a fully transparent toolbar.
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            mToolbar.setBackgroundColor(
                adjustAlpha(
                    ContextCompat.getColor(
                        this,
                        R.color.colorDav1
                    ), Math.abs(verticalOffset) .toFloat() / appBarLayout.totalScrollRange)
            )
        })
        // Tapping the header closes both the emoji panel and the keyboard.
        appbar.setOnClickListener {
            rl_emlist.visibility = View.GONE
            hideSoftInput(et_input)
        }
        adapter = MemberAdapter()
        // Opens the tapped member's own detail page, passing teacher_id converted to Int as "id".
        adapter.setOnItemClickListener { adapter1, view, position ->
            val teacher = adapter1.data[position] as Member
            MobclickAgent.onEvent(this, "team_zdvip_zdnxy_qtls_click", teacher.teacher_name)
            ARouter.getInstance()
                .build("/module_wengu/DaVDetailActivity")
                .withInt("id", teacher.teacher_id.toInt())
                .navigation(this)

        }
        rvTeachers.adapter = adapter
        // This listener only does tracking. A second listener added in the team reply switches the
        // bottom bar per page.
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
     * Maps a page's tag_id to its tracking module code and sends it with contentId and the tab
     * title. Tag ids outside "1" to "8" send nothing, and nothing is sent before the first team
     * reply fills tabs. Pager positions can index tabs because hasPage keeps only tabs that
     * produce exactly one fragment each.
     */
    fun viewPagerSelectTrackAdd(position: Int) {
        if (tabs.isEmpty()) {
            return
        }
        when (tabs[position].tag_id) {
            "1" -> {
                Track.addTrackInfo("mo_24", "evt_1", null, contentId, tabs[position].tag)
            }
            "2" -> {
                Track.addTrackInfo("mo_25", "evt_1", null, contentId, tabs[position].tag)
            }
            "3" -> {
                Track.addTrackInfo("mo_63", "evt_1", null, contentId, tabs[position].tag)
            }
            "4" -> {
                Track.addTrackInfo("mo_64", "evt_1", null, contentId, tabs[position].tag)
            }
            "5" -> {
               Track.addTrackInfo("mo_65", "evt_1", null, contentId, tabs[position].tag)
            }
            "6" -> {
                Track.addTrackInfo("mo_26", "evt_1", null, contentId, tabs[position].tag)
            }
            "7" -> {
                Track.addTrackInfo("mo_66", "evt_1", null, contentId, tabs[position].tag)
            }
            "8" -> {
               Track.addTrackInfo("mo_67", "evt_1", null, contentId, tabs[position].tag)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // Runs after a message has been sent. It closes the panel and keyboard, clears the input,
        // and broadcasts the returned data so the interaction page can append it.
        teamViewModel.sendMessageLiveData.observe(this, Observer {
            rl_emlist.visibility = View.GONE
            hideSoftInput(et_input)
            et_input.setText("")
            EventBus.getDefault().post(AddHuDongDataEvent(it))
        })
        // Stores the sverId extra in the saved user info, then loads the team using the sverId
        // from this reply, parsed as an Int.
        touguViewModel.getUserInfoLiveData.observe(this, Observer {
            it?.let {
                val userInfo = UserLogin.getUserInfo()
                if (userInfo != null) {
                    userInfo.sverId = sverId
                    UserLogin.saveUserInfo(userInfo)
                }
                touguViewModel.getTeam(Integer.parseInt(it.sverId))
            }
        })
        // Runs on every team reply. The header, tabs list and member list are refreshed each time,
        // but the pages are built only once.
        touguViewModel.getTeamLiveData.observe(this, Observer {
            it.let {
                teamDetail = it
                tv_name.text = it.teacher_name
                Glide.with(this)
                    .load(it.teacher_logo)
                    .error(R.mipmap.ic_default_avatar)
                    .fitCenter().into(iv_avatar)
                // Only the two leader position names get the position badge image. Every other
                // position hides the badge.
                if (it.position_name == "队长" || it.position_name == "副队长") {
                    Glide.with(this)
                        .load(it.position_pic)
                        .fitCenter().into(iv_position)
                } else {
                    iv_position.visibility = View.GONE
                }
                // Toggles the introduction between 2 lines and unlimited lines, swapping the arrow
                // icon to match.
                iv_expand.setOnClickListener {
                    if (tv_introduce_end.maxLines != 2) {
                        tv_introduce_end.maxLines = 2
                        iv_expand.setImageResource(R.mipmap.ic_xia)

                    } else {
                        tv_introduce_end.maxLines = Integer.MAX_VALUE
                        iv_expand.setImageResource(R.mipmap.ic_shang)
                    }
                }
                // Newlines are removed, so the introduction reads as one paragraph before it is
                // clamped to 2 lines.
                tv_introduce_end.text = it.teacher_info.trim().replace("\n", "")

                // Role ids 1001 and 0 show the certificate number. Other roles use INVISIBLE, so
                // the row keeps its space.
                if (it.role_id == 1001 ||
                    it.role_id == 0
                ) {
                    tv_number.visibility = View.VISIBLE
                    tv_number.text = "证书编号：${it.teacher_num}"
                } else {
                    tv_number.visibility = View.INVISIBLE
                }
                // An is_follow of 0 means not followed. Any other value shows the followed style.
                if (it.is_follow == 0) {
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
                // it is the same object as teamDetail, so when the ActionEvent handler updates
                // teamDetail.is_follow, the next click sends the new state. The request goes out
                // only when isLogin2Jump returns true.
                tv_care_state.setOnClickListener { _ ->
                    if (isLogin2Jump()) {
                        touguViewModel.follow(it.teacherId.toInt(), it.is_follow)
                    }
                }
                tabs.clear()
                // Drops tabs with no page, so positions in tabs, mTitles and mFragments stay
                // aligned one to one.
                tabs = it.tabs_data.filter { tab -> hasPage(tab, it) }.toMutableList()
                // 设置第一个页面埋点
                if (!isInitAddTrack && view_pager.currentItem == 0) {
                    viewPagerSelectTrackAdd(0)
                    isInitAddTrack = !isInitAddTrack
                }
                tagSize = tabs.size
                if (!tabs.isEmpty()) {
                    // Pages are built only while mFragments is empty, so later replies such as
                    // reloads after login leave the existing pages in place.
                    if (mFragments.size == 0) {
                        tabs.forEach { tab ->
                            mTitles.add(tab.tag)
                            when (tab.tag_id) {
                                "1" -> {
                                    mFragments.add(HuDongFragment.getInstance(it.teacherId.toInt(),it.teacher_name, javaClass.name))
                                }
                                "2" -> {
                                    // More than one strategy tag gets a tabbed CeNueFragment with
                                    // the whole tag list. Exactly one tag gets a plain list for
                                    // that tag's id. hasPage has already ruled out an empty list.
                                    var arrayList = it.cl_data as ArrayList<*>
                                    if (arrayList.size > 1) {
                                        val instance = CeNueFragment.getInstance()
                                        val mBundle = Bundle()
                                        arrayList = arrayList as ArrayList<Tag>
                                        mBundle.putSerializable("tagList", arrayList)
                                        mBundle.putInt("id", it.teacherId.toInt())
                                        instance.arguments = mBundle
                                        mFragments.add(instance)
                                    }
                                    if (arrayList.size == 1) {
                                        mFragments.add(
                                            TGDavTeacherCeNueListFragment.getInstance(
                                                it.teacherId.toInt(),
                                                (arrayList as ArrayList<Tag>)[0].tag_id.toInt()
                                            )
                                        )
                                    }
                                }
                                "3" -> {
                                    // Same split as the strategy tab. Several video tags get
                                    // FuWuKeFragment with the list, and a single tag gets
                                    // FWKFragment for it.
                                    var arrayList = it.video_data as ArrayList<*>
                                    if (arrayList.size > 1) {
                                        val instance = FuWuKeFragment.getInstance()
                                        val mBundle = Bundle()
                                        arrayList = arrayList as ArrayList<Tag>
                                        mBundle.putSerializable("tagList", arrayList)
                                        mBundle.putInt("id", it.teacherId.toInt())
                                        instance.arguments = mBundle
                                        mFragments.add(instance)
                                    }
                                    if (arrayList.size == 1) {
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
                                    mFragments.add(
                                        TGDavZiXunListFragment.getInstance(it.teacherId.toInt())
                                    )
                                }
                                "7" -> {
                                    // The live page is built from the first live_data tag id only.
                                    mFragments.add(
                                       ZBKFragment.getInstance(it.live_data[0].tag_id)
                                    )
                                }
                                "8" -> {
                                    mFragments.add(
                                        YearFragment.getInstance()
                                    )
                                }
                            }
                        }
                        // Sets the bottom bar for the first page, because onPageSelected will not
                        // fire for it.
                        if (mTitles.isNotEmpty()) {
                            changeButtom(mTitles[0])
                        } else {
                            ll_bottom.visibility = View.GONE
                            iv_tiptop.visibility = View.GONE
                        }
                        // Hides the keyboard and recomputes the bottom bar from the title of the
                        // newly selected page.
                        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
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
                                changeButtom(mTitles[position])
                            }
                        })
                        // For example, 3 tabs spread across the full width in adjust mode, while 5
                        // tabs use a scrolling title bar.
                        initIndicator(tagSize <= 4)
                        fragmentPagerAdapter?.notifyDataSetChanged()
                        // The limit equals the page count, so no page is destroyed while swiping.
                        setOffscreenPageLimit(mTitles.size)
                    }
                }
                // Repeats on every team reply. Each time it jumps to "策略", or to page 0 if there
                // is none, and posts obj.
                if (TextUtils.isNotEmpty(teamId)) loactionFragmentPosition()
                // Replaces the whole member list with this reply's members.
                adapter.setNewData((it.member_list))
            }
        })
    }

    /**
     * Chooses the visibility of the input bar and the scroll-to-top button from a page title. "互动"
     * depends on pageId: 0 hides the bar, 1 shows it, and any other value leaves both views as
     * they are. "资讯" shows only the scroll-to-top button. "策略" shows that button only when logged
     * in with Constants.permission equal to 1. All other titles hide both.
     */
    fun changeButtom(title: String) {
        when (title) {
            "互动" -> {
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
            }
            "资讯" -> {
                ll_bottom.visibility = View.GONE
                iv_tiptop.visibility = View.VISIBLE
            }
            "策略" -> {
                if (isLogin() && Constants.permission == 1) {
                    ll_bottom.visibility = View.GONE
                    iv_tiptop.visibility = View.VISIBLE
                } else {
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
     * Moves to the "策略" page and tells the pages which obj to select, sending an empty string when
     * obj is null.
     */
    private fun loactionFragmentPosition() {
        viewPager.currentItem = getFragmentPosition()
        EventBus.getDefault().post(CeLueTagSelectEvent(obj?:""))
    }

    /**
     * Tags "2" and "3" need a non-empty strategy or video list. Any tag id that is not listed
     * yields no page.
     */
    private fun hasPage(tab: Tag, detail: TeamDetail): Boolean = when (tab.tag_id) {
        "1", "4", "5", "6", "7", "8" -> true
        "2" -> (detail.cl_data as ArrayList<*>).isNotEmpty()
        "3" -> (detail.video_data as ArrayList<*>).isNotEmpty()
        else -> false
    }

    /**
     * Returns the index of the first "策略" title, or 0 when there is none. Two such titles would
     * resolve to the first.
     */
    private fun getFragmentPosition(): Int {
        mTitles.forEachIndexed { index, s ->
            if ("策略" == s) return index
        }
        return 0
    }

    /**
     * Restarts the user info, then team, chain. It runs again on LoginStatusEvent, so logging in
     * reloads the page data.
     */
    override fun initData() {
        super.initData()
        if (UserLogin.getUserInfo() != null) {
            touguViewModel.getUserInfo()
        }
    }

    override fun getPageKey(): String {
        return "pg_27"
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun onStop() {
        super.onStop()
        // Closes the keyboard whenever the activity leaves the screen.
        hideSoftInput(et_input)
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        when (any) {
            is LoginStatusEvent -> {
                initData()
            }
            is SimpleEvent -> {
                when(any) {
                    // Jumps to the "策略" page found by getFragmentPosition.
                    SimpleEvent.CE_LUE -> viewPager.currentItem = getFragmentPosition()
                    else -> {}
                }
            }
            is DigLogIsShowEvent -> {
                // Only events flagged with this class name count. isShow 0 or 1 sets pageId, which
                // changeButtom uses later, and shows or hides the input bar.
                if (any.flag == javaClass.name) {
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
            is RefreshStockEvent -> {
                // Expects comma-separated "name(code)" entries. For example, "AAA(001),BBB(002)"
                // yields two entries, with names AAA and BBB and obj values 001 and 002, which are
                // sent together as one stock message.
                if (any.type.isNotBlank()) {
                    val list = any.type.split(",")
                    val stockList = ArrayList<SendMessageStockReq>()
                    list.forEach {
                        val sendMessageStockReq = SendMessageStockReq()
                        sendMessageStockReq.zhongWenJianCheng =
                            it.substring(0, it.indexOf("("))
                        sendMessageStockReq.obj =
                            it.substring(it.indexOf("(") + 1, it.indexOf(")"))
                        stockList.add(sendMessageStockReq)
                    }
                    teamViewModel.sendMessage(sendMessage(null, stockList))
                }
            }
            is ActionEvent -> {
                // This local contentId shadows the field. The list reload uses the saved
                // "objectID" value and the user's sverId, or 1 when no user is saved.
                val contentId = HawkSpUtitls.get("objectID", "")
                val userInfo = UserLogin.getUserInfo()

                touguViewModel.getTeamList(contentId, userInfo?.sverId ?: 1)
                // Action 1 updates the follow button and teamDetail.is_follow at once, without
                // waiting for a new team reply.
                if (any.action == 1) {
                    if (any.status == 0) {
                        teamDetail.is_follow = any.status
                        tv_care_state.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_red_circle_corner)
                        tv_care_state.text = "+关注"
                        tv_care_state.setTextColor(Color.parseColor("#C99E79"))

                    } else {
                        teamDetail.is_follow = any.status
                        tv_care_state.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_white_circle_corner)
                        tv_care_state.text = "已关注"
                        tv_care_state.setTextColor(Color.parseColor("#7C7B83"))
                    }
                }
            }
        }
    }

    /**
     * Builds a new navigator over mTitles. Tapping a title selects the matching pager page, and
     * the two are bound so the indicator follows swipes.
     */
    private fun initIndicator(isAdjustMode: Boolean) {
        navigator = CommonNavigator(this)
        navigator?.isAdjustMode = isAdjustMode
        navigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = SimplePagerTitleView(context)
                colorTransitionPagerTitleView.normalColor =
                    ContextCompat.getColor(this@TeamDetailActivity, com.jiuwei.common.R.color.title)
                colorTransitionPagerTitleView.selectedColor =
                    ContextCompat.getColor(this@TeamDetailActivity, com.jiuwei.common.R.color.colorAccent)
                colorTransitionPagerTitleView.textSize = 15f
                colorTransitionPagerTitleView.text = mTitles[index]
                // Adds fake bold to the existing paint flags rather than replacing them.
                colorTransitionPagerTitleView.paint.flags =
                    colorTransitionPagerTitleView.paint.flags or Paint.FAKE_BOLD_TEXT_FLAG
                colorTransitionPagerTitleView.setOnClickListener {
                    viewPager?.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(
                    ContextCompat.getColor(
                        this@TeamDetailActivity,
                        com.jiuwei.common.R.color.colorAccent
                    )
                )
                // The underline is a fixed 32dp by 3dp, whatever the title width.
                indicator.lineWidth = SizeUtils.dp2px(32f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                return indicator
            }

            override fun getCount(): Int {
                return mTitles.size
            }
        }
        magicIndicator.navigator = navigator
        viewPager.let { ViewPagerHelper.bind(magicIndicator, it) }
    }

    /**
     * Back first closes an open emoji panel and consumes the key. Otherwise it calls
     * onBackPressedSupport and returns false. Other keys go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var flag = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rl_emlist.visibility == View.VISIBLE) {
                rl_emlist.visibility = View.GONE
                flag = true
            } else {
                onBackPressedSupport()
            }
        } else {
            flag = super.onKeyDown(keyCode, event)
        }
        return flag
    }

    /**
     * Puts a FaceFragment into rl_emlist and wires it to the input field. Emoji go in as image
     * spans over their text codes, so deletion can remove a whole code at once.
     */
    private fun initExpressionList() {
        val fragment = FaceFragment.Instance()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.rl_emlist, fragment)
        transaction.commit()
        fragment.setOnEmoJiClickListener(object : FaceFragment.OnEmojiClickListener {
            override fun onEmojiClick(emoji: Emoji) {
                // emoji.imageUri is passed as a drawable resource id, and the image span covers
                // the full emoji.content text.
                val bitmap =
                    BitmapFactory.decodeResource(
                        this@TeamDetailActivity.resources,
                        emoji.imageUri
                    )
                val imageSpan: ImageSpan = ImageSpan(this@TeamDetailActivity, bitmap)
                val spannableString = SpannableString(emoji.content)
                spannableString.setSpan(
                    imageSpan,
                    0,
                    emoji.content.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                et_input.append(spannableString)
            }

            // If the text ends with "]", everything from the last "[" is removed as one emoji, so
            // "hi[smile]" becomes "hi". With no "[" or any other last character, one DEL key press
            // is sent to the field.
            override fun onEmojiDelete() {
                try {
                    val content = et_input.text.toString()
                    if (content.isEmpty()) {
                        return
                    }
                    val lastChar = content.substring(content.length - 1, content.length)
                    if ("]" == lastChar) {
                        val st = content.lastIndexOf("[")
                        if (st == -1) {
                            val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                            et_input.onKeyDown(KeyEvent.KEYCODE_DEL, event)
                            return
                        }
                        et_input.text.delete(st, content.length)
                        return
                    }
                    val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                    et_input.onKeyDown(KeyEvent.KEYCODE_DEL, event)
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Hides the keyboard and clears focus before toggling, so the panel and the keyboard never
        // show together.
        iv_open.setOnClickListener {
            hideSoftInput(et_input)
            et_input.clearFocus()
            if (rl_emlist.visibility == View.VISIBLE) {
                rl_emlist.visibility = View.GONE
            } else {
                rl_emlist.visibility = View.VISIBLE
            }
        }
        // Focusing the input closes the panel, because the keyboard is about to open.
        et_input.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                rl_emlist.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the keyboard attached to this field's window, with no flags.
     */
    fun hideSoftInput(editText: EditText) {
        val service = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        service.hideSoftInputFromWindow(editText.windowToken, 0)
    }


    /**
     * A null contentStr means a stock message, whose content is the JSON of contentList. Anything
     * else is a text message. Both take teacher_id from contentId and the name from teamDetail.
     */
    private fun sendMessage(
        contentStr: String?,
        contentList: ArrayList<SendMessageStockReq>?
    ): SendMessageReq {
        val sendMessageReq = SendMessageReq()
        if (contentStr == null) {
            sendMessageReq.type = "stock"
            sendMessageReq.content = GsonUtils.toJson(contentList)
        } else {
            sendMessageReq.type = "text"
            sendMessageReq.content = contentStr
        }
        sendMessageReq.teacher_id = Integer.parseInt(contentId)
        sendMessageReq.teacher_name = teamDetail.teacher_name
        return sendMessageReq

    }


    /**
     * Binds each member row. Only the two leader position names get a coloured position label, and
     * every other member's label is hidden.
     */
    inner class MemberAdapter :
        BaseQuickAdapter<Member, BaseViewHolder>(R.layout.wengu_fragment_teacherdetails_itme) {
        override fun convert(helper: BaseViewHolder, item: Member) {
            val tvPosition = helper.getView<MyTextView>(R.id.tv_position)
            tvPosition.text = item.position_name
            when (item.position_name) {
                "队长" -> {
                    tvPosition.visibility = View.VISIBLE
                    tvPosition.setSolidColor(ContextCompat.getColor(mContext, R.color.color_orange_lite))
                    tvPosition.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_orange_lite))
                }
                "副队长" -> {
                    tvPosition.visibility = View.VISIBLE
                    tvPosition.setSolidColor(ContextCompat.getColor(mContext, R.color.color_siver_lite))
                    tvPosition.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_siver_lite))
                }
                else -> {
                    tvPosition.visibility = View.GONE
                }
            }
            // Called after the colours are set, so the label is finished with them applied.
            tvPosition.complete()
            helper.setText(R.id.tv_title, item.teacher_name)
            // Spaces are stripped from the member's introduction before it is shown.
            helper.setText(R.id.tv_sub_title, item.teacher_info.replace(" ", ""))
            Glide.with(mContext)
                .load(item.teacher_logo2)
                .fitCenter()
                .into(helper.getView<ImageView>(R.id.riv_ad))
        }

    }

}
