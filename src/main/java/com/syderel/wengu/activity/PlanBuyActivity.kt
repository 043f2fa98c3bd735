/*
 * Opens a list page whose bar title comes from the launching intent, and shows a vertical list of
 * plan rows. Callers start it through jumpToCurrentPage. initView reads the title extra, then
 * wires the adapter, layout manager and a 15dp divider, and finally feeds three fixed strings to
 * the adapter.
 */
package com.syderel.wengu.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.widget.divider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.wengu_activity_recyclerview.*

class PlanBuyActivity: CommonBaseActivity() {

    var titleStr: String = ""

    companion object {
        const val TITLE = "title"
        /**
         * Passes the title under the TITLE key that initView reads back.
         */
        fun jumpToCurrentPage(context: Context, title: String){
            val intent = Intent(context, PlanBuyActivity::class.java)
            intent.putExtra(TITLE, title)
            context.startActivity(intent)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.wengu_activity_recyclerview
    }

    override fun initView(intents: Intent) {
        super.initView(intents)
        // Reads from the activity's own intent; a missing extra gives an empty title.
        titleStr = intent.getStringExtra(TITLE) ?: ""
        setBarTitle(titleStr)

        val planBuyListAdapter = PlanBuyListAdapter()
        recyclerView.adapter = planBuyListAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.color_transparent_white)
                .size(SizeUtils.dp2px(15f)).build())

        // Three items yield three rows; convert binds nothing, so each row shows its layout
        // unchanged.
        val planBuyData = arrayListOf("1","2","3")
        planBuyListAdapter.setNewData(planBuyData)
    }

    class PlanBuyListAdapter: BaseQuickAdapter<String , BaseViewHolder>(R.layout.wengu_item_planbuy){
        override fun convert(helper: BaseViewHolder, item: String) {

        }
    }

}
