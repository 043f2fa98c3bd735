/*
 * Shows a team's course videos in a pull-to-refresh list, under a header for the selected course
 * that has a teacher avatar, a follow button and a video player. A refresh or load more calls
 * teamViewModel.getTeamVipClass. The result comes back through the getStockTeamClassLiveData
 * observer into checkOrRefrenshData, which fills EmptyViewAdapter and advances pageNum. The
 * resultsBean field drives the header, the play button and sharing, and tapping a list item
 * replaces it. initData uses teamViewModel, which initView assigns, so initView must run first.
 */
package com.syderel.team.fragment

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.team.R
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.req.ResultsBean
import com.weldenia.common.bean.req.TeamVipClassBean
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.ShareUtils
import com.weldenia.common.util.onClick
import com.weldenia.common.util.setVisible
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.vm.TeamViewModel
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.team_activity_video.*

@Route(path = "/module_team/ShiZhanVideoFragment")
class ShiZhanVideoFragment : BaseSimpleFragment(),
    OnRefreshListener, OnLoadMoreListener {
    // Next page for load more to request. It starts at 1, a refresh that returns rows resets it,
    // and every non-empty page increments it.
    private var pageNum = 1
    // Reassigned on each initData call, so a login event swaps in a fresh adapter.
    lateinit var adapter: EmptyViewAdapter
    private lateinit var teamViewModel: TeamViewModel
    private lateinit var touguViewModel: TouguViewModel
    private lateinit var homeViewModel: HomeViewModel

    override fun isRegisterEvent() = true

    override fun getLayoutRes() = R.layout.team_activity_video

    override fun getPageKey(): String {
        return "pg_21"
    }

    override fun initListener() {

    }

    override fun initView(v: View) {
        LogCheckLookUtil.d("-------------", "-------教学课堂---55---" + resultsBean)

        // Only the visible fragment owns the shared button's listener.
        if (userVisibleHint) {
            bindShare()
        }
        // All three view models are scoped to this fragment, and the listeners and initData below
        // read these fields.
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // autoRefresh puts the layout into the Refreshing state and calls onRefresh. The observer
        // accepts a result only while the layout is in that state or in Loading.
        refreshLayout.autoRefresh()
        initTeacherInfo()

        // Flips is_follow on the bean at once and restyles the button without waiting for the
        // server. follow gets 0 when following and 1 when unfollowing. Nothing happens when the
        // login check fails or resultsBean is null.
        tv_care_state.setOnClickListener {
            if (isLogin2Jump()) {
                resultsBean?.let {
                    if (it.is_follow == 0) {
                        it.is_follow = 1
                        touguViewModel.follow(it.teacher_id, 0)
                        tv_care_state.background = ContextCompat.getDrawable(
                            mActivity,
                            R.drawable.shape_white_circle_corner_2
                        )
                        tv_care_state.setText("已关注")
                        tv_care_state.setTextColor(Color.parseColor("#7C7B83"))
                    } else {
                        it.is_follow = 0
                        touguViewModel.follow(it.teacher_id, 1)
                        tv_care_state.background = ContextCompat.getDrawable(
                            mActivity,
                            R.drawable.shape_red_circle_corner_2
                        )
                        tv_care_state.setText("+关注")
                        tv_care_state.setTextColor(Color.parseColor("#C99E79"))
                    }
                }
            }
        }

        iv_play.onClick {
            resultsBean?.let {
                // The header play button reads only the first yzhibo entry. When that list is
                // empty it returns before the player is shown.
                if (it.yzhibo.isEmpty()) return@let
                video_player.setVisible(true)

                // The player is set up and started, then the cover (llUp) is hidden. After that,
                // the play is reported through getOliveAPi and Track.
                video_player.setUp(it.yzhibo[0].url, "")
                video_player.startVideo()
                llUp.setVisible(false)
                homeViewModel.getOliveAPi(
                    mActivity,
                    it.objectId,
                    it.courseName,
                    it.courseType,
                    it.courseStatus,
                    it.videoType.toString()
                )

                Track.trackPageShow(
                    getPageKey(),
                    "mo_10",
                    "",
                    it.objectId,
                    it.videoType.toString(),
                    it.courseName
                )
            }
        }
    }

    private fun bindShare() {
        // shareImg stays null unless getInstance set it, so no listener is attached otherwise. The
        // listener reads resultsBean when clicked, so it shares whichever course is current at
        // that moment.
        shareImg?.setOnClickListener {
            LogCheckLookUtil.d("--------分享--------教学课堂---2---" + resultsBean)

            ShareUtils.sharePlay(
                mActivity,
                "http://h5.example/app_down?",
                "" + resultsBean?.stockTeamName,
                "" + resultsBean?.courseName,
                resultsBean,
                type
            )
        }
    }

    // Redraws the header from resultsBean and does nothing when it is null. initView, item taps
    // and the visibility change call it, so it must be safe to repeat.
    private fun initTeacherInfo() {
        resultsBean?.let {
            Glide.with(mActivity).load(it.stockTeamImage)
                .error(R.mipmap.ic_default_avatar)
                .into(iv_avatar)
            tv_name.text = it.teacherName + "的直播间"

            Glide.with(mActivity).load(it.introduce_url).into(iv_teacher_intro)
            // playStatus values 1, 5 and 10 each set their own subtitle, and 5 also gives
            // tv_playstatus the same text. Any other value falls to the else branch.
            when (it.playStatus) {
                1 -> {
                    tv_subtitle.text = "预告"
                    tv_playstatus.text = "今天的直播到此结束，感谢各位观看，下期再见！"
                }
                5 -> {
                    tv_subtitle.text = "直播中"
                    tv_playstatus.text = "直播中"
                }
                10 -> {
                    tv_subtitle.text = "回看"
                    tv_playstatus.text = "今天的直播到此结束，感谢各位观看，下期再见！"
                }
                else -> {
                    tv_subtitle.text = "已结束"
                    tv_playstatus.text = "今天的直播到此结束，感谢各位观看，下期再见！"
                }

            }
            // Puts clickNumber in front of a fixed suffix. For example, 3 becomes "3万人观看".
            tv_subtitle_num.text = it.clickNumber.toString() + "万人观看"
            tv_descrip.text = "主题：" + it.courseName
            // Uses the same styles as the click handler, so a redraw always matches the current
            // is_follow.
            if (it.is_follow == 0) {
                tv_care_state.background = ContextCompat.getDrawable(
                    mActivity,
                    R.drawable.shape_red_circle_corner_2
                )
                tv_care_state.setText("+关注")
                tv_care_state.setTextColor(Color.parseColor("#C99E79"))
            } else {
                tv_care_state.background = ContextCompat.getDrawable(
                    mActivity,
                    R.drawable.shape_white_circle_corner_2
                )
                tv_care_state.setText("已关注")
                tv_care_state.setTextColor(Color.parseColor("#7C7B83"))
            }
        }

    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = EmptyViewAdapter(mActivity, refreshLayout)
        // The empty and error buttons both retry through autoRefresh, which reloads page 1.
        adapter.setEmptyBtnClickListener { refreshLayout.autoRefresh() }
        adapter.setErrorBtnClickListener { refreshLayout.autoRefresh() }
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean: ResultsBean = adapter.data[position] as ResultsBean
            // The picked item replaces resultsBean, so sharing and the header play button use it,
            // and the header is redrawn from it.
            resultsBean = bean
            initTeacherInfo()
            bean?.let {
                // A wapqudao of "0" picks the qiniu list, and any other value picks yzhibo. If the
                // chosen list is empty it returns after the header is redrawn, without playing.
                if ((if (it.wapqudao == "0") it.qiniu else it.yzhibo).isEmpty()) return@let

                // The same steps as the header play button, except the URL source depends on
                // wapqudao.
                homeViewModel.getOliveAPi(
                    mActivity,
                    it.objectId,
                    it.courseName,
                    it.courseType,
                    it.courseStatus,
                    it.videoType.toString()
                )
                video_player.setVisible(true)
                var url = if (it.wapqudao == "0") {
                    it.qiniu[0].url
                } else {
                    it.yzhibo[0].url
                }
                video_player.setUp(url, "")
                video_player.startVideo()
                llUp.setVisible(false)
                Track.trackPageShow(
                    getPageKey(),
                    "mo_10",
                    "",
                    it.objectId,
                    it.videoType.toString(),
                    it.courseName
                )
            }

        }
        rv_news.setAdapter(adapter)
        // Old observers are removed first, so calling initData again after a login does not stack
        // observers that would each handle a result.
        teamViewModel.getStockTeamClassLiveData.removeObservers(this)
        teamViewModel.getStockTeamClassLiveData.observe(this, Observer { bean ->
            when (refreshLayout.state) {
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, bean)
                    refreshLayout.finishRefresh()
                }
                // When loading, the footer is finished before the data is applied. When
                // refreshing, the order is the other way round.
                RefreshState.Loading -> {
                    refreshLayout.finishLoadMore()
                    checkOrRefrenshData(false, bean)
                }
                else -> {//do nothing
                }
            }
        })
    }


    // A null bean counts as a failure and an empty results list counts as no data. In both cases
    // the error or empty view appears only when the list has no rows, so rows already shown are
    // kept.
    private fun checkOrRefrenshData(isRefrensh: Boolean, teamVipClass: TeamVipClassBean?) {
        if (teamVipClass != null) {
            if (teamVipClass.results.isNotEmpty()) {
                val bean = teamVipClass.results
                Log.d(
                    "-------------",
                    "-------教学课堂---2--战队详情----" + teamVipClass.results.toString()
                )
                if (isRefrensh) {
                    // Counts incoming rows whose JSON does not appear anywhere in the JSON of the
                    // current list. For example, an old list of A and B with new rows A and C
                    // gives a count of 1.
                    val listOld: String = GsonUtils.toJson(adapter.data)
                    var count = 0
                    for (bean1 in bean) {
                        val str: String = GsonUtils.toJson(bean1)
                        if (!listOld.contains(str)) {
                            count++
                        }
                    }
                    // The tip appears only when the list already had rows, so the first load shows
                    // no tip.
                    if (count != 0 && adapter.data != null && adapter.data.isNotEmpty()) {
                        tipView.show("已为您智能化推荐" + count + "条内容")
                    }
                    pageNum = 1
                    // A refresh replaces the whole list, while load more appends to it.
                    adapter.setNewData(bean)
                } else {
                    adapter.addData(bean)
                }
                // The page number advances only when a page returned rows. A refresh with rows sets
                // it to 1 and this makes it 2, so the next load more asks for page 2. An empty or
                // failed page leaves it unchanged.
                pageNum++
            } else {
                // An empty page during load more leaves both the list and pageNum as they are.
                if (adapter.data.isEmpty()) {
                    adapter.showEmpty()
                }
            }
        } else {
            if (adapter.data.isEmpty()) {
                adapter.showError()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The objectID value comes from Hawk storage, with "" when it is absent. A refresh always
        // asks for page 1 with a page size of 20.
        val objectId = HawkSpUtitls.get("objectID", "")
        teamViewModel.getTeamVipClass(type, 1, 20, objectId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val objectId = HawkSpUtitls.get("objectID", "")
        // Load more asks for pageNum with the same page size of 20.
        teamViewModel.getTeamVipClass(type, pageNum, 20, objectId)
    }

    // An inner class, so it can reach the fragment. Each row shows courseImage, or icon_not_image
    // when loading fails, plus courseBrief and courseTime.
    inner class EmptyViewAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<ResultsBean, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.team_item_videol
        ) {
        /**
         * Keeps the constructor context for the Glide loads in convert.
         */
        var context: Context = context

        override fun convert(helper: BaseViewHolder, item: ResultsBean) {
            Glide.with(context).load(item.courseImage)
                .error(R.mipmap.icon_not_image)
                .into(helper.getView(R.id.iv_img))
            helper.setText(R.id.tv_title, item.courseBrief)
            helper.setText(
                R.id.tv_time,
                item.courseTime
            )


        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the page becomes visible it shows the cover again, stops every Jzvd player and
        // redraws the header once its view exists. llUp is null-checked because the view may not
        // exist yet.
        if (isVisibleToUser) {
            // The share button is rebound each time this page becomes visible, so the listener
            // uses this fragment's course and type.
            bindShare()
            if (llUp != null) {
                llUp.setVisible(true)
            }
            // Stops every Jzvd player, including any started from another page, before the cover
            // is shown again.
            Jzvd.releaseAllVideos()
            if (view != null) {
                initTeacherInfo()
            }
        }
    }


    override fun onStop() {
        super.onStop()
    }

    // The base handler runs first. Only LoginStatusEvent changes anything here, and ActionEvent
    // has no branches.
    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is LoginStatusEvent) {
            // A login change re-runs initData, which builds a new adapter and replaces the
            // observer.
            initData()

        } else if (any is ActionEvent) {
            when (any.action) {

            }
        }
    }

    companion object {
        private const val RESULTSBEAN = "resultsBean"
        private const val TYPE = "type"
        /**
         * Builds the fragment through ARouter with the bean and type as arguments under the keys
         * RESULTSBEAN and TYPE. It then stores the host's share ImageView on the instance.
         */
        fun getInstance(resultsBean: ResultsBean, type: Int, sharee: ImageView): Fragment {
            val fragment = ARouter.getInstance().build("/module_team/ShiZhanVideoFragment")
                .withSerializable(RESULTSBEAN, resultsBean)
                .withInt(TYPE, type).navigation() as ShiZhanVideoFragment
            fragment.shareImg = sharee
            return fragment
        }
    }

    /**
     * Share button of the hosting screen, set by getInstance. The visible fragment attaches its
     * share listener to it.
     */
    private var shareImg: ImageView? = null

    // Bound to the argument key RESULTSBEAN. Item taps overwrite it, and later redraws, shares and
    // plays read the new value.
    @Autowired(name = RESULTSBEAN)
    @JvmField
    var resultsBean: ResultsBean? = null

    // Bound to the TYPE key and passed unchanged to getTeamVipClass and to sharing. It defaults to
    // 0.
    @Autowired(name = TYPE)
    @JvmField
    var type: Int = 0

}
