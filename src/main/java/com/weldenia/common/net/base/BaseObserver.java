/*
 * Observes Retrofit calls that return a BaseResp envelope and routes each response by its code.
 * Code 0 hands the data to the subclass's onSuccess. 99979 posts CLEAR_LOGIN on EventBus, 99994
 * uploads an error note, and any other code or a thrown error ends in onFail. When loading is
 * enabled, a SHOW event goes out on the LiveEventBus "LoadingEvent" channel at subscribe time, and
 * a HIDE event follows the response, the failure or completion.
 */
package com.weldenia.common.net.base;

import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.weldenia.common.event.LoadingEvent;
import com.weldenia.common.event.SimpleEvent;
import com.weldenia.common.net.base.bean.BaseResp;
import com.weldenia.common.util.AppLogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 请求类，可以拦截数据，处理重复登陆等等问题
 *
 * @param <T>
 */
public abstract class BaseObserver<T> implements Observer<BaseResp<T>> {
    /**
     * Checked in every callback, so it must be set before subscribing or no SHOW event is ever
     * posted.
     */
    private boolean mIsNeedLoading;//是否需要加载圈


    public void setNeedLoading(boolean NeedLoading) {
        mIsNeedLoading = NeedLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mIsNeedLoading) showLoading();
    }

    @Override
    public void onNext(BaseResp<T> baseResp) {
        // A successful call reaches both onNext and onComplete, so HIDE is posted twice for one
        // request.
        if (mIsNeedLoading) hideLoading();

        // Codes 99994 and 99979 call neither onSuccess nor onFail, so a subclass gets no callback
        // for them.
        switch (baseResp.getCode()) {
            case 0:
                // Unchecked cast; a data type that doesn't match T fails only where the subclass
                // uses the value.
                onSuccess((T) baseResp.getData());
                break;
            case 99994:
                AppLogUtil.uploadErrMsg("code == 99994 token错误");
                break;
            case 99979://切换账号

                EventBus.getDefault().post(SimpleEvent.CLEAR_LOGIN);//切换账号
                break;
            default:
                onFail("出错了");
                break;
        }
    }

    protected abstract void onSuccess(T result);

    @Override
    public void onError(Throwable e) {
        // Network and parsing errors take the same path as a bad code, which also hides the
        // loading indicator.
        onFail("出错了");
    }

    @Override
    public void onComplete() {
        if (mIsNeedLoading) hideLoading();
    }

    /**
     * Subclasses override this to react to failures; call super to keep the indicator hidden.
     */
    protected void onFail(String string) {
        if (mIsNeedLoading) hideLoading();
        Log.e("data", "出错了");

    }

    public void showLoading() {
        LoadingEvent loadingEvent = new LoadingEvent(LoadingEvent.LoadingType.SHOW);
        LiveEventBus.get("LoadingEvent").post(loadingEvent);
    }

    public void hideLoading() {
        LoadingEvent loadingEvent = new LoadingEvent(LoadingEvent.LoadingType.HIDE);
        LiveEventBus.get("LoadingEvent").post(loadingEvent);
    }
}
