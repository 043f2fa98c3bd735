/*
 * Adapts an RxJava Observer to BaseResp-wrapped responses. onNext passes the data to onSuccess
 * only when the code is 0. Non-zero codes and stream errors both go to onFail, which logs them by
 * default and can be overridden by subclasses.
 */
package com.mimelin.qkz.base;

import android.util.Log;

import com.weldenia.common.net.base.bean.BaseResp;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseResp<T>> {


    @Override
    public void onSubscribe(Disposable d) {
    }

    //成功返回
    @Override
    public void onNext(BaseResp<T> value) {
        // Any non-zero code, such as 1 or -1, skips onSuccess.
        if (value.getCode() != 0) {
            onFail("出错了");
            return;
        }
        onSuccess(value.getData());
    }

    protected abstract void onSuccess(T data);

    @Override
    public void onError(Throwable e) {
        String message = "出错了: " + e.getMessage();
        onFail(message);
    }

    protected void onFail(String info) {
        Log.e("data", "出错了: " + info);
    }

    @Override
    public void onComplete() {
    }

}
