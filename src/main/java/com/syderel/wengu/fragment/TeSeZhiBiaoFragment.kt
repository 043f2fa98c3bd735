/*
 * Shows a paged, pull-to-refresh list of ZhiBiao items for one teacher, gated on login and on a
 * permission check. Loading starts at the end of initListener: getData asks TouguViewModel for the
 * permission, and the permission observer enables the refresh layout and triggers a refresh.
 * onRefresh and onLoadMore then request pages, and the list observer merges each result through
 * checkOrRefrenshData according to the refresh layout's current state. pageNum is the only paging
 * state, shared by that merge step and onLoadMore. The nested adapter numbers rows, badges the
 * first three and shows video or PDF sections whose file lists are JSON strings on each item.
 */
package com.syderel.wengu.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.syderel.wengu.activity.FileLinkActivity
import com.syderel.wengu.activity.PDFActivity
import com.syderel.wengu.activity.VideoActivity
import com.syderel.wengu.activity.VideoPlayActivity
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.req.PermissionResponse
import com.weldenia.common.bean.team.ZBFile
import com.weldenia.common.bean.team.ZhiBiao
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

@Route(path = "/module_wengu/TeSeZhiBiaoFragment")
class TeSeZhiBiaoFragment : BaseSimpleFragment(), OnRefreshListener, OnLoadMoreListener {
    // Assigned directly by the ARouter injector from the "name" argument, so it stays a plain
    // @JvmField field.
    @JvmField
    var teacherName: String = ""

    // Filled from the "id" argument and passed to every list request.
    @JvmField
    var teacherId: Long = 0
    // Next page to request. Reset to 1 by a non-null refresh and advanced after every non-null response.
    private var pageNum = 1
    // Assigned in initData; any use before that throws UninitializedPropertyAccessException.
    private lateinit var touguViewModel: TouguViewModel
    override fun getLayoutRes(): Int {
        return R.layout.wengu_fragment_list_common
    }

    override fun initView(v: View) {
        rv_news.layoutManager = LinearLayoutManager(requireContext())
        refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        refreshLayout.setRefreshHeader(MaterialHeader(mActivity).setColorSchemeResources(R.color.swipelayout_progress_color))
        // Both listeners are this fragment, so pull and load gestures reach onRefresh and
        // onLoadMore.
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
    }

