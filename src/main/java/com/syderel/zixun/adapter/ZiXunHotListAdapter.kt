/*
 * Renders each article row of a hot list: the teacher avatar is loaded with Glide, the name, title
 * and abstract are set, a horizontal tag list is built from the comma-separated label string, the
 * time is reformatted, the counts are shown and the praise icon is picked. Rows are recycled, so
 * each optional field is reset in its empty branch so that it does not show what a previous
 * article set. Clicks on the content area and the praise area are registered as child clicks,
 * which lets the adapter's listener tell opening an article apart from liking it.
 */
package com.syderel.zixun.adapter

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.zixun.R
import com.weldenia.common.bean.ZiXunInfoResp
import com.weldenia.common.ui.adapter.SuperBaseQuickAdapter
import com.weldenia.common.ui.adapter.TeacherTagAdapter
import com.weldenia.common.widget.CircleImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.text.SimpleDateFormat

class ZiXunHotListAdapter(context: Context, smartRefreshLayout: SmartRefreshLayout) :
    SuperBaseQuickAdapter<ZiXunInfoResp.Article, BaseViewHolder>(
        context,
        smartRefreshLayout,
        R.layout.zixun_item_zixun_dujia_hot
    ) {
    override fun convert(helper: BaseViewHolder, item: ZiXunInfoResp.Article) {
        val head = helper.getView<CircleImageView>(R.id.iv_avatar)
        val rvTeacherTag = helper.getView<RecyclerView>(R.id.rv_teacher_tag)
        if (!item.teacher_logo.isNullOrEmpty()) {
            Glide.with(mContext)
                .load(item.teacher_logo)
                .error(R.mipmap.ic_default_avatar)
                .fitCenter()
                .into(head)
        } else {
            // Clears any pending or earlier image so that a recycled row without a logo does not
            // keep another teacher's avatar.
            Glide.with(mContext).clear(head)
        }
        helper.setText(
            R.id.tv_name,
            SpanUtils().append(item.teacher_name + " ")
                .create()
        )
        helper.setText(R.id.tv_title, item.title)
        // Drops the previous row's tag adapter first, so when user_label is null no stale tags
        // remain.
        rvTeacherTag.adapter = null
        // Splits on either an ASCII comma or a full-width comma. For example, "a，b,c" gives three
        // tags.
        item.user_label?.split(Regex(",|，"))?.let {
            if (it.isNotEmpty()){
                rvTeacherTag.layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                rvTeacherTag.adapter = TeacherTagAdapter(it.toMutableList())
            }
        }

        // Parses the stored time with seconds and writes it back out with minutes only, so ":15"
        // seconds are dropped. An empty string clears the text instead.
        if (item.timer_date.isNotEmpty()) {
            helper.setText(
                R.id.tv_ask_time_bottom,
                TimeUtils.date2String(
                    TimeUtils.string2Date(item.timer_date, SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                    SimpleDateFormat("yyyy-MM-dd HH:mm")
                )
            )
        } else {
            helper.setText(R.id.tv_ask_time_bottom, "")
        }
        helper.getView<TextView>(R.id.tv_content_des).text = item.abstractX
        helper.setText(R.id.tv_comment, item.comment_num.toString())
        helper.setText(R.id.tv_praise, item.like_num.toString())
        // Only the value 1 shows the liked icon; any other value shows the unliked one.
        if (item.is_praise==1){
            helper.setImageResource(R.id.iv_praise,R.mipmap.ic_like)
        }else{
            helper.setImageResource(R.id.iv_praise,R.mipmap.ic_unlike)
        }
        // Child-click registration routes taps on these two views to the adapter's item-child
        // click listener rather than to the whole-item click.
        helper.addOnClickListener(R.id.llContent)
        helper.addOnClickListener(R.id.ll_praise)
    }

}
