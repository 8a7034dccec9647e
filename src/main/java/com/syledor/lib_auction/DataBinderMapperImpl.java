/*
 * Resolves this module's binding layouts for the data-binding library. getDataBinder turns a
 * layout resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the one tag that layout accepts, then builds the matching BindingImpl on that view.
 * getLayoutId runs the other way, from tag to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString names variable ids through InnerBrLookup. INTERNAL_LAYOUT_ID_LOOKUP, the
 * switch and InnerLayoutIdLookup each list the same 24 layouts, and the two inner tables are built
 * only when first used.
 */
package com.syledor.lib_auction;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_auction.databinding.AuctionBindingImpl;
import com.syledor.lib_auction.databinding.AuctionBrandBindingImpl;
import com.syledor.lib_auction.databinding.AuctionBrandGoodsBindingImpl;
import com.syledor.lib_auction.databinding.AuctionFollowBindingImpl;
import com.syledor.lib_auction.databinding.AuctionGoodDetailBasicInfoAucnetBindingImpl;
import com.syledor.lib_auction.databinding.AuctionGoodDetailBindingImpl;
import com.syledor.lib_auction.databinding.AuctionGoodDetailCastInfoAucnetBindingImpl;
import com.syledor.lib_auction.databinding.AuctionGoodRecommendedBindingImpl;
import com.syledor.lib_auction.databinding.AuctionHomeBindingImpl;
import com.syledor.lib_auction.databinding.AuctionOrderBindingImpl;
import com.syledor.lib_auction.databinding.AuctionOrderListBindingImpl;
import com.syledor.lib_auction.databinding.AuctionSearchGoodsBindingImpl;
import com.syledor.lib_auction.databinding.AuctionSelectedBrandBindingImpl;
import com.syledor.lib_auction.databinding.AuctionSettlementBindingImpl;
import com.syledor.lib_auction.databinding.BidBindingImpl;
import com.syledor.lib_auction.databinding.DescribeBindingImpl;
import com.syledor.lib_auction.databinding.InstructionsBindingImpl;
import com.syledor.lib_auction.databinding.LiberalVipBindingImpl;
import com.syledor.lib_auction.databinding.PriceComponentAucnetBindingImpl;
import com.syledor.lib_auction.databinding.PriceComponentRecommendedAucnetBindingImpl;
import com.syledor.lib_auction.databinding.SearchAuctionGoodsBindingImpl;
import com.syledor.lib_auction.databinding.SearchComponentSortBindingImpl;
import com.syledor.lib_auction.databinding.VipBindingImpl;
import com.syledor.lib_auction.databinding.VipHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 24 binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 24 and 0 is never used, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as a layout this mapper does not bind.
   */
  private static final int LAYOUT_AUCTION = 1;

  private static final int LAYOUT_AUCTIONBRAND = 2;

  private static final int LAYOUT_AUCTIONBRANDGOODS = 3;

  private static final int LAYOUT_AUCTIONFOLLOW = 4;

  private static final int LAYOUT_AUCTIONGOODDETAILBASICINFOAUCNET = 5;

  private static final int LAYOUT_AUCTIONGOODDETAIL = 6;

  private static final int LAYOUT_AUCTIONGOODDETAILCASTINFOAUCNET = 7;

  private static final int LAYOUT_AUCTIONGOODRECOMMENDED = 8;

  private static final int LAYOUT_AUCTIONHOME = 9;

  private static final int LAYOUT_AUCTIONORDER = 10;

  private static final int LAYOUT_AUCTIONORDERLIST = 11;

  private static final int LAYOUT_AUCTIONSEARCHGOODS = 12;

  private static final int LAYOUT_AUCTIONSELECTEDBRAND = 13;

  private static final int LAYOUT_AUCTIONSETTLEMENT = 14;

  private static final int LAYOUT_BID = 15;

  private static final int LAYOUT_DESCRIBE = 16;

  private static final int LAYOUT_INSTRUCTIONS = 17;

  private static final int LAYOUT_LIBERALVIP = 18;

  private static final int LAYOUT_PRICECOMPONENTAUCNET = 19;

  private static final int LAYOUT_PRICECOMPONENTRECOMMENDEDAUCNET = 20;

  private static final int LAYOUT_SEARCHAUCTIONGOODS = 21;

  private static final int LAYOUT_SEARCHCOMPONENTSORT = 22;

  private static final int LAYOUT_VIP = 23;

  /**
   * The highest number equals the layout count, 24, which is also the capacity given to both
   * layout tables.
   */
  private static final int LAYOUT_VIPHEADER = 24;

  /**
   * Keyed by R.layout resource id and valued by local number; filled once by the static block when
   * the class is initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // A second put for the same resource id would replace the earlier number; here each layout
    // appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction, LAYOUT_AUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_brand, LAYOUT_AUCTIONBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_brand_goods, LAYOUT_AUCTIONBRANDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_follow, LAYOUT_AUCTIONFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_good_detail_basic_info_aucnet, LAYOUT_AUCTIONGOODDETAILBASICINFOAUCNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_good_detail, LAYOUT_AUCTIONGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_good_detail_cast_info_aucnet, LAYOUT_AUCTIONGOODDETAILCASTINFOAUCNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_good_recommended, LAYOUT_AUCTIONGOODRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_home, LAYOUT_AUCTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_order, LAYOUT_AUCTIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_order_list, LAYOUT_AUCTIONORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_search_goods, LAYOUT_AUCTIONSEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_selected_brand, LAYOUT_AUCTIONSELECTEDBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_settlement, LAYOUT_AUCTIONSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bid, LAYOUT_BID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.describe, LAYOUT_DESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instructions, LAYOUT_INSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liberal_vip, LAYOUT_LIBERALVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_component_aucnet, LAYOUT_PRICECOMPONENTAUCNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_component_recommended_aucnet, LAYOUT_PRICECOMPONENTRECOMMENDEDAUCNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_auction_goods, LAYOUT_SEARCHAUCTIONGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_component_sort, LAYOUT_SEARCHCOMPONENTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip, LAYOUT_VIP);
    // A layout added here also needs a switch case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; with only this entry, getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_header, LAYOUT_VIPHEADER);
  }

  /**
   * Example: for R.layout.bid the table gives 15, the root view's tag must equal "layout/bid_0",
   * and a BidBindingImpl is built on that view; for a resource id from another module the table
   * gives 0 and the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read, and a null tag throws RuntimeException before any case
      // is chosen, whichever layout is asked for.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number the table holds has a case here, and each case either returns a new binding
      // or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_AUCTION: {
          // equals is called on the literal, so a tag of any type is compared without a cast, and
          // a non-String tag simply fails the match.
          if ("layout/auction_0".equals(tag)) {
            return new AuctionBindingImpl(component, view);
          }
          // A mismatched tag ends in IllegalArgumentException, whose message includes the tag
          // actually received.
          throw new IllegalArgumentException("The tag for auction is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONBRAND: {
          if ("layout/auction_brand_0".equals(tag)) {
            return new AuctionBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONBRANDGOODS: {
          // auction_brand_goods accepts only its own tag; a view tagged "layout/auction_brand_0"
          // fails here even though both tags begin with layout/auction_brand_, because the match
          // is exact.
          if ("layout/auction_brand_goods_0".equals(tag)) {
            return new AuctionBrandGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_brand_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONFOLLOW: {
          if ("layout/auction_follow_0".equals(tag)) {
            return new AuctionFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONGOODDETAILBASICINFOAUCNET: {
          // The basic-info and cast-info detail layouts each accept only their own full tag, never
          // the plain auction_good_detail tag.
          if ("layout/auction_good_detail_basic_info_aucnet_0".equals(tag)) {
            return new AuctionGoodDetailBasicInfoAucnetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_good_detail_basic_info_aucnet is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONGOODDETAIL: {
          if ("layout/auction_good_detail_0".equals(tag)) {
            return new AuctionGoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONGOODDETAILCASTINFOAUCNET: {
          if ("layout/auction_good_detail_cast_info_aucnet_0".equals(tag)) {
            return new AuctionGoodDetailCastInfoAucnetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_good_detail_cast_info_aucnet is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONGOODRECOMMENDED: {
          if ("layout/auction_good_recommended_0".equals(tag)) {
            return new AuctionGoodRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_good_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONHOME: {
          if ("layout/auction_home_0".equals(tag)) {
            return new AuctionHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_home is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONORDER: {
          if ("layout/auction_order_0".equals(tag)) {
            return new AuctionOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_order is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONORDERLIST: {
          if ("layout/auction_order_list_0".equals(tag)) {
            return new AuctionOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONSEARCHGOODS: {
          // auction_search_goods and search_auction_goods are separate layouts with separate tags
          // and binding classes.
          if ("layout/auction_search_goods_0".equals(tag)) {
            return new AuctionSearchGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_search_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONSELECTEDBRAND: {
          if ("layout/auction_selected_brand_0".equals(tag)) {
            return new AuctionSelectedBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_selected_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONSETTLEMENT: {
          if ("layout/auction_settlement_0".equals(tag)) {
            return new AuctionSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_BID: {
          // Example: a view tagged "layout/bid_0" whose resource id maps to 15 gets a
          // BidBindingImpl; if the same view is tagged "layout/describe_0", the call throws.
          if ("layout/bid_0".equals(tag)) {
            return new BidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bid is invalid. Received: " + tag);
        }
        case  LAYOUT_DESCRIBE: {
          if ("layout/describe_0".equals(tag)) {
            return new DescribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for describe is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTRUCTIONS: {
          if ("layout/instructions_0".equals(tag)) {
            return new InstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBERALVIP: {
          // liberal_vip, vip and vip_header are three distinct layouts, each with its own case and
          // binding class.
          if ("layout/liberal_vip_0".equals(tag)) {
            return new LiberalVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for liberal_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICECOMPONENTAUCNET: {
          // Both price component layouts, 19 and 20, are checked the same way against their own
          // tags.
          if ("layout/price_component_aucnet_0".equals(tag)) {
            return new PriceComponentAucnetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_component_aucnet is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICECOMPONENTRECOMMENDEDAUCNET: {
          if ("layout/price_component_recommended_aucnet_0".equals(tag)) {
            return new PriceComponentRecommendedAucnetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_component_recommended_aucnet is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHAUCTIONGOODS: {
          if ("layout/search_auction_goods_0".equals(tag)) {
            return new SearchAuctionGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_auction_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCOMPONENTSORT: {
          if ("layout/search_component_sort_0".equals(tag)) {
            return new SearchComponentSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_component_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP: {
          if ("layout/vip_0".equals(tag)) {
            return new VipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPHEADER: {
          // Last case, local number 24; past the switch, only an unknown resource id remains.
          if ("layout/vip_header_0".equals(tag)) {
            return new VipHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the table has no entry for layoutId, since every number it holds has a
    // case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a layout this module knows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload builds no binding for any layout; after the tag check it returns null in every
    // case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the holder class is touched, so such calls do not initialize
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, which would throw when unboxed to int, so it
    // becomes 0: "layout/vip_0" gives R.layout.vip and "layout/vip_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 18.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency, the androidx base-adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs on first access to sKeys, so the names are built on the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 19 covers ids 0 to 18, one for each BR constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Each id and name must match the BR constant of that name; BR.selectedName is 16, and so is
      // the key of the "selectedName" entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "auctionSvcFee");
      sKeys.put(3, "bannerIndicator");
      sKeys.put(4, "bean");
      sKeys.put(5, "brandName");
      sKeys.put(6, "collectionState");
      sKeys.put(7, "currencyUnit");
      sKeys.put(8, "currentPrice");
      sKeys.put(9, "exchangeRate");
      sKeys.put(10, "fragment");
      sKeys.put(11, "globalFreight");
      sKeys.put(12, "initPrice");
      sKeys.put(13, "item");
      sKeys.put(14, "japanDomesticFreight");
      sKeys.put(15, "japanDomesticTax");
      sKeys.put(16, "selectedName");
      sKeys.put(17, "time");
      // 18 is the highest id, BR.unit.
      sKeys.put(18, "unit");
    }
  }

  /**
   * Holder class, built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap of capacity 24 gets a table of 32 and a resize threshold of 24 at the default 0.75
     * load factor, so the 24 puts below never resize it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each tag string must equal the literal getDataBinder compares for that layout; a different
      // spelling makes the two lookups disagree.
      sKeys.put("layout/auction_0", R.layout.auction);
      sKeys.put("layout/auction_brand_0", R.layout.auction_brand);
      sKeys.put("layout/auction_brand_goods_0", R.layout.auction_brand_goods);
      sKeys.put("layout/auction_follow_0", R.layout.auction_follow);
      sKeys.put("layout/auction_good_detail_basic_info_aucnet_0", R.layout.auction_good_detail_basic_info_aucnet);
      sKeys.put("layout/auction_good_detail_0", R.layout.auction_good_detail);
      sKeys.put("layout/auction_good_detail_cast_info_aucnet_0", R.layout.auction_good_detail_cast_info_aucnet);
      sKeys.put("layout/auction_good_recommended_0", R.layout.auction_good_recommended);
      sKeys.put("layout/auction_home_0", R.layout.auction_home);
      sKeys.put("layout/auction_order_0", R.layout.auction_order);
      sKeys.put("layout/auction_order_list_0", R.layout.auction_order_list);
      sKeys.put("layout/auction_search_goods_0", R.layout.auction_search_goods);
      sKeys.put("layout/auction_selected_brand_0", R.layout.auction_selected_brand);
      sKeys.put("layout/auction_settlement_0", R.layout.auction_settlement);
      sKeys.put("layout/bid_0", R.layout.bid);
      sKeys.put("layout/describe_0", R.layout.describe);
      sKeys.put("layout/instructions_0", R.layout.instructions);
      sKeys.put("layout/liberal_vip_0", R.layout.liberal_vip);
      sKeys.put("layout/price_component_aucnet_0", R.layout.price_component_aucnet);
      sKeys.put("layout/price_component_recommended_aucnet_0", R.layout.price_component_recommended_aucnet);
      sKeys.put("layout/search_auction_goods_0", R.layout.search_auction_goods);
      sKeys.put("layout/search_component_sort_0", R.layout.search_component_sort);
      sKeys.put("layout/vip_0", R.layout.vip);
      // Entry 24 of 24, matching the last constant, LAYOUT_VIPHEADER.
      sKeys.put("layout/vip_header_0", R.layout.vip_header);
    }
  }
}
