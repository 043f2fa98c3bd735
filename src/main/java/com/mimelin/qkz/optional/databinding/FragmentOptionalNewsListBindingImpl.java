/*
 * Connects an OptionalNewsListViewModel to the news-list layout. Its observable fields drive a
 * pull-to-refresh SpringView, a RecyclerView and a LinearLayout; that LinearLayout is shown
 * instead of the list when showEmptyLayout is true, and clicks on it go to onAddStockClick. Each
 * observable is registered under a local id from 0 to 5, and a change to it, or a new view model
 * from setViewmodel, sets a matching bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock, reads only the values whose bits are set, and
 * pushes them to the views through two binding adapters. invalidateAll sets a bit that every mask
 * in executeBindings includes, so the first pass, started from the constructor, binds everything.
 */
package com.mimelin.qkz.optional.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.optional.BR;
import com.mimelin.qkz.optional.R;

public class FragmentOptionalNewsListBindingImpl extends FragmentOptionalNewsListBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are listed here; zxtj is placed at index 4
        // of the bindings array so the ImageView can be handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zxtj, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This container is shown when showEmptyLayout is true, while the SpringView is hidden, and
     * clicks on it go to the view model's onAddStockClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    private OnClickListenerImpl mViewmodelOnAddStockClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree and returns 5 view slots, indices 0 to 4, which the private
     * constructor unpacks.
     */
    public FragmentOptionalNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOptionalNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable ids, 0 to 5, that onFieldChange handles; slots 1, 2
        // and 4 become fragmentRecyclerSpring, rcyList and zxtj.
        super(bindingComponent, root, 6
            , (com.liaoinstan.springview.widget.SpringView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the tags after mapping removes the markers mapBindings used to find these
        // views; the root keeps its link to this binding through setRootTag.
        this.fragmentRecyclerSpring.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rcyList.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation, so the first rebind pushes every value to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any pending bits are replaced with 0x40, which each mask tested in executeBindings
        // contains, so the next pass recomputes every view value.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set dirty bit means executeBindings still has work to do; there are no child
        // bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewmodel is accepted; for any other id this returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.mimelin.qkz.optional.viewmodel.OptionalNewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.mimelin.qkz.optional.viewmodel.OptionalNewsListViewModel Viewmodel) {
        // The listener under local id 5 moves from the previous view model to this one, so a
        // notifyChange on it reaches onChangeViewmodel; a null argument just drops the
        // registration.
        updateRegistration(5, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is in each mask of executeBindings, so a new view model, including null,
            // rebinds every view.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are told that its viewmodel property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered local id maps to the bit it owns: 0 is finishLoad 0x1, 1 is
        // refreshHeader 0x2, 2 is showEmptyLayout 0x4, 3 is refreshFooter 0x8, 4 is dataList 0x10
        // and 5 is the view model 0x20. Returning true asks the base class to schedule a rebind,
        // and any other id gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFinishLoad((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelRefreshHeader((androidx.databinding.ObservableField<com.mimelin.qkz.mylibrary.widget.PullToRefreshHeader>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowEmptyLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelRefreshFooter((androidx.databinding.ObservableField<com.mimelin.qkz.mylibrary.widget.PullToRefreshFooter>) object, fieldId);
            case 4 :
                return onChangeViewmodelDataList((androidx.databinding.ObservableArrayList<com.mimelin.qkz.mylibrary.base.MultiTypeViewModel>) object, fieldId);
            case 5 :
                return onChangeViewmodel((com.mimelin.qkz.optional.viewmodel.OptionalNewsListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFinishLoad(androidx.databinding.ObservableBoolean ViewmodelFinishLoad, int fieldId) {
        // Only a whole-object change, which is what an ObservableBoolean reports when set, marks
        // the field dirty; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRefreshHeader(androidx.databinding.ObservableField<com.mimelin.qkz.mylibrary.widget.PullToRefreshHeader> ViewmodelRefreshHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowEmptyLayout(androidx.databinding.ObservableBoolean ViewmodelShowEmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRefreshFooter(androidx.databinding.ObservableField<com.mimelin.qkz.mylibrary.widget.PullToRefreshFooter> ViewmodelRefreshFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDataList(androidx.databinding.ObservableArrayList<com.mimelin.qkz.mylibrary.base.MultiTypeViewModel> ViewmodelDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.mimelin.qkz.optional.viewmodel.OptionalNewsListViewModel Viewmodel, int fieldId) {
        // For the view model itself only a notifyChange counts; notifyPropertyChanged for a single
        // property returns false here and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change flagged while this pass
        // runs lands in mDirtyFlags and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelShowEmptyLayoutViewVISIBLEViewGONE = 0;
        int viewmodelShowEmptyLayoutViewGONEViewVISIBLE = 0;
        com.mimelin.qkz.optional.viewmodel.OptionalNewsListViewModel viewmodel = mViewmodel;
        boolean viewmodelFinishLoad = false;
        android.view.View.OnClickListener viewmodelOnAddStockClickAndroidViewViewOnClickListener = null;
        com.mimelin.qkz.mylibrary.widget.PullToRefreshHeader viewmodelRefreshHeaderGet = null;
        androidx.databinding.ObservableArrayList<com.mimelin.qkz.mylibrary.base.MultiTypeViewModel> viewmodelDataList = null;
        androidx.databinding.ObservableBoolean viewmodelFinishLoad1 = null;
        com.mimelin.qkz.mylibrary.widget.PullToRefreshFooter viewmodelRefreshFooterGet = null;
        androidx.databinding.ObservableBoolean viewmodelShowEmptyLayout = null;
        androidx.databinding.ObservableField<com.mimelin.qkz.mylibrary.widget.PullToRefreshHeader> viewmodelRefreshHeader = null;
        androidx.databinding.ObservableField<com.mimelin.qkz.mylibrary.widget.PullToRefreshFooter> viewmodelRefreshFooter = null;

        // 0x7f covers bits 0x1 to 0x40; if none of them is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x6b is 0x40 | 0x20 | 0x8 | 0x2 | 0x1, so the spring view is rebound when the view
            // model, finishLoad, refreshHeader or refreshFooter changed.
            if ((dirtyFlags & 0x6bL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.finishLoad
                        viewmodelFinishLoad1 = viewmodel.finishLoad;
                        // read viewmodel.refreshHeader
                        viewmodelRefreshHeader = viewmodel.refreshHeader;
                        // read viewmodel.refreshFooter
                        viewmodelRefreshFooter = viewmodel.refreshFooter;
                    }
                    // Registration happens before the get calls and also runs with null, so with
                    // no view model the old observables are unregistered and the adapter gets a
                    // null header and footer and false.
                    updateRegistration(0, viewmodelFinishLoad1);
                    updateRegistration(1, viewmodelRefreshHeader);
                    updateRegistration(3, viewmodelRefreshFooter);


                    if (viewmodelFinishLoad1 != null) {
                        // read viewmodel.finishLoad.get()
                        viewmodelFinishLoad = viewmodelFinishLoad1.get();
                    }
                    if (viewmodelRefreshHeader != null) {
                        // read viewmodel.refreshHeader.get()
                        viewmodelRefreshHeaderGet = viewmodelRefreshHeader.get();
                    }
                    if (viewmodelRefreshFooter != null) {
                        // read viewmodel.refreshFooter.get()
                        viewmodelRefreshFooterGet = viewmodelRefreshFooter.get();
                    }
            }
            // 0x60 means the view model itself changed or a full invalidation happened; only then
            // is the click listener rebuilt.
            if ((dirtyFlags & 0x60L) != 0) {



                    // When viewmodel is null this block is skipped and the local stays null, so
                    // the container loses its click listener; otherwise the single stored
                    // OnClickListenerImpl is retargeted.
                    if (viewmodel != null) {
                        // read viewmodel::onAddStockClick
                        viewmodelOnAddStockClickAndroidViewViewOnClickListener = (((mViewmodelOnAddStockClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnAddStockClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnAddStockClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
            }
            // 0x64 is 0x40 | 0x20 | 0x4: a full invalidation, a new view model or a
            // showEmptyLayout change.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showEmptyLayout
                        viewmodelShowEmptyLayout = viewmodel.showEmptyLayout;
                    }
                    updateRegistration(2, viewmodelShowEmptyLayout);


                    // This defaults to false, so a missing view model or field shows the list and
                    // hides the empty container.
                    boolean viewmodelShowEmptyLayoutGet = false;
                    if (viewmodelShowEmptyLayout != null) {
                        // read viewmodel.showEmptyLayout.get()
                        viewmodelShowEmptyLayoutGet = viewmodelShowEmptyLayout.get();
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewmodelShowEmptyLayoutGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewmodel.showEmptyLayout.get() ? View.VISIBLE : View.GONE
                        viewmodelShowEmptyLayoutViewVISIBLEViewGONE = ((viewmodelShowEmptyLayoutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewmodel.showEmptyLayout.get() ? View.GONE : View.VISIBLE
                        viewmodelShowEmptyLayoutViewGONEViewVISIBLE = ((viewmodelShowEmptyLayoutGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x70 adds the dataList bit 0x10 to the view-model bits; registering the list under
            // id 4 lets onFieldChange see its changes.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dataList
                        viewmodelDataList = viewmodel.dataList;
                    }
                    updateRegistration(4, viewmodelDataList);
            }
        }




        // Exactly one of the two views is visible; for example, showEmptyLayout true gives the
        // SpringView GONE and the container VISIBLE.
        if ((dirtyFlags & 0x64L) != 0) {

            this.fragmentRecyclerSpring.setVisibility(viewmodelShowEmptyLayoutViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewmodelShowEmptyLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            // The adapter gets the unwrapped header, footer and finishLoad value together with the
            // view model, so a change to any one of them repeats the whole call.
            com.mimelin.qkz.optional.binding.springview.ViewBindingAdapter.bindSpringViewloadListener(this.fragmentRecyclerSpring, viewmodelRefreshHeaderGet, viewmodelRefreshFooterGet, viewmodel, viewmodelFinishLoad);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView3.setOnClickListener(viewmodelOnAddStockClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The list is bound with the result of LayoutManagers.linear(1, false) and no divider
            // factories, whenever bit 0x10 or a view-model bit is set.
            com.mimelin.qkz.optional.binding.recycler.ViewBindingAdapter.bindDataList(this.rcyList, viewmodel, viewmodelDataList, com.mimelin.qkz.mylibrary.utils.LayoutManagers.linear(1, false), (com.mimelin.qkz.mylibrary.utils.DividerItemDecoration.DividerItemDecorationFactory)null, (com.mimelin.qkz.mylibrary.utils.GridDividerItemDecoration.GridDividerItemDecorationFactory)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model that clicks are forwarded to; it is replaced each time the
         * listener is rebuilt.
         */
        private com.mimelin.qkz.optional.viewmodel.OptionalNewsListViewModel value;
        public OnClickListenerImpl setValue(com.mimelin.qkz.optional.viewmodel.OptionalNewsListViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // otherwise.
            this.value.onAddStockClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
