/*
 * Shows a group's pending orders in a list and lets the user cancel any one of them from a
 * confirmation dialog. initData observes two LiveData of the view model. A list result fills the
 * adapter and, if it has rows, schedules a reload five seconds later through the handler, so the
 * list keeps polling while orders remain. A cancel result tells the host screen, reloads the list
 * and posts a refresh event. initData uses the adapter and view model that initView creates, so it
 * must run after it.
 */
package com.mimelin.qkz.optional.activity.fragment

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.github.customview.MyTextView
import com.weldenia.common.event.SuperEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.DialogUtils
import com.weldenia.common.util.UiUtils
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.activity.CallBack
import com.mimelin.qkz.optional.bean.CheDanBean
import com.mimelin.qkz.optional.viewmodel.HqViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat

/**
 * groupBmId is sent as a string with every list request. callBack is the host screen, told about
 * successful cancels and asked to change page.
 */
class CheDantFragment(var groupBmId: Int = 0, var callBack: CallBack? = null) : BaseSimpleFragment(), View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    private lateinit var adapter: ChiCangtListAdapter
    private lateinit var hqViewModel: HqViewModel
    // Clears the list and reloads it when the delayed refresh message arrives
    private val handler = object : Handler() {
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            // Removes any other pending message 0, so reloads scheduled from several list results
            // collapse into this one instead of stacking up.
            if (this.hasMessages(0)) {
                this.removeMessages(0)
            }
            // Emptying the rows before the request keeps stale orders from staying on screen while
            // the new list loads.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            getData()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.market_fragment_chedan
    }

    /**
     * Left empty; loading more is not used for this list.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    /**
     * Left empty; pull-to-refresh is set as a lambda on the layout in initView.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {

    }


    override fun initView(view: View) {
        // A copy that Android makes again after a rotation or the process's end comes without
        // arguments: it takes them from the trading screen that holds it.
        if (callBack == null) {
            groupBmId = mActivity.intent.getIntExtra("groupBmId", 0)
            callBack = mActivity as CallBack
        }
        // The view model is scoped to this fragment, so its LiveData and requests live as long as
        // the fragment does.
        hqViewModel = ViewModelProviders.of(this).get(HqViewModel::class.java)
        val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // Waits 1000 ms, then requests the list and ends the animation right after sending the
        // request, not when the result arrives.
        smartRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            refreshLayout.layout.postDelayed({
                getData()
                //加载数据完成后，关闭加载动画
                refreshLayout.finishRefresh()
            }, 1000)
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        adapter = ChiCangtListAdapter(mActivity, smartRefreshLayout)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Fires only for child views registered in convert, which here is only the cancel button.
        adapter.setOnItemChildClickListener { adapter1, view1, position ->
            val bean: CheDanBean.ResultBean.DataBean = adapter1.data[position] as CheDanBean.ResultBean.DataBean
            when (view1.id) {
                R.id.tv_chedan -> {
                    val view = UiUtils.inflate(mActivity, R.layout.dialog_monibuy)
                    (view!!.findViewById(R.id.tv_title) as TextView).text = "撤单确认"
                    (view.findViewById(R.id.tv_code_title) as TextView).text = "操作："
                    (view.findViewById(R.id.tv_code) as TextView).text = "撤" + (if (bean.transStyle == "买") "买入" else "卖出") + "单"
                    (view.findViewById(R.id.tv_simpleprice_title) as TextView).text = "名称："
                    (view.findViewById(R.id.tv_simpleprice) as TextView).text = bean.stockShortName + "(" + bean.stockCode + ")"
                    (view.findViewById(R.id.tv_count_title) as TextView).text = "数量："
                    (view.findViewById(R.id.tv_count) as TextView).text = bean.volume.toString()
                    (view.findViewById(R.id.tv_sumpricee_title) as TextView).text = "价格："
                    (view.findViewById(R.id.tv_sumpricee) as TextView).text = NumberUtils.format(bean.price,2)
                    (view.findViewById(R.id.tv_hint) as TextView).visibility = View.VISIBLE

                    val tvCancel = view.findViewById<MyTextView>(R.id.tv_cancel)
                    val tvOk = view.findViewById<MyTextView>(R.id.tv_ok)

                    val dialog = DialogUtils.getBottomDialogWithStyle(
                        mActivity,
                        view,
                        R.style.CustomDialog
                    )

                    //添加监听
                    tvCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    tvOk.setOnClickListener {
                        // Sends the fixed first argument together with this row's key; the dialog
                        // closes at once, and the result is handled by the postCheDanLiveData
                        // observer in initData.
                        hqViewModel.postCheDan("100263",bean.rsMainkeyID.toString())
                        dialog.dismiss()
                    }
                    dialog.window?.setDimAmount(0.4f);
                    dialog.show()
                }
            }
        }
    }

    override fun initData() {
        // A non-empty result replaces the rows and schedules the next reload. Empty and null
        // results show the empty view, and no reload is scheduled, so polling stops until
        // something else calls getData.
        hqViewModel.getCheDanListLiveData.observe(this, Observer {
            if (it != null) {
                if (it.isNotEmpty()) {
                    adapter.setNewData(it)
                    handler.sendEmptyMessageDelayed(0, 5000)
                } else {
                    // Clears the old rows before showing the empty view, so cancelled orders
                    // disappear.
                    adapter.setNewData(null)
                    adapter.showEmpty(null,null,null,null,null,null,false)
                }
            } else {
                adapter.showEmpty(null,null,null,null,null,null,false)
            }
        })
        //撤单成功返回
        hqViewModel.postCheDanLiveData.observe(this, Observer {
            // Any non-null cancel result counts as success. The host refreshes its own data, the
            // list is requested again, and a refresh event goes out to other listeners.
            if (it!= null){
                callBack?.freshMoniInfo()
                hqViewModel.getCheDanList(groupBmId.toString(), "1")
                // This fragment also takes this tag in onEvent. If the event reaches it, the list
                // is requested a second time.
                postEvent(SuperEvent(SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_REFRENSH, null))
            }
        })
        getData()
    }

    private fun getData() {
        hqViewModel.getCheDanList(groupBmId.toString(), "1")
    }

    /**
     * Dropping the pending reload keeps the handler from touching the adapter or view model after
     * the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(0)
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is SuperEvent) {
            when (event.tag) {
                // Another screen asked for a refresh: reload the list.
                SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_REFRENSH -> {
                    getData()
                }
                SuperEvent.EventTag.ANALOGDISKSEARCH_RESULT_CHEDAN -> {
                    // Switches the host to page index 2 and then reloads this list.
                    callBack?.jumpPage(2)
                    getData()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Turns on delivery of events to onEvent.
     */
    override fun isRegisterEvent() = true

    override fun initListener() {

    }

    override fun onClick(view: View) {

    }

    /**
     * Binds each pending order to item_chedan. The refresh layout is passed to the base adapter
     * together with the context.
     */
    class ChiCangtListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
            SuperBaseQuickAdapter<CheDanBean.ResultBean.DataBean, BaseViewHolder>(context, smartRefreshLayout,
                    R.layout.item_chedan) {
        override fun convert(helper: BaseViewHolder, item: CheDanBean.ResultBean.DataBean) {
            helper.setText(R.id.tv_name, item.stockShortName)
                    .setText(R.id.tv_flag, item.transStyle)
                    .setText(R.id.tv_time, TimeUtils.date2String(TimeUtils.string2Date(item.wTDate, SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), SimpleDateFormat("HH:mm")))
                    .setText(R.id.tv_price, NumberUtils.format(item.price, 2))
                    .setText(R.id.tv_count, item.volume.toString())
                    .addOnClickListener(R.id.tv_chedan)
            val tvFlag = helper.getView<MyTextView>(R.id.tv_flag)
            val tvBuy = helper.getView<MyTextView>(R.id.tv_chedan)
            // Buy rows get red tones and any other transStyle blue. Both branches set every color,
            // because recycled views keep the colors of the row they showed last.
            if (item.transStyle == "买") {
                tvFlag.setSolidColor(ColorUtils.getColor(R.color.color_FFE1E1))
                tvFlag.setTextColor(ColorUtils.getColor(R.color.optional_price_red_tv))
                // complete() applies the colors just set; without it the new solid and text colors
                // would not take effect on the view.
                tvFlag.complete()
                tvBuy.setSolidColor(ColorUtils.getColor(R.color.optional_price_red_tv))
                tvBuy.setTextColor(ColorUtils.getColor(R.color.white))
                tvBuy.complete()
            } else {
                tvFlag.setSolidColor(ColorUtils.getColor(R.color.color_blue_CEE6FF))
                tvFlag.setTextColor(ColorUtils.getColor(R.color.color_blue))
                tvFlag.complete()
                tvBuy.setSolidColor(ColorUtils.getColor(R.color.color_blue))
                tvBuy.setTextColor(ColorUtils.getColor(R.color.white))
                tvBuy.complete()
            }
        }
    }

}
