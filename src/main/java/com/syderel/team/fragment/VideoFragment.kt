/*
 * Shows the courses for one tag as a paged list with pull-to-refresh and load-more, and plays the
 * chosen course in a video player above the list. Refresh and load-more call
 * TeamViewModel.getTagList. A single observer on tagListLiveData then picks what to do from the
 * refresh layout's current state: replace the list, append to it, or do a first fill. The fragment
 * shares two pieces of state: course, the selected row that drives the header, the follow button,
 * play and share; and pageNum, the next page for load-more. A tap on a row or on the play button
 * starts playback and reports it through HomeViewModel.getOliveAPi and Track.
 */
package com.syderel.team.fragment

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.team.R
import com.github.customview.MyTextView
import com.weldenia.common.bean.team.Course
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.ShareUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.onClick
import com.weldenia.common.util.setVisible
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.vm.TeamViewModel
import com.weldenia.common.vm.TouguViewModel
import com.weldenia.common.widget.CustomVideoView
import com.weldenia.common.widget.TipView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/module_team/VideoFragment")
class VideoFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Filled from the "tag" argument by the ARouter injector and sent with every getTagList
     * request, so each instance lists a single tag.
     */
    @JvmField
    @Autowired(name = "tag")
    var tagId = ""
    /**
     * Next page to request on load-more. It is reset to 1 by a non-empty refresh and advanced after
     * each non-empty page, so after a refresh the next load-more asks for page 2.
     */
    private var pageNum = 1
    /**
     * Built in initData and built again on every login event, so any reference held across a login
     * points to the old adapter.
     */
    lateinit var adapter: EmptyViewAdapter
    private lateinit var teamViewModel: TeamViewModel
    private lateinit var touguViewModel: TouguViewModel
    private lateinit var homeViewModel: HomeViewModel
    /**
     * The selected course: null until the first page arrives or a row is tapped. Share, follow and
     * play all do nothing while it is null.
     */
    private var course: Course? = null
    /**
     * Share button of the hosting screen, set by getInstance. The visible fragment attaches its
     * share listener to it.
     */
    private var shareImg: ImageView? = null

    companion object {
        private const val TAG = "tag"

        /**
         * Builds the fragment through its ARouter route with the tag as an argument, then attaches
         * the host's share button. The button is set after construction, so it is plain field
         * state, not an argument.
         */
        fun getInstance(tag: String,sharee:ImageView): VideoFragment {
            val fragment = ARouter.getInstance().build("/module_team/VideoFragment")
                .withString(TAG, tag)
                .navigation() as VideoFragment
            fragment.shareImg = sharee
            return fragment
        }
    }

    override fun initListener() {

    }

    override fun getLayoutRes(): Int {
        return R.layout.team_activity_video
    }


    override fun initView(v: View) {
        // All three view models are scoped to this fragment, so tagListLiveData is not shared with
        // sibling fragments.
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(
            ClassicsFooter(this.mActivity)
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(
            MaterialHeader(mActivity)
                .setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this)
        // autoRefresh puts the layout into the refreshing state and fires onRefresh, which
        // requests the list. The direct request below can therefore answer while the layout is in
        // another state, and the observer's else branch handles that case.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        teamViewModel.getTagList(tagId)
        // Only the visible fragment owns the shared button's listener.
        if (userVisibleHint) {
            bindShare()
        }

        // Optimistic follow toggle. The local is_follow flag and the button style flip before the
        // request. follow gets 0 when the course was not followed and 1 when it was. Nothing
        // happens unless isLogin2Jump returns true and a course is selected.
        requireView().findViewById<TextView>(R.id.tv_care_state).setOnClickListener {
            if(isLogin2Jump()){
                val teacher = course
                if (teacher != null) {
                    if (teacher.is_follow == 0) {
                        teacher.is_follow = 1
                        touguViewModel.follow(teacher.teacher_id , 0)
                        requireView().findViewById<TextView>(R.id.tv_care_state).background =
                            ContextCompat.getDrawable(mActivity, R.drawable.shape_white_circle_corner_2)
                        requireView().findViewById<TextView>(R.id.tv_care_state).text = "已关注"
                        requireView().findViewById<TextView>(R.id.tv_care_state).setTextColor(Color.parseColor("#7C7B83"))
                    } else {
                        teacher.is_follow = 0
                        touguViewModel.follow(teacher.teacher_id , 1)
                        requireView().findViewById<TextView>(R.id.tv_care_state).background =
                            ContextCompat.getDrawable(mActivity, R.drawable.shape_red_circle_corner_2)
                        requireView().findViewById<TextView>(R.id.tv_care_state).text = "+关注"
                        requireView().findViewById<TextView>(R.id.tv_care_state).setTextColor(Color.parseColor("#C99E79"))
                    }
                }
            }


        }
        // Starts playback of the selected course. Nothing happens when no course is selected or
        // the chosen stream list is empty.
        requireView().findViewById<View>(R.id.iv_play).onClick {
            val course = course
            // A wapqudao of "0" plays the first qiniu entry, anything else the first yzhibo
            // entry. Nothing plays if the chosen list is empty.
            val url = if (course == null) null else if (course.wapqudao == "0") course.qiniu.firstOrNull()?.url else course.yzhibo.firstOrNull()?.url
            if (course != null && url != null) {
                requireView().findViewById<View>(R.id.video_player).setVisible(true)
                requireView().findViewById<CustomVideoView>(R.id.video_player).setUp(
                    url, ""
                )
                requireView().findViewById<CustomVideoView>(R.id.video_player).startVideo()
                // Hides the cover over the player. setUserVisibleHint shows it again when the page
                // becomes visible.
                requireView().findViewById<View>(R.id.llUp).setVisible(false)
                requireView().findViewById<TextView>(R.id.tv_content)?.setVisibility(View.VISIBLE);
                requireView().findViewById<TextView>(R.id.tv_content)?.text = this.course?.teacher_tips;
                requireView().findViewById<TextView>(R.id.tv_content)?.requestFocus();
                // Reports the play event, with videoType passed as a string, after playback has
                // been started.
                homeViewModel.getOliveAPi(
                    mActivity,
                    course.objectId,
                    course.courseName, course.courseType, course.courseStatus, course.videoType.toString()
                )
                Track.trackPageShow(getPageKey(), "mo_10", "", course.objectId, tagId, course.courseName)

            }

        }
    }

    /**
     * The button is shared by the host, so the fragment that called this most recently owns the
     * click. Each call replaces the previous listener.
     */
    private fun bindShare() {
        shareImg?.setOnClickListener {
            // Nothing is shared until the list has loaded and a course is selected.
            val course = course ?: return@setOnClickListener
            ShareUtils.sharePlay(mActivity, "http://share-h5.example/app_down?", "${course.stockTeamName}", "${course.courseName}", course)
        }
    }

    /**
     * Refills the header from course. Does nothing when course is null.
     */
    private fun initTeacherInfo() {
        val course = course
        if (course != null) {
            Glide.with(mActivity)
                    .load(course.stockTeamImage).error(R.mipmap.ic_default_avatar)
                    .into(requireView().findViewById<ImageView>(R.id.iv_avatar))
            requireView().findViewById<TextView>(R.id.tv_name).text = course.teacherName +"的直播间"
            Glide.with(mActivity)
                    .load(course.introduce_url)
                    .into(requireView().findViewById<ImageView>(R.id.iv_teacher_intro))
            // playStatus values "1", "5" and "10" each set a fixed subtitle and status text. Any
            // other value is treated as finished, and its status text depends on whether the
            // logged-in user's sverId is 3.
            when (course.playStatus) {
                "1" -> {
                    requireView().findViewById<MyTextView>(R.id.tv_subtitle).text = "预告"
                    requireView().findViewById<TextView>(R.id.tv_playstatus).text =
                            "今天的直播到此结束，感谢各位观看，下期再见！"
                }
                "5" -> {
                    requireView().findViewById<MyTextView>(R.id.tv_subtitle).text = "直播中"
                    requireView().findViewById<TextView>(R.id.tv_playstatus).text = "直播中"
                }
                "10" -> {
                    requireView().findViewById<MyTextView>(R.id.tv_subtitle).text = "回看"
                    requireView().findViewById<TextView>(R.id.tv_playstatus).text =
                            "今天的直播到此结束，感谢各位观看，下期再见！"
                }
                else -> {
                    requireView().findViewById<MyTextView>(R.id.tv_subtitle).text = "已结束"
                    val info = UserLogin.getUserInfo()
                    val type = info?.sverId
                    requireView().findViewById<TextView>(R.id.tv_playstatus).text = if (type != null && type == 3) "今天的直播到此结束，感谢各位观看，下期再见！" else "查看回放"
                }
            }
            // clickNumber is shown as it is, with the unit suffix appended and no scaling.
            requireView().findViewById<TextView>(R.id.tv_subtitle_num).text = "${course.clickNumber}万人观看"
            requireView().findViewById<TextView>(R.id.tv_descrip).text = "主题：${course.courseName}"
            // Uses the same two styles as the follow click handler, so the button matches
            // is_follow whenever a course is shown.
            if (course.is_follow == 0) {
                requireView().findViewById<TextView>(R.id.tv_care_state).background =
                        ContextCompat.getDrawable(mActivity, R.drawable.shape_red_circle_corner_2)
                requireView().findViewById<TextView>(R.id.tv_care_state).text = "+关注"
                requireView().findViewById<TextView>(R.id.tv_care_state).setTextColor(Color.parseColor("#C99E79"))
            } else {
                requireView().findViewById<TextView>(R.id.tv_care_state).background =
                        ContextCompat.getDrawable(mActivity, R.drawable.shape_white_circle_corner_2)
                requireView().findViewById<TextView>(R.id.tv_care_state).text = "已关注"
                requireView().findViewById<TextView>(R.id.tv_care_state).setTextColor(Color.parseColor("#7C7B83"))
            }
        }
    }


    override fun initData() {
        requireView().findViewById<RecyclerView>(R.id.rv_news)
            .setLayoutManager(LinearLayoutManager(mActivity))
        adapter = EmptyViewAdapter(mActivity, requireView().findViewById(R.id.refreshLayout))
        // Both the empty-state and the error-state buttons retry through a full refresh.
        adapter.setEmptyBtnClickListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
        // A tapped row becomes the course used by share, follow and the play button, and the
        // header views are refilled from it.
        adapter.setOnItemClickListener { adapter, view, position ->
            val course = adapter.data[position] as Course
            this.course = course
            initTeacherInfo()
            // Same stream choice as the play button: qiniu when wapqudao is "0", yzhibo otherwise.
            val url = if (course.wapqudao == "0") course.qiniu.firstOrNull()?.url else course.yzhibo.firstOrNull()?.url
            if (course != null && url != null) {
                homeViewModel.getOliveAPi(
                        mActivity,
                        course.objectId,
                        course.courseName, course.courseType, course.courseStatus,course.videoType.toString()
                )
                requireView().findViewById<View>(R.id.video_player).setVisible(true)

                requireView().findViewById<CustomVideoView>(R.id.video_player).setUp(url, "")
                requireView().findViewById<CustomVideoView>(R.id.video_player).startVideo()
                requireView().findViewById<TextView>(R.id.tv_content)?.setVisibility(View.VISIBLE);
                requireView().findViewById<TextView>(R.id.tv_content)?.text = this.course?.teacher_tips;
                requireView().findViewById<TextView>(R.id.tv_content)?.requestFocus();
                requireView().findViewById<View>(R.id.llUp).setVisible(false)
                Track.trackPageShow(getPageKey(), "mo_10", "", course.objectId, tagId, course.courseName)

            }

        }
        requireView().findViewById<RecyclerView>(R.id.rv_news).adapter = adapter

        // initData runs again on each login event. Removing the old observers first stops one
        // response from being handled twice.
        teamViewModel.tagListLiveData.removeObservers(this)
        teamViewModel.tagListLiveData.observe(this, Observer {
            if (it != null) {
                // The layout state tells a pull-to-refresh answer from a load-more answer. Any
                // other state is the first fill started by initView.
                when (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).state) {
                    RefreshState.Refreshing -> {
                        checkOrRefrenshData(true, it?.result)
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    }
                    RefreshState.Loading -> {
                        // Load-more is closed before the data goes in, the reverse of the refresh
                        // branch. An empty or failed page still ends the loading state.
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        checkOrRefrenshData(false, it?.result)
                    }
                    else -> {
                        // In the first-fill path an empty or null result is ignored: no empty or
                        // error view appears and the refresh indicator is not finished here.
                        if (it.result.isNullOrEmpty()) {
                        } else {
                            // The first row becomes the selected course, so the header is filled
                            // before any tap.
                            course = it.result[0] as Course
                            initTeacherInfo();
                            adapter.setNewData(it.result)
                            // The first page is in, so the next load-more asks for page 2.
                            pageNum = 2
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()

                        }
                    }
                }

            }
        })

    }


    /**
     * Applies one page to the adapter. A null list shows the error view and an empty list shows
     * the empty view, but only when the adapter has no rows; existing rows stay. Both cases return
     * before pageNum++, so a failed or empty load-more asks for the same page next time.
     */
    private fun checkOrRefrenshData(is_Refrensh: Boolean, it: List<Course>?) {
        if (it == null) {
            if (adapter.data.isEmpty()) {
                adapter.showError()
            }
            return
        } else if (it.isEmpty()) {
            if (adapter.data.isEmpty()) {
                adapter.showEmpty()
            }
            return
        }
        if (is_Refrensh) {
            // Counts incoming rows whose JSON does not appear anywhere in the JSON of the current
            // list. Example: current rows A and B, new page A, B and C gives a count of 1. A row
            // whose fields changed also counts as new.
            val oldjson = GsonUtils.toJson(adapter.data)
            var adddCount = 0
            it.forEach {
                val newjson = GsonUtils.toJson(it)
                if (!oldjson.contains(newjson)) {
                    adddCount++
                }

            }

            // The tip appears only when there are new rows and the list already had rows, so the
            // first load shows no tip.
            if(adddCount!=0){
                if (adapter.data.isNullOrEmpty()) {
                }else{
                    requireView().findViewById<TipView>(R.id.tipView).show("已为您智能化推荐" + adddCount + "条内容")
                }
            }
            // Set to 1 here and raised by the pageNum++ below, so after a refresh the next
            // load-more asks for page 2. After an appended page it goes from, say, 2 to 3.
            pageNum = 1
            adapter.setNewData(it)
        } else {
            adapter.addData(it)
        }
        pageNum++
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Requests without a page number.
        teamViewModel.getTagList(tagId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests the page that checkOrRefrenshData prepared.
        teamViewModel.getTagList(tagId, pageNum = pageNum)
    }

    override fun getPageKey(): String {
        return "pg_21"
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // On becoming visible, the page takes the shared share button, shows the cover again and
        // releases every Jzvd player, which stops video started on another page.
        if (isVisibleToUser) {
            bindShare()
            view?.findViewById<RelativeLayout>(R.id.llUp)?.setVisible(true)
            Jzvd.releaseAllVideos()
        }
    }

    /**
     * true behaves like the page becoming visible. false only passes the hint to the base class.
     */
    fun reset(isReset: Boolean) {
        setUserVisibleHint(isReset)
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is LoginStatusEvent) {
            // Each login event runs initData again, which builds a new adapter and replaces
            // the LiveData observer.
            initData()
        } else if (any is ActionEvent) {
            when (any.action) {


            }

        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Binds each course row's image, brief and time, with a placeholder when the image fails. The
     * refresh layout is handed to the base adapter, which provides showEmpty and showError.
     */
    inner class EmptyViewAdapter(var context: Context, smartRefreshLayout: SmartRefreshLayout) :
            SuperBaseQuickAdapter<Course, BaseViewHolder>(context, smartRefreshLayout, R.layout.team_item_videol) {
        override fun convert(helper: BaseViewHolder, item: Course) {
            Glide.with(this.context).load(item.courseImage).error(R.mipmap.icon_not_image).into(helper.getView<ImageView>(R.id.iv_img))
            helper.setText(R.id.tv_title, item.courseBrief)
            helper.setText(R.id.tv_time, item.courseTime)
        }
    }


}
