package com.weldenia.common.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.customview.MyCheckBox
import com.weldenia.common.bean.CouponListResponse
import com.jiuwei.common.R

/**
 * Binds coupon rows with a checkbox and name, using the same single-choice scheme as the payment
 * list. The item's isSelected flag sets the text colour, and pos, checked afterwards, decides the
 * checkbox. A click moves the selection and reports the chosen coupon to the listener.
 */
class CouponAdapter constructor(data: List<CouponListResponse>,mpos:Int, var listener: RechargeClickListener): BaseQuickAdapter<CouponListResponse, BaseViewHolder>(
    R.layout.common_item_coupon_item, data) {

    /**
     * mpos is one-based: 3 gives pos 2, and both 0 and 1 give pos 0.
     */
    private var pos:Int = if (mpos == 0) 0 else mpos - 1
    override fun convert(helper: BaseViewHolder, item: CouponListResponse) {
        val ckb = helper?.getView<MyCheckBox>(R.id.tv_discount_name)
        val tv = helper?.getView<TextView>(R.id.tv_discount_orig)
        // A null isSelected throws here because of the non-null assertion.
        if (item?.isSelected!!){
            ckb?.my_checked = R.mipmap.ic_ckb_checked_pay
            ckb?.isChecked = true
            ckb?.setTextColor(ContextCompat.getColor(mContext!!, R.color.star_text_more_color))
        }else{
            ckb?.my_checked = R.mipmap.ic_ckb_unchecked_pay
            ckb?.isChecked= false
            ckb?.complete()
        }

        if (pos == helper?.adapterPosition){
            ckb?.my_checked = R.mipmap.ic_ckb_checked_pay
            ckb?.isChecked = true
            ckb?.complete()
        }else{
            ckb?.my_checked = R.mipmap.ic_ckb_unchecked_pay
            ckb?.isChecked= false
            ckb?.complete()
        }
        // Coupons whose name contains "不使用" are drawn in black and all others in colorTabNum. The
        // text itself is the same in both branches.
        if (item.couponName.contains("不使用")){
            tv?.text = item.couponName.toString()
            tv?.setTextColor(ContextCompat.getColor(mContext!!, R.color.black))
        }else{
            tv?.text = item.couponName.toString()
            tv?.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorTabNum))
        }

        ckb?.setOnClickListener {
            // The previous row is cleared and redrawn first, then the clicked row becomes pos, is
            // flagged, redrawn and passed to the listener.
            data[pos].isSelected = false
            notifyItemChanged(pos)

            pos = helper?.adapterPosition!!
            data[pos].isSelected = true
            notifyItemChanged(pos)
            listener.itemClick(data[pos])
        }

    }

    public interface RechargeClickListener{
        fun itemClick(bean: CouponListResponse)
    }
}
