/*
 * Fans the activity lifecycle out to registered ViewLifeCycleListener objects added through
 * addLifeCycleListener. Start is forwarded once per activity instance. Resume and pause are
 * forwarded on every call, and destroy is forwarded once before the framework teardown, after
 * which the list is emptied. Activity results are forwarded with the activity itself as context. A
 * listener must be registered before the first onStart to receive the start event.
 */
package com.mimelin.qkz.mylibrary.base;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.mimelin.qkz.mylibrary.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

public class BaseActivity extends SupportActivity {
    /**
     * Registration order is dispatch order; contains rejects duplicates by equals.
     */
    private List<ViewLifeCycleListener> mActivityLifeCycleListenerList = new ArrayList<>();
    /**
     * Guards onStart so listeners get onStart only on the first start; a return from the
     * background calls onStart again but is skipped.
     */
    private boolean mIsFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i("BaseActivity","run"+" ---类名---" + this.getClass().getSimpleName());
    }

    protected void addLifeCycleListener(ViewLifeCycleListener listener) {
        if (!mActivityLifeCycleListenerList.contains(listener)) {
            mActivityLifeCycleListenerList.add(listener);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mIsFirst) {
            mIsFirst = false;
            onLifeCycleStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onLifeCycleResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onLifeCyclePause();
    }

    @Override
    protected void onDestroy() {
        // Dispatched before super.onDestroy, so listeners run before the activity's own teardown.
        onLifeCycleEnd();
        super.onDestroy();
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
            // Cleared only when non-empty, so the destroyed activity no longer holds its
            // listeners.
            mActivityLifeCycleListenerList.clear();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!Utils.isEmpty(mActivityLifeCycleListenerList)) {
            for (ViewLifeCycleListener listener : mActivityLifeCycleListenerList) {
                listener.onActivityResult(this, requestCode, resultCode, data);
            }
        }
    }
}
