// Stand-in for Fragmentation's ISupportFragment: a fragment that may consume the back press.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    boolean onBackPressedSupport();
}
