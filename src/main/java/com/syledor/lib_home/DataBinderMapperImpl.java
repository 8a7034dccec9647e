package com.syledor.lib_home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.databinding.FragmentHomeGoodsBindingImpl;
import com.syledor.lib_home.databinding.ScreenSortBindingImpl;
import com.syledor.lib_home.databinding.ScreenSortItemBindingImpl;
import com.syledor.lib_home.databinding.ScreenSiteBindingImpl;
import com.syledor.lib_home.databinding.ScreenMoreBindingImpl;
import com.syledor.lib_home.databinding.ScreenClassificationBindingImpl;
import com.syledor.lib_home.databinding.ScreenInitialismBindingImpl;

/**
 * Maps this module's layouts that are in the build to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTHOMEGOODS = 1;

  private static final int LAYOUT_SCREENSORT = 2;

  private static final int LAYOUT_SCREENSORTITEM = 3;

  private static final int LAYOUT_SCREENSITE = 4;

  private static final int LAYOUT_SCREENMORE = 5;

  private static final int LAYOUT_SCREENCLASSIFICATION = 6;

  private static final int LAYOUT_SCREENINITIALISM = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_goods, LAYOUT_FRAGMENTHOMEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_sort, LAYOUT_SCREENSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_sort_item, LAYOUT_SCREENSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_site, LAYOUT_SCREENSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_more, LAYOUT_SCREENMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_classification, LAYOUT_SCREENCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_initialism, LAYOUT_SCREENINITIALISM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOMEGOODS: {
          if ("layout/fragment_home_goods_0".equals(tag)) {
            return new FragmentHomeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSORT: {
          if ("layout/screen_sort_0".equals(tag)) {
            return new ScreenSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSORTITEM: {
          if ("layout/screen_sort_item_0".equals(tag)) {
            return new ScreenSortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_sort_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSITE: {
          if ("layout/screen_site_0".equals(tag)) {
            return new ScreenSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_site is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENMORE: {
          if ("layout/screen_more_0".equals(tag)) {
            return new ScreenMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_more is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCLASSIFICATION: {
          if ("layout/screen_classification_0".equals(tag)) {
            return new ScreenClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENINITIALISM: {
          if ("layout/screen_initialism_0".equals(tag)) {
            return new ScreenInitialismBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_initialism is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_home_goods_0", R.layout.fragment_home_goods);
      sKeys.put("layout/screen_sort_0", R.layout.screen_sort);
      sKeys.put("layout/screen_sort_item_0", R.layout.screen_sort_item);
      sKeys.put("layout/screen_site_0", R.layout.screen_site);
      sKeys.put("layout/screen_more_0", R.layout.screen_more);
      sKeys.put("layout/screen_classification_0", R.layout.screen_classification);
      sKeys.put("layout/screen_initialism_0", R.layout.screen_initialism);
    }
  }
}
