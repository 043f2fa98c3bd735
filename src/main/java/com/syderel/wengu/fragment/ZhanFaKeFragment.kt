/*
 * Shows one teacher's ZhanFa items as a paged list, gated first by login and then by a permission
 * check. initListener registers the observers and then calls getData. When the user is logged in,
 * getData asks for permission, and a grant enables pull-to-refresh and starts it. onRefresh and
 * onLoadMore request pages, and the list observer sends each result into checkOrRefrenshData,
 * which numbers the rows and moves pageNum on. initListener uses touguViewModel and adapter, which
 * initData creates, so it must run after initData, and a LoginStatusEvent repeats the whole gate.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.syderel.wengu.activity.ZhanFaKeActivity
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.req.PermissionResponse
import com.weldenia.common.bean.team.ZhanFa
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

@Route(path = "/module_wengu/ZhanFaKeFragment")
class ZhanFaKeFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    // Filled from the fragment arguments by ZhanFaKeFragment$$ARouter$$Autowired
    @JvmField
    var teacherId: Long = 0

    @JvmField
    var teacherName: String = ""

    @JvmField
    var teacherPhoto: String = ""

    private lateinit var touguViewModel: TouguViewModel

    // Next page for load more. After a refresh is applied it is set to 1 and then raised to 2, and
    // each non-empty load-more page raises it by one.
    private var pageNum = 1

    private lateinit var adapter: TeSeZhiBiaoAdapter

    companion object {
        /**
         * The keys "id", "name" and "photo" are the ones the ARouter injector reads back into the
         * three fields.
         */
        fun getInstance(id: Long, name: String, photo: String): ZhanFaKeFragment {
            return ARouter.getInstance().build("/module_wengu/ZhanFaKeFragment")
                .withLong("id", id)
                .withString("name", name)
                .withString("photo", photo)
                .navigation() as ZhanFaKeFragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_list_common
    }

    override fun initView(v: View) {
        rv_news.layoutManager = LinearLayoutManager(requireContext())
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this)
    }

    override fun initData() {
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)

        // The adapter keeps the name and photo it is given here, so every row shows these values
        // even if the fields change later.
        adapter = TeSeZhiBiaoAdapter(mActivity, teacherName, teacherPhoto, refreshLayout)

        // The button text decides the action, and it matches the labels passed to showEmpty in
        // getData and in the permission observer.
        adapter.setEmptyBtnClickListener {
            when ((it as TextView).getText()) {
                "登录" -> {
                    isLogin2Jump()
                }
                "点击开通" -> {
                    mActivity.goChatAct()
                }
                else -> {
                    // Any other label retries by starting a refresh.
                    refreshLayout.autoRefresh()
                }
            }
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()

        }

        rv_news.adapter = adapter

        // Only cv_zhanfa clicks reach here, because convert registers that view. The item id is
        // passed to ZhanFaKeActivity under "id".
        adapter.setOnItemChildClickListener { adapter1, view, position ->

            when (view.id) {
                R.id.cv_zhanfa -> {
                    val item = adapter1.data[position] as ZhanFa
                    val intent =
                        Intent(context, ZhanFaKeActivity::class.java)
                    intent.putExtra("id", item.id)
                    startActivity(intent)
                }
            }
        }


    }

    private fun getData() {
        if (isLogin()) {
            // The stored "objectID" is read with "" as its default, and the cast assumes a String
            // was stored.
            touguViewModel.getPermission(HawkSpUtitls.get("objectID", "") as String)
        } else {
            adapter.showEmpty("你尚未登录，点击去登录～", null, null, "登录")
            // Pull and load-more are switched off, so the logged-out empty view cannot be replaced
            // by a refresh.
            takeRefreshLayout(false)
        }
    }


    override fun initListener() {
        // The layout state is read before finishRefresh or finishLoadMore changes it, and that
        // state tells a refresh from a load-more. A result that arrives in any other state is
        // dropped.
        touguViewModel.getTeacherZhanFaKeListLiveData.observe(this, Observer<List<ZhanFa>?> {
            when (refreshLayout.getState()) {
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
        })

        // autoRefresh triggers onRefresh, which requests page 1.
        touguViewModel.getPermissionLiveData.observe(this, Observer<PermissionResponse?> {

            if (it != null) {

                // Only permission 1 starts loading, and any other value shows the empty view with
                // the open button. A null response is ignored.
                if (it.permission == 1) {
                    takeRefreshLayout(true)
                    refreshLayout.autoRefresh()
                } else {
                    //去开通
                    adapter.showEmpty("当前暂无权限～", null, null, "点击开通")
                    takeRefreshLayout(false)
                }

            }

        })

        getData()
    }

    override fun takeRecycleView() {
        super.takeRecycleView()
        // After the base handling, the list returns to the top.
        rv_news.scrollToPosition(0);
    }

    // Refresh and load-more are always switched together.
    private fun takeRefreshLayout(canFrensh: Boolean) {
        refreshLayout.setEnableLoadMore(canFrensh)
        refreshLayout.setEnableRefresh(canFrensh)
    }

    // pageNum advances only after a page is applied. An empty refresh or first page leaves it as
    // it is, and an empty refresh or first page or a null result keeps existing rows, showing the
    // empty view only when the list has none.
    private fun checkOrRefrenshData(isRefrensh: Boolean, it: List<ZhanFa>?) {
        if (it != null) {
            // Example: a refresh that returns an empty list while 5 rows are shown keeps those 5
            // rows.
            if ((isRefrensh || pageNum == 1) && it.isEmpty()) {
                if (!adapter.getData().isEmpty()) {

                } else {
                    adapter.showEmpty()
                }
            } else {

                if (isRefrensh) {
                    // Counts items whose id is not among the current list's ids. For example, 3
                    // shown and 5 returned with 2 unseen gives 2.
                    val old = adapter.data.map { d -> d.id }
                    var newNum = 0
                    it.forEach {
                        if (!old.contains(it.id)) {
                            newNum++
                        }
                    }
                    // The tip is shown only when the list already had rows, so the first load
                    // gives no tip.
                    if (newNum!=0 && adapter.getData()!=null && !adapter.getData().isEmpty()){
                        tipView.show("已为您智能化推荐${newNum}条内容")
                    }
                    // Refreshed rows are numbered from 1. For example, 3 items get num 1, 2 and 3,
                    // and tv_num shows these values.
                    var index = 0
                    it.forEach {
                        index++
                        it.num = index
                    }
                    pageNum = 1
                    adapter.setNewData(it)
                } else {
                    // Appended rows continue the count. For example, with 20 rows shown, 10 more
                    // get num 21 to 30.
                    var index = adapter.data.size
                    it.forEach {
                        index++
                        it.num = index
                    }
                    adapter.addData(it)
                }
                // Trace: a refresh sets 1 and then 2 here. Page 2 then loads and raises it to 3.
                pageNum++
            }


        } else {
            if (!adapter.getData().isEmpty()) {

            } else {
                adapter.showEmpty()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh always requests page 1. pageNum is reset only once the result is applied.
        touguViewModel.getTeacherZhanFaKeList(teacherId, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getTeacherZhanFaKeList(teacherId, pageNum)
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        // Login or logout runs the gate again, either reloading or showing the logged-out empty
        // view.
        if (any is LoginStatusEvent) {
            getData()
        }
    }

    // Binds each ZhanFa row with its title, modify time, a label built from num, and the teacher's
    // name and circle-cropped photo.
    class TeSeZhiBiaoAdapter(
        val context: Context,
        val teacherName: String,
        val teacherPhoto: String,
        smartRefreshLayout: SmartRefreshLayout
    ) :
        SuperBaseQuickAdapter<ZhanFa, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.item_zhan_fa_ke
        ) {


        override fun convert(helper: BaseViewHolder, item: ZhanFa) {

            helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_date, item.modify_datetime)
                .setText(R.id.tv_num, "战法" + item.num)
                .setText(R.id.tv_name, teacherName)

            Glide.with(context)
                .load(teacherPhoto)
                .circleCrop()
                .into(helper.getView<ImageView>(R.id.iv_head))

            // Registering cv_zhanfa here is what sends its clicks to setOnItemChildClickListener.
            helper.addOnClickListener(R.id.cv_zhanfa)
        }

    }

    /**
     * 平滑滚动到指定位置
     */
    private fun smoothMoveToPosition(position: Int) {
        if (rv_news != null) {
            // 第一个可见位置
            val firstItem: Int =
                (rv_news.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition()
            // 最后一个可见位置
            val lastItem: Int =
                (rv_news.getLayoutManager() as LinearLayoutManager).findLastVisibleItemPosition()
            // At or above the first visible row, smoothScrollToPosition already lands that row at
            // the top.
            if (position <= firstItem) {
                // 目标位置在第一个可见位置或之前，直接跳转
                rv_news.smoothScrollToPosition(position)
            } else if (position <= lastItem) {
                // position 可在当前屏幕内，使用smoothScrollBy滑动到指定位置
                val top = rv_news.getChildAt(position - firstItem).top
                // Children are indexed from the first visible row. With first at 4 and position at
                // 6, child 2's top offset is scrolled so that row reaches the top.
                rv_news.smoothScrollBy(0, top)
            } else {
                // position 大于最后一个可见的位置，跳转到指定位置
                rv_news.smoothScrollToPosition(position)
            }
        }
    }


}
