/*
 * Shows a team VIP screen built from several independently loaded sections. Start-up triggers a
 * pull-to-refresh, whose handler re-fetches team user info. That observer stores the returned
 * sverId and then requests the icon layout, the strategy history, course tags and column articles,
 * and each has its own observer that fills or hides one section. The icon observer also copies
 * per-code lock flags into the s2 fields; click handlers and adapter rows read those fields at
 * click time and pass them to ContentLockerUtil before navigating. Events from the bus update
 * praise counts in place, or restart the user-info chain after login or sverId changes.
 */
package com.syderel.team.fragment

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.team.R
import com.syderel.team.activity.TeachCourseActivity
import com.syderel.team.activity.TeachCourseVideoActivity
import com.syderel.team.activity.TeamCeLueActivity
import com.syderel.team.activity.ZTTZActivity
import com.syderel.team.adapter.VipListAdapter
import com.weldenia.common.AppConst
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.ZiXunInfoResp.Article
import com.weldenia.common.bean.req.TeamVipCeNueBean
import com.weldenia.common.bean.hq.PageSettingBean
import com.weldenia.common.bean.team.Course
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.ContentLockerUtil
import com.weldenia.common.util.NumberConvertUtil
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.dataformat.DateTimeUtils
import com.weldenia.common.vm.TeamViewModel
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

/**
 * Implements View.OnClickListener itself, so every view registered in initView funnels into the
 * single id-based onClick below.
 */
class TramVipFragment : BaseSimpleFragment(), View.OnClickListener {
    /**
     * Assigned in initView; each observer in initListener and the refresh handler dereference it,
     * so initView must have run before those are reached.
     */
    private lateinit var teamViewModel: TeamViewModel
    private lateinit var touguViewModel: TouguViewModel
    /**
     * Filled only when getTeamLiveData delivers a team; the vip_zdnxy icon and llNowRun both pass
     * it as contentId, so taps before that arrive send the initial value.
     */
    private var teacherId="";

    private var curPosition: Int? = null
    /**
     * Recreated each time column articles arrive; onEvent mutates its current items in place for
     * praise updates.
     */
    private lateinit var teamColumnAdapter: TeamColumnAdapter
    /**
     * Lock flags taken from the is_lock of the vip_zdzl, vip_jxkc and vip_jgc icons, 0 until icons
     * arrive. s2zdzl gates column article bodies, s2jxkc gates both "more" links and course rows,
     * and s2jgc gates tvMore.
     */
    private var s2zdzl = 0
    private var s2jxkc = 0
    private var s2jgc = 0

    override fun getLayoutRes(): Int {
        return R.layout.team_fragment_vip
    }

