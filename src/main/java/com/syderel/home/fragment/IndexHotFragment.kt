/*
 * Shows a paged news list inside a pull-to-refresh layout and opens an item's url in a web view
 * when its row is tapped. Refresh and load-more callbacks ask HomeViewModel for a page. One
 * LiveData observer then checks the refresh layout's current state to decide whether the result
 * replaces or extends the list. pageNum is shared by that observer and onLoadMore. When type is
 * non-zero, a scroll listener estimates the scroll offset and posts HomeBottomItemCheckModel
 * events as the list crosses 50px.
 */
package com.syderel.home.fragment

import android.content.Context
import android.os.Handler
import android.util.SparseIntArray
import android.view.View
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
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.UiUtils
import com.weldenia.common.vm.HomeViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.home_fragment_index_hot.*
import org.greenrobot.eventbus.EventBus

/**
 * This path must match the one built in getInstance.
 */
@Route(path = "/module_home/IndexHotFragment")
class IndexHotFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    companion object{
        /**
         * The cast only holds while this route resolves to IndexHotFragment.
         */
        fun getInstance(type: Int): IndexHotFragment {
            return ARouter.getInstance().build("/module_home/IndexHotFragment")
                .withInt(TYPE, type).navigation() as IndexHotFragment
        }

        private const val TYPE = "type"
    }

    /**
     * ARouter fills this from the "type" argument, and 0 leaves the scroll listener off.
     */
    @Autowired(name = TYPE)
    @JvmField var type = 0

    /**
     * This is the next page onLoadMore requests. A non-empty refresh sets it to 1 and then
     * increments it, so the next load-more asks for page 2.
     */
    private var pageNum = 1

    private lateinit var mIndexPushAdapter: IndexHotAdapter
    private lateinit var homeViewModel: HomeViewModel

    override fun getLayoutRes() = R.layout.home_fragment_index_hot

    /**
     * homeViewModel must be assigned here before initListener observes its LiveData.
     */
    override fun initView(v: View) {
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // autoRefresh puts the layout in the Refreshing state and calls onRefresh, so the observer
        // treats the first result as a replacement.
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        mIndexPushAdapter = IndexHotAdapter(mActivity, refreshLayout)
        // The empty and error buttons both re-run the same refresh path.
        mIndexPushAdapter.setEmptyBtnClickListener{
            refreshLayout.autoRefresh()
        }
        mIndexPushAdapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = mIndexPushAdapter

        if(type!=0) {
            initRecyclerView()
        }
    }

    private fun initRecyclerView(){
        rv_news?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Tells the home bottom bar when the list has scrolled past or back above 50px
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


                // isCheck makes each crossing post once, so scrolling from 40 to 60 to 80 posts a
                // single true event.
                if (!isCheck && getScrollYDistance(recyclerView) > 50) {
                    isCheck = true
                    EventBus.getDefault().post(HomeBottomItemCheckModel(true,false))
                }

                // The flag also resets when the estimate equals exactly one screen height.
                if (isCheck && (getScrollYDistance(recyclerView) < 50 || getScrollYDistance(recyclerView) == UiUtils.getScreenHeight() * 1)) {
                    isCheck = false
                    EventBus.getDefault().post(HomeBottomItemCheckModel(false,false))
                }
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
        })
    }

    override fun takeRecycleView() {
        super.takeRecycleView()
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.autoRefresh()
        // The delayed scroll uses rv_news?. because the view may be gone a second later.
        Handler().postDelayed({
            rv_news?.scrollToPosition(0)
        }, 1000)
    }



    private var isCheck = false // 是否已经回调

    /**
     * This caches item heights by adapter position, but only for items that have been the first
     * visible one.
     */
    private val mSparseIntArray = SparseIntArray()
    /**
     * This accumulator is reset to 0 at the end of each getScrollYDistance call.
     */
    private var position = 0
    /**
     * The result is the sum of the cached heights of the items above the first visible item, minus
     * that item's top. With items 0 and 1 cached at 200 and 300 and item 2 at top -40, it returns
     * 500 + 40 = 540. Positions never cached read as 0.
     */
    fun getScrollYDistance(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        val firstItem = layoutManager!!.findFirstVisibleItemPosition()
        val firstItemView = layoutManager.findViewByPosition(firstItem)
        val itemHeight = firstItemView!!.height
        if (mSparseIntArray.size() == 0) {
            mSparseIntArray.put(firstItem, itemHeight)
        } else {
            mSparseIntArray.put(firstItem, itemHeight)
        }
        val top = firstItemView.top
        if (firstItem > 0) {
            var i = 0
            while (i < firstItem) {
                position += mSparseIntArray[i]
                i++
            }
        }
        val ret = position - top
        position = 0
        return ret
    }

    override fun initListener() {
        // Results that arrive while the layout is neither Refreshing nor Loading are ignored.
        homeViewModel.newsInformationLiveData.observe(viewLifecycleOwner, Observer {
            if(refreshLayout!=null){
                when(refreshLayout.state){
                    RefreshState.Refreshing->{
                        checkOrRefrenshData(true,it)
                        refreshLayout.finishRefresh()
                    }
                    RefreshState.Loading->{
                        // Load-more finishes before the data is appended, while a refresh finishes
                        // after its data is set.
                        refreshLayout.finishLoadMore()
                        checkOrRefrenshData(false,it)
                    }
                    else -> {}
                }
            }
        })

        // position indexes adapter.data, and a tap on llContent opens that bean's url.
        mIndexPushAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as NewsInformationBean
            when(view.id){
                R.id.llContent->{
                    val url = bean.url
                    CommonWebViewActivity.jumpToCurrentPage(mActivity,url)
                }

            }
        }
    }

    /**
     * A null list shows the error view and an empty list shows the empty view, but only when
     * nothing is listed yet. A non-empty list replaces the data on refresh or appends it on
     * load-more, and then advances pageNum.
     */
    private fun checkOrRefrenshData(isRefrensh: Boolean, it: List<NewsInformationBean>?) {
        it?.let {
            if(it.isNotEmpty()){
                if(isRefrensh){
                    var num = 0
                    // The whole current list is serialized once, so each new item can be tested as
                    // a JSON substring of it.
                    val sourceStr = GsonUtils.toJson(mIndexPushAdapter.data)
                    // If the list holds A and B and the refresh returns B and C, only C's JSON is
                    // absent, so num becomes 1.
                    it.forEach {newdata->
                        if(!sourceStr.contains(GsonUtils.toJson(newdata))){
                            ++num
                        }
                    }
                    // The tip is skipped on the first load, when there was no earlier data to
                    // compare with.
                    if(num!=0&&!mIndexPushAdapter.data.isNullOrEmpty()) {
                        tipView.show("已为您智能化推荐${num}条内容")
                    }
                    pageNum = 1
                    // The incoming List is cast to MutableList, as setNewData expects.
                    mIndexPushAdapter.setNewData(it as MutableList<NewsInformationBean>?)
                }else{
                    mIndexPushAdapter.addData(it)
                }
                pageNum++
            }else{
                if(mIndexPushAdapter.data.isEmpty()){
                    mIndexPushAdapter.showEmpty()
                } else {}
            }
        }?:kotlin.run {
            if(mIndexPushAdapter.data.isEmpty()){
                mIndexPushAdapter.showError()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always requests page 1; a non-empty one replaces the list and resets paging.
        homeViewModel.getNewsInformation(1,1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Both calls pass 1 as the second argument, and only the page differs.
        homeViewModel.getNewsInformation(pageNum,1)
    }

    /**
     * Each row binds title and start_time and registers llContent for the child-click listener set
     * in initListener.
     */
    class IndexHotAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
            SuperBaseQuickAdapter<NewsInformationBean, BaseViewHolder>(context, smartRefreshLayout,
                    R.layout.home_item_index_hot){

        override fun convert(helper: BaseViewHolder, item: NewsInformationBean) {
            helper.run {
                setText(R.id.tv_hot_title,item.title)
                setText(R.id.tv_hot_time,item.start_time)
                addOnClickListener(R.id.llContent)
            }
        }
        /**
         * This swaps one item in place and redraws only that row, so position must already exist
         * in data.
         */
        fun changeData(position: Int, data: NewsInformationBean) {
            this.data[position] = data
            notifyItemChanged(position)
        }
    }

    override fun onEvent(any: Any) {
        // Any ActionEvent posted on the event bus triggers a refresh, and isRegisterEvent
        // returning true enables this.
        if(any is ActionEvent){
            refreshLayout.autoRefresh()
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }
}
