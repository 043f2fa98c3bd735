/*
 * List-mutation contract for adding, replacing and removing adapter items.
 */
package com.weldenia.common.ui.adapter;

import java.util.ArrayList;

public interface IAdapter<T> {
    void setItems(ArrayList<T> items);

    void addItem(T item);

    void removeItem(int position);

    void addItems(ArrayList<T> items);
}
