/*
 * Shows a capital-control reading as a dashboard gauge with a text grade. While the fragment is
 * started it is registered for the sticky ZBFWChangeEvent, so it gets the latest event on each
 * onStart and any later posts until onStop. The callback reads the first data item of the first
 * list entry and uses its last ZiJinKongPan entry.
 */
package com.mimelin.qkz.optional.activity.detail;

import LIGHTINGPHP.Lightingphp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mimelin.qkz.mylibrary.common.event.ZBFWChangeEvent;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailCapitalControlBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CapitalControlFragment extends Fragment {

    private FragmentMarketOneDetailCapitalControlBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailCapitalControlBinding.inflate(inflater);
        binding.marketOneDetailCapitalControlMdashboard.setBackgroundDrawableId(R.mipmap.chh);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onJsfwZbjsfwCallback(ZBFWChangeEvent event) {
        // Both empty-list checks return before get(0) is called, which leaves the gauge and the
        // label as they were.
        if (Utils.isEmpty(event.getDataList()))
            return;
        if (Utils.isEmpty(event.getDataList().get(0).getDataOrBuilderList()))
            return;
        Lightingphp.ZhiBiaoFuWuData data = event.getDataList().get(0).getData(0);
        // Returns when there is no ZiJinKongPan entry.
        if (Utils.isEmpty(data.getZiJinKongPanList()))
            return;
        // The last entry of the list is the one shown.
        Lightingphp.ZhiBiaoZiJinKongPan money = data.getZiJinKongPan(data.getZiJinKongPanCount() - 1);
        binding.marketOneDetailCapitalControlMdashboard.setMax(100);
        // getZlkpxs is read on a 0 to 100 scale and cut down to an int, so 72.9 shows as 72.
        binding.marketOneDetailCapitalControlMdashboard.setProgress((int) money.getZlkpxs());
        // The thresholds split 0 to 100 into thirds: 20 gets the first label, 50 the second, and
        // 66.67 or more, such as 80, the third.
        if (money.getZlkpxs() < 33.33f) {
            binding.textView4.setText("无序控盘");
        } else if (money.getZlkpxs() < 66.67f) {
            binding.textView4.setText("平衡控盘");
        } else {
            binding.textView4.setText("高度控盘");
        }
    }

}
