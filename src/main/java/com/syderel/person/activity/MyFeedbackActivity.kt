/*
 * Lists the user's feedback tickets with pull-to-refresh. Opening the screen calls autoRefresh,
 * and the refresh callback asks PersonViewModel for the list. The LiveData observer checks the
 * refresh layout's current state to decide whether a result belongs to a refresh or a load-more,
 * passes it to checkOrRefrenshData, and then closes that state. Tapping a row opens the detail
 * screen with the whole bean attached.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.person.R
import com.weldenia.common.bean.AdviceListBean
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.vm.PersonViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.person_activity_my_feedback.*
import java.util.LinkedHashMap

/**
 * @Description: 我的反馈
 **/
@Route(path = "/module_person/MyFeedbackActivity")
class MyFeedbackActivity : CommonBaseActivity(), OnRefreshListener, OnLoadMoreListener {

    /**
     * The view model is created in initView, and the adapter is created in initData. The observer
     * in initListener uses both of them.
     */
    private lateinit var personViewModel: PersonViewModel
    private lateinit var adapter: MyFeedBackAdapter


    override fun getLayoutRes(): Int = R.layout.person_activity_my_feedback

    override fun initView(intents: Intent) {
        setBarTitle("我的反馈")
        // Scoping the view model to this activity keeps it alive across configuration changes, so
        // a pending result still reaches the observer.
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)
        refreshLayout.run {
            setRefreshFooter(ClassicsFooter(this@MyFeedbackActivity))
            setRefreshHeader(MaterialHeader(this@MyFeedbackActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
            setOnRefreshListener(this@MyFeedbackActivity)
            setOnLoadMoreListener(this@MyFeedbackActivity)
            // Load-more is turned off, and onLoadMore only closes the footer, so every fetch goes
            // through a refresh.
            setEnableLoadMore(false)
            autoRefresh()
        }
    }

    override fun initData() {
        super.initData()
        rcvHeader.layoutManager = LinearLayoutManager(this@MyFeedbackActivity)

        adapter = MyFeedBackAdapter(this@MyFeedbackActivity, refreshLayout, LinkedHashMap())
        // Both retry buttons start a new refresh, which leads back through onRefresh to the view
        // model.
        adapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rcvHeader.adapter = adapter
        // The lambda parameter adapter hides the field of the same name. The row is read from that
        // adapter's data at the tapped position.
        adapter.setOnItemClickListener { adapter, view, position ->
            val resultsBean = adapter.data[position] as AdviceListBean
            // The extra key "id" carries the whole AdviceListBean, not an id. The detail screen's
            // injector reads the same key.
            ARouter.getInstance().build("/module_person/MyFeedbackDetailActivity").withSerializable("id", resultsBean).navigation(this)
        }
    }

    override fun initListener() {
        super.initListener()
        personViewModel.getUserAdviceList.observe(this, Observer { adviceList ->
            when (refreshLayout.state) {
                // A result that arrives while the layout is neither loading nor refreshing falls
                // into the empty else branch and is dropped.
                RefreshState.Loading -> {
                    // A null result is passed on as well, and the loading state still ends.
                    checkOrRefrenshData(false, adviceList)
                    refreshLayout.finishLoadMore()
                }
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, adviceList)
                    refreshLayout.finishRefresh()
                }
                else -> {}
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        personViewModel.getUserAdviceList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
    }

    /**
     * A non-empty list replaces the rows. An empty list shows the empty view only when no rows are
     * displayed, so if 3 rows are shown and a refresh returns [], the 3 rows stay. A null list
     * shows the error view under the same condition.
     */
    private fun checkOrRefrenshData(isRefrensh: Boolean, list: List<AdviceListBean>?) {
        list?.run {
            if (this.isNotEmpty()) {
                adapter.setNewData(this)
            } else {
                if (adapter.data.isEmpty()) {
                    adapter.showEmpty()
                }
            }
        } ?: run {
            if (adapter.data.isEmpty()) {
                adapter.showError()
            }
        }
    }


    companion object {
        fun jumpToCurrentPage(context: Context) {
            ARouter.getInstance().build("/module_person/MyFeedbackActivity").navigation(context)
        }
    }

    class MyFeedBackAdapter(var context: Context, smartRefreshLayout: SmartRefreshLayout, private var map: LinkedHashMap<String, ArrayList<AdviceListBean>>) :
            SuperBaseQuickAdapter<AdviceListBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.person_item_my_feed_list) {

        /**
         * Rows are recycled, so each branch sets every text view and the status color. Otherwise
         * text from an earlier item could stay visible.
         */
        override fun convert(helper: BaseViewHolder, item: AdviceListBean) {
            helper.setText(R.id.tv_order_no, "工单号: ${item.rsMainkeyId}")
            val tv_order_status = helper.getView<TextView>(R.id.tv_order_status)
            // Only status 0 counts as unanswered, and any other value is shown as answered.
            if (item.status == 0) {
                tv_order_status.text = "未回复"
                tv_order_status.setTextColor(Color.parseColor("#F43737"))

                // For unanswered tickets the question field is cleared and the description goes
                // into the answer field instead.
                helper.setText(R.id.tv_question, "")
                helper.setText(R.id.tv_Answer, "问题描述: ${item.content}")
            } else {
                tv_order_status.text = "已回复"
                tv_order_status.setTextColor(Color.parseColor("#999999"))

                helper.setText(R.id.tv_question, "问题描述: ${item.content}")
                helper.setText(R.id.tv_Answer, "留言回复：${item.rely_content}")
            }
        }
    }
}
