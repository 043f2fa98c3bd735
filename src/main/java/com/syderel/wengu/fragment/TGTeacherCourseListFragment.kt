/*
 * Shows a teacher's course screen: a header card for either a recorded course or a live session,
 * above a paged list of video courses. A pull-to-refresh asks the ViewModel for both the header
 * data and list page 1, and load-more asks for the page in pageNum. LiveData observers bring the
 * results back: header data goes into resultsBean and initRountDate chooses which card to show,
 * while list data is replaced or appended depending on the refresh layout's state at delivery.
 * pageType is shared by the radio group, initRountDate and the header rendering. initListener
 * reads the lateinit adapter, so initData must run before it.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.DavVideoCourseBean
import com.weldenia.common.bean.TeacherLineInfoResp
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.onClick
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.wengu_fragment_list_teachercourse.*

@Route(path = "/module_wengu/TGTeacherCourseListFragment")
class TGTeacherCourseListFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {


    // getInstance passes teacherId under the key held in ID, which matches the @Autowired name on
    // teacherId.
    companion object {
        private const val ID: String = "id"
        fun getInstance(teacherId: Int): TGTeacherCourseListFragment {
            return ARouter.getInstance().build("/module_wengu/TGTeacherCourseListFragment").withInt(ID,teacherId).navigation() as TGTeacherCourseListFragment
        }
    }

    // @JvmField exposes a plain field that annotation-based injection can assign. It stays 0 until
    // the "id" argument is injected.
    @JvmField
    @Autowired(name = "id")
    var teacherId = 0
    // Latest header response. It is null until the first emission, and initRountDate reads it on
    // every render and when a card is clicked.
    var resultsBean: TeacherLineInfoResp? = null
    private var curPosition: Int? = null
    // Next page for load-more to request. A refresh that returns data leaves it at 2, and each
    // non-empty result adds one.
    private var pageNum: Int = 1
    // Values are 1 for the recorded-course card, 2 for the live card and 3 when neither exists.
    private var pageType = 1 //默认师陶课程
    private lateinit var adapter: TGTeacherCourseListAdapter
    private lateinit var touguViewModel: TouguViewModel

    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_list_teachercourse
    }


    // touguViewModel is assigned before autoRefresh, because the onRefresh callback it triggers
    // calls the ViewModel.
    override fun initView(v: View) {
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.autoRefresh()
        //----------------课程列表-----------------友盟统计----------
        MobclickAgent.onEvent(mActivity, "team_zdvip_zdnxy_kc_click")
    }

    override fun initData() {

        rv_news.layoutManager = LinearLayoutManager(mActivity)
        adapter = TGTeacherCourseListAdapter(mActivity, refreshLayout)
        // Both the empty and error retry buttons start a full refresh, which reloads the header
        // and list page 1.
        adapter.setEmptyBtnClickListener {
            refreshLayout.autoRefresh()
        }
        adapter.setErrorBtnClickListener {
            refreshLayout.autoRefresh()
        }
        rv_news.adapter = adapter
        // Switching tabs only changes pageType and redraws the header from the stored resultsBean.
        // No request is made.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio0 -> {//师陶课程切换
                    pageType = 1
                    initRountDate()
                }
                R.id.radio1 -> {//直播课程
                    pageType = 2
                    initRountDate()
                }

            }
        }


    }

    // Chooses which cards and radios are visible, then fills the card for pageType. For example,
    // course name "A" with an empty live name takes the single-card branch: radios hidden, course
    // card shown, pageType 1.
    private fun initRountDate() {
        // A teacher name counts as present only when it is non-null and non-empty. The same test
        // is repeated for course and live in every branch.
        if ((resultsBean?.course?.teacherName == null || StringUtils.isEmpty(resultsBean?.course?.teacherName))
                && (resultsBean?.live?.teacherName == null || StringUtils.isEmpty(resultsBean?.live?.teacherName))) {
            //无视频无直播
            llSchoolVideoLive2.visibility = View.GONE
            radio0.visibility = View.GONE
            llSchoolVideoLive.visibility = View.GONE
            radio1.visibility = View.GONE
            // pageType 3 matches neither render branch below, so no card is filled.
            pageType = 3
        } else if ((resultsBean?.course?.teacherName != null && !StringUtils.isEmpty(resultsBean?.course?.teacherName))
                && (resultsBean?.live?.teacherName != null && !StringUtils.isEmpty(resultsBean?.live?.teacherName))) {
            //两个都有显示
            radio0.visibility = View.VISIBLE
            radio1.visibility = View.VISIBLE
            // When both exist, the pageType already chosen by the radio group picks the card.
            // Neither radio's checked state is touched here.
            if(pageType==1){//师陶课程
                llSchoolVideoLive2.visibility = View.VISIBLE
                llSchoolVideoLive.visibility = View.GONE
            }else{
                llSchoolVideoLive.visibility = View.VISIBLE
                llSchoolVideoLive2.visibility = View.GONE
            }

        } else {//只显示一个
            radio0.visibility = View.GONE
            radio1.visibility = View.GONE

            if (resultsBean?.course?.teacherName != null && !StringUtils.isEmpty(resultsBean?.course?.teacherName)) {
                // If radio0 was not already checked, this fires the group listener, which sets
                // pageType 1 and re-enters this method once. The nested call finds it checked, so
                // the listener does not fire again.
                radio0.isChecked = true
                pageType = 1
                llSchoolVideoLive2.visibility = View.VISIBLE
            } else if (resultsBean?.course?.teacherName == null || StringUtils.isEmpty(resultsBean?.course?.teacherName)) {
                llSchoolVideoLive2.visibility = View.GONE
            }


            if (resultsBean?.live?.teacherName != null && !StringUtils.isEmpty(resultsBean?.live?.teacherName)) {
                llSchoolVideoLive.visibility = View.VISIBLE
                // This runs after the course check, so when both names are tested here the live
                // card wins pageType. Only one of them can be present in this branch.
                pageType = 2
            } else if (resultsBean?.live?.teacherName == null || StringUtils.isEmpty(resultsBean?.live?.teacherName)) {
                llSchoolVideoLive.visibility = View.GONE
            }
        }

        if (pageType == 1) { //师陶
            // Glide shows the default avatar if the photo fails to load.
            Glide.with(mActivity).load(resultsBean?.course?.teacherPhoto).error(R.mipmap.ic_default_avatar).fitCenter().into(ic_head2)
            tv_title2.text = resultsBean?.course?.courseName
            tv_subtitle2.text = "讲师：${resultsBean?.course?.teacherName}"
            // The click handler is set again on each render and reads resultsBean when clicked, so
            // it always uses the newest response.
            llSchoolVideoLive2.onClick {
                if (resultsBean?.course != null) {
                    // This local value shadows the teacherId field and takes the course's
                    // teacher_id. It is sent with videoType 0 and the stored objectID, which falls
                    // back to an empty string.
                    val teacherId = resultsBean!!.course!!.teacher_id
                    ARouter.getInstance().build("/module_team/TeachCourseVideoActivity").withInt("id", teacherId).withInt("videoType", 0).withString("objectid", HawkSpUtitls.get("objectID", "")).navigation(mActivity)
                }
            }
            // Course status codes: 0 preview, 1 live (highlighted colour), 2 and 10 replay. Any
            // other value leaves the badge as the previous render left it.
            when (resultsBean?.course?.courseStatus) {
                0 -> {
                    bar_right2.text = "预告"
                    bar_right2.setSolidColor(ContextCompat.getColor(mActivity, R.color.common_gray))
                }
                1 -> {
                    bar_right2.text = "直播中"
                    bar_right2.setSolidColor(ContextCompat.getColor(mActivity, R.color.colorF4))
                }
                2 -> {
                    bar_right2.text = "回看"
                    bar_right2.setSolidColor(ContextCompat.getColor(mActivity, R.color.common_gray))
                }
                10 -> {
                    bar_right2.text = "回看"
                    bar_right2.setSolidColor(ContextCompat.getColor(mActivity, R.color.common_gray))
                }
            }
            bar_right2.complete()
        } else if (pageType == 2) {//直播
            Glide.with(mActivity).load(resultsBean?.live?.teacherUri).error(R.mipmap.ic_default_avatar).fitCenter().into(ic_head)
            tv_title.text = resultsBean?.live?.courseName
            tv_subtitle.text = "讲师：${resultsBean?.live?.teacherName}"
            llSchoolVideoLive.onClick {
                if (resultsBean?.live != null) {
                    val datasBean = resultsBean!!.live!!
                    // When wapqudao is "1", the url comes from the first yzhibo entry, otherwise
                    // from the first qiniu entry. A null or empty list gives a null url.
                    ARouter.getInstance().build("/module_home/DanmkuVideoActivity")
                        .withString("id", datasBean.objectId)
                        .withString("url", if (datasBean.wapqudao == "1") datasBean.yzhibo?.getOrNull(0)?.url else datasBean.qiniu?.getOrNull(0)?.url)
                        .withString("title", datasBean.teacherName)
                        .withString("courseName", datasBean.courseName)
                        .withString("courseType", datasBean.courseType)
                        .withString("courseStatus", datasBean.courseStatus.toString())
                        .withString("showmodel", if (datasBean.courseStatus == 0) "直播预告" else if (datasBean.courseStatus == 10) "视频回放" else "互动")
                        .navigation(mActivity)
                }
            }
            // Live status uses its own codes: 0 pending, 5 live (blue), 10 replay. Other values
            // keep the previous badge.
            when (resultsBean?.live?.courseStatus) {
                0 -> {
                    bar_right.text = "待播"
                    bar_right.setSolidColor(ContextCompat.getColor(mActivity, R.color.common_gray))
                }
                5 -> {
                    bar_right.text = "直播中"
                    bar_right.setSolidColor(ContextCompat.getColor(mActivity, R.color.color_3886FF))
                }
                10 -> {
                    bar_right.text = "回看"
                    bar_right.setSolidColor(ContextCompat.getColor(mActivity, R.color.common_gray))
                }
            }
            bar_right.complete()

        }
    }

    override fun initListener() {

        // Every emission replaces resultsBean, even a null one. A null makes both names absent, so
        // both cards and radios are hidden and pageType becomes 3.
        touguViewModel.getTeacherCourseLineLiveData.observe(this, Observer<TeacherLineInfoResp?> { it2 ->
            this.resultsBean = it2
            initRountDate()
        })

        // The refresh layout's state at delivery decides between replacing and appending. A result
        // that arrives in any other state is ignored.
        touguViewModel.getDavVideoCourseListLiveData.observe(this, Observer {
            when (refreshLayout.state) {
                RefreshState.Refreshing -> {
                    checkOrRefrenshData(true, it)
                    refreshLayout.finishRefresh()
                }
                RefreshState.Loading -> {
                    checkOrRefrenshData(false, it)
                    refreshLayout.finishLoadMore()
                }
                else -> {}
            }
        })

        // Both registered child views open the same web page, built from the item's id.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            curPosition = position
            val item = adapter.data[position] as DavVideoCourseBean
            when (view.id) {


                R.id.llContent, R.id.tv_study -> {
                    val link = "http://h5.app.example/courseInfo?obj=${item.id}";
                    LogCheckLookUtil.d("----------------课程列表-------item--web-1----" + link)
                    CommonWebViewActivity.jumpToCurrentPage(mActivity, link)
                }


            }
        }
    }

    // A null list counts as a failure and a non-null empty list as no data. Either one shows the
    // error or empty view only when the adapter has nothing, so rows already on screen stay.
    // Example: a refresh returns 10 items, 3 of them new to a non-empty list, so the tip shows 3
    // and pageNum ends at 2.
    private fun checkOrRefrenshData(isRefrensh: Boolean, it: List<DavVideoCourseBean>?) {
        if (it != null) {
            if (it.isNotEmpty()) {
                if (isRefrensh) {
                    // An item counts as already shown only when its full JSON appears as a
                    // substring of the JSON of the current list.
                    var json: String = GsonUtils.toJson(adapter.data)
                    var nums = 0
                    // count items not already shown in the list
                    it?.forEach { item: DavVideoCourseBean? ->
                        if (!json.contains(GsonUtils.toJson(item))) {
                            nums += 1
                        }
                    }
                    if (nums != 0) {
                        val data = adapter.data
                        // The tip appears only when rows were already on screen, so the first load
                        // shows none.
                        if (data != null && data.isNotEmpty()) {
                            tipView.show("已为您智能化推荐$nums" + "条内容")
                        }

                    }

                    // Set to 1 and then incremented below, so the next load-more asks for page 2.
                    pageNum = 1
                    adapter.setNewData(it)
                } else {
                    // Appending keeps earlier pages. Items are added as received, with no
                    // duplicate check.
                    adapter.addData(it)
                }
                pageNum++

            } else if (adapter.data.isEmpty()) {
                adapter.showEmpty()
            }
        } else if (adapter.data.isEmpty()) {
            adapter.showError()
        }
    }


    // A refresh always asks for list page 1, not pageNum. The header request runs alongside it.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        touguViewModel.getTeacherCourseLineLiveData(teacherId)
        touguViewModel.getDavVideoCourseListList(teacherId, 1)
    }


    // Requests whatever page earlier results have advanced pageNum to.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        touguViewModel.getDavVideoCourseListList(teacherId, pageNum)
    }


    // Binds each row's title, a fixed button label and its image, and registers child clicks on
    // tv_study and llContent for the fragment's listener.
    class TGTeacherCourseListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) : SuperBaseQuickAdapter<DavVideoCourseBean, BaseViewHolder>(context, smartRefreshLayout, R.layout.wengu_fragment_teachercourselist_itme) {
        override fun convert(helper: BaseViewHolder, item: DavVideoCourseBean) {
            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_study, "立即观看")

            Glide.with(mContext).load(item.pic).error(R.mipmap.icon_not_image).fitCenter().into(helper.getView<ImageView>(R.id.riv_ad))
            helper.addOnClickListener(R.id.tv_study, R.id.llContent)
        }
    }

}
