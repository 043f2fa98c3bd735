/*
 * Binds each news item's title, start time and content into a market list row and reports taps on
 * the row container and the description text; changeData swaps one item and redraws only that row.
 */
package com.syderel.home.adapter

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.bean.NewsInformationBean
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class IndexBigMarketAdapter (context: Context, smartRefreshLayout: SmartRefreshLayout) :
    SuperBaseQuickAdapter<NewsInformationBean, BaseViewHolder>(
        context, smartRefreshLayout, R.layout.home_item_index_big_market,
    ) {

    override fun convert(helper: BaseViewHolder, item: NewsInformationBean) {
        val des = helper.getView<TextView>(R.id.tv_market_des)

        helper.setText(R.id.tv_market_title,item.title)
        helper.setText(R.id.tv_market_time,item.start_time)
        des.text = item.content
        helper.addOnClickListener(R.id.llContent,R.id.tv_market_des)

    }

    /**
     * Overwrites the backing list entry at position, so position must be within the current data
     * size or the assignment fails.
     */
    fun changeData(position: Int, data: NewsInformationBean) {
        getData()[position] = data
        notifyItemChanged(position)
    }
}
