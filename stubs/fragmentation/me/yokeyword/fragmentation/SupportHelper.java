// Stand-in for Fragmentation's inner workings: root fragment loading and the back press chain.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

final class SupportHelper {
    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment f = (Fragment) to;
        fm.beginTransaction().replace(containerId, f, f.getClass().getName()).commitAllowingStateLoss();
    }

    static boolean dispatchBack(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isVisible()
                    && (dispatchBack(f.getChildFragmentManager()) || ((ISupportFragment) f).onBackPressedSupport()))
                return true;
        }
        return false;
    }
}
