/*
 * Shows a pull-to-refresh list of activity images loaded through PersonViewModel. A refresh calls
 * getActivityList. The LiveData observer then ends the refresh or load-more state, clearing old
 * rows on a refresh, and either appends the results or shows the empty view. Tapping an image
 * opens its URL in the shared web view page. initListener reads personViewModel, so initView must
 * run before it. The first load is started by initData through autoRefresh.
 */
package com.syderel.person.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.person.R
import com.weldenia.common.bean.ActivityBean
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.vm.PersonViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.person_fragment_list_common.*

class ActivityListFragment : BaseSimpleFragment(), OnRefreshListener {


    companion object {
        /**
         * Returns a new fragment with no arguments; everything it shows is loaded later through
         * the view model.
         */
        fun getInstance(): ActivityListFragment {
            return ActivityListFragment()
        }
    }

    // Set in initListener. Reading it earlier, for example from changeState before initListener,
    // would throw.
    private lateinit var activityAdapter: ActivityAdapter
    // Created in initView and scoped to this fragment; the observer and onRefresh both depend on
    // it.
    private lateinit var personViewModel: PersonViewModel

    // autoRefresh shows the header and calls onRefresh, which requests the list.
    override fun initData() {
        refreshLayout.autoRefresh()
    }

    override fun getLayoutRes(): Int = R.layout.person_fragment_list_common

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun initListener() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        activityAdapter = ActivityAdapter(mActivity, refreshLayout)
        // The empty and error buttons both retry by starting the same refresh as pull-down.
        activityAdapter.setEmptyBtnClickListener { refreshLayout.autoRefresh() }
        activityAdapter.setErrorBtnClickListener { refreshLayout.autoRefresh() }
        // Child clicks reach this listener only for views registered with addOnClickListener in
        // convert, so here that is only iv_img.
        activityAdapter.setOnItemChildClickListener { adapter, view, position ->
            val dataBean = adapter.data[position] as ActivityBean
            when (view.id) {
                R.id.iv_img -> {
                    CommonWebViewActivity.jumpToCurrentPage(mActivity, dataBean.url)
                }
                else -> {
                }
            }
        }
        rv_news.adapter = activityAdapter
        // changeState runs first, so a refresh clears the old rows before addData. Without it,
        // each refresh would append a duplicate copy. A null or empty result shows the empty view
        // only when no rows remain. After a load-more with nothing new, the existing rows stay.
        personViewModel.getActivityListLiveData.observe(this, Observer {
            changeState()
            if (it != null && it.isNotEmpty()) {
                activityAdapter.addData(it)
            } else {
                if (activityAdapter.data.isEmpty()) {
                    activityAdapter.showEmpty()
                }
            }
        })
    }

    override fun initView(v: View) {
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity).setColorSchemeResources(
                R.color.swipelayout_progress_color
            )
        )
        refreshLayout.setOnRefreshListener(this)
    }

    // Binds one image per row and falls back to a placeholder icon if loading fails.
    inner class ActivityAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<ActivityBean, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.person_item_activity
        ) {
        override fun convert(helper: BaseViewHolder, item: ActivityBean) {
            Glide.with(mContext).load(item.pic_url)
                .error(R.mipmap.icon_not_image)
                .fitCenter()
                .into(helper.getView<ImageView>(R.id.iv_img))
            // Registers the image for the child-click listener set up in initListener.
            helper.addOnClickListener(R.id.iv_img)
        }
    }

    // The result does not come back from this call. It arrives through getActivityListLiveData and
    // is handled by the observer.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        personViewModel.getActivityList()
    }

    // Ends whichever gesture is active. Load-more only closes the footer. A refresh also clears
    // the data with setNewData(null), so the fresh results replace the old list instead of being
    // added to it.
    private fun changeState() {
        if (refreshLayout.state == RefreshState.Loading) {
            refreshLayout.finishLoadMore()
        }
        if (refreshLayout.state == RefreshState.Refreshing) {
            activityAdapter.setNewData(null)
            refreshLayout.finishRefresh()
        }
    }
}
