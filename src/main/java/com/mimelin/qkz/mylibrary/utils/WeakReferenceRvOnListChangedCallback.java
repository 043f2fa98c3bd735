/*
 * Bridges an ObservableList to a BindingRecyclerViewAdapter, turning every kind of list change
 * into a full notifyDataSetChanged. The adapter is held through a weak reference, so registering
 * this callback on a list does not by itself keep the adapter alive. Once the adapter is
 * collected, every callback does nothing.
 */
package com.mimelin.qkz.mylibrary.utils;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class WeakReferenceRvOnListChangedCallback<T> extends ObservableList.OnListChangedCallback {

    /**
     * Cleared by the garbage collector once nothing else references the adapter; each callback
     * checks for null before notifying.
     */
    private final WeakReference<BindingRecyclerViewAdapter<T>> adapterRef;

    public WeakReferenceRvOnListChangedCallback(BindingRecyclerViewAdapter<T> bindingRVAdapter) {
        adapterRef = new WeakReference<>(bindingRVAdapter);
    }

    @Override
    public void onChanged(ObservableList sender) {
        BindingRecyclerViewAdapter<T> adapter = adapterRef.get();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Positions and counts are ignored in this and the later callbacks; every change rebinds the
     * whole list.
     */
    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        BindingRecyclerViewAdapter<T> adapter = adapterRef.get();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        // Read as a plain RecyclerView.Adapter because only notifyDataSetChanged is needed here.
        RecyclerView.Adapter adapter = adapterRef.get();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        RecyclerView.Adapter adapter = adapterRef.get();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        RecyclerView.Adapter adapter = adapterRef.get();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
