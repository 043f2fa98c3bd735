/*
 * Shows a pull-to-refresh, paged list of team articles and keeps each row's praise and comment
 * counts current. Refresh and load-more gestures ask TeamViewModel for a page, and the LiveData
 * observer hands each response to checkOrRefrenshData. The refresh layout's state at that moment
 * decides whether the rows are replaced or appended. pageNum is shared by both paths: a refresh
 * resets it, and each non-empty page advances it. Bus events received in onEvent change the loaded
 * rows in place or start a new refresh.
 */
package com.syderel.team.fragment

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.team.R
import com.weldenia.common.bean.TeamPointResponse
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.ContentLockerUtil
import com.weldenia.common.vm.TeamViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.team_fragment_list.*
import java.text.SimpleDateFormat

@Route(path = "/module_team/TeamPointFragment")
class TeamPointFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Adapter position of the most recent item child click.
     */
    private var curPosition: Int? = null
    private lateinit var teamViewModel: TeamViewModel
    private lateinit var adapter: TeamPointListAdapter
    /**
     * Next page to request. It is reset to 1 by onRefresh and advanced only after a page with at
     * least one article, so the next load-more asks again for a page that came back empty or
     * failed.
     */
    private var pageNum = 1
    override fun getLayoutRes(): Int = R.layout.team_fragment_list

    /**
     * A plain field so the router's injector can assign the "key" argument to it directly.
     */
    @JvmField
    var contentId: Int = 0

    /**
     * autoRefresh puts the layout into the Refreshing state and calls onRefresh, so the first page
     * loads through the same path as a pull.
     */
    override fun initView(v: View) {
        MobclickAgent.onEvent(mActivity, "team_zdgd_click")
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = TeamPointListAdapter(mActivity, refreshLayout)
        // The empty-state and error-state buttons both retry by starting the same auto refresh.
        adapter.setEmptyBtnClickListener { refreshLayout.autoRefresh() }
        adapter.setErrorBtnClickListener { refreshLayout.autoRefresh() }
        rv_news.adapter = adapter
    }

    override fun initListener() {
        // A response is applied only while the layout is refreshing or loading more. A response
        // that arrives in any other state is dropped.
        teamViewModel.getTeamPointLiveData.observe(this, Observer { response ->
            when (refreshLayout.state) {
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, response)
                    refreshLayout.finishRefresh()
                }
                RefreshState.Loading -> {
                    refreshLayout.finishLoadMore()
                    checkOrRefrenshData(false, response)
                }
                else -> {
                }
            }
        })

        adapter.setOnItemChildClickListener { adapter, view, position ->
            curPosition = position
            val bean = adapter.data[position] as TeamPointResponse.ArticleListBean
            when (view.id) {
                R.id.ll_praise -> {
                    // A praise request is sent only for a logged-in user and a row not yet
                    // praised. The row itself is not changed here; onEvent action 2 is what marks
                    // rows as praised.
                    if (isLogin2Jump()) {
                        if (bean.is_praise == 0) {
                            teamViewModel.praise(bean.id, 1001)
                        } else {
                            ToastUtils.showLong("不能重复点赞")

                        }

                    }
                }
                R.id.llContent -> {
                    // The detail page opens only through ContentLockerUtil's callback, which
                    // receives the row's is_lock flag.
                    ContentLockerUtil.checkIsLock(activity, bean.is_lock, {
                        val webUrl = "http://h5.example/essayLitDetail?id=${bean.id}&class=gd"
                        CommonWebViewActivity.jumpToCurrentPage(mActivity, webUrl)
                    })
                }
            }
        }
    }

    /**
     * Replaces the rows on refresh or appends them on load-more. A null response means a failed
     * request.
     */
    private fun checkOrRefrenshData(isRefresh: Boolean, response: TeamPointResponse?) {
        if (response != null) {
            if (response.article_list!!.isNotEmpty()) {
                response.article_list?.apply {
                    if (isRefresh) {
                        // Each new bean counts as new when its JSON text is not found anywhere in
                        // the JSON of the current list. For example, if old rows A and B are
                        // followed by a refresh that returns A and C, then i is 1.
                        val oldData = GsonUtils.toJson(adapter.data)
                        var i = 0
                        for (bean in this) {
                            val newData = GsonUtils.toJson(bean)
                            if (!oldData.contains(newData)) {
                                i++
                            }
                        }
                        if (i != 0) {
                            // The tip appears only when rows were already shown, so the first load
                            // never shows it.
                            if (adapter.data?.isNotEmpty() == true) {
                                tipView.show("已为您智能化推荐" + i + "条内容")
                            }
                        }
                        adapter.setNewData(this)
                    } else {
                        adapter.addData(this)

                    }
                    pageNum++
                }
            } else {
                // An empty article list from a refresh clears the adapter and shows the empty
                // state. An empty load-more page leaves the existing rows in place.
                if (isRefresh) {
                    adapter.setNewData(null)
                    adapter.showEmpty()
                    adapter.notifyDataSetChanged()
                }
            }
        } else {
            // A failed request keeps any rows already loaded. The error state appears only when
            // the list is empty.
            if (adapter.data.isEmpty()) {
                adapter.showError()
            }
        }
    }

    /**
     * A refresh always starts again from page 1, and the result replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        teamViewModel.getTeamPointList(pageNum)
    }

    /**
     * Requests pageNum as it was last advanced by checkOrRefrenshData.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        teamViewModel.getTeamPointList(pageNum)
    }

    companion object {
        const val ID = "key"
        fun getInstance(contentId: Int): TeamPointFragment {
            // Building through the router puts contentId under the "key" argument, which is later
            // injected into contentId.
            return ARouter.getInstance().build("/module_team/TeamPointFragment").withInt(ID, contentId).navigation() as TeamPointFragment
        }
    }


    override fun getModelKey(): String = "mo_5"

    override fun getPageKey(): String = "pg_15"
    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Called for bus events because isRegisterEvent returns true.
     */
    override fun onEvent(any: Any) {
        if (any is SimpleEvent) {
            when (any) {
                SimpleEvent.REPLACESERID -> {
                    refreshLayout.autoRefresh()
                }
                else -> {}
            }
        } else if (any is ActionEvent) {
            when (any.action) {
                // an article was liked
                2 -> {
                    // Every loaded row whose id matches the event is changed in place, and then
                    // the whole list is redrawn.
                    val datas = adapter.data.filter {
                        any.id == it.id
                    }
                    datas.apply {
                        for (data in this) {
                            data.is_praise = 1
                            data.like_num = data.like_num+ 1
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
                // an article was commented on
                5 -> {
                    val datas = adapter.data.filter {
                        any.id == it.id
                    }
                    datas.apply {
                        for (data in this) {
                            data.comment_num = data.comment_num + 1

                        }
                    }
                    adapter.notifyDataSetChanged()
                }

                // Reloads from page 1 through the normal refresh path.
                6 -> {
                    refreshLayout.autoRefresh()
                }

            }
        }
    }

    /**
     * An inner class so it can use the fragment's members. The refresh layout and item layout are
     * passed on to SuperBaseQuickAdapter.
     */
    inner class TeamPointListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<TeamPointResponse.ArticleListBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.team_item_point) {
        override fun convert(helper: BaseViewHolder, item: TeamPointResponse.ArticleListBean) {
            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_des, item.abstractX)
            if (!item.timer_date.isNullOrEmpty()) {
                // Parses timer_date with seconds and shows it without them. When timer_date is
                // null or empty, the text is not set.
                helper.setText(R.id.tv_ask_time_bottom, TimeUtils.date2String(TimeUtils.string2Date(item.timer_date, SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), SimpleDateFormat("yyyy-MM-dd HH:mm")))
            }
            helper.setText(R.id.tv_comment, item.comment_num.toString())
            helper.setText(R.id.tv_praise, item.like_num.toString())
            if (item.is_praise == 1)
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_like)
            else
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_unlike)
            // Registering these ids is what routes their clicks to the fragment's
            // setOnItemChildClickListener handler.
            helper.addOnClickListener(R.id.llContent, R.id.ll_praise, R.id.ll_share)
        }
    }

}
