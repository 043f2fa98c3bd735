/*
 * Shows a paged, pull-to-refresh course list for one tag and teacher, gated first by login and
 * then by permission. initListener registers the permission and tag-list observers, then getData
 * either requests permission or shows a login empty state. A permission of 1 enables the gestures
 * and starts a refresh. Each tag-list reply is routed by the layout's current state into
 * checkOrRefrenshData, which replaces or appends rows and advances pageNum. Login events rerun the
 * gate.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.team.Course
import com.weldenia.common.event.LoginStatusEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.ContentLockerUtil
import com.weldenia.common.vm.TeamViewModel
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.wengu_fragment_list_common.*

@Route(path = "/module_wengu/FWKFragment")
class FWKFragment : BaseSimpleFragment(), OnRefreshListener,
    OnLoadMoreListener {

    // Next page number for onLoadMore; reset by a non-empty refresh, advanced in
    // checkOrRefrenshData.
    private var pageNum = 1

    // Lateinit and assigned in initData, so getData, initListener and the refresh callbacks throw
    // if they run before that assignment.
    private lateinit var teamViewModel: TeamViewModel
    private lateinit var touguViewModel: TouguViewModel
    private lateinit var adapter: FuWuKeAdapter
    // Filled from the "id" argument by the generated injector and sent as the tag on every
    // getTagList call.
    @JvmField
    @Autowired(name = "id")
    var tagId = ""

    // Filled from "teacher_id" and stays 0 when that argument is absent.
    @JvmField
    @Autowired(name = "teacher_id")
    var teacherId = 0L

    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_list_common
    }

    // The fragment is both the refresh and the load-more listener, so either gesture ends in a
    // getTagList request.
    override fun initView(v: View) {
        rv_news.layoutManager = LinearLayoutManager(requireContext())
        //初始化刷新界面
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity)
                .setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
    }

    override fun initData() {
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)

        adapter = FuWuKeAdapter(mActivity, refreshLayout)
        // The button text tells which empty state is showing: the label getData sets leads to
        // login, the label the permission observer sets opens chat, and any other label retries
        // with a refresh. The cast throws if the clicked view is not a TextView.
        adapter.setEmptyBtnClickListener {
            if ((it as TextView).text == "登录") {
                isLogin2Jump()
            } else if (it.text == "点击开通") {
                mActivity.goChatAct()
            } else {
                refreshLayout.autoRefresh()
            }
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = adapter

        // convert registers only R.id.ll_video for child clicks, so this handles taps on that
        // view. Navigation runs inside the callback given to checkLockByPower and passes the row's
        // tag_id as "id".
        adapter.setOnItemChildClickListener { adapter, view, position ->
            ContentLockerUtil.checkLockByPower(activity) {
                val bean = adapter.data[position] as Course
                if (bean.teacher_id != 0) {

                }
                ARouter.getInstance().build("/module_team/TeachCourseActivity")
                    .withString("id", bean.tag_id)
                    .navigation(context)
            }
        }
    }


    // Each row shows the course image, name and time, and its ll_video view reports child clicks.
    inner class FuWuKeAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<Course, BaseViewHolder>(context, smartRefreshLayout, R.layout.item_video) {
        var context: Context = context

        override fun convert(
            helper: BaseViewHolder,
            item: Course
        ) {
            Glide.with(context)
                .load(item.courseImage)
                .error(R.mipmap.icon_not_image)
                .fitCenter()
                .into(helper.getView<ImageView>(R.id.iv_video))
            helper.setText(R.id.tv_video, item.courseName)
                .setText(R.id.tv_date, item.courseTime)
                .setGone(R.id.tv_date, true)
            helper.addOnClickListener(R.id.ll_video)
        }

    }

    companion object {

        private const val ID = "id"
        private const val TEACHER_ID = "teacher_id"
        /**
         * Builds the fragment through its own route so both arguments land in its bundle for the
         * injector. The cast throws if navigation returns null.
         */
        fun getInstance(id: String, teacherId: Long): FWKFragment {
            return ARouter.getInstance().build("/module_wengu/FWKFragment")
                .withString(ID, id)
                .withLong(TEACHER_ID, teacherId).navigation() as FWKFragment
        }
    }

    // A logged-in user triggers a permission request for the stored objectID, answered through
    // getPermissionLiveData. Otherwise the login empty state is shown and both gestures are
    // disabled, so no list request is made.
    private fun getData() {
        val islogin: Boolean = isLogin()
        if (islogin) {
            touguViewModel.getPermission(HawkSpUtitls.get("objectID", "") as String)
        } else {
            adapter.showEmpty("你尚未登录，点击去登录～", null, null, "登录")
            takeRefreshLayout(false)
        }
    }


    // Observers are registered before getData so the permission reply is caught. The permission
    // observer is tied to the fragment's lifecycle rather than the view's, so earlier ones are
    // removed first; otherwise each call would add another, and one reply would trigger several
    // refreshes.
    override fun initListener() {
        teamViewModel.tagListLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Refreshing replaces the list, Loading appends to it, and a reply arriving in any
                // other state is dropped.
                when (refreshLayout.state) {
                    RefreshState.Refreshing -> {
                        checkOrRefrenshData(true, it.result)
                        refreshLayout.finishRefresh()
                    }
                    RefreshState.Loading -> {
                        refreshLayout.finishLoadMore()
                        checkOrRefrenshData(false, it.result)
                    }
                    else -> {
                    }
                }
            }
        })
        touguViewModel.getPermissionLiveData.removeObservers(this)
        touguViewModel.getPermissionLiveData.observe(this, Observer {
            it?.let {
                // Only permission 1 unlocks the list. autoRefresh fires onRefresh, which loads the
                // first page.
                if (it.permission == 1) {
                    takeRefreshLayout(true)
                    refreshLayout.autoRefresh()
                } else {
                    adapter.showEmpty("当前暂无权限～", null, null, "点击开通")
                    takeRefreshLayout(false)
                }
            }
        })
        getData()
    }

    // After the base behaviour, jumps the list back to its first row.
    override fun takeRecycleView() {
        super.takeRecycleView()
        rv_news.scrollToPosition(0)
    }

    private fun takeRefreshLayout(canFrensh: Boolean) {
        refreshLayout.setEnableLoadMore(canFrensh)
        refreshLayout.setEnableRefresh(canFrensh)
    }

    // A null or empty reply keeps the rows already shown, shows the empty view only when there are
    // none, and leaves pageNum unchanged, so the next load-more asks for the same page again. A
    // non-empty refresh replaces the rows and sets pageNum to 2. A non-empty load-more appends and
    // advances it, for example from 2 to 3.
    private fun checkOrRefrenshData(isRefrensh: Boolean, it: List<Course>?) {
        if (it != null) {
            if (it.isEmpty()) {
                if (adapter.data.isEmpty()) {
                    adapter.showEmpty()
                }
            } else {
                if (isRefrensh) {
                    //找出已经存在的数据，和返回来的数据对比
                    val oldGson = GsonUtils.toJson(adapter.data)
                    var newCount = 0
                    it.forEach { itt ->
                        val itemGson = GsonUtils.toJson(itt)
                        if (!oldGson.contains(itemGson)) {
                            newCount++
                        }
                    }
                    if (newCount != 0) {
                        adapter.data?.apply {
                            // The tip needs rows from before this refresh, so the first load shows
                            // none.
                            if (isNotEmpty()) {
                                tipView.show("已为您智能化推荐${newCount}条内容")
                            }
                        }
                    }

                    // Reset here and incremented below, which leaves 2 for onLoadMore.
                    pageNum = 1
                    adapter.setNewData(it)
                } else {
                    adapter.addData(it)
                }
                pageNum++
            }
        } else {
            if (adapter.data.isEmpty()) {
                adapter.showEmpty()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Requests the first page; after a non-empty first page pageNum becomes 2, the next page
        // onLoadMore requests.
        teamViewModel.getTagList(tagId, teacherId = teacherId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        teamViewModel.getTagList(tagId, pageNum = pageNum, teacherId = teacherId)
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        // A login change reruns the gate, which either shows the login empty state or requests
        // permission again.
        if (any is LoginStatusEvent) {
            getData()
        }
    }

    // If n is at or above the first visible row, or past the last one, smoothScrollToPosition
    // brings it into view. If n is already visible, the list scrolls by that child's top so the
    // row reaches the top; for example, with rows 3 to 8 visible, n=5 uses child index 2.
    private fun smoothMoveToPosition(n: Int) {
        rv_news?.let {
            val firstItem =
                (it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastItem =
                (it.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            when {
                n <= firstItem -> {
                    it.smoothScrollToPosition(n)
                }
                n <= lastItem -> {
                    it.smoothScrollBy(0, it.getChildAt(n - firstItem).top)
                }
                else -> {
                    it.smoothScrollToPosition(n)
                }

            }
        }
    }
}
