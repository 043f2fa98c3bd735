/*
 * Shows news, notices and research reports for the watch list as three ViewPager pages under a
 * MagicIndicator tab strip. The same three labels are kept twice: as titles for FragmentAdapter
 * and as AppTabEntity items for the indicator. The two lists and the fragment list must stay in
 * the same order. Page views are reported through the Track hooks, but only when the page has a
 * key.
 */
package com.mimelin.qkz.optional.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.weldenia.common.ui.adapter.FragmentAdapter;
import com.weldenia.common.util.track.Track;
import com.mimelin.qkz.mylibrary.base.TrackBaseActivity;
import com.mimelin.qkz.mylibrary.entity.AppTabEntity;
import com.mimelin.qkz.mylibrary.utils.StatusBarUtil;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.fragment.OptionNewsListFragment;
import com.mimelin.qkz.optional.activity.fragment.OptionalNoticeListFragment;
import com.mimelin.qkz.optional.activity.fragment.OptionalReportListFragment;
import com.mimelin.qkz.optional.adapter.PrivilegeTabAdapter;
import com.mimelin.qkz.optional.databinding.ActivityOptionalNewsListBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class OptionalNewsListActivity extends TrackBaseActivity {

    private ActivityOptionalNewsListBinding mBinding;

    /**
     * Static launcher; it passes no extras, so the screen always opens on the first tab.
     */
    public static void goToPage(Context context) {
        context.startActivity(new Intent(context, OptionalNewsListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the status bar style is set before the layout is
        // inflated.
        StatusBarUtil.setStatusBarDarkMode(this, false, true);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_optional_news_list);
        initView();
    }

    private void initView() {
        dealTabData();
    }

    private void dealTabData() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add("新闻");
        titles.add("公告");
        titles.add("研报");
        fragments.add(new OptionNewsListFragment());
        fragments.add(new OptionalNoticeListFragment());
        fragments.add(new OptionalReportListFragment());

        // The second field of each tab entity is an empty string for every tab.
        List<AppTabEntity> tabs = new ArrayList<>();
        tabs.add(new AppTabEntity("新闻", ""));
        tabs.add(new AppTabEntity("公告", ""));
        tabs.add(new AppTabEntity("研报", ""));

        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.informationPager.setAdapter(mAdapter);
        // A tap on a tab jumps straight to the matching page without the scroll animation.
        PrivilegeTabAdapter pAdapter = new PrivilegeTabAdapter(tabs, (v, position) -> {
            mBinding.informationPager.setCurrentItem(position, false);
        });

        MagicIndicator magicIndicator = mBinding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(pAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow page swipes as well as taps, so the two stay on the
        // same position.
        ViewPagerHelper.bind(magicIndicator, mBinding.informationPager);

        // Every callback is empty; the indicator's own binding already handles page changes.
        mBinding.informationPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Forces the first tab ("新闻") to show without animation.
        mBinding.informationPager.setCurrentItem(0, false);
    }

    @Override
    public void onAddTrackRoad() {
        super.onAddTrackRoad();
        // Depth is recorded only when getPageKey returns a non-empty value.
        if (!TextUtils.isEmpty(getPageKey())) {
            Track.INSTANCE.addDepth(this);
        }
    }

    @Override
    public void onAddTrack() {
        super.onAddTrack();
        if (!TextUtils.isEmpty(getPageKey())) {
            // The page key and event key are sent with two empty trailing arguments.
            Track.INSTANCE.trackPageShow(
                    getPageKey(),
                    getEventKey(),
                    "",
                    ""
            );
        }
    }
}
