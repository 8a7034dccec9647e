/*
 * Resolves a layoutId and a root view to one of three binding classes in two steps. First, the
 * static SparseIntArray turns the layoutId into a local id from 1 to 3. Then the switch compares
 * the root view's tag with the expected "layout/<name>_0" string before it constructs the binding.
 * getLayoutId and convertBrIdToString run lookups in the other direction from two lazily built
 * nested tables. collectDependencies returns one more mapper that the caller can also consult.
 */
package com.syledor.lib_shopping_cart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_shopping_cart.databinding.ActivityShoppingCartBindingImpl;
import com.syledor.lib_shopping_cart.databinding.FragmentShoppingCartBindingImpl;
import com.syledor.lib_shopping_cart.databinding.ViewPriceInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 3 binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 can only
   * mean that a layoutId does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 1;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 2;

  private static final int LAYOUT_VIEWPRICEINFO = 3;

  /**
   * Keyed by layoutId and valued by local id. If a layoutId were put twice, only the later local
   * id would remain.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_price_info, LAYOUT_VIEWPRICEINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId that is not in the table gives 0, the test below fails, and the method
    // returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch. A known layout whose root has no tag therefore fails
      // with a RuntimeException and never returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHOPPINGCART: {
          // Only an exact match passes. A root from another layout, or one whose tag was already
          // replaced, reaches the throw below. Because equals is called on the literal, a tag that
          // is not a String fails the test rather than throwing a ClassCastException.
          if ("layout/activity_shopping_cart_0".equals(tag)) {
            return new ActivityShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCART: {
          if ("layout/fragment_shopping_cart_0".equals(tag)) {
            return new FragmentShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRICEINFO: {
          if ("layout/view_price_info_0".equals(tag)) {
            return new ViewPriceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_price_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Every path that does not throw ends in the null
      // return below.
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
    // Example: "layout/view_price_info_0" gives the view_price_info layoutId, while an unknown tag
    // gives a null Integer and so 0. The null test comes before unboxing, so the ternary cannot
    // throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, for example 9 or -1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call builds a new list holding a new mapper instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initializes a static nested class on the first access to one of its static fields, so
   * this table is built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "manage");
      sKeys.put(3, "price");
      sKeys.put(4, "proxy");
      sKeys.put(5, "rmb");
      sKeys.put(6, "selectAll");
      sKeys.put(7, "tipVisible");
      sKeys.put(8, "title");
    }
  }

  /**
   * Keys are the exact tag strings that getDataBinder compares against, so the two must stay in
   * step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_shopping_cart_0", R.layout.activity_shopping_cart);
      sKeys.put("layout/fragment_shopping_cart_0", R.layout.fragment_shopping_cart);
      sKeys.put("layout/view_price_info_0", R.layout.view_price_info);
    }
  }
}
