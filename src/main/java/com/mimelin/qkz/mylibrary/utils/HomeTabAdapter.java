/*
 * Drives tab switching: child i of a RadioGroup selects fragments.get(i), and only that fragment
 * is shown in the container view fragmentContentId. The full constructors attach or show the
 * starting fragment, and only then register this object as the group's listener. Later checks
 * reach onCheckedChanged, which adds or shows the chosen fragment, hides the rest through showTab,
 * updates currentTab, sets the user-visible hint on BaseFragment instances and notifies the
 * optional extra listener. The fragment list needs at least as many entries as the group has
 * children, since both are indexed together.
 */
package com.mimelin.qkz.mylibrary.utils;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mimelin.qkz.mylibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class HomeTabAdapter implements RadioGroup.OnCheckedChangeListener {
    public final static int REGISTFINAL = 2;
    public final static int PRODUCTCATEGORY = 1;

    private List<SupportFragment> fragments;

    private RadioGroup rgs;
    private FragmentActivity fragmentActivity;
    private int fragmentContentId;
    /**
     * Index of the visible tab; onCheckedChanged compares against it to skip the tab already
     * shown, and showTab updates it.
     */
    private int currentTab;
    private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener;
    /**
     * Either the activity's support fragment manager or a parent fragment's child manager,
     * depending on the constructor used.
     */
    private FragmentManager fragmentManager;

    public HomeTabAdapter(FragmentActivity fragmentActivity, int fragmentContentId) {
        this.fragmentActivity = fragmentActivity;
        this.fragmentContentId = fragmentContentId;
        this.fragments = new ArrayList<>();
        showTab(fragmentContentId);
    }

    public HomeTabAdapter(FragmentActivity fragmentActivity, List<SupportFragment> fragments, int fragmentContentId, RadioGroup rgs, int currentTab) {
        this.fragments = fragments;
        this.rgs = rgs;
        this.fragmentActivity = fragmentActivity;
        this.fragmentContentId = fragmentContentId;
        this.currentTab = currentTab;
        fragmentManager = fragmentActivity.getSupportFragmentManager();

        if (!fragments.get(currentTab).isAdded()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fragmentContentId, fragments.get(currentTab));
            ft.commit();
        } else {
            fragmentManager.beginTransaction().show(fragments.get(currentTab)).commit();
        }
        rgs.setOnCheckedChangeListener(this);
    }

    /**
     * Variant for tabs nested in a fragment: it uses the child fragment manager and commits
     * synchronously, so the starting fragment is attached before the constructor returns.
     */
    public HomeTabAdapter(SupportFragment fragment, List<SupportFragment> fragments, int fragmentContentId, RadioGroup rgs, int currentTab) {
        this.fragments = fragments;
        this.rgs = rgs;
        this.fragmentContentId = fragmentContentId;
        this.currentTab = currentTab;
        fragmentManager = fragment.getChildFragmentManager();
        // The buttons are checked before the listener is set at the end, so this initial selection
        // does not run onCheckedChanged and trigger a second switch.
        for (int i = 0; i < this.rgs.getChildCount(); i++) {
            if (i != currentTab) {
                ((RadioButton) this.rgs.getChildAt(i)).setChecked(false);
            } else {
                ((RadioButton) this.rgs.getChildAt(i)).setChecked(true);
            }
        }
        SupportFragment currentFragment = fragments.get(currentTab);
        if (!currentFragment.isAdded()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fragmentContentId, currentFragment);
            ft.commitNowAllowingStateLoss();
            if (currentFragment instanceof BaseFragment) {
                currentFragment.setUserVisibleHint(true);
            }
        } else {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.show(currentFragment);
            ft.commitNowAllowingStateLoss();
            if (currentFragment instanceof BaseFragment) {
                currentFragment.setUserVisibleHint(true);
            }
        }
        rgs.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < rgs.getChildCount(); i++) {
            Fragment fragment = fragments.get(i);
            // Only a newly checked child whose index differs from currentTab is switched to; every
            // other index takes the branch that clears the visible hint.
            if (rgs.getChildAt(i).getId() == checkedId && i != currentTab) {
                FragmentTransaction fragmentTransaction = obtainFragmentTransaction(i);
                // A fragment that is already added gets onResume called directly and is revealed
                // by showTab; a new one is queued for adding on this transaction.
                if (fragment.isAdded()) {
                    fragment.onResume();
                } else {
                    fragmentTransaction.add(fragmentContentId, fragment);
                }
                if (fragment instanceof BaseFragment) {
                    fragment.setUserVisibleHint(true);
                }
                // showTab commits its own show and hide transactions asynchronously, while the add
                // transaction below is committed immediately, so the new fragment is attached
                // before those run.
                showTab(i);
                fragmentTransaction.commitNowAllowingStateLoss();

                if (onRgsExtraCheckedChangedListener != null) {
                    onRgsExtraCheckedChangedListener.OnRgsExtraCheckedChanged(group, checkedId, i);
                }
            } else {
                if (fragment instanceof BaseFragment) {
                    fragment.setUserVisibleHint(false);
                }
            }
        }
    }


    /**
     * Only changes the buttons' checked state; the fragment switch itself comes from the
     * RadioGroup calling onCheckedChanged when the matching button becomes checked.
     */
    public void setCurrentTab(int currentTab) {
        for (int i = 0; i < rgs.getChildCount(); i++) {
            if (currentTab == i) {
                ((RadioButton) rgs.getChildAt(i)).setChecked(true);
            } else {
                ((RadioButton) rgs.getChildAt(i)).setChecked(false);
            }
        }
    }
    /**
     * Opens one transaction per fragment, showing the one at idx and hiding all others;
     * commitAllowingStateLoss queues each one for later execution and does not throw if the
     * activity state has already been saved.
     */
    private void showTab(int idx) {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            FragmentTransaction ft = obtainFragmentTransaction(idx);

            if (idx == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commitAllowingStateLoss();
        }
        currentTab = idx; // 更新目标tab为当前tab
    }

    /**
     * The index argument is not used; each call opens a fresh transaction on the stored fragment
     * manager.
     */
    private FragmentTransaction obtainFragmentTransaction(int index) {
        return fragmentManager.beginTransaction();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentTab);
    }

    public OnRgsExtraCheckedChangedListener getOnRgsExtraCheckedChangedListener() {
        return onRgsExtraCheckedChangedListener;
    }

    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener) {
        this.onRgsExtraCheckedChangedListener = onRgsExtraCheckedChangedListener;
    }

    /**
     * A class with an empty callback rather than an interface, so callers override it only when
     * needed; it receives the group, the checked id and the tab index after the switch is
     * committed.
     */
    public static class OnRgsExtraCheckedChangedListener {
        public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {
        }
    }

    public List<SupportFragment> getFragments() {
        return fragments;
    }

}
