/*
 * Links a RadioGroup to fragments in one container, so that checking child i shows fragment i and
 * hides the rest. A fragment is added the first time its tab is shown and afterwards only shown or
 * hidden, so the same instance stays in the container. currentTab records the visible index, and
 * an optional listener is told of each actual switch.
 */
package com.weldenia.common.ui.adapter;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Shows fragments.get(i) in the container when child i of the RadioGroup is checked; the first
 * fragment is shown at once.
 */
public class FragmentTabAdapter implements RadioGroup.OnCheckedChangeListener {
    private final List<? extends Fragment> fragments;
    private final RadioGroup rgs;
    private final FragmentManager fragmentManager;
    private final int fragmentContentId;
    private int currentTab;
    private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener;

    public FragmentTabAdapter(FragmentActivity activity, List<? extends Fragment> fragments, int fragmentContentId, RadioGroup rgs) {
        this(activity.getSupportFragmentManager(), fragments, fragmentContentId, rgs);
    }

    public FragmentTabAdapter(Fragment fragment, List<? extends Fragment> fragments, int fragmentContentId, RadioGroup rgs) {
        this(fragment.getChildFragmentManager(), fragments, fragmentContentId, rgs);
    }

    private FragmentTabAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments, int fragmentContentId, RadioGroup rgs) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.fragmentContentId = fragmentContentId;
        this.rgs = rgs;
        // Tab 0 is shown at construction without any check event; an empty list shows nothing.
        if (!fragments.isEmpty()) showTab(0);
        rgs.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The loop stops at the shorter of buttons and fragments, so extra buttons switch nothing.
        for (int i = 0; i < rgs.getChildCount() && i < fragments.size(); i++) {
            // Checking the current tab again does nothing and does not notify the listener.
            if (rgs.getChildAt(i).getId() == checkedId && i != currentTab) {
                showTab(i);
                if (onRgsExtraCheckedChangedListener != null) {
                    onRgsExtraCheckedChangedListener.OnRgsExtraCheckedChanged(group, checkedId, i);
                }
            }
        }
    }

    private void showTab(int idx) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == idx) {
                // Added only once; later switches reuse the same instance.
                if (!fragment.isAdded()) ft.add(fragmentContentId, fragment);
                ft.show(fragment);
            } else if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        // Allowing state loss lets a switch commit even after the host has saved its state, but
        // that change can be lost on restore.
        ft.commitAllowingStateLoss();
        currentTab = idx;
    }

    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener listener) {
        this.onRgsExtraCheckedChangedListener = listener;
    }

    public interface OnRgsExtraCheckedChangedListener {
        void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index);
    }
}
