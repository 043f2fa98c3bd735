/*
 * Callback a tab row invokes on click, passing the clicked view and that tab's id and position.
 */
package com.mimelin.qkz.optional.viewmodel;

import android.view.View;

public interface TabItemClickListener {
    void onTabItemClick(View v, String id, int position);
}
