/*
 * Adds first-visible detection for fragments whose visibility is driven by setUserVisibleHint, and
 * forwards fragment lifecycle to registered ViewLifeCycleListener objects. onFirstUserVisible
 * fires only after both onActivityCreated and a true visibility hint have occurred, in either
 * order, and it dispatches listener onStart. Resume and pause are forwarded on every call.
 * onDestroyView dispatches onDestroy and then empties the list.
 */
package com.mimelin.qkz.mylibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.mimelin.qkz.mylibrary.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class BaseFragment extends SupportFragment {
    private static final String TAG = BaseFragment.class.getName();
    /**
     * Set by whichever of onActivityCreated or the first true hint reaches initPrepare first; the
     * second arrival triggers onFirstUserVisible.
     */
    private boolean isPrepared;
    private boolean isFirstUserVisible = true;
    private boolean isFirstUserInVisible = true;
    /**
     * Registration order is dispatch order; contains rejects duplicates by equals.
     */
    private List<ViewLifeCycleListener> mActivityLifeCycleListenerList = new ArrayList<>();

    protected void addLifeCycleListener(ViewLifeCycleListener listener) {
        if (!mActivityLifeCycleListenerList.contains(listener)) {
            mActivityLifeCycleListenerList.add(listener);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPrepare();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: a true hint before the activity is created only marks isPrepared, and the later
        // onActivityCreated then fires onFirstUserVisible. After that, later true hints go to
        // onUserVisible.
        if (isVisibleToUser) {
            if (isFirstUserVisible) {
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            // The first false hint goes to onFirstUserInVisible and every later one to
            // onUserInVisible.
            if (isFirstUserInVisible) {
                isFirstUserInVisible = false;
                onFirstUserInVisible();
            } else {
                onUserInVisible();
            }
        }
        // lazyLoad runs on every true hint, not just the first, so a subclass that loads once must
        // track that itself.
        if(getUserVisibleHint()){
            lazyLoad();
        }
    }

    /**
     * 子类通过此方法实现懒加载
     */
    protected void lazyLoad() {

    }

    private void initPrepare() {
        if (isPrepared) {
            // Cleared before the callback so the next true hint is routed to onUserVisible.
            isFirstUserVisible = false;
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }

    }

    public void onFirstUserVisible() {
        LogUtils.d(TAG, getClass().getSimpleName() + "---------- is first visible");
        onLifeCycleStart();
    }

    protected void onLifeCycleStart() {
        if (!Utils.isEmpty(mActivityLifeCycleListenerList)) {
            for (ViewLifeCycleListener listener : mActivityLifeCycleListenerList) {
                listener.onStart();
            }
        }
    }

    protected void onLifeCycleResume() {
        if (!Utils.isEmpty(mActivityLifeCycleListenerList)) {
            for (ViewLifeCycleListener listener : mActivityLifeCycleListenerList) {
                listener.onResume();
            }
        }
    }

    protected void onLifeCyclePause() {
        if (!Utils.isEmpty(mActivityLifeCycleListenerList)) {
            for (ViewLifeCycleListener listener : mActivityLifeCycleListenerList) {
                listener.onPause();
            }
        }
    }

    protected void onLifeCycleEnd() {
        if (!Utils.isEmpty(mActivityLifeCycleListenerList)) {
            for (ViewLifeCycleListener listener : mActivityLifeCycleListenerList) {
                listener.onDestroy();
            }
            // Emptied in onDestroyView, so a fragment whose view is recreated must register its
            // listeners again.
            mActivityLifeCycleListenerList.clear();
        }
    }
    public void onUserVisible() {
        LogUtils.d(TAG, getClass().getSimpleName() + " is visible");
    }

    public void onFirstUserInVisible() {
        LogUtils.d(TAG, getClass().getSimpleName() + " is first invisible");
    }

    public void onUserInVisible() {
        LogUtils.d(TAG, getClass().getSimpleName() + " is invisible");
    }

    @Override
    public void onResume() {
        super.onResume();
        onLifeCycleResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        onLifeCyclePause();
    }

    @Override
    public void onDestroyView() {
        onLifeCycleEnd();
        super.onDestroyView();
    }
}
