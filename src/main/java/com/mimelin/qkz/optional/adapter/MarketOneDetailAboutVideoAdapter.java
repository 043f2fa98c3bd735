/*
 * Lists course videos as rows with the teacher's name, the course title, the start time and an
 * intro image, and opens the course video screen when a row is tapped. setDataList only swaps the
 * list, refresh also redraws, and a null list shows no rows.
 */
package com.mimelin.qkz.optional.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.weldenia.common.bean.StockVideoBean;
import com.weldenia.common.util.dataformat.DateTimeUtils;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.databinding.MarketOneDetailAboutVideoItemBinding;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

public class MarketOneDetailAboutVideoAdapter extends BaseAdapter {
    private Context mContext;
    public List<StockVideoBean> mDataList;

    public MarketOneDetailAboutVideoAdapter(Context context, List<StockVideoBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    public void setDataList(List<StockVideoBean> dataList) {
        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mDataList != null ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fetched before the null check. A null entry leaves the recycled row's earlier texts,
        // image and listener in place.
        StockVideoBean stockVideoBean = mDataList.get(position);

        MarketOneDetailAboutVideoItemBinding binding = null;
        // Inflates only for new rows and keeps the binding in the view's tag, so recycled rows
        // reuse it without inflating again.
        if (convertView == null) {
            binding = MarketOneDetailAboutVideoItemBinding.inflate(LayoutInflater.from(mContext));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (MarketOneDetailAboutVideoItemBinding) convertView.getTag();
        }

        if (stockVideoBean != null) {
            binding.tvVideoTeacherName.setText(stockVideoBean.getTeacherName());
            binding.tvVideoTitle.setText(stockVideoBean.getCourseName());
            // requireNonNull throws when the start time is missing. Otherwise its ISO value is
            // shown as year-month-day hour:minute.
            binding.tvVideoDate.setText(DateTimeUtils.INSTANCE.format(
                    Objects.requireNonNull(stockVideoBean.getBeginTime()).getIso(),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm")));

            // A gray color fills the image view while the intro image loads and when the load
            // fails.
            Glide.with(mContext)
                    .load(stockVideoBean.getIntroduce_url())
                    .error(R.color.color_gray_deep)
                    .placeholder(R.color.color_gray_deep)
                    .into(binding.ivVideoIntro);

            // Passes the teacher id and the video type as ints and the object id as a string. The
            // listener is rebuilt on every bind, so it captures the current bean.
            binding.rlItemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //课程视频
                    ARouter.getInstance().build("/module_team/TeachCourseVideoActivity")
                            .withInt("id", stockVideoBean.getTeacher_id())
                            .withString("objectid", stockVideoBean.getObjectId())
                            .withInt("videoType", stockVideoBean.getVideoType())
                            .navigation(v.getContext());
                }
            });
        }

        return convertView;
    }

    //刷新信息
    public void refresh(List<StockVideoBean> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

}
