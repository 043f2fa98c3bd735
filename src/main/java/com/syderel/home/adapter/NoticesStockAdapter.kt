/*
 * Shows announcement items as rows with a cleaned-up title, a formatted date, and the first linked
 * stock's name and change percentage, while hiding the description view. changeData later
 * refreshes those percentages in place from a list of quotes, matching each stock code through
 * selectZhangFuByStockCode, and then redraws every row.
 */
package com.syderel.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.bean.YanBaoResponse
import com.weldenia.common.bean.req.ZhangDieFuBean
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class NoticesStockAdapter (context: Context, smartRefreshLayout: SmartRefreshLayout) :
    SuperBaseQuickAdapter<YanBaoResponse.RepDataXwggGgggListOutputBean, BaseViewHolder>(
        context, smartRefreshLayout, R.layout.home_item_index_stock,
    ) {

    override fun convert(helper: BaseViewHolder, item: YanBaoResponse.RepDataXwggGgggListOutputBean) {
        val increase = helper.getView<TextView>(R.id.tv_market_stock)
        val des = helper.getView<TextView>(R.id.tv_market_des)
        // Clears the remark and percentage first because a recycled row would otherwise keep the
        // previous item's stock when this item has none.
        helper.setText(R.id.tv_market_remark, "")
        increase.text = ""

        helper.setText(R.id.tv_market_title,item.title.replace(" ","").replace("\n",""))
        if (item.ggggStocks!=null&&item.ggggStocks.size>0){
            helper.setText(R.id.tv_market_remark,item.ggggStocks[0].stockName)
            // Negative changes print as they are in green, so -1.234 gives "-1.23%"; zero or
            // positive changes get a plus sign in red, so 0.5 gives "+0.50%".
            if (item.ggggStocks[0].zhangFu<0.0){
                increase.text = String.format("%.2f", item.ggggStocks[0].zhangFu)+"%"
                increase.setTextColor(Color.parseColor("#47B58A"))
            }else{
                increase.text = "+"+String.format("%.2f", item.ggggStocks[0].zhangFu)+"%"
                increase.setTextColor(Color.parseColor("#E72520"))
            }
        }

        // Splits the first eight characters of dateTime into groups of four, two and two joined by
        // hyphens; a shorter string throws.
        val time = item.dateTime.toString().substring(0,4)+"-"+
                item.dateTime.toString().substring(4,6)+"-"+
                item.dateTime.toString().substring(6,8)
        helper.setText(R.id.tv_market_time,time)
        des.visibility=View.GONE
        helper.addOnClickListener(R.id.llContent)
        des.text = item.title.replace(" ","").replace("\n","")

    }

    fun changeData(lis: List<ZhangDieFuBean>){
        data.forEach {
            if (it.ggggStocks!=null&&it.ggggStocks.size>0){
                it.ggggStocks[0].zhangFu=  toExactDouble(selectZhangFuByStockCode(  it.ggggStocks[0].stockCode,lis))
            }
        }
        notifyDataSetChanged()
    }

    // Goes through the decimal string so the float's printed value is kept exactly
    private fun toExactDouble(f: Float): Double {
        return f.toString().toDouble()
    }
    /**
     * Scans the whole list, so with duplicate codes the last match wins; with no match the result
     * is 0.0.
     */
    fun selectZhangFuByStockCode(stockCode: String,lis: List<ZhangDieFuBean>): Float {
        var num = 0.0f
        lis.forEach {
            if (it.stock_code==stockCode){
                num=it.zf
            }
        }
        return num
    }
}
