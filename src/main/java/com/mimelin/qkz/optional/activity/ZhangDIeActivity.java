/*
 * Hosts two fragments behind a radio group and opens on the tab given by the ChoicePosition intent
 * extra. initView builds the fragment list, checks the matching radio button, and passes the
 * fragments, the container id, the radio group and the starting index to a new HomeTabAdapter. The
 * back button finishes the activity, and the more-strategy button asks for SelectStrategyActivity
 * through EventBus.
 */
package com.mimelin.qkz.optional.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mimelin.qkz.mylibrary.base.BaseActivity;
import com.mimelin.qkz.mylibrary.common.event.ActivityJumpEvent;
import com.mimelin.qkz.mylibrary.utils.HomeTabAdapter;
import com.mimelin.qkz.mylibrary.utils.StatusBarUtil;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.fragment.ZhangDieFragment01;
import com.mimelin.qkz.optional.activity.fragment.ZhangDieFragment02;
import com.mimelin.qkz.optional.databinding.ActivityZhangdieBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class ZhangDIeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityZhangdieBinding binding;
    /**
     * List order sets the tab index: ZhangDieFragment01 is 0 and ZhangDieFragment02 is 1.
     */
    private List<SupportFragment> fragments = new ArrayList<>();
    private int ChoicePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhangdie);
        initView();

    }


    private void initView() {
        StatusBarUtil.setStatusBarDarkMode(this, true, true);
        binding.titleBack.setOnClickListener(this);
        fragments.add(new ZhangDieFragment01());
        fragments.add(new ZhangDieFragment02());
        ChoicePosition = getIntent().getIntExtra("ChoicePosition", 0);
        // Values from 0 to 2 are passed on unchanged; anything else, such as -1 or 5, falls back
        // to tab 0.
        if (ChoicePosition >= 0 && ChoicePosition <= 2) {
            TabFragmentAdapter(ChoicePosition);
        } else {
            TabFragmentAdapter(0);
        }
        binding.moreStrategy.setOnClickListener(view -> {
            Intent intent = new Intent();
            // Navigation is posted as a sticky ActivityJumpEvent that carries an empty Intent, the
            // target class name as a string and this activity, instead of calling startActivity
            // here.
            EventBus.getDefault().postSticky(
                    new ActivityJumpEvent(intent, "com.mimelin.qkz.home.SelectStrategyActivity", ZhangDIeActivity.this));
        });


    }


    /**
     * Only index 0 or 1 checks a radio button; the HomeTabAdapter is built for any index and is
     * not kept in a field.
     */
    private void TabFragmentAdapter(int i) {
        if (i == 0) {
            binding.radio1.setChecked(true);
        } else if (i == 1) {
            binding.radio2.setChecked(true);
        }
        HomeTabAdapter homeTabAdapter = new HomeTabAdapter(ZhangDIeActivity.this, fragments, R.id.hot_frameLayout, binding.radioGroup, i);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }
}
