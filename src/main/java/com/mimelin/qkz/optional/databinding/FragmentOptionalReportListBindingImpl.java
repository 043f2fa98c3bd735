/*
 * Keeps the report-list views in step with an OptionalReportListViewModel. Setting the model, or a
 * change in one of its observable members, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. The bits are 0x1 finishLoad, 0x2 refreshHeader, 0x4 showEmptyLayout, 0x8 refreshFooter,
 * 0x10 dataList, 0x20 the model itself and 0x40 a full invalidate. Local field ids 0 to 5 link
 * each registered observable to its onFieldChange case, and every read or write of the flags is
 * synchronized on this binding.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mimelin.qkz.optional.BR;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.binding.springview.ViewBindingAdapter;
import com.mimelin.qkz.optional.viewmodel.OptionalReportListViewModel;

public class FragmentOptionalReportListBindingImpl extends FragmentOptionalReportListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // zxtj is found by id and lands in binding slot 4; slots 0 to 3 are views located through
        // their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zxtj, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown in place of the refresh container when the list is empty, and it also carries the
     * add-stock click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    private OnClickListenerImpl onAddStockClickListener;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentOptionalReportListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the five views of the layout (slots 0 to 4) in one traversal and hands the array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOptionalReportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves six local field slots, ids 0 to 5, matching the ids used by updateRegistration
        // and switched on in onFieldChange.
        super(bindingComponent, root, 6
            , (com.liaoinstan.springview.widget.SpringView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared once lookup is done.
        this.fragmentRecyclerSpring.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rcyList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view, even before a
        // model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 alone passes every mask test in executeBindings,
                // because each mask includes it.
                mDirtyFlags = 0x40L;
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
        // Only the viewmodel variable is known here; any other id returns false so the caller can
        // tell the value was not applied.
        if (BR.viewmodel == variableId) {
            setViewmodel((OptionalReportListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable OptionalReportListViewModel Viewmodel) {
        // Registers the new model at local slot 5, replacing any earlier one, so the model's own
        // change notices reach onChangeViewmodel.
        updateRegistration(5, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewmodel property changed, then schedules the
        // rebind that will act on the new 0x20 bit.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by the slot it was registered under; an
        // unknown slot reports no change.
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
                return onChangeViewmodel((com.mimelin.qkz.optional.viewmodel.OptionalReportListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFinishLoad(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        // Only a whole-object notice (BR._all) marks the bit; a notice for any other field id is
        // ignored and reported as no change. The other handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRefreshHeader(androidx.databinding.ObservableField<com.mimelin.qkz.mylibrary.widget.PullToRefreshHeader> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowEmptyLayout(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRefreshFooter(androidx.databinding.ObservableField<com.mimelin.qkz.mylibrary.widget.PullToRefreshFooter> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDataList(androidx.databinding.ObservableArrayList<com.mimelin.qkz.mylibrary.base.MultiTypeViewModel> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(OptionalReportListViewModel Viewmodel, int fieldId) {
        // For the model itself this means a notice naming one single property does not cause a
        // rebind; only a notice for all properties does.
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
        // Takes the pending bits and clears them under the lock, so a change that arrives while
        // views are being set lands in a fresh set of bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.mimelin.qkz.mylibrary.widget.PullToRefreshFooter> viewmodelRefreshFooterColloqui = null;
        boolean viewmodelShowEmptyLayoutGet = false;
        boolean viewmodelFinishLoadGet = false;
        int viewmodelShowEmptyLayoutInt8OptionalReportListTes = 0;
        com.mimelin.qkz.mylibrary.widget.PullToRefreshFooter viewmodelRefreshFooterColloquiGet = null;
        androidx.databinding.ObservableBoolean viewmodelFinishLoad = null;
        androidx.databinding.ObservableBoolean viewmodelShowEmptyLayout = null;
        com.mimelin.qkz.optional.viewmodel.OptionalReportListViewModel viewmodel = null;
        int viewmodelShowEmptyLayoutInt8Colloqui = 0;
        com.mimelin.qkz.mylibrary.widget.PullToRefreshHeader viewmodelRefreshHeaderColloquiGet = null;
        androidx.databinding.ObservableField<com.mimelin.qkz.mylibrary.widget.PullToRefreshHeader> viewmodelRefreshHeaderColloqui = null;
        androidx.databinding.ObservableArrayList<com.mimelin.qkz.mylibrary.base.MultiTypeViewModel> viewmodelDataList = null;
        android.view.View.OnClickListener viewmodelOnAddStockClickAndroidViewViewOnClickListener = null;

        // 0x7f covers every input bit; with none set, nothing is read and none of the view updates
        // below run.
        if ((dirtyFlags & 0x7fL) != 0) {

                // read viewmodel
                viewmodel = mViewmodel;
        // 0x6b is finishLoad, refreshHeader, refreshFooter, the model and full invalidate, which
        // are the inputs of the SpringView adapter call. With a null model all three observables
        // stay null, their slots are unregistered, and the adapter receives null, null and false.
        if ((dirtyFlags & 0x6bL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.finishLoad
                    viewmodelFinishLoad = viewmodel.finishLoad;
                    // read viewmodel.refreshHeader
                    viewmodelRefreshHeaderColloqui = viewmodel.refreshHeader;
                    // read viewmodel.refreshFooter
                    viewmodelRefreshFooterColloqui = viewmodel.refreshFooter;
                }

                // Re-registers slots 0, 1 and 3 with the current observables, so a swapped model
                // stops feeding changes from its predecessor's fields.
                updateRegistration(0, viewmodelFinishLoad);
                updateRegistration(1, viewmodelRefreshHeaderColloqui);
                updateRegistration(3, viewmodelRefreshFooterColloqui);

                if (viewmodelFinishLoad != null) {
                    // read viewmodel.finishLoad.get()
                    viewmodelFinishLoadGet = viewmodelFinishLoad.get();
                }
                if (viewmodelRefreshHeaderColloqui != null) {
                    // read viewmodel.refreshHeader.get()
                    viewmodelRefreshHeaderColloquiGet = viewmodelRefreshHeaderColloqui.get();
                }
                if (viewmodelRefreshFooterColloqui != null) {
                    // read viewmodel.refreshFooter.get()
                    viewmodelRefreshFooterColloquiGet = viewmodelRefreshFooterColloqui.get();
                }
        }
        // 0x60 is just model or full invalidate, since the click handler depends only on which
        // model is bound.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewmodel != null) {
                    // read (viewmodel)::onAddStockClick
                    viewmodelOnAddStockClickAndroidViewViewOnClickListener = (((onAddStockClickListener == null) ? (onAddStockClickListener = new OnClickListenerImpl()) : onAddStockClickListener).setValue(viewmodel));
                }
        }
        // 0x64 adds showEmptyLayout, whose single value drives two opposite visibilities.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showEmptyLayout
                    viewmodelShowEmptyLayout = viewmodel.showEmptyLayout;
                }
                updateRegistration(2, viewmodelShowEmptyLayout);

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

                // read viewmodel.showEmptyLayout.get() ? 8 : 0
                viewmodelShowEmptyLayoutInt8OptionalReportListTes = ((viewmodelShowEmptyLayoutGet) ? (8) : (0));
                // read viewmodel.showEmptyLayout.get() ? 0 : 8
                viewmodelShowEmptyLayoutInt8Colloqui = ((viewmodelShowEmptyLayoutGet) ? (0) : (8));
        }
        // 0x70 adds dataList; the list is registered at slot 4 here so its change notices come
        // back through onFieldChange, and it is handed to the adapter call further down.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.dataList
                    viewmodelDataList = viewmodel.dataList;
                }
                updateRegistration(4, viewmodelDataList);
        }
        }
        // View writes use the same masks as the reads above, so only views whose inputs changed
        // are touched.
        if ((dirtyFlags & 0x64L) != 0) {
            this.fragmentRecyclerSpring.setVisibility(viewmodelShowEmptyLayoutInt8OptionalReportListTes);
            this.mboundView3.setVisibility(viewmodelShowEmptyLayoutInt8Colloqui);
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            ViewBindingAdapter.bindSpringViewloadListener(this.fragmentRecyclerSpring, viewmodelRefreshHeaderColloquiGet, viewmodelRefreshFooterColloquiGet, viewmodel, viewmodelFinishLoadGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView3.setOnClickListener(viewmodelOnAddStockClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Rebinds the list with the model, the current dataList, a layout manager from
            // LayoutManagers.linear(1, false) and no divider factories.
            com.mimelin.qkz.optional.binding.recycler.ViewBindingAdapter.bindDataList(this.rcyList, viewmodel, viewmodelDataList, com.mimelin.qkz.mylibrary.utils.LayoutManagers.linear(1, false), (com.mimelin.qkz.mylibrary.utils.DividerItemDecoration.DividerItemDecorationFactory) null, (com.mimelin.qkz.mylibrary.utils.GridDividerItemDecoration.GridDividerItemDecorationFactory) null);
        }
    }
    /**
     * Click target for mboundView3 that forwards each click, with the clicked view, to the model's
     * onAddStockClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OptionalReportListViewModel value;
        public OnClickListenerImpl setValue(OptionalReportListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // instead of itself for a null model.
            this.value.onAddStockClick(arg0); 
        }
    }
}
