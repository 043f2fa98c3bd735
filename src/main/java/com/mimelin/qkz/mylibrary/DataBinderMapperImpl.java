/*
 * Maps this module's three layouts to their generated binding classes. A layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * must then equal the expected layout string before the binding is built. Two nested tables
 * convert the other way: tag strings to resource ids, and BR ids to property names. Layouts from
 * other modules yield null or 0.
 */
package com.mimelin.qkz.mylibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimelin.qkz.mylibrary.databinding.ActivityBaseBindingImpl;
import com.mimelin.qkz.mylibrary.databinding.ActivityTitleBindingImpl;
import com.mimelin.qkz.mylibrary.databinding.LayoutChartsWatchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYTITLE = 2;

  private static final int LAYOUT_LAYOUTCHARTSWATCH = 3;

  /**
   * Keys are resource ids and values are the local constants above; a missing key reads as 0,
   * which the callers treat as not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.mylibrary.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.mylibrary.R.layout.activity_title, LAYOUT_ACTIVITYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.qkz.mylibrary.R.layout.layout_charts_watch, LAYOUT_LAYOUTCHARTSWATCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is unknown to this mapper, so the method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root inflated through data binding carries a layout tag; without one this fails at once
      // instead of building a broken binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // For example, a view inflated from activity_base carries layout/activity_base_0, which
          // matches and builds ActivityBaseBindingImpl; any other tag throws.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTITLE: {
          if ("layout/activity_title_0".equals(tag)) {
            return new ActivityTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHARTSWATCH: {
          if ("layout/layout_charts_watch_0".equals(tag)) {
            return new LayoutChartsWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_charts_watch is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no branch here builds a binding, so every layout
      // ends in null after the check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unlisted tags give 0; for example layout/activity_title_0 gives R.layout.activity_title.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from the table, such as 1 or 14, return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested static class is initialized on first use, so this table is built only when a BR id is
   * first converted.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "leftImage");
      sKeys.put(3, "leftText");
      sKeys.put(9, "rightImage");
      sKeys.put(10, "rightText");
      sKeys.put(11, "showCloseBtn");
      sKeys.put(12, "showTitle");
      sKeys.put(13, "title");
      sKeys.put(15, "titleBg");
      sKeys.put(17, "viewmodel");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder, mapping each tag string to its resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_base_0", com.mimelin.qkz.mylibrary.R.layout.activity_base);
      sKeys.put("layout/activity_title_0", com.mimelin.qkz.mylibrary.R.layout.activity_title);
      sKeys.put("layout/layout_charts_watch_0", com.mimelin.qkz.mylibrary.R.layout.layout_charts_watch);
    }
  }
}
