/*
 * Shows a refreshable list of course images for one teacher, loaded through TouguViewModel.
 * getInstance stores the teacher id in the fragment's arguments, and initView reads it back. Each
 * refresh asks the view model for that teacher's list. The LiveData observer uses the refresh
 * layout's current state to decide whether a result replaces or extends the adapter data.
 * checkOrRefrenshData also chooses the empty or error view and can show a tip counting newly seen
 * items.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.PanZhongZhiJiResp
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.wengu_fragment_list_common.*

class TGDavVideo1Fragment : BaseSimpleFragment(), OnRefreshListener {

    private lateinit var touguViewModel: TouguViewModel
    private lateinit var adapter: TGDavVideo1ListAdapter
    // Stays 0 when the fragment has no arguments, because Bundle.getInt returns 0 for a missing
    // key.
    private var teacherId: Int = 0
    private var pageNum: Int = 1

    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_list_common
    }

    override fun initView(v: View) {
        arguments?.let {
            teacherId = it.getInt(ID)
        }

        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)

        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        // Only pull-to-refresh is enabled, so each load goes through onRefresh and asks for the
        // whole list again.
        refreshLayout.setEnableLoadMore(false)
        // Starts the first request without the user pulling, by invoking onRefresh.
        refreshLayout.autoRefresh()
    }

    override fun initData() {

        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = TGDavVideo1ListAdapter(mActivity, refreshLayout)
        // Both retry buttons start a refresh, which calls onRefresh and sends a new result through
        // the observer below.
        adapter.setEmptyBtnClickListener { refreshLayout.autoRefresh() }
        adapter.setErrorBtnClickListener { refreshLayout.autoRefresh() }
        rv_news.adapter = adapter
    }

    override fun initListener() {
        touguViewModel.getDavVideoPanZhongJiZhongLiveData.observe(this, Observer {
            // The layout state picks the handling: Refreshing replaces the data, Loading appends
            // to it, and a result arriving in any other state is ignored.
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

        // Clicks reach this listener only for views registered with addOnClickListener in convert.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_ad -> {
                    if (isLogin2Jump()) {
                        CommonWebViewActivity.jumpToCurrentPage(mActivity, "http://h5.app.example/live?id=${teacherId}")
                    }
                }
            }
        }
    }

    // A null list is treated as a failed request and an empty list as no content. In both cases
    // the error or empty view is shown only when nothing is displayed yet, so earlier data stays
    // visible.
    private fun checkOrRefrenshData(isRefrensh: Boolean, list: List<PanZhongZhiJiResp.ResultsBean>?) {
        if (list != null) {
            if (list.isNotEmpty()) {
                if (isRefrensh) {
                    // Count items whose JSON is not already part of the current data
                    val oldJson = GsonUtils.toJson(adapter.data)
                    var count = 0
                    list?.forEach {
                        val json = GsonUtils.toJson(it)
                        if (!oldJson.contains(json)) {
                            count++
                        }
                    }
                    // The tip is skipped when the adapter was empty, so the first load never shows
                    // it.
                    if (count != 0 && !adapter.data.isNullOrEmpty()) {
                        tipView.show("已为您智能化推荐${count}条内容")
                    }
                    adapter.setNewData(list)
                } else {
                    adapter.addData(list)
                }
                pageNum++
            } else {
                if(adapter.data.isEmpty()){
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
        touguViewModel.getDavVideoPanZhongJiZhongList(teacherId)
    }

    class TGDavVideo1ListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout)
        : SuperBaseQuickAdapter<PanZhongZhiJiResp.ResultsBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.wengu_item_dav_video_panzhongzhiji) {

        /**
         * If courseImage fails to load, the default avatar is shown instead. The image view is
         * registered as a child click target for the listener in initListener.
         */
        override fun convert(helper: BaseViewHolder, item: PanZhongZhiJiResp.ResultsBean) {
            Glide.with(mContext)
                    .load(item.courseImage)
                    .error(R.mipmap.ic_default_avatar)
                    .optionalCenterCrop()
                    .into(helper.getView(R.id.iv_ad))

            helper.addOnClickListener(R.id.iv_ad)
        }
    }

    companion object {

        private const val ID = "id"

        /**
         * Stores the id under ID, the key initView reads.
         */
        fun getInstance(id: Int): TGDavVideo1Fragment {
            val fragment = TGDavVideo1Fragment()
            val bundle = Bundle()
            bundle.putInt(ID, id)

            fragment.arguments = bundle
            return fragment
        }
    }

}
