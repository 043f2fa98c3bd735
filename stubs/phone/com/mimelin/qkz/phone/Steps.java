// Stands in for the phone: the steps that need a library's view (pull to refresh) or a stand-in.
package com.mimelin.qkz.phone;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import java.lang.reflect.Field;

class Steps {
  /** Pull to refresh: the view's refresh listener runs. */
  static void refresh(View v) throws Exception {
    if (v instanceof RefreshLayout) {
      ((RefreshLayout) v).autoRefresh(0, 0, 1f, false);
    } else if (v instanceof SwipeRefreshLayout) {
      Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
      f.setAccessible(true);
      ((SwipeRefreshLayout.OnRefreshListener) f.get(v)).onRefresh();
    } else {
      throw new IllegalArgumentException("no pull to refresh on " + v);
    }
  }

  static void other(Phone phone, String[] p, String line) {
    throw new IllegalArgumentException("unknown step: " + line);
  }
}
