/*
 * Maps this module's layout resource ids to their generated binding classes for the data binding
 * library. getDataBinder translates a layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * constant from 1 to 8. It then checks the root view's tag against the expected layout tag string
 * before constructing the binding. getLayoutId performs the reverse lookup from tag to layout id,
 * convertBrIdToString turns variable ids into names, and collectDependencies returns the mappers
 * of the modules this one depends on.
 */
package com.syledor.lib_found;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_found.databinding.ActivityCategorySearchBindingImpl;
import com.syledor.lib_found.databinding.ActivityPolymerizatioSiteBindingImpl;
import com.syledor.lib_found.databinding.ChileFragmentGoodLeaderboardBindingImpl;
import com.syledor.lib_found.databinding.ChileFragmentGoodsClassificationBindingImpl;
import com.syledor.lib_found.databinding.ChileFragmentGoodsIpsBindingImpl;
import com.syledor.lib_found.databinding.ChileFragmentSiteClassificationBindingImpl;
import com.syledor.lib_found.databinding.FragmentFoundBindingImpl;
import com.syledor.lib_found.databinding.FragmentRecommendedSellerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * must mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCATEGORYSEARCH = 1;

  private static final int LAYOUT_ACTIVITYPOLYMERIZATIOSITE = 2;

  private static final int LAYOUT_CHILEFRAGMENTGOODLEADERBOARD = 3;

  private static final int LAYOUT_CHILEFRAGMENTGOODSCLASSIFICATION = 4;

  private static final int LAYOUT_CHILEFRAGMENTGOODSIPS = 5;

  private static final int LAYOUT_CHILEFRAGMENTSITECLASSIFICATION = 6;

  private static final int LAYOUT_FRAGMENTFOUND = 7;

  private static final int LAYOUT_FRAGMENTRECOMMENDEDSELLER = 8;

  /**
   * Sized for the eight layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_search, LAYOUT_ACTIVITYCATEGORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_polymerizatio_site, LAYOUT_ACTIVITYPOLYMERIZATIOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chile_fragment_good_leaderboard, LAYOUT_CHILEFRAGMENTGOODLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chile_fragment_goods_classification, LAYOUT_CHILEFRAGMENTGOODSCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chile_fragment_goods_ips, LAYOUT_CHILEFRAGMENTGOODSIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chile_fragment_site_classification, LAYOUT_CHILEFRAGMENTSITECLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_found, LAYOUT_FRAGMENTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommended_seller, LAYOUT_FRAGMENTRECOMMENDEDSELLER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, so get returns 0, the switch is skipped
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout owned by this module whose root view carries no tag is rejected outright.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORYSEARCH: {
          // Only the tag ending in "_0" is accepted; any other tag throws IllegalArgumentException
          // naming the value received.
          if ("layout/activity_category_search_0".equals(tag)) {
            return new ActivityCategorySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLYMERIZATIOSITE: {
          if ("layout/activity_polymerizatio_site_0".equals(tag)) {
            return new ActivityPolymerizatioSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_polymerizatio_site is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILEFRAGMENTGOODLEADERBOARD: {
          if ("layout/chile_fragment_good_leaderboard_0".equals(tag)) {
            return new ChileFragmentGoodLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chile_fragment_good_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILEFRAGMENTGOODSCLASSIFICATION: {
          if ("layout/chile_fragment_goods_classification_0".equals(tag)) {
            return new ChileFragmentGoodsClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chile_fragment_goods_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILEFRAGMENTGOODSIPS: {
          if ("layout/chile_fragment_goods_ips_0".equals(tag)) {
            return new ChileFragmentGoodsIpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chile_fragment_goods_ips is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILEFRAGMENTSITECLASSIFICATION: {
          if ("layout/chile_fragment_site_classification_0".equals(tag)) {
            return new ChileFragmentSiteClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chile_fragment_site_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOUND: {
          if ("layout/fragment_found_0".equals(tag)) {
            return new FragmentFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_found is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDEDSELLER: {
          if ("layout/fragment_recommended_seller_0".equals(tag)) {
            return new FragmentRecommendedSellerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommended_seller is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload handles layouts with several root views; a null or empty array yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of this module's layouts is built here, so after the tag check the result is null in
    // every case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The check still throws when this module owns the layout and the first view has no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same value as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Tags missing from InnerLayoutIdLookup give 0 rather than null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, such as anything above 13.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syledor.app_base.DataBinderMapperImpl());
    result.add(new com.syledor.app_ui_base.DataBinderMapperImpl());
    result.add(new com.syledor.data_base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Variable id to name; 0 is "_all", and ids 1 to 13 hold the same names and values as the
     * constants in FoundBindingVariables.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bean");
      sKeys.put(3, "biddingNumber");
      sKeys.put(4, "collection");
      sKeys.put(5, "countdown");
      sKeys.put(6, "countdownUnit");
      sKeys.put(7, "currentSort");
      sKeys.put(8, "fragment");
      sKeys.put(9, "newPrice");
      sKeys.put(10, "oldPrice");
      sKeys.put(11, "price");
      sKeys.put(12, "priceUnit");
      sKeys.put(13, "winPrice");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that
     * getDataBinder checks, so the two tables must list the same eight layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_category_search_0", R.layout.activity_category_search);
      sKeys.put("layout/activity_polymerizatio_site_0", R.layout.activity_polymerizatio_site);
      sKeys.put("layout/chile_fragment_good_leaderboard_0", R.layout.chile_fragment_good_leaderboard);
      sKeys.put("layout/chile_fragment_goods_classification_0", R.layout.chile_fragment_goods_classification);
      sKeys.put("layout/chile_fragment_goods_ips_0", R.layout.chile_fragment_goods_ips);
      sKeys.put("layout/chile_fragment_site_classification_0", R.layout.chile_fragment_site_classification);
      sKeys.put("layout/fragment_found_0", R.layout.fragment_found);
      sKeys.put("layout/fragment_recommended_seller_0", R.layout.fragment_recommended_seller);
    }

    private InnerLayoutIdLookup() {}
  }
}
