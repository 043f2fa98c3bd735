// Stand-in for Fragmentation's SupportActivity: loads root fragments and routes the back press through them.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (SupportHelper.dispatchBack(getSupportFragmentManager())) return;
        // nothing takes the press: the activity finishes through its own finish(), as on a phone
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) super.onBackPressed();
        else finishAfterTransition();
    }
}
