/*
 * Shows the user's questions as a paged list in a RecyclerView inside a SmartRefreshLayout,
 * loading pages through TouguViewModel and drawing each row with the nested adapter.
 * Pull-to-refresh and load-more each request a page, and the single LiveData result goes to
 * checkOrRefrenshData, which replaces or appends rows based on the layout's refresh state at that
 * moment. Child clicks open a detail route, send a praise request or show a toast. Bus events
 * either start a new refresh or patch matching rows in place. initListener uses touguViewModel
 * from initView and adapter from initData, so it depends on both having run first.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.TGWenGuMyListResp
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.vm.TouguViewModel
import com.weldenia.common.widget.CircleImageView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.wengu_fragment_list_common.*
import java.text.SimpleDateFormat

class TGWenguMyListFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    private lateinit var adapter: TGWenguMyListAdapter
    /**
     * Index of the row whose child view was clicked most recently.
     */
    private var curPosition: Int? = null
    private lateinit var touguViewModel: TouguViewModel
    /**
     * Page to request on the next load-more. A non-empty refresh resets it to 1 and then
     * increments it, so it is 2 after the first page.
     */
    private var pageNum = 1

    companion object {
        fun getInstance() = TGWenguMyListFragment()
    }

    override fun getLayoutRes(): Int = R.layout.wengu_fragment_list_common

    override fun initView(v: View) {
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity).setColorSchemeResources(
                R.color.swipelayout_progress_color
            )
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Starts a refresh as soon as the view is set up, so page 1 loads without a pull gesture.
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = TGWenguMyListAdapter(mActivity, refreshLayout)
        // Both the empty and the error placeholder retry with the same refresh that
        // pull-to-refresh uses.
        adapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }

        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }

        rv_news.adapter = adapter
    }

    override fun initListener() {
        touguViewModel.tGWenGuMyListSuccessData
            .observe(viewLifecycleOwner, Observer {
                // First pages and later pages arrive on one LiveData, so the layout state decides
                // whether the result replaces the list or extends it. A result that arrives while
                // the layout is idle is dropped.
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
            // The listener receives the base adapter type, so the row has to be cast back to its
            // bean.
            val questionBean = adapter.data[position] as TGWenGuMyListResp.QuestionBean
            when (view.id) {
                R.id.llContent->{
                    ARouter.getInstance().
                        build("/module_wengu/WenGuDetailActivity").
                        withInt("id",questionBean.id).navigation(context)
                }
                R.id.ll_praise -> {
                    // The request is sent only when isLogin2Jump returns true and is_praise is 0.
                    // The row's icon and count change later, through an ActionEvent with action 2,
                    // not here.
                    if (isLogin2Jump()) {
                        if (questionBean.is_praise == 0) {
                            touguViewModel.praise(questionBean.id, 1002)
                        } else {
                            ToastUtils.showLong("不能重复点赞")
                        }
                    }
                }
                R.id.llLock->{
                    ToastUtils.showShort("已解锁")
                }
            }
        }
    }

    /**
     * Merges one page into the adapter. A non-empty page replaces the rows on refresh or appends
     * them on load-more, and advances pageNum. An empty page or a null result shows a placeholder
     * only when no rows are shown, so rows that are already loaded stay visible.
     */
    private fun checkOrRefrenshData(isRefrensh: Boolean, tempTGWenGuMyListResp: TGWenGuMyListResp?) {
        tempTGWenGuMyListResp?.run {
            question.let {
                if (it.isNotEmpty()) {
                    if (isRefrensh) {
                        var newCount = 0
                        // Counts new items by checking whether each item's JSON appears inside the
                        // JSON of the current list. For example, with 2 rows shown and 3 returned,
                        // one of them unchanged, newCount is 2. A changed field such as like_num also
                        // makes an item count as new.
                        val oldJson = GsonUtils.toJson(adapter.data)
                        for (item in it) {
                            val itemJson = GsonUtils.toJson(item!!)
                            if (!oldJson.contains(itemJson)) {
                                newCount++
                            }
                        }
                        // The count must be taken before setNewData replaces adapter.data. The tip
                        // is skipped when the list was empty, so the very first load shows no tip.
                        if (newCount != 0) {
                            if (!adapter.data.isNullOrEmpty())
                                tipView.show("已为您智能化推荐${newCount}条内容")
                        }
                        // After this reset, the increment below sets pageNum to 2, which is the
                        // page that load-more asks for next.
                        pageNum = 1
                        adapter.setNewData(it)
                    } else {
                        adapter.addData(it)
                    }
                    pageNum++
                } else {
                    // An empty page with rows already shown leaves the list and pageNum unchanged.
                    if (adapter.data?.isEmpty()!!) {
                        adapter.showEmpty(
                                "当前暂无提问",
                                R.mipmap.ic_no_message,
                                null,
                                null,
                                R.color.star_text_99,
                                null,
                                false
                        )
                    } else {}
                }
            }
        } ?: apply {
            if (adapter.data?.isEmpty()!!) {
                adapter.showError(R.mipmap.ic_no_message, "当前暂无提问", null, R.color.star_text_99, null, false, null)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always asks for page 1 and ignores pageNum.
        touguViewModel.getTGWenGuMyListData(1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getTGWenGuMyListData(pageNum)
    }

    override fun isRegisterEvent(): Boolean = true

    /**
     * Both events only change local state or start a refresh. No other ActionEvent action codes
     * are handled.
     */
    override fun onEvent(any: Any) {
        when (any) {
            is LoginStatusEvent -> {
                refreshLayout.autoRefresh()
            }
            is ActionEvent -> {
                when (any.action) {
                    2 -> {
                        //点赞成功
                        val records = adapter.data.filter {
                            any.id == it.id
                        }
                        records.forEach {
                            it.is_praise = 1
                            it.like_num += 1
                        }
                        adapter.notifyDataSetChanged()
                    }
                    3 -> {
                        //刷新
                        val records = adapter.data.filter {
                            any.id == it.id
                        }
                        records.forEach {
                            // Matching rows get pay_or_not set to 0 and all rows are rebound.
                            it.pay_or_not = 0
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Binds QuestionBean rows to wengu_item_tgwengulist. The context and the refresh layout are
     * handed to SuperBaseQuickAdapter, whose showEmpty and showError the fragment calls.
     */
    class TGWenguMyListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
            SuperBaseQuickAdapter<TGWenGuMyListResp.QuestionBean, BaseViewHolder>(
                    context,
                    smartRefreshLayout,
                    R.layout.wengu_item_tgwengulist
            ) {

        override fun convert(helper: BaseViewHolder, item: TGWenGuMyListResp.QuestionBean) {
            helper.setText(R.id.tv_title, "       ${item.comment}")
            val avatar = helper.getView<CircleImageView>(R.id.iv_avatar)
            if (!item.teacher?.teacher_logo.isNullOrEmpty()) {
                Glide.with(mContext)
                        .load(item.teacher?.teacher_logo)
                        .error(R.mipmap.ic_default_avatar)
                        .fitCenter()
                        .into(avatar)
            } else {
                // Clearing the view first cancels any Glide load still pending from an earlier row
                // on this recycled view, so that load cannot later overwrite the default avatar.
                Glide.with(mContext).clear(avatar)
                avatar.setImageResource(R.mipmap.ic_default_avatar)
            }
            // Only status 1000 shows the answer text and the reply line. The reply time is parsed
            // as "yyyy-MM-dd HH:mm:ss" and shown as "MM-dd HH:mm", so a time of 14:05:09 is shown
            // as 14:05.
            if (item.status == 1000){
                if (!item.reply_datetime.isNullOrEmpty()){
                    helper.setText(R.id.tv_sub_title,
                    "${item.teacher?.teacher_name} 于${TimeUtils.date2String(TimeUtils.string2Date(item.reply_datetime,
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),SimpleDateFormat("MM-dd HH:mm"))}回答了问题")
                } else {
                    helper.setText(R.id.tv_sub_title, "")
                }
                // With this BaseViewHolder, setGone(id, true) makes the view visible and false
                // sets it to GONE. The answer view therefore shows only in this branch.
                helper.setGone(R.id.tv_content,true)
                helper.setText(R.id.tv_content,item.answer_comment)
            }else{
                helper.setGone(R.id.tv_content,false)
                helper.setText(R.id.tv_sub_title,"等待老师回答")
            }
            // The lock area is set the same way for every row, whatever the row's fields hold.
            helper.setImageResource(R.id.ivLock,R.mipmap.ic_jiesuoed)
            helper.setText(R.id.tvLock,"已解锁")
            // Both branches show like_num. Only the icon and the text colour depend on is_praise.
            if (item.is_praise!! == 1) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_like)
                helper.setTextColor(R.id.tv_praise, ContextCompat.getColor(mContext, R.color.colorAccent))
                helper.setText(R.id.tv_praise, item.like_num.toString())
            } else {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_unlike)
                helper.setTextColor(R.id.tv_praise, ContextCompat.getColor(mContext, R.color.note))
                helper.setText(R.id.tv_praise, item.like_num.toString())
            }
            helper.setText(R.id.tv_comment, item.comment_num.toString())
            // These ids must match the branches in the fragment's item child click listener, or
            // those clicks are never delivered.
            helper.addOnClickListener(R.id.ll_praise,R.id.llContent,R.id.llLock)
        }

        /**
         * Replaces one row and rebinds only that position, so the other rows are not redrawn.
         */
        fun changeData(position: Int, data: TGWenGuMyListResp.QuestionBean) {
            this.data[position] = data
            notifyItemChanged(position)
        }
    }
}
