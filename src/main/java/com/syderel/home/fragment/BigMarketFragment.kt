/*
 * Shows a paged news list in a pull-to-refresh layout and opens a tapped item in a web page.
 * Refresh and load-more both call the view model's getNewsInformation. The LiveData result is
 * routed by the layout's current state into checkOrRefrenshData, which replaces or appends adapter
 * data and advances pageNum. When type is non-zero, a scroll listener measures scroll distance
 * with getScrollYDistance and posts HomeBottomItemCheckModel events on the default EventBus as the
 * list crosses a 50-pixel threshold.
 */
package com.syderel.home.fragment

import android.os.Handler
import android.util.SparseIntArray
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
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

@Route(path = "/module_home/BigMarketFragment")
class BigMarketFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    companion object {

        private const val TYPE = "type"

        fun getInstance(type: Int): BigMarketFragment {
            return ARouter.getInstance()
                .build("/module_home/BigMarketFragment")
                .withInt(TYPE, type).navigation() as BigMarketFragment
        }
    }

    // 由 BigMarketFragment$$ARouter$$Autowired 从 arguments 注入
    @JvmField
    var type = 0


    /**
     * Used only as a scratch sum inside getScrollYDistance, which sets it back to 0 before
     * returning.
     */
    private var position = 0 //记录滚过的距离
    /**
     * Next page to request on load-more. A non-empty refresh resets it to 1 and then advances it
     * to 2, and each non-empty load-more advances it by one.
     */
    private var pageNum = 1

    private lateinit var homeViewModel: HomeViewModel

    private lateinit var mBigMarketAdapter: IndexBigMarketAdapter

    private var isCheck = false // 判断是否已经上滑



    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_index_hot
    }

    override fun initView(v: View) {
        homeViewModel = ViewModelProviders.of(this).get(
            HomeViewModel::class.java
        )

        refreshLayout.run {
            setRefreshFooter(ClassicsFooter(mActivity))
            setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
            setOnRefreshListener(this@BigMarketFragment)
            setOnLoadMoreListener(this@BigMarketFragment)
            // Starts the first load: autoRefresh puts the layout in the refreshing state and calls
            // onRefresh, so the observer applies the result as a refresh.
            autoRefresh()
        }

    }

    override fun initData() {
        rv_news.run {
            layoutManager = LinearLayoutManager(mActivity)
            mBigMarketAdapter =
                IndexBigMarketAdapter(mActivity, refreshLayout)
            // Both the empty and the error placeholders retry through autoRefresh, which reloads
            // page 1 via onRefresh.
            mBigMarketAdapter.setEmptyBtnClickListener { _ ->
                refreshLayout.autoRefresh()
            }
            mBigMarketAdapter.setErrorBtnClickListener { _ ->
                refreshLayout.autoRefresh()
            }
            adapter = mBigMarketAdapter
        }

        // The scroll listener that drives the bottom-bar events is added only for a non-zero type.
        if (type != 0) {
            initRecyclerView()
        }
    }


    //获取recycleview滚过的距离
    private val mSparseIntArray = SparseIntArray()
    private fun initRecyclerView() {
        rv_news?.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // isCheck makes each transition post once: the up event only while not yet
                    // checked, and the reset event only while checked.
                    if (!isCheck && getScrollYDistance(recyclerView) > 50) {
                        isCheck = true
                        EventBus.getDefault().post(HomeBottomItemCheckModel(true, false))
                    }

                    // 回到顶部附近或滚动距离等于屏幕高度时 取消上滑状态
                    if (isCheck && (getScrollYDistance(recyclerView) < 50
                                || getScrollYDistance(recyclerView) == UiUtils.getScreenHeight() * 1)
                    ) {
                        isCheck = false
                        EventBus.getDefault().post(HomeBottomItemCheckModel(false, false))
                    }

                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                }
            })
        }
    }

    override fun takeRecycleView() {
        super.takeRecycleView()
        refreshLayout.run {
            setRefreshFooter(ClassicsFooter(mActivity))
            setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
            setOnRefreshListener(this@BigMarketFragment)
            setOnLoadMoreListener(this@BigMarketFragment)
            autoRefresh()
        }
        // After reapplying the same refresh setup as initView and starting a refresh, scrolls the
        // list to the top one second later; the safe call skips the scroll if the view is gone by
        // then.
        Handler().postDelayed(
            {
                rv_news?.scrollToPosition(0)
            },
            1000
        )
    }

    /**
     * Estimates the vertical scroll offset by summing the recorded heights of items above the
     * first visible one and subtracting that item's top. Heights are stored per position as items
     * become first visible, and positions never stored read as 0 from SparseIntArray. Example:
     * first visible position 2, stored heights 300 and 300 for positions 0 and 1, and top -40 give
     * 600 + 40 = 640. The list needs a LinearLayoutManager and a visible first child.
     */
    fun getScrollYDistance(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val firstVisibleChildView = layoutManager.findViewByPosition(findFirstVisibleItemPosition)!!
        val itemHeight = firstVisibleChildView.height
        mSparseIntArray.also {
            if (mSparseIntArray.size() == 0) {
                mSparseIntArray.put(findFirstVisibleItemPosition, itemHeight)
            } else {
                mSparseIntArray.put(findFirstVisibleItemPosition, itemHeight)
            }
        }
        val itemTop = firstVisibleChildView.top
        if (findFirstVisibleItemPosition > 0) {
            for (i in 0 until findFirstVisibleItemPosition) {
                position += mSparseIntArray[i]
            }
        }
        val finalValue = position - itemTop
        position = 0
        return finalValue
    }

    override fun initListener() {
        homeViewModel.newsInformationLiveData.observe(viewLifecycleOwner, Observer {
            if (refreshLayout != null) {
                // Emissions are applied only while the layout is refreshing or loading; in any
                // other state the data is ignored.
                when (refreshLayout.state) {
                    RefreshState.Refreshing -> {
                        checkOrRefrenshData(true, it)
                        refreshLayout.finishRefresh()
                    }
                    RefreshState.Loading -> {
                        refreshLayout.finishLoadMore()
                        checkOrRefrenshData(false, it)
                    }
                    else -> {}
                }
            }
        })

        // Tapping llContent or tv_market_des opens the item's url in CommonWebViewActivity;
        // position is the adapter index of the tapped item.
        mBigMarketAdapter.setOnItemChildClickListener { adapter, view, position ->
            val newsInformationBean = adapter.data[position] as NewsInformationBean
            when (view.id) {
                R.id.llContent,
                R.id.tv_market_des,
                -> {
                    CommonWebViewActivity.jumpToCurrentPage(mActivity, newsInformationBean.url)
                }

            }
        }
    }


    /**
     * Applies a response. A null list shows the error view and an empty list shows the empty view,
     * each only when the adapter holds no items. In both of these cases pageNum stays unchanged.
     */
    private fun checkOrRefrenshData(
        isRefrensh: Boolean,
        it: List<NewsInformationBean>?
    ) {
        if (it != null) {

            if (it.isNotEmpty()) {
                if (isRefrensh) {
                    //下拉刷新 去取mBigMarketAdapter.data

                    val modelListStr = GsonUtils.toJson(mBigMarketAdapter.data)
                    //统计后台给的数据中不在之前数据里的条数 即新数据条数

                    var newCount = 0
                    // An item counts as new when its JSON text appears nowhere in the JSON of the
                    // current data. Example: with 10 items shown, a response of 10 items in which
                    // 3 are unmatched gives newCount 3, and the tip reports 3.
                    for (newsInformationBean in it) {
                        if (!modelListStr.contains(GsonUtils.toJson(newsInformationBean))) {
                            newCount++
                        }
                    }

                    // The tip is skipped on the first load, when the adapter is still empty.
                    if (0 != newCount && null != mBigMarketAdapter.data && mBigMarketAdapter.data.isNotEmpty()) {
                        tipView.show("已为您智能化推荐${newCount}条内容")
                    }
                    // Set to 1 and then incremented below, so the next load-more requests page 2.
                    pageNum = 1
                    mBigMarketAdapter.setNewData(it)
                } else {
                    mBigMarketAdapter.addData(it)
                }
                pageNum++
            } else {
                if (mBigMarketAdapter.data.isEmpty()) {

                    mBigMarketAdapter.showEmpty()
                }
            }
        } else { //没有数据 显示错误页
            if (mBigMarketAdapter.data.isEmpty()) {
                mBigMarketAdapter.showError()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh requests page 1. Load-more sends the pageNum left by the last non-empty
        // response.
        homeViewModel.getNewsInformation(
            1,
            2
        )

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses the same second argument, 2, as onRefresh; only the page number differs.
        homeViewModel.getNewsInformation(
            pageNum,
            2
        )
    }


}
