/*
 * Gives typed access to six views of the fragment_information_optional_list layout: two
 * ImageViews, a SpringView, a RelativeLayout, a RecyclerView and a NestedScrollView. Each is held
 * in a final public field. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete subclass, and that subclass fills these fields
 * through the protected constructor. Overloads without a component insert
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInformationOptionalListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView addStock;
    @NonNull
    public final com.liaoinstan.springview.widget.SpringView fragmentRecyclerSpring;
    @NonNull
    public final android.widget.RelativeLayout listNoData;
    @NonNull
    public final android.widget.ImageView operationImg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollList;
    /**
     * addStock and operationImg share the ImageView type, so swapping their positions compiles but
     * crosses the two fields. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentInformationOptionalListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView addStock,
        com.liaoinstan.springview.widget.SpringView fragmentRecyclerSpring,
        android.widget.RelativeLayout listNoData, android.widget.ImageView operationImg,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.core.widget.NestedScrollView scrollList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addStock = addStock;
        this.fragmentRecyclerSpring = fragmentRecyclerSpring;
        this.listNoData = listNoData;
        this.operationImg = operationImg;
        this.recyclerView = recyclerView;
        this.scrollList = scrollList;
    }
    /**
     * With attachToRoot false, root only provides layout parameters, and the caller must add the
     * view to a parent.
     */
    @NonNull
    public static FragmentInformationOptionalListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInformationOptionalListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the library mapping this layout id to a subclass of this type; any
        // other mapping throws ClassCastException.
        return (FragmentInformationOptionalListBinding)ViewDataBinding.inflateInternal(inflater, com.mimelin.qkz.optional.R.layout.fragment_information_optional_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInformationOptionalListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root carries no container layout parameters and is left
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInformationOptionalListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentInformationOptionalListBinding)ViewDataBinding.inflateInternal(inflater, com.mimelin.qkz.optional.R.layout.fragment_information_optional_list, null, false, component);
    }
    /**
     * The view must be the root inflated from fragment_information_optional_list, since the
     * forwarded layout id selects which binding is built.
     */
    public static FragmentInformationOptionalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInformationOptionalListBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentInformationOptionalListBinding)bind(component, view, com.mimelin.qkz.optional.R.layout.fragment_information_optional_list);
    }
}
