/*
 * Shows a paged list of plans for one teacher, with pull-to-refresh and load-more. Each refresh or
 * load-more gesture calls the view model's list request, and the observer in initListener routes
 * the result through checkOrRefrenshData according to whether the refresh layout is refreshing or
 * loading. That method replaces or appends adapter data and advances pageNum. The nested adapter
 * draws each plan row, choosing labels, colors and which rate to show from the plan's status and
 * purchase flag.
 */
package com.syderel.wengu.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NumberUtils.format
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

class TGDavPlanListFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    // Created in initData; initListener registers its child-click handler on it, so initData has
    // to run before initListener.
    private lateinit var adapter: TGDavPlanListAdapter
    // Next page to request on load-more; checkOrRefrenshData resets it to 1 after a refresh and
    // then increments it after every non-empty result.
    private var pageNum = 1
    // Read from the fragment arguments in initView, and stays 0 when no arguments are set.
    private var teacherId = 0
    private var curPosition: Int? = null
    private lateinit var touguViewModel: TouguViewModel

    companion object {
        private const val ID = "id"

        /**
         * Stores the teacher id in the arguments Bundle rather than a field, so the
         * system-recreated fragment can still read it in initView.
         */
        fun getInstance(teacherId: Int): TGDavPlanListFragment {
            val touguDavPlanListFragment = TGDavPlanListFragment()
            val bundle = Bundle()
            bundle.putInt(ID, teacherId)
            touguDavPlanListFragment.arguments = bundle
            return touguDavPlanListFragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_list_common
    }

    // The view model is obtained before autoRefresh is called, because autoRefresh leads to
    // onRefresh, which calls into touguViewModel.
    override fun initView(v: View) {
        arguments?.let {
            teacherId = it.getInt(ID)
        }
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.apply {
            setRefreshFooter(ClassicsFooter(mActivity))
            setRefreshHeader(
                MaterialHeader(mActivity).setColorSchemeResources(
                    R.color.swipelayout_progress_color
                )
            )
            setOnRefreshListener(this@TGDavPlanListFragment)
            setOnLoadMoreListener(this@TGDavPlanListFragment)
            autoRefresh()
        }
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = TGDavPlanListAdapter(mActivity, refreshLayout)
        // Both the empty view and the error view retry by starting a fresh refresh, which again
        // requests page 1.
        adapter.setEmptyBtnClickListener { refreshLayout.autoRefresh() }
        adapter.setErrorBtnClickListener { refreshLayout.autoRefresh() }
        rv_news.adapter = adapter
    }

    override fun initListener() {
        // The layout state decides how the result is used: Refreshing replaces the list and
        // Loading appends to it, while a result arriving in any other state is ignored. On refresh
        // the data is applied before finishRefresh, and on load-more finishLoadMore runs first.
        touguViewModel.getDavPlanListSuccessData.observe(this, Observer {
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
        // Row clicks reach this handler only for llContent, because convert registers that view
        // with addOnClickListener. The clicked item opens a web page whose address ends with the
        // plan's objectId.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            curPosition = position
            val bean = adapter.data[position] as DavPlanBean
            if (view.id == R.id.llContent) {
                val url = "http://plan-server.example/plan-cont/" + bean.objectId
                CommonWebViewActivity.jumpToCurrentPage(mActivity, url)
            }
        }
    }

    // A null list counts as a failed request, and an empty list counts as no more data. In either
    // case the error or empty view is shown only when nothing is displayed yet, so rows already on
    // screen are kept. An empty page leaves pageNum unchanged, so the next load-more requests the
    // same page again.
    private fun checkOrRefrenshData(isRefrensh: Boolean, list: List<DavPlanBean>?) {
        if (null != list) {
            if (list.isNotEmpty()) {
                if (isRefrensh) {
                    // Count loaded items that are not yet in the current list
                    val jsonAll = GsonUtils.toJson(adapter.data)
                    var count = 0
                    for (davM in list) {
                        val jsonM = GsonUtils.toJson(davM)
                        if (!jsonAll.contains(jsonM)) {
                            count++
                        }
                    }
                    if (count != 0) {
                        // On the first load the adapter is still empty, so no tip is shown even
                        // though every item counts as new.
                        if (adapter.data.isNotEmpty()) {
                            tipView.show("已为您智能化推荐${count}条内容")
                        }
                    }
                    // Setting pageNum to 1 here and incrementing it below leaves it at 2 after a
                    // refresh, so the next load-more asks for page 2, then page 3, and so on.
                    pageNum = 1
                    adapter.setNewData(list)
                } else {
                    adapter.addData(list)
                }
                pageNum++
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

    // Rows are built from the wengu_plan_item_planbuy layout. The refresh layout is handed to the
    // base adapter together with the context.
    class TGDavPlanListAdapter (context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<DavPlanBean, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.wengu_plan_item_planbuy
        ) {

        var context = context

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: DavPlanBean) {
            helper.setText(R.id.tvOperator, item.teacher?.teacherName)
            Glide.with(mContext).load(item.teacher?.teacherUri)
                .error(R.mipmap.ic_default_avatar).fitCenter()
                .into(helper.getView<ImageView>(R.id.ivOperatorPic))
            helper.setText(R.id.tvDescribe, item.heelName)
            // Statuses 1, 2, 3 and 4 show allProfitRate, and 3 and 4 share one branch. Status 0
            // also depends on is_bought. A status outside 0 to 4 matches no branch, so the yield
            // and state views are left unchanged.
            when (item.heelStatus) {
                1 -> {
                    helper.setText(R.id.tvYieldText, "当前收益")
                    helper.setTextColor(R.id.tvPlanStates, Color.parseColor("#0BBF9C"))
                    helper.setText(R.id.tvPlanStates, "运行中>")
                    if (item.allProfitRate > 0f) {
                        helper.setTextColor(
                            R.id.tvYield,
                            ContextCompat.getColor(context, R.color.colorAccent)
                        )
                        helper.setText(R.id.tvYield, "+" + format(item.allProfitRate, 2) + "%")
                    } else if (item.allProfitRate == 0.0f) {
                        helper.setTextColor(
                            R.id.tvYield,
                            ContextCompat.getColor(context, R.color.black)
                        )
                        helper.setText(R.id.tvYield, format(item.allProfitRate, 2) + "%")
                    } else {
                        helper.setTextColor(R.id.tvYield, Color.parseColor("#0BBF9C"))
                        helper.setText(R.id.tvYield, format(item.allProfitRate, 2) + "%")
                    }
                }
                2 -> {
                    helper.setText(R.id.tvYieldText, "最终收益")
                    helper.setTextColor(R.id.tvPlanStates, Color.parseColor("#F43737"))
                    helper.setText(R.id.tvPlanStates, "已达成>")
                    if (item.allProfitRate > 0f) {
                        helper.setTextColor(
                            R.id.tvYield,
                            ContextCompat.getColor(context, R.color.colorAccent)
                        )
                        helper.setText(R.id.tvYield, "+" + format(item.allProfitRate, 2) + "%")
                    } else if (item.allProfitRate == 0.0f) {
                        helper.setTextColor(
                            R.id.tvYield,
                            ContextCompat.getColor(context, R.color.black)
                        )
                        helper.setText(R.id.tvYield, format(item.allProfitRate, 2) + "%")
                    } else {
                        helper.setTextColor(R.id.tvYield, Color.parseColor("#0BBF9C"))
                        helper.setText(R.id.tvYield, format(item.allProfitRate, 2) + "%")
                    }
                }
                3, 4 -> {
                    helper.setText(R.id.tvYieldText, "最终收益")
                    helper.setTextColor(R.id.tvPlanStates, Color.parseColor("#999999"))
                    helper.setText(R.id.tvPlanStates, "未达成>")
                    if (item.allProfitRate > 0f) {
                        helper.setTextColor(
                            R.id.tvYield,
                            ContextCompat.getColor(context, R.color.colorAccent)
                        )
                        helper.setText(R.id.tvYield, "+" + format(item.allProfitRate, 2) + "%")
                    } else if (item.allProfitRate == 0.0f) {
                        helper.setTextColor(
                            R.id.tvYield,
                            ContextCompat.getColor(context, R.color.black)
                        )
                        helper.setText(R.id.tvYield, format(item.allProfitRate, 2) + "%")
                    } else {
                        helper.setTextColor(R.id.tvYield, Color.parseColor("#0BBF9C"))
                        helper.setText(R.id.tvYield, format(item.allProfitRate, 2) + "%")
                    }
                }
                // A bought plan shows its current allProfitRate. An unbought plan shows
                // winProfitRate under the target-yield label, with a buy prompt.
                0 -> {
                    if (item.is_bought == 1) {
                        //已买
                        helper.setText(R.id.tvYieldText, "当前收益")
                        helper.setTextColor(R.id.tvPlanStates, Color.parseColor("#3886FF"))
                        helper.setText(R.id.tvPlanStates, "已购买>")
                        if (item.allProfitRate > 0f) {
                            helper.setTextColor(
                                R.id.tvYield,
                                ContextCompat.getColor(context, R.color.colorAccent)
                            )
                            helper.setText(R.id.tvYield, "+" + format(item.allProfitRate, 2) + "%")
                        } else if (item.allProfitRate == 0.0f) {
                            helper.setTextColor(
                                R.id.tvYield,
                                ContextCompat.getColor(context, R.color.black)
                            )
                            helper.setText(R.id.tvYield, "+" + format(item.allProfitRate, 2) + "%")
                        } else {
                            helper.setTextColor(R.id.tvYield, Color.parseColor("#0BBF9C"))
                            helper.setText(R.id.tvYield, format(item.allProfitRate, 2) + "%")
                        }
                    } else {
                        //未买
                        helper.setText(R.id.tvYieldText, "目标收益")
                        helper.setTextColor(R.id.tvPlanStates, Color.parseColor("#F43737"))
                        helper.setText(R.id.tvPlanStates, "立即购买>")
                        if (item.winProfitRate > 0f) {
                            helper.setTextColor(
                                R.id.tvYield,
                                ContextCompat.getColor(context, R.color.colorAccent)
                            )
                            helper.setText(R.id.tvYield, "+" + format(item.winProfitRate, 2) + "%")
                        } else if (item.winProfitRate == 0.0f) {
                            helper.setTextColor(
                                R.id.tvYield,
                                ContextCompat.getColor(context, R.color.black)
                            )
                            helper.setText(R.id.tvYield, "+" + format(item.winProfitRate, 2) + "%")
                        } else {
                            helper.setTextColor(R.id.tvYield, Color.parseColor("#0BBF9C"))
                            helper.setText(R.id.tvYield, format(item.winProfitRate, 2) + "%")
                        }
                    }
                }
            }
            // loseProfitRate is interpolated directly, without the two-decimal formatting used for
            // the yield.
            helper.setText(R.id.tvStoplossLine, "止损线 ${item.loseProfitRate}%")
            helper.setText(R.id.tvStartDateText, item.start_date_text.toString())
            helper.addOnClickListener(R.id.llContent)
        }

        /**
         * Replaces a single row and redraws only that position. The position must be a valid index
         * into data.
         */
        fun changeData(position: Int, data: DavPlanBean) {
            this.data[position] = data
            notifyItemChanged(position)
        }

    }

    // Always requests page 1, whatever the value of pageNum. checkOrRefrenshData then resets the
    // page counter when the result arrives.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        touguViewModel.getDavPlanList(teacherId, 1)
    }

    // Requests the page stored in pageNum, which the previous non-empty result already advanced
    // past the last loaded page.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getDavPlanList(teacherId, pageNum)
    }

}
