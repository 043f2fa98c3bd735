/*
 * Returns factories that put off creating a LayoutManager until a RecyclerView is supplied, then
 * take the Context from that view.
 */
package com.mimelin.qkz.mylibrary.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LayoutManager factories for layouts and data binding, where the RecyclerView is known only later.
 */
public class LayoutManagers {

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    public static LayoutManagerFactory linear(int orientation, boolean reverseLayout) {
        // Each create call builds a new manager, so one factory can serve several RecyclerViews
        // without them sharing a manager.
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }

    public static LayoutManagerFactory grid(int spanCount) {
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }
}
