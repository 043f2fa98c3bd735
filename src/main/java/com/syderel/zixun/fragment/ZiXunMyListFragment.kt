/*
 * Shows a paged article list for the logged-in user, with pull-to-refresh and load-more both
 * calling TouguViewModel.getZiXunInfoList with type 2 and pageNum. A single LiveData observer
 * handles every response and uses the refresh layout's current state to decide whether to replace
 * or append. pageNum is reset to 1 on refresh and advances only after a non-empty page arrives.
 * Every request is gated on login; when logged out, the adapter shows an empty view whose "登录"
 * button starts login. Bus events either reload the list or patch counters on matching articles in
 * place.
 */
package com.syderel.zixun.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.syderel.zixun.R
import com.syderel.zixun.adapter.ZiXunHotListAdapter
import com.weldenia.common.bean.ZiXunInfoResp
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.event.LoginStatusEvent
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

class ZiXunMyListFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    // The next page to request: onRefresh resets it to 1, and checkOrRefrenshData increments it
    // after each non-empty page, so onLoadMore asks for the page after the last one shown.
    private var pageNum = 1
    override fun getLayoutRes(): Int {
        return R.layout.zixun_fragment_list_common
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    private lateinit var adapter: ZiXunHotListAdapter

    companion object {
        fun getInstance(): ZiXunMyListFragment {
            return ZiXunMyListFragment()
        }
    }

    private lateinit var touguViewModel: TouguViewModel
    override fun initView(v: View) {
        // initListener uses both touguViewModel and adapter, so initView and initData must run
        // before it, or the lateinit access throws.
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.setEnableRefresh(true) //是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true) //是否启用上拉加载功能
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = ZiXunHotListAdapter(mActivity, refreshLayout)
        // One empty-view button serves two states: when its text is "登录" (the logged-out state) it
        // goes through isLogin2Jump, and otherwise it retries by auto-refreshing.
        adapter.setEmptyBtnClickListener {
            if ((it as TextView).text == "登录") {
                isLogin2Jump()
            } else {
                refreshLayout.autoRefresh()
            }
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = adapter
    }

    private var curPosition: Int? = null
    override fun initListener() {


        // Refresh and load-more share this one LiveData, so the layout state at arrival decides
        // how a response is applied; a response that arrives while the layout is neither
        // Refreshing nor Loading is ignored.
        touguViewModel.getZiXunInfoListLiveData.observe(viewLifecycleOwner, Observer<ZiXunInfoResp?> {
            when (refreshLayout.getState()) {
                RefreshState.Refreshing -> {
                    //刷新资讯信息列表
                    checkOrRefrenshData(true, it)
                    refreshLayout.finishRefresh()
                }
                RefreshState.Loading -> {
                    refreshLayout.finishLoadMore()
                    checkOrRefrenshData(false, it)
                }

                else -> {}
            }
        })
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            curPosition = position
            val itemData = baseAdapter.getData().get(position) as ZiXunInfoResp.Article
            when (view.id) {
                R.id.ll_praise -> {
                    if (isLogin2Jump()) {
                        // Praise is requested only when logged in and is_praise is 0. This call
                        // does not change itemData; the item's count and flag are updated in
                        // onEvent's action 2 branch.
                        if (itemData.is_praise == 0) {
                            touguViewModel.praise(itemData.id,1001)
                        } else {
                            ToastUtils.showLong("不能重复点赞")
                        }
                    }
                }
                R.id.llContent -> {
                    val url = "http://h5.news.example/essayLitDetail?id=${itemData.id}&class=gd"

                    LogCheckLookUtil.d(
                        "-----------------我的订阅-----item----url-----" + url
                    )
                    CommonWebViewActivity.jumpToCurrentPage(mActivity,url)

                }

            }
        }
        // Initial load: a logged-in user gets an auto-refresh, which goes through onRefresh, and
        // anyone else sees the login prompt.
        if (isLogin()) {
            refreshLayout.autoRefresh()


        } else {
            adapter.showEmpty(
                emptyContent = "当前暂未登录，点击登录～",
                emptyBtnText = "登录"
            )
        }
    }

    // Handles three cases: a non-empty list (shown, and pageNum advances), a non-null but empty
    // list (end of data or nothing followed), and null (treated as a failure).
    private fun checkOrRefrenshData(
        isRefrensh: Boolean,
        it: ZiXunInfoResp?
    ) {
        if (it != null && it.article_list.isNotEmpty()) {

            val articleList = it.article_list
            if (isRefrensh) {
                //刷新资讯信息列表
                //历史数据list
                val oldStr = GsonUtils.toJson(adapter.getData())
                var count = 0
                articleList.forEach {
                    val itemStr = GsonUtils.toJson(it)
                    if (!oldStr.contains(itemStr)) {
                        count++
                    }
                }
                if (count != 0) {
                    val data = adapter.getData()
                    // The tip appears only when rows were already shown, so the first load after
                    // an empty list shows no tip.
                    if (null != data && data.isNotEmpty()) {
                        tipView.show("已为您智能化推荐${count}条内容")
                    }
                }
                adapter.setNewData(articleList)
            } else {
                adapter.addData(articleList)
            }
            pageNum++

        } else if (it != null) {
            // On load-more, an empty page keeps the existing rows and pageNum stays unchanged, so
            // the next load-more requests the same page again.
            if (isRefrensh) {
                adapter.setNewData(it.article_list)
            }
            if( adapter.getData().isEmpty()){
                // Shown only when nothing is listed at all, offering navigation to the teacher
                // square route instead of a retry.
                adapter.showEmptyListener(
                    emptyContent = "您还没有关注的老师～",
                    emptyBtnText = "去关注", onClickListener = View.OnClickListener { ARouter.getInstance().build("/module_wengu/DavSquareActivity")
                    .navigation(mActivity) })
            }
        } else {
            // A failed refresh clears the list, while a failed load-more keeps existing rows; the
            // error view appears only when no rows remain.
            if (isRefrensh) {
                adapter.setNewData(null)
            }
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
        if (!isLogin()) {
            refreshLayout.finishRefresh()
            adapter.showEmpty(
                emptyContent = "当前暂未登录，点击登录～",
                emptyBtnText = "登录"
            )
        } else {
            // A refresh always restarts from page 1, and the following setNewData replaces
            // whatever pages were loaded.
            pageNum = 1


            touguViewModel.getZiXunInfoList(2, pageNum)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (!isLogin()) {
            refreshLayout.finishLoadMore()
            adapter.showEmpty(
                emptyContent = "当前暂未登录，点击登录～",
                emptyBtnText = "登录"
            )
        } else {
            // Reuses pageNum as last advanced by checkOrRefrenshData.
            touguViewModel.getZiXunInfoList(2, pageNum)
        }
    }

    override fun onEvent(any: Any) {
        if (any is LoginStatusEvent) {
            // On logout the list is cleared before the login prompt is shown, so no subscribed
            // articles stay visible.
            if (!isLogin()) {
                adapter.setNewData(null)
                adapter.showEmpty(
                    emptyContent = "当前暂未登录，点击登录～",
                    emptyBtnText = "登录"
                )
            } else {
                refreshLayout.autoRefresh()
            }
        } else if (any is ActionEvent) {
            val event = any
            when (event.action) {
                // Actions 1 and 7 reload everything; actions 5, 2 and 3 patch only articles whose
                // id matches event.id and then redraw the whole list.
                1, 7 -> {
                    refreshLayout.autoRefresh()
                }
                5 -> {
                    adapter.data.filter { event.id == it.id }.forEach {
                        it.comment_num++
                    }
                    adapter.notifyDataSetChanged()
                }
                2 -> {
                    // Mirrors a praise locally: like_num goes up by one and is_praise becomes 1,
                    // which blocks a repeat praise in the click handler.
                    adapter.data.filter { event.id == it.id }.forEach {
                        it.like_num++
                        it.is_praise = 1
                    }
                    adapter.notifyDataSetChanged()
                }
                3 -> {
                    adapter.data.filter { event.id == it.id }.forEach {
                        it.pay_or_not = 0
                    }
                    adapter.notifyDataSetChanged()
                }
                else -> {
                }
            }
        } else if (any is SimpleEvent) {
            when (val event = any) {
                // Only dujia_2 triggers a reload; other SimpleEvent values are ignored.
                SimpleEvent.dujia_2 -> {
                    LogCheckLookUtil.d("--------独家-----------刷新------我的订阅--------")
                    refreshLayout.autoRefresh()
                }
                else -> {
                }
            }
        }
    }
}
