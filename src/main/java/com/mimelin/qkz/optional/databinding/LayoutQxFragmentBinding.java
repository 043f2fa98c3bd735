/*
 * Declares typed handles to twelve text views of layout_qx_fragment and the static factories that
 * produce them, either by inflating that layout or by binding a view already inflated from it.
 * Each factory without a component argument fills in DataBindingUtil's default component and
 * delegates to its deprecated overload, which asks ViewDataBinding to build the concrete subclass.
 * That subclass constructor then supplies the views in this class's parameter order.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutQxFragmentBinding extends ViewDataBinding {

    /**
     * Twelve views in four kinds (level, name, price and up), each numbered 1 to 3. All are final
     * and set once in the constructor, so a binding keeps the views it was built with.
     */
    @NonNull
    public final android.widget.TextView marketLevel1;
    @NonNull
    public final android.widget.TextView marketLevel2;
    @NonNull
    public final android.widget.TextView marketLevel3;
    @NonNull
    public final android.widget.TextView marketName1;
    @NonNull
    public final android.widget.TextView marketName2;
    @NonNull
    public final android.widget.TextView marketName3;
    @NonNull
    public final android.widget.TextView marketPrice1;
    @NonNull
    public final android.widget.TextView marketPrice2;
    @NonNull
    public final android.widget.TextView marketPrice3;
    @NonNull
    public final android.widget.TextView marketUp1;
    @NonNull
    public final android.widget.TextView marketUp2;
    @NonNull
    public final android.widget.TextView marketUp3;

    /**
     * Stores references in the order received. Subclasses must pass them in exactly this parameter
     * order, because all twelve share the TextView type, so a swapped argument would compile but
     * point a field at the wrong view. _localFieldCount goes to ViewDataBinding to size its
     * observed-field tracking.
     */
    protected LayoutQxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView marketLevel1
        , android.widget.TextView marketLevel2
        , android.widget.TextView marketLevel3
        , android.widget.TextView marketName1
        , android.widget.TextView marketName2
        , android.widget.TextView marketName3
        , android.widget.TextView marketPrice1
        , android.widget.TextView marketPrice2
        , android.widget.TextView marketPrice3
        , android.widget.TextView marketUp1
        , android.widget.TextView marketUp2
        , android.widget.TextView marketUp3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marketLevel1 = marketLevel1;
        this.marketLevel2 = marketLevel2;
        this.marketLevel3 = marketLevel3;
        this.marketName1 = marketName1;
        this.marketName2 = marketName2;
        this.marketName3 = marketName3;
        this.marketPrice1 = marketPrice1;
        this.marketPrice2 = marketPrice2;
        this.marketPrice3 = marketPrice3;
        this.marketUp1 = marketUp1;
        this.marketUp2 = marketUp2;
        this.marketUp3 = marketUp3;
    }

    /**
     * Inflates with the default component. attachToRoot decides whether the new tree is added to
     * root or whether root only supplies layout parameters.
     */
    public static LayoutQxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutQxFragmentBinding>inflateInternal(inflater, com.mimelin.qkz.optional.R.layout.layout_qx_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new tree is detached and its root gets no parent layout
     * parameters.
     */
    public static LayoutQxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutQxFragmentBinding>inflateInternal(inflater, com.mimelin.qkz.optional.R.layout.layout_qx_fragment, null, false, component);
    }
    /**
     * Wraps an existing view inflated from layout_qx_fragment instead of inflating a new one,
     * using the default component.
     */
    public static LayoutQxFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutQxFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, hence the cast to this type.
        return (LayoutQxFragmentBinding)bind(component, view, com.mimelin.qkz.optional.R.layout.layout_qx_fragment);
    }
}
