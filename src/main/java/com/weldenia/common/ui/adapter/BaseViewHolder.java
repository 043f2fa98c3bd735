/*
 * Base ViewHolder for these adapters that adds a single flag, true by default, which callers set
 * and read through its getter and setter.
 */
package com.weldenia.common.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
    private boolean needSetBackground = true;

    public boolean isNeedSetBackground() {
        return needSetBackground;
    }

    public void setNeedSetBackground(boolean needSetBackground) {
        this.needSetBackground = needSetBackground;
    }
}
