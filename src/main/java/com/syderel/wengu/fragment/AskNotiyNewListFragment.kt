/*
 * Shows a paged, pull-to-refresh list of question items loaded through TouguViewModel, with praise
 * and open-detail actions on each row. initView wires the SmartRefreshLayout and calls
 * autoRefresh, which requests page 1 through onRefresh; initData builds the adapter, and
 * initListener observes the success and error LiveData. The refresh layout's state tells the
 * handlers which request just finished: changeState clears the rows and resets pageNum during a
 * refresh, so a refreshed page replaces the list instead of being appended. Bus events received in
 * onEvent update praise and comment counts on the matching rows in place.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.TGWenGuMyListResp
import com.weldenia.common.event.ActionEvent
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
import java.text.SimpleDateFormat
import java.util.ArrayList

class AskNotiyNewListFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    private lateinit var adapter: AskNotiyNewListAdapter
    private var curPosition: Int? = null
    private lateinit var touguViewModel: TouguViewModel
    /**
     * Next page that load-more asks for. It starts at 1, goes up by one after each non-empty
     * result, and is set back to 1 on a refresh or after a message is marked as read.
     */
    private var pageNum = 1

    companion object {
        fun getInstance(): AskNotiyNewListFragment {
            return AskNotiyNewListFragment()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_ask_notiy
    }

    override fun initView(v: View) {

        touguViewModel =
            ViewModelProviders.of(this).get(TouguViewModel::class.java)

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setRefreshFooter(ClassicsFooter(mActivity))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setRefreshHeader(
                MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color)
            )
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener(this)
        // autoRefresh plays the header animation and calls onRefresh, so the first page loads
        // without a pull gesture.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    override fun initData() {
        requireView().findViewById<RecyclerView>(R.id.rv_news).layoutManager =
            LinearLayoutManager(mActivity)

        adapter = AskNotiyNewListAdapter(
            mActivity,
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        )
        // The retry buttons on the empty and error views both start a full refresh, which reloads
        // from page 1.
        adapter.setEmptyBtnClickListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }

        adapter.setErrorBtnClickListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
        requireView().findViewById<RecyclerView>(R.id.rv_news).adapter = adapter
    }

    override fun initListener() {
        touguViewModel.chatASkNotiySuccessData.observe(viewLifecycleOwner, Observer {
            // changeState has to run before addData: during a refresh it clears the old rows and
            // sets pageNum to 1. A non-empty first page then moves pageNum from 1 to 2.
            changeState()
            val questionsList = it?.questions_list
            // A null or empty page ends paging without advancing pageNum. The empty view appears
            // only when no rows exist, so an empty later page leaves the loaded rows on screen.
            if (!questionsList.isNullOrEmpty()) {
                adapter.addData(questionsList)
                pageNum++
            } else {
                if (adapter.getData().isEmpty()) {
                    adapter.showEmpty()
                }
            }
        })

        touguViewModel.chatASkNotiyErrorData.observe(viewLifecycleOwner, Observer {
            // A failed refresh only stops the header and keeps the old rows, because changeState,
            // which would clear them, is skipped. Other failures go through changeState to finish
            // a load-more. The error view appears only when the list has no rows.
            if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.Refreshing) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            } else {
                changeState()
            }
            if (adapter.getData().isEmpty()) {
                adapter.showError()
            }
        })

        // After a message is marked read, the list is cleared and page 1 is fetched directly,
        // bypassing the refresh state. changeState then leaves the new rows alone, and pageNum
        // reaches 2 if the page has data.
        touguViewModel.askMessageInfoRedLiveData.observe(viewLifecycleOwner, Observer {
            //页码重置
            pageNum = 1
            adapter.setNewData(null)
            touguViewModel.getChatASkNotiyList(pageNum)
        })

        adapter.setOnItemChildClickListener { adapter, view, position ->
            curPosition = position
            // The cast holds because the adapter is typed on QuestionBean.
            val bean = adapter.data[position] as TGWenGuMyListResp.QuestionBean
            when (view.id) {
                R.id.ll_praise -> {
                    // Praise goes ahead only when isLogin2Jump returns true, and a request is sent
                    // only when is_praise is 0. The row itself is not changed here; counts shown
                    // in the list change only in onEvent.
                    if (isLogin2Jump()) {
                        if (bean.is_praise == 0) {
                            touguViewModel.praise(bean.id, 1002)
                        } else {
                            ToastUtils.showLong("不能重复点赞")
                        }
                    }
                }
                R.id.llContent -> {
                    //跳转详情
                    touguViewModel.askMessageInfoRed(bean.id.toString(), "not")

                    ARouter.getInstance()
                        .build("/module_wengu/WenGuDetailActivity")
                        .withInt("id", bean.id)
                        .navigation(context)
                }
            }
        }
    }

    /**
     * Uses the layout state to tell which request has finished. Loading ends with finishLoadMore.
     * Refreshing also clears the rows and resets pageNum before the header stops.
     */
    private fun changeState() {
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        if (refreshLayout.state == RefreshState.Loading) {
            refreshLayout.finishLoadMore()
        }
        if (refreshLayout.state == RefreshState.Refreshing) {
            adapter.setNewData(null)
            pageNum = 1
            refreshLayout.finishRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Always asks for page 1. pageNum itself is reset only when the result arrives, in
        // changeState.
        touguViewModel.getChatASkNotiyList(1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses pageNum, which the success handler already moved past the last page that loaded.
        touguViewModel.getChatASkNotiyList(pageNum)
    }

    /**
     * Events arrive because isRegisterEvent returns true. Actions 2 and 3 mark the matching rows
     * as praised and add one to like_num, and action 5 adds one to comment_num. Other actions and
     * non-ActionEvent objects are ignored. Every row with the event's id is updated, so duplicate
     * rows stay in sync.
     */
    override fun onEvent(any: Any) {
        if (any is ActionEvent) {
            val event: ActionEvent = any
            when (event.action) {
                //点赞
                2 -> {
                    val data = adapter.getData()
                    val matchLists = ArrayList<TGWenGuMyListResp.QuestionBean>()
                    for (bean in data) {
                        if (event.id == bean.id) {
                            matchLists.add(bean)
                        }
                    }
                    for (bean in matchLists) {
                        bean.is_praise = 1
                        bean.like_num++
                    }
                    // Matched positions are not kept, so the whole list is redrawn.
                    adapter.notifyDataSetChanged()
                }
                3 -> {
                    val data = adapter.getData()
                    val matchLists = ArrayList<TGWenGuMyListResp.QuestionBean>()
                    for (bean in data) {
                        if (event.id == bean.id) {
                            matchLists.add(bean)
                        }
                    }
                    for (bean in matchLists) {
                        bean.is_praise = 1
                        bean.like_num++
                    }
                    adapter.notifyDataSetChanged()
                }
                //评论
                5 -> {
                    val data = adapter.getData()
                    val matchLists = ArrayList<TGWenGuMyListResp.QuestionBean>()
                    for (bean in data) {
                        if (event.id == bean.id) {
                            matchLists.add(bean)
                        }
                    }
                    for (bean in matchLists) {
                        bean.comment_num += 1
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

    override fun isRegisterEvent() = true

    /**
     * Binds each QuestionBean to wengu_item_tgwengulist and passes the fragment's refresh layout
     * on to SuperBaseQuickAdapter.
     */
    class AskNotiyNewListAdapter(
        context: Context,
        smartRefreshLayout: SmartRefreshLayout
    ) :
        SuperBaseQuickAdapter<TGWenGuMyListResp.QuestionBean, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.wengu_item_tgwengulist
        ) {
        override fun convert(helper: BaseViewHolder, item: TGWenGuMyListResp.QuestionBean) {
            helper.setText(
                R.id.tv_title,
                "       ${item.comment}"
            )

            helper.setText(R.id.tv_content, " ${item.answer_comment}")

            // The answer line is filled only when a reply time exists and cleared otherwise.
            val replyTimeIsNull = item.reply_datetime.isNullOrEmpty()

            if (!replyTimeIsNull) {
                // reply_datetime is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as MM-dd
                // HH:mm, which drops the year and the seconds.
                helper.setText(
                    R.id.tv_sub_title,
                    "${item.teacher?.teacher_name} " +
                        "于${TimeUtils.date2String(
                            TimeUtils.string2Date(
                                item.reply_datetime,
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            ), SimpleDateFormat("MM-dd HH:mm")
                        )}回答了问题"
                )
            } else {
                helper.setText(R.id.tv_sub_title, "")
            }

            val ivTeacher = helper.getView<CircleImageView>(R.id.iv_avatar)
            // The avatar is loaded only for a non-empty logo; an empty logo or a failed load shows
            // the default avatar.
            if (!item.teacher?.teacher_logo.isNullOrEmpty()) {
                Glide.with(mContext)
                    .load(item.teacher?.teacher_logo)
                    .error(R.mipmap.ic_default_avatar)
                    .fitCenter()
                    .into(ivTeacher)
            } else {
                // Clearing first cancels any Glide load still pending for this recycled view, so
                // an older avatar cannot replace the default one afterwards.
                Glide.with(mContext).clear(ivTeacher)
                ivTeacher.setImageResource(R.mipmap.ic_default_avatar)
            }

            // With false, the lock area is set to gone on every row.
            helper.setGone(R.id.llLock, false)

            // Only is_praise equal to 1 shows the liked icon in the accent colour. Any other value
            // shows the unliked style, and both cases show the same count text.
            if (item.is_praise == 1) {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_like)
                helper.setTextColor(
                    R.id.tv_praise,
                    ContextCompat.getColor(mContext, R.color.colorAccent)
                )
                helper.setText(R.id.tv_praise, "点赞 ${item.like_num}")
            } else {
                helper.setImageResource(R.id.iv_praise, R.mipmap.ic_unlike)
                helper.setTextColor(
                    R.id.tv_praise,
                    ContextCompat.getColor(mContext, R.color.note)
                )
                helper.setText(R.id.tv_praise, "点赞 ${item.like_num}")
            }

            helper.setText(R.id.tv_comment, "评论 ${item.comment_num}")

            // The fragment's child-click listener handles ll_praise and llContent; clicks on
            // llLock reach it but match no branch.
            helper.addOnClickListener(R.id.ll_praise, R.id.llContent, R.id.llLock)

        }

        /**
         * Replaces the row at position and redraws only that row, so position must be a valid
         * index into the data.
         */
        fun changeData(position: Int, data: TGWenGuMyListResp.QuestionBean) {
            this.getData()[position] = data
            this.notifyItemChanged(position)
        }
    }
}
