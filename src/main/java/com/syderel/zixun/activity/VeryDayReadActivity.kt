/*
 * Shows a paged list of daily-read articles with pull-to-refresh and load-more. onRefresh resets
 * pageNum to 1, and onLoadMore asks the view model for the current pageNum. Both success and error
 * results arrive through LiveData observers. Each observer first calls changeState, which stops
 * the active indicator and, during a refresh, empties the list. A successful non-empty page is
 * then appended and pageNum advances. Tapping a row's content opens a web page for that article's
 * id.
 */
package com.syderel.zixun.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.zixun.R
import com.github.customview.MyLinearLayout
import com.github.customview.MyTextView
import com.weldenia.common.bean.VeryDayReadyResp
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.zixun_activity_verydayread.*

class VeryDayReadActivity :  CommonBaseActivity(), OnRefreshListener,
    OnLoadMoreListener {
    // Next page to request. It is reset only by onRefresh and incremented only after a non-empty
    // page is appended, so an empty or failed response leaves it unchanged and the next load-more
    // asks for the same page again.
    private var pageNum: Int = 1
    private lateinit var touguViewModel: TouguViewModel
    private lateinit var veryDayReadListAdapter: VeryDayReadListAdapter
    companion object {
        fun jumpToCurrentPage(context: Context) =
            context.startActivity(Intent(context, VeryDayReadActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun getLayoutRes(): Int {
        return R.layout.zixun_activity_verydayread
    }

    private fun init() {
        findViewById<MyTextView>(R.id.tv_title).text = "每日必读"
        findViewById<ImageView>(R.id.iv_return).setOnClickListener {
            finish()
        }
        findViewById<MyLinearLayout>(R.id.ll_search).setOnClickListener{
            ARouter.getInstance().build("/module_optional/SearchStockActivity").navigation(this)
        }
        touguViewModel = ViewModelProviders.of(this)[TouguViewModel::class.java]
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setRefreshHeader(
            MaterialHeader(this).setColorSchemeResources(
                R.color.swipelayout_progress_color
            )
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        rv.layoutManager = LinearLayoutManager(this)
        veryDayReadListAdapter = VeryDayReadListAdapter()
        rv?.adapter = veryDayReadListAdapter

        // changeState must run before addData: during a refresh it clears the old rows, so page 1
        // replaces the list instead of being appended. Example: with pages 1 and 2 shown, pageNum
        // is 3; a refresh sets it to 1, the list is cleared, page 1 is added and pageNum becomes
        // 2.
        touguViewModel.getVeryDayReadyListLiveData.observe(this){
            changeState()
            it?.let {it1 ->
                it1.article_list?.let {
                    if (it.isNotEmpty()) {
                        it1.article_list?.let { it2 ->
                            veryDayReadListAdapter.addData(it2)
                            pageNum++
                        }

                    }
                }
            }
        }
        // On failure only the indicators are stopped. If a refresh was running the list is still
        // emptied, and pageNum is left as set.
        touguViewModel.errorVeryDayReadyListLiveData.observe(this){
            changeState()

        }

        // The cast assumes every row in adapter.data is an ArticleListBean, which holds because
        // the adapter is typed to that bean.
        veryDayReadListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data  = adapter.data[position] as VeryDayReadyResp.ArticleListBean
            when (view.getId()) {
                R.id.llContent -> {
                    val url = "http://h5.portal.example/goldStock?id=${data.id}"
                    CommonWebViewActivity.jumpToCurrentPage(this, url)
                }
            }
        }
        // Starts the refresh state and so triggers onRefresh for the first page. It comes after
        // the listeners, adapter and observers are set so the first result is handled.
        refreshLayout.autoRefresh()
    }

    // Decides by the layout's current state: Loading only finishes load-more, and Refreshing
    // discards all rows before finishing the refresh.
    private fun changeState() {
        if (refreshLayout.state == RefreshState.Loading) refreshLayout.finishLoadMore()
        if (refreshLayout.state == RefreshState.Refreshing) {
            veryDayReadListAdapter.setNewData(null)
            refreshLayout.finishRefresh()
        }
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        touguViewModel.getVeryDayReadyList(pageNum)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getVeryDayReadyList(pageNum)
    }

    class VeryDayReadListAdapter :
        BaseQuickAdapter<VeryDayReadyResp.ArticleListBean, BaseViewHolder>(R.layout.zixun_item_zixun_dujia_verydayready) {
        override fun convert(helper: BaseViewHolder, item: VeryDayReadyResp.ArticleListBean) {
            // Ranks are one-based and zero-padded below ten. Position 0 shows "01", position 8
            // shows "09" and position 9 shows "10".
            helper.setText(R.id.tv_position, if (helper.adapterPosition<9) "0${helper.adapterPosition+1}" else "${helper.adapterPosition+1}")
            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_time, item.timer_date)
            // highest_gains is scaled by 100 and shown with two decimals, so 0.1234 is displayed
            // as "12.34%".
            helper.setText(R.id.tv_highest_gains, "${NumberUtils.format(item.highest_gains*100, 2)}%")
            helper.setText(R.id.tv_name, item.highest_stock_code)

            // Registers llContent for child clicks so the activity's setOnItemChildClickListener
            // receives taps on it.
            helper.addOnClickListener(R.id.llContent)
        }

    }
}
