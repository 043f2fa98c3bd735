/*
 * Binds each tag string into a SuperTextView and styles it by type: 1 gives red text with a pale
 * fill and matching border, and any other value gives grey text on white with a light grey border.
 */
package com.weldenia.common.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.jiuwei.common.R

class TeacherTagAdapter(data: List<String>,var type:Int = 0) :BaseQuickAdapter<String,BaseViewHolder>(R.layout.common_item_teacher_tag,data){
    override fun convert(helper: BaseViewHolder, item: String) {
        val tv    =helper.getView<SuperTextView>(R.id.tv_tag_name)
        tv.text  =item
        // type is a public var read on each bind, so changing it restyles only rows bound
        // afterwards.
        if(type ==  1) {
            tv.setTextColor(Color.parseColor("#F43737"))
            tv.setStrokeColor(Color.parseColor("#FFE7D1"))
            tv.setSolid(Color.parseColor("#FFE7D1"))
        }else{
            tv.setTextColor(Color.parseColor("#FFA3A3A3"))
            tv.setStrokeColor(Color.parseColor("#FFD8D8D8"))
            tv.setSolid(Color.parseColor("#FFFFFF"))
        }
     }
}
