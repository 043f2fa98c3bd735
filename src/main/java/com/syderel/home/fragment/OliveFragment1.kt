/*
 * Shows course entries from TeamViewModel in a pull-to-refresh list and opens a stop notice when a
 * stopped course is tapped. initView wires the refresh layout and starts a refresh, whose
 * onRefresh resets pageNum and requests the list. initData builds the adapter and its click
 * handling. The LiveData observer from initListener first calls changeState, which clears old rows
 * only when a refresh is finishing, then appends the new results or shows the empty or error view.
 * pageNum is shared by the refresh, load-more and observer paths.
 */
package com.syderel.home.fragment

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.bean.StockSchoolBean
import com.weldenia.common.event.OLive5DialogEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.TextUtils
import com.weldenia.common.util.dataformat.DateTimeUtils
import com.weldenia.common.vm.TeamViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat
import kotlinx.android.synthetic.main.home_fragment_list_common.*
import org.greenrobot.eventbus.EventBus

class OliveFragment1 : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    companion object {
        @kotlin.jvm.JvmField
        val ID = "key"

        fun getInstance(): OliveFragment1 {
            // The cast throws if the route does not resolve to an OliveFragment1, for example when
            // navigation returns null.
            return ARouter.getInstance().build("/module_home/OliveFragment1")
                .navigation() as OliveFragment1
        }
    }

    /**
     * Set back to 1 on every refresh and advanced by one after each response that carries results.
     */
    private var pageNum = 1
    private lateinit var adapter: OliveEmpty1ViewAdapter

    private lateinit var teamViewModel: TeamViewModel

    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_list_common
    }

    override fun isRegisterEvent() = true

    override fun initView(v: View) {
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // With load-more off, the footer does not trigger onLoadMore while this stays false.
        refreshLayout.setEnableLoadMore(false)
        // Starts the refresh animation, which calls onRefresh and so issues the first list
        // request.
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        rv_news.setLayoutManager(LinearLayoutManager(mActivity))
        adapter = OliveEmpty1ViewAdapter(mActivity, refreshLayout)
        // Both the empty and the error view retry by starting a full refresh rather than loading
        // the next page.
        adapter.setEmptyBtnClickListener { refreshLayout.autoRefresh() }
        adapter.setErrorBtnClickListener { refreshLayout.autoRefresh() }
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val bean =
                adapter.getItem(position) as StockSchoolBean.ResultsBean
            // A stopped course shows either the stop page dialog or a plain message
            if (bean.is_stop == 1) {
                // A non-empty stop_url takes priority over stop_content; if both are missing, or
                // the course is not stopped, the tap does nothing.
                if (bean.stop_url != null && bean.stop_url!!.isNotEmpty()) {
                    EventBus.getDefault()
                        .post(OLive5DialogEvent(bean.stop_url, bean.stop_web_url))
                } else if (bean.stop_content != null) {
                    AlertDialog.Builder(requireContext()).setMessage(bean.stop_content)
                        .setPositiveButton(
                            "确定"
                        ) { dialog: DialogInterface, which: Int ->
                            dialog.dismiss()
                        }
                        .create()
                        .show()
                }
            }
        }
        rv_news.setAdapter(adapter)
    }

    override fun initListener() {
        // Bound to the activity's lifecycle, so responses are only delivered while the activity is
        // started.
        teamViewModel.getStockSchoolListLiveData.observe(
            mActivity
        ) { response ->
            changeState()
            // changeState has already run, so on a refresh the old rows are gone and the new
            // results replace them.
            if (response != null) {
                // An empty page shows the empty view only when no rows remain; for example, a
                // later page returning zero results leaves the rows already shown.
                if (response.results == null || 0 == response.results!!.size) {
                    if (adapter.data.isEmpty()) {
                        adapter.showEmpty()
                    }
                } else {
                    if (response.results != null) {
                        adapter.addData(response.results!!)
                    }
                    // Counts only pages that returned results.
                    pageNum++
                }
            } else {
                // A null response is treated as a failure, but the error view replaces the list
                // only when it is empty.
                if (adapter.data.isEmpty()) {
                    adapter.showError()
                }
            }
        }
    }

    /**
     * Ends whichever gesture is in progress; a refresh also drops all rows so the next results are
     * not appended after stale ones.
     */
    private fun changeState() {
        if (refreshLayout.state == RefreshState.Loading) {
            refreshLayout.finishLoadMore()
        }
        if (refreshLayout.state == RefreshState.Refreshing) {
            adapter.setNewData(null)
            refreshLayout.finishRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        teamViewModel.getStockSchoolList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        teamViewModel.getStockSchoolList()
    }

    /**
     * Passes the refresh layout to SuperBaseQuickAdapter, which provides the empty and error views
     * used above.
     */
    inner class OliveEmpty1ViewAdapter(
        context: Context, smartRefreshLayout: SmartRefreshLayout
    ) : SuperBaseQuickAdapter<StockSchoolBean.ResultsBean, BaseViewHolder>(
        context, smartRefreshLayout, R.layout.home_item_videol
    ) {
        override fun convert(
            helper: BaseViewHolder, item:
            StockSchoolBean.ResultsBean
        ) {
            helper.setText(R.id.tv_title, item.courseName).setText(R.id.tv_name, item.teacherName)
            // The time row is filled only when the start time has a non-empty iso value, and cleared otherwise.
            if (TextUtils.isNotEmpty(item.beginTime.iso)) {
                // The time row reads the start date as yyyy-MM-dd, a space, then courseTime.
                helper.setText(
                    R.id.tv_time,
                    DateTimeUtils.format(item.beginTime?.iso, SimpleDateFormat("yyyy-MM-dd")) + " " + item.courseTime
                )
            } else {
                helper.setText(R.id.tv_time, "")
            }
            // A failed image load shows icon_not_image instead.
            Glide.with(mContext).load(item.courseImage).error(R.mipmap.icon_not_image).fitCenter()
                .into(helper.getView<ImageView>(R.id.riv_ad))
        }
    }
}
