/*
 * Lists the user's orders in a paged RecyclerView fed by PersonViewModel. Requests go out through
 * getNewOrderList(pageNo) on first show, on pull-to-refresh, on load-more and from the empty-state
 * button. Every answer arrives in orderListResponseBean, whose observer replaces the adapter data
 * for page 1 and appends it for later pages. pageNo and hasMoreData are the shared state: refresh
 * resets both, load-more advances pageNo only while hasMoreData holds, and the observer recomputes
 * hasMoreData by comparing loaded rows with the server's total.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.person.R
import com.weldenia.common.bean.OrderListResponseBean
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.util.initRefreshLoadMoreLayout
import com.weldenia.common.vm.PersonViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class NewOrderListActivity :CommonBaseActivity(){
    /**
     * This is the page passed to getNewOrderList; the observer reads 1 as "replace the list" and
     * any other value as "append".
     */
    private var pageNo =1
    /**
     * Becomes false once the adapter holds as many rows as the response total; load-more then
     * sends no request.
     */
    private var hasMoreData = true
    private lateinit var newOrderListAdapter: NewOrderListAdapter

    private lateinit var personViewModel: PersonViewModel
    override fun getLayoutRes(): Int {
        return R.layout.person_fragment_list_order
    }

    override fun initView(intents: Intent) {
        super.initView(intents)
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        setBarTitle("我的订单")
        findViewById<SmartRefreshLayout>(R.id.SmartRefreshLayout).initRefreshLoadMoreLayout(this)
        newOrderListAdapter = NewOrderListAdapter(this,findViewById(R.id.SmartRefreshLayout))
        findViewById<RecyclerView>(R.id.list_msg).adapter = newOrderListAdapter
        findViewById<SmartRefreshLayout>(R.id.SmartRefreshLayout).setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                 // Refresh clears the no-more-data footer and restarts at page 1, so the next
                 // response replaces the list.
                 hasMoreData = true
                 findViewById<SmartRefreshLayout>(R.id.SmartRefreshLayout).setNoMoreData(false)
                pageNo =1
                 personViewModel.getNewOrderList(pageNo)
                 // finishRefresh is called right after the request is sent, not when the response
                 // arrives.
                 refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // When everything is loaded, pageNo stays where it is and only the load-more
                // spinner is closed.
                if (hasMoreData) {
                    pageNo++
                    personViewModel.getNewOrderList(pageNo)
                }
                refreshLayout.finishLoadMore()
            }
        })
        // A null response (a failed request) only steps pageNo back off a failed load-more page.
        // An empty result list shows the empty layout with a refresh button instead.
        personViewModel.orderListResponseBean.observe(this, {
            it?.let {
                if(it.result.isNotEmpty()){
                    // Page 1 shows the list again after an earlier empty response may have hidden
                    // it.
                    if(pageNo == 1)findViewById<RecyclerView>(R.id.list_msg).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.mEmptyLayout).visibility = View.GONE
                    newOrderListAdapter.notifyDataSetChanged()
                    if(pageNo == 1) newOrderListAdapter.setNewData(it.result) else newOrderListAdapter.addData(it.result)
                    // Example: with a total of 25 and pages of 10 rows, data.size goes 10, 20, 25;
                    // at 25 hasMoreData turns false and the footer is set to no more data.
                    hasMoreData = newOrderListAdapter.data.size != it.total
                    if(!hasMoreData){
                        findViewById<SmartRefreshLayout>(R.id.SmartRefreshLayout).setNoMoreData(true)
                    }
                }else{
                    findViewById<RecyclerView>(R.id.list_msg).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.mEmptyLayout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.mEmptyTextOne).text = "这里什么都没有"
                    findViewById<TextView>(R.id.mEmptyBtn).text = "刷新"
                }
            } ?: run { if (pageNo > 1) pageNo-- }
        })
        findViewById<TextView>(R.id.mEmptyBtn).setOnClickListener{
            // Only pageNo is reset here, so when data returns the observer's page-1 branch
            // replaces the list.
            pageNo =1
            personViewModel.getNewOrderList(pageNo)
        }
        // The first load goes through the observer attached above, the same path as every later
        // request.
        personViewModel.getNewOrderList(pageNo)
    }

    /**
     * Row adapter: convert writes one order's fields into the item layout's text views behind
     * fixed Chinese labels, and tv_order_price always shows 已完成.
     */
    class NewOrderListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout):
        SuperBaseQuickAdapter<OrderListResponseBean.ResultBean, BaseViewHolder>(context,smartRefreshLayout,R.layout.person_item_order_list_layout) {
        override fun convert(helper: BaseViewHolder, item: OrderListResponseBean.ResultBean) {
            helper.setText(R.id.tv_order_price,"已完成")
            helper.setText(R.id.tv_order_num,"订单编号："+item.order_no)
            helper.setText(R.id.tv_product_prices,"商品价格："+item.channel)
            helper.setText(R.id.tv_product_name,"商品名称："+item.amount)
            helper.setText(R.id.tv_product_type,"商品类型："+item.subject)
            helper.setText(R.id.tv_product_time,"创建时间："+item.create_datetime)
            helper.setText(R.id.tv_product_pay,"支付时间："+item.modify_datetime)
        }
    }
    companion object{
        fun jumpToCurrentPage(context: Context){
            val intent = Intent(context,NewOrderListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
