/*
 * A paged message list for the type passed to getInstance. Pulling to refresh asks personViewModel
 * for the first page with a null cursor. Loading more passes lastDate, taken from the last
 * non-empty page. Results and failures come back through the view model's LiveData, and
 * changeState first ends whichever spinner is running. initView must run before initListener,
 * because the observers use personViewModel. Any ActionEvent reloads from the top.
 */
package com.syderel.person.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.person.R
import com.syderel.person.adpter.AskMessageItemAdapter
import com.weldenia.common.bean.PublicMessageListResponse
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.vm.PersonViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AskMessageFragment: BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Paging cursor taken from the last non-empty page. It stays null until the first page
     * arrives, and refresh ignores it by passing null.
     */
    private var lastDate : String?=null
    private lateinit var personViewModel: PersonViewModel
    private  lateinit var adapter: AskMessageListAdapter
    override fun getLayoutRes(): Int = R.layout.person_fragment_list_common

    override fun initView(v: View) {
        personViewModel= ViewModelProviders.of(this).get(PersonViewModel::class.java)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(ClassicsFooter(mActivity))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this)
        // autoRefresh drives the refresh state, and that calls onRefresh, which requests the first
        // page.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    override fun initData() {
        requireView().findViewById<RecyclerView>(R.id.rv_news).layoutManager = LinearLayoutManager(mActivity)
        adapter = AskMessageListAdapter(mActivity, requireView().findViewById(R.id.refreshLayout))
        // The empty and error buttons do the same thing as a manual pull: reload from the first
        // page.
        adapter.setEmptyBtnClickListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
        requireView().findViewById<RecyclerView>(R.id.rv_news).adapter = adapter
    }

    override fun initListener() {
        //监听请求到的数据
        personViewModel.optionSuccessLiveData.observe(this,
            Observer<PublicMessageListResponse>(){
                // This must come before addData. During a refresh, changeState clears the old rows
                // with setNewData(null), so the new first page replaces the list instead of being
                // appended to it.
                changeState()
                //数据大于0则拼接数据
                if (it?.result?.isNotEmpty() == true) {
                    lastDate = it.last_date
                    it.result?.let { it1 -> adapter.addData(it1) }
                }
                //第一页没有数据提示暂时没有消息
                else {
                    if (adapter.data.isEmpty()){
                        adapter.showEmpty("暂时没有消息，请稍后查看～", R.mipmap.ic_no_message, null, null, R.color.star_text_99, null, false)
                    }
                }
            })
        //监听请求失败
        personViewModel.optionErrorLiveData.observe(this,
            Observer<String>(){
               changeState()
                // A failure replaces the list with the error view only when no rows are loaded.
                // Otherwise the rows already shown stay visible.
                if (adapter.data.isEmpty()){
                    adapter.showError(R.mipmap.ic_no_message,  "暂时没有消息，请稍后查看～", null, R.color.star_text_99, null, false, null)

                }
            })
    }


    //去掉加载的状态
    private fun changeState(){
        // Loading means a load-more is in progress, and Refreshing means a pull-to-refresh. Only
        // the matching spinner is finished, and only a refresh wipes the existing rows.
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).getState() == RefreshState.Loading){
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        }
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).getState() == RefreshState.Refreshing){
            adapter.setNewData(null)
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // This reads the type saved by getInstance. A fragment built without that arguments Bundle
        // throws here.
        val proType=arguments!!.getString(TYPE)
        proType?.let { personViewModel.getMessageInfoList(null, it) }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val proType=arguments!!.getString(TYPE)
        // Sends the date of the last received page so the next page continues from it.
        proType?.let { personViewModel.getMessageInfoList(lastDate, it) }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * The event's contents are not checked. Any ActionEvent triggers a full reload.
     */
    override fun onEvent(any: Any) {
        if (any is ActionEvent){
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
    }

    companion object {
        //消息类型
        const val TYPE ="proType"

        /**
         * Stores the type under TYPE, where onRefresh and onLoadMore read it.
         */
        fun getInstance(proType: String): AskMessageFragment {
            val fragment = AskMessageFragment()
            val args = Bundle()
            //消息类型
            args.putString(TYPE, proType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 消息列表的适配器
     */
    inner class AskMessageListAdapter(context: Context,smartRefreshLayout:SmartRefreshLayout) :
            SuperBaseQuickAdapter<PublicMessageListResponse.DataBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.person_item_option_message) {
        /**
         * Each row is a date group with its own nested list of messages. Tapping a message opens
         * the detail route with that message's id, using mContext from the adapter.
         */
        override fun convert(helper: BaseViewHolder, item: PublicMessageListResponse.DataBean) {
                    helper.addOnClickListener(R.id.ll_root)
                    helper.setText(R.id.tv_stock_time,item.date)
                    helper.getView<RecyclerView>(R.id.rcv_daliy_gold_item).adapter=
                            AskMessageItemAdapter(item.messages,object :AskMessageItemAdapter.RechargeClickListener{
                                override fun itemClick(bean: PublicMessageListResponse.DataBean.MessagesBean) {
                                    ARouter.getInstance().build("/module_wengu/WenGuDetailActivity")
                                            .withInt("id",bean.id).navigation(mContext)
                                }
                            })
        }
    }

}
