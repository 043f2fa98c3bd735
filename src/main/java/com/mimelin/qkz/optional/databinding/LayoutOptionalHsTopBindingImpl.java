/*
 * Keeps a header of three clickable rows in step with an OptionalHsNewTopViewModel through Android
 * data binding. Each row shows a name, a price and a rate. Each observable field of the view model
 * is registered under its own local id from 0 to 11, and the view model itself under id 12. A
 * reported change sets the matching bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and rewrites only the views whose masks match; bit 12 (a new
 * view model) and bit 13 (invalidateAll) are in every mask, so either one refreshes everything.
 * Three small listener classes forward clicks on the row containers to the view model.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.BR;

/**
 * Besides the dirty bits, this class holds only the four container layouts and three lazily
 * created click listeners; the nine TextViews are fields of the base class.
 */
public class LayoutOptionalHsTopBindingImpl extends LayoutOptionalHsTopBinding  {

    /**
     * Null tables tell mapBindings that there are no included layouts and no extra views to find
     * by id, so every view is reached by its index in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView5 and mboundView9 are the row containers that receive click listeners
     * in executeBindings; mboundView0 is the root and only has its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mViewmodelOnItemClickOneAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a non-null view model, then
     * reused on later binds by pointing it at the current view model through setValue.
     */
    private OnClickListenerImpl1 mViewmodelOnItemClickThreeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnItemClickTwoAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a 13-slot array from the inflated tree, with slot 0 holding the root
     * layout; the private constructor unpacks it.
     */
    public LayoutOptionalHsTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutOptionalHsTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 13 matches local field ids 0 to 12 used with updateRegistration; the nine
        // TextViews from fixed slots are handed to the base class in its parameter order.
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
        // Tags are cleared once each view has been mapped into a field, so the binding no longer
        // relies on them.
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
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with bit 13 alone, which every
        // mask in executeBindings includes, so the first pass sets every text, color and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 13 already forces every branch and any
                // other pending bits would add nothing.
                mDirtyFlags = 0x2000L;
        }
        // Asks the base class to run executeBindings on its next pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewmodel is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mimelin.qkz.optional.viewmodel.OptionalHsNewTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.mimelin.qkz.optional.viewmodel.OptionalHsNewTopViewModel Viewmodel) {
        // Re-registering id 12 moves the change listener from any previous view model to this one;
        // passing null only drops the old registration.
        updateRegistration(12, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 12 is in every mask of executeBindings, so a new view model re-reads all twelve
            // fields and rebuilds the three listeners.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the id that was given to updateRegistration, and each case casts the
        // observable back to the type registered under that id. Ids here and in executeBindings
        // must therefore stay in step. Unknown ids return false, meaning no rebind.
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
                return onChangeViewmodel((com.mimelin.qkz.optional.viewmodel.OptionalHsNewTopViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which ObservableInt and ObservableField report on set,
     * marks bit 0; other field ids are ignored and return false.
     */
    private boolean onChangeViewmodelStockColor3(androidx.databinding.ObservableInt ViewmodelStockColor3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern holds for each remaining id: id n sets bit 1 << n. For example, id 5,
     * stockUpDownRate1, sets 0x20.
     */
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
     * Bit 12 is raised only for a whole-object change on the view model; property-specific
     * notifications from it are ignored.
     */
    private boolean onChangeViewmodel(com.mimelin.qkz.optional.viewmodel.OptionalHsNewTopViewModel Viewmodel, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null, so texts become null and
        // colors become 0.
        int viewmodelStockColor3 = 0;
        java.lang.String viewmodelStockUpDownRate3 = null;
        int viewmodelStockColor2 = 0;
        java.lang.String viewmodelStockUpDownRate2 = null;
        int viewmodelStockColor1 = 0;
        java.lang.String viewmodelStockUpDownRate1 = null;
        java.lang.String viewmodelStockCurPrice1 = null;
        android.view.View.OnClickListener viewmodelOnItemClickOneAndroidViewViewOnClickListener = null;
        com.mimelin.qkz.optional.viewmodel.OptionalHsNewTopViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelStockCurPrice3 = null;
        java.lang.String viewmodelStockCurPrice2 = null;
        java.lang.String viewmodelStockName2 = null;
        java.lang.String viewmodelStockName3 = null;
        java.lang.String viewmodelStockName1 = null;
        android.view.View.OnClickListener viewmodelOnItemClickThreeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnItemClickTwoAndroidViewViewOnClickListener = null;

        // 0x3fff covers bits 0 to 13, so this block runs whenever anything is dirty; it only reads
        // values, and the view updates follow below it.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Listeners are rebuilt only for a new view model or a full invalidate. With a null
            // view model all three stay null, and the containers lose their click listeners.
            if ((dirtyFlags & 0x3000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel::onItemClickOne
                        viewmodelOnItemClickOneAndroidViewViewOnClickListener = (((mViewmodelOnItemClickOneAndroidViewViewOnClickListener == null) ? (mViewmodelOnItemClickOneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnItemClickOneAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onItemClickThree
                        viewmodelOnItemClickThreeAndroidViewViewOnClickListener = (((mViewmodelOnItemClickThreeAndroidViewViewOnClickListener == null) ? (mViewmodelOnItemClickThreeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnItemClickThreeAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onItemClickTwo
                        viewmodelOnItemClickTwoAndroidViewViewOnClickListener = (((mViewmodelOnItemClickTwoAndroidViewViewOnClickListener == null) ? (mViewmodelOnItemClickTwoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnItemClickTwoAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
            }
            // Example: a change to stockColor3 sets 0x1. Since 0x1 & 0x3001 is non-zero, this
            // block runs, while 0x1 & 0x3000 is zero, so the listeners are left as they are.
            if ((dirtyFlags & 0x3001L) != 0) {
                    androidx.databinding.ObservableInt viewmodelStockColor3Field = null;
                    if (viewmodel != null) {
                        // read viewmodel.stockColor3
                        viewmodelStockColor3Field = viewmodel.stockColor3;
                    }
                    // Registration runs even for a null field, which drops any listener on the
                    // matching field of a previous view model; ids 1 to 11 below work the same
                    // way.
                    updateRegistration(0, viewmodelStockColor3Field);
                    if (viewmodelStockColor3Field != null) {
                        viewmodelStockColor3 = viewmodelStockColor3Field.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelStockUpDownRate3Field = null;
                    if (viewmodel != null) {
                        // read viewmodel.stockUpDownRate3
                        viewmodelStockUpDownRate3Field = viewmodel.stockUpDownRate3;
                    }
                    updateRegistration(1, viewmodelStockUpDownRate3Field);
                    if (viewmodelStockUpDownRate3Field != null) {
                        viewmodelStockUpDownRate3 = viewmodelStockUpDownRate3Field.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    androidx.databinding.ObservableInt viewmodelStockColor2Field = null;
                    if (viewmodel != null) {
                        // read viewmodel.stockColor2
                        viewmodelStockColor2Field = viewmodel.stockColor2;
                    }
                    updateRegistration(2, viewmodelStockColor2Field);
                    if (viewmodelStockColor2Field != null) {
                        viewmodelStockColor2 = viewmodelStockColor2Field.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelStockUpDownRate2Field = null;
                    if (viewmodel != null) {
                        // read viewmodel.stockUpDownRate2
                        viewmodelStockUpDownRate2Field = viewmodel.stockUpDownRate2;
                    }
                    updateRegistration(3, viewmodelStockUpDownRate2Field);
                    if (viewmodelStockUpDownRate2Field != null) {
                        viewmodelStockUpDownRate2 = viewmodelStockUpDownRate2Field.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    androidx.databinding.ObservableInt viewmodelStockColor1Field = null;
                    if (viewmodel != null) {
                        // read viewmodel.stockColor1
                        viewmodelStockColor1Field = viewmodel.stockColor1;
                    }
                    updateRegistration(4, viewmodelStockColor1Field);
                    if (viewmodelStockColor1Field != null) {
                        viewmodelStockColor1 = viewmodelStockColor1Field.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelStockUpDownRate1Field = null;
                    if (viewmodel != null) {
                        // read viewmodel.stockUpDownRate1
                        viewmodelStockUpDownRate1Field = viewmodel.stockUpDownRate1;
                    }
                    updateRegistration(5, viewmodelStockUpDownRate1Field);
                    if (viewmodelStockUpDownRate1Field != null) {
                        viewmodelStockUpDownRate1 = viewmodelStockUpDownRate1Field.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelStockCurPrice1Field = null;
                    if (viewmodel != null) {
                        // read viewmodel.stockCurPrice1
                        viewmodelStockCurPrice1Field = viewmodel.stockCurPrice1;
                    }
                    updateRegistration(6, viewmodelStockCurPrice1Field);
                    if (viewmodelStockCurPrice1Field != null) {
                        viewmodelStockCurPrice1 = viewmodelStockCurPrice1Field.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelStockCurPrice3Field = null;
                    if (viewmodel != null) {
                        // read viewmodel.stockCurPrice3
                        viewmodelStockCurPrice3Field = viewmodel.stockCurPrice3;
                    }
                    updateRegistration(7, viewmodelStockCurPrice3Field);
                    if (viewmodelStockCurPrice3Field != null) {
                        viewmodelStockCurPrice3 = viewmodelStockCurPrice3Field.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelStockCurPrice2Field = null;
                    if (viewmodel != null) {
                        // read viewmodel.stockCurPrice2
                        viewmodelStockCurPrice2Field = viewmodel.stockCurPrice2;
                    }
                    updateRegistration(8, viewmodelStockCurPrice2Field);
                    if (viewmodelStockCurPrice2Field != null) {
                        viewmodelStockCurPrice2 = viewmodelStockCurPrice2Field.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelStockName2Field = null;
                    if (viewmodel != null) {
                        // read viewmodel.stockName2
                        viewmodelStockName2Field = viewmodel.stockName2;
                    }
                    updateRegistration(9, viewmodelStockName2Field);
                    if (viewmodelStockName2Field != null) {
                        viewmodelStockName2 = viewmodelStockName2Field.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelStockName3Field = null;
                    if (viewmodel != null) {
                        // read viewmodel.stockName3
                        viewmodelStockName3Field = viewmodel.stockName3;
                    }
                    updateRegistration(10, viewmodelStockName3Field);
                    if (viewmodelStockName3Field != null) {
                        viewmodelStockName3 = viewmodelStockName3Field.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelStockName1Field = null;
                    if (viewmodel != null) {
                        // read viewmodel.stockName1
                        viewmodelStockName1Field = viewmodel.stockName1;
                    }
                    updateRegistration(11, viewmodelStockName1Field);
                    if (viewmodelStockName1Field != null) {
                        viewmodelStockName1 = viewmodelStockName1Field.get();
                    }
            }
        }
        // In row 1, the rate text on marketLevel1 follows bit 5, and the color shared by
        // marketLevel1 and marketPrice1 follows bit 4. Rows 2 and 3 follow the same pattern with
        // bits 3/2 and 1/0.
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketLevel1, viewmodelStockUpDownRate1);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // setTextColor takes the raw int, so with no view model the value 0 leaves both texts
            // fully transparent.
            this.marketLevel1.setTextColor(viewmodelStockColor1);
            this.marketPrice1.setTextColor(viewmodelStockColor1);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketLevel2, viewmodelStockUpDownRate2);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.marketLevel2.setTextColor(viewmodelStockColor2);
            this.marketPrice2.setTextColor(viewmodelStockColor2);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketLevel3, viewmodelStockUpDownRate3);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.marketLevel3.setTextColor(viewmodelStockColor3);
            this.marketPrice3.setTextColor(viewmodelStockColor3);
        }
        // Names follow bit 11 for row 1, bit 9 for row 2 and bit 10 for row 3.
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketName1, viewmodelStockName1);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketName2, viewmodelStockName2);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketName3, viewmodelStockName3);
        }
        // Prices follow bit 6 for row 1, bit 8 for row 2 and bit 7 for row 3.
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPrice1, viewmodelStockCurPrice1);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPrice2, viewmodelStockCurPrice2);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPrice3, viewmodelStockCurPrice3);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // Containers 1, 5 and 9 get the listeners for items one, two and three.
            // OnClickListenerImpl1 forwards to onItemClickThree and OnClickListenerImpl2 to
            // onItemClickTwo.
            this.mboundView1.setOnClickListener(viewmodelOnItemClickOneAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewmodelOnItemClickTwoAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewmodelOnItemClickThreeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, set through setValue before the listener is
         * attached.
         */
        private com.mimelin.qkz.optional.viewmodel.OptionalHsNewTopViewModel value;
        /**
         * Returns this listener for a non-null view model and null otherwise, so executeBindings
         * attaches no listener when there is no view model.
         */
        public OnClickListenerImpl setValue(com.mimelin.qkz.optional.viewmodel.OptionalHsNewTopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on to the view model's onItemClickOne.
            this.value.onItemClickOne(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mimelin.qkz.optional.viewmodel.OptionalHsNewTopViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out.
         */
        public OnClickListenerImpl1 setValue(com.mimelin.qkz.optional.viewmodel.OptionalHsNewTopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Clicks on the third row container arrive here.
            this.value.onItemClickThree(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mimelin.qkz.optional.viewmodel.OptionalHsNewTopViewModel value;
        public OnClickListenerImpl2 setValue(com.mimelin.qkz.optional.viewmodel.OptionalHsNewTopViewModel value) {
            this.value = value;
            // Same contract as OnClickListenerImpl.setValue: null in gives null out.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Clicks on the second row container arrive here.
            this.value.onItemClickTwo(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
