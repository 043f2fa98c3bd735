/*
 * Shows a list of hot-sale plan rows, each holding a nested list that can be expanded or
 * collapsed. initView sets up the outer RecyclerView with a 15dp divider and three items. For each
 * bound row, the outer adapter builds a fresh inner adapter with three items and ties a click on
 * the expand bar to the inner list's visibility. The label text and arrow icon are always set from
 * that visibility, so they stay in step with it.
 */
package com.syderel.wengu.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.util.setVisible
import com.weldenia.common.widget.divider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.wengu_activity_recyclerview.*

class PlanHotBuyActivity: CommonBaseActivity() {

    companion object {
        /**
         * Needs no extras; the page's title is fixed in initView.
         */
        fun jumpToCurrentPage(context: Context){
            val intent = Intent(context, PlanHotBuyActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.wengu_activity_recyclerview
    }

    override fun initView(intents: Intent) {
        setBarTitle("火热抢购")
        val planHotBuyListAdapter = PlanHotBuyListAdapter()
        recyclerView.adapter = planHotBuyListAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.color_transparent_white)
                .size(SizeUtils.dp2px(15f)).build())

        val planHotBuyData = arrayListOf("1","2","3")
        planHotBuyListAdapter.setNewData(planHotBuyData)
    }

    class PlanHotBuyListAdapter: BaseQuickAdapter<String , BaseViewHolder>(R.layout.wengu_item_planbuyhot){
        override fun convert(helper: BaseViewHolder, item: String) {
            val llExpand = helper.getView<LinearLayout>(R.id.llExpand)
            val tvExpand = helper.getView<TextView>(R.id.tvExpand)
            val ivExpand = helper.getView<ImageView>(R.id.ivExpand)
            val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)

            // A new inner adapter and layout manager replace the previous ones on every bind, so a
            // recycled row starts with fresh inner data.
            val planHotBuyExpandListAdapter = PlanHotBuyExpandListAdapter()
            recyclerView.adapter = planHotBuyExpandListAdapter
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            // Rows are recycled, so without this check each rebind would add another divider to
            // the same inner list and the gaps would grow.
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mContext)
                    .colorResId(R.color.color_transparent_white)
                    .size(SizeUtils.dp2px(15f)).build())
            val planHotBuyExpandData = arrayListOf("1","2","3")
            planHotBuyExpandListAdapter.setNewData(planHotBuyExpandData)

            // Keeps whatever visibility the reused inner list already has and only brings the
            // label and arrow into line with it.
            if (recyclerView.visibility == View.GONE){
                tvExpand.text = "往期计划"
                ivExpand.setImageResource(R.mipmap.ic_xia)
                recyclerView.setVisible(false)
            } else {
                tvExpand.text = "收起"
                ivExpand.setImageResource(R.mipmap.ic_shang)
                recyclerView.setVisible(true)
            }

            // toggles the expanded list of past plans
            llExpand.setOnClickListener {
                // Visibility is read at click time, so each click flips the current state: GONE
                // becomes shown with the collapse label and up arrow, and the reverse.
                if (recyclerView.visibility == View.GONE){
                    tvExpand.text = "收起"
                    ivExpand.setImageResource(R.mipmap.ic_shang)
                    recyclerView.setVisible(true)
                } else {
                    tvExpand.text = "往期计划"
                    ivExpand.setImageResource(R.mipmap.ic_xia)
                    recyclerView.setVisible(false)
                }
            }
        }
    }

    class PlanHotBuyExpandListAdapter: BaseQuickAdapter<String , BaseViewHolder>(R.layout.wengu_item_planbuyhot_expand){
        override fun convert(helper: BaseViewHolder, item: String) {

        }
    }

}
