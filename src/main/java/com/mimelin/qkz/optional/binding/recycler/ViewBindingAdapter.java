/*
 * Static data binding helpers for RecyclerView: one-time setup of adapter, layout manager and
 * divider decorations, plus switches for nested scrolling and an ItemTouchHelper. Setup is gated
 * on the adapter being absent, so later calls with an adapter in place change nothing.
 */
package com.mimelin.qkz.optional.binding.recycler;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mimelin.qkz.mylibrary.utils.AdapterBinder;
import com.mimelin.qkz.mylibrary.utils.BindingRecyclerViewAdapter;
import com.mimelin.qkz.mylibrary.utils.DividerItemDecoration;
import com.mimelin.qkz.mylibrary.utils.GridDividerItemDecoration;
import com.mimelin.qkz.mylibrary.utils.LayoutManagers;
import com.mimelin.qkz.mylibrary.utils.Utils;

/**
 * -绑定RecyclerView;
 * -添加了分割处理接口监听
 */
public class ViewBindingAdapter {

    /**
     * 初始化绑定数据；
     *
     * @param recyclerView
     * @param adapterBinder
     * @param items
     * @param layoutManagerFactory
     */
    public static void bindDataList(RecyclerView recyclerView, AdapterBinder adapterBinder,
                                    ObservableArrayList items,
                                    LayoutManagers.LayoutManagerFactory layoutManagerFactory,
                                    DividerItemDecoration.DividerItemDecorationFactory dividerItemDecorationFactory,
                                    GridDividerItemDecoration.GridDividerItemDecorationFactory gridDividerFactory) {
        // Setup runs only while there is no adapter. If items start empty no adapter is set, so
        // decorations are added only when none are set yet.
        if (recyclerView.getAdapter() == null) {
            // Read before any decoration is added, so both the list and grid dividers can be added
            // in the same call.
            boolean hasDecorations = recyclerView.getItemDecorationCount() > 0;
            if (adapterBinder != null && !Utils.isEmpty(items)) {
                // An adapter is created only with a binder and a non-empty list, leaving setup
                // open to a later call.
                recyclerView.setAdapter(new BindingRecyclerViewAdapter(adapterBinder, items));
            }
            // An existing layout manager is kept.
            if (layoutManagerFactory != null && recyclerView.getLayoutManager() == null)
                recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
            if (dividerItemDecorationFactory != null && !hasDecorations)
                recyclerView.addItemDecoration(dividerItemDecorationFactory.create(recyclerView));
            if (gridDividerFactory != null && !hasDecorations)
                recyclerView.addItemDecoration(gridDividerFactory.create(recyclerView));
        }
    }


    /**
     * 配置是否支持滚动滑动
     *
     * @param recyclerView
     * @param isScroll
     */
    public static void bindNestedScrollingEnabled(RecyclerView recyclerView, boolean isScroll) {
        // false stops the RecyclerView from passing scroll events to a nested scrolling parent.
        recyclerView.setNestedScrollingEnabled(isScroll);
    }



    public static void bindTouchHelper(RecyclerView recyclerView, ItemTouchHelper.Callback callback) {
        // Each call attaches a new ItemTouchHelper, so it should run once per RecyclerView.
        new ItemTouchHelper( callback).attachToRecyclerView(recyclerView);
    }




}
