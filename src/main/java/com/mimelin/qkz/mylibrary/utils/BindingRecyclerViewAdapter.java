/*
 * Serves a RecyclerView from an ObservableList, with layouts, item view types and data-binding
 * variable ids all supplied by an AdapterBinder. A list-change callback created with this adapter
 * is registered on the current list so edits to that list reach the RecyclerView. It is attached
 * when data is set or the adapter is attached, and removed on refresh or detach. Each row is
 * inflated through DataBindingUtil and bound by setting one variable to its entity.
 */
package com.mimelin.qkz.mylibrary.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Becomes null when built from an empty or null collection; the methods below check for that.
     */
    private ObservableList<T> mDataList = new ObservableArrayList<>();
    private final WeakReferenceRvOnListChangedCallback<T> mOnListChangeCallback;
    private final AdapterBinder<T> mAdapterBinder;

    public BindingRecyclerViewAdapter(AdapterBinder<T> adapterBinder, Collection<T> dataList) {
        this.mAdapterBinder = adapterBinder;
        // 初始化监听器
        this.mOnListChangeCallback = new WeakReferenceRvOnListChangedCallback<>(this);
        // Must run after the callback exists, since refreshDataList registers it.
        refreshDataList(dataList);
    }

    // 设置或刷新list集合
    private void refreshDataList(Collection<T> refreshList) {
        // Same reference: nothing to swap or notify.
        if (mDataList == refreshList) {
            return;
        }
        // 若原列表不为空
        if (!Utils.isEmpty(mDataList)) {
            // 移除列表监听
            mDataList.removeOnListChangedCallback(mOnListChangeCallback);
            // 通知移除
            notifyItemRangeRemoved(0, mDataList.size());
        }
        // 并且该列表是ObservableList类型的
        if (refreshList instanceof ObservableList) {
            // 则直接赋值
            mDataList = (ObservableList<T>) refreshList;
            // The adopted list is shared with the caller, so the caller's later edits arrive
            // through the callback.
            notifyItemRangeInserted(0, mDataList.size());
            mDataList.addOnListChangedCallback(mOnListChangeCallback);
        } else if (!Utils.isEmpty(refreshList)) {
            // 否则添加监听后再将数据添加至mDataList中
            mDataList = new ObservableArrayList<>();
            // The callback is registered before addAll so the addition itself is reported to the
            // RecyclerView as an insert.
            mDataList.addOnListChangedCallback(mOnListChangeCallback);
            mDataList.addAll(refreshList);
        } else
            mDataList = null;
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapterBinder.itemViewType(position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for every later view.
        if (mInflater == null)
            mInflater = LayoutInflater.from(parent.getContext());
        int resId = mAdapterBinder.resId(viewType);
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, resId, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        T entity = mDataList.get(position);
        // bindingVariable receives the item view type as its itemType argument.
        holder.binding.setVariable(mAdapterBinder.bindingVariable(entity, holder.getItemViewType()),
                entity);
        // Forces the binding now rather than on the next frame, so a recycled view never draws the
        // previous row's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The list is null when the adapter holds no data.
        if (mDataList != null) {
            mDataList.addOnListChangedCallback(mOnListChangeCallback);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mDataList != null) {
            mDataList.removeOnListChangedCallback(mOnListChangeCallback);
        }
    }

    @Override
    public int getItemCount() {
        // Covers the null list left by an empty refresh.
        return Utils.isEmpty(mDataList) ? 0 : mDataList.size();
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    public ObservableList<T> getDataList() {
        return mDataList;
    }

    public AdapterBinder<T> getAdapterBinder() {
        return mAdapterBinder;
    }
}
