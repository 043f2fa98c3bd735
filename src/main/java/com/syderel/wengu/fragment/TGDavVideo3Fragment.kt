/*
 * Shows one teacher's plan-share list as a pull-to-refresh, paged RecyclerView. A pull or
 * autoRefresh calls onRefresh, which asks TouguViewModel for page 1, and a load-more asks for
 * pageNum. Each reply arrives through the getDavPlanShareListSuccessData observer. The observer
 * reads the refresh layout's current state to tell a refresh from a next page, then hands the list
 * to checkOrRefrenshData, which replaces or appends rows, advances pageNum and shows the empty
 * view, the error view or a new-item tip. The nested adapter binds each DavPlanBean and passes
 * taps on the content and study views back to the fragment.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.DavPlanBean
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.vm.TouguViewModel
import com.weldenia.common.widget.TipView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.wengu_fragment_list_common.*

/**
 * 计划分享
 */
class TGDavVideo3Fragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    companion object {
        private const val ID = "id"

        /**
         * Keeps the teacher id in the arguments Bundle, so initView can read it back after the
         * system recreates the fragment.
         */
        fun getInstance(id: Int): TGDavVideo3Fragment {
            val fragment = TGDavVideo3Fragment()
            val bundle = Bundle()
            bundle.putInt(ID, id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_list_common
    }

    private lateinit var touguViewModel: TouguViewModel

    // Stays 0 when no arguments were set, and is passed unchanged to every list request.
    private var teacherId = 0

    private lateinit var adapter: TGDavVideo3ListAdapter

    // Next page to request. A non-empty refresh resets it to 1, and only a non-empty page advances it, so a
    // failed load-more asks for the same page again.
    private var pageNum = 1

    override fun initView(v: View) {
        arguments?.let {
            teacherId = it.getInt(ID)
        }
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)

        // Starts the first load: the layout enters the refreshing state and calls onRefresh, so
        // the observer later treats the reply as a refresh.
        refreshLayout.autoRefresh()

    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = TGDavVideo3ListAdapter(mActivity, refreshLayout)
        // Both the empty view and the error view retry with a full refresh, not a load-more.
        adapter?.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }
        adapter?.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = adapter
    }


    override fun initListener() {
        touguViewModel.getDavPlanShareListSuccessData.observe(this){
            // The reply carries no marker of which request it answers, so the layout's state
            // decides. A reply that arrives in any other state is dropped.
            when(refreshLayout.state){
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true,it)
                    refreshLayout.finishRefresh()
                }
                RefreshState.Loading -> {
                    refreshLayout.finishLoadMore()
                    checkOrRefrenshData(false,it)

                }
                else ->{

                }
            }
        }

        // The adapter must already exist here, so initData has to run before this method or the
        // lateinit access throws.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val bean = adapter.data[i] as DavPlanBean
          if ( view.id == R.id.llContent ||  view.id == R.id.tv_study){
              CommonWebViewActivity.jumpToCurrentPage(mActivity, "http://h5.example/videoCont?objectId=${bean.objectId}")

          }
        }

    }


    // A null list means the request failed, and an empty list means there are no more rows. In
    // either case the error or empty view only replaces the screen when no rows are shown yet, so
    // rows already loaded stay visible.
    private fun checkOrRefrenshData(isRefrensh: Boolean,it: List<DavPlanBean>?) {
        if (it != null) {

            if (it.isNotEmpty()) {
                if (isRefrensh) {

                    // The old list is serialised once and searched as text, so a new item counts
                    // as known only when its whole JSON appears somewhere in the old list's JSON,
                    // meaning every field must match.
                    val oldJsonlist  = GsonUtils.toJson(adapter.data)

                    // Count items not already present in the current list
                    var newSize = 0
                    it.forEach {

                        val newJson  = GsonUtils.toJson(it)
                           if (!oldJsonlist.contains(newJson)){
                               newSize++
                           }

                    }
                    // The tip only appears when rows were already on screen, so the first load
                    // into an empty list shows no count.
                    if (newSize != 0){
                        if (adapter.data.isNotEmpty()){
                            tipView.show("已为您智能化推荐${newSize}条内容")
                        }
                    }

                    adapter.setNewData(it)
                    // Together with the increment below, a refresh leaves pageNum at 2, because
                    // the refresh itself fetched page 1. A load-more of page 2 then moves it to 3.
                    pageNum = 1
                } else {
                    adapter.addData(it)
                }
                pageNum ++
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
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        touguViewModel.getDavPlanShareList(teacherId, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getDavPlanShareList(teacherId, pageNum)
    }



    class TGDavVideo3ListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<DavPlanBean, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.wengu_item_dav_video_jihuafenxiang
        ) {


        override fun convert(helper: BaseViewHolder, item: DavPlanBean) {
            helper.setText(R.id.tvOperator,item.heelName)

            Glide.with(mContext).load(item.thumbnail).error(R.mipmap.icon_not_image).fitCenter()
                .into(helper.getView<ImageView>(R.id.iv_ad))

            /*收益=目标收益=收益率*/
            //泓格科技（000565）+3.25%
            //泓格科技（000565）-3.25%
            if (item!!.winProfitRate > 0) {
                // A rate of 3.25 shows as "+3.25%" and 0 shows as "0". A rate of -3.25 is negated
                // and prefixed, so it shows as "-3.25%".
                helper.setText(R.id.tvYield,"+"+item.winProfitRate + "%")
            } else if (item.winProfitRate == 0f) {
                helper!!.setText(R.id.tvYield,"0")
            } else if (item.winProfitRate < 0) {
                helper.setText(R.id.tvYield,"-"+(-item.winProfitRate) + "%")
            }
            helper!!.setText(R.id.tvYieldText,"目标收益")
            helper!!.setText(R.id.tvStoplossLine, "止损线 " + item.loseProfitRate + "%")


            helper.setText(R.id.tvStartDateText, item.start_date_text.toString())


            helper!!.setText(R.id.tv_study, "进入分享会")



            // Registers these two views so their taps reach the fragment's item-child click
            // listener, which opens a web page for the item's objectId.
            helper.addOnClickListener(R.id.llContent, R.id.tv_study)

        }

        /**
         * Replaces the row at position and redraws only that row. The position must lie within the
         * current data range.
         */
        fun changeData(position: Int, data:DavPlanBean) {
            getData()[position] = data
            notifyItemChanged(position)
        }

    }
}
