package com.syderel.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderel.home.R;
import com.github.customview.MyTextView;
import com.weldenia.common.bean.app.BannerAndIcon;
import com.weldenia.common.bean.app.Icon;

import java.util.List;

/***
 * 首页类目子分类的适配器
 **/
public class IconAdapter extends RecyclerView.Adapter<IconAdapter.EntranceViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<Icon> homeEntrances;
    private List<Icon> mDatas;
    private List<BannerAndIcon> icons;
    private int mMsgCount;
    private RechargeClickListener listener;


    /**
     * homeEntrances and mDatas hold the same list reference. The count comes from mDatas and
     * binding reads homeEntrances, so both must keep pointing at one list.
     */
    public IconAdapter(Context context, List<Icon> homeEntrances, List<BannerAndIcon> icons, RechargeClickListener listener) {
        mContext = context;
        this.homeEntrances = homeEntrances;
        this.mDatas = homeEntrances;
        this.icons = icons;
        mLayoutInflater = LayoutInflater.from(context);
        this.listener = listener;
    }


    @Override
    public EntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the XML root layout params are dropped, so the holder constructor
        // sets the row's size itself.
        View view = mLayoutInflater.inflate(R.layout.home_item_class_icon, null);
        return new EntranceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EntranceViewHolder holder, int position) {

        Icon home_dataBean = homeEntrances.get(position);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_default_home_avatar);
        // 标题
        holder.proName.setText(home_dataBean.getTitle());
        // When icons is given, the picture comes from the BannerAndIcon whose position string
        // equals this row index, e.g. "3" for row 3. If none match, nothing is loaded for the row.
        // If several match, the last load into the view wins.
        if (!StringUtils.isEmpty(home_dataBean.getPic())) {
            if (icons != null) {
                for (int i = 0; i < icons.size(); i++) {
                    BannerAndIcon iconBean = icons.get(i);
                    if (String.valueOf(position).equals(iconBean.getPosition())) {
                        Glide.with(mContext).load(iconBean.getPic()).error(R.mipmap.ic_default_home_avatar).apply(options).into(holder
                                .imgCircleUrl);
                    }
                }
            } else {
                Glide.with(mContext).load(home_dataBean.getPic()).error(R.mipmap.ic_default_home_avatar).apply(options).into(holder.imgCircleUrl);
            }
        } else {
            // An empty pic always shows the default avatar, even when icons is given.
            Glide.with(mContext).load(R.mipmap.ic_default_home_avatar).into(holder.imgCircleUrl);
        }

        // 小红点消息数量UI
        if ("ic_xxzx".equals(home_dataBean.getCode())) {
            if (mMsgCount > 0) {
                holder.tvTypeImg.setVisibility(View.VISIBLE);
                if (mMsgCount > 99) {
                    holder.tvTypeImg.setText("99+");
                } else {
                    holder.tvTypeImg.setText(mMsgCount + "");
                }
            } else {
                holder.tvTypeImg.setVisibility(View.GONE);
            }
        } else {
            holder.tvTypeImg.setVisibility(View.GONE);
        }

        // listener is called without a null check, so it must be non-null.
        holder.itemView.setOnClickListener(v -> listener.itemClick(home_dataBean));

    }

    /***
     * 消息数量，小红点
     **/
    public void setMsgCount(int msgcount) {
        // All rows are rebound because the badge row is not tracked separately.
        mMsgCount = msgcount;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mDatas != null) {
            return mDatas.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class EntranceViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgCircleUrl;
        private TextView proName;
        private MyTextView tvTypeImg;

        public EntranceViewHolder(View itemView) {
            super(itemView);
            imgCircleUrl = itemView.findViewById(R.id.imgCircleUrl);
            proName = itemView.findViewById(R.id.proName);
            tvTypeImg = itemView.findViewById(R.id.tv_type_img);
            // The row height is the screen width divided by 4.5, e.g. 1080 px gives 240 px. A
            // width of -1 is MATCH_PARENT.
            float itemWidth = mContext.getResources().getDisplayMetrics().widthPixels / 4.5f;
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) itemWidth));
        }
    }


    public interface RechargeClickListener {
        void itemClick(Icon homeEntrances);
    }
}
