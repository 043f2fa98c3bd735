package com.weldenia.common.net.base;

import com.weldenia.common.net.base.bean.BaseResp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Requests run on the io scheduler, results arrive on the main thread.
 */
public class RxSchedulers {
    public static <T> ObservableTransformer<BaseResp<T>, BaseResp<T>> compose() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
