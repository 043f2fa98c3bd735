/*
 * Shows a refreshable list of ZhuiZong items, gated first on login and then on a permission check.
 * initListener, onResume and each LoginStatusEvent call getData. getData either asks
 * TouguViewModel for permission or shows a login empty state. The permission observer then either
 * enables the pull gestures and auto-refreshes, or shows a no-permission empty state. List results
 * from getYearZhuiZongLiveData are routed by the refresh layout's current state into
 * checkOrRefrenshData, which replaces or appends the adapter data. initListener relies on the
 * touguViewModel and adapter that initData creates.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.team.ZhuiZong
import com.weldenia.common.event.LoginStatusEvent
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
import kotlinx.android.synthetic.main.wengu_fragment_list_common.*

@Route(path = "/module_wengu/ZhuiZongXiangQingFragment")
class ZhuiZongXiangQingFragment : BaseSimpleFragment()
    , OnRefreshListener, OnLoadMoreListener{
    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_list_common
    }
    // Filled from the route arguments under "id" and "name" by the injector class, using the same
    // keys getInstance writes.
    @JvmField
    @Autowired(name = ID)
    var teacherId = 0L
    @JvmField
    @Autowired(name = NAME)
    var teacherName: String? = ""
    private lateinit var touguViewModel: TouguViewModel
    // Reset to 1 by onRefresh and incremented once per non-null list result.
    private var pageNum = 1
    private lateinit var adapter: ZhuiZongAdapter
    override fun initView(v: View) {
        rv_news.layoutManager = LinearLayoutManager(requireContext())
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity).setColorSchemeResources(
                R.color.swipelayout_progress_color
            )
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
    }

    companion object {
        private const val ID = "id"
        private const val NAME = "name"
        /**
         * Puts teacherId under "id" and name under "name" on the route, then casts the object the
         * route resolves to.
         */
        fun getInstance(teacherId:Long,name:String): ZhuiZongXiangQingFragment {
            return ARouter.getInstance().build("/module_wengu/ZhuiZongXiangQingFragment")
                .withLong(ID, teacherId)
                .withString(NAME,name)
                .navigation() as ZhuiZongXiangQingFragment
        }
    }

    override fun initData() {
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        adapter = ZhuiZongAdapter(mActivity, refreshLayout)
        // The empty-view button's action depends on its label. The login label set in getData
        // opens login, and the label set by the permission observer opens chat. Any other label
        // retries with autoRefresh.
        adapter.setEmptyBtnClickListener { v ->
            val btnName: CharSequence = (v as TextView).text
            if (btnName == "登录") {
                isLogin2Jump()
            } else if (btnName == "点击开通") {
                mActivity.goChatAct()
            } else {
                refreshLayout.autoRefresh()
            }
        }
        adapter.setErrorBtnClickListener { v -> refreshLayout.autoRefresh() }
        //列表点击事件
        rv_news.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val zhuiZong = adapter.data[position] as ZhuiZong
        }
    }
    private fun getData() {
        if (isLogin()) {
            // The answer arrives later on getPermissionLiveData, which decides whether a refresh
            // starts.
            touguViewModel.getPermission(HawkSpUtitls.get("objectID",""))
        } else {
            adapter.showEmpty("你尚未登录，点击去登录～", null, null, "登录")
            // Turns off pull-to-refresh and load-more so a logged-out user stays on the login
            // prompt.
            takeRefreshLayout(false)
        }
    }
    class ZhuiZongAdapter(val context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<ZhuiZong, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.item_course
        ) {
        override fun convert(helper: BaseViewHolder, item: ZhuiZong) {
        }
    }
    override fun initListener() {
        // Refreshing replaces the list and Loading appends to it. In any other state the result is
        // dropped.
        touguViewModel.getYearZhuiZongLiveData.observe(this, Observer {
            when (refreshLayout.state) {
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, it)
                    refreshLayout.finishRefresh()
                }

                RefreshState.Loading -> {
                    refreshLayout.finishLoadMore()
                    checkOrRefrenshData(false, it)
                }
                else -> {
                }
            }

        })
        touguViewModel.getPermissionLiveData.observe(this) { t ->
            t?.let {
                // Only permission 1 unlocks the list. Any other value shows the no-permission
                // prompt, and a null result is ignored.
                if (it.permission == 1) {
                    takeRefreshLayout(true)
                    refreshLayout.autoRefresh()
                } else {
                    adapter.showEmpty("当前暂无权限～", null, null, "点击开通")
                    takeRefreshLayout(false)
                }
            }

        }
        getData()
    }

    override fun takeRecycleView() {
        super.takeRecycleView()
        // Adds a jump back to the first row on top of the base behaviour.
        rv_news.scrollToPosition(0)
    }
    private fun takeRefreshLayout(canFrensh: Boolean) {
        refreshLayout.setEnableLoadMore(canFrensh)
        refreshLayout.setEnableRefresh(canFrensh)
    }

    // Counts new items by serialising the current adapter data to one JSON string and checking
    // whether each incoming item's JSON appears inside it. Example: the adapter holds A and B, and
    // a refresh brings A, C and D, so countNum is 2. The tip only shows when the adapter already
    // had data, so a first load shows none. A null list shows the empty view only when nothing is
    // displayed, keeping existing rows otherwise.
    private fun checkOrRefrenshData(isRefrensh: Boolean, it: List<ZhuiZong?>?) {
        if (it != null) {
            if (isRefrensh) {
                var countNum = 0
                var oldStr: String = GsonUtils.toJson(adapter.data)
                for (  item in it) {
                    val itemStr = GsonUtils.toJson(item)
                    if (!oldStr.contains(itemStr)) {
                        countNum++
                    }
                }
                if (countNum != 0 && adapter.data?.isNotEmpty() == true) {
                    tipView.show("已为您智能化推荐"+countNum+"条内容")
                }
                // Replaces the whole list on refresh, while addData below appends on load-more.
                adapter.setNewData(it)
            } else {
                adapter.addData(it)
            }
            pageNum++
        } else {
            if (adapter.data.isEmpty()) {
                adapter.showEmpty()
            }
        }

    }

    override fun onResume() {
        super.onResume()

        getData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only resets the page counter here. New data reaches the list through the
        // getYearZhuiZongLiveData observer.
        pageNum = 1
    }


    override fun onEvent(any: Any) {
        super.onEvent(any)
        // Re-checks login and permission whenever the login state changes.
        if (any is LoginStatusEvent){
            getData()
        }
    }

    //滚到到某个位置
    private fun smoothMoveToPosition(n: Int) {
        // Targets at or above the first visible row, or below the last one, use
        // smoothScrollToPosition. A visible target is scrolled by its child's top offset so it
        // lands at the top. Example: with rows 3 to 8 visible and n = 5, child 2's top is used.
        if (rv_news != null) {
            val firstItem: Int = (rv_news.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastItem: Int = (rv_news.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            if (n <= firstItem ){
                rv_news.smoothScrollToPosition(n)
            }else if ( n <= lastItem ){
                val top: Int = rv_news.getChildAt(n - firstItem).top
                rv_news.smoothScrollBy(0, top)
            }else{
                rv_news.smoothScrollToPosition(n)
            }
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }
}
