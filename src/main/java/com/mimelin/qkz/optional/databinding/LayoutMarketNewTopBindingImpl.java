/*
 * Keeps three rows of text views in step with a view model's observable stock fields: each row
 * shows a name, a price and a level text, and has its own click handler. A change enters through
 * onFieldChange, which sets one bit of mDirtyFlags for the observable that changed. requestRebind
 * later runs executeBindings, which takes and clears those bits, re-reads only the dirty
 * observables and pushes their values to the views. Setting a view model, or calling
 * invalidateAll, sets a bit that every mask in executeBindings includes, so every field and
 * listener is refreshed. The dirty bits are shared between the change callbacks and the binding
 * pass, and each access to them is guarded by synchronizing on this.
 */
package com.mimelin.qkz.optional.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.BR;

public class LayoutMarketNewTopBindingImpl extends LayoutMarketNewTopBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved while the view tree is
     * scanned.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Also null, so no extra views are collected by id alone; all 13 slots that mapBindings fills
     * come from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1, mboundView5 and mboundView9 are the row containers at slots 1, 5 and 9. In
     * executeBindings each of them receives one of the three click listeners.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mViewmodelOnItemClickOneAndroidViewViewOnClickListener;
    /**
     * The listener objects are created lazily, on the first pass that has a non-null view model,
     * and are then reused. Later passes only point them at the current view model through
     * setValue.
     */
    private OnClickListenerImpl1 mViewmodelOnItemClickThreeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnItemClickTwoAndroidViewViewOnClickListener;

    public LayoutMarketNewTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-element array indexed by binding slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout, and 1, 5 and 9 are the row containers. Slots 2, 6 and 10 hold the
     * names, 3, 7 and 11 the prices, and 4, 8 and 12 the levels. The 13 passed to super is the
     * number of observable slots, matching the registration ids 0 to 12 used with
     * updateRegistration.
     */
    private LayoutMarketNewTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // These views were found by their tags. Clearing the tags leaves each bound view with a
        // null tag once it is held in a field.
        this.marketLevel1.setTag(null);
        this.marketLevel2.setTag(null);
        this.marketLevel3.setTag(null);
        this.marketName1.setTag(null);
        this.marketName2.setTag(null);
        this.marketName3.setTag(null);
        this.marketPrice1.setTag(null);
        this.marketPrice2.setTag(null);
        this.marketPrice3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must come last, after every view field is assigned, because it marks everything dirty
        // and schedules the first binding pass that writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones starting value of
                // mDirtyFlags with flag 13 alone, and every mask tested in executeBindings
                // includes 0x2000, so that one bit still forces every observable and listener to
                // be read again.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it in this call, so the views change on the
        // next binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout declares only the viewmodel variable. Any other id leaves the binding
        // untouched and returns false, so the caller can tell that nothing was applied. A value of
        // the wrong type fails at the cast with a ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mimelin.qkz.optional.viewmodel.MarketNewTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.mimelin.qkz.optional.viewmodel.MarketNewTopViewModel Viewmodel) {
        // Registers the new view model at slot 12 in place of whatever was held there, so
        // onFieldChange case 12 hears about the new object and no longer about the old one.
        updateRegistration(12, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1000 is part of every mask checked in executeBindings. A new view model, or
            // null, therefore re-reads every observable and listener and re-registers each slot.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that its viewmodel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration. Each case casts the object
        // back to the type registered at that slot, so these cases and the updateRegistration
        // calls in executeBindings must keep the same numbering. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStockColor3((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelStockUpDownRate3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelStockColor2((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelStockUpDownRate2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelStockColor1((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewmodelStockUpDownRate1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelStockCurPrice1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelStockCurPrice3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelStockCurPrice2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelStockName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelStockName3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelStockName1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodel((com.mimelin.qkz.optional.viewmodel.MarketNewTopViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStockColor3(androidx.databinding.ObservableInt ViewmodelStockColor3, int fieldId) {
        // ObservableInt and ObservableField report a set value with BR._all, and only that id
        // marks the bit and returns true. Any other property id is ignored and returned as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStockUpDownRate3(androidx.databinding.ObservableField<java.lang.String> ViewmodelStockUpDownRate3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStockColor2(androidx.databinding.ObservableInt ViewmodelStockColor2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStockUpDownRate2(androidx.databinding.ObservableField<java.lang.String> ViewmodelStockUpDownRate2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStockColor1(androidx.databinding.ObservableInt ViewmodelStockColor1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStockUpDownRate1(androidx.databinding.ObservableField<java.lang.String> ViewmodelStockUpDownRate1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 6. Example: when stockCurPrice1 is set, its observer fires with slot 6 and this
     * sets 0x40. In executeBindings only the 0x3040 block then re-reads the value, and only
     * marketPrice1 gets new text.
     */
    private boolean onChangeViewmodelStockCurPrice1(androidx.databinding.ObservableField<java.lang.String> ViewmodelStockCurPrice1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStockCurPrice3(androidx.databinding.ObservableField<java.lang.String> ViewmodelStockCurPrice3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStockCurPrice2(androidx.databinding.ObservableField<java.lang.String> ViewmodelStockCurPrice2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStockName2(androidx.databinding.ObservableField<java.lang.String> ViewmodelStockName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStockName3(androidx.databinding.ObservableField<java.lang.String> ViewmodelStockName3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStockName1(androidx.databinding.ObservableField<java.lang.String> ViewmodelStockName1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model object, only a BR._all notification sets flag 12 and refreshes
     * everything. A notification naming a single property id of the view model is not acted on
     * here.
     */
    private boolean onChangeViewmodel(com.mimelin.qkz.optional.viewmodel.MarketNewTopViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives while views are
        // being updated sets a fresh bit and asks for another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0. A value whose bit is clean keeps its default, but the
        // matching block below does not run either, because reading and applying use the same
        // masks.
        android.view.View.OnClickListener viewmodelOnItemClickOneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnItemClickTwoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnItemClickThreeAndroidViewViewOnClickListener = null;
        com.mimelin.qkz.optional.viewmodel.MarketNewTopViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableInt viewmodelStockColor1 = null;
        androidx.databinding.ObservableInt viewmodelStockColor2 = null;
        androidx.databinding.ObservableInt viewmodelStockColor3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStockUpDownRate1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStockUpDownRate2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStockUpDownRate3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStockCurPrice1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStockCurPrice2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStockCurPrice3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStockName1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStockName2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStockName3 = null;
        int viewmodelStockColor1Get = 0;
        int viewmodelStockColor2Get = 0;
        int viewmodelStockColor3Get = 0;
        java.lang.String viewmodelStockUpDownRate1String = null;
        java.lang.String viewmodelStockUpDownRate2String = null;
        java.lang.String viewmodelStockUpDownRate3String = null;
        java.lang.String viewmodelStockCurPrice1String = null;
        java.lang.String viewmodelStockCurPrice2String = null;
        java.lang.String viewmodelStockCurPrice3String = null;
        java.lang.String viewmodelStockName1String = null;
        java.lang.String viewmodelStockName2String = null;
        java.lang.String viewmodelStockName3String = null;

        // 0x3fff covers all 14 flags. When none is set, no observable is read.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // The listeners depend only on the view model itself, so they are refreshed only for
            // flag 12 or 13. With a null view model the three locals stay null, and the row
            // containers lose their click listeners at the end of the pass.
            if ((dirtyFlags & 0x3000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel::onItemClickOne
                        if (this.mViewmodelOnItemClickOneAndroidViewViewOnClickListener == null) {
                            this.mViewmodelOnItemClickOneAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                        // setValue returns the shared instance now aimed at this view model. It
                        // would return null only for a null view model, and this branch never
                        // passes one.
                        viewmodelOnItemClickOneAndroidViewViewOnClickListener = this.mViewmodelOnItemClickOneAndroidViewViewOnClickListener.setValue(viewmodel);
                        // read viewmodel::onItemClickThree
                        if (this.mViewmodelOnItemClickThreeAndroidViewViewOnClickListener == null) {
                            this.mViewmodelOnItemClickThreeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                        viewmodelOnItemClickThreeAndroidViewViewOnClickListener = this.mViewmodelOnItemClickThreeAndroidViewViewOnClickListener.setValue(viewmodel);
                        // read viewmodel::onItemClickTwo
                        if (this.mViewmodelOnItemClickTwoAndroidViewViewOnClickListener == null) {
                            this.mViewmodelOnItemClickTwoAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            }
                        viewmodelOnItemClickTwoAndroidViewViewOnClickListener = this.mViewmodelOnItemClickTwoAndroidViewViewOnClickListener.setValue(viewmodel);
                    }
            }
            // Each block tests its own bit together with 0x3000. Example: setting stockColor3
            // fires slot 0 and sets 0x1. Then 0x1 & 0x3001 is non-zero while every other mask
            // gives 0, so only this read and the matching colour update run.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // read viewmodel != null ? viewmodel.stockColor3 : null
                    viewmodelStockColor3 = (viewmodel != null) ? viewmodel.stockColor3 : null;
                    // Re-registering slot 0 moves the observer to the current view model's field,
                    // or drops it when that field is null. A field of a replaced view model can
                    // then no longer mark this binding dirty.
                    updateRegistration(0, viewmodelStockColor3);
                    // read viewmodel.stockColor3.get()
                    viewmodelStockColor3Get = ((viewmodelStockColor3 != null) ? viewmodelStockColor3.get() : 0);
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    // read viewmodel != null ? viewmodel.stockUpDownRate3 : null
                    viewmodelStockUpDownRate3 = (viewmodel != null) ? viewmodel.stockUpDownRate3 : null;
                    updateRegistration(1, viewmodelStockUpDownRate3);
                    // read viewmodel.stockUpDownRate3.get()
                    viewmodelStockUpDownRate3String = (viewmodelStockUpDownRate3 != null) ? viewmodelStockUpDownRate3.get() : null;
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    // read viewmodel != null ? viewmodel.stockColor2 : null
                    viewmodelStockColor2 = (viewmodel != null) ? viewmodel.stockColor2 : null;
                    updateRegistration(2, viewmodelStockColor2);
                    // read viewmodel.stockColor2.get()
                    viewmodelStockColor2Get = ((viewmodelStockColor2 != null) ? viewmodelStockColor2.get() : 0);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    // read viewmodel != null ? viewmodel.stockUpDownRate2 : null
                    viewmodelStockUpDownRate2 = (viewmodel != null) ? viewmodel.stockUpDownRate2 : null;
                    updateRegistration(3, viewmodelStockUpDownRate2);
                    // read viewmodel.stockUpDownRate2.get()
                    viewmodelStockUpDownRate2String = (viewmodelStockUpDownRate2 != null) ? viewmodelStockUpDownRate2.get() : null;
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    // read viewmodel != null ? viewmodel.stockColor1 : null
                    viewmodelStockColor1 = (viewmodel != null) ? viewmodel.stockColor1 : null;
                    updateRegistration(4, viewmodelStockColor1);
                    // read viewmodel.stockColor1.get()
                    viewmodelStockColor1Get = ((viewmodelStockColor1 != null) ? viewmodelStockColor1.get() : 0);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    // read viewmodel != null ? viewmodel.stockUpDownRate1 : null
                    viewmodelStockUpDownRate1 = (viewmodel != null) ? viewmodel.stockUpDownRate1 : null;
                    updateRegistration(5, viewmodelStockUpDownRate1);
                    // read viewmodel.stockUpDownRate1.get()
                    viewmodelStockUpDownRate1String = (viewmodelStockUpDownRate1 != null) ? viewmodelStockUpDownRate1.get() : null;
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    // read viewmodel != null ? viewmodel.stockCurPrice1 : null
                    viewmodelStockCurPrice1 = (viewmodel != null) ? viewmodel.stockCurPrice1 : null;
                    updateRegistration(6, viewmodelStockCurPrice1);
                    // read viewmodel.stockCurPrice1.get()
                    viewmodelStockCurPrice1String = (viewmodelStockCurPrice1 != null) ? viewmodelStockCurPrice1.get() : null;
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    // read viewmodel != null ? viewmodel.stockCurPrice3 : null
                    viewmodelStockCurPrice3 = (viewmodel != null) ? viewmodel.stockCurPrice3 : null;
                    updateRegistration(7, viewmodelStockCurPrice3);
                    // read viewmodel.stockCurPrice3.get()
                    viewmodelStockCurPrice3String = (viewmodelStockCurPrice3 != null) ? viewmodelStockCurPrice3.get() : null;
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    // read viewmodel != null ? viewmodel.stockCurPrice2 : null
                    viewmodelStockCurPrice2 = (viewmodel != null) ? viewmodel.stockCurPrice2 : null;
                    updateRegistration(8, viewmodelStockCurPrice2);
                    // read viewmodel.stockCurPrice2.get()
                    viewmodelStockCurPrice2String = (viewmodelStockCurPrice2 != null) ? viewmodelStockCurPrice2.get() : null;
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    // read viewmodel != null ? viewmodel.stockName2 : null
                    viewmodelStockName2 = (viewmodel != null) ? viewmodel.stockName2 : null;
                    updateRegistration(9, viewmodelStockName2);
                    // read viewmodel.stockName2.get()
                    viewmodelStockName2String = (viewmodelStockName2 != null) ? viewmodelStockName2.get() : null;
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    // read viewmodel != null ? viewmodel.stockName3 : null
                    viewmodelStockName3 = (viewmodel != null) ? viewmodel.stockName3 : null;
                    updateRegistration(10, viewmodelStockName3);
                    // read viewmodel.stockName3.get()
                    viewmodelStockName3String = (viewmodelStockName3 != null) ? viewmodelStockName3.get() : null;
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    // read viewmodel != null ? viewmodel.stockName1 : null
                    viewmodelStockName1 = (viewmodel != null) ? viewmodel.stockName1 : null;
                    updateRegistration(11, viewmodelStockName1);
                    // read viewmodel.stockName1.get()
                    viewmodelStockName1String = (viewmodelStockName1 != null) ? viewmodelStockName1.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3020L) != 0) {

            // The adapter skips the update when the new text matches what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketLevel1, viewmodelStockUpDownRate1String);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // One colour observable drives both the level text and the price text of the same row.
            // The name text is never given a colour here.
            this.marketLevel1.setTextColor(viewmodelStockColor1Get);
            this.marketPrice1.setTextColor(viewmodelStockColor1Get);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketLevel2, viewmodelStockUpDownRate2String);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.marketLevel2.setTextColor(viewmodelStockColor2Get);
            this.marketPrice2.setTextColor(viewmodelStockColor2Get);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketLevel3, viewmodelStockUpDownRate3String);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.marketLevel3.setTextColor(viewmodelStockColor3Get);
            this.marketPrice3.setTextColor(viewmodelStockColor3Get);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketName1, viewmodelStockName1String);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketName2, viewmodelStockName2String);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketName3, viewmodelStockName3String);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPrice1, viewmodelStockCurPrice1String);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPrice2, viewmodelStockCurPrice2String);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPrice3, viewmodelStockCurPrice3String);
        }
        // A null listener here removes any earlier one, which is what happens once the view model
        // is cleared. Row one at slot 1 gets onItemClickOne, row two at slot 5 gets
        // onItemClickTwo, and row three at slot 9 gets onItemClickThree.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.mboundView1.setOnClickListener(viewmodelOnItemClickOneAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewmodelOnItemClickTwoAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewmodelOnItemClickThreeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to, and is replaced on each binding pass
         * through setValue.
         */
        private com.mimelin.qkz.optional.viewmodel.MarketNewTopViewModel value;
        public OnClickListenerImpl setValue(com.mimelin.qkz.optional.viewmodel.MarketNewTopViewModel value) {
            this.value = value;
            // Returning null for a null view model leaves the caller with no listener to install.
            // Otherwise it returns this same reused instance, now pointing at the new view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this runs. The instance is only installed after setValue
            // returned it, which happens only for a non-null view model, and setValue is only
            // called with one.
            this.value.onItemClickOne(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mimelin.qkz.optional.viewmodel.MarketNewTopViewModel value;
        public OnClickListenerImpl1 setValue(com.mimelin.qkz.optional.viewmodel.MarketNewTopViewModel value) {
            this.value = value;
            // Same contract as the first listener: null in gives null back, so no listener is
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on the third row container, slot 9, and forwards the click to
            // onItemClickThree.
            this.value.onItemClickThree(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mimelin.qkz.optional.viewmodel.MarketNewTopViewModel value;
        public OnClickListenerImpl2 setValue(com.mimelin.qkz.optional.viewmodel.MarketNewTopViewModel value) {
            this.value = value;
            // Same contract again: a non-null view model yields this reused instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on the second row container, slot 5, and forwards the click to
            // onItemClickTwo.
            this.value.onItemClickTwo(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.stockColor3
        flag 1 (0x2L): viewmodel.stockUpDownRate3
        flag 2 (0x4L): viewmodel.stockColor2
        flag 3 (0x8L): viewmodel.stockUpDownRate2
        flag 4 (0x10L): viewmodel.stockColor1
        flag 5 (0x20L): viewmodel.stockUpDownRate1
        flag 6 (0x40L): viewmodel.stockCurPrice1
        flag 7 (0x80L): viewmodel.stockCurPrice3
        flag 8 (0x100L): viewmodel.stockCurPrice2
        flag 9 (0x200L): viewmodel.stockName2
        flag 10 (0x400L): viewmodel.stockName3
        flag 11 (0x800L): viewmodel.stockName1
        flag 12 (0x1000L): viewmodel
        flag 13 (0x2000L): null
    flag mapping end*/
}
