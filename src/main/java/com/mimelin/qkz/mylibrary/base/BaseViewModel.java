/*
 * Base view model that receives lifecycle callbacks as a ViewLifeCycleListener and owns the RxJava
 * subscriptions it starts. Most callbacks are empty hooks, and onDestroy clears every tracked
 * subscription. It also offers runtime-permission helpers that act only on API 23+ with an
 * Activity context, plus a title-bar text property for binding.
 */
package com.mimelin.qkz.mylibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseViewModel extends BaseObservable implements ViewLifeCycleListener {
    /**
     * Holds subscriptions added through add or subFlowable until onDestroy clears them.
     */
    private CompositeDisposable mRxAsyncTaskList = new CompositeDisposable();

    private String titleBarText;


    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        unSubscribeAllRxTasks();
    }

    @Override
    public void onActivityResult(Activity ctx, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(Activity ctx, int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Does nothing below API 23 or when the context is not an Activity; results arrive through the
     * activity's onRequestPermissionsResult.
     */
    protected void reqPermissions(Context context, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context instanceof Activity) {
                ((Activity) context).requestPermissions(permissions, requestCode);
            }
        }
    }

    /**
     * Asks only when the permission is not already granted. If the platform says a rationale
     * should be shown, a dialog appears first and the request is made from its positive button.
     */
    protected void reqPermission(final Context context, final String permission, final int reqCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context instanceof Activity) {
                final Activity activity = (Activity) context;
                if (!checkSelfPermission(activity, permission)) {
                    if (activity.shouldShowRequestPermissionRationale(permission)) {
                        new AlertDialog.Builder(activity)
                                .setMessage("申请权限")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        reqPermissions(activity, new String[]{permission}, reqCode);
                                    }
                                }).show();
                    } else {
                        reqPermissions(activity, new String[]{permission}, reqCode);
                    }
                }
            }
        }
    }

    protected boolean checkSelfPermission(Context context, String checkPermission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Returns false for a non-Activity context on API 23+, and true on older versions,
            // where permissions are granted at install time.
            if (context instanceof Activity) {
                return context.checkSelfPermission(checkPermission) == PackageManager.PERMISSION_GRANTED;
            }
            return false;
        } else {
            return true;
        }
    }

    protected void unSubscribeAllRxTasks() {
        // clear disposes every subscription but, unlike dispose, leaves the composite able to
        // accept later adds.
        mRxAsyncTaskList.clear();
    }

    public void add(Disposable disposable) {
        mRxAsyncTaskList.add(disposable);
    }

    public void remove(Disposable disposable) {
        mRxAsyncTaskList.remove(disposable);
    }

    public <T> void sub(Observable<T> observable, ViewModelObserver<T> observer) {
        // Work runs on the io scheduler and results are delivered on the main thread; this method
        // does not add the subscription to mRxAsyncTaskList.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }

    public <T> Disposable subFlowable(Flowable<T> flowable) {
        // Subscribes with no consumers, so emitted items are dropped. The disposable is tracked
        // for onDestroy and also returned so a caller can remove or dispose it earlier.
        Disposable disposable=flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        mRxAsyncTaskList.add(disposable);
        return disposable;
    }


    public void onFinishClick(View v) {
        // Finishes the host only when the view's context is the Activity itself; a wrapped context
        // is ignored.
        if (v.getContext() instanceof Activity) {
            ((Activity) (v.getContext())).finish();
        }
    }


    @Bindable
    public String getTitleBarText() {
        return titleBarText;
    }

    public void setTitleBarText(String titleBarText) {
        this.titleBarText = titleBarText;
    }
}
