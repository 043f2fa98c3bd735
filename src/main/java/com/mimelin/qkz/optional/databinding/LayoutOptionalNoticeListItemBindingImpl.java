/*
 * Binds a notice list row to an OptionalNoticeItemViewModel. The model's observable date, title,
 * summary, stock name and yield fill five TextViews, its first-item flag hides the divider, its
 * colour value tints the stock name and yield, and a click on the root calls its onItemClick.
 * setViewmodel registers the model at local field 7 and requests a rebind. onFieldChange turns a
 * change in any registered observable into its dirty bit. executeBindings clears the flags,
 * re-registers the seven observables at fields 0 to 6 and rewrites every view.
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
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.viewmodel.OptionalNoticeItemViewModel;

public class LayoutOptionalNoticeListItemBindingImpl extends LayoutOptionalNoticeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the grey point image and the stock container have ids. They take slots 7 and 8,
        // after the six tagged bound views, so mapBindings is given 9 slots covering 0 to 8.
        sViewsWithIds.put(R.id.iv_point_gray, 7);
        sViewsWithIds.put(R.id.rl_stock, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mItemClickListener;

    public LayoutOptionalNoticeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutOptionalNoticeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields back the seven observables and the model. The superclass receives
        // slots 7 and 8, plus the views later used as tvStockName, tvTitle and vLine from slots 5,
        // 3 and 2.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.vLine.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvStockName.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, above the model's bit 7 (0x80), so a full rebind is pending
                // without any field being marked as changed.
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
            // Any other variable id is not handled and returns false.
            setViewmodel((OptionalNoticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable OptionalNoticeItemViewModel Viewmodel) {
        // Registering at field 7 means later changes to the model reach onFieldChange with
        // localFieldId 7, which is the same 0x80 bit set below. A null model only unregisters the
        // old one.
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
        // ObservableField, ObservableBoolean and ObservableInt report value changes as BR._all, so
        // setting the title, which is registered as field 1, sets bit 1L << 1 = 0x2. A
        // notification for any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the model is read, so a change that arrives during this pass
            // sets a new bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        OptionalNoticeItemViewModel viewmodel = mViewmodel;
        ObservableBoolean viewmodelIsFirstItem = null;
        ObservableField<String> viewmodelTitle = null;
        ObservableField<String> viewmodelSummary = null;
        ObservableField<String> viewmodelDate = null;
        ObservableField<String> viewmodelStockName = null;
        ObservableField<String> viewmodelStockYield = null;
        ObservableInt viewmodelStockTextColor = null;
        android.view.View.OnClickListener viewmodelOnItemClickAndroidViewViewOnClickListener = null;
        // With a null model every local here stays null. Fields 0 to 6 are unregistered, all texts
        // become null, the colour is 0, the divider shows and the click listener is cleared.
        if (viewmodel != null) {
            viewmodelIsFirstItem = viewmodel.isFirstItem;
            viewmodelTitle = viewmodel.title;
            viewmodelSummary = viewmodel.summary;
            viewmodelDate = viewmodel.date;
            viewmodelStockName = viewmodel.stockName;
            viewmodelStockYield = viewmodel.stockYield;
            viewmodelStockTextColor = viewmodel.stockTextColor;
            viewmodelOnItemClickAndroidViewViewOnClickListener = (((mItemClickListener == null) ? (mItemClickListener = new OnClickListenerImpl()) : mItemClickListener).setValue(viewmodel));
        }
        // Array index i becomes local field i, which fixes each observable's dirty bit: first-item
        // flag 0, title 1, summary 2, date 3, stock name 4, yield 5, colour 6.
        Observable[] observed = {viewmodelIsFirstItem, viewmodelTitle, viewmodelSummary, viewmodelDate, viewmodelStockName, viewmodelStockYield, viewmodelStockTextColor};
        for (int i = 0; i < observed.length; i++) {
            updateRegistration(i, observed[i]);
        }
        int color = viewmodelStockTextColor == null ? 0 : viewmodelStockTextColor.get();
        this.mboundView0.setOnClickListener(viewmodelOnItemClickAndroidViewViewOnClickListener);
        TextViewBindingAdapter.setText(this.mboundView1, viewmodelDate == null ? null : viewmodelDate.get());
        // The divider is hidden only for the first item, and it keeps its space in the layout
        // while hidden.
        this.vLine.setVisibility(viewmodelIsFirstItem != null && viewmodelIsFirstItem.get() ? View.INVISIBLE : View.VISIBLE);
        TextViewBindingAdapter.setText(this.tvTitle, viewmodelTitle == null ? null : viewmodelTitle.get());
        TextViewBindingAdapter.setText(this.mboundView4, viewmodelSummary == null ? null : viewmodelSummary.get());
        TextViewBindingAdapter.setText(this.tvStockName, viewmodelStockName == null ? null : viewmodelStockName.get());
        this.tvStockName.setTextColor(color);
        TextViewBindingAdapter.setText(this.mboundView6, viewmodelStockYield == null ? null : viewmodelStockYield.get());
        this.mboundView6.setTextColor(color);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OptionalNoticeItemViewModel value;
        public OnClickListenerImpl setValue(OptionalNoticeItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets setOnClickListener remove the row's click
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
