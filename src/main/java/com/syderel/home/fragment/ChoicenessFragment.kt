/*
 * Shows one teacher's column articles as a paged list that only loads after a login check and a
 * permission check, with pull-to-refresh and load-more. initData creates the view models and
 * adapter, then initListener subscribes to content results and calls getData, so initData must run
 * first or the lateinit fields throw. Refresh and load-more both call
 * HomeViewModel.getTeacherContent, and one observer uses the refresh layout's current state to
 * decide whether a result replaces or extends the list. pageNum carries the next page number from
 * one load-more to the next.
 */
package com.syderel.home.fragment

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.home.Columnist
import com.weldenia.common.ui.activity.WebLinkShowActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.vm.TouguViewModel
import com.weldenia.common.widget.TipView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ChoicenessFragment : BaseSimpleFragment(),OnRefreshListener, OnLoadMoreListener{
   private  lateinit var adapter : ChoicenessAdapter
   /**
    * Next page to request. A non-empty refresh resets it to 1, and each non-empty response adds
    * one, so after the first refresh it is 2.
    */
   private var pageNum = 1
    /**
     * Filled in by the ARouter syringe from the "teacher_id" argument; it stays 0 until injection
     * runs.
     */
    @Autowired
    @JvmField var teacherId : Int = 0

    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_list_common
    }
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var touguViewModel: TouguViewModel

    override fun initView(v: View) {
        view?.findViewById<LinearLayout>(R.id.list_common)!!.setBackgroundColor(mActivity.resources.getColor(android.R.color.white))
        view?.findViewById<RecyclerView>(R.id.rv_news)!!.layoutManager = LinearLayoutManager(requireContext())
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setRefreshFooter(ClassicsFooter(mActivity))
       view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setRefreshHeader(com.scwang.smart.refresh.header.MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
       view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setOnRefreshListener(this)
       view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setOnLoadMoreListener(this)
    }

    override fun initData() {
        // Both view models are scoped to this fragment, so their LiveData lives as long as the
        // fragment does.
        homeViewModel = ViewModelProviders.of(this)[HomeViewModel::class.java]
        touguViewModel = ViewModelProviders.of(this)[TouguViewModel::class.java]
        adapter = ChoicenessAdapter(mActivity, view?.findViewById(R.id.refreshLayout)!!)
        // The empty view's button is told apart by its label, so these strings must match the ones
        // getData passes to showEmpty. The login label opens login, the activation label opens
        // chat, and any other label retries by refreshing.
        adapter.setEmptyBtnClickListener {
            val content = (it as TextView).text
            when (content) {
                "登录" -> {
                    isLogin2Jump()
                }
                "点击开通" -> {
                    mActivity.goChatAct()
                }
                else -> {
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.autoRefresh()
                }

            }
        }
        adapter.setErrorBtnClickListener { view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.autoRefresh() }
        view?.findViewById<RecyclerView>(R.id.rv_news)!!.adapter = adapter
    }

    /**
     * 判断有无登录，无则提示  登录页面
     * 判断有无权限，无则提示  开通页面
     * 如果开通了，则显示对应数据
     *
     */
    private fun getData() {
        // Logged-in users get a permission request keyed by the stored objectID; anyone else gets
        // a login prompt and cannot pull.
        if (isLogin()) {
            touguViewModel.getPermission(HawkSpUtitls.get("objectID", ""))
            touguViewModel.getPermissionLiveData.observe(this, Observer {
                if(it!=null){
                    // Only permission 1 loads content. autoRefresh shows the header and fires
                    // onRefresh, which sends the first request.
                    if(it.permission==1){
                        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.autoRefresh()
                        takeRefreshLayout(true)
                    }else{
                        ///跳转到 聊天页面 ，进行引导
                        adapter.showEmpty("当前暂无权限～",null, null,"点击开通" )
                        takeRefreshLayout(false)
                    }
                }
            })
        } else {
            adapter.showEmpty("你尚未登录，点击去登录～", null, null,"登录")
            takeRefreshLayout(false)
        }

    }

    private fun changeState() {
        if (view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.state == RefreshState.Loading) {
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishLoadMore()
        }
        if (view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.state == RefreshState.Refreshing) {
            adapter.setNewData(null)
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishRefresh()
        }
    }

    override fun initListener() {

        // The result has no refresh or load-more flag of its own, so the layout state decides it.
        // A result that arrives while the layout is neither refreshing nor loading is dropped.
        homeViewModel.getTeacherContentLiveData.observe(this, Observer {
            val refreshState = view?.findViewById<SmartRefreshLayout?>(R.id.refreshLayout)!!.state
            when (refreshState) {
                RefreshState.Refreshing -> {
                    view?.findViewById<SmartRefreshLayout?>(R.id.refreshLayout)!!.finishRefresh()
                    checkOrRefrenshData(true, it.results)
                }
                RefreshState.Loading -> {
                    view?.findViewById<SmartRefreshLayout?>(R.id.refreshLayout)!!.finishLoadMore()
                    checkOrRefrenshData(false, it.results)
                }
                else -> {
                }
            }
        })

        // This runs after the observer is registered, so the first refresh that getData may start
        // already has a listener.
        getData()
    }

    override fun takeRecycleView() {
        super.takeRecycleView()
        // After the base behaviour runs, the list is scrolled back to the first item.
        view?.findViewById<RecyclerView>(R.id.rv_news)!!.scrollToPosition(0)
    }
    /**
     * 能否上拉和下拉
     */
    private fun takeRefreshLayout(canFrensh: Boolean) {
        // Load-more and refresh are switched on or off together.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setEnableLoadMore(canFrensh)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setEnableRefresh(canFrensh)
    }

    /**
     * 检查是否刷新成功
     */
    private fun checkOrRefrenshData(isRefrensh: Boolean, contents2: List<Columnist>?) {
        // An empty or null result shows the default empty view only when the list has nothing yet.
        // Otherwise the current items stay, and pageNum does not change.
        if (contents2 == null || contents2.isEmpty()) {
            if (adapter.data.isEmpty()) {
                adapter.showEmpty()
            }
        } else {
            //如果下拉刷新成功
            if (isRefrensh) {
                //拿到刷新之前的Json 字符
                val previousDate = GsonUtils.toJson(adapter.data)

                var count = 0
                //下拉刷新之后的，然后进行对比
                for (content in contents2) {
                    val toJson = GsonUtils.toJson(content)
                    if (!previousDate.contains(toJson)) {
                        count++
                    }
                }
                // The tip appears only when items were already on screen, so the first load never
                // shows it.
                if (count != 0 && adapter.data != null && !adapter.data.isEmpty()) {
                    view?.findViewById<TipView>(R.id.tipView)!!.show("已为您智能化推荐" + count + "条内容")
                }
                //将下拉刷新得数据装入数据重获
                pageNum = 1
                // The refreshed page replaces the whole list. Load-more instead appends below the
                // current items.
                adapter.setNewData(contents2)
            } else {
                adapter.addData(contents2)
            }
            pageNum += 1
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh never sends pageNum. checkOrRefrenshData resets pageNum once the response
        // arrives.
        homeViewModel.getTeacherContent(teacherId,1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // This sends the page that the last successful response pointed to, for example 2 after
        // the first refresh.
        homeViewModel.getTeacherContent(teacherId,1,pageNum)
    }

    class ChoicenessAdapter(val context: Context,smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<Columnist, BaseViewHolder>(context,smartRefreshLayout, R.layout.item_columnist) {

        /**
         * The title and date come straight from the item, and both click targets open the same web
         * page.
         */
        override fun convert(helper: BaseViewHolder, item: Columnist) {
            helper.addOnClickListener(R.id.ll_pdf)

            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_date, item.timer_date)

            // The whole row and the read button pass identical arguments, so tapping either one
            // opens the same link with the same tags.
            helper.itemView.setOnClickListener {
                WebLinkShowActivity().jumpToCurrentPage(
                    context,
                    item.url,
                    item.title,
                    "pg_93",
                    item.id.toString(), "专栏"
                )
            }
            helper.getView<TextView>(R.id.tv_read)!!.setOnClickListener {
                WebLinkShowActivity().jumpToCurrentPage(
                    context,
                    item.url,
                    item.title,
                    "pg_93",
                    item.id.toString(), "专栏"
                )


            }
        }

    }

}
