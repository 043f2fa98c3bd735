/*
 * Shows the videos handed in through the intent as a list, with each row showing a title and a
 * thumbnail, and tapping a row opens the player screen. initView sets the title and the refresh
 * layout, with pull-to-refresh and load-more both switched off. initData then reads the
 * "teacherName", "data" and "contentId" extras, binds the list to PDFAdapter and registers the row
 * click handler. That handler passes the row's url, title, a page key and the content id to
 * VideoPlayActivity.jumpToCurrentPage.
 */
package com.syderel.wengu.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.team.ZBFile
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.vm.TouguViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.wengu_activity_recyclerview.*

class VideoActivity : CommonBaseActivity() {
    override fun isRegisterEvent() = true
    override fun getLayoutRes() = R.layout.wengu_activity_recyclerview

    // These lateinit fields are only assigned in initData, so any read before that throws
    // UninitializedPropertyAccessException.
    private lateinit var teacherName: String
    private lateinit var video: ArrayList<ZBFile>
    private lateinit var contentId: String

    private lateinit var touguViewModel: TouguViewModel
    private lateinit var adapter: PDFAdapter

    override fun initView(intents: Intent) {
        super.initView(intents)
        setBarTitle("特色指标")
        mPageTitle = "特色指标"
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setRefreshHeader(
            MaterialHeader(this).setColorSchemeResources(R.color.swipelayout_progress_color)
        )
        //首次加载初始化刷新布局
        refreshLayout.setEnableRefresh(false)
        //首次加载初始化刷新布局
        refreshLayout.setEnableLoadMore(false)


    }

    override fun initData() {
        super.initData()
        // The !! operators throw a NullPointerException when an extra is missing, so the caller
        // must supply all three extras.
        teacherName = intent.getStringExtra("teacherName")!!
        video = intent.getParcelableArrayListExtra("data")!!
        contentId = intent.getStringExtra("contentId")!!
        anyId = contentId
        recyclerView.layoutManager = LinearLayoutManager(this)

        // The refresh layout is handed to the base adapter together with the row layout
        // item_video.
        adapter = PDFAdapter(this,refreshLayout)
        recyclerView.adapter = adapter
        adapter.setNewData(video)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val zbFile = adapter.data[position] as ZBFile
            when (view.id) {
                R.id.ll_video -> {
                    // Tab characters are stripped from the url first, so "a\tb" becomes "ab". The
                    // new instance only serves to reach jumpToCurrentPage, which routes with this
                    // activity as context.
                    VideoPlayActivity().jumpToCurrentPage(
                        this,
                        zbFile.url.replace("\t", ""),
                        zbFile.title,
                        "pg_97",
                        contentId
                    )
                }

            }
        }
    }

    override fun getPageKey(): String {
        return "pg_96"
    }

    inner class PDFAdapter ( var context:Context,
      smartRefreshLayout: SmartRefreshLayout
    ): SuperBaseQuickAdapter<ZBFile, BaseViewHolder>(context,smartRefreshLayout,R.layout.item_video) {
        override fun convert(helper: BaseViewHolder, item: ZBFile) {
            helper.setText(R.id.tv_video,item.title)
            // If the image cannot be loaded, icon_not_image is shown in its place.
            Glide.with(mContext)
                .load(item.image)
                .error(R.mipmap.icon_not_image)
                .into(helper.getView<ImageView>(R.id.iv_video))
            // Registering ll_video as a child click target is what makes the listener in initData
            // fire for it.
            helper.addOnClickListener(R.id.ll_video)

        }

    }

}
