package com.mimelin.qkz.mylibrary.base;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer whose subscription is tracked by the view model, so onDestroy cancels it.
 */
public class ViewModelObserver<T> implements Observer<T> {
    private final BaseViewModel viewModel;

    public ViewModelObserver(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.add(d);
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
