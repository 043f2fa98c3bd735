/*
 * Shows a tag's live courses in a fragment, with the first fetched course in a header card and the
 * rest in a paged list. On start it checks login, then asks TouguViewModel for a permission
 * result; permission 1 enables the refresh layout and starts a refresh. Refresh and load-more both
 * call getZhiBoKe with tagId, and one observer routes the answer by the refresh layout's current
 * state. Tapping the card or a list row opens the video route with the course's fields as extras.
 * initListener uses the view model and adapter that initData creates, so initData must run first.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.team.ZhiBoKe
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
import kotlinx.android.synthetic.main.fragment_zbk.*

@Route(path = "/module_wengu/ZBKFragment")
class ZBKFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    //adapter
    private lateinit var adapter: ZhiBoKeAdapter

    //viewModel
    private lateinit var touguViewModel: TouguViewModel

    //分页页码
    private var pageNum = 1

    override fun getLayoutRes(): Int {
        return R.layout.fragment_zbk
    }

    companion object {
        private const val ID = "id"
        /**
         * The cast assumes the route resolves to this fragment; the "id" extra is what the
         * injector later copies into tagId.
         */
        fun getInstance(id: String): ZBKFragment {
            return ARouter.getInstance().build("/module_wengu/ZBKFragment")
                .withString(ID, id).navigation() as ZBKFragment
        }
    }

    // @JvmField exposes tagId as a plain field so the injector can assign it directly; it stays
    // empty until injection runs.
    @JvmField
    var tagId: String = ""

    override fun initView(v: View) {
        rv_news.layoutManager = LinearLayoutManager(requireContext())
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity)
                .setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
    }

    override fun initData() {
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        adapter = ZhiBoKeAdapter(mActivity, refreshLayout)
        // The button text picks the action, so these strings must match the ones passed to
        // showEmpty in getData and the permission observer; any other text retries with
        // autoRefresh.
        adapter.setEmptyBtnClickListener {
            when ((it as TextView).text) {
                "登录" -> {
                    isLogin2Jump()
                }
                "点击开通" -> {
                    mActivity.goChatAct()
                }
                else -> refreshLayout.autoRefresh()
            }

        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = adapter
        // Clicks do nothing until a refresh has filled zhiBoKe. The url is the first yzhibo entry
        // when wapqudao is "1", otherwise the first qiniu entry, and null if that list is null or
        // empty.
        cv_video.setOnClickListener {
            if (!::zhiBoKe.isInitialized) return@setOnClickListener
            val courseStatus = zhiBoKe.courseStatus
            ARouter.getInstance()
                .build("/module_home/DanmkuVideoActivity")
                .withString("id", zhiBoKe.objectId)
                .withString(
                    "url",
                    if (zhiBoKe.wapqudao == "1") zhiBoKe.yzhibo?.getOrNull(0)?.url else zhiBoKe.qiniu?.getOrNull(0)?.url
                )
                .withString("title", zhiBoKe.teacherName)
                .withString("courseName", zhiBoKe.courseName)
                .withString("courseType", zhiBoKe.courseType)
                .withString("courseStatus", courseStatus.toString())
                .withString("teacher_tips",zhiBoKe.teacher_tips)
                .withString("showmodel", "3")
                .withInt("pos",0)
                .withInt("is_look", zhiBoKe.is_look ?: 1)//是否分段上报时长
                .withLong("look_time", zhiBoKe.look_time ?: 0)//需要上报的时长
                .withString("look_content", zhiBoKe.look_content ?: "")//需要上报的内容
                .navigation(context)
        }
    }

    //获取直播课数据
    private fun getData() {
        // The permission answer arrives later on getPermissionLiveData. When logged out, the
        // layout is locked so the user cannot pull to refresh past the login prompt.
        if (isLogin()) {
            val objectID = HawkSpUtitls.get("objectID", "") as String
            touguViewModel.getPermission(objectID)
        } else {
            adapter.showEmpty("你尚未登录，点击去登录～", null, null, "登录")
            takeRefreshLayout(false)
        }
    }

    override fun initListener() {
        touguViewModel.getZhiBoKeLiveData.observe(this) {
            // Results are routed by the layout's state, so a result that arrives while it is
            // neither refreshing nor loading is dropped.
            when (refreshLayout.state) {
                RefreshState.Refreshing -> {
                    // A null or empty list leaves the card and list as they were, and
                    // checkOrRefrenshData is not called.
                    if (!it.isNullOrEmpty()) {
                        zhiBoKe = it[0]
                        Glide.with(requireContext())
                            .load(zhiBoKe.teacherUri)
                            .error(R.mipmap.ic_default_avatar)
                            .fitCenter()
                            .into(ic_head)
                        tv_title.text = zhiBoKe.courseName
                        tv_subtitle.text = zhiBoKe.teacherName
                        // With 5 items, item 0 fills the card and items 1 to 4 replace the list; a
                        // single item gives an empty sublist.
                        checkOrRefrenshData(true, it.subList(1, it.size))
                    }
                    refreshLayout.finishRefresh()
                }
                RefreshState.Loading -> {
                    refreshLayout.finishLoadMore()
                    // Loading is finished before the data check, so a null page still ends the
                    // spinner and shows the empty view only when nothing is listed.
                    checkOrRefrenshData(false, it)
                }
                else -> {}
            }
        }
        touguViewModel.getPermissionLiveData.observe(this) {
            // A null permission result is ignored. autoRefresh triggers onRefresh, which loads the
            // first page.
            it?.run {
                if (it.permission == 1) {//有权限
                    takeRefreshLayout(true)
                    refreshLayout.autoRefresh()
                } else {//无权限
                    adapter.showEmpty(
                        "当前暂无权限～", null, null,
                        "点击开通"
                    )
                    takeRefreshLayout(false)
                }
            }
        }
        // Called after both observers are registered so the permission and course results are not
        // missed.
        getData()
    }

    override fun takeRecycleView() {
        super.takeRecycleView()
        rv_news.scrollToPosition(0)
    }

    private fun takeRefreshLayout(can: Boolean) {
        refreshLayout.setEnableLoadMore(can)
        refreshLayout.setEnableRefresh(can)
    }

    // New items are counted by checking whether each item's JSON text occurs in the JSON of the
    // whole current list. For example, showing A and B and receiving A, B, C gives 1. The tip
    // appears only when the list was already non-empty, so the first load shows none.
    private fun checkOrRefrenshData(isRefrensh: Boolean, newList: List<ZhiBoKe>?) {
        if (newList != null) {
            if (isRefrensh) {//刷新
                var number = 0
                val listStr = GsonUtils.toJson(adapter.data)
                newList.forEach {
                    val itemStr = GsonUtils.toJson(it)
                    if (!listStr.contains(itemStr)) {
                        number++
                    }
                }
                if (number != 0 && !adapter.data.isNullOrEmpty()) {
                    tipView.show("已为您智能化推荐${number}条内容")
                }
                // Reset to 1 and then incremented below, so after a refresh the next load-more
                // asks for page 2.
                pageNum = 1
                adapter.setNewData(newList)
            } else {//加载更多
                adapter.addData(newList)
            }
            // Any non-null page advances the counter, even an empty one.
            pageNum++
        } else {
            if (adapter.data.isEmpty()) {
                adapter.showEmpty()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // No page number is passed, so the view model's default page is used for a refresh.
        touguViewModel.getZhiBoKe(tagId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getZhiBoKe(tagId, pageNum)
    }

    override fun onEvent(any: Any) {
        super.onEvent(any)
        // A login change reruns the whole login and permission check, which can lock or unlock the
        // layout.
        if (any is LoginStatusEvent) {
            getData()
        }
    }

    // Set only by a non-empty refresh; the card click tests isInitialized before reading it.
    private lateinit var zhiBoKe: ZhiBoKe

    private fun smoothMoveToPosition(n: Int) {
        if (rv_news != null) {
            val firstItem: Int =
                (rv_news.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastItem: Int =
                (rv_news.getLayoutManager() as LinearLayoutManager).findLastVisibleItemPosition()
            // For a target inside the visible range, the child index is n minus firstItem (first
            // 3, n 5 gives child 2); scrolling by its top moves it to the top of the list.
            if (n <= firstItem) {
                rv_news.smoothScrollToPosition(n)
            } else if (n <= lastItem) {
                val top: Int = rv_news.getChildAt(n - firstItem).getTop()
                rv_news.smoothScrollBy(0, top)
            } else {
                rv_news.smoothScrollToPosition(n)
            }
        }
    }

    //adapter
    class ZhiBoKeAdapter(val context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<ZhiBoKe, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.item_zhi_bo_ke
        ) {

        override fun convert(helper: BaseViewHolder, item: ZhiBoKe) {
            Glide.with(context)
                .load(item.courseImage)
                .error(R.mipmap.ic_default_avatar)
                .fitCenter()
                .into(helper.getView(R.id.iv_video))
            helper.setText(R.id.tv_title, item.courseName)
                .setText(R.id.tv_name, item.teacherName)
                .setText(R.id.tv_date, item.beginTimeFormat)
            helper.itemView.setOnClickListener {
                val courseStatus = item.courseStatus
                // Status "0", "5" and "10" each get their own label, and any other status gets the
                // same label as "5".
                val showModel = when (courseStatus) {
                    "0" -> "直播预告"
                    "5" -> "互动"
                    "10" -> "视频回放"
                    else -> "互动"
                }
                ARouter.getInstance()
                    .build("/module_home/DanmkuVideoActivity")
                    .withString(
                        "id",
                        item.objectId
                    )
                    .withString(
                        "url",
                        if (item.wapqudao == "1") item.yzhibo?.getOrNull(0)?.url else item.qiniu?.getOrNull(0)?.url
                    )
                    .withString("title", item.teacherName)
                    .withString(
                        "courseName",
                        item.courseName
                    )
                    .withString(
                        "courseType",
                        item.courseType
                    )
                    .withString(
                        "courseStatus",
                        courseStatus.toString()
                    )
                    .withString("showmodel", showModel)
                    .withString("teacher_tips",item.teacher_tips)
                    .withInt("pos", helper.adapterPosition + 1)
                    .navigation(context)
            }
        }

    }
}
