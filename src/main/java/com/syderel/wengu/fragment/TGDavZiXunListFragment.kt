/*
 * Shows a pull-to-refresh, paged list of one teacher's articles, with like and comment counts and
 * a like button on each row. Pull and load-more gestures on the refresh layout call the view
 * model, and every result comes back to one live-data observer. That observer reads the layout's
 * current state to decide whether a page replaces the list or is appended to it. pageNum is the
 * cursor shared by the load-more request and that result handler. Bus events raised elsewhere
 * update matching rows in place.
 */
package com.syderel.wengu.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.DaVponitRespBean
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.wengu_fragment_list_common.*
import java.text.SimpleDateFormat

@Route(path = "/module_wengu/TGDavZiXunListFragment")
class TGDavZiXunListFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    private lateinit var touguViewModel: TouguViewModel

    /**
     * Filled from the "id" argument by the generated injector and sent with every list request; it
     * stays 0 if nothing injects it.
     */
    @JvmField var teacherId = 0
    /**
     * The page the next request asks for. It is reset by a non-empty refresh and advanced only
     * after a non-empty page arrives.
     */
    private var pageNum = 1
    /**
     * Created in initData; initListener attaches its child-click listener, so initData must run
     * first.
     */
    private lateinit var adapter:TGDavZiXunNewListAdapter

    private var curPosition:Int?=null
    override fun initData() {

        // Both retry buttons call autoRefresh, so a retry takes the same onRefresh path as a
        // manual pull.
        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter=TGDavZiXunNewListAdapter(mActivity,refreshLayout)
        adapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter=adapter

    }

    override fun initListener() {

       touguViewModel.apply {
            getTeacherZiXunListLiveData.observe(this@TGDavZiXunListFragment, Observer {
                // Results are routed by the layout state at arrival: Refreshing replaces the list,
                // Loading appends to it, and in any other state the result is dropped.
                when (refreshLayout.state) {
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
        }
        adapter.apply {
            setOnItemChildClickListener { adapter, view, position ->
                curPosition=position
                // The cast matches the adapter's declared item type.
                var bean =
                    adapter.data[position] as DaVponitRespBean.ArticleListBean
                when (view.id) {
                    R.id.ll_praise ->{
                        // A praise request is sent only when isLogin2Jump returns true and the row
                        // is not already liked (is_praise 0); otherwise a toast is shown.
                        if(isLogin2Jump()){
                          if(bean.is_praise==0){
                              touguViewModel.praise(bean.id,1001)
                          }else{
                              ToastUtils.showLong("不能重复点赞")
                          }
                        }
                    }
                    R.id.llContent->{
                        // Opens the article's detail web page, keyed by the row's id.
                        CommonWebViewActivity.jumpToCurrentPage(mActivity ,"http://h5.example/essayLitDetail?id=${bean.id}&class=gd")

                    }
                }
            }
        }

    }

    /**
     * A null bean means the request failed. An empty article_list means there is no more data.
     * Only a non-empty list changes the adapter or pageNum.
     */
    private fun checkOrRefrenshData(isRefrensh:Boolean,bean: DaVponitRespBean?) {
        bean?.let {
            if (it.article_list.isNotEmpty()) {
                val tempList = it.article_list
                if (isRefrensh) {
                    // Each incoming article counts as new when its JSON text is not found in the
                    // JSON of the current list; for example, with 10 rows shown and a refresh of
                    // 10 of which 3 are unseen, count is 3.
                    var count=0
                    val dataListStr=GsonUtils.toJson(adapter.data)
                    tempList.forEach {
                        val dataStr=GsonUtils.toJson(it)
                        if(!dataListStr.contains(dataStr)){
                            count++
                        }
                    }
                    // No tip on the first load, because the list was empty before it.
                    if(count!=0&&!adapter.data.isNullOrEmpty()){
                        tipView.show("已为您智能化推荐${count}条内容")
                    }
                    // Reset to 1 and then advanced below to 2, so the next load-more asks for page
                    // 2.
                    pageNum = 1
                    adapter.setNewData(tempList)
                } else {
                    adapter.addData(tempList)
                }
                pageNum++
            } else {
                // An empty page only shows the empty view when nothing is listed yet; on load-more
                // it leaves the list and pageNum unchanged.
                if (adapter.data.isEmpty()) {
                    adapter.showEmpty()
                } else {}
            }
        } ?: let {
            // A failed request shows the error view only when there are no rows to keep.
            if (adapter.data.isEmpty()) {
                adapter.showError()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always asks for page 1, whatever pageNum holds.
        touguViewModel.getTeacherZiXunList(teacherId,1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getTeacherZiXunList(teacherId,pageNum)
    }

    override fun initView(v: View) {
        // Must be assigned before initListener observes its live data.
        touguViewModel= ViewModelProviders.of(this).get(
            TouguViewModel::class.java)
        refreshLayout.apply {
            setRefreshFooter(ClassicsFooter(mActivity))
            setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
            setOnRefreshListener(this@TGDavZiXunListFragment)
            setOnLoadMoreListener(this@TGDavZiXunListFragment)
            // Starts the first load through onRefresh, which requests page 1.
            autoRefresh()
        }
        MobclickAgent.onEvent(mActivity,"team_zdvip_zdnxy_zx_click")
    }

    override fun takeRecycleView() {
        super.takeRecycleView()
        // Returns the list to its first row after the base behavior runs.
        rv_news.scrollToPosition(0)
    }
    /**
     * Binds article rows; it receives the refresh layout so the base adapter can work with it.
     */
    class TGDavZiXunNewListAdapter(context: Context,smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<DaVponitRespBean.ArticleListBean, BaseViewHolder>(
            context,smartRefreshLayout,
            R.layout.wengu_item_newdavpoint
        ) {

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: DaVponitRespBean.ArticleListBean) {
            helper.apply{
                setText(R.id.tv_brand_white,item.title)
                // The server time is parsed with seconds and shown without them; the field is left
                // untouched when the string is empty.
                if (item.update_datetime.isNotEmpty()) {
                    helper.setText(
                        R.id.tv_ask_time_bottom, TimeUtils.date2String(TimeUtils.string2Date(
                            item.update_datetime,
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        ), SimpleDateFormat("yyyy-MM-dd HH:mm"))
                    )
                }
                setText(R.id.tv_praise,item.like_num.toString())
                // is_praise 1 shows the liked icon in the accent color; any other value shows the
                // unliked icon.
                if (item.is_praise==1) {
                    setImageResource(R.id.iv_praise, R.mipmap.ic_like)
                    setTextColor(R.id.tv_praise,ContextCompat.getColor(mContext,R.color.colorAccent))
                } else {
                    setImageResource(R.id.iv_praise, R.mipmap.ic_unlike)
                    setTextColor(R.id.tv_praise,ContextCompat.getColor(mContext,R.color.note))
                }
                setText(R.id.tv_comment,item.comment_num.toString())
                Glide.with(mContext)
                    .load(item.image)
                    .error(R.mipmap.icon_not_image)
                    .fitCenter()
                    .into(getView<ImageView>(R.id.iv_ad))
                // Routes clicks on these two views to the fragment's item-child listener.
                addOnClickListener(R.id.ll_praise,R.id.llContent)
            }

        }

        /**
         * Replaces one item and redraws only that row; position must be inside the current data.
         */
        fun changeData(position: Int, data: DaVponitRespBean.ArticleListBean) {
            this.data[position]=data
            notifyItemChanged(position)
        }
    }


    @CallSuper
    override fun onEvent(any: Any) {
        if (any is ActionEvent) {
            when (any.action) {
                // article liked
                2 -> {
                    // Filters by article id and mutates the matching beans in place, so every
                    // duplicate row with that id is updated.
                    val list = adapter.data.filter { it.id == any.id }
                    list.forEach {
                        it.is_praise=1
                        it.like_num=it.like_num+1
                    }

                    // All rows are redrawn, because filter gives no positions to target.
                    adapter.notifyDataSetChanged()
                }
                // article purchased
                3 -> {
                    var muList = adapter.data.filter { it.id == any.id }
                    muList.forEach {
                        it.pay_or_not = 0
                    }
                    adapter.notifyDataSetChanged()
                }
                // comment added
                5 -> {
                    val list = adapter.data.filter { it.id == any.id }
                    list.forEach {
                        it.comment_num=it.comment_num+1
                    }
                    adapter.notifyDataSetChanged()
                }


            }
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }
    companion object {
        private const val  ID="id"
        fun getInstance(id:Int):TGDavZiXunListFragment{
            // The "id" key here is the one the generated injector reads into teacherId.
            return ARouter.getInstance().build("/module_wengu/TGDavZiXunListFragment")
                .withInt(ID,id)
                .navigation() as TGDavZiXunListFragment
        }
    }


    /**
     * This layout supplies rv_news, refreshLayout and tipView through the synthetic imports.
     */
    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_list_common
    }








}
