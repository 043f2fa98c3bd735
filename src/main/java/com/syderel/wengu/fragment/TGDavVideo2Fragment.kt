/*
 * Shows a refreshable, paged list of video courses for one teacher id, which comes from the
 * fragment arguments. Pull-to-refresh and load-more call the ViewModel, and one LiveData observer
 * hands each result to checkOrRefrenshData, choosing the branch by the refresh layout's current
 * state. That method either replaces or appends the adapter data, keeps the next page number, and
 * shows empty or error views. initListener reads both touguViewModel and adapter, so it must run
 * after initView and initData have assigned them.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.DavVideoCourseBean
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.wengu_fragment_list_common.*

class TGDavVideo2Fragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {


    // Stays 0 when the fragment has no arguments.
    private var teacherId: Int = 0
    private var curPosition: Int? = null
    // Next page for load-more: after a refresh that returns items it is reset to 1 and then
    // incremented, so the first load-more asks for page 2.
    private var pageNum = 1

    override fun getLayoutRes(): Int = R.layout.wengu_fragment_list_common

    private lateinit var touguViewModel: TouguViewModel

    override fun initView(v: View) {
        if (arguments != null) {
            // Reads the key written by getInstance.
            teacherId = arguments!!.getInt(ID)
        }
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Puts the layout into the Refreshing state and fires onRefresh, so the first result goes
        // through the replace branch of the observer.
        refreshLayout.autoRefresh()

    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = TGDavVideo2ListAdapter(mActivity, refreshLayout)
        // Both buttons retry by starting a full refresh.
        adapter.setEmptyBtnClickListener { refreshLayout.autoRefresh() }
        adapter.setErrorBtnClickListener { refreshLayout.autoRefresh() }
        rv_news.adapter = adapter
    }

    override fun initListener() {
        touguViewModel.getDavVideoCourseListLiveData.observe(
            this,
            Observer<List<DavVideoCourseBean>?> {

                // A result that arrives while the layout is neither refreshing nor loading is
                // dropped.
                when (refreshLayout.state) {
                    RefreshState.Refreshing -> {
                        checkOrRefrenshData(true, it)
                        refreshLayout.finishRefresh()
                    }
                    RefreshState.Loading -> {
                        refreshLayout.finishLoadMore()
                        checkOrRefrenshData(false, it)
                    }
                    else -> {
                    }
                }

            })

        adapter.setOnItemChildClickListener { adapter, view, position ->
            curPosition = position
            val davVideoCourseBean = adapter.data[position] as DavVideoCourseBean
            when (view.id) {
                R.id.llContent, R.id.tv_study -> CommonWebViewActivity.jumpToCurrentPage(
                    mActivity,
                    "http://h5.example/courseInfo?obj=" + davVideoCourseBean.id
                )
            }
        }
    }

    // Example: a refresh returns 10 items, 3 of them new, and the list was not empty, so a tip
    // shows 3, the data is replaced and pageNum becomes 2; a later load-more of 10 appends them
    // and pageNum becomes 3. A null list counts as failure and an empty list as no data. In both
    // cases the current rows are kept, and the error or empty view appears only when the adapter
    // holds nothing.
    private fun checkOrRefrenshData(
        isRefrensh: Boolean,
        it: List<DavVideoCourseBean>?
    ) {
        if (it != null) {
            if (it.isNotEmpty()) {
                if (isRefrensh) {
                    // Count items that were not already shown before this refresh
                    val oldDatas = GsonUtils.toJson(adapter.data)
                    var count = 0
                    for (i in it) {
                        val new = GsonUtils.toJson(i)
                        // This is a substring test of one item's JSON against the whole old list's
                        // JSON, so an item counts as old only if its serialized form matches
                        // exactly.
                        if (!oldDatas.contains(new)) {
                            count++
                        }
                    }
                    if (count != 0) {
                        // No tip on the first load, when the adapter was empty.
                        if (!adapter.data.isNullOrEmpty()) {
                            tipView.show("已为您智能化推荐${count}条内容")
                        }
                    }
                    pageNum = 1
                    adapter.setNewData(it)
                } else {
                    adapter.addData(it)
                }
                // Runs after both replace and append, so pageNum always points one page past the
                // last filled page.
                pageNum++
            } else {
                if (adapter.data.isEmpty())
                    adapter.showEmpty()
            }
        } else {
            if (adapter.data.isEmpty())
                adapter.showError()
        }
    }

    class TGDavVideo2ListAdapter(context: Context, refreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<DavVideoCourseBean, BaseViewHolder>(
            context,
            refreshLayout,
            R.layout.wengu_item_tg_dav_video_course
        ) {

        override fun convert(helper: BaseViewHolder, item: DavVideoCourseBean) {

            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_descrip, item.intro)

            Log.e("======pay_or_not", item.pay_or_not.toString())
            // Sets the buy and price views from pay_or_not; the gold check below runs afterwards
            // and overrides the price views.
            if (item.pay_or_not == 0) {
                helper.setGone(R.id.ll_gobuy, true)
                helper.setGone(R.id.llPrice, false)
                helper.setGone(R.id.tv_price, false)
            } else {
                helper.setGone(R.id.ll_gobuy, false)
                helper.setGone(R.id.llPrice, true)
                helper.setGone(R.id.tv_price, true)
            }

            // Gold 0 hides the price whatever pay_or_not is; gold 9.9f shows "¥9.9".
            if (item.gold == 0f) {
                helper.setGone(R.id.tv_price, false)
                helper.setGone(R.id.llPrice, false)
            } else {
                helper.setGone(R.id.llPrice, true)
                helper.setGone(R.id.tv_price, true)
                helper.setText(R.id.tv_price, "¥" + item.gold)

            }
            helper.setText(R.id.tv_studyNum, item.looked.toString() + "人已学习")

            helper.setText(
                R.id.tv_study,
                "立即观看"
            )
            // These child clicks reach the listener set in initListener, which opens the course
            // page.
            helper.addOnClickListener(R.id.tv_study, R.id.llContent)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always requests page 1; pageNum is reset only when that page has items.
        touguViewModel.getDavVideoCourseListList(teacherId, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getDavVideoCourseListList(teacherId, pageNum)
    }

    companion object {

        private const val ID: String = "id"
        /**
         * Stores teacherId under ID; initView reads it back.
         */
        fun getInstance(teacherId: Int): TGDavVideo2Fragment {
            val fragment =
                TGDavVideo2Fragment()
            val bundle = Bundle()
            bundle.putInt(ID, teacherId)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Assigned in initData; touching it earlier throws.
    private lateinit var adapter: TGDavVideo2ListAdapter
}
