/*
 * Declares typed handles to the views of a scrolling table row in layout_scrolltable_list_item,
 * and static factories that inflate that layout or bind a view already built from it. The row
 * holds a title pair (name and code), a horizontal scroll view wrapping a data LinearLayout, and
 * fifteen numbered data cells. Factories without a component argument use DataBindingUtil's
 * default component and delegate to deprecated overloads. Those overloads let ViewDataBinding
 * construct the concrete subclass, which passes the views into the protected constructor
 * positionally.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutScrolltableListItemBinding extends ViewDataBinding {

    /**
     * The only RelativeLayout among the fields. Every field is final and assigned once in the
     * constructor, so the binding keeps the views it was created with.
     */
    @NonNull
    public final android.widget.RelativeLayout lineBack;
    @NonNull
    public final android.widget.TextView scrolltableDataFiled10Tv;
    @NonNull
    public final android.widget.TextView scrolltableDataFiled11Tv;
    @NonNull
    public final android.widget.TextView scrolltableDataFiled12Tv;
    @NonNull
    public final android.widget.TextView scrolltableDataFiled13Tv;
    /**
     * Cells 14 and 15 are typed as AutoTextView, unlike the other cells. The layout must place
     * that widget at those ids, or the subclass cast fails when the binding is built.
     */
    @NonNull
    public final com.mimelin.qkz.optional.widget.AutoTextView scrolltableDataFiled14Tv;
    @NonNull
    public final com.mimelin.qkz.optional.widget.AutoTextView scrolltableDataFiled15Tv;
    @NonNull
    public final android.widget.TextView scrolltableDataFiled1Tv;
    @NonNull
    public final android.widget.TextView scrolltableDataFiled2Tv;
    @NonNull
    public final android.widget.TextView scrolltableDataFiled3Tv;
    @NonNull
    public final android.widget.TextView scrolltableDataFiled4Tv;
    @NonNull
    public final android.widget.TextView scrolltableDataFiled5Tv;
    @NonNull
    public final android.widget.TextView scrolltableDataFiled6Tv;
    @NonNull
    public final android.widget.TextView scrolltableDataFiled7Tv;
    @NonNull
    public final android.widget.TextView scrolltableDataFiled8Tv;
    @NonNull
    public final android.widget.TextView scrolltableDataFiled9Tv;
    @NonNull
    public final android.widget.LinearLayout scrolltableDataLl;
    /**
     * Typed as CustomHorizontalScrollView, so the view with this id must be that widget for the
     * subclass cast to succeed.
     */
    @NonNull
    public final com.mimelin.qkz.optional.widget.CustomHorizontalScrollView scrolltableDataScrollview;
    @NonNull
    public final android.widget.LinearLayout scrolltableLl;
    @NonNull
    public final android.widget.TextView scrolltableTitleCodeTv;
    @NonNull
    public final android.widget.TextView scrolltableTitleNameTv;

    /**
     * Parameters run lineBack, cells 10 to 15, cells 1 to 9, then the containers and titles. This
     * matches character order: "Filed10Tv" precedes "Filed1Tv" because '0' sorts before 'T'.
     * Subclasses must match this order exactly. Most arguments share the TextView type, so a swap
     * would compile and silently bind the wrong cell.
     */
    protected LayoutScrolltableListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout lineBack
        , android.widget.TextView scrolltableDataFiled10Tv
        , android.widget.TextView scrolltableDataFiled11Tv
        , android.widget.TextView scrolltableDataFiled12Tv
        , android.widget.TextView scrolltableDataFiled13Tv
        , com.mimelin.qkz.optional.widget.AutoTextView scrolltableDataFiled14Tv
        , com.mimelin.qkz.optional.widget.AutoTextView scrolltableDataFiled15Tv
        , android.widget.TextView scrolltableDataFiled1Tv
        , android.widget.TextView scrolltableDataFiled2Tv
        , android.widget.TextView scrolltableDataFiled3Tv
        , android.widget.TextView scrolltableDataFiled4Tv
        , android.widget.TextView scrolltableDataFiled5Tv
        , android.widget.TextView scrolltableDataFiled6Tv
        , android.widget.TextView scrolltableDataFiled7Tv
        , android.widget.TextView scrolltableDataFiled8Tv
        , android.widget.TextView scrolltableDataFiled9Tv
        , android.widget.LinearLayout scrolltableDataLl
        , com.mimelin.qkz.optional.widget.CustomHorizontalScrollView scrolltableDataScrollview
        , android.widget.LinearLayout scrolltableLl
        , android.widget.TextView scrolltableTitleCodeTv
        , android.widget.TextView scrolltableTitleNameTv
    ) {
        // Passes _localFieldCount up so ViewDataBinding can size its observed-field tracking
        // before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.lineBack = lineBack;
        this.scrolltableDataFiled10Tv = scrolltableDataFiled10Tv;
        this.scrolltableDataFiled11Tv = scrolltableDataFiled11Tv;
        this.scrolltableDataFiled12Tv = scrolltableDataFiled12Tv;
        this.scrolltableDataFiled13Tv = scrolltableDataFiled13Tv;
        this.scrolltableDataFiled14Tv = scrolltableDataFiled14Tv;
        this.scrolltableDataFiled15Tv = scrolltableDataFiled15Tv;
        this.scrolltableDataFiled1Tv = scrolltableDataFiled1Tv;
        this.scrolltableDataFiled2Tv = scrolltableDataFiled2Tv;
        this.scrolltableDataFiled3Tv = scrolltableDataFiled3Tv;
        this.scrolltableDataFiled4Tv = scrolltableDataFiled4Tv;
        this.scrolltableDataFiled5Tv = scrolltableDataFiled5Tv;
        this.scrolltableDataFiled6Tv = scrolltableDataFiled6Tv;
        this.scrolltableDataFiled7Tv = scrolltableDataFiled7Tv;
        this.scrolltableDataFiled8Tv = scrolltableDataFiled8Tv;
        this.scrolltableDataFiled9Tv = scrolltableDataFiled9Tv;
        this.scrolltableDataLl = scrolltableDataLl;
        this.scrolltableDataScrollview = scrolltableDataScrollview;
        this.scrolltableLl = scrolltableLl;
        this.scrolltableTitleCodeTv = scrolltableTitleCodeTv;
        this.scrolltableTitleNameTv = scrolltableTitleNameTv;
    }

    /**
     * Inflates with the default component. With attachToRoot false, root only supplies layout
     * parameters and the caller adds the row itself.
     */
    public static LayoutScrolltableListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutScrolltableListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutScrolltableListItemBinding>inflateInternal(inflater, com.mimelin.qkz.optional.R.layout.layout_scrolltable_list_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent at all, so the row gets no parent layout parameters until it is
     * attached.
     */
    public static LayoutScrolltableListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutScrolltableListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutScrolltableListItemBinding>inflateInternal(inflater, com.mimelin.qkz.optional.R.layout.layout_scrolltable_list_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from layout_scrolltable_list_item, using the default
     * component, instead of inflating a new row.
     */
    public static LayoutScrolltableListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutScrolltableListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding for the given layout id, so the result is
        // cast to this type.
        return (LayoutScrolltableListItemBinding)bind(component, view, com.mimelin.qkz.optional.R.layout.layout_scrolltable_list_item);
    }
}
