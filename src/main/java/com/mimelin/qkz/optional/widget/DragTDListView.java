package com.mimelin.qkz.optional.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Drag list of the gold T+D editor, driven by DragTDListAdapter.
 */
public class DragTDListView extends DragListView {

    public DragTDListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
