/*
 * Each list item reports its view type, which itemViewType reads per position.
 */
package com.mimelin.qkz.mylibrary.base;

public interface MultiTypeViewModel {

    int getType();
}
