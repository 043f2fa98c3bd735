/*
 * Drives SpringView pull-to-refresh and load-more. Each gesture clears finishLoad and calls the
 * matching subclass hook, and the subclass calls hindRefresh to set the flag back when its work
 * ends. Each instance creates its own header and footer in the constructor.
 */
package com.mimelin.qkz.mylibrary.base;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.liaoinstan.springview.widget.SpringView;
import com.mimelin.qkz.mylibrary.widget.PullToRefreshFooter;
import com.mimelin.qkz.mylibrary.widget.PullToRefreshHeader;

/**
 * 注释:集成了SpringView的上拉下拉刷新ViewModel
 */
public abstract class SpringRefreshViewModel extends BaseViewModel implements SpringView.OnFreshListener {
    private static final String TAG = SpringRefreshViewModel.class.getName();
    public ObservableField<PullToRefreshHeader> refreshHeader = new ObservableField<>();
    public ObservableField<PullToRefreshFooter> refreshFooter = new ObservableField<>();
    /**
     * True when idle; false between a gesture and the next hindRefresh.
     */
    public ObservableBoolean finishLoad = new ObservableBoolean(true);
    public ObservableBoolean showEmptyLayout = new ObservableBoolean(false);

    /**
     * Runs in this constructor, so the header and footer are set before any subclass constructor
     * body runs.
     */
    public SpringRefreshViewModel() {
        init();
    }

    private void init() {
        LogUtils.d(TAG, "SpringViewModel 初始化");
        refreshHeader.set(new PullToRefreshHeader());
        refreshFooter.set(new PullToRefreshFooter());
        finishLoad.set(true);
    }

    @Override
    public void onRefresh() {
        finishLoad.set(false);
        onPullRefreshing();
        LogUtils.d(TAG, "SpringViewModel 下拉刷新");
    }

    @Override
    public void onLoadmore() {//上拉加载更多
        finishLoad.set(false);
        onPullLoading();
        LogUtils.d(TAG, "SpringViewModel 上拉更多");
    }

    protected void hindRefresh() {
        finishLoad.set(true);
        LogUtils.d(TAG, "SpringViewModel 结束刷新状态");
    }

    protected abstract void onPullRefreshing();

    protected abstract void onPullLoading();

    public void onRefreshClick(View view) {
        // Reloads without clearing finishLoad, so bindings watching it stay in the idle state.
        onPullRefreshing();
    }
}
