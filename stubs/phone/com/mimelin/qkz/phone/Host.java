// Stands in for the screen that once held a page the app still builds but no screen shows (the legacy advisor and plan tabs): shows the fragment given.
package com.mimelin.qkz.phone;

import android.os.Bundle;
import android.view.View;
import com.syderel.wengu.R;
import com.weldenia.common.ui.activity.CommonBaseActivity;
import me.yokeyword.fragmentation.ISupportFragment;

public class Host extends CommonBaseActivity {
  private static ISupportFragment next;

  /** Shows the fragment on a screen of its own. */
  public static void show(Phone phone, Object fragment) {
    next = (ISupportFragment) fragment;
    phone.launch(Host.class);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.wengu_activity_default_fragment;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    findViewById(R.id.ll_title).setVisibility(View.GONE);
    loadRootFragment(R.id.container, next);
  }
}
