/*
 * Shows a paged news list in a pull-to-refresh layout, fetching pages through HomeViewModel and
 * rendering them with IndexBigMarketAdapter. A refresh or load-more gesture calls the view model,
 * and its LiveData result is routed by the refresh layout's current state into
 * checkOrRefrenshData, which replaces or appends adapter data and advances pageNum. When type is
 * non-zero, a scroll listener measures scroll distance with getScrollYDistance and posts
 * HomeBottomItemCheckModel events on EventBus as the list crosses a 50-pixel threshold. Tapping an
 * item's content opens its url in CommonWebViewActivity.
 */
package com.syderel.home.fragment

import android.os.Handler
import android.util.SparseIntArray
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.syderel.home.R
import com.syderel.home.adapter.IndexBigMarketAdapter
import com.weldenia.common.bean.HomeBottomItemCheckModel
import com.weldenia.common.bean.NewsInformationBean
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.UiUtils
import com.weldenia.common.vm.HomeViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.home_fragment_index_hot.*
import org.greenrobot.eventbus.EventBus

class IndustryFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    /**
     * 列表item的高度缓存，用来计算滚动距离
     */
    private val mSparseIntArray = SparseIntArray()
    /**
     * True after the "scrolled past threshold" event was posted; it keeps the true and false
     * events alternating instead of posting on every scroll callback.
     */
    private var isCheck = false
    /**
     * Scratch sum used only inside getScrollYDistance; reset to 0 before it returns.
     */
    private var position = 0
    /**
     * Next page to request on load-more; a non-empty refresh sets it to 1 and then increments it,
     * so it is 2 right after a refresh.
     */
    private var pageNum = 1
    /**
     * Exposed as a plain field so the router injector can assign it from the "type" argument; any
     * non-zero value turns on the scroll listener.
     */
    @JvmField
    var type = 0
    private lateinit var homeViewModel : HomeViewModel
    private lateinit var mIndustryAdapter : IndexBigMarketAdapter

    companion object {
        private const val TYPE = "type"

        /**
         * Builds the fragment through the router with the "type" int argument, which the injector
         * later copies into type.
         */
        fun getInstance(type : Int) = ARouter.getInstance()
            .build("/module_home/IndustryFragment")
            .withInt(TYPE ,type)
            .navigation() as IndustryFragment
    }

    override fun getLayoutRes(): Int = R.layout.home_fragment_index_hot

    /**
     * Wires this fragment as both the refresh and load-more listener, so autoRefresh immediately
     * triggers onRefresh and a page-1 request.
     */
    override fun initView(v: View) {
        this.homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        refreshLayout.apply {
            setRefreshFooter(ClassicsFooter(mActivity))
            setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
            setOnRefreshListener(this@IndustryFragment)
            setOnLoadMoreListener(this@IndustryFragment)
            autoRefresh()
        }
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        mIndustryAdapter = IndexBigMarketAdapter(mActivity, refreshLayout)
        mIndustryAdapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }
        mIndustryAdapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = mIndustryAdapter

        // The scroll-threshold events are only needed for non-zero types, so other instances never
        // measure scroll distance.
        if (type != 0) {
            initRecyclerView()
        }
    }

    private fun initRecyclerView() {
        rv_news?.also {
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!isCheck) {
                        if (getScrollYDistance(recyclerView) > 50) {
                            isCheck = true
                            EventBus.getDefault().post(HomeBottomItemCheckModel(true, false))
                        }
                    }
                    if (isCheck) {
                        // Example: scrolling back until the distance is 40 posts false; a distance
                        // exactly equal to the screen height also posts false.
                        if ((getScrollYDistance(recyclerView) < 50 || getScrollYDistance(recyclerView) == UiUtils.getScreenHeight() * 1)) {
                            isCheck = false
                            EventBus.getDefault().post(HomeBottomItemCheckModel(false, false))
                        }
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
            })
        }
    }

    /**
     * 重新设置刷新控件并自动刷新，延迟后滚动到列表顶部
     */
    override fun takeRecycleView() {
        super.takeRecycleView()
        refreshLayout.apply {
            setRefreshFooter(ClassicsFooter(mActivity))
            setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
            setOnRefreshListener(this@IndustryFragment)
            setOnLoadMoreListener(this@IndustryFragment)
            autoRefresh()
        }

        // The scroll to the top waits 1000 ms; the safe call skips it if the list view no longer
        // exists by then.
        Handler().postDelayed({
            rv_news?.scrollToPosition(0)
        }, 1000)
    }

    /**
     * 计算列表的垂直滚动距离
     */
    fun getScrollYDistance(recyclerView: RecyclerView): Int {
        // Distance is the sum of cached heights of all items above the first visible one, minus
        // that item's top. Example: position 2 visible with top -30, cached heights 100 and 120
        // give 220 + 30 = 250. Items whose height was never cached count as 0.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val itemView = layoutManager.findViewByPosition(firstCompletelyVisibleItemPosition)
        val itemHeight = itemView!!.height
        if (mSparseIntArray.size() == 0) {
            mSparseIntArray.put(firstCompletelyVisibleItemPosition, itemHeight)
        } else {
            mSparseIntArray.put(firstCompletelyVisibleItemPosition, itemHeight)
        }
        val itemTop = itemView.top
        if (firstCompletelyVisibleItemPosition > 0) {
            for (i in 0 until firstCompletelyVisibleItemPosition) {
                position += mSparseIntArray.get(i)
            }
        }
        val completelyVisiblePosition = position - itemTop
        position = 0
        return completelyVisiblePosition
    }

    /**
     * Results that arrive while the layout is neither refreshing nor loading are ignored, and a
     * missing layout view stops handling entirely.
     */
    override fun initListener() {
        homeViewModel.newsInformationLiveData.observe(viewLifecycleOwner, {
            if (refreshLayout == null) {
                return@observe
            }
            val value = it
            // On refresh the data is replaced before the header closes; on load-more the footer
            // closes first and then the page is appended.
            when (refreshLayout.state) {
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, value)
                    refreshLayout.finishRefresh()
                }
                RefreshState.Loading -> {
                    refreshLayout.finishLoadMore()
                    checkOrRefrenshData(false, value)
                }
                else -> {
                }
            }
        })
        mIndustryAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as NewsInformationBean
            when (view.id) {
                R.id.llContent,R.id.tv_market_des -> {
                    CommonWebViewActivity.jumpToCurrentPage(mActivity, data.url)

                }
            }
        }
    }

    /**
     * A null list means the request failed and an empty list means no more items; either one shows
     * the error or empty view only when nothing is listed yet, so existing rows stay visible.
     */
    private fun checkOrRefrenshData(isRefrensh: Boolean, list: List<NewsInformationBean>?) {
        if (list != null) {
            if (list.isNotEmpty()) {
                if (isRefrensh) {
                    //请求更新数据回来，与当前的数据做比较做比较，显示有多少条在当前列表没出现过
                    val dataJson = GsonUtils.toJson(mIndustryAdapter.data)
                    // An item counts as new when its JSON is not a substring of the whole current
                    // list's JSON. Example: 10 fetched items, 7 already present, gives a tip of 3.
                    var count = 0
                    list.forEach {
                        val s = GsonUtils.toJson(it)
                        if (!dataJson.contains(s)) {
                            count++
                        }
                    }
                    //有新数据，提示更新多少条,当前列表数据不为空，防止第一次空白时就会提示
                    if (count != 0 && !mIndustryAdapter.data.isNullOrEmpty()) {
                        tipView.show("已为您智能化推荐${count}条内容")
                    }
                    // Together with the increment below, a successful refresh leaves pageNum at 2,
                    // so the next load-more requests page 2.
                    pageNum = 1
                    mIndustryAdapter.setNewData(list)
                } else {
                    mIndustryAdapter.addData(list)
                }
                pageNum++
            } else {
                if (mIndustryAdapter.data.isEmpty()) {
                    mIndustryAdapter.showEmpty()
                }
            }
        } else {
            if (mIndustryAdapter.data.isEmpty()) {
                mIndustryAdapter.showError()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always requests page 1; pageNum is reset only when that page has items.
        homeViewModel.getNewsInformation(1, 3)
    }

    /**
     * Requests the page held in pageNum; it advances only when the returned page has items, so an
     * empty or failed page is requested again next time.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        homeViewModel.getNewsInformation(pageNum, 3)
    }
}
