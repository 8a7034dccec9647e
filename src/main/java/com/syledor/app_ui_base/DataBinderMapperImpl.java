/*
 * Lets the data binding library turn a view inflated from one of this module's layouts into its
 * binding class. A resource layout id is first narrowed to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal that layout's "layout/<name>_0" string
 * before the binding is built. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns BR ids into names. collectDependencies adds the library's base
 * adapters mapper.
 */
package com.syledor.app_ui_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_ui_base.databinding.ComponentYahooBindingImpl;
import com.syledor.app_ui_base.databinding.ComponentSurugayaBindingImpl;
import com.syledor.app_ui_base.databinding.ComponentDefaultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 3 binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as not one of these layouts.
   */
  private static final int LAYOUT_COMPONENTYAHOO = 1;

  private static final int LAYOUT_COMPONENTSURUGAYA = 2;

  private static final int LAYOUT_COMPONENTDEFAULT = 3;

  private static final int LAYOUT_VIEWCOMPONENTSORT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_yahoo, LAYOUT_COMPONENTYAHOO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_surugaya, LAYOUT_COMPONENTSURUGAYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_default, LAYOUT_COMPONENTDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_component_sort, LAYOUT_VIEWCOMPONENTSORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout this mapper does not know gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is how the layout is recognised, so a known layout without a tag is an error
        // rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTYAHOO: {
          if ("layout/component_yahoo_0".equals(tag)) {
            return new ComponentYahooBindingImpl(component, view);
          }
          // A mismatched tag means the view and the layout id disagree, so the method throws
          // instead of building a binding over unexpected views.
          throw new IllegalArgumentException("The tag for component_yahoo is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSURUGAYA: {
          if ("layout/component_surugaya_0".equals(tag)) {
            return new ComponentSurugayaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_surugaya is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEFAULT: {
          if ("layout/component_default_0".equals(tag)) {
            return new ComponentDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_default is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSORT: {
          if ("layout/view_component_sort_0".equals(tag)) {
            return new com.syledor.app_ui_base.databinding.ViewComponentSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_sort is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, only the first view's tag is checked. Every path then returns null, so
      // no binding is built from several views.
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
    // An unknown tag gives 0, the same "no layout" value the other lookups use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id that has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the library's base adapters mapper, so lookups that miss here can be answered by it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The keys equal the BR constants, so convertBrIdToString(BR.price), which is 7, gives
     * "price".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bidPrice");
      sKeys.put(2, "bids");
      sKeys.put(3, "endTime");
      sKeys.put(4, "endTimeText");
      sKeys.put(5, "likeCount");
      sKeys.put(6, "newPrice");
      sKeys.put(7, "price");
      sKeys.put(8, "unit");
      sKeys.put(9, "usedPrice");
      sKeys.put(10, "option");
      sKeys.put(11, "selectedTitle");
      sKeys.put(12, "winPrice");
      sKeys.put(13, "usedPriceYen");
      sKeys.put(14, "newPriceYen");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the root tags that getDataBinder checks; each one maps back to its resource
     * layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/component_yahoo_0", R.layout.component_yahoo);
      sKeys.put("layout/component_surugaya_0", R.layout.component_surugaya);
      sKeys.put("layout/component_default_0", R.layout.component_default);
      sKeys.put("layout/view_component_sort_0", R.layout.view_component_sort);
    }
  }
}
