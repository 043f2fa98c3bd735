/*
 * Lists the ZBFile items passed in the launch intent and opens FileLinkActivity for the one
 * tapped. initView sets the bar title and the refresh header and footer, but turns off both
 * pull-to-refresh and load-more, so the list holds only the intent's data. initData reads the
 * teacherName, data and contentId extras and fills PDFAdapter. It sends taps on an item's ll_pdf
 * view to the link page with page key pg_97 and the shared contentId. PDFAdapter is an inner class
 * so that each row can show the activity's teacherName.
 */
package com.syderel.wengu.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.team.ZBFile
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class PDFActivity : CommonBaseActivity() {
    private lateinit var pdf: ArrayList<ZBFile>
    private lateinit var contentId: String
    private lateinit var touguViewModel: TouguViewModel
    private lateinit var adapter: PDFAdapter
    private lateinit var teacherName: String

    override fun getLayoutRes(): Int = R.layout.wengu_activity_recyclerview

    /**
     * This is the fixed page key for this screen; the file page it opens is given pg_97 instead.
     */
    override fun getPageKey(): String {
        return "pg_96"
    }

    override fun initView(intents: Intent) {
        super.initView(intents)
        setBarTitle("特色指标")
        mPageTitle = "特色指标"
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(
            ClassicsFooter(this)
        )
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setRefreshHeader(
                MaterialHeader(this)
                    .setColorSchemeResources(R.color.swipelayout_progress_color)
            )
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        // All three extras are required: if one is missing, !! throws NullPointerException before
        // the list is built.
        teacherName = intent.getStringExtra("teacherName")!!
        pdf = intent.getParcelableArrayListExtra("data")!!
        contentId = intent.getStringExtra("contentId")!!
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        //初始化recyclerview
        adapter =
            PDFAdapter(this, findViewById(R.id.refreshLayout))
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // teacherName is assigned above, before any row binds, so convert does not read the
        // lateinit field before it is set.
        adapter.setNewData(pdf)
        // The callback's adapter parameter shadows the field, and its data is cast to ZBFile.
        // Navigation happens only for the ll_pdf child that convert registers.
        adapter.setOnItemChildClickListener { adapter, itemChildView, position ->
            val itemData = adapter.data[position] as ZBFile
            if (itemChildView.id == R.id.ll_pdf) {
                FileLinkActivity().jumpToCurrentPage(
                    this,
                    itemData.url,
                    itemData.title,
                    "pg_97",
                    contentId
                )
            }
        }
    }

    private fun showCopyDialog(url: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("文件链接")
        builder.setMessage(url)
        builder.setPositiveButton("复制链接") { dialog, _ ->
            val clipboardManager: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setText(url)
            ToastUtils.showShort("已成功复制下载链接！")
            dialog.dismiss()
        }
        builder.create().show()
    }

    inner class PDFAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
        SuperBaseQuickAdapter<ZBFile, BaseViewHolder>(
            context,
            smartRefreshLayout,
            R.layout.item_pdf
        ) {
        var context: Context = context

        override fun convert(helper: BaseViewHolder, item: ZBFile) {
            helper.setText(R.id.tv_title, item.title)
            // Every row shows the same teacher name, taken from the intent and not from the item.
            helper.setText(R.id.tv_teacher_name, "老师：" + teacherName)
            // Registers ll_pdf for child clicks so that the activity's item-child listener
            // receives taps on it.
            helper.addOnClickListener(R.id.ll_pdf)
        }
    }
}
