/*
 * Maps layouts and bindable property ids for data binding in this module, and hands on four
 * dependency mappers. This module registers no layouts of its own, so both getDataBinder overloads
 * return null and getLayoutId returns 0. The actual bindings come from the mappers returned by
 * collectDependencies. convertBrIdToString resolves the ids defined in BR through a static table.
 */
package com.mimelin.qkz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This lookup is empty, so get returns the default 0 for every layout id and the tag checks
   * below are never reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return here, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Any tag misses the empty map and gives 0, even the tag of a real layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 17 have no entry, so an id such as 18 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jiuwei.common.DataBinderMapperImpl());
    result.add(new com.mimelin.qkz.mylibrary.DataBinderMapperImpl());
    result.add(new com.mimelin.qkz.optional.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this table is filled the first time convertBrIdToString uses it. Its keys
   * mirror the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isChecked");
      sKeys.put(2, "leftImage");
      sKeys.put(3, "leftText");
      sKeys.put(4, "listener");
      sKeys.put(5, "onClickListener");
      sKeys.put(6, "radioButtonLeftMargin");
      sKeys.put(7, "radioButtonRightMargin");
      sKeys.put(8, "radioButtonWidth");
      sKeys.put(9, "rightImage");
      sKeys.put(10, "rightText");
      sKeys.put(11, "showCloseBtn");
      sKeys.put(12, "showTitle");
      sKeys.put(13, "title");
      sKeys.put(14, "titleBarText");
      sKeys.put(15, "titleBg");
      sKeys.put(16, "titleViewModel");
      sKeys.put(17, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
