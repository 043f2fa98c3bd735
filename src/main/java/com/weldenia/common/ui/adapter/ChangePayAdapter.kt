/*
 * Binds payment-method rows, each with a checkbox, name and icon, and keeps a single choice. The
 * selection lives in each item's isSelected flag and in the pos field. The pos check runs last, so
 * pos alone decides the checkbox, while the flag only sets the highlighted text colour.
 */
package com.weldenia.common.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.customview.MyCheckBox
import com.weldenia.common.bean.ChangePayResponse
import com.jiuwei.common.R

class ChangePayAdapter constructor(data: List<ChangePayResponse>, var listener: RechargeClickListener): BaseQuickAdapter<ChangePayResponse, BaseViewHolder>(
    R.layout.common_item_change_pay, data) {

    /**
     * Starting at 0 means the first row shows as checked before any click.
     */
    private var pos:Int = 0
    override fun convert(helper: BaseViewHolder, item: ChangePayResponse) {
        val ckb = helper?.getView<MyCheckBox>(R.id.tv_discount_name)
        val tv = helper?.getView<TextView>(R.id.tv_discount_orig)
        if (item.isSelected){
            ckb?.my_checked = R.mipmap.ic_ckb_checked_pay
            ckb?.isChecked = true
            ckb?.setTextColor(ContextCompat.getColor(mContext!!, R.color.star_text_more_color))
        }else{
            ckb?.my_checked = R.mipmap.ic_ckb_unchecked_pay
            ckb?.isChecked= false
            ckb?.complete()
        }

        // This overrides the isSelected branch. For example, an item flagged selected at row 2
        // while pos is 0 is drawn unchecked.
        if (pos == helper?.adapterPosition){
            ckb?.my_checked = R.mipmap.ic_ckb_checked_pay
            ckb?.isChecked = true
            ckb?.complete()
        }else{
            ckb?.my_checked = R.mipmap.ic_ckb_unchecked_pay
            ckb?.isChecked= false
            ckb?.complete()
        }
        // A name equal to this literal gets the first icon, and every other name gets the second.
        if (item.name == "支付宝"){
            Glide.with(mContext!!).load(R.mipmap.icon_qb_zhifubao).into(helper.getView<ImageView>(R.id.iv_discount_img))
        }else{
            Glide.with(mContext!!).load(R.mipmap.icon_qb_weixin).into(helper.getView<ImageView>(R.id.iv_discount_img))
        }
        tv?.text = item.name
        ckb?.setOnClickListener {
            // The old row is cleared before pos is overwritten. Otherwise two rows would stay
            // flagged and the old row would not redraw.
            data[pos].isSelected = false
            notifyItemChanged(pos)

            // The position is read when the click happens, not when the row was bound, so it
            // follows any later reordering.
            pos = helper?.adapterPosition!!
            data[pos].isSelected = true
            notifyItemChanged(pos)
            listener.itemClick(data[pos])
        }

    }

    public interface RechargeClickListener{
        fun itemClick(bean: ChangePayResponse)
    }
}
