// Stand-in for BaseRecyclerViewAdapterHelper v2 IExpandable: an item whose sub items the adapter expands.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
