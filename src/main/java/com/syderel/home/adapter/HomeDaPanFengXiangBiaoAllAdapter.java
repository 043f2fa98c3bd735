/*
 * Binds a list of HomeDaPanDataBean items into two row layouts inside a BaseMultiItemQuickAdapter:
 * type 0 rows use home_item_dapanzaopan_all and type 1 rows use home_item_dapanzaopan_top, and the
 * library picks the type from each bean. For each bound row, convert fills the tag, text and
 * summary views, picks an icon and background from tag_id, and marks one child view as clickable.
 * Those taps go to the item-child click listener that the owner sets on the adapter; the adapter
 * itself handles no taps.
 */
package com.syderel.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syderel.home.R;
import com.weldenia.common.bean.req.HomeDaPanDataBean;
import com.weldenia.common.util.LogCheckLookUtil;
import com.weldenia.common.widget.CircleImageView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeDaPanFengXiangBiaoAllAdapter extends BaseMultiItemQuickAdapter<HomeDaPanDataBean, BaseViewHolder> {

    /**
     * Used for Glide requests and, in type 1 rows, for resolving color resources.
     */
    Context context;

    public HomeDaPanFengXiangBiaoAllAdapter(Context context, List<HomeDaPanDataBean> data) {
        super(data);
        // Maps view type 0 to the full-row layout and type 1 to the top-row layout; convert
        // switches on the same two numbers.
        addItemType(0, R.layout.home_item_dapanzaopan_all);
        addItemType(1, R.layout.home_item_dapanzaopan_top);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDaPanDataBean item) {
        // Logs the whole bean on every bind, so it runs each time a row scrolls into view.
        LogCheckLookUtil.d("-----------", "---------首页大盘数据------item-----------" + item.toString());
        switch (helper.getItemViewType()) {
            case 0:
                // An empty or null tag clears both title and subtitle, because a reused holder may
                // still show text from an earlier row; otherwise the same tag fills both views.
                if (TextUtils.isEmpty(item.tag)) {
                    helper.setText(R.id.homemiddleallitemtitle, "");
                    helper.setText(R.id.homeallitemsubtitle, "");
                } else {
                    helper.setText(R.id.homemiddleallitemtitle, item.tag + "");
                    helper.setText(R.id.homeallitemsubtitle, item.tag + "");
                }
                if (TextUtils.isEmpty(item.info)) {
                    helper.setText(R.id.homemiddleallitemcontext, "");
                } else {
                    helper.setText(R.id.homemiddleallitemcontext, item.info + "");
                }
                CircleImageView circleImageViewdp = helper.getView(R.id.homeitemdapanallcvHead);
                LinearLayout homedapanlayout = helper.getView(R.id.homedapanlayout);
                // tag_id is a boxed value, checked for null before the == comparisons unbox it; 42
                // and 22 each pick their own icon and background, and Glide uses the same image as
                // its error fallback.
                if (item.tag_id != null) {

                    if (item.tag_id == 42){
                        Glide.with(context).load(R.mipmap.home_dapan_ic_dp1).error(R.mipmap.home_dapan_ic_dp1).fitCenter().into(circleImageViewdp);
                        homedapanlayout.setBackgroundResource(R.mipmap.home_dapan_bg_dp);
                    }else if (item.tag_id == 22){
                        Glide.with(context).load(R.mipmap.home_dapan_ic_zp2).error(R.mipmap.home_dapan_ic_zp2).fitCenter().into(circleImageViewdp);
                        homedapanlayout.setBackgroundResource(R.mipmap.home_dapan_bg_dp2);
                    }

                }
                // Marks the whole row layout as a clickable child, so a tap reaches the adapter's
                // item-child click listener with this row's position.
                helper.addOnClickListener(R.id.homedapanlayout);
                break;
            case 1:
                TextView tvTagTitle = helper.getView(R.id.homepagemiddletopitem);
                TextView tvTagSubtitle = helper.getView(R.id.homeitemsubtitle);

                if (TextUtils.isEmpty(item.tag)) {
                    tvTagTitle.setText("");
                    tvTagSubtitle.setText("");
                } else {
                    tvTagTitle.setText("" + item.tag);
                    tvTagSubtitle.setText("" + item.tag);
                }

                if (TextUtils.isEmpty(item.title)) {
                    helper.setText(R.id.homemiddletopitemtitle, "");
                } else {

                    helper.setText(R.id.homemiddletopitemtitle, item.title + "");
                }
                if (TextUtils.isEmpty(item.abstractAd)) {
                    helper.setText(R.id.homemiddletopitemcontext, "");
                } else {
                    // The pattern strips every whitespace character: \s* also matches empty gaps,
                    // but replacing those with nothing changes nothing, so for example "a b\nc"
                    // becomes "abc".
                    Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
                    Matcher matcher = pattern.matcher(item.abstractAd);
                    // The stripped text is written back into the bean, so later binds of the same
                    // item start from the already stripped value.
                    item.abstractAd = matcher.replaceAll("");
                    helper.setText(R.id.homemiddletopitemcontext, item.abstractAd + "");
                }
                LinearLayout getlayout = helper.getView(R.id.dapanrightbg);
                ImageView circleImageView = helper.getView(R.id.homeitemdapancvHead);
                if (item.tag_id != null) {
                    if (item.tag_id == 42){
                        getlayout.setBackgroundResource(R.mipmap.home_dapan_bg_dp_top1);
                        Glide.with(context).load(R.mipmap.home_dapan_bg_icon_top1).error(R.mipmap.home_dapan_bg_icon_top1).fitCenter().into(circleImageView);
                        // Only the subtitle color changes with tag_id: star_red_text_color for 42
                        // and color_3886FF for 22.
                        tvTagSubtitle.setTextColor(context.getResources().getColor(R.color.star_red_text_color));
                    }else if (item.tag_id == 22){
                        getlayout.setBackgroundResource(R.mipmap.home_dapan_bg_dp_top2);
                        Glide.with(context).load(R.mipmap.home_dapan_bg_icon_top2).error(R.mipmap.home_dapan_bg_icon_top2).fitCenter().into(circleImageView);
                        tvTagSubtitle.setTextColor(context.getResources().getColor(R.color.color_3886FF));
                    }
                }
                // In top rows the tap target is topmylinear rather than the whole row.
                helper.addOnClickListener(R.id.topmylinear);
                break;

        }
    }
}
