/*
 * Shows a list of long-vane courses and opens a player screen for the tapped one. Opening the
 * screen starts an automatic refresh. After one second the refresh listener asks HomeViewModel for
 * the list. The observer on loneVaneListData then builds a new LongVaneAdapter, with this activity
 * as the click listener. A tap comes back through itemClick, which packs the course fields into
 * extras for LongVaneDetailActivity.
 */
package com.syderel.home.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import com.syderel.home.R
import com.syderel.home.adapter.LongVaneAdapter
import com.weldenia.common.bean.LongVaneListResponseBean
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.vm.HomeViewModel
import kotlinx.android.synthetic.main.home_activity_long_vane.*

class LongVaneActivity : CommonBaseActivity(), LongVaneAdapter.RechargeClickListener {
    companion object {

        private const val ID = "id"

        /**
         * 跳转到龙头风向标界面
         */
        fun jumpToCurrentPage(context: Context, id: Int) {
            val intent = Intent(context, LongVaneActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }

        /**
         * 跳转到龙头风向标界面
         */
        fun jumpToCurrentPage(context: Context) {
            val intent = Intent(context, LongVaneActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Compared against 2 by the load-more handler to choose the no-more-data footer.
    private var page = 0
    private var refreshType = false
    override fun getLayoutRes() = R.layout.home_activity_long_vane
    private lateinit var homeViewModel: HomeViewModel
    override fun initView(intents: Intent) {
        setBarTitle("龙头风向标")
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
    }

    override fun initListener() {
        super.initListener()
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.setOnRefreshListener {
            it.layout.postDelayed({
                // 刷新方法
                refreshType = true
                homeViewModel.getLongVaneList()
                // The refresh indicator closes as soon as the request is issued, without waiting
                // for the list to arrive.
                it.finishRefresh()
            }, 1000)
        }
        refreshLayout.setOnLoadMoreListener {
            it.layout.postDelayed({
                // 加载更多
                refreshType = false
                // Once page exceeds 2, the footer shows no more data; otherwise load more stays
                // enabled and just completes.
                if (page > 2) {
                    it.finishLoadMoreWithNoMoreData()
                } else {
                    it.setEnableLoadMore(true)
                    it.finishLoadMore()
                }
            }, 1000)
        }
        homeViewModel.loneVaneListData.observe(this) {
            // A null or empty list keeps the current adapter; each non-empty list replaces the
            // adapter instead of appending to it.
            if (it != null && it.isNotEmpty()) {
                val adapter = LongVaneAdapter(this,it, this)
                rcvLongVane.adapter = adapter
            }
        }
    }

    override fun initData() {
        // Runs the refresh listener above, which performs the first load.
        refreshLayout.autoRefresh() //自动刷新
    }


    override fun itemClick(bean: LongVaneListResponseBean) {
        val intent = Intent(this, LongVaneDetailActivity::class.java)
        intent.putExtra("courseStatus",bean.courseStatus)
        // When wapqudao is "0" this takes the first qiniu url, otherwise the first yzhibo url. An
        // empty list gives a null extra, which the detail screen turns into an empty string.
        intent.putExtra("videoUrl",if(bean.wapqudao=="0")bean.qiniu.firstOrNull()?.url else bean.yzhibo.firstOrNull()?.url)
        intent.putExtra("videoPwd",bean.videoPwd)
        intent.putExtra("title",bean.courseBrief)
        intent.putExtra("id",183)
        startActivity(intent)
    }

    override fun getPageKey() = "pg_53"

    override fun isRegisterEvent() = true

}
