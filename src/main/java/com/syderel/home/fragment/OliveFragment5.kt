/*
 * Shows one page-by-page list of courses with pull-to-refresh and load-more, and highlights the
 * course the user picks. Pulling to refresh or loading more calls teamViewModel.getOLiveVipList,
 * and each result comes back through getOLiveVipListLiveData, observed in initListener. That
 * observer ends the active gesture, adds the rows and moves pageNum on. The highlighted row lives
 * in the shared field pos: convert compares each row against it and the click handler rewrites it.
 * A click posts OLive5RefreshEvent, and onEvent clears pos when another tag becomes current. The
 * adapter built in initData must exist before the observer delivers, because changeState and the
 * observer both use it.
 */
package com.syderel.home.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.bean.OLiveResponseBean
import com.weldenia.common.event.OLive5DialogEvent
import com.weldenia.common.event.OLive5RefreshEvent
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.util.TextUtils
import com.weldenia.common.util.dataformat.DateTimeUtils
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.HomeViewModel
import com.weldenia.common.vm.TeamViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus

@Route(path = "/module_home/OliveFragment5")
class OliveFragment5 : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Index of the highlighted row, set from the route argument; -1 means no row is highlighted.
     */
    @JvmField
    var pos: Int = 0

    @JvmField
    var tagId: Int = 0

    /**
     * Tag sent with every list request; also compared with usCurTag in onEvent and with
     * mPublicCourseType in initData.
     */
    @JvmField
    var code: String = ""

    @JvmField
    var hasTags: Boolean = false

    @JvmField
    var mPublicCourseType = ""

    private lateinit var adapter: OliveEmptyViewAdapter
    private lateinit var teamViewModel: TeamViewModel
    private lateinit var homeViewModel: HomeViewModel

    companion object {
        const val ID = "key"

        fun getInstance(tagId: Int, code: String, pos: Int): OliveFragment5 {
            return ARouter.getInstance().build("/module_home/OliveFragment5")
                .withInt("tagId", tagId)
                .withString("code", code)
                .withInt("pos", pos)
                .navigation() as OliveFragment5
        }

        fun getInstance(
            tagId: Int,
            code: String,
            hasTags: Boolean,
            mPublicCourseType: String,
            pos: Int,
        ): OliveFragment5 {
            return ARouter.getInstance().build("/module_home/OliveFragment5")
                .withInt("tagId", tagId)
                .withString("code", code)
                .withInt("pos", pos)
                .withBoolean("hasTags", hasTags)
                .withString("mPublicCourseType", mPublicCourseType)
                .navigation() as OliveFragment5
        }

    }


    /**
     * Next page to request: reset to 1 on refresh and raised only when a non-empty page arrives,
     * so an empty or failed load asks for the same page again.
     */
    private var pageNum = 1

    override fun onEvent(any: Any) {
        super.onEvent(any)

        // When a refresh event names a different non-empty tag than this list's code, this list
        // drops its highlight and redraws every row; the same tag, or an empty code on either
        // side, leaves pos as it is.
        if (any is OLive5RefreshEvent) {
            if (!TextUtils.isEmpty(code)) {
                if (!TextUtils.isEmpty(any.usCurTag)) {
                    if (code == any.usCurTag) {
                    } else {
                        pos = -1
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_list_common
    }

    override fun initView(v: View) {
        teamViewModel =
            ViewModelProviders.of(this).get(TeamViewModel::class.java)
        homeViewModel =
            ViewModelProviders.of(this).get(HomeViewModel::class.java)

       requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(ClassicsFooter(mActivity));
       requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color));
       requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this);
       requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this);
       requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()

    }


    override fun initData() {

        requireView().findViewById<RecyclerView>(R.id.rv_news).setLayoutManager(LinearLayoutManager(mActivity))

        // With both strings set, no row starts highlighted unless hasTags is true and code equals
        // mPublicCourseType; for example code "a" with type "b" gives pos -1.
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(mPublicCourseType)) {
            if (!hasTags || code != mPublicCourseType)
                pos = -1 // pos置-1，不选中任何item
        }

        adapter = OliveEmptyViewAdapter(mActivity, requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout))
        adapter.apply {
            setEmptyBtnClickListener {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
            setErrorBtnClickListener {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rv_news).adapter = adapter

    }

    override fun initListener() {


        // A null result counts as a failure and shows the error view, an empty list shows the
        // empty view, and both happen only when no rows are loaded yet. For example, a first page
        // of 10 rows sets pageNum to 2, and a later empty page keeps the rows and leaves pageNum
        // at 2.
        teamViewModel.getOLiveVipListLiveData.observe(viewLifecycleOwner, {
            changeState()
            if (it != null) {
                if (it.isNotEmpty()) {
                    adapter.addData(it)
                    pageNum++
                } else {
                    if (adapter.data.isEmpty()) {
                        adapter.showEmpty()
                    }
                }

            } else {
                if (adapter.data.isEmpty()) {
                    adapter.showError()
                }
            }
        })
    }


    /**
     * Closes whichever gesture is running. During a refresh the old rows are cleared first, so the
     * new first page replaces them instead of being added below.
     */
    private fun changeState() {
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.Loading) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        }
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.Refreshing) {
            adapter.setNewData(null)
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        teamViewModel.getOLiveVipList(pageNum, tagId, code)
    }

    /**
     * Asks for pageNum as it is; the observer raises it only after a non-empty page arrives.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        teamViewModel.getOLiveVipList(pageNum, tagId, code)
    }


    /**
     * Inner class, so convert can read and write the fragment's pos and use its views and view
     * models.
     */
    public inner class OliveEmptyViewAdapter(
        context: Context,
        smartRefreshLayout: SmartRefreshLayout,
    ) :
        SuperBaseQuickAdapter<OLiveResponseBean, BaseViewHolder>(
            context, smartRefreshLayout, R.layout.home_item_videol) {

        override fun convert(helper: BaseViewHolder, item: OLiveResponseBean) {

            helper.setText(R.id.tv_title, item.courseName)
                .setText(R.id.tv_name, item.teacherName)

            if (item.isSelected) {
                helper.setTextColor(R.id.tv_title,
                    ContextCompat.getColor(this.mContext, R.color.colorTabNum))
            } else {
                helper.setTextColor(R.id.tv_title,
                    ContextCompat.getColor(this.mContext, R.color.star_text_more_color))
            }

//          *    课程选中状态
            if (pos == helper.adapterPosition) {
                helper.setTextColor(R.id.tv_title,
                    ContextCompat.getColor(this.mContext, R.color.colorTabNum))
            } else {
                helper.setTextColor(R.id.tv_title,
                    ContextCompat.getColor(this.mContext, R.color.black))
            }

//          * 当前item Item点击事件
            helper.itemView.setOnClickListener {

                // A stopped course shows its stop_content in tv_content instead of opening the
                // course.
                val isStop = item.is_stop //1是停播
                if (isStop == 1) {
                    requireView().findViewById<TextView>(R.id.tv_content).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_content).text =
                        item.stop_content
                    requireView().findViewById<TextView>(R.id.tv_content).requestFocus()


                    // When a stop_url is set, the dialog is left to whoever handles
                    // OLive5DialogEvent; otherwise a local dialog shows the text.
                    if (TextUtils.isNotEmpty(item.stop_url)) {
                        EventBus.getDefault().post(OLive5DialogEvent(item.stop_url,
                            item.stop_web_url))
                    } else {
                        //                *   Dialog 进入流程
                        showContentDialog(item.stop_content)
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.tv_content).visibility =
                        View.GONE

                    // For a course that is not stopped, the open is recorded under this page's
                    // key, and then getOliveAPi is called with the course's fields.
                    Track.trackPageShow(getPageKey(),
                        "",
                        item.objectId,
                        item.courseName)

                    homeViewModel.getOliveAPi(
                        mActivity,
                        item.objectId,
                        item.courseName,
                        item.courseType,
                        item.courseStatus, "")

                }


                // A pos of -1 becomes 0, so the clearing step below resets row 0's flag and
                // redraws it.
                if (pos == -1) {
                    pos = 0
                }

                // The range check keeps a stale pos, for example one left from before a refresh
                // loaded fewer rows, from indexing past the data.
                if (pos in data.indices) {
                    data[pos].isSelected = false
                    notifyItemChanged(pos)
                }
//                *    更新当前item position
                pos = helper.adapterPosition

//                *    更新刷新item
                data[pos].isSelected = true
                // Only the old row and the new row are redrawn, not the whole list.
                notifyItemChanged(pos)
                // Posts the item, its position and this list's code, so lists with another code
                // clear their own highlight in onEvent.
                EventBus.getDefault()
                    .post(OLive5RefreshEvent(item, helper.adapterPosition, code))


            }
            //            *   时间
            if (item.beginTimeFormat.isNotBlank()) {
                // Parses beginTimeFormat as "yyyy-MM-dd HH:mm:ss", keeps only the "yyyy-MM-dd"
                // part, then adds a space and courseTime.
                helper.setText(R.id.tv_time,
                    DateTimeUtils.dateToString(DateTimeUtils.stringToDate(item.beginTimeFormat,
                        "yyyy-MM-dd HH:mm:ss"),
                        "yyyy-MM-dd") + " " + item.courseTime)
            }

            //直播背景
            Glide.with(mContext)
                .load(item.courseImage)
                .error(R.mipmap.icon_not_image)
                .fitCenter()
                .into(helper.getView<ImageView>(R.id.riv_ad))

        }
    }


    /**
     * A null content shows nothing, and the single button only closes the dialog.
     */
    private fun showContentDialog(content: String?) {
        if (content != null) {
            val builder = AlertDialog.Builder(requireContext())
                .setMessage(content)
                .setPositiveButton("确定") { di, _ ->
                    di.dismiss()
                }
            builder.create().show()
        }

    }

    override fun getPageKey(): String {
        return "pg_12"
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }
}
