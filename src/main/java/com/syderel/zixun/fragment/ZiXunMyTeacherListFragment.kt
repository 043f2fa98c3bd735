/*
 * Shows a pull-to-refresh list of FollowersListBean rows fetched page by page through
 * TouguViewModel.getMyTeacherList. Refreshing or loading more calls onRefresh or onLoadMore, which
 * send a request for pageNum. The reply arrives on myTeacherListSuccessLiveData, where changeState
 * first closes the running refresh or load and then the rows are appended. pageNum is the state
 * shared across these calls. initListener uses the lateinit viewModel and adapter, so initView and
 * initData must have run before it.
 */
package com.syderel.zixun.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.zixun.R
import com.weldenia.common.bean.ZiXunMyTeacherResp.FollowersListBean
import com.weldenia.common.event.ActionEvent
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
import kotlinx.android.synthetic.main.zixun_fragment_list_common.*

@Route(path = "/module_zixun/ZiXunMyTeacherListFragment")
class ZiXunMyTeacherListFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    // The next page to request: reset to 1 on refresh, and advanced only when a page comes back
    // with rows.
    private var pageNum = 1
    private lateinit var touguViewModel: TouguViewModel
    private lateinit var adapter:ZiXunMyTeacherListAdapter
    override fun getLayoutRes(): Int {
        return R.layout.zixun_fragment_list_common
    }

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
        // Load-more starts disabled, and this class never turns it back on itself.
        refreshLayout.setEnableLoadMore(false)
        // This fires onRefresh, so the first request is always for page 1.
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = ZiXunMyTeacherListAdapter(mActivity,refreshLayout)
        // Both the empty-state and error-state buttons retry from page 1 through the same refresh
        // path.
        adapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = adapter

    }

    override fun initListener() {
        // A null reply counts as a failure. The error view appears only while the list is empty,
        // so a failed later page keeps the rows already shown. An empty page on a non-empty list
        // changes nothing and leaves pageNum as it is.
        touguViewModel.myTeacherListSuccessLiveData.observe(viewLifecycleOwner, Observer {
            changeState()
            if(it!=null){
                if(it.followers_list.isNullOrEmpty()){
                    if(adapter.data.isEmpty()){
                        adapter.showEmpty()
                    }
                }else{
                    // For example, after a refresh pageNum is 1, page 1 is appended, and pageNum
                    // becomes 2, so the next onLoadMore asks for page 2.
                    adapter.addData(it.followers_list)
                    pageNum++
                }
            }else{
                if(adapter.data.isEmpty()){
                    adapter.showError()
                }
            }
        })
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as FollowersListBean
            when (view.id) {
                R.id.llContent -> {
                    ARouter.getInstance().build("/module_wengu/DaVDetailActivity")
                        .withInt("id",bean.id).navigation(mActivity)
                }
                R.id.iv_invest_follow->{
                    // The current is_follow value is passed along, and this class does not observe
                    // the result of this call.
                    touguViewModel.follow(bean.id,bean.is_follow)
                }
            }
        }

    }

    // Ends any running load/refresh; a finished refresh clears the old list first
    private fun changeState(){
        // changeState runs before the rows are added. A refresh therefore clears the list first,
        // and the new page replaces the old rows instead of being appended to them.
        if (refreshLayout.state == RefreshState.Loading)
            refreshLayout.finishLoadMore()
        if (refreshLayout.state == RefreshState.Refreshing){
            adapter.setNewData(null)
            refreshLayout.finishRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        touguViewModel.getMyTeacherList(pageNum)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getMyTeacherList(pageNum)
    }

    companion object {
        fun getInstance(): ZiXunMyTeacherListFragment {
            // Resolved through the same route path as the @Route annotation, then cast to this
            // class.
            return ARouter.getInstance().build("/module_zixun/ZiXunMyTeacherListFragment").navigation() as ZiXunMyTeacherListFragment
        }
    }

    override fun onEvent(any: Any) {
        // Any ActionEvent reloads the list from page 1.
        if (any is ActionEvent) {
            refreshLayout.autoRefresh()
        }
    }

    override fun isRegisterEvent(): Boolean {
        // Returning true opts this fragment into the events that reach onEvent.
        return true
    }
    class ZiXunMyTeacherListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<FollowersListBean, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.zixun_item_new_square_list_tg
        ) {
        override fun convert(helper: BaseViewHolder, item: FollowersListBean) {
            // These per-row registrations are what feed setOnItemChildClickListener in
            // initListener.
            helper.addOnClickListener(R.id.llContent)
            helper.addOnClickListener(R.id.iv_invest_follow)
            if(!item.teacher_logo.isNullOrEmpty()){
                Glide.with(mContext).load(item.teacher_logo)
                    .error(R.mipmap.ic_default_avatar)
                    .fitCenter()
                    .into(helper.getView<ImageView>(R.id.iv_avatar))
            }else{
                // Clearing any pending Glide request stops a recycled view from later showing
                // another row's logo over the default avatar.
                Glide.with(mContext).clear(helper.getView<ImageView>(R.id.iv_avatar))
                helper.setImageResource(R.id.iv_avatar,R.mipmap.ic_default_avatar)
            }
            // An empty stars string gives 0 stars; "4.5", for example, gives 4.5.
            helper.getView<RatingBar>(R.id.arb_star).rating = if(item.stars.length<=0) 0f else item.stars.toFloat()
            // An is_follow of 0 selects the first icon, and any other value selects the second.
            if(item.is_follow==0){
                helper.setImageResource(R.id.iv_invest_follow,R.mipmap.ic_jiaguanzhu)
            }else{
                helper.setImageResource(R.id.iv_invest_follow,R.mipmap.ic_yiguanzhu)
            }
            helper.setText(R.id.tv_name,item.teacher_name)
            helper.setText(R.id.tv_invest_des,"粉丝数"+item.teacher_fans_num)
            helper.setText(R.id.tv_invest_tag,item.big_v)
            helper.setText(R.id.tv_invest_num,item.teacher_info)
        }

    }
}
