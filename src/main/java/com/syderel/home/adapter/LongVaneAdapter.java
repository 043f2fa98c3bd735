/*
 * Shows LongVaneListResponseBean entries in a RecyclerView, one home_item_long_vane row each, with
 * a course image and brief text. When a row is tapped, the adapter passes that row's bean to the
 * RechargeClickListener given at construction.
 */
package com.syderel.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderel.home.R;
import com.weldenia.common.bean.LongVaneListResponseBean;
import com.weldenia.common.widget.RoundImageView;

import java.util.List;

public class LongVaneAdapter extends RecyclerView.Adapter<LongVaneAdapter.RechargeHolder> {

    private Context context;
    /**
     * Kept by reference, so the row count follows changes to this list, but the owner still has to
     * notify the adapter for RecyclerView to redraw.
     */
    private List<LongVaneListResponseBean> longVaneList;
    private RechargeClickListener listener;

    public LongVaneAdapter(Context context, List<LongVaneListResponseBean> longVaneList, RechargeClickListener listener) {
        this.context = context;
        this.longVaneList = longVaneList;
        this.listener = listener;
    }

    @Override
    public RechargeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RechargeHolder(LayoutInflater.from(context).inflate(R.layout.home_item_long_vane, parent, false));
    }

    @Override
    public int getItemCount() {
        return longVaneList.size();
    }

    @Override
    public void onBindViewHolder(RechargeHolder holder, int position) {
        LongVaneListResponseBean bean = longVaneList.get(position);

        // Glide shows icon_not_image when the course image fails to load.
        Glide.with(context).load(bean.getCourseImage())
                .error(R.mipmap.icon_not_image)
                .into(holder.iv_course_img);

        // Removes only plain space characters from the brief; tabs and line breaks stay.
        // getCourseBrief must not return null here.
        holder.tv_long_des.setText(bean.getCourseBrief().replaceAll(" ",""));

        // The lambda captures this bean, so the listener gets the item that was bound to the row,
        // not one looked up at tap time.
        holder.itemView.setOnClickListener(v -> listener.itemClick(bean));
    }

    class RechargeHolder extends RecyclerView.ViewHolder {

        TextView tv_long_des;
        RoundImageView iv_course_img;

        RechargeHolder(View itemView) {
            super(itemView);

            tv_long_des = itemView.findViewById(R.id.tv_long_des);
            iv_course_img = itemView.findViewById(R.id.iv_course_img);
        }
    }

    public interface RechargeClickListener {

        void itemClick(LongVaneListResponseBean bean);

    }
}
