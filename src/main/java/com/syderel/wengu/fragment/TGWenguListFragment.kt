/*
 * Shows a paged list of teacher-answered questions with pull-to-refresh, load-more, praise and
 * paid unlock. onRefresh and onLoadMore ask TouguViewModel for a page. The observer on
 * tgWenguListSuccessData reads refreshLayout.state to decide whether the response replaces or
 * appends the adapter data, then ends that gesture. pageNum is shared between checkOrRefrenshData,
 * which advances it, and onLoadMore, which requests it. initListener uses touguViewModel and
 * adapter, so initView and initData must run before it.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.syderel.wengu.activity.WenGuDetailActivity
import com.weldenia.common.bean.TGWenGuListResp
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.dialog.NewBuyArticleDialog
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

/**
 * getInstance builds this same path string, so the two must match for its cast to succeed.
 */
@Route(path = "/module_wengu/TGWenguListFragment")
class TGWenguListFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    //region 定义

    companion object {
        fun getInstance(): TGWenguListFragment {
            return ARouter.getInstance().build("/module_wengu/TGWenguListFragment")
                    .navigation() as TGWenguListFragment
        }
    }

    /**
     * The page number the next load-more will request. It starts at 1 and is advanced only by
     * checkOrRefrenshData.
     */
    private var pageNum = 1

    private lateinit var touguViewModel: TouguViewModel

    private lateinit var adapter: TGWenguListAdapter

    //endregion

    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_list_common
    }

    override fun initView(v: View) {
        // Scoped to this fragment, so the list observer and the praise and buy calls share one
        // view model.
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)

        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Starts the first load: the refresh state triggers onRefresh, and the observer then
        // handles the reply in its Refreshing branch.
        refreshLayout.autoRefresh()

    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        // Throws if mActivity is null at this point.
        adapter = TGWenguListAdapter(mActivity!!, refreshLayout)
        // The empty and error states both retry through a full refresh from page 1.
        adapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = adapter
    }

    override fun initListener() {
        touguViewModel.tgWenguListSuccessData.observe(this, Observer<TGWenGuListResp?> {
            // A reply that arrives while neither refreshing nor loading is dropped. On refresh the
            // data is applied before finishRefresh, but on load-more finishLoadMore runs first.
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
            val bean = adapter.data[position] as TGWenGuListResp.OtherListBean
            when (view.id) {
                R.id.ll_praise -> {
                    if (isLogin2Jump()) {
                        // is_praise 0 means not yet praised; 1002 is passed on unchanged. The
                        // row's praise fields change only in onEvent, not here.
                        if (bean.is_praise == 0) {
                            touguViewModel.praise(bean.id,1002)
                        } else {
                            ToastUtils.showLong("不能重复点赞")
                        }
                    }
                }
                R.id.llContent -> {
                    WenGuDetailActivity.jumpToCurrentPage(mActivity!!,bean.id)
                }
                R.id.llLock -> {
                    if (isLogin2Jump()) {
                        // A nonzero pay_or_not is the locked state, matching convert. The dialog's
                        // callback passes the row position to davPointBuy.
                        if (bean.pay_or_not != 0) {
                            NewBuyArticleDialog.newInstance({
                                touguViewModel.davPointBuy(bean.id,1002,position)
                            },bean.question_listen.gold,bean.question_listen.subject,bean.id,1002).show(childFragmentManager, "dialog")
                        }else{
                            ToastUtils.showShort("已解锁")
                        }
                    }
                }
            }
        }
    }

    /**
     * The response is handled in one of three ways. A null response shows the error view, and an
     * empty page shows the empty view, but each only when no rows are shown yet. Otherwise the
     * page replaces the rows (refresh) or is appended to them (load-more).
     */
    private fun checkOrRefrenshData(isRefrensh: Boolean, it: TGWenGuListResp?) {
        if (it != null) {
            if (it.other_list.isNotEmpty()) {
                val other_list = it.other_list
                if (isRefrensh) {
                    // Count items whose JSON is not yet part of the current list
                    val oldDataJson = GsonUtils.toJson(adapter.data)
                    val newJsons = other_list.mapTo(ArrayList()) { GsonUtils.toJson(it) }
                    // This is a substring test against the whole serialized old list. For example,
                    // if 3 of 10 fetched items have JSON not found in it, the tip reads 3. The tip
                    // is skipped when the list was empty, so the first load shows none.
                    val newCount = newJsons.count { it !in oldDataJson }
                    if (newCount != 0) {
                        if (adapter.data.isNotEmpty()) {
                            tipView.show("已为您智能化推荐" + newCount + "条内容")
                        }
                    }
                    pageNum = 1
                    adapter.setNewData(other_list)
                } else {
                    adapter.addData(other_list)
                }
                // The page advances only when a page has items. For example, a refresh fetches page
                // 1 and sets 1, then this makes it 2, so load-more asks for page 2.
                pageNum++
            } else {
                // On an empty load-more, both the rows and pageNum stay as they are, so the next
                // load-more requests the same page again.
                if (adapter.data.isEmpty())
                    adapter.showEmpty()
            }
        } else {
            // A failed reply with rows already shown keeps them and shows no error view.
            if (adapter.data.isEmpty())
                adapter.showError()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always fetches page 1. pageNum is reset only when that page has items, so a
        // failed or empty refresh keeps load-more after the rows still shown.
        touguViewModel.getTGWenguListData(1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses the page that checkOrRefrenshData advanced after the last page with items.
        touguViewModel.getTGWenguListData(pageNum)
    }

    /**
     * Runs because isRegisterEvent returns true. Action 2 marks rows as praised, and action 3
     * marks them as unlocked. Every row whose id matches is changed.
     */
    override fun onEvent(any: Any) {
        if (any is ActionEvent) {
            when (any.action) {
                2 -> {
                    val findIndexs = adapter.data.filter{
                        any.id == it.id
                    }
                    findIndexs.forEach {
                        it.is_praise = 1
                        // The count goes up on each event, even for a row already marked as
                        // praised.
                        it.like_num++
                    }
                    // Redraws all rows, because the matching rows can be at any positions.
                    adapter.notifyDataSetChanged()
                }
                3 -> {
                    val findIndexs = adapter.data.filter{
                        any.id==it.id
                    }
                    findIndexs.forEach {
                        it.pay_or_not = 0
                    }
                    adapter.notifyDataSetChanged()
                }
                else -> {
                }
            }
        }
    }

    //region  TGWenguListAdapter

    class TGWenguListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout)
        : SuperBaseQuickAdapter<TGWenGuListResp.OtherListBean, BaseViewHolder>(
        context, smartRefreshLayout, R.layout.wengu_item_tgwengulist) {

        override fun convert(helper: BaseViewHolder, item: TGWenGuListResp.OtherListBean) {
            // The leading spaces indent the title text.
            helper.setText(R.id.tv_title, "      " + item.comment)
            if (item.reply_datetime.isNotEmpty()) {
                // Parses reply_datetime with the pattern yyyy-MM-dd HH:mm:ss and shows it in the
                // MM-dd HH:mm form between the teacher name and the answer text.
                helper.setText(R.id.tv_sub_title, item.teacher.teacher_name + " 于" + TimeUtils.date2String(TimeUtils.string2Date(item.reply_datetime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), SimpleDateFormat("MM-dd HH:mm")) + "回答了问题")
            } else {
                helper.setText(R.id.tv_sub_title, "")
            }
            var view: CircleImageView = helper.getView(R.id.iv_avatar)
            // An empty logo loads the default avatar directly; a failed load of a given logo also
            // falls back to it.
            if (item.teacher.teacher_logo.isNotEmpty())
                Glide.with(mContext)
                        .load(item.teacher.teacher_logo)
                        .error(R.mipmap.ic_default_avatar)
                        .fitCenter()
                        .into(view)
            else
                Glide.with(mContext)
                        .load(R.mipmap.ic_default_avatar)
                        .into(view)

            // With pay_or_not at 0, the answer text is shown. Otherwise it is cleared and hidden,
            // and the lock label shows the point price.
            if(item.pay_or_not==0){
                helper.setImageResource(R.id.ivLock,R.mipmap.ic_jiesuoed)
                helper.setText(R.id.tvLock,"已解锁")
                helper.setGone(R.id.tv_content,true)
                helper.setText(R.id.tv_content,item.answer_comment)
            }else{
                helper.setImageResource(R.id.ivLock,R.mipmap.ic_jiesuo)
                helper.setText(R.id.tvLock,"${item.question_listen.gold}积分解锁")
                helper.setGone(R.id.tv_content,false)
                helper.setText(R.id.tv_content,"")
            }

            // A praised row uses the accent colour and the liked icon; both branches show
            // like_num.
            if (item.is_praise == 1) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_like)
                helper.setTextColor(R.id.tv_praise, ContextCompat.getColor(mContext, R.color.colorAccent))
                helper.setText(R.id.tv_praise, item.like_num.toString())
            } else {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_unlike)
                helper.setTextColor(R.id.tv_praise, ContextCompat.getColor(mContext, R.color.note))
                helper.setText(R.id.tv_praise, item.like_num.toString())
            }

            helper.setText(R.id.tv_comment, item.comment_num.toString())

            // Registers the three child views that initListener's click handler switches on.
            helper.addOnClickListener(R.id.ll_praise, R.id.llContent, R.id.llLock)

        }

        /**
         * Replaces one row and rebinds only that position. The position must be within the current
         * data.
         */
        fun changeData(position: Int, data: TGWenGuListResp.OtherListBean) {
            this.data.set(position, data)
            notifyItemChanged(position)
        }

    }

    //endregion
    override fun isRegisterEvent() = true

}
