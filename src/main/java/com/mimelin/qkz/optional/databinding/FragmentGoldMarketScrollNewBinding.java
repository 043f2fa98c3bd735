/*
 * Gives typed access to the views of the fragment_gold_market_scroll_new layout: eleven
 * CenterButton views and a CustomHorizontalScrollView, stored in final public fields. Instances
 * come only from the static inflate and bind methods. These call into ViewDataBinding with the
 * layout id, and the library creates the concrete subclass that feeds the views to the protected
 * constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so all four inflate
 * routes and both bind routes use the same layout id.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGoldMarketScrollNewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.mimelin.qkz.optional.widget.CenterButton gbChengjiae11;
    @NonNull
    public final com.mimelin.qkz.optional.widget.CenterButton gbChengjialiang10;
    @NonNull
    public final com.mimelin.qkz.optional.widget.CenterButton gbPriceBegin4;
    @NonNull
    public final com.mimelin.qkz.optional.widget.CenterButton gbPriceBottom6;
    @NonNull
    public final com.mimelin.qkz.optional.widget.CenterButton gbPriceIn8;
    @NonNull
    public final com.mimelin.qkz.optional.widget.CenterButton gbPriceOut9;
    @NonNull
    public final com.mimelin.qkz.optional.widget.CenterButton gbPriceTop5;
    @NonNull
    public final com.mimelin.qkz.optional.widget.CenterButton gbPriceYesterday7;
    @NonNull
    public final com.mimelin.qkz.optional.widget.CenterButton gbZhangdie2;
    @NonNull
    public final com.mimelin.qkz.optional.widget.CenterButton gbZhangdiefu3;
    @NonNull
    public final com.mimelin.qkz.optional.widget.CenterButton gbZuixin1;
    @NonNull
    public final com.mimelin.qkz.optional.widget.CustomHorizontalScrollView headerScrollView;
    /**
     * The CenterButton parameters differ only by position, so a subclass passing them out of order
     * compiles yet binds, say, gbPriceIn8 to another button. _localFieldCount is passed up to
     * ViewDataBinding as the observed field count.
     */
    protected FragmentGoldMarketScrollNewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.mimelin.qkz.optional.widget.CenterButton gbChengjiae11,
        com.mimelin.qkz.optional.widget.CenterButton gbChengjialiang10,
        com.mimelin.qkz.optional.widget.CenterButton gbPriceBegin4,
        com.mimelin.qkz.optional.widget.CenterButton gbPriceBottom6,
        com.mimelin.qkz.optional.widget.CenterButton gbPriceIn8,
        com.mimelin.qkz.optional.widget.CenterButton gbPriceOut9,
        com.mimelin.qkz.optional.widget.CenterButton gbPriceTop5,
        com.mimelin.qkz.optional.widget.CenterButton gbPriceYesterday7,
        com.mimelin.qkz.optional.widget.CenterButton gbZhangdie2,
        com.mimelin.qkz.optional.widget.CenterButton gbZhangdiefu3,
        com.mimelin.qkz.optional.widget.CenterButton gbZuixin1,
        com.mimelin.qkz.optional.widget.CustomHorizontalScrollView headerScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gbChengjiae11 = gbChengjiae11;
        this.gbChengjialiang10 = gbChengjialiang10;
        this.gbPriceBegin4 = gbPriceBegin4;
        this.gbPriceBottom6 = gbPriceBottom6;
        this.gbPriceIn8 = gbPriceIn8;
        this.gbPriceOut9 = gbPriceOut9;
        this.gbPriceTop5 = gbPriceTop5;
        this.gbPriceYesterday7 = gbPriceYesterday7;
        this.gbZhangdie2 = gbZhangdie2;
        this.gbZhangdiefu3 = gbZhangdiefu3;
        this.gbZuixin1 = gbZuixin1;
        this.headerScrollView = headerScrollView;
    }
    /**
     * If attachToRoot is true the new view becomes a child of root. Otherwise root only
     * contributes layout parameters, and the caller attaches the view.
     */
    @NonNull
    public static FragmentGoldMarketScrollNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoldMarketScrollNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the library maps this layout id to a subclass of this type; any other
        // result throws ClassCastException.
        return (FragmentGoldMarketScrollNewBinding)ViewDataBinding.inflateInternal(inflater, com.mimelin.qkz.optional.R.layout.fragment_gold_market_scroll_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGoldMarketScrollNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view into a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoldMarketScrollNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentGoldMarketScrollNewBinding)ViewDataBinding.inflateInternal(inflater, com.mimelin.qkz.optional.R.layout.fragment_gold_market_scroll_new, null, false, component);
    }
    /**
     * The given view must be the root inflated from fragment_gold_market_scroll_new, because the
     * forwarded layout id tells the library which binding to build.
     */
    public static FragmentGoldMarketScrollNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGoldMarketScrollNewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentGoldMarketScrollNewBinding)bind(component, view, com.mimelin.qkz.optional.R.layout.fragment_gold_market_scroll_new);
    }
}
