/*
 * Shows one teacher's paged article list in a pull-to-refresh RecyclerView and keeps the rows in
 * step with events. A refresh or load-more gesture asks TouguViewModel for a page. The observer on
 * getDavFupanListSuccessData reads the refresh layout's state to decide whether the result
 * replaces the list or is appended. pageNum is the state shared between the two paths. Tapping a
 * row opens a web page or sends a praise request, and ActionEvents update counters and flags in
 * place on the matching rows.
 */
package com.syderel.wengu.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.req.DavFupanResp
import com.weldenia.common.event.ActionEvent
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
import java.text.SimpleDateFormat

class TGDavFupanListFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    private lateinit var adapter: TGDavFupanListAdapter
    private lateinit var touguViewModel: TouguViewModel
    /**
     * Set on every child click but read nowhere in this class.
     */
    private var curPosition: Int?=null
    /**
     * Filled from the arguments in initView. It stays 0 if the fragment was made without
     * getInstance.
     */
    private var teacherId: Int = 0
    /**
     * The page the next load-more will request. It moves forward only after a non-empty page
     * arrives.
     */
    private var pageNum = 1

    override fun getLayoutRes(): Int = R.layout.wengu_fragment_list_common

    companion object {
        private const val ID: String = "id"
        /**
         * Create the fragment through this method so that initView can read the id back from the
         * arguments under the ID key.
         */
        fun getInstance(id: Int): TGDavFupanListFragment {
            val fragment = TGDavFupanListFragment()
            fragment.arguments = Bundle().also {
                it.putInt(ID, id)
            }
            return fragment
        }
    }

    override fun initView(v: View) {
        arguments?.apply {
            teacherId = getInt(ID)
        }
        // The view model must exist before autoRefresh below, because autoRefresh leads to
        // onRefresh, which calls it.
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).let {
            it.setRefreshFooter(ClassicsFooter(mActivity))
            it.setRefreshHeader(MaterialHeader(mActivity)
                    .setColorSchemeResources(R.color.swipelayout_progress_color))
            it.setOnRefreshListener(this)
            it.setOnLoadMoreListener(this)
            it.autoRefresh()
        }
    }

    override fun initData() {

        requireView().findViewById<RecyclerView>(R.id.rv_news).let {
            it.layoutManager = LinearLayoutManager(mActivity)
            // adapter is lateinit and assigned here, so initListener, which reads it, depends on
            // initData having run first.
            adapter = TGDavFupanListAdapter(mActivity, requireView().findViewById(R.id.refreshLayout))
            // Both the empty-state and error-state buttons just trigger a new refresh, which
            // reloads page 1.
            adapter.setEmptyBtnClickListener {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
            adapter.setErrorBtnClickListener {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
            it.adapter = adapter
        }
    }

    override fun initListener() {
        touguViewModel.getDavFupanListSuccessData.observe(this,  {
            // The layout state is read when the result arrives. A result that comes while the
            // layout is neither refreshing nor loading is dropped by the empty else branch.
            when (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).state) {
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, it)
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
                RefreshState.Loading -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    checkOrRefrenshData(false, it)
                }
                else -> {}
            }
        })
        // Fires only for the child ids registered with addOnClickListener in convert, so view.id
        // is always llContent or ll_praise.
        adapter.setOnItemChildClickListener { adapter,view, position ->
            curPosition=position
            var bean=adapter.data[position] as DavFupanResp.ArticleListBean
            when (view.id) {
                R.id.llContent -> {
                    // Rows with pay_or_not equal to 1 show a long toast and open nothing. Action 3
                    // in onEvent clears this flag.
                    if (bean.pay_or_not==1){
                        ToastUtils.showLong("您没有购买该计划，无法查看")
                        return@setOnItemChildClickListener
                    }
                    val path="http://h5.app.example/essayLitDetail?id=${bean.id}&class=fp"
                    CommonWebViewActivity.jumpToCurrentPage(mActivity, path)
                }
                R.id.ll_praise ->{
                    // A praise request is sent only when isLogin2Jump() returns true and the row
                    // is not praised yet. The count is not changed here. Action 2 in onEvent does
                    // that.
                    if (isLogin2Jump()){
                        if(bean.is_praise ==0)
                            touguViewModel.praise(bean.id,1001)
                    }
                }
            }
        }
    }

    /**
     * A null response counts as a failure. The error view is shown only when nothing is displayed
     * yet, so a failed page keeps the rows already shown.
     */
    private fun checkOrRefrenshData(isRefrensh: Boolean, responseNewsList: DavFupanResp?) {
        responseNewsList?.run {
            if (article_list.isNotEmpty()) {
                val newsList =article_list
                if (isRefrensh) {
                    // The whole current list is serialized into one string, and each incoming row
                    // counts as new when its JSON is not a substring of it. For example, shown
                    // rows A and B against a refresh returning A, B and C gives a count of 1. A
                    // row whose like_num changed also serializes differently and counts as new.
                    val realAll = GsonUtils.toJson(adapter.data)
                    //内存中没有的新数据个数
                    val realNewCount = newsList.count {
                        !realAll.contains(GsonUtils.toJson(it))
                    }
                    if (realNewCount != 0) {
                        // On the first load the adapter is empty, so every row is new but no tip
                        // is shown.
                        if (!adapter.data.isNullOrEmpty())
                            requireView().findViewById<TipView>(R.id.tipView).show("已为您智能化推荐${realNewCount}条内容")
                    }

                    adapter.setNewData(newsList)
                } else {
                    adapter.addData(newsList)
                }
                //请求成功的同时更新下次使用的页数
                pageNum = if (isRefrensh) 2 else pageNum + 1
            } else {
                // An empty page leaves pageNum unchanged. It shows the empty view only when the
                // list has no rows; otherwise the existing rows stay.
                if (adapter.data.isNullOrEmpty())
                    adapter.showEmpty() else {}
            }
        } ?: run {
            if (adapter.data.isNullOrEmpty())
                adapter.showError()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always fetches the first page again. checkOrRefrenshData moves the page
        // to 2 only when that page has rows.
        touguViewModel.getDavFupanList(teacherId,1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Sends the stored pageNum. After a refresh with rows this is 2, and each non-empty
        // load-more adds 1.
        touguViewModel.getDavFupanList(teacherId,pageNum)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onEvent(any: Any) {
        // Any event that is not an ActionEvent is ignored.
        val event = any as? ActionEvent ?: return
        when (event.action) {
            // Every row whose id matches the event gets one more comment. notifyDataSetChanged
            // then redraws all rows.
            5 -> {
                adapter.data
                    .filter {
                        event.id == it.id
                    }
                    .forEach {
                        it.comment_num = it.comment_num + 1
                    }
                adapter.notifyDataSetChanged()
            }
            // Matching rows become praised and their like count goes up by one. This makes convert
            // show the liked icon and colour.
            2 -> {
                adapter.data.filter {
                    event.id == it.id
                }.forEach {
                    it.is_praise = 1
                    it.like_num = it.like_num + 1
                }

                adapter.notifyDataSetChanged()
            }
            // Clearing pay_or_not lets the llContent tap open the page.
            3 -> {
                adapter.data.filter {
                    event.id == it.id
                }.forEach {
                    it.pay_or_not =0
                }

                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    class TGDavFupanListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
            SuperBaseQuickAdapter<DavFupanResp.ArticleListBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.wengu_item_fupan) {

        @SuppressLint("SimpleDateFormat")
        override fun convert(helper: BaseViewHolder, item: DavFupanResp.ArticleListBean) {
            with(item) {
                helper.setText(R.id.tv_title, title)
                // update_datetime is parsed as "yyyy-MM-dd HH:mm:ss" and shown as "MM-dd HH:mm",
                // dropping the year and seconds. If it is null or empty, the time view is not set.
                if (!item.update_datetime.isNullOrEmpty())
                    helper.setText(
                        R.id.tv_ask_time_bottom,
                        TimeUtils.date2String(
                            TimeUtils.string2Date(
                                item.update_datetime,
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            ), SimpleDateFormat("MM-dd HH:mm")
                        )
                    )
                helper.setText(
                    R.id.tv_comment,
                    comment_num.toString()
                )
                helper.setText(
                    R.id.tv_praise,
                    like_num.toString()
                )
                // Only is_praise equal to 1 shows the liked state. Any other value shows the
                // unliked icon and the note colour.
                if (is_praise==1) {
                    helper.setImageResource(R.id.iv_praise, R.mipmap.ic_like)
                    helper.setTextColor(
                        R.id.tv_praise,
                        ContextCompat.getColor(mContext, R.color.colorAccent)
                    )
                } else{
                    helper.setImageResource(R.id.iv_praise, R.mipmap.ic_unlike)
                    helper.setTextColor(
                        R.id.tv_praise,
                        ContextCompat.getColor(mContext, R.color.note)
                    )
                }

                val yl_viewpoint_layout = helper.getView<LinearLayout>(R.id.yl_viewpoint_layout)
                val yl_voice_layout = helper.getView<LinearLayout>(R.id.yl_voice_layout)
                // The voice layout and the viewpoint layout are exclusive. is_voice equal to 1
                // shows the voice one, and any other value shows the viewpoint one.
                if (is_voice == 1) {
                    yl_voice_layout.visibility = View.VISIBLE
                    yl_viewpoint_layout.visibility = View.GONE
                } else {
                    yl_voice_layout.visibility = View.GONE
                    yl_viewpoint_layout.visibility = View.VISIBLE
                }
                helper.setText(R.id.tv_brand_white, title)
                // These two registrations are what route taps to the fragment's
                // setOnItemChildClickListener handler.
                helper.addOnClickListener(R.id.llContent)
                helper.addOnClickListener(R.id.ll_praise)
            }
        }

    }


}
