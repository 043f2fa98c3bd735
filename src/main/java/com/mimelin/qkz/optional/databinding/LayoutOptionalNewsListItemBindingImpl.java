/*
 * Binds one news list row to an OptionalNewsItemViewModel: the title, publication time, stock
 * name, stock yield and shared stock text color, the divider's visibility, and the row and share
 * click handlers. Setting the viewmodel, or a change in any observable it holds, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, rereads
 * only the dirty values, moves each observable listener to the current object, and writes to the
 * views. Registration slot N, passed to updateRegistration and switched on in onFieldChange,
 * always sets dirty bit 1<<N, and the constructor's invalidateAll makes the first pass bind
 * everything.
 */
package com.mimelin.qkz.optional.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mimelin.qkz.optional.BR;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.viewmodel.OptionalNewsItemViewModel;

public class LayoutOptionalNewsListItemBindingImpl extends LayoutOptionalNewsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the binding array for views that carry an id but no
        // binding expression; slots 7 to 11 are handed to the superclass as fields, while slots 0
        // to 6 hold the expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.rl_time_layout, 8);
        sViewsWithIds.put(R.id.iv_head_url, 9);
        sViewsWithIds.put(R.id.rl_stock, 10);
        sViewsWithIds.put(R.id.iv_point_gray, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private OnClickListenerImpl mItemClickListener;
    private OnClickListenerImpl1 mShareClickListener;

    public LayoutOptionalNewsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover array indexes 0 through 11 used below: the expression-bound views
        // plus the five id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutOptionalNewsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable registration slots, 0 through 6, that onFieldChange
        // switches on.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the binding tags on the views that mapBindings found by tag, now that they are
        // held in fields.
        this.llTeamLiveItemShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvStockName.setTag(null);
        this.tvTitle.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views show the viewmodel state as soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) is part of every mask tested in executeBindings (0xff, 0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xe0, 0xc0), so this single bit makes every block rerun;
                // assigning rather than OR-ing loses nothing for that reason.
                mDirtyFlags = 0x80L;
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
        // Only BR.viewmodel belongs to this layout; any other id leaves the binding untouched and
        // returns false so the caller knows it was not applied.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mimelin.qkz.optional.viewmodel.OptionalNewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mimelin.qkz.optional.viewmodel.OptionalNewsItemViewModel Viewmodel) {
        // Slot 6 watches the viewmodel object itself; re-registering moves that listener off any
        // previous viewmodel, and passing null drops it.
        updateRegistration(6, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new viewmodel, or null, makes executeBindings reread
            // all fields and reattach both click listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object is the observable registered in that slot; each handler sets that slot's bit
        // only for BR._all, the id a whole-object change notification uses, and returns true so a
        // rebind follows. Unknown slots and other field ids return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsFirstItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 2 :
                return onChangeViewmodelStockYield((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelPubTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelStockTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewmodelStockName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodel((com.mimelin.qkz.optional.viewmodel.OptionalNewsItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0, which feeds only the divider visibility block (mask 0xc1).
     */
    private boolean onChangeViewmodelIsFirstItem(androidx.databinding.ObservableBoolean ViewmodelIsFirstItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds only the title block and tvTitle.
     */
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<android.text.Spannable> ViewmodelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds only the yield text in mboundView6.
     */
    private boolean onChangeViewmodelStockYield(androidx.databinding.ObservableField<java.lang.String> ViewmodelStockYield, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 feeds only the publication time in mboundView2.
     */
    private boolean onChangeViewmodelPubTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelPubTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 feeds the text color shared by mboundView6 and tvStockName.
     */
    private boolean onChangeViewmodelStockTextColor(androidx.databinding.ObservableInt ViewmodelStockTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStockName(androidx.databinding.ObservableField<java.lang.String> ViewmodelStockName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit as setViewmodel, so a whole-object notification from the viewmodel rereads
     * every field, as a new assignment would.
     */
    private boolean onChangeViewmodel(com.mimelin.qkz.optional.viewmodel.OptionalNewsItemViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving while this pass runs
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelStockName = null;
        android.text.Spannable viewmodelTitle = null;
        java.lang.String viewmodelStockYield = null;
        java.lang.String viewmodelPubTime = null;
        androidx.databinding.ObservableField<android.text.Spannable> viewmodelTitleJavaLangObjectNullObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStockYieldJavaLangObjectNullObservableField = null;
        int viewmodelStockTextColor = 0;
        androidx.databinding.ObservableBoolean viewmodelIsFirstItem = null;
        android.view.View.OnClickListener viewmodelOnItemClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnShareClickAndroidViewViewOnClickListener = null;
        int viewmodelIsFirstItemBooleanViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStockNameJavaLangObjectNullObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPubTimeJavaLangObjectNullObservableField = null;
        androidx.databinding.ObservableInt viewmodelStockTextColorJavaLangObjectNullObservableInt = null;
        boolean viewmodelIsFirstItemGet = false;
        // Read once so every block in this pass sees the same viewmodel even if setViewmodel runs
        // meanwhile.
        com.mimelin.qkz.optional.viewmodel.OptionalNewsItemViewModel viewmodel = mViewmodel;

        // 0xff spans bits 0 to 7, every bit the setters and invalidateAll can set; bits 8 and 9
        // only ever appear in this local copy.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isFirstItem
                        viewmodelIsFirstItem = viewmodel.isFirstItem;
                    }
                    // Moves slot 0 onto whichever isFirstItem object is current, or clears it when
                    // there is none, so a replaced observable no longer triggers rebinds.
                    updateRegistration(0, viewmodelIsFirstItem);


                    // With no viewmodel or no isFirstItem the flag stays false, so the divider
                    // ends up VISIBLE.
                    if (viewmodelIsFirstItem != null) {
                        // read viewmodel.isFirstItem.get()
                        viewmodelIsFirstItemGet = viewmodelIsFirstItem.get();
                    }
                // Records in the local copy which branch of the ternary applies: bit 9 for a first
                // item, bit 8 otherwise.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewmodelIsFirstItemGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.isFirstItem.get() ? View.INVISIBLE : View.VISIBLE
                    viewmodelIsFirstItemBooleanViewVISIBLEViewINVISIBLE = ((viewmodelIsFirstItemGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // The title is a Spannable, so styling in the text reaches tvTitle intact; with no
            // viewmodel or field, null text is written.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitleJavaLangObjectNullObservableField = viewmodel.title;
                    }
                    updateRegistration(1, viewmodelTitleJavaLangObjectNullObservableField);


                    if (viewmodelTitleJavaLangObjectNullObservableField != null) {
                        // read viewmodel.title.get()
                        viewmodelTitle = viewmodelTitleJavaLangObjectNullObservableField.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.stockYield
                        viewmodelStockYieldJavaLangObjectNullObservableField = viewmodel.stockYield;
                    }
                    updateRegistration(2, viewmodelStockYieldJavaLangObjectNullObservableField);


                    if (viewmodelStockYieldJavaLangObjectNullObservableField != null) {
                        // read viewmodel.stockYield.get()
                        viewmodelStockYield = viewmodelStockYieldJavaLangObjectNullObservableField.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.pubTime
                        viewmodelPubTimeJavaLangObjectNullObservableField = viewmodel.pubTime;
                    }
                    updateRegistration(3, viewmodelPubTimeJavaLangObjectNullObservableField);


                    if (viewmodelPubTimeJavaLangObjectNullObservableField != null) {
                        // read viewmodel.pubTime.get()
                        viewmodelPubTime = viewmodelPubTimeJavaLangObjectNullObservableField.get();
                    }
            }
            // With no viewmodel or no stockTextColor the color stays 0, which as an ARGB int is
            // fully transparent, for both stock text views.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.stockTextColor
                        viewmodelStockTextColorJavaLangObjectNullObservableInt = viewmodel.stockTextColor;
                    }
                    updateRegistration(4, viewmodelStockTextColorJavaLangObjectNullObservableInt);


                    if (viewmodelStockTextColorJavaLangObjectNullObservableInt != null) {
                        // read viewmodel.stockTextColor.get()
                        viewmodelStockTextColor = viewmodelStockTextColorJavaLangObjectNullObservableInt.get();
                    }
            }
            // Listeners depend only on the viewmodel reference, so they are rebuilt only on bits 6
            // or 7. Each wrapper is created once and reused, with setValue repointing it. With no
            // viewmodel both locals stay null and the views lose their listeners.
            if ((dirtyFlags & 0xc0L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel::onItemClick
                    viewmodelOnItemClickAndroidViewViewOnClickListener = (((mItemClickListener == null) ? (mItemClickListener = new OnClickListenerImpl()) : mItemClickListener).setValue(viewmodel));
                    // read viewmodel::onShareClick
                    viewmodelOnShareClickAndroidViewViewOnClickListener = (((mShareClickListener == null) ? (mShareClickListener = new OnClickListenerImpl1()) : mShareClickListener).setValue(viewmodel));
                }
            }
            // Example: a change to stockName sets 0x20 (plus 0x80 only on a full invalidate), so
            // only this read and the tvStockName text update run.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.stockName
                        viewmodelStockNameJavaLangObjectNullObservableField = viewmodel.stockName;
                    }
                    updateRegistration(5, viewmodelStockNameJavaLangObjectNullObservableField);


                    if (viewmodelStockNameJavaLangObjectNullObservableField != null) {
                        // read viewmodel.stockName.get()
                        viewmodelStockName = viewmodelStockNameJavaLangObjectNullObservableField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The share handler goes on the share container and the item handler on the row root,
            // so a tap on the share area does not also count as a row tap.
            this.llTeamLiveItemShare.setOnClickListener(viewmodelOnShareClickAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(viewmodelOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelPubTime);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelStockYield);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // One color value styles both the yield text and the stock name.
            this.mboundView6.setTextColor(viewmodelStockTextColor);
            this.tvStockName.setTextColor(viewmodelStockTextColor);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockName, viewmodelStockName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelTitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // INVISIBLE, not GONE, keeps the divider's space so the first row lines up with the
            // rest.
            this.vLine.setVisibility(viewmodelIsFirstItemBooleanViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards row clicks to the viewmodel's onItemClick; setValue returns null for a null
         * viewmodel, so the view gets no listener rather than one that would fail on a null value.
         */
        private com.mimelin.qkz.optional.viewmodel.OptionalNewsItemViewModel value;
        public OnClickListenerImpl setValue(com.mimelin.qkz.optional.viewmodel.OptionalNewsItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onItemClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding share-area clicks to onShareClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mimelin.qkz.optional.viewmodel.OptionalNewsItemViewModel value;
        public OnClickListenerImpl1 setValue(com.mimelin.qkz.optional.viewmodel.OptionalNewsItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onShareClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isFirstItem
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel.stockYield
        flag 3 (0x8L): viewmodel.pubTime
        flag 4 (0x10L): viewmodel.stockTextColor
        flag 5 (0x20L): viewmodel.stockName
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewmodel.isFirstItem.get() ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): viewmodel.isFirstItem.get() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
