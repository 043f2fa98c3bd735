/*
 * Binds one group card to observable fields. setData copies the redirect url and title, takes up
 * to two labels, and formats the total and today yields with a sign-based colour and the run-day
 * count. A click opens the welcome activity route with the stored url, if one is set. A reused
 * instance keeps its earlier tags when a new entity has fewer labels, because tags are only ever
 * overwritten, never cleared.
 */
package com.mimelin.qkz.optional.viewmodel;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldenia.common.BaseApplication;
import com.mimelin.qkz.mylibrary.base.BaseItemViewModel;
import com.mimelin.qkz.mylibrary.entity.HomeCardLabel;
import com.mimelin.qkz.mylibrary.entity.HomeGroupEntity;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.R;

import java.util.List;

/**
 * 组合条目ItemViewModel
 */
public class OptionalBestGroupItemViewModel extends BaseItemViewModel {

    private static final String TAG = OptionalBestGroupItemViewModel.class.getName();
    //标题
    public ObservableField<String> title = new ObservableField<>();
    //标签1
    public ObservableField<String> tag1 = new ObservableField<>();
    //标签2
    public ObservableField<String> tag2 = new ObservableField<>();
    //总收益
    public ObservableField<String> totalYield = new ObservableField<>();
    //当日收益
    public ObservableField<String> todayYield = new ObservableField<>();
    //总收益颜色
    public ObservableInt totalColor = new ObservableInt();
    //当日收益颜色
    public ObservableInt todayColor = new ObservableInt();
    // 运行天数
    public ObservableField<String> runDays = new ObservableField<>();

    /**
     * Redirect target saved by setData and read by onItemClick; it is null until setData runs.
     */
    private String url;

    public void setData(HomeGroupEntity groupEntity) {
        url = groupEntity.getRedirect_url();
        title.set(groupEntity.getCard_type_name());
        dealTagList(groupEntity.getGroup_labels());
        dealYield(groupEntity);
    }

    /**
     * 处理标签，只显示前两个
     */
    private void dealTagList(List<HomeCardLabel> list) {
        // An empty list returns without clearing tag1 or tag2, and a single label leaves tag2 as
        // it was.
        if (Utils.isEmpty(list))
            return;
        int count = list.size();
        String label1 = list.get(0).getName();
        tag1.set(label1);
        if (count > 1) {
            String label2 = list.get(1).getName();
            tag2.set(label2);
        }
    }

    /**
     * 处理收益率
     */
    private void dealYield(HomeGroupEntity groupEntity) {
        try {
            // Float.valueOf throws for null or non-numeric text, and the catch below turns either
            // case into "--%" in red. Zero counts as a gain and is shown in red.
            float totalPreYield = Float.valueOf(groupEntity.getTotal_yield());
            if (totalPreYield >= 0) {
                totalColor.set(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_red));
            } else {
                totalColor.set(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_green));
            }
            // Float's string form is used, so "3" shows as "3.0%" and "12.50" as "12.5%".
            totalYield.set(totalPreYield + "%");
        } catch (Exception e) {
            totalColor.set(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_red));
            totalYield.set("--%");
            LogUtils.e(TAG, "解析总收益错误 error " + e.getMessage());
        }

        try {
            // Today's yield is parsed in its own try block, so a bad total yield does not stop it
            // from being shown.
            float todayPreYield = Float.valueOf(groupEntity.getToday_yield());
            if (todayPreYield >= 0) {
                todayColor.set(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_red));
            } else {
                todayColor.set(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_green));
            }
            todayYield.set(todayPreYield + "%");
        } catch (Exception e) {
            todayColor.set(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_red));
            todayYield.set("--%");
            LogUtils.e(TAG, "解析总收益错误 error " + e.getMessage());
        }
        runDays.set(groupEntity.getRun_days() + "天");

    }

    /**
     * 跳转
     */
    public void onItemClick(View v) {
        // StringUtils.isEmpty is true for both null and "", so clicks before setData, or with no
        // url, do nothing.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // The url travels as the "url" string extra of the /common/WelcomeActivity route,
        // navigated from the clicked view's context.
        ARouter.getInstance().build("/common/WelcomeActivity").withString("url", url).navigation(v.getContext());
    }

    @Override
    public int getType() {
        return 0;
    }
}
