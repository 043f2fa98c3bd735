/*
 * Builds each Year row in code as five equal-width, centered TextViews and fills them by position;
 * the last cell carries the tv_detail id and is registered for child clicks.
 */
package com.syderel.wengu.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.team.Year

/**
 * Year-pool rows from rank 4 on: rank, name, code, change and a "详情" cell (tv_detail) that the
 * fragment listens to.
 */
class YearAdapter(context: Context?) : BaseQuickAdapter<Year, BaseViewHolder>(0) {
    /**
     * The superclass gets layout id 0, so rows are created here rather than inflated.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val row = LinearLayout(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 12dp in pixels, e.g. 24 at density 2.0 and 33 at 2.75, truncated by toInt.
        val pad = (12 * parent.resources.displayMetrics.density).toInt()
        row.setPadding(pad, pad, pad, pad)
        repeat(5) {
            row.addView(TextView(parent.context).apply { gravity = Gravity.CENTER }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        row.getChildAt(4).id = R.id.tv_detail
        return createBaseViewHolder(row)
    }

    override fun convert(helper: BaseViewHolder, item: Year) {
        val row = helper.itemView as ViewGroup
        // The five strings go to children 0 to 4 in order, so the list and the cell count must
        // stay equal; fluctuation_range "3.2" shows as "3.2%".
        listOf("${item.num}", item.stock_name, item.stock_code, item.fluctuation_range + "%", "详情")
            .forEachIndexed { i, s -> (row.getChildAt(i) as TextView).text = s }
        helper.addOnClickListener(R.id.tv_detail)
    }
}
