/*
 * Shows a paged list of articles in a pull-to-refresh layout, requesting pages through a view
 * model and handing each response to a list adapter. The refresh and load-more callbacks only send
 * requests. A single LiveData observer receives every response and uses the layout's current state
 * to decide whether it replaces the list or extends it. pageNum is shared by the observer and
 * load-more and holds the next page to request. Item clicks send a praise request or open a web
 * page, and bus events patch matching items in place. initListener uses the view model and the
 * adapter, so initView and initData must run before it.
 */
package com.syderel.zixun.fragment

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.syderel.zixun.R
import com.syderel.zixun.adapter.ZiXunHotListAdapter
import com.weldenia.common.bean.ZiXunInfoResp
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.zixun_fragment_list_common.*

@Route(path = "/module_zixun/ZiXunBestNewListFragment")
class ZiXunBestNewListFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    companion object{
        /**
         * The cast throws if the router returns null or an object of another type for this path.
         */
        fun getInstance():ZiXunBestNewListFragment{
            return ARouter.getInstance().build("/module_zixun/ZiXunBestNewListFragment").navigation() as ZiXunBestNewListFragment
        }
    }

    private lateinit var adapter: ZiXunHotListAdapter
    private lateinit var touguViewModel: TouguViewModel
    private var pageNum = 1
    private var curPosition : Int? = null
    override fun getLayoutRes(): Int {
        return R.layout.zixun_fragment_list_common
    }
    override fun initView(v: View) {
        touguViewModel = ViewModelProviders.of(this)[TouguViewModel::class.java]
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Starting a refresh here makes the first page arrive through the same Refreshing branch
        // of the observer as a manual pull.
        refreshLayout.autoRefresh()
    }

    override fun initData() {
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = ZiXunHotListAdapter(mActivity,refreshLayout)
        // The empty and error buttons both start a refresh, so recovery always begins again from
        // page 1.
        adapter.setEmptyBtnClickListener{
            refreshLayout.autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = adapter
    }

    override fun initListener() {
        // Results are routed by the refresh layout's current state, so a response that arrives
        // while it is neither refreshing nor loading is dropped.
        touguViewModel.getZiXunInfoListLiveData.observe(viewLifecycleOwner, Observer {
            when(refreshLayout.state){
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true,it)
                    refreshLayout.finishRefresh()
                }
                RefreshState.Loading -> {
                    refreshLayout.finishLoadMore()
                    checkOrRefrenshData(false,it)
                }
                else -> {
                }
            }
        })
        adapter.setOnItemChildClickListener { adapter, view, position ->
            curPosition = position
            // The cast throws if the adapter holds an item of another type.
            val item = adapter.data[position] as ZiXunInfoResp.Article
            when(view.id){
                R.id.ll_praise -> {
                    if(isLogin2Jump()){
                     // Only is_praise == 0 sends a request, and any other value shows a toast
                     // instead. The call leaves item unchanged; is_praise and like_num are only
                     // updated by ActionEvent 2 in onEvent.
                     if(item.is_praise == 0){
                         touguViewModel.praise(item.id,1001)
                     }else{
                         ToastUtils.showLong("不能重复点赞")
                     }
                    }
                }
                R.id.llContent -> {
                    var url = "http://news-h5.example/essayLitDetail?id=${item.id}&class=gd"
                    CommonWebViewActivity.jumpToCurrentPage(mActivity,url)
                }
            }
        }
    }

    // A null result shows the error view and an empty article_list shows the empty view, but only
    // when the list holds nothing yet. Otherwise the rows replace the list (refresh) or are
    // appended (load-more), and pageNum advances. Example: a refresh with rows sets pageNum to 1
    // and then 2. The next load-more requests page 2 and leaves pageNum at 3. An empty load-more
    // page leaves pageNum unchanged, so the next load-more asks for the same page again.
    private fun checkOrRefrenshData(isRefrensh:Boolean,result:ZiXunInfoResp?){
        if (result!=null) {
            if (result.article_list.isNotEmpty()) {
                if(isRefrensh){
                    //刷新
                    val json = GsonUtils.toJson(adapter.data)
                    val newlist = result.article_list
                    val filter = newlist.filter {
                        !json.contains(GsonUtils.toJson(it))
                    }
                    if(filter.isNotEmpty()){
                        // The tip appears only when items were already shown, so the first load
                        // never shows it.
                        if(adapter.data.isNotEmpty()){
                            tipView.show("已为您智能化推荐${filter.size}条内容")
                        }
                    }
                    pageNum = 1
                    adapter.setNewData(result.article_list)
                }else{
                    adapter.addData(result.article_list)
                }
                pageNum++
            } else {
                if(adapter.data.isEmpty()){
                    adapter.showEmpty()
                }
            }
        } else {
            if(adapter.data.isEmpty()){
                adapter.showError()
            }
        }
    }

    // Calls the base implementation first, then starts a refresh that reloads page 1.
    override fun frensh() {
        super.frensh()
        refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always fetches the first page. pageNum is reset only when that page has rows.
        touguViewModel.getZiXunInfoList(1,1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests pageNum, which a successful page has already advanced past the last page
        // loaded.
        touguViewModel.getZiXunInfoList(1,pageNum)
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun onEvent(any: Any) {
        when(any){
            is ActionEvent -> {
                // Every item whose id matches is updated, and then the whole list is redrawn.
                // Action 2 sets is_praise and increments like_num, 3 clears pay_or_not, and 5
                // increments comment_num. Any other action is ignored.
                when(any.action){
                    2 -> {
                        val filter = adapter.data.filter {
                            any.id == it.id
                        }
                        filter.forEach {
                            it.is_praise = 1
                            it.like_num +=1
                        }
                        adapter.notifyDataSetChanged()
                    }
                    3 -> {
                        val filter = adapter.data.filter {
                            any.id == it.id
                        }
                        filter.forEach {
                            it.pay_or_not = 0
                        }
                        adapter.notifyDataSetChanged()
                    }
                    5 -> {
                        val filter = adapter.data.filter {
                            any.id == it.id
                        }
                        filter.forEach {
                            it.comment_num +=1
                        }
                        adapter.notifyDataSetChanged()
                    }

                }
            }
            is SimpleEvent -> {
                when(any){
                    // Only this SimpleEvent value reloads the list; all others are ignored.
                    SimpleEvent.dujia_1 -> {
                        LogCheckLookUtil.d("--------独家-----------刷新------最新--------")
                        refreshLayout.autoRefresh()
                    }
                    else -> {
                    }
                }
            }
        }

    }

}
