/*
 * Shows a paged, pull-to-refresh list of day-look articles. The refresh layout's refresh and
 * load-more callbacks ask TouguViewModel for a page. The view model's success and error LiveData
 * then add rows to NewDayLookListAdapter or switch it to its empty or error view. changeState ends
 * the running animation and, only when a refresh was running, clears the list and resets pageNum
 * before new rows are appended, so a refresh replaces the data while a load-more extends it. Row
 * clicks open the article page, offer a buy dialog or send a praise, and ActionEvent messages
 * arriving in onEvent patch matching rows in place.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.DayLookResp
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.adapter.TeacherTagAdapter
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
 * The fragment implements both refresh listeners itself, so initView registers this same instance
 * for pull-down and pull-up.
 */
class NewDayLookListFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    private lateinit var adapter: NewDayLookListAdapter
    /**
     * Next page to request on load-more. It is reset to 1 in changeState on refresh and
     * incremented only after a page returns at least one row. Example: after the refresh loads
     * page 1 it becomes 2, the next pull-up loads page 2 and it becomes 3.
     */
    private var pageNum = 1
    /**
     * Index of the last row whose child view was clicked.
     */
    private var curPosition: Int? = null
    private lateinit var touguViewModel: TouguViewModel

    override fun getLayoutRes() =R.layout.wengu_fragment_list_common

    override fun initView(v: View) {
        // The view model is scoped to this fragment, so the LiveData observed in initListener live
        // as long as this fragment.
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Starts a refresh as soon as the view is set up, which triggers onRefresh and loads page
        // 1.
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
       adapter = NewDayLookListAdapter(mActivity, refreshLayout)
        // Both the empty view and the error view retry with a full refresh rather than a
        // load-more, so the list restarts from page 1.
        adapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = adapter
    }

    companion object {
        fun getInstance(): NewDayLookListFragment {
            return NewDayLookListFragment()
        }
    }

    override fun initListener() {
        // The animation is stopped first, so a refresh has already cleared the old rows before the
        // new ones are appended.
        touguViewModel.dayLookListSuccessData.observe(this, Observer{
            changeState()
            val otherListBeans =  it?.other_list
            // A null response or an empty page shows the empty view only when nothing is listed.
            // After earlier pages it leaves the rows and pageNum unchanged, so the next pull-up
            // asks for the same page again.
            if (otherListBeans.isNullOrEmpty()){
                if (adapter.data.isEmpty()){
                    adapter.showEmpty()
                }
            }else{
                adapter.addData(otherListBeans)
                pageNum++
            }
        })
        touguViewModel.dayLookListErrorData.observe(this, Observer{
            // On error, a running refresh is finished without clearing the list, so the old rows
            // stay visible. A load-more goes through changeState only to stop its footer.
            if (refreshLayout.state == RefreshState.Refreshing) {
                refreshLayout.finishRefresh()
            } else {
                changeState()
            }
            // The error view replaces the list only when no rows are present.
            if (adapter.data.isEmpty()) {
                adapter.showError()
            }
        })

        // Clicks arrive only for the three views registered in convert. i indexes adapter.data,
        // which holds OtherListBean rows.
        adapter.setOnItemChildClickListener { baseAdapter, view, i ->
            curPosition = i
            val otherListBean = baseAdapter.data[i] as DayLookResp.OtherListBean
            when (view.id) {
                R.id.llContent -> {
                    val url = "http://h5.articles.example/essayLitDetail?id=${otherListBean.id}&class=gd"
                    CommonWebViewActivity.jumpToCurrentPage(mActivity, url)
                }
                R.id.ll_lock -> {
                    // isLogin2Jump gates both the buy and the praise actions; when it returns
                    // false nothing else happens here.
                    if (isLogin2Jump()) {
                        // The purchase request runs only when the dialog fires this listener,
                        // passing the article id, the fixed 1001 value and the row index i.
                        val lockClickListener = View.OnClickListener {
                            touguViewModel.davPointBuy(
                                otherListBean.id,
                                1001,
                                i
                            )
                        }
                        // The dialog is built from the row's article_product gold and subject,
                        // both asserted non-null with !!.
                        val newBuyArticleDialog = NewBuyArticleDialog.newInstance(
                            lockClickListener,
                            otherListBean.article_product?.gold!!,
                            otherListBean.article_product?.subject!!,
                            otherListBean.id,
                            1001
                        )
                        newBuyArticleDialog.show(childFragmentManager, "dialog")
                    }
                }
                R.id.ll_praise ->
                    if (isLogin2Jump()) {
                        // A praise is sent only for rows with is_praise 0, and a toast answers any
                        // other value. This handler does not change the row; onEvent action 2 is
                        // what marks rows as praised.
                        if (otherListBean.is_praise == 0) {
                            touguViewModel.praise(otherListBean.id, 1001)
                        } else {
                            ToastUtils.showLong("不能重复点赞")
                        }
                    }
            }
        }
    }
    /**
     * 关闭加载动画
     */
    private fun changeState() {
        // Load-more is finished first. The refresh branch then empties the adapter and resets
        // pageNum, so the caller's addData builds the list from scratch.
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
        // A refresh always asks for page 1; pageNum is not touched until the response arrives.
        touguViewModel.getDayLookListData(1)
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more asks for the page after the last one that returned rows.
        touguViewModel.getDayLookListData(pageNum)
    }
    override fun isRegisterEvent(): Boolean {
        return true
    }
    /**
     * Each handled action collects every row whose id matches the event id, so duplicate rows of
     * one article all change, then redraws the whole list. Other actions and other event types are
     * ignored.
     */
    override fun onEvent(any: Any) {
        when (any) {
            is ActionEvent -> {
                when (any.action) {
                    // Action 2 marks the matching rows as praised and adds one to like_num, so 7
                    // likes become 8.
                    2 -> {
                        val data = adapter.data
                        val dataList = ArrayList<DayLookResp.OtherListBean>()
                        for (datum in data) {
                            if (any.id == datum.id) {
                                dataList.add(datum)
                            }
                        }
                        dataList.forEach {
                            it.is_praise = 1
                            it.like_num = it.like_num + 1
                        }
                        adapter.notifyDataSetChanged()
                    }
                    // Action 3 sets pay_or_not to 0, so convert hides the lock bar on the next
                    // redraw.
                    3 -> {
                        val data = adapter.data
                        val dataList = ArrayList<DayLookResp.OtherListBean>()
                        for (datum in data) {
                            if (any.id == datum.id) {
                                dataList.add(datum)
                            }
                        }
                        dataList.forEach {
                            it.pay_or_not = 0
                        }
                        adapter.notifyDataSetChanged()
                    }
                    // Action 5 adds one to comment_num, which convert shows in the comment label.
                    5 -> {
                        val data = adapter.data
                        val dataList = ArrayList<DayLookResp.OtherListBean>()
                        for (datum in data) {
                            if (any.id == datum.id) {
                                dataList.add(datum)
                            }
                        }
                        dataList.forEach {
                            it.comment_num = it.comment_num + 1
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Binds one OtherListBean per row into wengu_item_day_look_new. The base class receives the
     * context and refresh layout along with the item layout.
     */
    internal class NewDayLookListAdapter(
        context: Context,
        smartRefreshLayout: SmartRefreshLayout
    ) : SuperBaseQuickAdapter<DayLookResp.OtherListBean, BaseViewHolder>(
        context,
        smartRefreshLayout,
        R.layout.wengu_item_day_look_new
    ) {

        /**
         * Each optional view has its visibility set in both branches, because rows are recycled
         * and an untouched view would keep the previous row's state.
         */
        override fun convert(helper: BaseViewHolder, item: DayLookResp.OtherListBean) {
            if (!item.update_datetime.isNullOrEmpty()){
                helper.setGone(R.id.tv_toptitle,true)
                // update_datetime is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown with
                // the pattern MM-dd HH:mm.
                helper.setText(
                    R.id.tv_toptitle,
                    TimeUtils.date2String(
                        TimeUtils.string2Date(
                            item.update_datetime,
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        ), SimpleDateFormat("MM-dd HH:mm")
                    )
                )
            }else{
                helper.setGone(R.id.tv_toptitle,false)
            }

            val ivPortrait = helper.getView<CircleImageView>(R.id.iv_avatar)
            val rvTeacherTag = helper.getView<RecyclerView>(R.id.rv_teacher_tag)

            val teacher = item.teacher

            // A logo URL is loaded with the default avatar as its error image. Without one, clear
            // cancels any pending load for the recycled view before the default is set, so an
            // older request cannot overwrite it.
            if (!teacher?.teacher_logo.isNullOrEmpty()) {
                Glide.with(mContext).load(teacher?.teacher_logo).error(R.mipmap.ic_default_avatar)
                    .fitCenter().into(ivPortrait)
            } else {
                Glide.with(mContext).clear(ivPortrait)
                ivPortrait.setImageResource(R.mipmap.ic_default_avatar)
            }
            helper.setGone(R.id.iv_hint,false)
            helper.setText(R.id.tv_name, teacher?.teacher_name)

            //文章标题 标签

            if (!item.tag.isNullOrEmpty()) {
                // With a tag, the title is prefixed with a fixed run of spaces while tv_title_tag
                // is shown. Without a tag, the plain title is used and the tag view is hidden.
                helper.setText(R.id.tv_title,"                         "+item.title)
                helper.setGone(R.id.tv_title_tag,true)
                helper.setText(R.id.tv_title_tag,item.tag)
            }else{
                helper.setText(R.id.tv_title,"${item.title}")
                helper.setGone(R.id.tv_title_tag,false)
                helper.setText(R.id.tv_title_tag,item.tag)
            }

            // The top marker shows only when is_top equals 1.
            helper.setGone(R.id.iv_top,item.is_top==1)

            if (!item.update_datetime.isNullOrEmpty()) {
                helper.setGone(R.id.tv_ask_time,true)
                helper.setText(
                    R.id.tv_ask_time,
                    TimeUtils.date2String(
                        TimeUtils.string2Date(
                            item.update_datetime,
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        ), SimpleDateFormat("MM-dd HH:mm")
                    )
                )
            }else{
                helper.setGone(R.id.tv_ask_time,false)
            }



            // user_label is split on both the ASCII comma and the full-width comma. A null label
            // gives null and clears the tag list, while an empty label still yields one empty tag
            // because split never returns an empty list.
            val teacherTags = teacher?.user_label?.split(",|，".toRegex())
            if (!teacherTags.isNullOrEmpty()) {
                val linearLayoutManager = LinearLayoutManager(mContext)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                rvTeacherTag.layoutManager = linearLayoutManager
                // A new layout manager and a new tag adapter are built on every bind.
                val teacherTagAdapter = TeacherTagAdapter(teacherTags.toMutableList())
                rvTeacherTag.adapter = teacherTagAdapter
            } else {
                rvTeacherTag.adapter = null
            }


            // The image view is shown and loaded only when item.image is non-empty.
            if (!item.image.isNullOrEmpty()){
                Glide.with(mContext).load(item.image).into(helper.getView<ImageView>(R.id.iv_ad))
                helper.setGone(R.id.iv_ad,true)
            }else{
                helper.setGone(R.id.iv_ad,false)
            }
            // These views are always hidden in this list.
            helper.setGone(R.id.tv_tags,false)
            helper.setGone(R.id.tv_attention,false)
            helper.setGone(R.id.ll_voice,false)
            helper.setText(R.id.tv_content,item.abstractX)
            // pay_or_not 0 hides the lock bar. Any other value shows it, with the article_product
            // gold in the unlock label.
            if (item.pay_or_not == 0) {
                helper.setGone(R.id.ll_lock,false)
            } else {
                helper.setText(R.id.tv_lock,"${item.article_product?.gold}积分解锁全文")
                helper.setGone(R.id.ll_lock,true)
            }

            helper.setText(R.id.tv_comment,"评论 "+item.comment_num)
            helper.setText(R.id.tv_praise,"点赞 "+item.like_num)
            // The praise icon follows is_praise: 1 shows the liked icon, and any other value shows
            // the unliked one.
            if (item.is_praise==1){
                helper.setImageResource(R.id.iv_praise,R.mipmap.ic_like)
            }else{
                helper.setImageResource(R.id.iv_praise,R.mipmap.ic_unlike)
            }



            // Registers the three child views whose clicks reach the fragment's
            // setOnItemChildClickListener.
            helper.addOnClickListener(R.id.llContent, R.id.ll_lock, R.id.ll_praise)

        }


        /**
         * Replaces the row at position and redraws only that item; position must be a valid index
         * into data.
         */
        fun changeData(position: Int, data: DayLookResp.OtherListBean) {
            this.data[position] = data
            notifyItemChanged(position)
        }


    }
}
