/*
 * Binds a report list row to an OptionalReportItemViewModel. Every view is located by its binding
 * tag and kept privately: slot 0 is the clickable LinearLayout root, and slots 1 to 6 are the date
 * text, divider, title, summary, stock name and yield, which executeBindings fills from the
 * model's observables. The model sits at local field 7 and its seven observables at fields 0 to 6.
 * A change to any of them sets the matching dirty bit and triggers a rebind, which clears all
 * flags and rewrites every view.
 */
package com.mimelin.qkz.optional.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mimelin.qkz.optional.BR;
import com.mimelin.qkz.optional.viewmodel.OptionalReportItemViewModel;

public class LayoutOptionalReportListItemBindingImpl extends LayoutOptionalReportListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view carries an id, so mapBindings places the seven views into slots 0 to 6 by their
        // binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mItemClickListener;

    public LayoutOptionalReportListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutOptionalReportListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0 to 7 are reserved for the seven observables and the view model. The
        // superclass exposes none of the views.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 lies outside the eight field bits, so hasPendingBindings stays true until
                // the first executeBindings without any field being marked.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            // The cast throws ClassCastException if the object given for the viewmodel id is of
            // another type.
            setViewmodel((OptionalReportItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable OptionalReportItemViewModel Viewmodel) {
        // A null model unregisters the previous one at field 7. A new model replaces the old one,
        // so later changes to it arrive at onFieldChange with localFieldId 7.
        updateRegistration(7, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: the stock name observable sits at field 4, so its change sets 1L <<
                    // 4 = 0x10. A notification for a single property id other than BR._all returns
                    // false and leaves the flags unchanged.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the model is read means a change made while the views are written sets a
        // fresh bit rather than being wiped by this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        OptionalReportItemViewModel viewmodel = mViewmodel;
        ObservableBoolean viewmodelIsFirstItem = null;
        ObservableField<String> viewmodelTitle = null;
        ObservableField<String> viewmodelSummary = null;
        ObservableField<String> viewmodelDate = null;
        ObservableField<String> viewmodelStockName = null;
        ObservableField<String> viewmodelStockYield = null;
        ObservableInt viewmodelStockTextColor = null;
        android.view.View.OnClickListener viewmodelOnItemClickAndroidViewViewOnClickListener = null;
        if (viewmodel != null) {
            viewmodelIsFirstItem = viewmodel.isFirstItem;
            viewmodelTitle = viewmodel.title;
            viewmodelSummary = viewmodel.summary;
            viewmodelDate = viewmodel.date;
            viewmodelStockName = viewmodel.stockName;
            viewmodelStockYield = viewmodel.stockYield;
            viewmodelStockTextColor = viewmodel.stockTextColor;
            // The listener is created once and reused, and setValue retargets it to the current
            // model on every pass.
            viewmodelOnItemClickAndroidViewViewOnClickListener = (((mItemClickListener == null) ? (mItemClickListener = new OnClickListenerImpl()) : mItemClickListener).setValue(viewmodel));
        }
        // Index i here becomes local field i, so the order must match the bits onFieldChange sets.
        // When the model is null all seven are null and each field is unregistered.
        Observable[] observed = {viewmodelIsFirstItem, viewmodelTitle, viewmodelSummary, viewmodelDate, viewmodelStockName, viewmodelStockYield, viewmodelStockTextColor};
        for (int i = 0; i < observed.length; i++) {
            updateRegistration(i, observed[i]);
        }
        // A missing colour observable yields 0, a fully transparent colour, for both stock texts.
        int color = viewmodelStockTextColor == null ? 0 : viewmodelStockTextColor.get();
        this.mboundView0.setOnClickListener(viewmodelOnItemClickAndroidViewViewOnClickListener);
        TextViewBindingAdapter.setText(this.mboundView1, viewmodelDate == null ? null : viewmodelDate.get());
        // A null first-item flag counts as false and leaves the divider VISIBLE. INVISIBLE still
        // keeps its space in the layout.
        this.mboundView2.setVisibility(viewmodelIsFirstItem != null && viewmodelIsFirstItem.get() ? View.INVISIBLE : View.VISIBLE);
        TextViewBindingAdapter.setText(this.mboundView3, viewmodelTitle == null ? null : viewmodelTitle.get());
        TextViewBindingAdapter.setText(this.mboundView4, viewmodelSummary == null ? null : viewmodelSummary.get());
        TextViewBindingAdapter.setText(this.mboundView5, viewmodelStockName == null ? null : viewmodelStockName.get());
        this.mboundView5.setTextColor(color);
        TextViewBindingAdapter.setText(this.mboundView6, viewmodelStockYield == null ? null : viewmodelStockYield.get());
        this.mboundView6.setTextColor(color);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OptionalReportItemViewModel value;
        public OnClickListenerImpl setValue(OptionalReportItemViewModel value) {
            this.value = value;
            // A null model yields a null listener, so setOnClickListener clears the row's click
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onItemClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
