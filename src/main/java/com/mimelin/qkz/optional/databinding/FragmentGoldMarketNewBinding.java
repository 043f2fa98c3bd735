/*
 * Gives typed access to the views of the fragment_gold_market_new layout: a FrameLayout, eleven
 * CenterButton views, a ListView and a CustomHorizontalScrollView, each held in a final public
 * field. The static inflate and bind methods are the entry points. Each hands the layout id to
 * ViewDataBinding, which builds the concrete subclass and fills these fields through the protected
 * constructor. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads that take one, so
 * both routes end in the same library call. The fields are final, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGoldMarketNewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout floatBar;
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
    public final android.widget.ListView goldScrollList;
    @NonNull
    public final com.mimelin.qkz.optional.widget.CustomHorizontalScrollView headerScrollView;
    /**
     * Arguments arrive in the declared order, and eleven of them share the CenterButton type. A
     * subclass that swaps two of them still compiles but leaves, for example, gbZuixin1 pointing
     * at another button. _localFieldCount goes straight to ViewDataBinding as the number of
     * observed fields.
     */
    protected FragmentGoldMarketNewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.FrameLayout floatBar, com.mimelin.qkz.optional.widget.CenterButton gbChengjiae11,
        com.mimelin.qkz.optional.widget.CenterButton gbChengjialiang10,
        com.mimelin.qkz.optional.widget.CenterButton gbPriceBegin4,
        com.mimelin.qkz.optional.widget.CenterButton gbPriceBottom6,
        com.mimelin.qkz.optional.widget.CenterButton gbPriceIn8,
        com.mimelin.qkz.optional.widget.CenterButton gbPriceOut9,
        com.mimelin.qkz.optional.widget.CenterButton gbPriceTop5,
        com.mimelin.qkz.optional.widget.CenterButton gbPriceYesterday7,
        com.mimelin.qkz.optional.widget.CenterButton gbZhangdie2,
        com.mimelin.qkz.optional.widget.CenterButton gbZhangdiefu3,
        com.mimelin.qkz.optional.widget.CenterButton gbZuixin1, android.widget.ListView goldScrollList,
        com.mimelin.qkz.optional.widget.CustomHorizontalScrollView headerScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatBar = floatBar;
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
        this.goldScrollList = goldScrollList;
        this.headerScrollView = headerScrollView;
    }
    /**
     * With attachToRoot true the new view is added to root. With false, root only supplies layout
     * parameters, and the caller must add the binding's root view to a parent itself.
     */
    @NonNull
    public static FragmentGoldMarketNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoldMarketNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the library maps this layout id to a subclass of this type;
        // any other mapping makes it throw ClassCastException here.
        return (FragmentGoldMarketNewBinding)ViewDataBinding.inflateInternal(inflater, com.mimelin.qkz.optional.R.layout.fragment_gold_market_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGoldMarketNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoldMarketNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentGoldMarketNewBinding)ViewDataBinding.inflateInternal(inflater, com.mimelin.qkz.optional.R.layout.fragment_gold_market_new, null, false, component);
    }
    /**
     * The view must be the root of a tree already inflated from fragment_gold_market_new, because
     * the layout id in the delegate decides which binding class the library builds for it.
     */
    public static FragmentGoldMarketNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGoldMarketNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGoldMarketNewBinding)bind(component, view, com.mimelin.qkz.optional.R.layout.fragment_gold_market_new);
    }
}
