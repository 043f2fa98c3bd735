/*
 * Callback contract that hands a single result of type T to the listener.
 */
package com.mimelin.qkz.mylibrary.common.interfaces;

public interface OnResultChange<T> {
    void onChange(T result);
}
