/*
 * Builds the market home screen as a two-tab ViewPager with a MagicIndicator tab bar.
 * choiceFragment fills titleList and fragments according to UserManager.getUserVersion().
 * dealTabData then builds the pager adapter and the navigator from those same lists, so they must
 * stay equal in length and order. A LoginStatusEvent reruns both steps, reusing the fragment
 * instances kept in the fields.
 */
package com.mimelin.qkz.optional.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.weldenia.common.event.LoginStatusEvent;
import com.weldenia.common.ui.adapter.FragmentAdapter;
import com.mimelin.qkz.mylibrary.UserManager;
import com.mimelin.qkz.mylibrary.entity.AppTabEntity;
import com.mimelin.qkz.optional.adapter.MarketTabAdapter;
import com.mimelin.qkz.optional.databinding.FragmentOptionalMainNewBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：新行情主页面
 */
public class MarketNewFragment extends SupportFragment {

    private FragmentOptionalMainNewBinding binding;
    private MarketHsNewFragment fragmentHs;
    private MarketGzNewFragment fragmentGz;
    /**
     * Parallel to titleList: the entry at index i is the page for the title at index i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private FragmentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOptionalMainNewBinding.inflate(inflater);

        // Registered for LoginStatusEvent until onDestroyView.
        EventBus.getDefault().register(this);

        initView();

        return binding.getRoot();
    }


    /**
     * 初始化左右滑动
     */
    private void initView() {
        choiceFragment();
        dealTabData();
    }

    private void dealTabData() {
        /**
         * 处理多viewPager时的数据
         */
        List<AppTabEntity> list = new ArrayList<>();

        // The navigator receives one AppTabEntity per title, in pager order.
        for (String title : titleList) {
            AppTabEntity appTabEntity = new AppTabEntity();
            appTabEntity.setTitle(title);
            list.add(appTabEntity);
        }

        // A new adapter is built on every run, so after a login change the pager holds a fresh
        // adapter over the rebuilt lists.
        adapter = new FragmentAdapter(getChildFragmentManager(), fragments, titleList);
        binding.viewpager.setAdapter(adapter);

        MarketTabAdapter commonNavigatorAdapter = new MarketTabAdapter(list, new MarketTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Jumps to the tapped tab without a scroll animation.
                binding.viewpager.setCurrentItem(position, false);
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with swipes and page changes in the pager.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                String title = titleList.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Always starts on the first tab, including after a rebuild triggered by login.
        binding.viewpager.setCurrentItem(0, false);

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    /**
     * 根据用户版本选择显示的页面
     */
    private void choiceFragment() {

        // Instances are created only once, so rebuilding the tabs reuses the same fragments.
        if (fragmentHs == null) {
            fragmentHs = new MarketHsNewFragment();
        }
        if (fragmentGz == null) {
            fragmentGz = new MarketGzNewFragment();
        }

        /**
         * 去除原指定分组显示的fragment,根据新的分组显示Fragment
         */
        for (int i = fragments.size() - 1; i > -1; i--) {
            fragments.remove(i);
        }

        titleList.clear();
        fragments.clear();

        // Versions "0", "1", "2" and "4" each give the same two tabs. Any other value leaves both
        // lists empty, which produces an empty pager and tab bar.
        switch (UserManager.getUserVersion()) {
            case "0":
                titleList.add("沪深");
                titleList.add("股指");

                fragments.add(fragmentHs);
                fragments.add(fragmentGz);

                break;
            case "1":
                titleList.add("沪深");
                titleList.add("股指");

                fragments.add(fragmentHs);
                fragments.add(fragmentGz);
                break;
            case "2":
                titleList.add("沪深");
                titleList.add("股指");
                fragments.add(fragmentHs);
                fragments.add(fragmentGz);
                break;
            case "4":
                titleList.add("沪深");
                titleList.add("股指");

                fragments.add(fragmentHs);
                fragments.add(fragmentGz);
                break;
        }
    }

    /**
     * 登录状态变化时重新加载页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event) {
        // initView assigns a new adapter before this notify call, so the call targets that new
        // adapter.
        initView();
        adapter.notifyDataSetChanged();
    }
}
