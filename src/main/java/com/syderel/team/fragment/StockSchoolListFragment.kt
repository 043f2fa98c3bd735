/*
 * Shows a live course banner above a list of course items, loading both on demand from two view
 * models. initView sets up the refresh layout and initData creates the adapter with its empty and
 * error retry hooks. initListener registers LiveData observers and then calls getData, which asks
 * both view models at once. The first live course fills the banner, and list results pass through
 * checkOrRefrenshData into the adapter. Because adapter is lateinit, initData has to run before
 * initListener uses it.
 */
package com.syderel.team.fragment

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.team.R
import com.weldenia.common.bean.StockSchoolBean
import com.weldenia.common.event.MainDialogEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.TextUtils
import com.weldenia.common.util.dataformat.DateTimeUtils
import com.weldenia.common.util.onClick
import com.weldenia.common.vm.TeamViewModel
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.team_fragment_list_stock_school.*
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat

/**
 * getInstance builds this same path and casts the navigation result, so the route must keep
 * resolving to this class.
 */
@Route(path = "/module_team/StockSchoolListFragment")
class StockSchoolListFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    companion object {
        private const val ID = "id"
        fun getInstance(id: Int): StockSchoolListFragment {
            // The int id is attached under the key held in ID.
            return ARouter.getInstance().build("/module_team/StockSchoolListFragment").withInt(ID, id)
                .navigation() as StockSchoolListFragment
        }

    }


    //当前点击位置
    private var curPosition: Int? = null
    /**
     * Assigned in initView, so it must not be read before initView has run.
     */
    private lateinit var teamViewModel: TeamViewModel

    /**
     * Created on first access and scoped to this fragment, so repeated getData calls reuse one
     * instance.
     */
    private val touguViewModel: TouguViewModel by lazy {
        ViewModelProviders.of(this).get(TouguViewModel::class.java)
    }


    /**
     * Starts at 1, is reset to 1 by onRefresh and goes up by one for each non-empty list batch.
     */
    private var pageNum: Int = 1

    private  lateinit var adapter: SchoolCourseListAdapter

    override fun getPageKey(): String {
        return "pg_15"
    }

    override fun getModelKey(): String {
        return "mo_29"
    }


    override fun getLayoutRes(): Int = R.layout.team_fragment_list_stock_school

    override fun initView(v: View) {
        MobclickAgent.onEvent(mActivity, "team_gxt_click");
        teamViewModel = ViewModelProviders.of(this).get(TeamViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)

        // With both gestures off, loads start only from initListener, the retry buttons and
        // onHiddenChanged.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
    }

    override fun initData() {
        adapter = SchoolCourseListAdapter(mActivity, refreshLayout)
        // Both retry buttons call getData, so the banner and the list reload together.
        adapter.setEmptyBtnClickListener {
            getData()
        }
        adapter.setErrorBtnClickListener {
            getData()
        }

        rv_news.adapter = adapter
    }

    override fun initListener() {
        //直播课
        touguViewModel.getZhiBoKeLiveData.observe(this@StockSchoolListFragment, Observer {
            // Only the first live course is used, and a null or empty list hides the banner.
            if (it != null && it.isNotEmpty()) {
                val zhiBoKe = it[0]
                val teacherName = zhiBoKe.teacherName
                // A null or empty teacher name hides the banner and returns before any view is
                // filled or a click handler is set.
                if (teacherName == null || StringUtils.isEmpty(teacherName)) {
                    llVideoLive.visibility = View.GONE;
                    return@Observer
                }
                llVideoLive.visibility = View.VISIBLE;
                Glide.with(mActivity)
                    .load(zhiBoKe.courseImage)
                    .error(R.mipmap.ic_default_avatar)
                    .fitCenter()
                    .into(ic_head)
                tv_title.text = zhiBoKe.courseName
                tv_teacher.text = "讲师：" + teacherName;
                tv_study.text = "观看直播"
                llVideoLive.visibility = View.VISIBLE;
                llVideoLive.onClick {
                    // A wapqudao of "0" picks the first qiniu URL and any other value picks the
                    // first yzhibo URL; a null or empty list gives a null url extra.
                    val url = if (zhiBoKe.wapqudao == "0") {
                        zhiBoKe.qiniu?.firstOrNull()?.url
                    } else {
                        zhiBoKe.yzhibo?.firstOrNull()?.url
                    }
                    // Null is_look, look_time and look_content are sent as 1, 0 and an empty
                    // string.
                    ARouter.getInstance().build("/module_home/DanmkuVideoActivity")
                        .withString("id", zhiBoKe.objectId)
                        .withString("url", url)
                        .withString("title", teacherName)
                        .withString("courseName", zhiBoKe.courseName)
                        .withString("courseType", zhiBoKe.courseType)
                        .withString("courseStatus", zhiBoKe.courseStatus)
                        .withString("teacher_tips", zhiBoKe.teacher_tips)
                        .withString("showmodel", "3")
                        .withInt("is_look", zhiBoKe.is_look ?: 1)
                        .withLong("look_time", zhiBoKe.look_time ?: 0L)
                        .withString("look_content", zhiBoKe.look_content ?: "")
                        .navigation(context)
                }
            } else {
                llVideoLive.visibility = View.GONE
            }

        })

        //课程列表
        teamViewModel.getStockSchoolListLiveData.observe(this@StockSchoolListFragment, {
            // Each list emission is passed as a refresh, so it replaces the adapter data instead
            // of appending to it.
            checkOrRefrenshData(true, it)
        })
        adapter
            .setOnItemChildClickListener { adapter, view, position ->
                curPosition = position
                // The cast relies on the adapter holding only ResultsBean items.
                val item = adapter.getItem(position) as StockSchoolBean.ResultsBean
                // Only items with is_stop equal to 1 react. A non-empty stop_url posts a
                // MainDialogEvent with both URLs, and otherwise an alert shows stop_content with
                // one dismiss button.
                if (item.is_stop == 1) {
                    if (TextUtils.isNotEmpty(item.stop_url)) {
                        EventBus.getDefault().post(MainDialogEvent(item.stop_url, item.stop_web_url))
                    } else {
                        AlertDialog.Builder(requireContext())
                            .setMessage(item.stop_content)
                            .setPositiveButton("确定") { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                            }
                            .create()
                            .show()
                    }
                }
            }
        // The first load starts here, after the observers exist, so its results reach them.
        getData()
    }

    /**
     * A null result shows the error state, and an empty result list shows the empty state. In both
     * cases this happens only when the adapter has no rows, so rows already shown stay in place.
     */
    private fun checkOrRefrenshData(isRefrensh: Boolean, it: StockSchoolBean?) {
        if (it != null) {
            val data = it.results
            if (data.isNotEmpty()) {
                if (isRefrensh) {
                    // New items are found by turning the old rows into one JSON string and
                    // checking each new item's JSON as a substring. For example, with old rows [A,
                    // B] and results [B, C], only C is missing, so newCount is 1.
                    val oldArray = GsonUtils.toJson(adapter.data)
                    var newCount = 0
                    data.forEach {
                        val newItem = GsonUtils.toJson(it)
                        if (!oldArray.contains(newItem)) {
                            newCount++
                        }
                    }
                    // The tip needs rows that were already showing, so the first load never shows
                    // it.
                    if (newCount != 0 && adapter.data != null && adapter.data.isNotEmpty()) {
                        tipView.show("已为您智能化推荐$newCount" + "条内容")
                    }
                    adapter.setNewData(data)
                } else {
                    adapter.addData(data)
                }
                // pageNum goes up only when a batch actually held results.
                pageNum++
            } else {
                if (adapter.data.isEmpty())
                    adapter.showEmpty()
            }
        } else if (adapter.data.isEmpty()) {
            adapter.showError()
        }
    }

    private fun getData() {
        // Both requests go out on every call, keeping the banner and the list in step.
        touguViewModel.getZhiBoKe("")
        teamViewModel.getStockSchoolList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to the first page before reloading.
        pageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads each time the fragment is shown again after being hidden.
        if (!hidden) {
            getData()
        }
    }

    /**
     * Binds each ResultsBean to a row and hands the refresh layout to the base adapter.
     */
    inner class SchoolCourseListAdapter(
        context: Context, smartRefreshLayout: SmartRefreshLayout
    ) :
        SuperBaseQuickAdapter<StockSchoolBean.ResultsBean, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.team_fragment_teachercourselist_itme
        ) {
        override fun convert(helper: BaseViewHolder, item: StockSchoolBean.ResultsBean) {
            helper.setText(R.id.tv_title, item.courseName)
                .setText(R.id.tv_name, item.teacherName)

            // The time line is set only when beginTime.iso is not empty. It shows the date as
            // yyyy-MM-dd followed by a space and courseTime.
            if (TextUtils.isNotEmpty(item.beginTime.iso)) {

                helper.setText(
                    R.id.tv_time,
                    "${DateTimeUtils.format(item.beginTime?.iso, SimpleDateFormat("yyyy-MM-dd"))} ${item.courseTime}"
                )
            }
            Glide.with(mContext)
                .load(item.courseImage)
                .error(R.mipmap.icon_not_image)
                .fitCenter()
                .into(helper.getView(R.id.riv_ad))
            // Registers llContent for child clicks, which go to the listener set in initListener.
            helper.addOnClickListener(R.id.llContent)
        }
    }
}
