/*
 * Turns a layout resource id and an inflated root view into the matching binding for the layouts
 * of this module. getDataBinder first turns the resource id into a private index from 1 to 93
 * through a SparseIntArray. It then checks the root view's tag against the exact "layout/<name>_0"
 * string before constructing the binding class. getLayoutId goes the other way, from a tag string
 * to the resource id, using a separate HashMap that is only built when first needed. Any id or tag
 * this module does not own yields null or 0, and collectDependencies adds the base adapters
 * mapper.
 */
package com.syledor.lib_home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indices run densely from 1 to 93, and each is used as one switch case label. They must be
   * compile-time constants, so they stay static final ints. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYAMAZONSELECTEDGOOD = 1;

  private static final int LAYOUT_ACTIVITYAUTHORIZATIONPRICESETTLEMENT = 2;

  private static final int LAYOUT_ACTIVITYGOODSCOMMENTS = 3;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 4;

  private static final int LAYOUT_ACTIVITYGOODSRECOMMENDED = 5;

  private static final int LAYOUT_ACTIVITYMERCARIMERCHANT = 6;

  private static final int LAYOUT_ACTIVITYPAYRESULTS = 7;

  private static final int LAYOUT_ACTIVITYPICTURESSHOW = 8;

  private static final int LAYOUT_ACTIVITYRAKUMAMERCHANT = 9;

  private static final int LAYOUT_ACTIVITYSEARCH = 10;

  private static final int LAYOUT_ACTIVITYSETTLEMENT = 11;

  private static final int LAYOUT_ACTIVITYSIGNIN = 12;

  private static final int LAYOUT_ACTIVITYSITE = 13;

  private static final int LAYOUT_ACTIVITYSURUGAYAMERCHANT = 14;

  private static final int LAYOUT_ACTIVITYSURUGAYASELECTEDGOOD = 15;

  private static final int LAYOUT_ACTIVITYYAHOOMERCHANT = 16;

  private static final int LAYOUT_ATTENTION = 17;

  private static final int LAYOUT_COMPONENTDETAILDEFAULT = 18;

  private static final int LAYOUT_COOPERATIONSEARCH = 19;

  private static final int LAYOUT_COOPERATIONSITE = 20;

  private static final int LAYOUT_COOPERATIONSITEDETAIL = 21;

  private static final int LAYOUT_COOPERATIONSITEGOOD = 22;

  /**
   * The name of layout fashion_luxury_category_1 ends in _1, so it gets its own index, 23,
   * separate from fashion_luxury_category at 24. The trailing digit is part of the layout name,
   * not a variant number.
   */
  private static final int LAYOUT_FASHIONLUXURYCATEGORY1 = 23;

  private static final int LAYOUT_FASHIONLUXURYCATEGORY = 24;

  private static final int LAYOUT_FASHIONLUXURYGOODS = 25;

  private static final int LAYOUT_FAVORITE = 26;

  private static final int LAYOUT_FAVORITEIP = 27;

  private static final int LAYOUT_FRAGMENTDEFAULTGOODSCONTENT = 28;

  private static final int LAYOUT_FRAGMENTHOMEGOODS = 29;

  private static final int LAYOUT_FRAGMENTMERCARICOMMENT = 30;

  private static final int LAYOUT_FRAGMENTMERCHANTCOMMENTLIST = 31;

  private static final int LAYOUT_FRAGMENTRAKUMACOMMENT = 32;

  private static final int LAYOUT_FRAGMENTSEARCH = 33;

  private static final int LAYOUT_FRAGMENTSITEGOODS = 34;

  private static final int LAYOUT_FRAGMENTSTARCHASERLIST = 35;

  private static final int LAYOUT_GOODDESCRIBE = 36;

  private static final int LAYOUT_GOODDETAIL = 37;

  private static final int LAYOUT_GOODINSTRUCTIONS = 38;

  private static final int LAYOUT_GOODIPSEARCH = 39;

  private static final int LAYOUT_GOODRECOMMENDED = 40;

  private static final int LAYOUT_GOODSEARCH = 41;

  private static final int LAYOUT_HOMEDYNAMICSTATEFRAGMENT = 42;

  private static final int LAYOUT_HOMEFRAGMENT = 43;

  private static final int LAYOUT_HOMEHEADER = 44;

  private static final int LAYOUT_IPDETAIL = 45;

  private static final int LAYOUT_IPROLE = 46;

  private static final int LAYOUT_IPSERIES = 47;

  private static final int LAYOUT_MERCARIRAPIDCOMMITACTIVITY = 48;

  private static final int LAYOUT_MORELUXURYSPECIAL = 49;

  private static final int LAYOUT_RECOMMENDEDSERIES = 50;

  private static final int LAYOUT_ROLEDETAILS = 51;

  private static final int LAYOUT_SCREENCLASSIFICATION = 52;

  private static final int LAYOUT_SCREENINITIALISM = 53;

  private static final int LAYOUT_SCREENMORE = 54;

  private static final int LAYOUT_SCREENSITE = 55;

  private static final int LAYOUT_SCREENSORT = 56;

  private static final int LAYOUT_SCREENSORTITEM = 57;

  private static final int LAYOUT_SERIESDETAILS = 58;

  private static final int LAYOUT_SERIESDYNAMICSTATE = 59;

  private static final int LAYOUT_SERIESDYNAMICSTATECHILD = 60;

  private static final int LAYOUT_SERIESINFO = 61;

  private static final int LAYOUT_SERIESINFOCHILD = 62;

  private static final int LAYOUT_SERIESPICTURE = 63;

  private static final int LAYOUT_SERIESPICTURESET = 64;

  private static final int LAYOUT_SERIESPICTURESETCHILD = 65;

  private static final int LAYOUT_SERIESPICTURESETDETAIL = 66;

  private static final int LAYOUT_SERIESRECOMMEND = 67;

  private static final int LAYOUT_STARCHASER = 68;

  private static final int LAYOUT_STARCHASERIP = 69;

  private static final int LAYOUT_STARCHASERLIST = 70;

  private static final int LAYOUT_VIEWCOSTITEM = 71;

  private static final int LAYOUT_VIEWFREIGHTINSURANCE = 72;

  private static final int LAYOUT_VIEWFREIGHTINSURANCEITEM = 73;

  private static final int LAYOUT_VIEWGOODDETAILBASICINFOAMAZON = 74;

  private static final int LAYOUT_VIEWGOODDETAILBASICINFOCOLLEIZE = 75;

  private static final int LAYOUT_VIEWGOODDETAILBASICINFODEFAULT = 76;

  private static final int LAYOUT_VIEWGOODDETAILBASICINFOSURUGAYA = 77;

  private static final int LAYOUT_VIEWGOODDETAILBASICINFOYAHOO = 78;

  /**
   * view_good_detail takes index 79, after the basic-info family that shares its prefix. Only the
   * value matters, since lookup is by exact resource id and not by order.
   */
  private static final int LAYOUT_VIEWGOODDETAIL = 79;

  private static final int LAYOUT_VIEWGOODDETAILCASTCHOOSESURUGAYA = 80;

  private static final int LAYOUT_VIEWGOODDETAILCOSTINFOCOLLEIZE = 81;

  private static final int LAYOUT_VIEWGOODDETAILCOSTINFODEFAULT = 82;

  private static final int LAYOUT_VIEWGOODDETAILCOSTINFOMERCARI = 83;

  private static final int LAYOUT_VIEWGOODDETAILCOSTINFOYAHOO = 84;

  private static final int LAYOUT_VIEWGOODDETAILEVALUATIONQUANTITY = 85;

  private static final int LAYOUT_VIEWGOODDETAILPICTURE = 86;

  private static final int LAYOUT_VIEWGOODDETAILSELLINGINFOSURUGAYA = 87;

  private static final int LAYOUT_VIEWGOODDETAILSPECTITCATIONSAMAZON = 88;

  private static final int LAYOUT_VIEWGOODSCREENINGITEM = 89;

  private static final int LAYOUT_VIEWRAKUTENBOOKSGOODINFORMATION = 90;

  private static final int LAYOUT_VIEWSURUGAYAPROVIDER = 91;

  private static final int LAYOUT_VIEWYAHOOCOMMENTHEADER = 92;

  /**
   * The highest index, 93, equals the number of layouts handled. Adding a layout means a new index
   * here, a new lookup entry, a new case and a new sKeys entry.
   */
  private static final int LAYOUT_YAHOOAUCTIONRAPIDCOMMITACTIVITY = 93;

  /**
   * Sized for the 93 entries placed in it below, so the static block fills it without the array
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Each put maps an R.layout resource id to its index. A layout whose resource id is missing
    // here is never recognized by getDataBinder, even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amazon_selected_good, LAYOUT_ACTIVITYAMAZONSELECTEDGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization_price_settlement, LAYOUT_ACTIVITYAUTHORIZATIONPRICESETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_comments, LAYOUT_ACTIVITYGOODSCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_recommended, LAYOUT_ACTIVITYGOODSRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mercari_merchant, LAYOUT_ACTIVITYMERCARIMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_results, LAYOUT_ACTIVITYPAYRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pictures_show, LAYOUT_ACTIVITYPICTURESSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rakuma_merchant, LAYOUT_ACTIVITYRAKUMAMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement, LAYOUT_ACTIVITYSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site, LAYOUT_ACTIVITYSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_surugaya_merchant, LAYOUT_ACTIVITYSURUGAYAMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_surugaya_selected_good, LAYOUT_ACTIVITYSURUGAYASELECTEDGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yahoo_merchant, LAYOUT_ACTIVITYYAHOOMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attention, LAYOUT_ATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_detail_default, LAYOUT_COMPONENTDETAILDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cooperation_search, LAYOUT_COOPERATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cooperation_site, LAYOUT_COOPERATIONSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cooperation_site_detail, LAYOUT_COOPERATIONSITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cooperation_site_good, LAYOUT_COOPERATIONSITEGOOD);
    // Keyed by R.layout.fashion_luxury_category_1, a different resource from the one on the next
    // line, so the two keys cannot clash.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fashion_luxury_category_1, LAYOUT_FASHIONLUXURYCATEGORY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fashion_luxury_category, LAYOUT_FASHIONLUXURYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fashion_luxury_goods, LAYOUT_FASHIONLUXURYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite, LAYOUT_FAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_ip, LAYOUT_FAVORITEIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default_goods_content, LAYOUT_FRAGMENTDEFAULTGOODSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_goods, LAYOUT_FRAGMENTHOMEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mercari_comment, LAYOUT_FRAGMENTMERCARICOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_comment_list, LAYOUT_FRAGMENTMERCHANTCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rakuma_comment, LAYOUT_FRAGMENTRAKUMACOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_goods, LAYOUT_FRAGMENTSITEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_starchaser_list, LAYOUT_FRAGMENTSTARCHASERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_describe, LAYOUT_GOODDESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_detail, LAYOUT_GOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_instructions, LAYOUT_GOODINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_ip_search, LAYOUT_GOODIPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_recommended, LAYOUT_GOODRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_search, LAYOUT_GOODSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_state_fragment, LAYOUT_HOMEDYNAMICSTATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header, LAYOUT_HOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ip_detail, LAYOUT_IPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ip_role, LAYOUT_IPROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ip_series, LAYOUT_IPSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mercari_rapid_commit_activity, LAYOUT_MERCARIRAPIDCOMMITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_luxury_special, LAYOUT_MORELUXURYSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_series, LAYOUT_RECOMMENDEDSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_details, LAYOUT_ROLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_classification, LAYOUT_SCREENCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_initialism, LAYOUT_SCREENINITIALISM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_more, LAYOUT_SCREENMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_site, LAYOUT_SCREENSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_sort, LAYOUT_SCREENSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_sort_item, LAYOUT_SCREENSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_details, LAYOUT_SERIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_dynamic_state, LAYOUT_SERIESDYNAMICSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_dynamic_state_child, LAYOUT_SERIESDYNAMICSTATECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_info, LAYOUT_SERIESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_info_child, LAYOUT_SERIESINFOCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_picture, LAYOUT_SERIESPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_picture_set, LAYOUT_SERIESPICTURESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_picture_set_child, LAYOUT_SERIESPICTURESETCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_picture_set_detail, LAYOUT_SERIESPICTURESETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_recommend, LAYOUT_SERIESRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.starchaser, LAYOUT_STARCHASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.starchaser_ip, LAYOUT_STARCHASERIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.starchaser_list, LAYOUT_STARCHASERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cost_item, LAYOUT_VIEWCOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_freight_insurance, LAYOUT_VIEWFREIGHTINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_freight_insurance_item, LAYOUT_VIEWFREIGHTINSURANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_basic_info_amazon, LAYOUT_VIEWGOODDETAILBASICINFOAMAZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_basic_info_colleize, LAYOUT_VIEWGOODDETAILBASICINFOCOLLEIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_basic_info_default, LAYOUT_VIEWGOODDETAILBASICINFODEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_basic_info_surugaya, LAYOUT_VIEWGOODDETAILBASICINFOSURUGAYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_basic_info_yahoo, LAYOUT_VIEWGOODDETAILBASICINFOYAHOO);
    // view_good_detail has its own resource id, distinct from the view_good_detail_* entries
    // around it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail, LAYOUT_VIEWGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_cast_choose_surugaya, LAYOUT_VIEWGOODDETAILCASTCHOOSESURUGAYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_cost_info_colleize, LAYOUT_VIEWGOODDETAILCOSTINFOCOLLEIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_cost_info_default, LAYOUT_VIEWGOODDETAILCOSTINFODEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_cost_info_mercari, LAYOUT_VIEWGOODDETAILCOSTINFOMERCARI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_cost_info_yahoo, LAYOUT_VIEWGOODDETAILCOSTINFOYAHOO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_evaluation_quantity, LAYOUT_VIEWGOODDETAILEVALUATIONQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_picture, LAYOUT_VIEWGOODDETAILPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_selling_info_surugaya, LAYOUT_VIEWGOODDETAILSELLINGINFOSURUGAYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_detail_spectitcations_amazon, LAYOUT_VIEWGOODDETAILSPECTITCATIONSAMAZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_screening_item, LAYOUT_VIEWGOODSCREENINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rakutenbooks_good_information, LAYOUT_VIEWRAKUTENBOOKSGOODINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_surugaya_provider, LAYOUT_VIEWSURUGAYAPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_yahoo_comment_header, LAYOUT_VIEWYAHOOCOMMENTHEADER);
    // The last of the 93 puts. The table is complete once the class is initialized, and it is only
    // read after that.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yahooauction_rapid_commit_activity, LAYOUT_YAHOOAUCTIONRAPIDCOMMITACTIVITY);
  }

  /**
   * Handles only layouts in INTERNAL_LAYOUT_ID_LOOKUP. For example, R.layout.activity_search maps
   * to 10, the view's tag must then equal "layout/activity_search_0", and an
   * ActivitySearchBindingImpl built on that view is returned. An unknown layoutId skips all checks
   * and returns null, so other mappers can handle it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table yields 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because no index is 0, this test exactly separates the layouts this module owns from
    // everything else. The tag of a foreign view is never read.
    if(localizedLayoutId > 0) {
      // The tag is the marker string that data binding puts on a binding layout's root during
      // inflation.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a RuntimeException, before any case
      // is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: one exact tag comparison, then either a new binding or an
      // IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        // Index 1. A matching tag returns a new binding for activity_amazon_selected_good. Any
        // other non-null tag, including the tag of a different layout, throws.
        case  LAYOUT_ACTIVITYAMAZONSELECTEDGOOD: {
          // The literal is the receiver of equals, so the test works for any tag object. A tag
          // that is not a String never matches, and the case throws.
          if ("layout/activity_amazon_selected_good_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ActivityAmazonSelectedGoodBindingImpl(component, view);
          }
          // A mismatch throws IllegalArgumentException. That is distinct from the RuntimeException
          // for a missing tag, so callers can tell a wrong tag from an absent one.
          throw new IllegalArgumentException("The tag for activity_amazon_selected_good is invalid. Received: " + tag);
        }
        // From here on, each case repeats the pattern. Only the tag literal, the binding class and
        // the layout name in the error message change.
        case  LAYOUT_ACTIVITYAUTHORIZATIONPRICESETTLEMENT: {
          if ("layout/activity_authorization_price_settlement_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ActivityAuthorizationPriceSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authorization_price_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSCOMMENTS: {
          if ("layout/activity_goods_comments_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ActivityGoodsCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAILS: {
          if ("layout/activity_goods_details_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ActivityGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSRECOMMENDED: {
          if ("layout/activity_goods_recommended_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ActivityGoodsRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCARIMERCHANT: {
          if ("layout/activity_mercari_merchant_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ActivityMercariMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mercari_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULTS: {
          if ("layout/activity_pay_results_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ActivityPayResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURESSHOW: {
          if ("layout/activity_pictures_show_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ActivityPicturesShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pictures_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAKUMAMERCHANT: {
          if ("layout/activity_rakuma_merchant_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ActivityRakumaMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rakuma_merchant is invalid. Received: " + tag);
        }
        // Worked case: with layoutId R.layout.activity_search and tag "layout/activity_search_0",
        // this case returns a new ActivitySearchBindingImpl. With tag "layout/activity_site_0", it
        // throws, even though activity_site is also a layout of this module.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTLEMENT: {
          if ("layout/activity_settlement_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ActivitySettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITE: {
          if ("layout/activity_site_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ActivitySiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURUGAYAMERCHANT: {
          if ("layout/activity_surugaya_merchant_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ActivitySurugayaMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_surugaya_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURUGAYASELECTEDGOOD: {
          if ("layout/activity_surugaya_selected_good_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ActivitySurugayaSelectedGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_surugaya_selected_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYAHOOMERCHANT: {
          if ("layout/activity_yahoo_merchant_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ActivityYahooMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yahoo_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENTION: {
          if ("layout/attention_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.AttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attention is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDETAILDEFAULT: {
          if ("layout/component_detail_default_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ComponentDetailDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_detail_default is invalid. Received: " + tag);
        }
        case  LAYOUT_COOPERATIONSEARCH: {
          if ("layout/cooperation_search_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.CooperationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cooperation_search is invalid. Received: " + tag);
        }
        case  LAYOUT_COOPERATIONSITE: {
          if ("layout/cooperation_site_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.CooperationSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cooperation_site is invalid. Received: " + tag);
        }
        case  LAYOUT_COOPERATIONSITEDETAIL: {
          if ("layout/cooperation_site_detail_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.CooperationSiteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cooperation_site_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COOPERATIONSITEGOOD: {
          if ("layout/cooperation_site_good_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.CooperationSiteGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cooperation_site_good is invalid. Received: " + tag);
        }
        // The expected tag is "layout/fashion_luxury_category_1_0": the layout name
        // fashion_luxury_category_1 plus the "_0" suffix.
        case  LAYOUT_FASHIONLUXURYCATEGORY1: {
          // Exact equals keeps this case from accepting the sibling tag
          // "layout/fashion_luxury_category_0", which only the next case accepts.
          if ("layout/fashion_luxury_category_1_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.FashionLuxuryCategory1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fashion_luxury_category_1 is invalid. Received: " + tag);
        }
        // Index 24. It accepts only "layout/fashion_luxury_category_0", so a root inflated from
        // fashion_luxury_category_1 cannot be bound as this layout.
        case  LAYOUT_FASHIONLUXURYCATEGORY: {
          if ("layout/fashion_luxury_category_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.FashionLuxuryCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fashion_luxury_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FASHIONLUXURYGOODS: {
          if ("layout/fashion_luxury_goods_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.FashionLuxuryGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fashion_luxury_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITE: {
          if ("layout/favorite_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.FavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEIP: {
          if ("layout/favorite_ip_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.FavoriteIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_ip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEFAULTGOODSCONTENT: {
          if ("layout/fragment_default_goods_content_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.FragmentDefaultGoodsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_default_goods_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEGOODS: {
          if ("layout/fragment_home_goods_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.FragmentHomeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCARICOMMENT: {
          if ("layout/fragment_mercari_comment_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.FragmentMercariCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mercari_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTCOMMENTLIST: {
          if ("layout/fragment_merchant_comment_list_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.FragmentMerchantCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRAKUMACOMMENT: {
          if ("layout/fragment_rakuma_comment_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.FragmentRakumaCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rakuma_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEGOODS: {
          if ("layout/fragment_site_goods_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.FragmentSiteGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARCHASERLIST: {
          if ("layout/fragment_starchaser_list_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.FragmentStarchaserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_starchaser_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODDESCRIBE: {
          if ("layout/good_describe_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.GoodDescribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for good_describe is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODDETAIL: {
          if ("layout/good_detail_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.GoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODINSTRUCTIONS: {
          if ("layout/good_instructions_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.GoodInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for good_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODIPSEARCH: {
          if ("layout/good_ip_search_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.GoodIpSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for good_ip_search is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODRECOMMENDED: {
          if ("layout/good_recommended_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.GoodRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for good_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSEARCH: {
          if ("layout/good_search_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.GoodSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for good_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICSTATEFRAGMENT: {
          if ("layout/home_dynamic_state_fragment_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.HomeDynamicStateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_state_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADER: {
          if ("layout/home_header_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.HomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_IPDETAIL: {
          if ("layout/ip_detail_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.IpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_IPROLE: {
          if ("layout/ip_role_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.IpRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ip_role is invalid. Received: " + tag);
        }
        case  LAYOUT_IPSERIES: {
          if ("layout/ip_series_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.IpSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ip_series is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCARIRAPIDCOMMITACTIVITY: {
          if ("layout/mercari_rapid_commit_activity_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.MercariRapidCommitActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mercari_rapid_commit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MORELUXURYSPECIAL: {
          if ("layout/more_luxury_special_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.MoreLuxurySpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_luxury_special is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDEDSERIES: {
          if ("layout/recommended_series_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.RecommendedSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommended_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEDETAILS: {
          if ("layout/role_details_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.RoleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCLASSIFICATION: {
          if ("layout/screen_classification_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ScreenClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENINITIALISM: {
          if ("layout/screen_initialism_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ScreenInitialismBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_initialism is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENMORE: {
          if ("layout/screen_more_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ScreenMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_more is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSITE: {
          if ("layout/screen_site_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ScreenSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_site is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSORT: {
          if ("layout/screen_sort_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ScreenSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSORTITEM: {
          if ("layout/screen_sort_item_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ScreenSortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_sort_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESDETAILS: {
          if ("layout/series_details_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.SeriesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESDYNAMICSTATE: {
          if ("layout/series_dynamic_state_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.SeriesDynamicStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_dynamic_state is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESDYNAMICSTATECHILD: {
          if ("layout/series_dynamic_state_child_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.SeriesDynamicStateChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_dynamic_state_child is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESINFO: {
          if ("layout/series_info_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.SeriesInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESINFOCHILD: {
          if ("layout/series_info_child_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.SeriesInfoChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_info_child is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESPICTURE: {
          if ("layout/series_picture_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.SeriesPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESPICTURESET: {
          if ("layout/series_picture_set_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.SeriesPictureSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_picture_set is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESPICTURESETCHILD: {
          if ("layout/series_picture_set_child_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.SeriesPictureSetChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_picture_set_child is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESPICTURESETDETAIL: {
          if ("layout/series_picture_set_detail_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.SeriesPictureSetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_picture_set_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESRECOMMEND: {
          if ("layout/series_recommend_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.SeriesRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_recommend is invalid. Received: " + tag);
        }
        // starchaser, starchaser_ip and starchaser_list share a prefix. Exact comparison means
        // each case accepts only its own full tag.
        case  LAYOUT_STARCHASER: {
          if ("layout/starchaser_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.StarchaserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for starchaser is invalid. Received: " + tag);
        }
        case  LAYOUT_STARCHASERIP: {
          if ("layout/starchaser_ip_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.StarchaserIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for starchaser_ip is invalid. Received: " + tag);
        }
        case  LAYOUT_STARCHASERLIST: {
          if ("layout/starchaser_list_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.StarchaserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for starchaser_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOSTITEM: {
          if ("layout/view_cost_item_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewCostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cost_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFREIGHTINSURANCE: {
          if ("layout/view_freight_insurance_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewFreightInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_freight_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFREIGHTINSURANCEITEM: {
          if ("layout/view_freight_insurance_item_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewFreightInsuranceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_freight_insurance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILBASICINFOAMAZON: {
          if ("layout/view_good_detail_basic_info_amazon_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoAmazonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_basic_info_amazon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILBASICINFOCOLLEIZE: {
          if ("layout/view_good_detail_basic_info_colleize_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoColleizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_basic_info_colleize is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILBASICINFODEFAULT: {
          if ("layout/view_good_detail_basic_info_default_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_basic_info_default is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILBASICINFOSURUGAYA: {
          if ("layout/view_good_detail_basic_info_surugaya_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoSurugayaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_basic_info_surugaya is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILBASICINFOYAHOO: {
          if ("layout/view_good_detail_basic_info_yahoo_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoYahooBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_basic_info_yahoo is invalid. Received: " + tag);
        }
        // Index 79. Only "layout/view_good_detail_0" passes. A root tagged
        // "layout/view_good_detail_picture_0" is rejected here even though its name starts the
        // same way.
        case  LAYOUT_VIEWGOODDETAIL: {
          if ("layout/view_good_detail_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewGoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILCASTCHOOSESURUGAYA: {
          if ("layout/view_good_detail_cast_choose_surugaya_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewGoodDetailCastChooseSurugayaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_cast_choose_surugaya is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILCOSTINFOCOLLEIZE: {
          if ("layout/view_good_detail_cost_info_colleize_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewGoodDetailCostInfoColleizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_cost_info_colleize is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILCOSTINFODEFAULT: {
          if ("layout/view_good_detail_cost_info_default_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewGoodDetailCostInfoDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_cost_info_default is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILCOSTINFOMERCARI: {
          if ("layout/view_good_detail_cost_info_mercari_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewGoodDetailCostInfoMercariBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_cost_info_mercari is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILCOSTINFOYAHOO: {
          if ("layout/view_good_detail_cost_info_yahoo_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewGoodDetailCostInfoYahooBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_cost_info_yahoo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILEVALUATIONQUANTITY: {
          if ("layout/view_good_detail_evaluation_quantity_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewGoodDetailEvaluationQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_evaluation_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILPICTURE: {
          if ("layout/view_good_detail_picture_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewGoodDetailPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILSELLINGINFOSURUGAYA: {
          if ("layout/view_good_detail_selling_info_surugaya_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewGoodDetailSellingInfoSurugayaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_selling_info_surugaya is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODDETAILSPECTITCATIONSAMAZON: {
          if ("layout/view_good_detail_spectitcations_amazon_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewGoodDetailSpectitcationsAmazonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_detail_spectitcations_amazon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODSCREENINGITEM: {
          if ("layout/view_good_screening_item_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewGoodScreeningItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_good_screening_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRAKUTENBOOKSGOODINFORMATION: {
          if ("layout/view_rakutenbooks_good_information_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewRakutenbooksGoodInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rakutenbooks_good_information is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSURUGAYAPROVIDER: {
          if ("layout/view_surugaya_provider_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewSurugayaProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_surugaya_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWYAHOOCOMMENTHEADER: {
          if ("layout/view_yahoo_comment_header_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.ViewYahooCommentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_yahoo_comment_header is invalid. Received: " + tag);
        }
        // The last case, index 93. No default branch exists, because every value that gets past
        // the > 0 test has a case above.
        case  LAYOUT_YAHOOAUCTIONRAPIDCOMMITACTIVITY: {
          if ("layout/yahooauction_rapid_commit_activity_0".equals(tag)) {
            return new com.syledor.lib_home.databinding.YahooauctionRapidCommitActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yahooauction_rapid_commit_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of the 93 layouts. Null means this mapper has
    // no binding for it.
    return null;
  }

  /**
   * No layout here is bound from several root views, so this overload always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Turns a root tag back into a layout resource id. For example, "layout/favorite_0" gives
   * R.layout.favorite, while "layout/favorite" without the suffix gives 0 because only full tags
   * are keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the lookup class is touched, so InnerLayoutIdLookup is
    // not initialized for it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The map is
    // therefore built on the first non-null lookup and not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag returns 0, which tells the caller the tag is not one of this module's
    // layouts. Unboxing is safe because null is checked first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This module maps no BR ids to names, so every id gets null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns a new list on each call, holding one mapper: the data binding base adapters mapper. It
   * covers binding support that this module relies on but does not define.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the 93-entry string map is created only when getLayoutId first needs it.
   * Class initialization on first access makes that one-time build thread-safe.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 93 is rounded up by HashMap to 128 buckets. With the default 0.75
     * load factor, resizing starts after 96 entries, so all 93 puts fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Each key is the full root tag, including the "_0" suffix. It must match the literal
      // compared in the corresponding getDataBinder case, or bind by tag and bind by id disagree.
      sKeys.put("layout/activity_amazon_selected_good_0", R.layout.activity_amazon_selected_good);
      sKeys.put("layout/activity_authorization_price_settlement_0", R.layout.activity_authorization_price_settlement);
      sKeys.put("layout/activity_goods_comments_0", R.layout.activity_goods_comments);
      sKeys.put("layout/activity_goods_details_0", R.layout.activity_goods_details);
      sKeys.put("layout/activity_goods_recommended_0", R.layout.activity_goods_recommended);
      sKeys.put("layout/activity_mercari_merchant_0", R.layout.activity_mercari_merchant);
      sKeys.put("layout/activity_pay_results_0", R.layout.activity_pay_results);
      sKeys.put("layout/activity_pictures_show_0", R.layout.activity_pictures_show);
      sKeys.put("layout/activity_rakuma_merchant_0", R.layout.activity_rakuma_merchant);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_settlement_0", R.layout.activity_settlement);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_site_0", R.layout.activity_site);
      sKeys.put("layout/activity_surugaya_merchant_0", R.layout.activity_surugaya_merchant);
      sKeys.put("layout/activity_surugaya_selected_good_0", R.layout.activity_surugaya_selected_good);
      sKeys.put("layout/activity_yahoo_merchant_0", R.layout.activity_yahoo_merchant);
      sKeys.put("layout/attention_0", R.layout.attention);
      sKeys.put("layout/component_detail_default_0", R.layout.component_detail_default);
      sKeys.put("layout/cooperation_search_0", R.layout.cooperation_search);
      sKeys.put("layout/cooperation_site_0", R.layout.cooperation_site);
      sKeys.put("layout/cooperation_site_detail_0", R.layout.cooperation_site_detail);
      sKeys.put("layout/cooperation_site_good_0", R.layout.cooperation_site_good);
      // The key "layout/fashion_luxury_category_1_0" and the next line's
      // "layout/fashion_luxury_category_0" are different strings, so the two layouts cannot
      // overwrite each other's entry.
      sKeys.put("layout/fashion_luxury_category_1_0", R.layout.fashion_luxury_category_1);
      sKeys.put("layout/fashion_luxury_category_0", R.layout.fashion_luxury_category);
      sKeys.put("layout/fashion_luxury_goods_0", R.layout.fashion_luxury_goods);
      sKeys.put("layout/favorite_0", R.layout.favorite);
      sKeys.put("layout/favorite_ip_0", R.layout.favorite_ip);
      sKeys.put("layout/fragment_default_goods_content_0", R.layout.fragment_default_goods_content);
      sKeys.put("layout/fragment_home_goods_0", R.layout.fragment_home_goods);
      sKeys.put("layout/fragment_mercari_comment_0", R.layout.fragment_mercari_comment);
      sKeys.put("layout/fragment_merchant_comment_list_0", R.layout.fragment_merchant_comment_list);
      sKeys.put("layout/fragment_rakuma_comment_0", R.layout.fragment_rakuma_comment);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_site_goods_0", R.layout.fragment_site_goods);
      sKeys.put("layout/fragment_starchaser_list_0", R.layout.fragment_starchaser_list);
      sKeys.put("layout/good_describe_0", R.layout.good_describe);
      sKeys.put("layout/good_detail_0", R.layout.good_detail);
      sKeys.put("layout/good_instructions_0", R.layout.good_instructions);
      sKeys.put("layout/good_ip_search_0", R.layout.good_ip_search);
      sKeys.put("layout/good_recommended_0", R.layout.good_recommended);
      sKeys.put("layout/good_search_0", R.layout.good_search);
      sKeys.put("layout/home_dynamic_state_fragment_0", R.layout.home_dynamic_state_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_header_0", R.layout.home_header);
      sKeys.put("layout/ip_detail_0", R.layout.ip_detail);
      sKeys.put("layout/ip_role_0", R.layout.ip_role);
      sKeys.put("layout/ip_series_0", R.layout.ip_series);
      sKeys.put("layout/mercari_rapid_commit_activity_0", R.layout.mercari_rapid_commit_activity);
      sKeys.put("layout/more_luxury_special_0", R.layout.more_luxury_special);
      sKeys.put("layout/recommended_series_0", R.layout.recommended_series);
      sKeys.put("layout/role_details_0", R.layout.role_details);
      sKeys.put("layout/screen_classification_0", R.layout.screen_classification);
      sKeys.put("layout/screen_initialism_0", R.layout.screen_initialism);
      sKeys.put("layout/screen_more_0", R.layout.screen_more);
      sKeys.put("layout/screen_site_0", R.layout.screen_site);
      sKeys.put("layout/screen_sort_0", R.layout.screen_sort);
      sKeys.put("layout/screen_sort_item_0", R.layout.screen_sort_item);
      sKeys.put("layout/series_details_0", R.layout.series_details);
      sKeys.put("layout/series_dynamic_state_0", R.layout.series_dynamic_state);
      sKeys.put("layout/series_dynamic_state_child_0", R.layout.series_dynamic_state_child);
      sKeys.put("layout/series_info_0", R.layout.series_info);
      sKeys.put("layout/series_info_child_0", R.layout.series_info_child);
      sKeys.put("layout/series_picture_0", R.layout.series_picture);
      sKeys.put("layout/series_picture_set_0", R.layout.series_picture_set);
      sKeys.put("layout/series_picture_set_child_0", R.layout.series_picture_set_child);
      sKeys.put("layout/series_picture_set_detail_0", R.layout.series_picture_set_detail);
      sKeys.put("layout/series_recommend_0", R.layout.series_recommend);
      sKeys.put("layout/starchaser_0", R.layout.starchaser);
      sKeys.put("layout/starchaser_ip_0", R.layout.starchaser_ip);
      sKeys.put("layout/starchaser_list_0", R.layout.starchaser_list);
      sKeys.put("layout/view_cost_item_0", R.layout.view_cost_item);
      sKeys.put("layout/view_freight_insurance_0", R.layout.view_freight_insurance);
      sKeys.put("layout/view_freight_insurance_item_0", R.layout.view_freight_insurance_item);
      sKeys.put("layout/view_good_detail_basic_info_amazon_0", R.layout.view_good_detail_basic_info_amazon);
      sKeys.put("layout/view_good_detail_basic_info_colleize_0", R.layout.view_good_detail_basic_info_colleize);
      sKeys.put("layout/view_good_detail_basic_info_default_0", R.layout.view_good_detail_basic_info_default);
      sKeys.put("layout/view_good_detail_basic_info_surugaya_0", R.layout.view_good_detail_basic_info_surugaya);
      sKeys.put("layout/view_good_detail_basic_info_yahoo_0", R.layout.view_good_detail_basic_info_yahoo);
      sKeys.put("layout/view_good_detail_0", R.layout.view_good_detail);
      sKeys.put("layout/view_good_detail_cast_choose_surugaya_0", R.layout.view_good_detail_cast_choose_surugaya);
      sKeys.put("layout/view_good_detail_cost_info_colleize_0", R.layout.view_good_detail_cost_info_colleize);
      sKeys.put("layout/view_good_detail_cost_info_default_0", R.layout.view_good_detail_cost_info_default);
      sKeys.put("layout/view_good_detail_cost_info_mercari_0", R.layout.view_good_detail_cost_info_mercari);
      sKeys.put("layout/view_good_detail_cost_info_yahoo_0", R.layout.view_good_detail_cost_info_yahoo);
      sKeys.put("layout/view_good_detail_evaluation_quantity_0", R.layout.view_good_detail_evaluation_quantity);
      sKeys.put("layout/view_good_detail_picture_0", R.layout.view_good_detail_picture);
      sKeys.put("layout/view_good_detail_selling_info_surugaya_0", R.layout.view_good_detail_selling_info_surugaya);
      sKeys.put("layout/view_good_detail_spectitcations_amazon_0", R.layout.view_good_detail_spectitcations_amazon);
      sKeys.put("layout/view_good_screening_item_0", R.layout.view_good_screening_item);
      sKeys.put("layout/view_rakutenbooks_good_information_0", R.layout.view_rakutenbooks_good_information);
      sKeys.put("layout/view_surugaya_provider_0", R.layout.view_surugaya_provider);
      sKeys.put("layout/view_yahoo_comment_header_0", R.layout.view_yahoo_comment_header);
      // The final entry. After the static block ends, the map holds 93 keys and is only read.
      sKeys.put("layout/yahooauction_rapid_commit_activity_0", R.layout.yahooauction_rapid_commit_activity);
    }
  }
}
