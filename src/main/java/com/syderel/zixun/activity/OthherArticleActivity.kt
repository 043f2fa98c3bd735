/*
 * Shows a paged list of articles for one id, with pull-to-refresh and load-more. A refresh resets
 * the page counter and asks TouguViewModel for the list. The LiveData observer then closes the
 * running animation through changeState, clearing old rows on refresh, and either appends the page
 * and advances the counter or shows the empty view. Item clicks either send a praise or open a web
 * detail page. An ActionEvent with action 2 later marks the matching rows as praised.
 */
package com.syderel.zixun.activity

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.syderel.zixun.R
import com.syderel.zixun.adapter.ZiXunHotListAdapter
import com.github.customview.MyTextView
import com.weldenia.common.bean.ZiXunInfoResp
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.zixun_activity_list_common.*

@Route(path = "/module_zixun/OthherArticleActivity")
class OthherArticleActivity : CommonBaseActivity(), OnRefreshListener, OnLoadMoreListener {
    // Next page to request. It is reset to 1 on refresh and incremented only after a non-empty
    // page arrives, so a load-more that returns nothing asks for the same page again.
    private var pageNum = 1
    private lateinit var touguViewModel:TouguViewModel
    private lateinit var ziXunHotListAdapter:ZiXunHotListAdapter

    // The key matches the ID constant that jumpToCurrentPage puts in the route.
    @Autowired(name = "id")
    @JvmField
    var articleId:Int = 0

    @Autowired(name = "title")
    @JvmField
    var title = ""

    override fun getLayoutRes(): Int {
        return R.layout.zixun_activity_list_common
    }

    override fun getPageKey(): String {
        return "pg_53"
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<MyTextView>(R.id.tv_title).text = title
        mPageTitle = title
        // Reads the id straight from the intent extras, defaulting to 0. This is the value
        // onRefresh and onLoadMore send to the view model.
        articleId = intent.getIntExtra("id", 0)
        findViewById<ImageView>(R.id.iv_black).setOnClickListener {
            finish()
        }

        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)

        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setRefreshHeader(MaterialHeader(this).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.autoRefresh() //自动刷新

        rv_news.layoutManager = LinearLayoutManager(this)
        ziXunHotListAdapter = ZiXunHotListAdapter(this, refreshLayout)
        // The empty and error buttons both restart loading from page 1 through a refresh.
        ziXunHotListAdapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh() //自动刷新
        }
        ziXunHotListAdapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh() //自动刷新
        }
        rv_news.adapter = ziXunHotListAdapter

        touguViewModel.getOtherArticleListLiveData.observe(this, Observer {
            changeState()
            // Example: on refresh, changeState has already cleared the rows, a page of 10 articles
            // is appended and pageNum goes from 1 to 2. A null or empty result leaves pageNum
            // unchanged, and the empty view appears only if no rows are loaded.
            if (it?.article_list != null && it.article_list!!.isNotEmpty()) {
                it.article_list?.let { articleList->
                    ziXunHotListAdapter.addData(articleList)
                }
                pageNum++
            } else {
                if(ziXunHotListAdapter.data.isEmpty()){
                    ziXunHotListAdapter.showEmpty()
                }
            }

        })

        ziXunHotListAdapter.setOnItemChildClickListener { baseAdapter, childView, position ->
            curPosition = position
            val article = baseAdapter.data[position] as ZiXunInfoResp.Article
            when (childView.id) {
                R.id.ll_praise -> {
                    // Acts only when isLogin2Jump returns true. The row itself is not changed
                    // here; its praise state changes in onEvent.
                    if (isLogin2Jump()) {
                        if(article.is_praise == 0){
                            touguViewModel.praise(article.id,1001)
                        }else{
                            ToastUtils.showLong("不能重复点赞")
                        }
                    }

                }
                R.id.llContent -> {
                    var url = "http://news-h5.example/essayLitDetail?id=" + article.id + "&class=gd"
                    CommonWebViewActivity.jumpToCurrentPage(this, url)
                }
            }

        }

    }

    private var curPosition:Int? = null
    @Throws(ClassNotFoundException::class)
    override fun onEvent(any: Any) {
        super.onEvent(any)
        // Action 2 finds every loaded article whose id equals the event id, sets is_praise to 1
        // and raises like_num by one, for example from 5 to 6. A full notifyDataSetChanged redraws
        // them, since their positions are not tracked.
        if(any is ActionEvent) {
            if (any.action == 2) {
                var articleList = ziXunHotListAdapter.data
                val addItems: MutableList<ZiXunInfoResp.Article> = mutableListOf()
                articleList.forEach {
                    if(any.id == it.id){
                        addItems.add(it)
                    }
                }

                addItems.forEach{
                    it.is_praise = 1
                    it.like_num = it.like_num + 1
                }
                ziXunHotListAdapter.notifyDataSetChanged()

            }
        }

    }

    // Ends whichever animation is active. On refresh, the adapter data is set to null before the
    // observer appends, so a refreshed page replaces the list instead of extending it.
    private fun changeState(){
        if (refreshLayout.getState() === RefreshState.Loading) {
            refreshLayout.finishLoadMore()
        }
        if (refreshLayout.getState() === RefreshState.Refreshing) {
            ziXunHotListAdapter.setNewData(null)
            refreshLayout.finishRefresh()
        }
    }




    companion object {
        private const val TITLE = "title"
        private const val ID = "id"
        fun jumpToCurrentPage(context: Context, title: String, id: Int) {
            ARouter.getInstance().build("/module_zixun/OthherArticleActivity").withInt(ID, id)
                .withString(TITLE, title)
                .navigation(context)
        }

    }

    // Resets the counter so that, after the observer's increment, the next load-more asks for page
    // 2.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        touguViewModel.getOtherArticleList(articleId,pageNum)
    }

    // Uses the counter as the last successful page left it.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getOtherArticleList(articleId,pageNum)
    }
}
