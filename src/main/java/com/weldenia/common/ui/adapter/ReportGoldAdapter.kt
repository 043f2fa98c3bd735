/*
 * Binds product rows showing day_round, tape_price and real_price, with a checkbox for a single
 * choice. The choice is tracked by each item's isSelected flag and the pos field. pos is checked
 * last and alone decides the checkbox, and a click moves the choice and notifies the listener.
 */
package com.weldenia.common.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.customview.MyCheckBox
import com.weldenia.common.bean.ProductContralResponse
import com.jiuwei.common.R

class ReportGoldAdapter constructor(data: List<ProductContralResponse.ResultBean>, var listener: RechargeClickListener): BaseQuickAdapter<ProductContralResponse.ResultBean, BaseViewHolder>(
    R.layout.common_item_report_gold, data) {

    /**
     * Starting at 1 shows the second row as checked before any click.
     */
    private var pos:Int = 1
    override fun convert(helper: BaseViewHolder, item: ProductContralResponse.ResultBean) {
        val ckb = helper?.getView<MyCheckBox>(R.id.tv_discount_name)
        val tv = helper?.getView<TextView>(R.id.tv_discount_orig)
        val tv1 = helper?.getView<TextView>(R.id.tv_discount_prices)
        val tv2 = helper?.getView<TextView>(R.id.tv_discount_count_prices)
        if (item.isSelected){
            ckb?.my_checked = R.mipmap.ic_ckb_checked_pay
            ckb?.isChecked = true
            ckb?.setTextColor(ContextCompat.getColor(mContext!!, R.color.star_text_more_color))
        }else{
            ckb?.my_checked = R.mipmap.ic_ckb_unchecked_pay
            ckb?.isChecked= false
            ckb?.complete()
        }
        // Rows whose position equals pos are checked whatever their flag says, and all other rows
        // are unchecked.
        if (pos == helper?.adapterPosition){
            ckb?.my_checked = R.mipmap.ic_ckb_checked_pay
            ckb?.isChecked = true
            ckb?.complete()
        }else{
            ckb?.my_checked = R.mipmap.ic_ckb_unchecked_pay
            ckb?.isChecked= false
            ckb?.complete()
        }
        tv?.text = item.day_round
        // The prices are numbers, so they are converted to text before display.
        tv1?.text = item.tape_price.toString()
        tv2?.text = item.real_price.toString()
        ckb?.setOnClickListener {
            // pos starts at 1, so with a one-item list data[1] would be out of range. The guard
            // skips clearing in that case.
            if (pos < data.size) {
                data[pos].isSelected = false
                notifyItemChanged(pos)
            }
            // The position is read when the click happens, and only that row is flagged before the
            // listener receives it.
            pos = helper?.adapterPosition!!
            data[pos].isSelected = true
            notifyItemChanged(pos)
            listener.itemClick(data[pos])
        }

    }

    public interface RechargeClickListener{
        fun itemClick(bean: ProductContralResponse.ResultBean)
    }
}