    private lateinit var adapter: TeSeZhiBiaoAdapter
    override fun initData() {
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        adapter = TeSeZhiBiaoAdapter(mActivity, teacherName, refreshLayout)
        // The empty-state button is dispatched by its label text, which getData and the permission
        // observer choose. The login label opens login, the open-access label calls goChatAct, and
        // any other label retries with a refresh.
        adapter.setEmptyBtnClickListener { v ->
            when ((v as TextView).text) {
                "登录" -> isLogin2Jump()
                "点击开通" -> mActivity.goChatAct()
                else -> refreshLayout.autoRefresh()
            }
        }
        adapter.setErrorBtnClickListener { refreshLayout.autoRefresh() }
        rv_news.adapter = adapter
        // The video and PDF fields each hold a JSON array of ZBFile. One file opens directly,
        // while several start VideoActivity or PDFActivity with the whole list as the "data"
        // extra.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as ZhiBiao
            when (view.id) {
                R.id.ll_video -> {
                    val list = GsonUtils.fromJson<ArrayList<ZBFile>>(item.video, GsonUtils.getListType(ZBFile::class.java))
                    // The adapter registers this click only when the parsed list is non-empty.
                    if (list.size == 1) {
                        VideoPlayActivity().jumpToCurrentPage(requireContext(), list[0].url, list[0].title, "pg_97", item.id.toString())
                    } else {
                        val intent = Intent(context, VideoActivity::class.java)
                        intent.putExtra("teacherName", teacherName)
                        intent.putExtra("contentId", item.id.toString())
                        intent.putParcelableArrayListExtra("data", list)
                        startActivity(intent)
                    }
                }
                R.id.ll_pdf -> {
                    val list = GsonUtils.fromJson<ArrayList<ZBFile>>(item.pdf, GsonUtils.getListType(ZBFile::class.java))
                    if (list.size == 1) {
                        FileLinkActivity().jumpToCurrentPage(requireContext(), list[0].url, list[0].title, "pg_97", item.id.toString())
                    } else {
                        val intent = Intent(context, PDFActivity::class.java)
                        intent.putExtra("teacherName", teacherName)
                        intent.putExtra("contentId", item.id.toString())
                        intent.putParcelableArrayListExtra("data", list)
                        startActivity(intent)
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun showCopyDialog(url: String) {
        context?.apply {
            val dialog = AlertDialog.Builder(this).setTitle("文件链接").setMessage(url).setPositiveButton("复制链接") { dialog, _ ->
                //获取剪贴板管理器：
                val cm: ClipboardManager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setText(url)
                ToastUtils.showShort("已成功复制下载链接！");
                dialog.dismiss()
            }.create()
            dialog.show()
        }
    }

    private fun getData() {
        if (isLogin()) {
            // The permission result is not returned here; it comes through getPermissionLiveData,
            // which is observed in initListener.
            val objectId = HawkSpUtitls.get("objectID", "") as String
            touguViewModel.getPermission(objectId)
        } else {
            // Without login, refresh and load-more are both turned off, so no list request can
            // start from a gesture.
            adapter.showEmpty("你尚未登录，点击去登录～", null, null, "登录")
            takeRefreshLayout(false)
        }
    }

    override fun initListener() {
        // Both observers are attached before getData runs at the end of this method.
        touguViewModel.getTeacherZhiBiaoListLiveData.observe(this, Observer {
            // A result is applied only while a refresh or load-more is in progress and is dropped
            // in any other state. The refresh branch fills data before finishing, while the
            // load-more branch finishes first.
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
        touguViewModel.getPermissionLiveData.observe(this, Observer<PermissionResponse> {
            it?.apply {
                // Permission 1 enables both gestures and starts a refresh, which reaches onRefresh
                // for page 1. Any other value shows the open-access empty state with gestures off.
                if (permission == 1) {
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

    // Returns the list to its first row after the base behaviour.
    override fun takeRecycleView() {
        super.takeRecycleView()
        rv_news.scrollToPosition(0)
    }

    // Turns pull-to-refresh and load-more on or off together.
    private fun takeRefreshLayout(canFrensh: Boolean) {
        refreshLayout.setEnableLoadMore(canFrensh)
        refreshLayout.setEnableRefresh(canFrensh)
    }

    // The list argument is the page just received; null means no list came back.
    private fun checkOrRefrenshData(isRefrensh: Boolean, it: List<ZhiBiao>?) {
        it?.apply {
            if (isRefrensh) {
                // count the items that are not in the current list yet
                val ids = adapter.data.map { d -> d.id }
                // Counts response items whose id is not among the current list's ids.
                // With 3 rows shown and 5 received, 2 of them unseen, the tip says 2.
                var num = 0
                forEach { it2 ->
                    if (!ids.contains(it2.id))
                        num++
                }
                // The tip is skipped when the list was empty before the refresh, so the first load
                // never shows it.
                if (num != 0 && !adapter.data.isNullOrEmpty())
                    tipView.show("已为您智能化推荐" + num + "条内容")
                // A refresh numbers rows from 1, so five items get 1 to 5, and the adapter badges
                // ranks 1 to 3.
                forEachIndexed { index, any -> any.num = index + 1 }
                // Set to 1 here and raised to 2 below, so the next load-more asks for page 2.
                pageNum = 1
                adapter.setNewData(this)
            } else {
                // Numbers continue after the rows already shown.
                val shown = adapter.data.size
                // For example, 20 rows shown and 10 received gives numbers 21 to 30.
                forEachIndexed { index, any -> any.num = shown + index + 1 }
                adapter.addData(this)
            }
            pageNum++
        } ?: run {
            if (adapter.data.isEmpty()) adapter.showEmpty()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always asks for page 1; pageNum is reset only when the reply is merged.
        touguViewModel.getTeacherZhiBiaoList(teacherId, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests the page after the last one merged.
        touguViewModel.getTeacherZhiBiaoList(teacherId, pageNum)
    }

    // A login status change re-runs the login and permission check.
    override fun onEvent(any: Any) {
        super.onEvent(any)
        when (any) {
            is LoginStatusEvent -> getData()
        }
    }

    /**
     * 滑动到指定位置
     */
    private fun smoothMoveToPosition(n: Int) {
        rv_news?.let {
            val firstItem = (it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastItem = (it.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            if (n <= firstItem) it.smoothScrollToPosition(n)
            else if (n <= lastItem) {
                val top = it.getChildAt(n - firstItem).top
                it.smoothScrollBy(0, top)
            } else it.smoothScrollToPosition(n)

        }

    }

    // Binds one ZhiBiao row, and its visible sections decide which child clicks the fragment can
    // receive.
    class TeSeZhiBiaoAdapter(val context: Context, val name: String, smartRefreshLayout: SmartRefreshLayout) : SuperBaseQuickAdapter<ZhiBiao, BaseViewHolder>(context, smartRefreshLayout, R.layout.item_course) {
        override fun convert(helper: BaseViewHolder, item: ZhiBiao) {
            // The rank badge is visible only for num 1 to 3, each with its own image.
            helper.setGone(R.id.iv_num, item.num in 1..3)
            when (item.num) {
                1 -> Glide.with(mContext).load(R.mipmap.ic_no_1_tszb).error(R.mipmap.icon_not_image).into(helper.getView<ImageView>(R.id.iv_num))
                2 -> Glide.with(mContext).load(R.mipmap.ic_no_2_tszb).error(R.mipmap.icon_not_image).into(helper.getView<ImageView>(R.id.iv_num))
                3 -> Glide.with(mContext).load(R.mipmap.ic_no_3_tszb).error(R.mipmap.icon_not_image).into(helper.getView<ImageView>(R.id.iv_num))

            }
            // An empty video or PDF array hides that section and skips its click registration.
            val videoList = GsonUtils.fromJson<ArrayList<ZBFile>>(item.video, GsonUtils.getListType(ZBFile::class.java))
            if (videoList.size == 0) {
                helper.setGone(R.id.ll_video, false)
            } else {
                helper.setGone(R.id.ll_video, true)
                Glide.with(mContext).load(item.image).error(R.mipmap.icon_not_image).into(helper.getView<ImageView>(R.id.iv_video))
                helper.setText(R.id.tv_video, item.video_title)
                helper.addOnClickListener(R.id.ll_video)
            }
            val pdfList = GsonUtils.fromJson<ArrayList<ZBFile>>(item.pdf, GsonUtils.getListType(ZBFile::class.java))
            if (pdfList.size == 0) {
                helper.setGone(R.id.ll_pdf, false)
            } else {
                helper.setGone(R.id.ll_pdf, true)
                // Only the first file's title is shown, even when the array has several entries.
                helper.setText(R.id.tv_pdf, pdfList[0].title)
                helper.addOnClickListener(R.id.ll_pdf)
            }
            helper.setText(R.id.tv_title, item.content).setText(R.id.tv_date, item.create_datetime)
        }
    }

    companion object {
        private const val ID = "id"
        private const val NAME = "name"
        /**
         * Builds the fragment through ARouter with the keys "id" and "name", the same keys the
         * generated injector reads.
         */
        fun getInstance(id: Long, name: String): TeSeZhiBiaoFragment {
            return ARouter.getInstance().build("/module_wengu/TeSeZhiBiaoFragment")
                    .withLong(ID, id).withString(NAME, name)
                    .navigation() as TeSeZhiBiaoFragment
        }
    }
}
