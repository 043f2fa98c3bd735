/*
 * Binds one ZhenGuStartRankListBean row: a rank image by position, the name and code, the score
 * with a 分 suffix, and the change value as a signed percentage colored by its sign.
 */
package com.mimelin.qkz.optional.activity.fragment

import android.graphics.Color
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.bean.ZhenGuStartRankListBean

class ZhenGuStartRankListAdapter : BaseQuickAdapter<ZhenGuStartRankListBean, BaseViewHolder>(R.layout.market_fragment_zhengustartrank_list_itme) {

    override fun convert(helper: BaseViewHolder, item: ZhenGuStartRankListBean) {
        // Only the first three rows show a rank image here; other rows clear it.
        when (helper.adapterPosition) {
            0 -> {
                helper.setImageResource(R.id.ivRank,R.mipmap.ic_rank_no1)
            }
            1 -> {
                helper.setImageResource(R.id.ivRank,R.mipmap.ic_rank_no2)
            }
            2 -> {
                helper.setImageResource(R.id.ivRank,R.mipmap.ic_rank_no3)
            }
            else -> {
                // Resource 0 removes any image a recycled holder still shows from an earlier
                // top-three row.
                helper.setImageResource(R.id.ivRank,0)
            }
        }
        helper.setText(R.id.tvName,item.stock_name)
        helper.setText(R.id.tvCode,item.stock_code)
        helper.setText(R.id.tvScore,"${item.score}分")
        // The sign is read from the formatted text: a value such as -1.234 already contains "-"
        // and is shown as is with % in #47B58A, while 0 or any positive value gets a leading + and
        // #E72520.
        var zhangdie = NumberUtils.format(item.zhangDieFu,2)
        if (zhangdie.contains("-")) {
            helper.setText(R.id.tvZhangDieFu,NumberUtils.format(item.zhangDieFu,2) + "%")
            helper.setTextColor(R.id.tvZhangDieFu, Color.parseColor("#47B58A"))
        } else {
            helper.setText(R.id.tvZhangDieFu,"+" + NumberUtils.format(item.zhangDieFu,2) + "%")
            helper.setTextColor(R.id.tvZhangDieFu, Color.parseColor("#E72520"))
        }
    }

}