    /**
     * Creates both view models scoped to this fragment, starts the tougu user chain only for a
     * stored user, asks for group info, logs an analytics event and wires refresh and click
     * handlers.
     */
    override fun initView(view: View) {

        teamViewModel = ViewModelProviders.of(this).get(
            TeamViewModel::class.java
        )
        touguViewModel = ViewModelProviders.of(this).get(
            TouguViewModel::class.java
        )

        // The tougu user result feeds getTeam, whose result sets teacherId; without a stored user
        // neither request is made here.
        if (UserLogin.getUserInfo() != null) {
            touguViewModel.getUserInfo()
        }

        // The group result decides whether the iv_group chat shortcut is shown.
        teamViewModel.getGroupInfo(UserLogin.getUserid())

        MobclickAgent.onEvent(
            mActivity,
            "team_zdvip_click"
        ) //无参数

        // The refresh waits 1000 ms, issues the user request and closes the spinner right away, so
        // the indicator ends before the data returns; the observers below do the actual redraw.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { refreshLayout ->
            refreshLayout.layout.postDelayed({
                teamViewModel.getUserInfo()
                refreshLayout.finishRefresh()
            }, 1000)
        }
        // These six views are the only ones registered with onClick in this fragment.
        requireView().findViewById<LinearLayout>(R.id.llHotBuy).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvMore).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llNowRun).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llComplete).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvCoursesMore).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvColumnMore).setOnClickListener(this)
    }
     override fun initData() {
         // Triggers the refresh listener, so the first load takes the same delayed path as a
         // manual pull.
         requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
    /**
     * Requests the icon layout; the argument 8 matches the position_8 block that the dabaojianBean
     * observer reads.
     */
    private fun getDaBaoJian() {
        teamViewModel.getDaBaoJian(8)
    }

    override fun initListener() {
        // A null result or an empty group list hides the chat icon. Otherwise the first group's id
        // and name open a RongIM group conversation, with the same values also passed in the
        // bundle as id and title.
        teamViewModel.getGroupInfoLiveData.observe(this, Observer{
            val teamGroupInfoList = it?.group
            if (teamGroupInfoList == null || teamGroupInfoList.size == 0) {
                view?.findViewById<ImageView>(R.id.iv_group)?.visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.iv_group).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_group).setOnClickListener {
                    val id: String = teamGroupInfoList.get(0).id
                    val name: String = teamGroupInfoList.get(0).name
                    val bundle = Bundle()
                    bundle.putString("id", id)
                    bundle.putString("title", name)
                    RongIM.getInstance().startConversation(context, Conversation.ConversationType.GROUP, id, name, bundle)
                }
            }
        })
        // Central chain step: copies sverId into the stored user and saves it before anything
        // below reads UserLogin, then issues every section request. A null result does nothing, so
        // all sections keep their previous state.
        teamViewModel.getUserInfoLiveData.observe(this) {
            if (it != null) {
                val userInfo = UserLogin.getUserInfo()
                if (userInfo != null) {
                    // sverId on the response is converted with toInt before being stored on the
                    // user model.
                    userInfo.sverId = it.sverId.toInt()
                    UserLogin.saveUserInfo(userInfo)
                }

                // Icons are refreshed on every user update, so lock flags and the tv_team_name
                // title follow the latest sverId.
                getDaBaoJian();


                // A missing user falls back to 2. Only sverId 3 counts as gold: 3 becomes "3",
                // which equals "3" and is true, while 2 becomes "2" and is false.
                val isTcGold = (UserLogin.getUserInfo()?.sverId ?: 2).toString() == "3"
                if (isTcGold) {
                    requireView().findViewById<TextView>(R.id.tvZdcl). setText("战队金股池")
                    // The two history requests differ only in the third argument, "0" here against
                    // "0,2" in the other branch.
                    teamViewModel.getTeamVipHistory("5", "1", "0", "1")
                } else {
                    requireView().findViewById<TextView>(R.id.tvZdcl). setText("战队策略")
                    teamViewModel.getTeamVipHistory("5", "1", "0,2", "1")
                }

                teamViewModel.getTagList("2")
                teamViewModel.getOtherArticleList(0, 1, 2)

            }

        }
        // Rebuilds the horizontal strategy list with a fresh adapter on each emission; a null
        // response or a null or empty result hides the whole Yl_CeLUe block.
        teamViewModel.getStockTeamHistoryLiveData.observe(this) {
            if(it!=null){

                if (!it.result.isNullOrEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.Yl_CeLUe).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recyTeamrVip).layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
                    requireView().findViewById<RecyclerView>(R.id.recyTeamrVip).adapter =TeamVipListAdapter(it.result)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.Yl_CeLUe).visibility = View.GONE
                }

            }else{
                requireView().findViewById<LinearLayout>(R.id.Yl_CeLUe).visibility = View.GONE
            }
        }
        // Shows the course block with a new TeamCourseAdapter when tags exist, and hides it for a
        // null response or an empty result.
        teamViewModel.tagListLiveData.observe(this) {
            if(it!=null){
                if (!it.result.isNullOrEmpty()) {
                 requireView().findViewById<LinearLayout>(R.id.Yl_Courese).visibility = View.VISIBLE
                    val revCourses=requireView().findViewById<RecyclerView>(R.id.revCourses)
                    revCourses.setAdapter(TeamCourseAdapter(it.result))
                } else {
                    requireView().findViewById<LinearLayout>(R.id.Yl_Courese).visibility = View.GONE
                }
            }else{
                requireView().findViewById<LinearLayout>(R.id.Yl_Courese).visibility = View.GONE
            }
        }
        // Each article emission replaces teamColumnAdapter and re-registers its child-click
        // handler; a null response leaves the previous adapter in place.
        teamViewModel.getStockTeamZdzlLiveData.observe(this) {

            if (it != null) {
                val articleList = it.article_list
                    teamColumnAdapter = TeamColumnAdapter(articleList)

                    requireView().findViewById<RecyclerView>(R.id.revColumn).adapter = teamColumnAdapter

                    teamColumnAdapter.setOnItemChildClickListener { adapter, view, position ->
                        curPosition = position
                        // Positions come from the adapter that raised the click, so the item
                        // matches the row that was tapped.
                        val article = adapter.data[position] as Article
                        when (view.id) {
                            R.id.llContent -> {
                                // Article bodies are gated by the zdzl lock flag as it stands at
                                // tap time, not when the row was bound.
                                ContentLockerUtil.checkIsLock(activity,s2zdzl) {
                                    CommonWebViewActivity.jumpToCurrentPage(mActivity,article.detail_url)
                                }
                            }
                            R.id.ll_praise -> {
                                // The item is not marked here; the counter and icon change only
                                // when onEvent receives ActionEvent action 2 with this id.
                                // Articles already praised only show a toast.
                                if (isLogin2Jump()) {
                                    if (article.is_praise == 0) {
                                        teamViewModel.praise(article.id, 1001)
                                    } else {
                                        ToastUtils.showLong("不能重复点赞")
                                    }
                                }
                            }
                        }
                    }
            }
        }
        // Requests the team for this user's sverId; the result fills teacherId.
        touguViewModel.getUserInfoLiveData.observe(this) {
            if (it != null) {
                touguViewModel.getTeam((it.sverId.toInt()))
            }
        }
        touguViewModel.getTeamLiveData.observe(this) {
            if (it != null) {
                teacherId=it.teacherId.toString()
            }
        }
        // Builds the icon strip from position_8.icon_1; a null block or an empty or null list
        // leaves the strip and the lock flags untouched.
        teamViewModel.dabaojianBean.observe(this) {
            val position8 = it?.position_8
            val list = position8?.icon_1
            if (position8 != null && !list.isNullOrEmpty()) {
                // count becomes the grid span count, so every icon sits in one row. For example, 5
                // icons give 5 columns.
                val count = list.size
                // Icons are handled in list order. tv_team_name starts at the default, and a
                // vip_ndzx icon replaces it with that icon's title.
                requireView().findViewById<TextView>(R.id.tv_team_name).text = "战队专栏"
                // Only the listed codes update a flag. A flag whose icon is missing from this list
                // keeps its previous value instead of going back to 0.
                for (icon in list) {
                    when (icon.code) {
                        "vip_ndzx" -> requireView().findViewById<TextView>(R.id.tv_team_name).text = icon.title
                        "vip_zdzl" -> s2zdzl = icon.is_lock
                        "vip_jgc" -> s2jgc = icon.is_lock
                        "vip_jxkc" -> s2jxkc = icon.is_lock
                        else -> {}
                    }
                }
                // Dispatches taps by icon code, and codes without a branch do nothing. vip_zttzvip
                // and article_24 skip the login check, vip_ndzx needs login only, and vip_zdzl,
                // vip_jxkc and vip_jgc need login and then pass the icon's own is_lock to
                // ContentLockerUtil.
                val adapter = VipListAdapter(activity, list) { icon ->
                            when (icon.code) {
                                "vip_cpjhs" -> {
                                    if (isLogin2Jump()){
                                        ARouter.getInstance().build("/module_team/TeamPlanActivity")
                                            .navigation(context)
                                    }
                                }
                                "vip_zdnxy" -> {
                                    if (isLogin2Jump()){
                                        ARouter.getInstance().build("/module_wengu/TeamDetailActivity").withString("contentId", teacherId)
                                            .withInt("sverId", UserLogin.getUserInfo()?.sverId ?: 2).navigation(context)
                                    }
                                }
                                "vip_ndzx" -> {
                                    if (isLogin2Jump()){
                                        ARouter.getInstance().build("/module_team/TeamColumnActivity").withString("title_name",icon.title).navigation(mActivity)
                                    }

                                }
                                "vip_zdzl" -> {
                                    if (isLogin2Jump()){
                                        ContentLockerUtil.checkIsLock(activity,icon.is_lock) {
                                            ARouter.getInstance().build("/module_team/TeamColumnActivity").withString("title_name",icon.title).navigation(mActivity)
                                        }

                                    }
                                }
                                "vip_jxkc" -> {
                                    if (isLogin2Jump()){
                                        ContentLockerUtil.checkIsLock(activity,  icon.is_lock) {
                                            val intent = Intent(context, TeachCourseActivity::class.java)
                                            context?.startActivity(intent)
                                        }

                                    }
                                }
                                "vip_zttzvip" -> {
                                    ZTTZActivity.getInstance(35, "主题投资")
                                }
                                "vip_jgc" -> {
                                    if(isLogin2Jump()){
                                        ContentLockerUtil.checkIsLock(activity,icon.is_lock) {
                                            ARouter.getInstance().build("/module_team/GoldenPoolListActivity").navigation(context)

                                        }

                                    }
                                }
                                "article_24" -> {
                                    ZTTZActivity.getInstance(24, "投资锦囊")
                                }
                            }
                    }
                // A new layout manager and adapter replace the old ones on each emission.
                requireView().findViewById<RecyclerView>(R.id.rcvRecharge).layoutManager = GridLayoutManager(activity, count)
                requireView().findViewById<RecyclerView>(R.id.rcvRecharge).adapter = adapter
                adapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Routes clicks by view id. Lock-gated targets pass the current s2 field, and the title for
     * the column list is read from tv_team_name, so it follows a vip_ndzx icon title when one was
     * received.
     */
    override fun onClick(v: View) {
       if(v.id== R.id.tvColumnMore){
           ContentLockerUtil.checkIsLock(activity,s2jxkc) {
               ARouter.getInstance().build("/module_team/TeamColumnActivity").withString("title_name",requireView().findViewById<TextView>(R.id.tv_team_name).text.toString()).navigation(mActivity)
           }
       } else if(v.id== R.id.tvCoursesMore){
           ContentLockerUtil.checkIsLock(activity,s2jxkc) {
               ARouter.getInstance().build("/module_team/TeachCourseActivity").navigation(requireContext())
           }
        }else if (v.id == R.id.iv_profile) {
           // Settings requires login through isLogin2Jump; search and messages open directly.
           if(isLogin2Jump()){
                ARouter.getInstance().build("/module_person/SettingActivity").navigation(mActivity)
            }
        } else if (v.id == R.id.tv_search) {
            ARouter.getInstance().build("/module_optional/SearchStockActivity").navigation(mActivity)
        } else if (v.id == R.id.iv_message) {
            ARouter.getInstance().build("/module_person/MessageListActivity").navigation(mActivity)
        }
        else if (v.id == R.id.tvMore){
            ContentLockerUtil.checkIsLock(activity,s2jgc) {
                startActivity(Intent(mActivity,TeamCeLueActivity::class.java))
            }
        }else if(v.id == R.id.llHotBuy) {
            // Passes the stored objectID value, read from Hawk storage and converted to text, as
            // the last argument.
            TeachCourseVideoActivity.jumpToCurrentPage(mActivity, 190, 1, HawkSpUtitls.get("objectID", "").toString())
        } else if(v.id == R.id.llNowRun) {
            // Opens team detail with the current teacherId and sverId, defaulting to 2, with no
            // login or lock check.
            ARouter.getInstance().build("/module_wengu/TeamDetailActivity").withString("contentId", teacherId).withInt("sverId", UserLogin.getUserInfo()?.sverId ?: 2).navigation(context)

        } else if(v.id == R.id.llComplete) {
            // Unlike the tvColumnMore path, this opens the column list with no title extra.
            ARouter.getInstance().build("/module_team/TeamColumnActivity").navigation(mActivity)
        }
    }

    override fun getEventKey(): String {
        return "evt_3"
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Handles bus events. ActionEvent action 2 marks every loaded article whose id matches as
     * praised and adds one like, so like_num 7 becomes 8. A login status change restarts the user
     * chain, and SimpleEvent.SERID reruns the full refresh.
     */
    override fun onEvent(any: Any) {
        if (any is ActionEvent) {
            val event: ActionEvent = any
            if (event.action == 2) {
                // Filtering the data list rather than using one position updates every duplicate
                // of the id; the rows redraw only after notifyDataSetChanged below.
                val data = teamColumnAdapter.data.filter {
                    it.id == event.id
                }
                for (item in data) {
                    item.is_praise = 1
                    item.like_num = item.like_num + 1
                }
                teamColumnAdapter.notifyDataSetChanged()
            }

        } else if (any is LoginStatusEvent) {
            teamViewModel.getUserInfo()

        } else if (any is SimpleEvent) {
            when (any) {
                SimpleEvent.SERID -> requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()

                 else -> {}
             }
        }
    }
    /**
     * Binds a column article row. is_praise 1 shows the liked icon and any other value the unliked
     * one; taps on llContent and ll_praise are handled by the listener set in the article
     * observer.
     */
    inner  class TeamColumnAdapter(data:List<Article>) : BaseQuickAdapter<Article, BaseViewHolder>(
        R.layout.team_item_coloum, data) {

        override fun convert(helper: BaseViewHolder, item: Article) {
            helper.setText(R.id.tv_column_title, item.title)
            helper.setText(R.id.tv_column_des, item.abstractX)
            helper.setText(R.id.tv_gold_stock_time, item.timer_date)
            helper.addOnClickListener(R.id.llContent)
            Glide.with(mContext).load(item.image).error(R.mipmap.icon_not_image).into(helper.getView<ImageView>(R.id.iv_ad))
            helper.setText(R.id.tv_comment, item.comment_num.toString())
            helper.setText(R.id.tv_praise, item.like_num.toString())
            if (item.is_praise == 1) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_like)
            } else {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_unlike)
            }
            helper.addOnClickListener(R.id.llContent, R.id.ll_praise, R.id.ll_share)
        }
    }

    /**
     * Binds a course row, with line breaks removed from the name. The whole row opens the course
     * by tag_id behind the jxkc lock, whose flag is read at tap time.
     */
    inner class TeamCourseAdapter(data:List<Course>) : BaseQuickAdapter<Course, BaseViewHolder>(
        R.layout.team_item_course, data) {

        override fun convert(helper: BaseViewHolder, item: Course) {
                helper.setText(R.id.tv_hot_title, item.courseName.replace("\n", ""))
                helper.setText(R.id.tv_hot_time, item.courseTime)
                helper.addOnClickListener(R.id.llContent)
                Glide.with(mContext).load(item.courseImage).error(R.mipmap.icon_not_image).into(helper.getView<ImageView>(R.id.iv_ad))
                helper.itemView.setOnClickListener {
                    ContentLockerUtil.checkIsLock(activity,s2jxkc) {
                        ARouter.getInstance().build("/module_team/TeachCourseActivity").withString("id", item.tag_id).navigation(mContext)
                    }
                }
        }
    }

    /**
     * Binds the horizontal strategy cards: stock name and code, yield, a dated status line and a
     * per-position colour scheme. Both the card and ivNo open the stock page, and iv_amim opens
     * the detail keyed by teacher_id and tag_id.
     */
    inner class TeamVipListAdapter(data:List<TeamVipCeNueBean.ResultsBean>) : BaseQuickAdapter<TeamVipCeNueBean.ResultsBean, BaseViewHolder>(
        R.layout.team_vip_msg, data) {

        override fun convert(helper: BaseViewHolder, item: TeamVipCeNueBean.ResultsBean) {
            helper.setText(R.id.tvNo, "收益率")
            // Drops the first two characters of the stock code, the market prefix, so "SH600000"
            // is shown as "(600000)".
            helper.setText(R.id.tvNameNum, "(" + item.stock.obj.substring(2, item.stock.obj.length) + ")")
            helper.setText(R.id.tvNameNo, item.stock.zhongWenJianCheng)

            val iv_amim = helper.getView<ImageView>(R.id.iv_amim)
            val ivNo = helper.getView<ImageView>(R.id.ivNo)

            // A yield that parses to 0.0 is shown as "--"; any other value is shown formatted,
            // followed by "%".
            helper.setText(R.id.tvDescribeNo, SpanUtils()
                .append(if (NumberConvertUtil.string2Double(item.syl) != 0.0) NumberConvertUtil.formatStrDouble(item.syl) + "%" else "--")
                .create())

            // sverId 2 or 3, including no stored user, hides the animated icon with INVISIBLE,
            // which keeps its space so the card layout does not shift.
            val sverid = UserLogin.getUserInfo()?.sverId ?: 2
            if (sverid == 2 || sverid == 3) {
                iv_amim.visibility = View.INVISIBLE
            } else {
                iv_amim.visibility = View.VISIBLE
            }
            // Open positions (outFlag 0) show inTime, or changeTime once isChange is nonzero. Any
            // other outFlag shows outTime, each with its own label suffix.
            if (item.outFlag == 0) {
                //买入时间
                if (item.isChange == 0) {
                    helper.setText(R.id.tvNoTime, DateTimeUtils.stringDateGetMonthDay(item.inTime) + "买入")
                } else {
                    helper.setText(R.id.tvNoTime, DateTimeUtils.stringDateGetMonthDay(item.changeTime) + "追踪")
                }
            } else {
                helper.setText(R.id.tvNoTime, DateTimeUtils.stringDateGetMonthDay(item.outTime) + "取关")
            }
            // The pulse starts on every bind, even when the icon was just made invisible.
            startEnlargeHeart(iv_amim)
            // Colours and images are chosen only for positions 0 to 4; rows from position 5 on are
            // not restyled here.
            val position = helper.adapterPosition
            when (position) {
                0 -> {
                    helper.setTextColor(R.id.tvNameNo, Color.parseColor("#0E4AAA"))
                    helper.setTextColor(R.id.tvNameNum, Color.parseColor("#0E4AAA"))
                    helper.setTextColor(R.id.tvDescribeNo, Color.parseColor("#0E4AAA"))

                    helper.setTextColor(R.id.tvNo, Color.parseColor("#0E4AAA"))
                    helper.setTextColor(R.id.tvNoTime, Color.parseColor("#0E4AAA"))
                    helper.setImageResource(R.id.iv_amim, R.mipmap.ic_one_anim)
                    helper.setImageResource(R.id.ivNo, R.mipmap.bg_one_vip)
                }
                1 -> {
                    helper.setTextColor(R.id.tvNameNo, Color.parseColor("#60391C"))
                    helper.setTextColor(R.id.tvNameNum, Color.parseColor("#60391C"))
                    helper.setTextColor(R.id.tvDescribeNo, Color.parseColor("#60391C"))

                    helper.setTextColor(R.id.tvNo, Color.parseColor("#60391C"))
                    helper.setTextColor(R.id.tvNoTime, Color.parseColor("#60391C"))
                    helper.setImageResource(R.id.iv_amim, R.mipmap.ic_two_anim)
                    helper.setImageResource(R.id.ivNo, R.mipmap.bg_two_vip)
                }
                2 -> {
                    helper.setTextColor(R.id.tvNameNo, Color.parseColor("#FFFFFF"))
                    helper.setTextColor(R.id.tvNameNum, Color.parseColor("#FFFFFF"))
                    helper.setTextColor(R.id.tvDescribeNo, Color.parseColor("#FFFFFF"))

                    helper.setTextColor(R.id.tvNo, Color.parseColor("#FFFFFF"))
                    helper.setTextColor(R.id.tvNoTime, Color.parseColor("#FFFFFF"))
                    helper.setImageResource(R.id.iv_amim, R.mipmap.ic_three_anim)
                    helper.setImageResource(R.id.ivNo, R.mipmap.bg_three_vip)
                }
                3 -> {
                    helper.setTextColor(R.id.tvNameNo, Color.parseColor("#FF9630"))
                    helper.setTextColor(R.id.tvNameNum, Color.parseColor("#FF9630"))
                    helper.setTextColor(R.id.tvDescribeNo, Color.parseColor("#FF9630"))

                    helper.setTextColor(R.id.tvNo, Color.parseColor("#FF9630"))
                    helper.setTextColor(R.id.tvNoTime, Color.parseColor("#FF9630"))
                    helper.setImageResource(R.id.iv_amim, R.mipmap.ic_four_anim)
                    helper.setImageResource(R.id.ivNo, R.mipmap.bg_four_vip)
                }
                4 -> {
                    helper.setTextColor(R.id.tvNameNo, Color.parseColor("#D4A062"))
                    helper.setTextColor(R.id.tvNameNum, Color.parseColor("#D4A062"))
                    helper.setTextColor(R.id.tvDescribeNo, Color.parseColor("#D4A062"))

                    helper.setTextColor(R.id.tvNo, Color.parseColor("#D4A062"))
                    helper.setTextColor(R.id.tvNoTime, Color.parseColor("#D4A062"))
                    helper.setImageResource(R.id.iv_amim, R.mipmap.ic_five_anim)
                    helper.setImageResource(R.id.ivNo, R.mipmap.bg_five_vip)
                }
            }
            ivNo.setOnClickListener { v -> jump(item) }
            iv_amim.setOnClickListener { v -> ARouter.getInstance().build("/module_wengu/DaVDetailActivity")
                    .withInt("id",item.teacher_id).withString("obj",item.tag_id).withString("code",item.stock.obj).navigation(mContext) }

            helper.itemView.setOnClickListener { v -> jump(item) }
        }
        /**
         * With IS_HQ_HTML set, opens the quote web page for the full stock code and stops.
         * Otherwise chooses a native activity by class name and passes code, bare number, name and
         * IntentType "0".
         */
        private fun jump(item: TeamVipCeNueBean.ResultsBean) {
            val intent = Intent()
            if (AppConst.IS_HQ_HTML) {

                val pageSetting = PageSettingBean()
                pageSetting.setPage_name("stock/longitudinalLine.html?stockcode=" + item.stock.obj)
                pageSetting.setPage_title(item.stock.zhongWenJianCheng)
                ARouter.getInstance().build("/module_optional/HqWebActivity")
                    .withString("pageSetting", GsonUtils.toJson(pageSetting))
                    .navigation(this@TramVipFragment.context)
                return
            }

            var c: Class<*>
            // Codes starting with SH000 or SZ399 go to the index detail screen, and all others go
            // to the single-stock screen.
            if (item.stock.obj.startsWith("SH000") || item.stock.obj.startsWith("SZ399")) {
                //大盘指数
                c = Class.forName("com.mimelin.qkz.optional.activity.StockIndexDetailActivity")
                intent.setClass(mContext, c)

            } else {
                //个股详情
                c = Class.forName("com.mimelin.qkz.optional.activity.MarketOneDetailActivity")
                intent.setClass(mContext, c)

            }

            intent.putExtra("StockCode", item.stock.obj)
            intent.putExtra(
                "StockNumber",
                item.stock.obj.substring(2)
            )
            intent.putExtra("StockName", item.stock.zhongWenJianCheng)
            intent.putExtra("IntentType", "0")
            mContext.startActivity(intent)
        }

        /**
         * Makes the icon pulse through the view's shared ViewPropertyAnimator. After an initial
         * 400 ms delay and 100 ms to scale 1, each end flips tag: one pass waits 400 ms and grows
         * to 1.5 over 200 ms, and the next shrinks back to 1 over 200 ms with no delay, so the
         * cycle repeats.
         */
        private fun startEnlargeHeart(iv: ImageView) {
            val animator = iv.animate()
            animator.scaleX(1f).scaleY(1f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(100).setListener(object : Animator.AnimatorListener {
                    var tag = true
                    override fun onAnimationStart(animation: Animator?) {

                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        if (tag) {
                            // The delay is reset to 0 because ViewPropertyAnimator keeps the last
                            // start delay for later animations; without it the shrink would also
                            // wait 400 ms.
                            animator.scaleX(1f).scaleY(1f).setInterpolator(DecelerateInterpolator())
                                .setDuration(200).setStartDelay(0)
                        } else {
                            animator.scaleX(1.5f).scaleY(1.5f)
                                .setInterpolator(AccelerateInterpolator()).duration = 200
                            animator.startDelay = 400
                        }
                        tag = !tag
                    }

                    override fun onAnimationCancel(animation: Animator?) {

                    }

                    override fun onAnimationRepeat(animation: Animator?) {

                    }
                }).startDelay = 400
        }
    }
    companion object {
        /**
         * Resolves the fragment through its ARouter route and casts the result, so the route must
         * be registered for this class or the cast fails.
         */
        fun getInstance(): TramVipFragment {
            return ARouter.getInstance()
                .build("/module_team/TramVipFragment").navigation() as TramVipFragment
        }
    }
}
