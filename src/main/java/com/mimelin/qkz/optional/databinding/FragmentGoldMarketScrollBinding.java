/*
 * Gives typed access to the views of the fragment_gold_market_scroll layout: eleven CenterButton
 * views and a CustomHorizontalScrollView, each in a final public field. Callers get an instance
 * only through the static inflate and bind methods. These pass the layout id to ViewDataBinding,
 * which creates the concrete subclass, and that subclass hands the views to the protected
 * constructor. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * call the deprecated overloads, so every path reaches the same library call with the same layout
 * id.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGoldMarketScrollBinding extends androidx.databinding.ViewDataBinding {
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
     * All CenterButton parameters share one type, so only their position ties each to its field.
     * Passing views in another order compiles but wires, for example, gbPriceTop5 to the wrong
     * button. _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected FragmentGoldMarketScrollBinding(Object _bindingComponent, View _root,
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
     * When attachToRoot is false, root still shapes the layout parameters of the inflated view,
     * but adding the view to a parent is left to the caller.
     */
    @NonNull
    public static FragmentGoldMarketScrollBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoldMarketScrollBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library mapping this layout id to a subclass of this type; any
        // other mapping makes it throw ClassCastException.
        return (FragmentGoldMarketScrollBinding)ViewDataBinding.inflateInternal(inflater, com.mimelin.qkz.optional.R.layout.fragment_gold_market_scroll, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGoldMarketScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the returned root has no container
        // layout parameters until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoldMarketScrollBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentGoldMarketScrollBinding)ViewDataBinding.inflateInternal(inflater, com.mimelin.qkz.optional.R.layout.fragment_gold_market_scroll, null, false, component);
    }
    /**
     * Wraps a view tree that already exists, and that view must be the root inflated from
     * fragment_gold_market_scroll, since the layout id passed on selects the binding class.
     */
    public static FragmentGoldMarketScrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGoldMarketScrollBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentGoldMarketScrollBinding)bind(component, view, com.mimelin.qkz.optional.R.layout.fragment_gold_market_scroll);
    }
}
