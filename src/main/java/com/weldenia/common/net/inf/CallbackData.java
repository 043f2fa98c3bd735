/*
 * Callback contract with separate success, failure, completion and error notifications.
 */
package com.weldenia.common.net.inf;

public interface CallbackData<T> {

    void onSuccess(T result);

    void onFailure(String errorMsg);

    void onComplete();

    void onError();
}
