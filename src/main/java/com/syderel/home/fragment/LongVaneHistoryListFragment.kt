/*
 * Shows long-vane detail records in a RecyclerView inside a refresh layout whose pull-to-refresh
 * and load-more are both turned off. initView gets the HomeViewModel and sets up the refresh
 * layout. initData builds the adapter and wires its retry buttons and item taps. initListener
 * observes the view model's list data and then requests the list, and it uses both lateinit
 * fields, so initView and initData must have run first.
 */
package com.syderel.home.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.syderel.home.R
import com.weldenia.common.bean.LongVaneListDetailResponseBean
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.vm.HomeViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The callback is optional; when it is null, tapping an item does nothing.
 */
class LongVaneHistoryListFragment(private val click: LongVaneHistoryItemClick? = null) : BaseSimpleFragment() {



    companion object {
        fun getInstance(click: LongVaneHistoryItemClick) =
            LongVaneHistoryListFragment(click)
    }
    private lateinit var adapter: EmptyViewAdapter
    private lateinit var homeViewModel: HomeViewModel

    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_list_common
    }

    override fun initView(v: View) {
        homeViewModel= ViewModelProviders.of(this)[HomeViewModel::class.java]
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(ClassicsFooter(mActivity))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(
            MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()

    }

    override fun initData() {
        val rv =   requireView().findViewById<RecyclerView>(R.id.rv_news)
        rv.layoutManager =LinearLayoutManager(mActivity)
        adapter = EmptyViewAdapter(mActivity, requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout))
        // The empty-view and error-view buttons both re-request the same list, and the result
        // comes back through the observer set in initListener.
        adapter.setEmptyBtnClickListener(View.OnClickListener { homeViewModel.getLongVaneDetailList() })

        adapter.setErrorBtnClickListener(View.OnClickListener { homeViewModel.getLongVaneDetailList() })
        // The cast relies on the adapter data having come from setNewData with the observed list.
        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            click?.onlick(adapter.data[position] as LongVaneListDetailResponseBean)
        })
        requireView().findViewById<RecyclerView>(R.id.rv_news).adapter = adapter
    }

    override fun initListener() {
        // A non-empty list replaces the adapter data. An empty list shows the empty view, and a
        // null shows the error view, but only while no rows are shown, so a failed reload keeps
        // earlier rows visible.
        homeViewModel.loneVaneDetailListData.observe(this, Observer {
            if (it != null) {
                if (it.isNotEmpty()) {
                    adapter.setNewData(it)
                } else {
                    if (adapter.data.isEmpty()) {
                        adapter.showEmpty()
                    }
                }

            } else {
                if (adapter.data.isEmpty()) {
                    adapter.showError()
                }
            }
        })
        // The request is made after the observer is registered.
        homeViewModel.getLongVaneDetailList()
    }
}
