/*
 * Binds an OptionalNoticeListViewModel to the notice-list layout in the same way
 * FragmentOptionalNewsListBindingImpl binds its news view model, with the same six observables,
 * dirty bits and view updates. Observable changes and setViewmodel set bits in mDirtyFlags and ask
 * for a rebind. executeBindings consumes the bits, re-registers and reads only the affected
 * observables, then updates the SpringView, the RecyclerView and the empty-state LinearLayout. The
 * constructor ends with invalidateAll, so the first pass binds every view.
 */
package com.mimelin.qkz.optional.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.mylibrary.base.MultiTypeViewModel;
import com.mimelin.qkz.mylibrary.widget.PullToRefreshFooter;
import com.mimelin.qkz.mylibrary.widget.PullToRefreshHeader;
import com.mimelin.qkz.optional.BR;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.viewmodel.OptionalNoticeListViewModel;

public class FragmentOptionalNoticeListBindingImpl extends FragmentOptionalNoticeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // zxtj carries an id but no expression, so it is mapped to slot 4 only to be exposed as a
    // field.
    sViewsWithIds.put(R.id.zxtj, 4);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * This empty-state container sits at slot 3; it is visible exactly when showEmptyLayout is true
   * and sends clicks to onAddStockClick.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView3;

  // variables
  private OnClickListenerImpl mViewmodelOnAddStockClickAndroidViewViewOnClickListener;

  public FragmentOptionalNoticeListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five view slots, indices 0 to 4, are mapped from the tree and passed on to the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentOptionalNoticeListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six local ids, 0 to 5, are reserved for observation: five view-model fields plus the view
    // model itself.
    super(bindingComponent, root, 6
        , (com.liaoinstan.springview.widget.SpringView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    this.fragmentRecyclerSpring.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.rcyList.setTag(null);
    setRootTag(root);
    // This schedules the first pass; invalidateAll both sets the bits and calls requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR drops any finer bits, which does no harm because 0x40 alone
      // selects every update block.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The bits are read under the same lock the writers use, so a bit set on another thread is
    // seen.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown variable ids are rejected with false, leaving the binding unchanged.
    boolean variableSet = true;
    if (BR.viewmodel == variableId) {
      setViewmodel((com.mimelin.qkz.optional.viewmodel.OptionalNoticeListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.mimelin.qkz.optional.viewmodel.OptionalNoticeListViewModel Viewmodel) {
    // Observation under local id 5 switches to the new view model and detaches from the old one.
    updateRegistration(5, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x20 reaches every update block, so even setting the same view model again repaints all
      // views.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change is routed by local id to a handler that sets one bit: ids 0 to 5 map to 0x1, 0x2,
    // 0x4, 0x8, 0x10 and 0x20, and an unknown id yields false.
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
      return onChangeViewmodel((com.mimelin.qkz.optional.viewmodel.OptionalNoticeListViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewmodelFinishLoad(ObservableBoolean ViewmodelFinishLoad, int fieldId) {
    // BR._all is the id an ObservableBoolean reports when set; only then is bit 0x1 marked and a
    // rebind requested.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewmodelRefreshHeader(
      ObservableField<PullToRefreshHeader> ViewmodelRefreshHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewmodelShowEmptyLayout(ObservableBoolean ViewmodelShowEmptyLayout,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewmodelRefreshFooter(
      ObservableField<PullToRefreshFooter> ViewmodelRefreshFooter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewmodelDataList(
      ObservableArrayList<MultiTypeViewModel> ViewmodelDataList, int fieldId) {
    // Bit 0x10 selects only the RecyclerView update, together with the shared view-model bits.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewmodel(OptionalNoticeListViewModel Viewmodel, int fieldId) {
    // A notification for one property of the view model is ignored; only a whole-object change
    // sets 0x20.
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
    // The bits are snapshotted and reset atomically; anything flagged after this point waits for
    // the following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewmodelShowEmptyLayoutViewVISIBLEViewGONE = 0;
    int viewmodelShowEmptyLayoutViewGONEViewVISIBLE = 0;
    com.mimelin.qkz.optional.viewmodel.OptionalNoticeListViewModel viewmodel = mViewmodel;
    boolean viewmodelFinishLoad = false;
    android.view.View.OnClickListener viewmodelOnAddStockClickAndroidViewViewOnClickListener = null;
    com.mimelin.qkz.mylibrary.widget.PullToRefreshHeader viewmodelRefreshHeaderGet = null;
    androidx.databinding.ObservableBoolean viewmodelFinishLoad1 = null;
    androidx.databinding.ObservableArrayList<com.mimelin.qkz.mylibrary.base.MultiTypeViewModel> viewmodelDataList = null;
    androidx.databinding.ObservableBoolean viewmodelShowEmptyLayout = null;
    com.mimelin.qkz.mylibrary.widget.PullToRefreshFooter viewmodelRefreshFooterGet = null;
    androidx.databinding.ObservableField<com.mimelin.qkz.mylibrary.widget.PullToRefreshHeader> viewmodelRefreshHeader = null;
    androidx.databinding.ObservableField<com.mimelin.qkz.mylibrary.widget.PullToRefreshFooter> viewmodelRefreshFooter = null;

    // 0x7f is the union of every bit the handlers and invalidateAll set, so all reads are skipped
    // when nothing is dirty.
    if ((dirtyFlags & 0x7fL) != 0) {

      // Worked mask: 0x6b = 0x40 | 0x20 | 0x8 | 0x2 | 0x1, the bits for full invalidation, view
      // model, refreshFooter, refreshHeader and finishLoad.
      if ((dirtyFlags & 0x6bL) != 0) {

        if (viewmodel != null) {
          // read viewmodel.finishLoad
          viewmodelFinishLoad1 = viewmodel.finishLoad;
          // read viewmodel.refreshHeader
          viewmodelRefreshHeader = viewmodel.refreshHeader;
          // read viewmodel.refreshFooter
          viewmodelRefreshFooter = viewmodel.refreshFooter;
        }
        // Registering before reading keeps observation in step with what is bound; a null value
        // removes the registration under that id.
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
      // The click listener depends only on the view model, so 0x60, full invalidation or view
      // model, is its whole mask.
      if ((dirtyFlags & 0x60L) != 0) {

        // The single stored listener instance is reused and only retargeted at the current view
        // model.
        if (viewmodel != null) {
          // read viewmodel::onAddStockClick
          viewmodelOnAddStockClickAndroidViewViewOnClickListener = (((mViewmodelOnAddStockClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnAddStockClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnAddStockClickAndroidViewViewOnClickListener).setValue(viewmodel));
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.showEmptyLayout
          viewmodelShowEmptyLayout = viewmodel.showEmptyLayout;
        }
        updateRegistration(2, viewmodelShowEmptyLayout);

        // Example: a null view model leaves this false, so the list stays VISIBLE and the empty
        // container GONE.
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
      // 0x70 = 0x40 | 0x20 | 0x10; here the list is only fetched and observed, and its view is set
      // below.
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.dataList
          viewmodelDataList = viewmodel.dataList;
        }
        updateRegistration(4, viewmodelDataList);
      }
    }
    // The two visibility values were computed under the same 0x64 mask, so they are never applied
    // while still at their defaults.
    if ((dirtyFlags & 0x64L) != 0) {

      this.fragmentRecyclerSpring.setVisibility(viewmodelShowEmptyLayoutViewGONEViewVISIBLE);
      this.mboundView3.setVisibility(viewmodelShowEmptyLayoutViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6bL) != 0) {

      // Header, footer, view model and finishLoad go to the adapter in one call, so a change to
      // any of them repeats the whole call.
      com.mimelin.qkz.optional.binding.springview.ViewBindingAdapter.bindSpringViewloadListener(this.fragmentRecyclerSpring, viewmodelRefreshHeaderGet, viewmodelRefreshFooterGet, viewmodel, viewmodelFinishLoad);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      this.mboundView3.setOnClickListener(viewmodelOnAddStockClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // LayoutManagers.linear(1, false) is evaluated on every run of this block, and both divider
      // factories are passed as null.
      com.mimelin.qkz.optional.binding.recycler.ViewBindingAdapter.bindDataList(this.rcyList, viewmodel, viewmodelDataList, com.mimelin.qkz.mylibrary.utils.LayoutManagers.linear(1, false), (com.mimelin.qkz.mylibrary.utils.DividerItemDecoration.DividerItemDecorationFactory)null, (com.mimelin.qkz.mylibrary.utils.GridDividerItemDecoration.GridDividerItemDecorationFactory)null);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * This is the target of forwarded clicks; it is set again each time the listener is rebuilt.
     */
    private OptionalNoticeListViewModel value;
    public OnClickListenerImpl setValue(OptionalNoticeListViewModel value) {
      this.value = value;
      // null for a null view model makes setOnClickListener clear the listener instead of
      // attaching one with no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // This is never reached with a null value, because a listener is attached only when setValue
      // returned it.
      this.value.onAddStockClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
