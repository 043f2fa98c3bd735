/*
 * Wraps every subclass layout inside a shared base layout with a title bar, an animated loading
 * indicator and an error-retry view, and switches among three screen states. setContentView builds
 * the wrapper and leaves the subclass content hidden with the loading animation running. A
 * subclass must therefore call showContentView or showError once its data arrives. Tapping the
 * error view returns to the loading state and calls onErrorRefresh. Swipe-back is limited to the
 * left edge.
 */
package com.mimelin.qkz.mylibrary.base;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.customview.widget.ViewDragHelper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.mylibrary.R;
import com.mimelin.qkz.mylibrary.databinding.ActivityBaseBinding;
import com.mimelin.qkz.mylibrary.utils.StatusBarUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseDataBindingActivity<SV extends ViewDataBinding> extends SwipeBackActivity {
    private CompositeDisposable mCompositeDisposable;
    /**
     * Binding for the subclass layout; null until setContentView runs, so the state methods must
     * not be called before it.
     */
    protected SV bindingView;
    private SwipeBackLayout mSwipeBackLayout;
    private ActivityBaseBinding mBaseBinding;

    private RelativeLayout llProgressBar;
    private AnimationDrawable mAnimationDrawable;
    private View refresh;

    /**
     * Looks up ids in the window content, which after setContentView is the base layout, so it
     * finds both base and subclass views.
     */
    protected <T extends View> T getView(int id) {
        return findViewById(id);
    }

    /**
     * Override to supply the title bar text; null or empty falls back to the built-in placeholder
     * text.
     */
    protected String onTitle(){
        return null;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackLayout = getSwipeBackLayout();
        // 1: left edge
        mSwipeBackLayout.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        // Inflating with a null parent leaves the root without layout params, so fill-parent
        // RelativeLayout params are set explicitly before it goes into the container.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(params);
        ((RelativeLayout) mBaseBinding.getRoot().findViewById(R.id.container)).addView(bindingView.getRoot());
        // Sets the wrapper directly on the window; the views looked up below exist only after this
        // call.
        getWindow().setContentView(mBaseBinding.getRoot());
        // onTitle is called twice here, so it should be cheap and return the same value each time.
        mBaseBinding.tvTitleName.setText(TextUtils.isEmpty(onTitle())?"加载中":onTitle());
        mBaseBinding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setStatusBar();

        //加载动画
        llProgressBar = getView(R.id.ll_progress_bar);
        //错误刷新
        refresh = getView(R.id.ll_error_refresh);
        final ImageView mImageView = getView(R.id.img_progress);
        //设置加载动画
        mImageView.setImageResource(R.drawable.loading_frame);
        mAnimationDrawable = (AnimationDrawable) mImageView.getDrawable();
        //页面打开进行判断
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                //在这里加上刷新方法触发
                onErrorRefresh();
            }
        });
        // Content starts hidden and stays hidden until showContentView runs.
        bindingView.getRoot().setVisibility(View.GONE);
    }

    //给子类来实现的接口
    protected void onErrorRefresh(){}

    //页面显示加载中效果
    protected void showLoading() {
        // Loading state: progress shown and animating, title bar shown, content and error view
        // hidden; each visibility changes only when it differs.
        if (llProgressBar.getVisibility() != View.VISIBLE) {
            llProgressBar.setVisibility(View.VISIBLE);
        }

        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }

        if(bindingView.getRoot().getVisibility() != View.GONE){
            bindingView.getRoot().setVisibility(View.GONE);
        }

        if(mBaseBinding.linlayTitle.getVisibility() != View.VISIBLE){
            mBaseBinding.linlayTitle.setVisibility(View.VISIBLE);
        }


        if (refresh.getVisibility() != View.GONE) {
            refresh.setVisibility(View.GONE);
        }
    }

    //页面正常数据
    protected void showContentView() {
        // Content state: progress hidden, animation stopped, error view and base title bar hidden,
        // subclass content shown.
        if (llProgressBar.getVisibility() != View.GONE) {
            llProgressBar.setVisibility(View.GONE);
        }

        if(mAnimationDrawable.isRunning()){
            mAnimationDrawable.stop();
        }

        if (refresh.getVisibility() != View.GONE) {
            refresh.setVisibility(View.GONE);
        }

        if(mBaseBinding.linlayTitle.getVisibility() != View.GONE){
            mBaseBinding.linlayTitle.setVisibility(View.GONE);
        }

        if(bindingView.getRoot().getVisibility() != View.VISIBLE){
            bindingView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    //页面加载错误
    protected void showError() {
        // Error state: like loading but with the error view in place of the progress indicator, so
        // a tap can retry.
        if (llProgressBar.getVisibility() != View.GONE) {
            llProgressBar.setVisibility(View.GONE);
        }

        if(mAnimationDrawable.isRunning()){
            mAnimationDrawable.stop();
        }

        if(refresh.getVisibility() != View.VISIBLE) {
            refresh.setVisibility(View.VISIBLE);
        }

        if(mBaseBinding.linlayTitle.getVisibility() != View.VISIBLE){
            mBaseBinding.linlayTitle.setVisibility(View.VISIBLE);
        }

        if(bindingView.getRoot().getVisibility() != View.GONE){
            bindingView.getRoot().setVisibility(View.GONE);
        }
    }

    protected void setStatusBar(){
        StatusBarUtil.setStatusBarDarkMode(this,true,true);
    }

    /**
     * Static helper usable from any activity: sets the status-bar icon mode, then the system bar
     * color.
     */
    public static void initSystemBarColor(Activity activity, int color) {
        StatusBarUtil.setStatusBarIconMode(activity,true);
        StatusBarUtil.setSystemBar(activity, color);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; disposes only when the composite exists and holds at least
        // one subscription.
        removeDisposable();
    }

    public void removeDisposable() {
        if (mCompositeDisposable != null && mCompositeDisposable.size() > 0) {
            mCompositeDisposable.dispose();
        }
    }
}
