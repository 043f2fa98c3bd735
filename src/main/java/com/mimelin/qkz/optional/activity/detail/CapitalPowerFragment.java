/*
 * Drives a 0–100 dashboard gauge and a status label from the last ZiJinDongLi entry of a sticky
 * ZBFWChangeEvent. The subscription runs from onStart to onStop, so every restart re-delivers the
 * latest sticky event and redraws the gauge.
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
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailCapitalPowerBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CapitalPowerFragment extends Fragment {
    private FragmentMarketOneDetailCapitalPowerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailCapitalPowerBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here, after onCreateView, means binding already exists when the sticky event
        // is delivered during register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * 资金动力
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onJsfwZbjsfwCallback(ZBFWChangeEvent event){
        if (Utils.isEmpty(event.getDataList())) {
            return;
        }

        List<Lightingphp.ZhiBiaoFuWuOutput> dataList = event.getDataList();
        // getData(0) below needs at least one record in the first output.
        if (Utils.isEmpty(dataList.get(0).getDataOrBuilderList())) {
            return;
        }

        Lightingphp.ZhiBiaoFuWuData data = event.getDataList().get(0).getData(0);
        // Nothing is drawn unless the ZiJinDongLi list has entries, the only list read
        // below.
        if (Utils.isEmpty(data.getZiJinDongLiList())) {
            return;
        }

        if ((data.getZiJinDongLiCount() - 1) >= 0) {
            // The last entry in the list is the one displayed.
            Lightingphp.ZhiBiaoZiJinDongLi power = data.getZiJinDongLi(data.getZiJinDongLiCount() - 1);
            binding.marketOneDetailCapitalPowerMdashboard.setMax(100);
            int progress = 0;

            // 强、中、弱三档分别映射到表盘的上、中、下三段
            if (power.getZjdlqiang() > 0) {
                // For the strong tier, value / 3 + 66.66 is truncated: a value of 30 gives 76.
                progress = (int) (power.getZjdlqiang() / 3 + 66.66);
                binding.textView4.setText("剧烈状态");
            } else if (power.getZjdlzhong() > 0) {
                // For the middle tier, value * 2 / 3 + 33.33: a value of 30 gives 53.
                progress = (int) (power.getZjdlzhong() * 2.0 / 3.0 + 33.33);
                binding.textView4.setText("一般状态");
            } else if (power.getZjdlrou() < 0) {
                binding.textView4.setText("轻微状态");
                // For the weak tier, (value + 100) / 3: a value of -40 gives 20.
                progress = (int) ((power.getZjdlrou() + 100.0) / 3.0);
            }

            // If no branch matched, progress stays 0 and textView4 keeps its previous text.
            binding.marketOneDetailCapitalPowerMdashboard.setProgress(progress);
        }
    }
}
