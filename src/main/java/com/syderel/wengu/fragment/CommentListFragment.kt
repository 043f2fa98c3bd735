/*
 * Shows a paged list of comment notifications with pull-to-refresh and load-more, fed by
 * TouguViewModel LiveData. Refresh and load-more only ask the view model for a page; the success
 * and error observers then update the adapter and the page counter. On each success, changeState
 * runs first to settle the refresh layout before any rows are appended. Tapping an item marks it
 * read through the view model and opens its detail screen. The read-mark result then triggers a
 * reload from page 1.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.syderel.wengu.activity.NewCommentDetailActivity
import com.weldenia.common.bean.CommentListBean.CommentBean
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
import kotlinx.android.synthetic.main.wengu_fragment_ask_notiy.*

class CommentListFragment : BaseSimpleFragment(),
    OnRefreshListener,
    OnLoadMoreListener {



   private  lateinit var touguViewModel: TouguViewModel

    private lateinit var adapter: CommentListListAdapter

    private var curPosition: Int? = null

    // Number of the next page to request. It is reset to 1 on refresh and goes up by one after
    // each non-empty page.
    private var pageNum: Int = 1


    override fun getLayoutRes(): Int = R.layout.wengu_fragment_ask_notiy

    override fun initView(v: View) {
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // autoRefresh runs onRefresh, which requests page 1.
        refreshLayout.autoRefresh()

    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = CommentListListAdapter(
            mActivity,
            refreshLayout
        )
        adapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = adapter
    }

    override fun initListener() {
        touguViewModel.commentNotiySuccessData.observe(viewLifecycleOwner, {
            changeState()
            // Worked case: a refresh returns page 1 with rows, changeState clears the list and
            // sets pageNum to 1, the rows are added, and pageNum becomes 2 for the next load-more.
            if (!it?.comment_list.isNullOrEmpty()) {
                it?.comment_list?.let { it1 ->
                    adapter.addData(
                        it1
                    )
                }
                pageNum += 1
            } else {
                // An empty page adds nothing and leaves pageNum as it is. The empty view appears
                // only when no rows are loaded at all.
                if (adapter.data.isEmpty()) {
                    adapter.showEmpty()
                }
            }
        })
        touguViewModel.commentNotiyErrorData.observe(viewLifecycleOwner, {
            // A failed refresh only stops the spinner and keeps the old rows. Any other failure
            // goes through changeState, which ends a running load-more.
            if (refreshLayout.state == RefreshState.Refreshing) {
                refreshLayout.finishRefresh()
            } else {
                changeState()
            }
            if (adapter.data.isEmpty()) {
                adapter.showError()
            }
        })
        // Each read-mark result reloads from page 1 in place of the rows shown.
        touguViewModel.askMessageInfoRedLiveData.observe(viewLifecycleOwner, {
                pageNum = 1
                adapter.setNewData(null)
                touguViewModel.getCommentNotiyList(pageNum)
        })
        adapter.setOnItemChildClickListener { adapter, view, position ->
            curPosition = position
            val item = adapter.data[position] as CommentBean
            when(view.id){
                R.id.YL_ask_more->{

                    // Marks the tapped item as read before opening its detail screen; the result
                    // reaches askMessageInfoRedLiveData and reloads the list.
                    touguViewModel.askMessageInfoRed(item.id.toString(),"not")
                    NewCommentDetailActivity.jumpToCurrentPage(mActivity, item.id.toString())
                }
            }
        }
    }

    // Runs first on every page that arrives. During a refresh it clears the old rows before the new
    // rows are appended, so page 1 replaces the list instead of extending it.
    private fun changeState() {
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
        // Always asks for page 1. The counter itself is reset in changeState when the result
        // arrives.
        touguViewModel.getCommentNotiyList(1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getCommentNotiyList(pageNum)
    }




    class CommentListListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<CommentBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.wengu_item_comment_chat) {
        override fun convert(helper: BaseViewHolder, item: CommentBean) {
            // String templates turn a null field into the text "null" rather than an empty string.
            helper.setText(R.id.tv_name, "${item.user_name}")
            helper.setText(R.id.tv_title, "${item.comment}")
            helper.setText(R.id.tv_type, "${item.big_v}")
            helper.setText(R.id.tv_open_chat, "${item.create_datetime}")

            // Falls back to the default avatar when the logo fails to load.
            Glide.with(mContext)
                    .load(item.user_logo)
                    .error(R.mipmap.ic_default_avatar)
                    .into(helper.getView<ImageView>(R.id.iv_avatar))
            helper.addOnClickListener(R.id.YL_ask_more)
            // In this BaseViewHolder, setGone(id, visible) shows the view when true and hides it
            // when false. So the red badge is hidden for items whose is_read is "1" and shown for
            // every other value, including null.
            if(item.is_read == "1"){
                helper.setGone(R.id.tv_red_num, false)
            }else{
                helper.setGone(R.id.tv_red_num, true)
            }
        }
    }


    companion object {
        fun getInstance(): CommentListFragment {
            return CommentListFragment()
        }
    }


}
