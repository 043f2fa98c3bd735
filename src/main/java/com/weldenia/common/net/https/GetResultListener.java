/*
 * Callback that hands an asynchronous request's result to its caller.
 */
package com.weldenia.common.net.https;

public interface GetResultListener<T> {
    void getResult(T t);
}
