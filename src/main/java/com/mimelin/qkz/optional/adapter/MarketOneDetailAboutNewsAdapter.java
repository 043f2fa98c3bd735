/*
 * Shows related articles as rows with the author's logo, name, label, title and abstract, and
 * opens the article's detail URL when a row is tapped. The list is swapped with setDataList, which
 * does not redraw, or with refresh, which also calls notifyDataSetChanged. A null list counts as
 * empty.
 */
package com.mimelin.qkz.optional.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.weldenia.common.bean.StockArticleBean;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.databinding.MarketOneDetailAboutNewsItemBinding;

import java.util.List;
import java.util.Objects;

public class MarketOneDetailAboutNewsAdapter extends BaseAdapter {
    private Context mContext;
    public List<StockArticleBean> mDataList;

    public MarketOneDetailAboutNewsAdapter(Context context, List<StockArticleBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    public void setDataList(List<StockArticleBean> dataList) {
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
        // Read before the null check below. A null entry still gets a row, but its views keep what
        // a recycled row last showed, including the old click listener.
        StockArticleBean stockArticleBean = mDataList.get(position);

        MarketOneDetailAboutNewsItemBinding binding = null;
        // Inflates once per new row and keeps the binding in the view's tag, so recycled rows
        // fetch it back instead of inflating again.
        if (convertView == null) {
            binding = MarketOneDetailAboutNewsItemBinding.inflate(LayoutInflater.from(mContext));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (MarketOneDetailAboutNewsItemBinding) convertView.getTag();
        }

        if (stockArticleBean != null) {
            // requireNonNull throws NullPointerException when the teacher is missing, and the
            // later getTeacher() calls rely on that check. Glide shows the default image while
            // loading and when the load fails.
            Glide.with(mContext)
                    .load(Objects.requireNonNull(stockArticleBean.getTeacher()).getTeacher_logo())
                    .error(R.mipmap.img_short_default)
                    .placeholder(R.mipmap.img_short_default)
                    .into(binding.ivTeacherLogo);
            binding.tvTeacherName.setText(stockArticleBean.getTeacher().getTeacher_name());
            binding.tvUserLabal.setText(stockArticleBean.getTeacher().getUser_label());
            binding.tvTitle.setText(stockArticleBean.getTitle());
            binding.tvAbstract.setText(stockArticleBean.getAbstract());

            // The listener is replaced on every bind, so it captures the bean of the current
            // position and not that of the row's earlier use.
            binding.rlItemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/common/WelcomeActivity")
                            .withString("url", stockArticleBean.getDetail_url()).withString("title", "文章详情")
                            .navigation(v.getContext());
                }
            });
        }

        return convertView;
    }

    //刷新数据
    public void refresh(List<StockArticleBean> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }
}
