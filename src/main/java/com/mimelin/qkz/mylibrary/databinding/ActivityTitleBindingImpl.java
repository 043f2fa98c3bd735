/*
 * Keeps a title bar's eight views in step with a title string and a TitleViewModel. The setters
 * and the viewmodel's property callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the viewmodel values the set bits
 * need, and applies backgrounds, texts, drawables, visibilities and click listeners to the views.
 * The viewmodel is observed as local field 0, so its property changes arrive through
 * onFieldChange. Six small listener classes pass clicks on to the viewmodel and are cached on the
 * binding so each rebind reuses them.
 */
package com.mimelin.qkz.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.mylibrary.BR;

/**
 * Input bits of mDirtyFlags: 0x1 viewmodel reference, 0x2 title string, 0x4 titleBg, 0x8
 * showTitle, 0x10 showCloseBtn, 0x20 viewmodel title, 0x40 rightImage, 0x80 rightText, 0x100
 * leftImage, 0x200 leftText, 0x400 full invalidation. Bits above 0x400 are set only on the local
 * copy inside executeBindings, to record which side of a conditional was taken so that later steps
 * read only the values that side needs.
 */
public class ActivityTitleBindingImpl extends ActivityTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so the layout has no included layouts and no views found only by id, and
        // mapBindings finds every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mViewmodelOnRightImageClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind with a non-null viewmodel and then kept, so
     * a rebind only points the existing instance at the current viewmodel instead of allocating a
     * new one.
     */
    private OnClickListenerImpl1 mViewmodelOnBackBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnCloseBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelOnLeftTextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewmodelOnLeftImageClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewmodelOnRightTextClickAndroidViewViewOnClickListener;

    public ActivityTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of tagged views mapBindings collects into the array; the private
        // constructor reads slots 0 to 7 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observable (the viewmodel, id 0)
        // that setViewmodel registers. Array slots do not follow field order, for example
        // titleText comes from slot 3 and titleLeft from slot 6.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were only needed by mapBindings to find the views, so they are cleared once the
        // views are held in fields.
        this.rlTitle.setTag(null);
        this.titleBack.setTag(null);
        this.titleClose.setTag(null);
        this.titleLeft.setTag(null);
        this.titleLeftText.setTag(null);
        this.titleMore.setTag(null);
        this.titleRightText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks every input dirty, so the first executeBindings pass fills all eight views even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x400 is part of every mask that executeBindings
                // tests, so on its own it forces every view to be recomputed.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any input bit is set; there are no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles exactly two variable ids, title and viewmodel, and returns false for any other
        // id. A value of the wrong type for a handled id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.mimelin.qkz.mylibrary.base.TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The string is not observed, so a later change to it is seen only through another
        // setTitle call; bit 0x2 is within mask 0x423, which recomputes only the displayed title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.mimelin.qkz.mylibrary.base.TitleViewModel Viewmodel) {
        // Registers the new viewmodel as local field 0 before storing it, so its property
        // notifications are routed to onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every viewmodel-dependent mask, so replacing the viewmodel recomputes
            // all of its views and listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is ignored and returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.mimelin.qkz.mylibrary.base.TitleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.mimelin.qkz.mylibrary.base.TitleViewModel Viewmodel, int fieldId) {
        // A change of all properties is treated like replacing the viewmodel (0x1), refreshing
        // everything that depends on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.titleBg) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showCloseBtn) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.rightImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.rightText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.leftImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.leftText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // An unhandled property id returns false, so no rebind is scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock before any view is touched, so a change
        // that arrives during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent pair of
        // inputs.
        java.lang.String title = mTitle;
        com.mimelin.qkz.mylibrary.base.TitleViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelRightText = null;
        java.lang.String viewmodelLeftText = null;
        java.lang.String viewmodelTitle = null;
        java.lang.String displayTitle = null;
        android.graphics.drawable.Drawable viewmodelRightImage = null;
        android.graphics.drawable.Drawable viewmodelTitleBg = null;
        android.graphics.drawable.Drawable viewmodelLeftImage = null;
        boolean titleNull = false;
        boolean viewmodelNull = false;
        boolean viewmodelNotNull = false;
        boolean viewmodelShowTitle = false;
        boolean viewmodelShowCloseBtn = false;
        boolean viewmodelLeftTextNotNull = false;
        boolean viewmodelRightTextNotNull = false;
        boolean viewmodelRightImageNotNull = false;
        boolean viewmodelLeftImageNotNull = false;
        int viewmodelShowTitleViewVISIBLEViewGONE = 0;
        int viewmodelShowCloseBtnViewVISIBLEViewGONE = 0;
        int titleCloseVisibility = 0;
        int titleLeftVisibility = 0;
        int titleLeftTextVisibility = 0;
        int titleMoreVisibility = 0;
        int titleRightTextVisibility = 0;
        OnClickListenerImpl viewmodelOnRightImageClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelOnBackBtnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelOnCloseBtnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewmodelOnLeftTextClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewmodelOnLeftImageClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewmodelOnRightTextClickAndroidViewViewOnClickListener = null;

        // The title string takes priority; recording 0x100000 when it is null is what later allows
        // viewmodel.getTitle() to be read, and the viewmodel title is skipped otherwise.
        if ((dirtyFlags & 0x423L) != 0) {

            // read title == null
            titleNull = (title) == (null);
            if((dirtyFlags & 0x423L) != 0) {
                if(titleNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        // Listeners are touched only when the viewmodel reference changes or on full invalidation.
        // With a null viewmodel the locals stay null, so all six views get a null click listener.
        if ((dirtyFlags & 0x401L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::onRightImageClick
                    viewmodelOnRightImageClickAndroidViewViewOnClickListener = (mViewmodelOnRightImageClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnRightImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnRightImageClickAndroidViewViewOnClickListener;
                    viewmodelOnRightImageClickAndroidViewViewOnClickListener = viewmodelOnRightImageClickAndroidViewViewOnClickListener.setValue(viewmodel);

                    // read viewmodel::onBackBtnClick
                    viewmodelOnBackBtnClickAndroidViewViewOnClickListener = (mViewmodelOnBackBtnClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnBackBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnBackBtnClickAndroidViewViewOnClickListener;
                    viewmodelOnBackBtnClickAndroidViewViewOnClickListener = viewmodelOnBackBtnClickAndroidViewViewOnClickListener.setValue(viewmodel);

                    // read viewmodel::onCloseBtnClick
                    viewmodelOnCloseBtnClickAndroidViewViewOnClickListener = (mViewmodelOnCloseBtnClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnCloseBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnCloseBtnClickAndroidViewViewOnClickListener;
                    viewmodelOnCloseBtnClickAndroidViewViewOnClickListener = viewmodelOnCloseBtnClickAndroidViewViewOnClickListener.setValue(viewmodel);

                    // read viewmodel::onLeftTextClick
                    viewmodelOnLeftTextClickAndroidViewViewOnClickListener = (mViewmodelOnLeftTextClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnLeftTextClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnLeftTextClickAndroidViewViewOnClickListener;
                    viewmodelOnLeftTextClickAndroidViewViewOnClickListener = viewmodelOnLeftTextClickAndroidViewViewOnClickListener.setValue(viewmodel);

                    // read viewmodel::onLeftImageClick
                    viewmodelOnLeftImageClickAndroidViewViewOnClickListener = (mViewmodelOnLeftImageClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnLeftImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewmodelOnLeftImageClickAndroidViewViewOnClickListener;
                    viewmodelOnLeftImageClickAndroidViewViewOnClickListener = viewmodelOnLeftImageClickAndroidViewViewOnClickListener.setValue(viewmodel);

                    // read viewmodel::onRightTextClick
                    viewmodelOnRightTextClickAndroidViewViewOnClickListener = (mViewmodelOnRightTextClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnRightTextClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewmodelOnRightTextClickAndroidViewViewOnClickListener;
                    viewmodelOnRightTextClickAndroidViewViewOnClickListener = viewmodelOnRightTextClickAndroidViewViewOnClickListener.setValue(viewmodel);
                }
        }
        // Each masked block pairs one viewmodel property bit with 0x1 and 0x400. For example, a
        // rightText change (0x80) matches 0x481 here and 0x7c1 below, but not 0x401, so listeners
        // are left as they are.
        if ((dirtyFlags & 0x481L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.rightText
                    viewmodelRightText = viewmodel.getRightText();
                }
        }
        // With a null viewmodel showTitle stays false, so the whole bar (rlTitle) becomes GONE.
        if ((dirtyFlags & 0x409L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showTitle
                    viewmodelShowTitle = viewmodel.getShowTitle();
                }
            if((dirtyFlags & 0x409L) != 0) {
                if(viewmodelShowTitle) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read viewmodel.showTitle ? View.VISIBLE : View.GONE
                viewmodelShowTitleViewVISIBLEViewGONE = ((viewmodelShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x7c1 covers the four optional elements (right image, right text, left image, left
        // text). The viewmodel is null-checked once here, and one branch bit is recorded for each
        // element whose own mask is dirty.
        if ((dirtyFlags & 0x7c1L) != 0) {

                // read viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
            if((dirtyFlags & 0x481L) != 0) {
                if(viewmodelNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x501L) != 0) {
                if(viewmodelNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x601L) != 0) {
                if(viewmodelNotNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x441L) != 0) {
                if(viewmodelNotNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.leftText
                    viewmodelLeftText = viewmodel.getLeftText();
                }
        }
        // A separate null check feeds the close button; 0x800 (non-null) is what later allows
        // showCloseBtn to be read.
        if ((dirtyFlags & 0x411L) != 0) {

                // read viewmodel == null
                viewmodelNull = (viewmodel) == (null);
            if((dirtyFlags & 0x411L) != 0) {
                if(viewmodelNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x441L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.rightImage
                    viewmodelRightImage = viewmodel.getRightImage();
                }
        }
        if ((dirtyFlags & 0x405L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.titleBg
                    viewmodelTitleBg = viewmodel.getTitleBg();
                }
        }
        if ((dirtyFlags & 0x501L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.leftImage
                    viewmodelLeftImage = viewmodel.getLeftImage();
                }
        }

        // These not-null checks run only when the matching branch bit shows a non-null viewmodel;
        // otherwise they stay false.
        if ((dirtyFlags & 0x400000L) != 0) {
            // read viewmodel.leftText != null
            viewmodelLeftTextNotNull = (viewmodelLeftText) != (null);
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            // read viewmodel.rightImage != null
            viewmodelRightImageNotNull = (viewmodelRightImage) != (null);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // read viewmodel.rightText != null
            viewmodelRightTextNotNull = (viewmodelRightText) != (null);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // read viewmodel.leftImage != null
            viewmodelLeftImageNotNull = (viewmodelLeftImage) != (null);
        }
        // 0x100800 combines the two branch bits set earlier: null title string (read viewmodel
        // title) and non-null viewmodel (read showCloseBtn).
        if ((dirtyFlags & 0x100800L) != 0) {

            if ((dirtyFlags & 0x100000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showCloseBtn
                    viewmodelShowCloseBtn = viewmodel.getShowCloseBtn();
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if(viewmodelShowCloseBtn) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read viewmodel.showCloseBtn ? View.VISIBLE : View.GONE
                viewmodelShowCloseBtnViewVISIBLEViewGONE = ((viewmodelShowCloseBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A null viewmodel forces the close button GONE; otherwise showCloseBtn decides VISIBLE or
        // GONE.
        if ((dirtyFlags & 0x411L) != 0) {
            // read viewmodel == null ? View.GONE : viewmodel.showCloseBtn ? View.VISIBLE : View.GONE
            titleCloseVisibility = ((viewmodelNull) ? (android.view.View.GONE) : (viewmodelShowCloseBtnViewVISIBLEViewGONE));
        }
        // The right text is shown only when there is a viewmodel and its rightText is non-null.
        // For example, rightText "Save" gives VISIBLE, while a null rightText or a null viewmodel
        // gives GONE.
        if ((dirtyFlags & 0x481L) != 0) {

                // read viewmodel != null ? viewmodel.rightText != null : false
                viewmodelRightTextNotNull = ((viewmodelNotNull) ? (viewmodelRightTextNotNull) : (false));
            if((dirtyFlags & 0x481L) != 0) {
                if(viewmodelRightTextNotNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                titleRightTextVisibility = ((viewmodelRightTextNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the left image: VISIBLE only if the viewmodel exists and leftImage is
        // non-null.
        if ((dirtyFlags & 0x501L) != 0) {

                // read viewmodel != null ? viewmodel.leftImage != null : false
                viewmodelLeftImageNotNull = ((viewmodelNotNull) ? (viewmodelLeftImageNotNull) : (false));
            if((dirtyFlags & 0x501L) != 0) {
                if(viewmodelLeftImageNotNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                titleLeftVisibility = ((viewmodelLeftImageNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, setTitle("Home") shows "Home" whatever the viewmodel holds, while
        // setTitle(null) with a viewmodel title of "Settings" shows "Settings". If both are null,
        // the text is set to null.
        if ((dirtyFlags & 0x423L) != 0) {
            // read title == null ? viewmodel.title : title
            displayTitle = ((titleNull) ? (viewmodelTitle) : (title));
        }
        // The left text follows the same rule: hidden unless the viewmodel exists and leftText is
        // non-null.
        if ((dirtyFlags & 0x601L) != 0) {

                // read viewmodel != null ? viewmodel.leftText != null : false
                viewmodelLeftTextNotNull = ((viewmodelNotNull) ? (viewmodelLeftTextNotNull) : (false));
            if((dirtyFlags & 0x601L) != 0) {
                if(viewmodelLeftTextNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                titleLeftTextVisibility = ((viewmodelLeftTextNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The right image (titleMore) is shown only for a present viewmodel with a non-null
        // rightImage.
        if ((dirtyFlags & 0x441L) != 0) {

                // read viewmodel != null ? viewmodel.rightImage != null : false
                viewmodelRightImageNotNull = ((viewmodelNotNull) ? (viewmodelRightImageNotNull) : (false));
            if((dirtyFlags & 0x441L) != 0) {
                if(viewmodelRightImageNotNull) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

                titleMoreVisibility = ((viewmodelRightImageNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // View updates are applied only for dirty masks, so views whose inputs did not change are
        // not written again. A null viewmodel sets a null background.
        if ((dirtyFlags & 0x405L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlTitle, viewmodelTitleBg);
        }
        if ((dirtyFlags & 0x409L) != 0) {
                this.rlTitle.setVisibility(viewmodelShowTitleViewVISIBLEViewGONE);
        }
        // A listener is null here either because the viewmodel is null or because setValue
        // returned null, which clears the click handling on that view.
        if ((dirtyFlags & 0x401L) != 0) {
                this.titleBack.setOnClickListener(viewmodelOnBackBtnClickAndroidViewViewOnClickListener);
                this.titleClose.setOnClickListener(viewmodelOnCloseBtnClickAndroidViewViewOnClickListener);
                this.titleLeft.setOnClickListener(viewmodelOnLeftImageClickAndroidViewViewOnClickListener);
                this.titleLeftText.setOnClickListener(viewmodelOnLeftTextClickAndroidViewViewOnClickListener);
                this.titleMore.setOnClickListener(viewmodelOnRightImageClickAndroidViewViewOnClickListener);
                this.titleRightText.setOnClickListener(viewmodelOnRightTextClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x411L) != 0) {
                this.titleClose.setVisibility(titleCloseVisibility);
        }
        // The drawable and the visibility are applied together, so a null leftImage both clears
        // the image and hides the view.
        if ((dirtyFlags & 0x501L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.titleLeft, viewmodelLeftImage);
                this.titleLeft.setVisibility(titleLeftVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLeftText, viewmodelLeftText);
                this.titleLeftText.setVisibility(titleLeftTextVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.titleMore, viewmodelRightImage);
                this.titleMore.setVisibility(titleMoreVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleRightText, viewmodelRightText);
                this.titleRightText.setVisibility(titleRightTextVisibility);
        }
        // Written whenever the title string, the viewmodel title, the viewmodel reference or full
        // invalidation is dirty.
        if ((dirtyFlags & 0x423L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, displayTitle);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Viewmodel that clicks are sent to; it is replaced on each rebind through setValue.
         */
        private com.mimelin.qkz.mylibrary.base.TitleViewModel value;
        /**
         * Returns itself only for a non-null viewmodel, so the caller gets null and attaches no
         * listener when there is no viewmodel.
         */
        public OnClickListenerImpl setValue(com.mimelin.qkz.mylibrary.base.TitleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the viewmodel's handler; the five classes below follow
            // the same pattern for the other title bar elements.
            this.value.onRightImageClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mimelin.qkz.mylibrary.base.TitleViewModel value;
        public OnClickListenerImpl1 setValue(com.mimelin.qkz.mylibrary.base.TitleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackBtnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mimelin.qkz.mylibrary.base.TitleViewModel value;
        public OnClickListenerImpl2 setValue(com.mimelin.qkz.mylibrary.base.TitleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseBtnClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.mimelin.qkz.mylibrary.base.TitleViewModel value;
        public OnClickListenerImpl3 setValue(com.mimelin.qkz.mylibrary.base.TitleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLeftTextClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.mimelin.qkz.mylibrary.base.TitleViewModel value;
        public OnClickListenerImpl4 setValue(com.mimelin.qkz.mylibrary.base.TitleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLeftImageClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.mimelin.qkz.mylibrary.base.TitleViewModel value;
        public OnClickListenerImpl5 setValue(com.mimelin.qkz.mylibrary.base.TitleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRightTextClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
