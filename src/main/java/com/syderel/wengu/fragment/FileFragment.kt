/*
 * Shows a fixed list of FileBar records decoded from a JSON string argument, with the row layout
 * picked by the type argument, "video" or "pdf". getInstance passes json and type through ARouter,
 * and the generated injector copies them into the fields that initView reads. initView builds the
 * adapter, binds the parsed list once, and routes child clicks to a web viewer or a video player.
 */
package com.syderel.wengu.fragment

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.syderel.wengu.activity.VideoPlayActivity
import com.weldenia.common.bean.team.FileBar
import com.weldenia.common.ui.activity.WebLinkShowActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.fragment.BaseSimpleFragment
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.wengu_fragment_list_common.*
import java.text.SimpleDateFormat

@Route(path = "/module_wengu/FileFragment")
class FileFragment : BaseSimpleFragment() {

    // Filled from the arguments by FileFragment$$ARouter$$Autowired
    @JvmField
    var json: String? = ""

    /**
     * Matched against "video" and "pdf" in initView to pick the adapter's row layout.
     */
    @JvmField
    var type: String? = ""

    private lateinit var touguViewModel: TouguViewModel

    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_list_common
    }

    override fun initView(v: View) {
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        refreshLayout.setRefreshHeader(MaterialHeader(requireContext()).setColorSchemeResources(R.color.swipelayout_progress_color))
        // Refresh and load-more are both off because the whole list arrives in the json argument.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        rv_news.layoutManager = LinearLayoutManager(requireContext())
        when (type) {
            "video" -> {
                adapter = FileAdapter(requireContext(), R.layout.item_video_zhan_fa, refreshLayout)
            }
            "pdf" -> {
                adapter = FileAdapter(requireContext(), R.layout.item_pdf, refreshLayout)
            }
        }
        rv_news.adapter = adapter
        // A null or empty json skips parsing and shows the adapter's empty state.
        if (json.isNullOrEmpty()) {
            adapter.showEmpty()
        } else {
            // The string is decoded with a list type token, so it must hold a JSON array of
            // FileBar objects.
            file = GsonUtils.fromJson<ArrayList<FileBar>>(
                json,
                GsonUtils.getListType(FileBar::class.java)
            )
            adapter.setNewData(file)
        }
        // The view id picks the target: ll_pdf opens the web viewer, and any other registered
        // child, such as cv_video, opens the video player. Both get the item's url, title and id
        // as a string, with the constant "pg_93".
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as FileBar
            if (view.id == R.id.ll_pdf) {
                WebLinkShowActivity().jumpToCurrentPage(
                    requireContext(),
                    data.url,
                    data.title,
                    "pg_93",
                    data.id.toString()
                )
            } else {
                VideoPlayActivity().jumpToCurrentPage(
                    requireContext(),
                    data.url,
                    data.title,
                    "pg_93",
                    data.id.toString()
                )
            }
        }
    }

    private lateinit var adapter: FileAdapter

    private lateinit var file: ArrayList<FileBar>

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun isRegisterEvent(): Boolean = true

    /**
     * resId decides which extra field a row shows: the teacher name for item_pdf, and the date and
     * subsection for any other layout.
     */
    inner class FileAdapter(
        var context: Context,
        val resId: Int,
        smartRefreshLayout: SmartRefreshLayout
    ) : SuperBaseQuickAdapter<FileBar, BaseViewHolder>(context, smartRefreshLayout, resId) {
        override fun convert(helper: BaseViewHolder, item: FileBar) {
            helper.setText(R.id.tv_title, item.title)
            if (resId == R.layout.item_pdf) {
                helper.setText(
                    R.id.tv_teacher_name,
                    "老师：${item.teacher_name}"
                )
            } else {
                // modify_datetime must match yyyy-MM-dd HH:mm:ss, or parse throws inside convert.
                // It is printed back as MM-dd only, dropping year and time, and then a space and
                // subsection are appended.
                val dateString = SimpleDateFormat("MM-dd").format(
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .parse(item.modify_datetime)
                ) + " " + item.subsection
                helper.setText(
                    R.id.tv_date, dateString
                )
            }
            // Set for both layouts, combining a fixed label, teacher_name and teacher_num.
            helper.setText(
                R.id.tv_teacher_code,
                "示例机构 " + item.teacher_name + " (执业编号:" + item.teacher_num + ")"
            )
            // Both ids are registered on every row, whatever its layout; the listener in initView
            // tells them apart by id.
            helper.addOnClickListener(R.id.ll_pdf, R.id.cv_video)
        }
    }

    companion object {
        private const val JSON = "json"
        private const val TYPE = "type"
        /**
         * json may be null. The navigation result is cast to FileFragment, so the route must
         * resolve to this class.
         */
        fun getInstance(json: String?,type: String):  FileFragment {
            return ARouter.getInstance()
                .build("/module_wengu/FileFragment")
                .withString(JSON, json)
                .withString(TYPE, type)
                .navigation() as FileFragment
        }
    }

}
