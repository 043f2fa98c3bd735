/*
 * Shows a paged news list in a RecyclerView wrapped in a SmartRefreshLayout, with pages fetched
 * through HomeViewModel. Pull-to-refresh and load-more only ask the view model for a page. One
 * LiveData observer then reads the refresh layout's current state to decide whether the result
 * replaces or extends the list. pageNum is shared between onLoadMore and checkOrRefrenshData. When
 * type is nonzero, scrolling past a threshold posts HomeBottomItemCheckModel events over EventBus.
 * homeViewModel and adapter are lateinit, so initView and initData must run before initListener
 * uses them.
 */
package com.syderel.home.fragment

import android.content.Context
import android.os.Handler
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.bean.HomeBottomItemCheckModel
import com.weldenia.common.bean.NewsInformationBean
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.util.FlashNewsSpanUtils
import com.weldenia.common.util.UiUtils
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.widget.TipView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import org.greenrobot.eventbus.EventBus

/**
 * @Desc 7X24快讯fragment
 */
@Route(path = "/module_home/Index7x24ListFragment")
class Index7x24ListFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Filled from the argument stored under TYPE by getInstance. Zero leaves out the scroll
     * listener that posts bottom-tab events.
     */
    @JvmField
    @Autowired
    var type = 0
    /**
     * The next page that load-more requests. It moves forward only when checkOrRefrenshData
     * applies a nonempty page, and a refresh sets it back to 2.
     */
    private var pageNum = 1

    private lateinit var homeViewModel: HomeViewModel
    /**
     * Holds the last state posted over EventBus, so an event goes out only when the 50 px
     * threshold is crossed, not on every scroll callback.
     */
    private var isCheck: Boolean = false

    override fun getLayoutRes() = R.layout.home_fragment_list_common
    override fun initView(v: View) {

        homeViewModel =
            ViewModelProviders.of(this).get(HomeViewModel::class.java)

        // Attaches this fragment as both the refresh and load-more listener. The autoRefresh call
        // below then reaches onRefresh and loads the first page.
        requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(
            com.syderel.home.R.id.refreshLayout
        )
            .setRefreshFooter(ClassicsFooter(mActivity))
            .setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
            .setOnRefreshListener(this)
            .setOnLoadMoreListener(this)
        requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()


    }

    /**
     * 初始化数据
     */
    override fun initData() {

        requireView().findViewById<RecyclerView>(R.id.rv_news).layoutManager =
            LinearLayoutManager(mActivity)
        adapter = ZiXun7x24ListAdapter(
            mActivity,
            requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout)
        )
        // The empty and error retry buttons start a normal refresh, so they reuse the same
        // onRefresh and observer path.
        adapter.setEmptyBtnClickListener {
            requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout)
                .autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout)
                .autoRefresh()
        }
        requireView().findViewById<RecyclerView>(R.id.rv_news).adapter = adapter

        /*再单独处理底部tab*/
        if (type != 0) {
            initRecyclerView()
        }

    }

    private fun initRecyclerView() {
        view?.findViewById<RecyclerView>(R.id.rv_news)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // If the distance goes from 30 to 60 px, one event with true is posted. Falling back
            // to 40 px posts one with false. A distance exactly equal to the screen height also
            // posts false.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                //上浮
                if (!isCheck && getScrollYDistance(recyclerView) > 50) {
                    isCheck = true
                    EventBus.getDefault().post(HomeBottomItemCheckModel(true, false))
                }
                //下降
                if (isCheck && (getScrollYDistance(recyclerView) < 50 ||
                            (getScrollYDistance(recyclerView) == UiUtils.getScreenHeight() * 1))
                ) {
                    isCheck = false
                    EventBus.getDefault().post(HomeBottomItemCheckModel(false, false))
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }
        })

    }

    /**
     * Repeats the refresh-layout setup from initView and reloads. After 1000 ms it scrolls back to
     * the top, and it checks the view for null because the fragment may have lost it by then.
     */
    override fun takeRecycleView() {
        super.takeRecycleView()
        requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(
            com.syderel.home.R.id.refreshLayout
        )
            .setRefreshFooter(ClassicsFooter(mActivity))
            .setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
            .setOnRefreshListener(this)
            .setOnLoadMoreListener(this)
        requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()

        Handler().postDelayed({
            view?.findViewById<RecyclerView>(R.id.rv_news)?.scrollToPosition(0)
        }, 1000)

    }

    //获取recycleView垂直滑动距离
    private val mSparseIntArray = SparseIntArray()
    /**
     * A scratch sum used inside getScrollYDistance and set back to 0 before each return.
     */
    private var position: Int = 0

    /**
     * 计算recycleView竖直方向滑动的距离的精确方法
     */
    fun getScrollYDistance(recyclerView: RecyclerView): Int {
        //这个方法获取可见范围内第一个view的类似ListView的firstVisibleItem
        val layoutManager = recyclerView.layoutManager
        // Throws ClassCastException unless the list uses a LinearLayoutManager.
        val linearLayoutManager = layoutManager as LinearLayoutManager

        //获取可见的第一个view
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        // With no visible item the position is -1 and the view is null, so the !! below throws.
        val itemView = linearLayoutManager.findViewByPosition(firstVisibleItem)
        val itemHeight = itemView?.height
        if (mSparseIntArray.size() == 0) {
            mSparseIntArray.put(firstVisibleItem, itemHeight!!)
        } else {
            mSparseIntArray.put(firstVisibleItem, itemHeight!!)
        }

        //获取第一个可见view的顶部到列表顶部的距离
        val itemTop = itemView!!.top
        for (i in 0 until firstVisibleItem) {
            position += mSparseIntArray.get(i)
        }
        val i = position - itemTop
        position = 0
        return i
    }


    /**
     * One observer serves both load kinds. In Refreshing the data is applied before finishRefresh.
     * In Loading, finishLoadMore runs first and the page is then appended. A result that arrives
     * in any other state is dropped.
     */
    override fun initListener() {
        //集中监听，分开处理
        homeViewModel.newsInformationLiveData.observe(viewLifecycleOwner, Observer {
            // Without the view the requireView calls below would throw.
            if (view?.findViewById<View>(com.syderel.home.R.id.refreshLayout) == null) return@Observer
            when (requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(
                com.syderel.home.R.id.refreshLayout
            ).state) {
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, it)
                    requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(
                        com.syderel.home.R.id.refreshLayout
                    ).finishRefresh()
                }
                RefreshState.Loading -> {
                    requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(
                        com.syderel.home.R.id.refreshLayout
                    )
                        .finishLoadMore()
                    checkOrRefrenshData(false, it)
                }
                else -> {}
            }

        })
        // Stores the position of the row whose child view was clicked.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            curPosition = position
        }


    }


    /**
     * 检测并刷新数据
     */
    private fun checkOrRefrenshData(isRefrensh: Boolean, data: List<NewsInformationBean>?) {
        if (data == null) {
            if (adapter.data.isEmpty()) {
                adapter.showError()
            }
            return
        }
        if (data.isEmpty()) {
            if (adapter.data.isEmpty()) {
                adapter.showEmpty()
            }
            return
        }
        //下拉刷新，需要对提示语句进行封装 "已为您智能化推荐X条内容"
        if (isRefrensh) {
            val json = GsonUtils.toJson(adapter.data)
            var changeNum = 0
            data.forEach {
                if (!json.contains(GsonUtils.toJson(it)))
                    changeNum++
            }
            if (changeNum != 0 && adapter.data.isNullOrEmpty().not()) {
                requireView().findViewById<TipView>(R.id.tipView)
                    .show("已为您智能化推荐$changeNum" + "条内容")
            }
            adapter.setNewData(data)
            // Set to 1 and then raised by the increment below, so the next load-more asks for page
            // 2.
            pageNum = 1
        } else {
            adapter.addData(data)
        }
        pageNum++
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The first page is requested without touching the page counter; checkOrRefrenshData
        // resets and increments it once the refreshed data is applied.
        homeViewModel.getNewsInformation(1, 4)
    }

    /**
     * Requests the page held in pageNum. Because a null or empty result does not advance it, a
     * failed load-more asks for the same page again.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        homeViewModel.getNewsInformation(pageNum, 4)
    }


    private lateinit var adapter: ZiXun7x24ListAdapter
    private var curPosition: Int? = null


    inner class ZiXun7x24ListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<NewsInformationBean, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.home_item_news_time_line
        ) {

        /**
         * Only the row at adapter position 0 shows ll_top_div, and it sets the divider the
         * opposite way from every other row.
         */
        override fun convert(helper: BaseViewHolder, item: NewsInformationBean) {
            val topDiv = helper.getView<LinearLayout>(R.id.ll_top_div)
            if (helper.adapterPosition == 0) {
                helper.setGone(R.id.divider,false)
                topDiv.visibility = View.VISIBLE
            } else {
                helper.setGone(R.id.divider,true)
                topDiv.visibility = View.GONE
            }
            //处理consequent 快讯 等
            val newString = FlashNewsSpanUtils.dealContentStr(item.content)
            // dealContentStr returning null means the raw content is shown unchanged.
            if (newString == null) {
                helper.setText(R.id.tv_content, item.content)
            } else {
                helper.setText(R.id.tv_content, newString)
            }

            helper.setText(R.id.tv_time, item.start_time)

        }

    }


    companion object {

        /**
         * Matches the name of the autowired field type, which is the key ARouter uses to fill it.
         */
        private val TYPE = "type"

        /**
         * Builds the fragment through the ARouter route with type as an int argument. The cast
         * throws if the route resolves to something other than this fragment.
         */
        fun getInstance(type: Int): Index7x24ListFragment {
            return ARouter.getInstance()
                .build("/module_home/Index7x24ListFragment")
                .withInt(TYPE, type)
                .navigation() as Index7x24ListFragment
        }
    }
}
