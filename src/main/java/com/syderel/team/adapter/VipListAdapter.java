/*
 * Shows a list of Icon entries, each row with the icon's title and its picture loaded by Glide,
 * and passes a tap on a row to the RechargeClickListener with that Icon.
 */
package com.syderel.team.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderel.team.R;
import com.weldenia.common.bean.app.Icon;

import java.util.List;

/**
 * Desc :  VIP 图标列表
 */
public class VipListAdapter extends RecyclerView.Adapter<VipListAdapter.SelectedReportsHolder> {

    private Context context;

    /**
     * The caller's list is kept rather than copied, so getItemCount and onBindViewHolder read it
     * directly.
     */
    private List<Icon> products;

    private RechargeClickListener listener;

    public interface RechargeClickListener {
        void itemClick(Icon product);
    }

    public VipListAdapter(Context context, List<Icon> product, RechargeClickListener listener) {
        this.context = context;
        this.products = product;
        this.listener = listener;
    }

    @Override
    public SelectedReportsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedReportsHolder(LayoutInflater.from(context).inflate(R.layout.team_item_vip_list, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedReportsHolder holder, int position) {
        Icon icon = products.get(position);
        holder.ll_follow.setText(icon.getTitle());
        Glide.with(context).load(icon.getPic()).into(holder.imgCircleUrl);
        // The listener receives the Icon bound at this moment; rebinding the holder replaces the
        // click listener.
        holder.itemView.setOnClickListener(view -> {
            listener.itemClick(icon);
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    class SelectedReportsHolder extends RecyclerView.ViewHolder {

        TextView ll_follow;
        ImageView imgCircleUrl;

        SelectedReportsHolder(View itemView) {
            super(itemView);
            ll_follow = itemView.findViewById(R.id.yl_follow);
            imgCircleUrl = itemView.findViewById(R.id.imgCircleUrl);
            // Every row is as wide as its parent and as tall as the screen width divided by 4.5,
            // truncated to int, so a 1080-pixel-wide screen gives 240-pixel rows.
            DisplayMetrics metric =  context.getResources().getDisplayMetrics();
            int width = metric.widthPixels;  // 屏幕宽度（像素）
            itemView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (width / 4.5f)));

        }
    }

}
