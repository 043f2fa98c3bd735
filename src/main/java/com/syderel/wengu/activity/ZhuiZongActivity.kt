/*
 * Shows a paged, pull-to-refresh list of ZhuiZong entries for the id passed in the launching
 * intent. A refresh or load-more gesture calls onRefresh or onLoadMore, which ask TouguViewModel
 * for data. Results come back through the LiveData observer into checkListState, which reads the
 * refresh layout's current state to decide whether to replace or append them. The activity and the
 * result handler share pageNum, which sets the page the next load-more asks for.
 */
package com.syderel.wengu.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.team.ZhuiZong
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.wengu_activity_recyclerview.*

@Suppress("PrivatePropertyName", "PrivatePropertyName", "PrivatePropertyName", "PrivatePropertyName", "PropertyName")
class ZhuiZongActivity : CommonBaseActivity(), OnRefreshListener, OnLoadMoreListener {

    private lateinit var touguViewModel: TouguViewModel
    // Page number sent by onLoadMore. onRefresh sends no page number, and a refresh result sets
    // this back to 1.
    private var pageNum = 1// 当前分页
    private var contentId: Int = 0
    private lateinit var adapter: ZhuiZongListAdapter

    override fun getLayoutRes(): Int {
        return R.layout.wengu_activity_recyclerview
    }

    override fun getPageKey(): String {
        return "pg_53"
    }

    override fun initView(intents: Intent) {
        super.initView(intents)
        // When the "id" extra is missing, contentId is 0, and every request then sends 0.
        contentId = intent.getIntExtra("id", 0)
        setBarTitle("追踪详情")
        mPageTitle = "追踪详情"
        anyId = contentId.toString()
        // The view model must exist before the autoRefresh below, because autoRefresh triggers
        // onRefresh, which calls it.
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(this@ZhuiZongActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(this@ZhuiZongActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        super.initData()
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ZhuiZongListAdapter(this@ZhuiZongActivity, refreshLayout)
        // The empty-view and error-view buttons both retry by running a full refresh, which goes
        // through onRefresh.
        adapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val itemData = adapter.data[position] as ZhuiZong

        }
    }

    override fun initListener() {
        super.initListener()
        touguViewModel.getYearZhuiZongLiveData.observe(this) { list ->
            checkListState(list)
        }
    }

    private fun checkListState(
        list: List<ZhuiZong>?
    ) {
        // The layout's state is what separates a refresh result from a load-more result, since
        // both arrive through the same LiveData. A value that arrives while the layout is idle,
        // such as the last value LiveData hands a new observer, is ignored.
        when (refreshLayout.state) {
            RefreshState.Refreshing -> {
                // A null list still stops the spinner but leaves the adapter and pageNum
                // unchanged.
                list?.let {
                    checkOrRefrenshData(true, it)
                }
                refreshLayout.finishRefresh()
            }
            RefreshState.Loading -> {
                list?.let {
                    checkOrRefrenshData(false, it)
                }
                refreshLayout.finishLoadMore()
            }
            else -> {

            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        touguViewModel.getYearZhuiZong(contentId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getYearZhuiZong(contentId, pageNum)
    }

    private fun checkOrRefrenshData(isRefrensh: Boolean, items: List<ZhuiZong>?) {
        items?.let {
            if (isRefrensh) {
                // Counts new items by turning the current list into one JSON string and checking
                // each incoming item's JSON as a substring. For example, current A,B and incoming
                // A,B,C give newCount 1. The tip appears only when older data was already shown,
                // so a first load stays silent.
                val jsonData = GsonUtils.toJson(adapter.data)
                var newCount = 0
                it.forEach { oneitem ->
                    val itemJson = GsonUtils.toJson(oneitem)
                    if (!jsonData.contains(itemJson)) {
                        newCount++
                    }
                }
                if (newCount != 0) {
                    if (adapter.data != null && adapter.data.isNotEmpty()) {
                        //为您推荐
                        tipView.show("已为您智能化推荐${newCount}条内容")
                    }
                }
                pageNum = 1
                adapter.setNewData(it)
            } else {
                // Load-more pages are appended with no duplicate check.
                adapter.addData(it)
            }
            // pageNum advances after every delivered page. A delivered refresh resets it to 1, so
            // after a successful refresh it is 2, which the next load-more requests.
            pageNum++
        } ?: let {
            // With no list, the empty view appears only if nothing has been loaded yet.
            if (adapter.data.isEmpty()) {
                adapter.showEmpty()
            }
        }
    }

    // Binds each ZhuiZong to one row. The name line is stock_name followed by stock_code in
    // parentheses, for example "X(600000)".
    class ZhuiZongListAdapter(var context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<ZhuiZong, BaseViewHolder>(context, smartRefreshLayout, R.layout.item_zhui_zong_xiang_qing) {

        override fun convert(helper: BaseViewHolder, item: ZhuiZong) {
            helper.setText(R.id.tv_name,item.stock_name + "(" + item.stock_code + ")")
            helper.setText(R.id.tv_date,item.in_time)
            helper.setText(R.id.tv_content,item.content)
        }

    }
}
