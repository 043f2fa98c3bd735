/*
 * Binds purchased-service rows: head image, group name, introduction and end date, plus two
 * buttons that open CommonWebViewActivity pages. The add button passes group_id and the pay button
 * passes productNo, each with the current user's qtg_token. The add button does nothing when
 * group_id is empty, and the pay button does nothing when productNo is not positive. Null text
 * fields are shown as empty strings.
 */
package com.syderel.home.adapter

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.home.R
import com.weldenia.common.HomeMyServiceResBean
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.util.UserLogin

class HomeMyServiceReviewAdapter(
    val context: Context,
    data: MutableList<HomeMyServiceResBean.MyServiceBean>?
) : BaseQuickAdapter<HomeMyServiceResBean.MyServiceBean, BaseViewHolder>(
    R.layout.itemview_home_my_service,
    data
) {

    override fun convert(helper: BaseViewHolder, item: HomeMyServiceResBean.MyServiceBean) {
        if (!item.headImg.isNullOrEmpty()) {
            // A URL without an http or https scheme gets "http:" prepended before loading, so a
            // value beginning with "//" becomes a full http URL.
            if (item.headImg.startsWith("http:") || item.headImg.startsWith("https:")) {
                loadCover(helper.getView(R.id.civ_my_service_head_img), item.headImg, context)
            } else {
                loadCover(helper.getView(R.id.civ_my_service_head_img), "http:${item.headImg}", context)
            }
        } else {
            // Clearing the Glide request first stops an earlier load for this recycled view from
            // replacing the launcher icon.
            val headView = helper.getView<ImageView>(R.id.civ_my_service_head_img)
            Glide.with(context).clear(headView)
            headView.setImageResource(R.mipmap.ic_launcher)
        }
        helper.setText(R.id.tv_my_service_group_name, item.group_name ?: "")
        helper.setText(R.id.tv_my_service_introduce, item.introduce ?: "")
        helper.setText(R.id.tv_my_service_end_date, item.endDate ?: "")
        helper.getView<Button>(R.id.btn_my_service_add).setOnClickListener {
            if (!item.group_id.isNullOrEmpty()) {
                CommonWebViewActivity.jumpToCurrentPage(
                    context,
                    "https://chat-host.example/#/chat_zh/${item.group_id}"
                            + "?App-Type=android&token=${UserLogin.getUserInfo()?.qtg_token}"
                )
            }
        }
        helper.getView<Button>(R.id.btn_my_service_pay).setOnClickListener {
            if (item.productNo > 0) {
                CommonWebViewActivity.jumpToCurrentPage(
                    context,
                    "https://pay-host.example/mp_h5_pay_zh"
                            + "?prodoct_no=${item.productNo}" + "&App-Type=android&token=${UserLogin.getUserInfo()?.qtg_token}"
                )
            }
        }
    }

    /**
     * Sets the launcher icon first, then Glide shows bg_zd as a placeholder while loading and
     * center-crops the result. frame(3000000) asks for the frame at three seconds when the URL
     * points to a video.
     */
    private fun loadCover(imageView: ImageView, url: String, context: Context) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(R.mipmap.ic_launcher)
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().frame(3000000).centerCrop().placeholder(R.mipmap.bg_zd))
            .into(imageView)
    }
}
