/*
 * Static data binding helpers that fill a LinearLayout with child views inflated from a layout
 * resource, one per item of an observable list, each bound to its item. Every helper first removes
 * all existing children, so the layout then holds only the list passed in that call. One helper
 * stacks items in a single column, another builds horizontal rows of a fixed column count and
 * sizes each cell from the screen width, and a third lets an AdapterBinder choose the layout and
 * binding variable per position. None of them listens to list changes, so the views change only
 * when a helper runs again.
 */
package com.mimelin.qkz.optional.binding.linearlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.weldenia.common.BaseApplication;
import com.mimelin.qkz.mylibrary.utils.AdapterBinder;
import com.mimelin.qkz.mylibrary.utils.Utils;
import com.mimelin.qkz.optional.BR;
import com.mimelin.qkz.optional.R;

public class ViewBindingAdapter {


    /**
     * 将List中的ViewModel 绑定到layout(资源Id为layoutResId)中
     *
     * @param iLayout
     * @param viewModelList
     * @param layoutResId
     */
    public static void addLinearLayoutListChild(LinearLayout iLayout, ObservableList viewModelList, int layoutResId) {
        // A null layout or list makes the call a no-op and leaves the current children in place.
        if (iLayout != null && viewModelList != null) {
            iLayout.removeAllViews();
            int count = viewModelList.size();
            for (int i = 0; i < count; i++) {
                // Inflated with no parent, so the root's XML layout attributes are dropped and
                // addView applies the LinearLayout's default params.
                View itemView = View.inflate(iLayout.getContext(), layoutResId, null);
                // layoutResId must be a data binding layout declaring a viewmodel variable, or
                // bind returns no binding for the next line to use.
                ViewDataBinding itemDB = DataBindingUtil.bind(itemView);
                //设置变量
                itemDB.setVariable(BR.viewmodel, viewModelList.get(i));
                iLayout.addView(itemView);
            }
            iLayout.requestLayout();
        }


    }


    /**
     * 添加Glide直播布局
     *
     * @param linearLayout
     * @param itemsViewModel
     * @param columnCount
     * @param ratio
     */
    public static void addLinearLayoutGridChild(LinearLayout linearLayout, ObservableArrayList itemsViewModel, int layoutResId, int columnCount, int ratioViewId, double ratio, int divider, int padding, int dividerId) {

        // Children are removed before the empty check, so an empty list leaves the layout blank,
        // and a null layout throws here.
        linearLayout.removeAllViews();

        if (Utils.isEmpty(itemsViewModel)) {
            return;
        }

        // divider and padding are dimension resource ids, converted here to pixels.
        float dividerWidth = BaseApplication.getContext().getResources().getDimension(divider);
        float paddingWidth = BaseApplication.getContext().getResources().getDimension(padding);

        float ScreenWidth = Utils.getScreenWidth(BaseApplication.getContext());
        // Screen width minus the gaps between columns and the padding on both sides; e.g. 1080 px,
        // 3 columns, 10 px divider and 15 px padding give 1080 - 20 - 30 = 1030.
        ScreenWidth = ScreenWidth - dividerWidth*(columnCount-1) - paddingWidth*2;

        // Truncated to whole pixels: 1030 / 3 gives 343.
        int ImageWidth = (int) (ScreenWidth / columnCount);

        // A single params object is shared by every cell; addGlideLiveItem sets its height each
        // time to the same value, since width and ratio do not change.
        ViewGroup.LayoutParams parentLayoutParams = new ViewGroup.LayoutParams(ImageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        int itemCount = itemsViewModel.size();
        // Ceiling division: 7 items in 3 columns give 3 rows, the last holding one item.
        int rowCount = (itemCount % columnCount) == 0 ? itemCount / columnCount : (itemCount / columnCount) + 1;

        for (int i = 0; i < rowCount; i++) {
            LinearLayout LinearLayout = new LinearLayout(linearLayout.getContext());
            LinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(i!= 0 ){
                // Only rows after the first get the 10 dp top gap.
                rowLayoutParams.topMargin = SizeUtils.dp2px(10);
            }
            LinearLayout.setLayoutParams(rowLayoutParams);

            // A positive dividerId chooses the drawable, otherwise the default one is used;
            // SHOW_DIVIDER_MIDDLE draws it only between cells.
            if(dividerId > 0){
                LinearLayout.setDividerDrawable(ContextCompat.getDrawable(linearLayout.getContext(),dividerId));
            }else{
                LinearLayout.setDividerDrawable(ContextCompat.getDrawable(linearLayout.getContext(), R.drawable.white_divider_10_vertical));
            }

            LinearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            for (int j = 0; j < columnCount; j++) {
                int index = i * columnCount + j;
                // Positions past the end of the list are skipped, leaving the last row short
                // instead of padded.
                if (itemCount > index) {
                    addGlideLiveItem(LinearLayout, itemsViewModel.get(index), parentLayoutParams, ratio,layoutResId,ratioViewId);
                }
            }
            linearLayout.addView(LinearLayout);

        }
    }

    /**
     * Inflates one cell, gives its ratioViewId view the cell width and a height of width × ratio
     * (343 × 0.75 = 257.25, rounded to 257), binds the view model immediately, then adds the root
     * with the same params. The layout must contain a view with id ratioViewId.
     */
    private static void addGlideLiveItem(LinearLayout LinearLayout, Object viewModel, ViewGroup.LayoutParams parentLayoutParams, double ratio,int layoutResId,int ratioViewId) {
        ViewDataBinding itemDB = DataBindingUtil.inflate(LayoutInflater.from(LinearLayout.getContext()),layoutResId,null,false);
        View surfaceLayout = itemDB.getRoot().findViewById(ratioViewId);
        parentLayoutParams.height = (int) Math.round((1.0f * parentLayoutParams.width) * ratio);
        surfaceLayout.setLayoutParams(parentLayoutParams);
        itemDB.setVariable(BR.viewmodel, viewModel);
        itemDB.executePendingBindings();
        LinearLayout.addView(itemDB.getRoot(), parentLayoutParams);
    }


    /**
     * 绑定公用AdapterBinder和数据ViewModel；
     *
     * @param linearLayout
     * @param adapterBinder
     * @param viewModelList
     */
    public static <T> void bindExpandaleListView(LinearLayout linearLayout, AdapterBinder<T> adapterBinder, ObservableList<T> viewModelList) {
        // Works like addLinearLayoutListChild, but adapterBinder, which must be non-null, maps
        // each position to a view type and layout and gives the variable id to bind the item to.
        if (linearLayout != null && viewModelList != null) {
            linearLayout.removeAllViews();
            int count = viewModelList.size();
            for (int i = 0; i < count; i++) {
                int itemType = adapterBinder.itemViewType(i);
                View itemView = View.inflate(linearLayout.getContext(), adapterBinder.resId(itemType), null);
                ViewDataBinding itemDB = DataBindingUtil.bind(itemView);
                //设置变量
                itemDB.setVariable(adapterBinder.bindingVariable(viewModelList.get(i), i), viewModelList.get(i));
                linearLayout.addView(itemView);
            }
            linearLayout.requestLayout();
        }
    }



}
