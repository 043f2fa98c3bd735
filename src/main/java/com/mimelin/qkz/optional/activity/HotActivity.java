/*
 * Shows three fragments on one screen, named industry, concept and theme, switched by a radio
 * group. The starting tab comes from the "ChoicePosition" intent extra, and TabFragmentAdapter
 * checks the matching radio button and hands the fragments, container and group to HomeTabAdapter.
 * A separate button opens the strategy-selection screen through a sticky ActivityJumpEvent, and
 * the back button finishes the activity.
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
import com.mimelin.qkz.optional.activity.fragment.HotConceptFragment;
import com.mimelin.qkz.optional.activity.fragment.HotIndustryFragment;
import com.mimelin.qkz.optional.activity.fragment.HotThemeFragment;
import com.mimelin.qkz.optional.databinding.ActivityHotBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class HotActivity extends BaseActivity implements View.OnClickListener {

    private ActivityHotBinding binding ;
    /**
     * Order matters: index 0, 1 and 2 pair with radio1, radio2 and radio3 in TabFragmentAdapter.
     */
    private List<SupportFragment> fragments = new ArrayList<>();
    private int ChoicePosition = 0 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hot);
        initView();
    }

    private void initView() {
        StatusBarUtil.setStatusBarDarkMode(this,true,true);
        binding.titleBack.setOnClickListener(this);
        fragments.add(new HotIndustryFragment()) ;
        fragments.add(new HotConceptFragment()) ;
        fragments.add(new HotThemeFragment()) ;
        ChoicePosition = getIntent().getIntExtra("ChoicePosition",0);
        // A position outside 0 to 2 means no radio button is checked and no HomeTabAdapter is
        // created.
        if(ChoicePosition>=0&&ChoicePosition<=2){
            TabFragmentAdapter(ChoicePosition);
        }
        binding.moreStrategy.setOnClickListener(view -> {
            Intent intent = new Intent() ;
            // The target screen is named by class name and opened by whatever handles the sticky
            // ActivityJumpEvent.
            EventBus.getDefault().postSticky(new ActivityJumpEvent(intent,"com.mimelin.qkz.home.SelectStrategyActivity",HotActivity.this)) ;
        });
    }

    /**
     * Checks the radio button for tabPosition, then builds HomeTabAdapter with the fragment list,
     * the hot_frameLayout container, the radio group and the starting index.
     */
    private void TabFragmentAdapter(int tabPosition) {
        if (tabPosition == 0) {
            binding.radio1.setChecked(true);
        } else if (tabPosition == 1) {
            binding.radio2.setChecked(true);
        } else if (tabPosition == 2) {
            binding.radio3.setChecked(true);
        }
        new HomeTabAdapter(this,fragments,R.id.hot_frameLayout,binding.radioGroup,tabPosition);
    }

    @Override
    public void onClick(View v) {
        // Only the title back button is routed here; it finishes the activity.
        if(v.getId()==R.id.title_back){
            finish();
        }
    }
}
