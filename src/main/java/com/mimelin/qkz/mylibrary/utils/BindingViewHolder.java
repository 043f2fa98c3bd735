/*
 * Wraps a data binding as a RecyclerView view holder: the binding's root becomes the holder's item
 * view, and the binding stays reachable through the public field.
 */
package com.mimelin.qkz.mylibrary.utils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
