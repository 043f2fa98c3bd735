/*
 * Shows a paged, pull-to-refresh list of answered questions for one teacher id, where each row can
 * be praised, opened in a detail screen or unlocked with points. initView wires the refresh layout
 * and starts a refresh. onRefresh and onLoadMore ask TouguViewModel for a page, and the observer
 * in initListener passes each result to checkOrRefrenshData, which replaces or appends rows and
 * advances pageNum. onEvent patches matching rows in place after unlock or praise events.
 * initListener uses the lateinit touguViewModel and adapter, so initView and initData must have
 * run before it.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.DavWenguListResp
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.dialog.NewBuyArticleDialog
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
import java.text.SimpleDateFormat

class TGDavWenguListFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Read from the ID argument in initView; stays 0 when the fragment has no arguments.
     */
    private var teacherId: Int = 0
    /**
     * Next page to request: reset to 1 by a non-empty refresh and advanced only by
     * checkOrRefrenshData.
     */
    private var pageNum = 1
    private lateinit var touguViewModel: TouguViewModel
    private lateinit var adapter: NewDavWenguFragmentAdapter
    private var curPosition: Int? = null
    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_list_common
    }

    override fun initView(v: View) {
        arguments?.let { teacherId = it.getInt(ID) }
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity)
                .setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Puts the layout into the Refreshing state and calls onRefresh, so the first load takes
        // the same path as a pull-down.
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        // The adapter gets the refresh layout too; mActivity!! throws if the fragment has no
        // activity yet.
        adapter = NewDavWenguFragmentAdapter(mActivity!!, refreshLayout)
        adapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = adapter

    }

    override fun initListener() {
        // Whether a result is a refresh or a load-more is decided only by the layout's state when
        // it arrives, so a result that comes in any other state is dropped.
        touguViewModel.davWenguListSuccessData.observe(this) {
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
        }

        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            curPosition = position
            // The cast works because the adapter holds only QuestionListBean rows.
            val item = quickAdapter.data[position] as DavWenguListResp.QuestionListBean
            when (view.id) {
                R.id.ll_praise -> {
                    if (isLogin2Jump()) {
                        // Only sends the request; the row is redrawn as praised when onEvent gets
                        // action 2 for this id.
                        if (item.is_praise == 0) {
                            touguViewModel.praise(item.id, 1002)
                        } else {
                            ToastUtils.showLong("不能重复点赞")
                        }

                    }
                }
                R.id.llContent -> {
                    ARouter.getInstance().build("/module_wengu/WenGuDetailActivity")
                            .withInt("id", item.id).navigation(context)
                }
                R.id.ll_lock -> {
                    // The if has no braces, so it covers the whole dialog chain down to show.
                    if (isLogin2Jump())

                        // The lambda runs when the dialog confirms and passes the row position
                        // along with the id.
                        NewBuyArticleDialog.newInstance({
                            touguViewModel.davPointBuy(item.id, 1002, position)
                        }, item.question_listen.gold,
                                item.question_listen.subject,
                                item.question_listen.id,
                                1002
                        )
                            .show(
                                    childFragmentManager,
                                    "dialog"
                            )
                }
                else -> {
                }
            }

        }
    }

    /**
     * With a null response the error view is shown, and with an empty list the empty view, but in
     * both cases only while the adapter has no rows, so existing rows stay on screen. A non-empty
     * list replaces the rows on refresh or is appended on load-more, and pageNum then goes up by
     * one. For example, a refresh sets pageNum to 1 and then to 2, so the next load-more asks for
     * page 2 and leaves it at 3.
     */
    private fun checkOrRefrenshData(
            isRefrensh: Boolean,
            davWenguListBean: DavWenguListResp?
    ) {
        if (davWenguListBean != null) {
            if (davWenguListBean.question_list.isNotEmpty()) {
                val currentDatas = davWenguListBean.question_list
                if (isRefrensh) {
                    // An incoming item counts as new when its JSON is not a substring of the JSON
                    // of the whole current list. If 10 items come back and 3 are not found, size
                    // is 3. Any changed field, such as like_num, also makes an item count as new.
                    val curStr = GsonUtils.toJson(adapter.data)
                    var size = 0;
                    currentDatas.forEach {
                        val toCompareStr = GsonUtils.toJson(it)
                        if (!curStr.contains(toCompareStr)) {
                            size++
                        }
                    }
                    // The adapter-not-empty check keeps the tip from showing on the first load.
                    if (size != 0 &&
                            !adapter.data.isNullOrEmpty()
                    ) {
                        /**
                         * 数据不为空并且有更新
                         */
                        tipView.show("已为您智能化推荐${size}条内容")
                    }

                    pageNum = 1
                    adapter.setNewData(currentDatas)
                } else {
                    adapter.addData(currentDatas)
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

    /**
     * A refresh always asks for page 1, whatever pageNum holds.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        touguViewModel.getDavWenguListData(teacherId, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getDavWenguListData(teacherId, pageNum)
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun onEvent(any: Any) {
        if (any is ActionEvent) {
            when (any.action) {
                // Sets pay_or_not to 0 on every row with the event's id, which convert then draws
                // as unlocked.
                3 -> {
                    /**
                     * 购买成功 刷新回答列表
                     */
                    adapter.data.filter {
                        (it as DavWenguListResp.QuestionListBean).id == any.id
                    }.forEach {
                        (it as DavWenguListResp.QuestionListBean).pay_or_not = 0
                    }
                    // Redraws every row, because the matching positions are not tracked.
                    adapter.notifyDataSetChanged()
                }
                2 -> {
                    adapter.data.filter {
                        it.id == any.id
                    }.forEach {
                        it.is_praise = 1
                        // Adds one each time the event arrives, so a repeated event for the same
                        // id counts twice.
                        it.like_num++
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }


    companion object {
        private const val ID = "id"

        /**
         * Stores the id under ID so that initView can read it back when the fragment is created.
         */
        fun getInstance(id: Int): TGDavWenguListFragment {
            val taolunFragment = TGDavWenguListFragment()
            val bundle = Bundle()
            bundle.putInt(ID, id)
            taolunFragment.arguments = bundle
            return taolunFragment
        }
    }

    class NewDavWenguFragmentAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
            SuperBaseQuickAdapter<DavWenguListResp.QuestionListBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.wengu_item_newdavwengu) {
        override fun convert(helper: BaseViewHolder, item: DavWenguListResp.QuestionListBean) {
            // The title text is the comment, placed after an inline icon and a space.
            helper.setText(
                    R.id.tv_title, SpanUtils().appendImage(R.mipmap.index_icon_13, SpanUtils.ALIGN_CENTER).append(" " + item.comment).create()
            )
            helper.setText(R.id.tv_content, item.answer_comment)
            // Drops the seconds from the reply time; when the time is empty, the view is cleared.
            if (item.reply_datetime.isNotEmpty()) {
                // Parses the time with seconds and formats it back without them, so 10:05:30 is
                // shown as 10:05.
                helper.setText(
                        R.id.tv_ask_time_bottom,
                        TimeUtils.date2String(
                                TimeUtils.string2Date(
                                        item.reply_datetime,
                                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                ), SimpleDateFormat("yyyy-MM-dd HH:mm")
                        )
                )
            } else {
                helper.setText(R.id.tv_ask_time_bottom, "")
            }


            helper.setText(R.id.tv_comment, item.comment_num.toString())
            // Hides the description block when there is no answer text and shows it otherwise.
            if (item.answer_comment.isEmpty()) helper.setGone(R.id.ll_descrip, false) else {
                helper.setGone(R.id.ll_descrip, true)
            }
            helper.setText(R.id.tv_praise, item.like_num.toString())
            // is_praise 1 gets the liked icon and the accent color; any other value gets the
            // unliked look.
            if (item.is_praise == 1) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_like)
                helper.setTextColor(R.id.tv_praise, ContextCompat.getColor(mContext, R.color.colorAccent))
            } else {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_unlike)
                helper.setTextColor(R.id.tv_praise, ContextCompat.getColor(mContext, R.color.note))
            }

            // pay_or_not 0 is shown as unlocked; any other value shows the gold cost from
            // question_listen.
            if (item.pay_or_not == 0) {
                helper.setImageResource(R.id.iv_lock, R.mipmap.ic_jiesuoed)
                helper.setText(R.id.tv_lock, "已解锁")
            } else {
                helper.setImageResource(R.id.iv_lock, R.mipmap.ic_jiesuo)
                helper.setText(R.id.tv_lock, "${item.question_listen.gold}积分解锁")
            }
            // Registers these three views so that their clicks go to the child-click listener set
            // up in initListener.
            helper.addOnClickListener(R.id.ll_praise, R.id.llContent, R.id.ll_lock)
        }
    }
}
