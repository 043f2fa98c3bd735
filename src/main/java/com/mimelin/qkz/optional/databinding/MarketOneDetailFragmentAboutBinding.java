/*
 * Declares typed references to five views of the market_one_detail_fragment_about layout, plus
 * static factories that inflate or bind that layout. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with the same layout resource, and every bind overload into
 * ViewDataBinding.bind with it. The concrete subclass registered for that layout fills the fields
 * through the protected constructor.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.R;

/**
 * Abstract; callers obtain instances from the factories below, which return the layout's concrete
 * subclass.
 */
public abstract class MarketOneDetailFragmentAboutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout courseNoData;

    @NonNull
    public final android.widget.ImageView imageNull;

    @NonNull
    public final LinearLayoutCompat marketOneFragmentDetailAboutLlMore;

    @NonNull
    public final android.widget.ListView marketOneFragmentDetailAboutLv;

    @NonNull
    public final android.widget.TextView noDataText;

    /**
     * Passes the binding component, root and local field count up unchanged, then assigns each
     * view reference once; the fields are final, so they cannot be repointed after construction.
     */
    protected MarketOneDetailFragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout courseNoData
        , android.widget.ImageView imageNull
        , LinearLayoutCompat marketOneFragmentDetailAboutLlMore
        , android.widget.ListView marketOneFragmentDetailAboutLv
        , android.widget.TextView noDataText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseNoData = courseNoData;
        this.imageNull = imageNull;
        this.marketOneFragmentDetailAboutLlMore = marketOneFragmentDetailAboutLlMore;
        this.marketOneFragmentDetailAboutLv = marketOneFragmentDetailAboutLv;
        this.noDataText = noDataText;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters. Uses the default component held by DataBindingUtil.
     */
    @NonNull
    public static MarketOneDetailFragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarketOneDetailFragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MarketOneDetailFragmentAboutBinding>inflateInternal(inflater, R.layout.market_one_detail_fragment_about, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the binding's root
     * view to a container itself.
     */
    @NonNull
    public static MarketOneDetailFragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarketOneDetailFragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MarketOneDetailFragmentAboutBinding>inflateInternal(inflater, R.layout.market_one_detail_fragment_about, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component; the
     * cast in the overload below relies on the view coming from market_one_detail_fragment_about.
     */
    @NonNull
    public static MarketOneDetailFragmentAboutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarketOneDetailFragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarketOneDetailFragmentAboutBinding)bind(component, view, R.layout.market_one_detail_fragment_about);
    }
}
