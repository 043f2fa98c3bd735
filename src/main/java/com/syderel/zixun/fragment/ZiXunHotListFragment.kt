/*
 * Shows a paged article list in a pull-to-refresh RecyclerView, fetching pages through
 * TouguViewModel and handing them to ZiXunHotListAdapter. Pull-down and load-more both call
 * getZiXunInfoList, and one LiveData observer sends each response into checkOrRefrenshData
 * according to the refresh layout's current state. pageNum is the shared paging state: it is reset
 * on a refresh and advanced after every non-empty page. Item clicks send a praise request or open
 * a detail web page, and incoming events change matching articles in place and redraw the list.
 */
package com.syderel.zixun.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.syderel.zixun.R
import com.syderel.zixun.adapter.ZiXunHotListAdapter
import com.weldenia.common.bean.ZiXunInfoResp
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.zixun_fragment_list_common.*

class ZiXunHotListFragment : BaseSimpleFragment(),
    OnRefreshListener, OnLoadMoreListener {
    companion object {
        fun getInstance(): ZiXunHotListFragment {
            return ZiXunHotListFragment()
        }
    }

    // Page to request on the next load-more; after a refresh that returned items it is 2.
    private var pageNum = 1
    private lateinit var adapter: ZiXunHotListAdapter
    private lateinit var touguViewModel: TouguViewModel
    private var curPosition: Int? = null
    override fun getLayoutRes(): Int {
        return R.layout.zixun_fragment_list_common
    }

    override fun initView(v: View) {
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity ))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // autoRefresh puts the layout into Refreshing and calls onRefresh, so the first load goes
        // through the same path as a manual pull-down.
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = ZiXunHotListAdapter(mActivity, refreshLayout)
        // Both the empty and error buttons retry through a full refresh, which restarts from page
        // 1.
        adapter.setEmptyBtnClickListener(View.OnClickListener {
            refreshLayout.autoRefresh()
        })
        adapter.setErrorBtnClickListener(View.OnClickListener {
            refreshLayout.autoRefresh()
        })

        rv_news.adapter = adapter
    }


    override fun initListener() {
        // Refreshing replaces the list and Loading appends to it. In any other state the value is
        // dropped, so a response that arrives when no refresh or load is running leaves the list
        // unchanged.
        touguViewModel.getZiXunInfoListLiveData.observe(viewLifecycleOwner, Observer {
            when (refreshLayout.state) {
                RefreshState.Refreshing ->  {
                    checkOrRefrenshData(true,it)
                    refreshLayout.finishRefresh()

                }
                RefreshState.Loading ->  {
                    refreshLayout.finishLoadMore()
                    checkOrRefrenshData(false,it)
                }
                else ->  {
                }
            }
        })
        adapter.setOnItemChildClickListener { adapter, view, position ->
            curPosition = position
            // The cast expects every adapter item to be an Article.
            val article = adapter.data[position] as ZiXunInfoResp.Article
            when (view.id) {
                R.id.ll_praise -> {
                    // Praise is sent only for a logged-in user and an article whose is_praise is
                    // still 0.
                    if (isLogin2Jump()) {
                        if (article.is_praise==0) {
                            touguViewModel.praise(article.id, 1001)
                        } else {
                            ToastUtils.showLong("不能重复点赞")
                        }
                    }
                }
                R.id.llContent -> {
                    var url ="http://h5.app.example/essayLitDetail?id=${article.id}&class=gd"
                    CommonWebViewActivity.jumpToCurrentPage(mActivity!!,url)
                }
            }
        }
    }


    // A null response shows the error view, and an empty article_list shows the empty view, but
    // only when the list has no items yet, so existing content stays on screen. pageNum is left
    // unchanged in both cases.
    private fun checkOrRefrenshData(isRefrensh: Boolean,resp: ZiXunInfoResp?) {

        if (resp != null) {
            if (resp.article_list.isNotEmpty()) {
                val articleList = resp.article_list
                if (isRefrensh) {
                    // Each incoming article counts as new when its JSON is not a substring of the
                    // whole current list's JSON. A changed field therefore also makes it new: if
                    // the list holds A and B and the response is A, B with a new like_num, and C,
                    // then newCount is 2.
                    val oldGson = GsonUtils.toJson(adapter.getData())
                    // count the items that are not already in the list
                    var newCount = 0
                    articleList.forEach {
                        val itemGson = GsonUtils.toJson(it)
                        if (!oldGson.contains(itemGson)) {
                            newCount++
                        }
                    }
                    if (newCount != 0) {
                        // The tip needs prior content, so the first load never shows it.
                        if (adapter.getData().isNotEmpty()) {
                            tipView.show("已为您智能化推荐${newCount}条内容")
                        }
                    }
                    // Resetting here and incrementing below leaves pageNum at 2 after a refresh.
                    // Each appended page then adds one.
                    pageNum = 1
                    adapter.setNewData(articleList)

                } else {
                    adapter.addData(articleList)
                }
                pageNum++

            } else {
                if (adapter.getData().isEmpty()) {
                    adapter.showEmpty()
                }
            }
        } else {
            if (adapter.getData().isEmpty()) {
                adapter.showError()
            }
        }
    }


    override fun frensh() {
        super.frensh()
        refreshLayout.autoRefresh()
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts from page 1. The list and pageNum are replaced when a
        // non-empty response comes back.
        touguViewModel.getZiXunInfoList(0,1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum only advances on a non-empty page, so after a null or empty response the next
        // load-more asks for the same page again.
        touguViewModel.getZiXunInfoList(0,pageNum)
    }

    // Every article whose id matches actionEvent.id is changed, duplicates included, and then the
    // whole list is redrawn. Unknown actions are ignored.
    override fun onEvent(any: Any) {
        if (any is ActionEvent) {
            val actionEvent = any!!
            when (actionEvent.action) {
                3 -> {
                    adapter.data.filter { actionEvent.id == it.id }.forEach {
                        it.pay_or_not = 0
                    }
                    adapter.notifyDataSetChanged()
                }
                5 -> {
                    adapter.data.filter { actionEvent.id == it.id }.forEach {
                        it.comment_num = it.comment_num + 1
                    }
                    adapter.notifyDataSetChanged()
                }
                2 -> {
                    adapter.data.filter { actionEvent.id == it.id }.forEach {
                        it.is_praise = 1
                        it.like_num =it.like_num+ 1
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        } else if (any is SimpleEvent) {
            when(any) {
                // Only dujia_0 triggers a refresh of this list, and other SimpleEvents are
                // ignored.
                SimpleEvent.dujia_0 -> {
                    LogCheckLookUtil.d("--------独家-----------刷新------热门--------")
                    refreshLayout.autoRefresh()
                }
                else -> {
                }
            }

        }
    }
    override fun isRegisterEvent():Boolean{
        return true
    }
}
