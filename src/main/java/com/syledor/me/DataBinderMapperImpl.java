/*
 * Resolves each of this module's layouts, local ids 1 to 106, from a layoutId and a tagged root
 * view to its binding class. INTERNAL_LAYOUT_ID_LOOKUP turns the layoutId into a local id. The
 * switch in getDataBinder then checks the root's tag against that layout's "layout/<name>_0"
 * string and constructs the binding, while a layoutId that is not in the table yields null.
 * getLayoutId and convertBrIdToString read two public nested tables in the other direction, and
 * collectDependencies names two more mappers for the caller to consult. All tables are written
 * only in static initializers.
 */
package com.syledor.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.databinding.ActivityAddressManagerBindingImpl;
import com.syledor.me.databinding.ActivityEditInterfaceBindingImpl;
import com.syledor.me.databinding.ActivityEditNameBindingImpl;
import com.syledor.me.databinding.ActivityAddAndEditAddressBindingImpl;
import com.syledor.me.databinding.ActivityGuideSettingBindingImpl;
import com.syledor.me.databinding.FragmentBindingImpl;
import com.syledor.me.databinding.ActivityMyModelBindingImpl;
import com.syledor.me.databinding.ActivityNameAuthBindingImpl;
import com.syledor.me.databinding.ActivitySearchModelBindingImpl;
import com.syledor.me.databinding.ActivitySelectAreaBindingImpl;
import com.syledor.me.databinding.ActivityShortcutFunctionBindingImpl;
import com.syledor.me.databinding.FragmentCollectionMerchantBindingImpl;
import com.syledor.me.databinding.FragmentCollectionSeriesBindingImpl;
import com.syledor.me.databinding.FragmentCouponsBindingImpl;
import com.syledor.me.databinding.FragmentIntegralGoodsBindingImpl;
import com.syledor.me.databinding.FragmentOldWorldDataBindingImpl;
import com.syledor.me.databinding.ActivityUserInfoBindingImpl;
import com.syledor.me.databinding.ActivityBindEmailBindingImpl;
import com.syledor.me.databinding.ActivityBindPhoneNumberBindingImpl;
import com.syledor.me.databinding.ActivityBindInviteCodeBindingImpl;
import com.syledor.me.databinding.ActivityResetPasswordBindingImpl;
import com.syledor.me.databinding.ActivityPasswordResetAuthBindingImpl;
import com.syledor.me.databinding.ActivityCancellationInstructionsBindingImpl;
import com.syledor.me.databinding.ActivityCancellationResultsBindingImpl;
import com.syledor.me.databinding.ActivityReportBindingImpl;
import com.syledor.me.databinding.ActivityTeaseBindingImpl;
import com.syledor.me.databinding.ActivityTextBindingImpl;
import com.syledor.me.databinding.ActivityCollectionBindingImpl;
import com.syledor.me.databinding.FragmentCollectionBindingImpl;
import com.syledor.me.databinding.FragmentCollectionAuctionBindingImpl;
import com.syledor.me.databinding.ActivityFootprintBindingImpl;
import com.syledor.me.databinding.ActivityCouponsBindingImpl;
import com.syledor.me.databinding.ActivityCouponsGetBindingImpl;
import com.syledor.me.databinding.ActivityCouponsHistoryBindingImpl;
import com.syledor.me.databinding.ActivityExchangeBindingImpl;
import com.syledor.me.databinding.ActivityOldWorldDataBindingImpl;
import com.syledor.me.databinding.ActivityMessageListBindingImpl;
import com.syledor.me.databinding.ActivityAddressPreferenceBindingImpl;
import com.syledor.me.databinding.ActivityMembershipGradeBindingImpl;
import com.syledor.me.databinding.ActivityIntegralDetailsBindingImpl;
import com.syledor.me.databinding.ActivityIntegralGoodDetailsBindingImpl;
import com.syledor.me.databinding.ActivityIntegralMallBindingImpl;
import com.syledor.me.databinding.ActivityIntegralStoreBindingImpl;
import com.syledor.me.databinding.ActivityHotIntegralGoodBindingImpl;
import com.syledor.me.databinding.ActivityHelpSupportBindingImpl;
import com.syledor.me.databinding.ActivityHelpSearchBindingImpl;
import com.syledor.me.databinding.ActivityAboutBindingImpl;
import com.syledor.me.databinding.ActivityAccountSecurityBindingImpl;
import com.syledor.me.databinding.ActivityAccountCancellationBindingImpl;
import com.syledor.me.databinding.ActivityMessageBindingImpl;
import com.syledor.me.databinding.ActivitySettingBindingImpl;
import com.syledor.me.databinding.ViewSettingItemBindingImpl;
import com.syledor.me.databinding.ActivityMyOrderBindingImpl;
import com.syledor.me.databinding.ActivitySearchOrderBindingImpl;
import com.syledor.me.databinding.ActivityOrderEditBindingImpl;
import com.syledor.me.databinding.ActivityCancelOrderBindingImpl;
import com.syledor.me.databinding.ActivityCancelOrderDetailBindingImpl;
import com.syledor.me.databinding.ActivityGoodChooseBindingImpl;
import com.syledor.me.databinding.ActivityOrderDetailBindingImpl;
import com.syledor.me.databinding.ActivityRefundApplicationBindingImpl;
import com.syledor.me.databinding.ActivityYahooOrderBindingImpl;
import com.syledor.me.databinding.FragmentAllOrderBindingImpl;
import com.syledor.me.databinding.FragmentCancelOrderBindingImpl;
import com.syledor.me.databinding.FragmentOrderBindingImpl;
import com.syledor.me.databinding.FragmentWaitPaymentBindingImpl;
import com.syledor.me.databinding.FragmentYahooOrderBindingImpl;
import com.syledor.me.databinding.ViewLogisticsComparisonBindingImpl;
import com.syledor.me.databinding.ViewOrderPackageLogisticsBindingImpl;
import com.syledor.me.databinding.CreditRatingActivityBindingImpl;
import com.syledor.me.databinding.CreditRatingSettlementActivityBindingImpl;
import com.syledor.me.databinding.ActivityCreditRefundBindingImpl;
import com.syledor.me.databinding.LadingBuyActivityBindingImpl;
import com.syledor.me.databinding.LadingBuyActivityOrderBindingImpl;
import com.syledor.me.databinding.LadingBuyFragmentOrderBindingImpl;
import com.syledor.me.databinding.LadingBuyViewGoodsBindingImpl;
import com.syledor.me.databinding.LadingBuyViewWebSellerGroupBindingImpl;
import com.syledor.me.databinding.LadingBuyViewPreferencesInfoGroupBindingImpl;
import com.syledor.me.databinding.LadingBuyViewPreferencesInfoBindingImpl;
import com.syledor.me.databinding.LadingBuyViewPriceInfoBindingImpl;
import com.syledor.me.databinding.LadingBuyViewFailureOrderInfoBindingImpl;
import com.syledor.me.databinding.LadingBuyViewFailureOrderGoodInfoBindingImpl;
import com.syledor.me.databinding.LadingBuyActivityOrderDetailBindingImpl;
import com.syledor.me.databinding.LadingBuyActivityOrderSettlementBindingImpl;
import com.syledor.me.databinding.LadingBuyActivityApplyRefundBindingImpl;
import com.syledor.me.databinding.LadingBuyActivityEditOrderBindingImpl;
import com.syledor.me.databinding.LadingBuyActivityWebInstructionsBindingImpl;
import com.syledor.me.databinding.LadingBuyActivityFailureOrderBindingImpl;
import com.syledor.me.databinding.LadingBuyFragmentFailureOrderBindingImpl;
import com.syledor.me.databinding.LadingBuyActivityFailureOrderDetailBindingImpl;
import com.syledor.me.databinding.ActivityPackageSettlementBindingImpl;
import com.syledor.me.databinding.ActivityParcelInfoBindingImpl;
import com.syledor.me.databinding.FragmentSystemWriteBindingImpl;
import com.syledor.me.databinding.FragmentWriteBindingImpl;
import com.syledor.me.databinding.ActivityServiceOrderBindingImpl;
import com.syledor.me.databinding.ActivityOrderServiceStateBindingImpl;
import com.syledor.me.databinding.ActivityOrderBatteryServiceBindingImpl;
import com.syledor.me.databinding.ActivityServiceOrderSettlementBindingImpl;
import com.syledor.me.databinding.ActivityDelayedReceiptBindingImpl;
import com.syledor.me.databinding.ActivityPhotoShowBindingImpl;
import com.syledor.me.databinding.ActivityAwaitEvaluateListBindingImpl;
import com.syledor.me.databinding.ActivityPublishListBindingImpl;
import com.syledor.me.databinding.FragmentPublishListBindingImpl;
import com.syledor.me.databinding.FragmentParticipatePublishBindingImpl;
import com.syledor.me.databinding.ActivityOrderPhotoServiceBindingImpl;
import com.syledor.me.databinding.ActivitySubmitEvaluateBindingImpl;
import com.syledor.me.databinding.ActivitySubmitPublishOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 106 in steps of one and serve only as switch keys. 0 stays unused
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not this
   * mapper's layout".
   */
  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 1;

  private static final int LAYOUT_ACTIVITYEDITINTERFACE = 2;

  private static final int LAYOUT_ACTIVITYEDITNAME = 3;

  private static final int LAYOUT_ACTIVITYADDANDEDITADDRESS = 4;

  private static final int LAYOUT_ACTIVITYGUIDESETTING = 5;

  /**
   * The layout here is named just "fragment", so its tag string is "layout/fragment_0" and its
   * binding class is FragmentBindingImpl.
   */
  private static final int LAYOUT_FRAGMENT = 6;

  private static final int LAYOUT_ACTIVITYMYMODEL = 7;

  private static final int LAYOUT_ACTIVITYNAMEAUTH = 8;

  private static final int LAYOUT_ACTIVITYSEARCHMODEL = 9;

  private static final int LAYOUT_ACTIVITYSELECTAREA = 10;

  private static final int LAYOUT_ACTIVITYSHORTCUTFUNCTION = 11;

  /**
   * The numbering follows the order of the puts in the static block below, where activity and
   * fragment layouts are interleaved. Sorting or regrouping these constants changes nothing at run
   * time as long as each value stays unique and keeps its case.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTIONMERCHANT = 12;

  private static final int LAYOUT_FRAGMENTCOLLECTIONSERIES = 13;

  private static final int LAYOUT_FRAGMENTCOUPONS = 14;

  private static final int LAYOUT_FRAGMENTINTEGRALGOODS = 15;

  /**
   * Shares its name stem with LAYOUT_ACTIVITYOLDWORLDDATA at 36. The two are separate layouts with
   * separate tags and binding classes.
   */
  private static final int LAYOUT_FRAGMENTOLDWORLDDATA = 16;

  private static final int LAYOUT_ACTIVITYUSERINFO = 17;

  private static final int LAYOUT_ACTIVITYBINDEMAIL = 18;

  private static final int LAYOUT_ACTIVITYBINDPHONENUMBER = 19;

  private static final int LAYOUT_ACTIVITYBINDINVITECODE = 20;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYPASSWORDRESETAUTH = 22;

  private static final int LAYOUT_ACTIVITYCANCELLATIONINSTRUCTIONS = 23;

  private static final int LAYOUT_ACTIVITYCANCELLATIONRESULTS = 24;

  private static final int LAYOUT_ACTIVITYREPORT = 25;

  private static final int LAYOUT_ACTIVITYTEASE = 26;

  private static final int LAYOUT_ACTIVITYTEXT = 27;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 28;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 29;

  private static final int LAYOUT_FRAGMENTCOLLECTIONAUCTION = 30;

  private static final int LAYOUT_ACTIVITYFOOTPRINT = 31;

  private static final int LAYOUT_ACTIVITYCOUPONS = 32;

  private static final int LAYOUT_ACTIVITYCOUPONSGET = 33;

  private static final int LAYOUT_ACTIVITYCOUPONSHISTORY = 34;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 35;

  private static final int LAYOUT_ACTIVITYOLDWORLDDATA = 36;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 37;

  private static final int LAYOUT_ACTIVITYADDRESSPREFERENCE = 38;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPGRADE = 39;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAILS = 40;

  private static final int LAYOUT_ACTIVITYINTEGRALGOODDETAILS = 41;

  private static final int LAYOUT_ACTIVITYINTEGRALMALL = 42;

  private static final int LAYOUT_ACTIVITYINTEGRALSTORE = 43;

  private static final int LAYOUT_ACTIVITYHOTINTEGRALGOOD = 44;

  private static final int LAYOUT_ACTIVITYHELPSUPPORT = 45;

  private static final int LAYOUT_ACTIVITYHELPSEARCH = 46;

  private static final int LAYOUT_ACTIVITYABOUT = 47;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 48;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 49;

  private static final int LAYOUT_ACTIVITYMESSAGE = 50;

  private static final int LAYOUT_ACTIVITYSETTING = 51;

  /**
   * A view_* layout goes through the same path as the screens: one local id, one tag string and
   * one binding class.
   */
  private static final int LAYOUT_VIEWSETTINGITEM = 52;

  private static final int LAYOUT_ACTIVITYMYORDER = 53;

  private static final int LAYOUT_ACTIVITYSEARCHORDER = 54;

  private static final int LAYOUT_ACTIVITYORDEREDIT = 55;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 56;

  private static final int LAYOUT_ACTIVITYCANCELORDERDETAIL = 57;

  private static final int LAYOUT_ACTIVITYGOODCHOOSE = 58;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 59;

  private static final int LAYOUT_ACTIVITYREFUNDAPPLICATION = 60;

  private static final int LAYOUT_ACTIVITYYAHOOORDER = 61;

  private static final int LAYOUT_FRAGMENTALLORDER = 62;

  private static final int LAYOUT_FRAGMENTCANCELORDER = 63;

  private static final int LAYOUT_FRAGMENTORDER = 64;

  private static final int LAYOUT_FRAGMENTWAITPAYMENT = 65;

  private static final int LAYOUT_FRAGMENTYAHOOORDER = 66;

  private static final int LAYOUT_VIEWLOGISTICSCOMPARISON = 67;

  private static final int LAYOUT_VIEWORDERPACKAGELOGISTICS = 68;

  /**
   * These two layout names put "activity" last, so their tag strings end in "activity_0" rather
   * than starting with "layout/activity_".
   */
  private static final int LAYOUT_CREDITRATINGACTIVITY = 69;

  private static final int LAYOUT_CREDITRATINGSETTLEMENTACTIVITY = 70;

  private static final int LAYOUT_ACTIVITYCREDITREFUND = 71;

  /**
   * Ids 72 to 89 form one run that covers the eighteen lading_buy_* layouts, in the same order as
   * their puts and cases.
   */
  private static final int LAYOUT_LADINGBUYACTIVITY = 72;

  private static final int LAYOUT_LADINGBUYACTIVITYORDER = 73;

  private static final int LAYOUT_LADINGBUYFRAGMENTORDER = 74;

  private static final int LAYOUT_LADINGBUYVIEWGOODS = 75;

  private static final int LAYOUT_LADINGBUYVIEWWEBSELLERGROUP = 76;

  private static final int LAYOUT_LADINGBUYVIEWPREFERENCESINFOGROUP = 77;

  private static final int LAYOUT_LADINGBUYVIEWPREFERENCESINFO = 78;

  /**
   * This table has no entry for view_price_info, so that layoutId gets 0 here and getDataBinder
   * returns null for it.
   */
  private static final int LAYOUT_LADINGBUYVIEWPRICEINFO = 79;

  private static final int LAYOUT_LADINGBUYVIEWFAILUREORDERINFO = 80;

  private static final int LAYOUT_LADINGBUYVIEWFAILUREORDERGOODINFO = 81;

  private static final int LAYOUT_LADINGBUYACTIVITYORDERDETAIL = 82;

  private static final int LAYOUT_LADINGBUYACTIVITYORDERSETTLEMENT = 83;

  private static final int LAYOUT_LADINGBUYACTIVITYAPPLYREFUND = 84;

  private static final int LAYOUT_LADINGBUYACTIVITYEDITORDER = 85;

  private static final int LAYOUT_LADINGBUYACTIVITYWEBINSTRUCTIONS = 86;

  private static final int LAYOUT_LADINGBUYACTIVITYFAILUREORDER = 87;

  private static final int LAYOUT_LADINGBUYFRAGMENTFAILUREORDER = 88;

  private static final int LAYOUT_LADINGBUYACTIVITYFAILUREORDERDETAIL = 89;

  /**
   * The constants after the lading_buy run continue from 90 with no gap, so the ids stay dense up
   * to 106.
   */
  private static final int LAYOUT_ACTIVITYPACKAGESETTLEMENT = 90;

  private static final int LAYOUT_ACTIVITYPARCELINFO = 91;

  private static final int LAYOUT_FRAGMENTSYSTEMWRITE = 92;

  private static final int LAYOUT_FRAGMENTWRITE = 93;

  private static final int LAYOUT_ACTIVITYSERVICEORDER = 94;

  private static final int LAYOUT_ACTIVITYORDERSERVICESTATE = 95;

  private static final int LAYOUT_ACTIVITYORDERBATTERYSERVICE = 96;

  private static final int LAYOUT_ACTIVITYSERVICEORDERSETTLEMENT = 97;

  private static final int LAYOUT_ACTIVITYDELAYEDRECEIPT = 98;

  private static final int LAYOUT_ACTIVITYPHOTOSHOW = 99;

  private static final int LAYOUT_ACTIVITYAWAITEVALUATELIST = 100;

  private static final int LAYOUT_ACTIVITYPUBLISHLIST = 101;

  private static final int LAYOUT_FRAGMENTPUBLISHLIST = 102;

  private static final int LAYOUT_FRAGMENTPARTICIPATEPUBLISH = 103;

  private static final int LAYOUT_ACTIVITYORDERPHOTOSERVICE = 104;

  private static final int LAYOUT_ACTIVITYSUBMITEVALUATE = 105;

  /**
   * The last id. Adding a layout takes a new constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a put
   * in InnerLayoutIdLookup and a case in the switch, all with the same layout name.
   */
  private static final int LAYOUT_ACTIVITYSUBMITPUBLISHORDER = 106;

  /**
   * Capacity 106 matches the number of puts, so the backing arrays need not grow during static
   * initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(106);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not matter. A repeated layoutId would silently overwrite the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_interface, LAYOUT_ACTIVITYEDITINTERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_and_edit_address, LAYOUT_ACTIVITYADDANDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_setting, LAYOUT_ACTIVITYGUIDESETTING);
    // Example: R.layout.fragment maps to 6, which selects the LAYOUT_FRAGMENT case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment, LAYOUT_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_model, LAYOUT_ACTIVITYMYMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_auth, LAYOUT_ACTIVITYNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_model, LAYOUT_ACTIVITYSEARCHMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_area, LAYOUT_ACTIVITYSELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shortcut_function, LAYOUT_ACTIVITYSHORTCUTFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_merchant, LAYOUT_FRAGMENTCOLLECTIONMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_series, LAYOUT_FRAGMENTCOLLECTIONSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_goods, LAYOUT_FRAGMENTINTEGRALGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_old_world_data, LAYOUT_FRAGMENTOLDWORLDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_email, LAYOUT_ACTIVITYBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_number, LAYOUT_ACTIVITYBINDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_invite_code, LAYOUT_ACTIVITYBINDINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_reset_auth, LAYOUT_ACTIVITYPASSWORDRESETAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_instructions, LAYOUT_ACTIVITYCANCELLATIONINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_results, LAYOUT_ACTIVITYCANCELLATIONRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tease, LAYOUT_ACTIVITYTEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text, LAYOUT_ACTIVITYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_auction, LAYOUT_FRAGMENTCOLLECTIONAUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_footprint, LAYOUT_ACTIVITYFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons, LAYOUT_ACTIVITYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons_get, LAYOUT_ACTIVITYCOUPONSGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons_history, LAYOUT_ACTIVITYCOUPONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_world_data, LAYOUT_ACTIVITYOLDWORLDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_preference, LAYOUT_ACTIVITYADDRESSPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_grade, LAYOUT_ACTIVITYMEMBERSHIPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_details, LAYOUT_ACTIVITYINTEGRALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_good_details, LAYOUT_ACTIVITYINTEGRALGOODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_mall, LAYOUT_ACTIVITYINTEGRALMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_store, LAYOUT_ACTIVITYINTEGRALSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_integral_good, LAYOUT_ACTIVITYHOTINTEGRALGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_support, LAYOUT_ACTIVITYHELPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_search, LAYOUT_ACTIVITYHELPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    // Example: R.layout.view_setting_item maps to 52, and a root tagged
    // "layout/view_setting_item_0" then becomes a ViewSettingItemBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_item, LAYOUT_VIEWSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_order, LAYOUT_ACTIVITYSEARCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_edit, LAYOUT_ACTIVITYORDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order, LAYOUT_ACTIVITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order_detail, LAYOUT_ACTIVITYCANCELORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_choose, LAYOUT_ACTIVITYGOODCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_application, LAYOUT_ACTIVITYREFUNDAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yahoo_order, LAYOUT_ACTIVITYYAHOOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_order, LAYOUT_FRAGMENTALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_order, LAYOUT_FRAGMENTCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_payment, LAYOUT_FRAGMENTWAITPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yahoo_order, LAYOUT_FRAGMENTYAHOOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_logistics_comparison, LAYOUT_VIEWLOGISTICSCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_package_logistics, LAYOUT_VIEWORDERPACKAGELOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_rating_activity, LAYOUT_CREDITRATINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_rating_settlement_activity, LAYOUT_CREDITRATINGSETTLEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_refund, LAYOUT_ACTIVITYCREDITREFUND);
    // The first of the eighteen lading_buy puts, mapping to 72.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity, LAYOUT_LADINGBUYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_order, LAYOUT_LADINGBUYACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_fragment_order, LAYOUT_LADINGBUYFRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_goods, LAYOUT_LADINGBUYVIEWGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_web_seller_group, LAYOUT_LADINGBUYVIEWWEBSELLERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_preferences_info_group, LAYOUT_LADINGBUYVIEWPREFERENCESINFOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_preferences_info, LAYOUT_LADINGBUYVIEWPREFERENCESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_price_info, LAYOUT_LADINGBUYVIEWPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_failure_order_info, LAYOUT_LADINGBUYVIEWFAILUREORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_failure_order_good_info, LAYOUT_LADINGBUYVIEWFAILUREORDERGOODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_order_detail, LAYOUT_LADINGBUYACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_order_settlement, LAYOUT_LADINGBUYACTIVITYORDERSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_apply_refund, LAYOUT_LADINGBUYACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_edit_order, LAYOUT_LADINGBUYACTIVITYEDITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_web_instructions, LAYOUT_LADINGBUYACTIVITYWEBINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_failure_order, LAYOUT_LADINGBUYACTIVITYFAILUREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_fragment_failure_order, LAYOUT_LADINGBUYFRAGMENTFAILUREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_failure_order_detail, LAYOUT_LADINGBUYACTIVITYFAILUREORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_settlement, LAYOUT_ACTIVITYPACKAGESETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parcel_info, LAYOUT_ACTIVITYPARCELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_write, LAYOUT_FRAGMENTSYSTEMWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write, LAYOUT_FRAGMENTWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_order, LAYOUT_ACTIVITYSERVICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_service_state, LAYOUT_ACTIVITYORDERSERVICESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_battery_service, LAYOUT_ACTIVITYORDERBATTERYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_order_settlement, LAYOUT_ACTIVITYSERVICEORDERSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delayed_receipt, LAYOUT_ACTIVITYDELAYEDRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_show, LAYOUT_ACTIVITYPHOTOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_await_evaluate_list, LAYOUT_ACTIVITYAWAITEVALUATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_list, LAYOUT_ACTIVITYPUBLISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_list, LAYOUT_FRAGMENTPUBLISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participate_publish, LAYOUT_FRAGMENTPARTICIPATEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_photo_service, LAYOUT_ACTIVITYORDERPHOTOSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_evaluate, LAYOUT_ACTIVITYSUBMITEVALUATE);
    // The last put maps to 106. The static block runs once during class initialization, before any
    // method can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_publish_order, LAYOUT_ACTIVITYSUBMITPUBLISHORDER);
  }

  /**
   * Each call with a matching layoutId and tag returns a new binding. A layoutId this mapper does
   * not know gives null, and a known layoutId whose root has a missing or mismatched tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the layoutId of lib_shopping_cart's fragment_shopping_cart is not a key here, so
    // get returns 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, and each case compares against this same value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 106 has a case, and each case either returns or throws. The final
      // null return is therefore reached only when the layoutId is missing from the table.
      switch(localizedLayoutId) {
        // Local id 1: only the exact string "layout/activity_address_manager_0" passes. Since
        // equals is called on the literal, a tag that is not a String fails the test rather than
        // throwing.
        case  LAYOUT_ACTIVITYADDRESSMANAGER: {
          if ("layout/activity_address_manager_0".equals(tag)) {
            return new ActivityAddressManagerBindingImpl(component, view);
          }
          // The message names the expected layout and the tag that was received. Example: a root
          // tagged "layout/activity_edit_name_0" passed with this layoutId reports that tag here.
          throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINTERFACE: {
          if ("layout/activity_edit_interface_0".equals(tag)) {
            return new ActivityEditInterfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_interface is invalid. Received: " + tag);
        }
        // Local id 3 from R.layout.activity_edit_name. A matching tag yields
        // ActivityEditNameBindingImpl, built with the same component and view that were passed in.
        case  LAYOUT_ACTIVITYEDITNAME: {
          if ("layout/activity_edit_name_0".equals(tag)) {
            return new ActivityEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDANDEDITADDRESS: {
          if ("layout/activity_add_and_edit_address_0".equals(tag)) {
            return new ActivityAddAndEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_and_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDESETTING: {
          if ("layout/activity_guide_setting_0".equals(tag)) {
            return new ActivityGuideSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_setting is invalid. Received: " + tag);
        }
        // Local id 6. The tag is "layout/fragment_0", so a root from fragment_order or
        // fragment_write, whose tags only begin the same way, is rejected here.
        case  LAYOUT_FRAGMENT: {
          if ("layout/fragment_0".equals(tag)) {
            return new FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMODEL: {
          if ("layout/activity_my_model_0".equals(tag)) {
            return new ActivityMyModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAMEAUTH: {
          if ("layout/activity_name_auth_0".equals(tag)) {
            return new ActivityNameAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_name_auth is invalid. Received: " + tag);
        }
        // Local id 9 for activity_search_model. Compare the tag for activity_search_order, which
        // is handled under local id 54.
        case  LAYOUT_ACTIVITYSEARCHMODEL: {
          if ("layout/activity_search_model_0".equals(tag)) {
            return new ActivitySearchModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAREA: {
          if ("layout/activity_select_area_0".equals(tag)) {
            return new ActivitySelectAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTCUTFUNCTION: {
          if ("layout/activity_shortcut_function_0".equals(tag)) {
            return new ActivityShortcutFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shortcut_function is invalid. Received: " + tag);
        }
        // Local id 12. The tag "layout/fragment_collection_0", which belongs to id 29, is rejected
        // here because equals compares the whole string.
        case  LAYOUT_FRAGMENTCOLLECTIONMERCHANT: {
          if ("layout/fragment_collection_merchant_0".equals(tag)) {
            return new FragmentCollectionMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONSERIES: {
          if ("layout/fragment_collection_series_0".equals(tag)) {
            return new FragmentCollectionSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_series is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONS: {
          if ("layout/fragment_coupons_0".equals(tag)) {
            return new FragmentCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
        }
        // Local id 15 from R.layout.fragment_integral_goods, giving
        // FragmentIntegralGoodsBindingImpl.
        case  LAYOUT_FRAGMENTINTEGRALGOODS: {
          if ("layout/fragment_integral_goods_0".equals(tag)) {
            return new FragmentIntegralGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_goods is invalid. Received: " + tag);
        }
        // Local id 16. Its tag differs from that of id 36 only in the fragment_ and activity_
        // prefixes, and each case accepts only its own string.
        case  LAYOUT_FRAGMENTOLDWORLDDATA: {
          if ("layout/fragment_old_world_data_0".equals(tag)) {
            return new FragmentOldWorldDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_old_world_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        // Local id 18. The activity_bind_* layouts at 18, 19 and 20 each check their own full tag.
        case  LAYOUT_ACTIVITYBINDEMAIL: {
          if ("layout/activity_bind_email_0".equals(tag)) {
            return new ActivityBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONENUMBER: {
          if ("layout/activity_bind_phone_number_0".equals(tag)) {
            return new ActivityBindPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINVITECODE: {
          if ("layout/activity_bind_invite_code_0".equals(tag)) {
            return new ActivityBindInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_invite_code is invalid. Received: " + tag);
        }
        // Local id 21 for activity_reset_password. The tag for activity_password_reset_auth, at id
        // 22, does not match here.
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDRESETAUTH: {
          if ("layout/activity_password_reset_auth_0".equals(tag)) {
            return new ActivityPasswordResetAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_reset_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLATIONINSTRUCTIONS: {
          if ("layout/activity_cancellation_instructions_0".equals(tag)) {
            return new ActivityCancellationInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation_instructions is invalid. Received: " + tag);
        }
        // Local id 24. A root tagged "layout/activity_cancellation_instructions_0" shares the
        // prefix but still reaches the throw below.
        case  LAYOUT_ACTIVITYCANCELLATIONRESULTS: {
          if ("layout/activity_cancellation_results_0".equals(tag)) {
            return new ActivityCancellationResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEASE: {
          if ("layout/activity_tease_0".equals(tag)) {
            return new ActivityTeaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tease is invalid. Received: " + tag);
        }
        // Local id 27 from R.layout.activity_text, giving ActivityTextBindingImpl.
        case  LAYOUT_ACTIVITYTEXT: {
          if ("layout/activity_text_0".equals(tag)) {
            return new ActivityTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        // Local id 30. The fragment_collection_* layouts at 12, 13, 29 and 30 each have their own
        // case and tag.
        case  LAYOUT_FRAGMENTCOLLECTIONAUCTION: {
          if ("layout/fragment_collection_auction_0".equals(tag)) {
            return new FragmentCollectionAuctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_auction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOOTPRINT: {
          if ("layout/activity_footprint_0".equals(tag)) {
            return new ActivityFootprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONS: {
          if ("layout/activity_coupons_0".equals(tag)) {
            return new ActivityCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
        }
        // Local id 33. The shorter tag "layout/activity_coupons_0" belongs to id 32 and is
        // rejected here.
        case  LAYOUT_ACTIVITYCOUPONSGET: {
          if ("layout/activity_coupons_get_0".equals(tag)) {
            return new ActivityCouponsGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupons_get is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONSHISTORY: {
          if ("layout/activity_coupons_history_0".equals(tag)) {
            return new ActivityCouponsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupons_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        // Local id 36, the activity counterpart of local id 16.
        case  LAYOUT_ACTIVITYOLDWORLDDATA: {
          if ("layout/activity_old_world_data_0".equals(tag)) {
            return new ActivityOldWorldDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_world_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSPREFERENCE: {
          if ("layout/activity_address_preference_0".equals(tag)) {
            return new ActivityAddressPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_preference is invalid. Received: " + tag);
        }
        // Local id 39 from R.layout.activity_membership_grade, giving
        // ActivityMembershipGradeBindingImpl.
        case  LAYOUT_ACTIVITYMEMBERSHIPGRADE: {
          if ("layout/activity_membership_grade_0".equals(tag)) {
            return new ActivityMembershipGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membership_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALDETAILS: {
          if ("layout/activity_integral_details_0".equals(tag)) {
            return new ActivityIntegralDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALGOODDETAILS: {
          if ("layout/activity_integral_good_details_0".equals(tag)) {
            return new ActivityIntegralGoodDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_good_details is invalid. Received: " + tag);
        }
        // Local id 42. The integral layouts at 40 to 44 each check their own full tag.
        case  LAYOUT_ACTIVITYINTEGRALMALL: {
          if ("layout/activity_integral_mall_0".equals(tag)) {
            return new ActivityIntegralMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALSTORE: {
          if ("layout/activity_integral_store_0".equals(tag)) {
            return new ActivityIntegralStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTINTEGRALGOOD: {
          if ("layout/activity_hot_integral_good_0".equals(tag)) {
            return new ActivityHotIntegralGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_integral_good is invalid. Received: " + tag);
        }
        // Local id 45. Compare the tag for activity_help_search at 46.
        case  LAYOUT_ACTIVITYHELPSUPPORT: {
          if ("layout/activity_help_support_0".equals(tag)) {
            return new ActivityHelpSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPSEARCH: {
          if ("layout/activity_help_search_0".equals(tag)) {
            return new ActivityHelpSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Local id 48 for activity_account_security. Compare activity_account_cancellation at 49.
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
          if ("layout/activity_account_cancellation_0".equals(tag)) {
            return new ActivityAccountCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        // Local id 51. Compare the tag for view_setting_item, which is handled at 52.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Local id 52, the view_setting_item layout. Its binding is constructed in the same way as
        // the screen layouts.
        case  LAYOUT_VIEWSETTINGITEM: {
          if ("layout/view_setting_item_0".equals(tag)) {
            return new ViewSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHORDER: {
          if ("layout/activity_search_order_0".equals(tag)) {
            return new ActivitySearchOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + tag);
        }
        // Local id 55 from R.layout.activity_order_edit, giving ActivityOrderEditBindingImpl.
        case  LAYOUT_ACTIVITYORDEREDIT: {
          if ("layout/activity_order_edit_0".equals(tag)) {
            return new ActivityOrderEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELORDER: {
          if ("layout/activity_cancel_order_0".equals(tag)) {
            return new ActivityCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELORDERDETAIL: {
          if ("layout/activity_cancel_order_detail_0".equals(tag)) {
            return new ActivityCancelOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_order_detail is invalid. Received: " + tag);
        }
        // Local id 58. A mismatched tag throws IllegalArgumentException, while an absent tag has
        // already thrown RuntimeException above the switch.
        case  LAYOUT_ACTIVITYGOODCHOOSE: {
          if ("layout/activity_good_choose_0".equals(tag)) {
            return new ActivityGoodChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDAPPLICATION: {
          if ("layout/activity_refund_application_0".equals(tag)) {
            return new ActivityRefundApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYAHOOORDER: {
          if ("layout/activity_yahoo_order_0".equals(tag)) {
            return new ActivityYahooOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yahoo_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLORDER: {
          if ("layout/fragment_all_order_0".equals(tag)) {
            return new FragmentAllOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_order is invalid. Received: " + tag);
        }
        // Local id 63 for fragment_cancel_order. Compare activity_cancel_order at 56, whose tag
        // differs only in its prefix.
        case  LAYOUT_FRAGMENTCANCELORDER: {
          if ("layout/fragment_cancel_order_0".equals(tag)) {
            return new FragmentCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAITPAYMENT: {
          if ("layout/fragment_wait_payment_0".equals(tag)) {
            return new FragmentWaitPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wait_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYAHOOORDER: {
          if ("layout/fragment_yahoo_order_0".equals(tag)) {
            return new FragmentYahooOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yahoo_order is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGISTICSCOMPARISON: {
          if ("layout/view_logistics_comparison_0".equals(tag)) {
            return new ViewLogisticsComparisonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_logistics_comparison is invalid. Received: " + tag);
        }
        // Local id 68 for view_order_package_logistics. Compare view_logistics_comparison at 67.
        case  LAYOUT_VIEWORDERPACKAGELOGISTICS: {
          if ("layout/view_order_package_logistics_0".equals(tag)) {
            return new ViewOrderPackageLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_package_logistics is invalid. Received: " + tag);
        }
        // Local id 69. The tag is "layout/credit_rating_activity_0", in which the word activity
        // comes last.
        case  LAYOUT_CREDITRATINGACTIVITY: {
          if ("layout/credit_rating_activity_0".equals(tag)) {
            return new CreditRatingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_rating_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITRATINGSETTLEMENTACTIVITY: {
          if ("layout/credit_rating_settlement_activity_0".equals(tag)) {
            return new CreditRatingSettlementActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_rating_settlement_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITREFUND: {
          if ("layout/activity_credit_refund_0".equals(tag)) {
            return new ActivityCreditRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_refund is invalid. Received: " + tag);
        }
        // Local id 72, the shortest lading_buy tag. The longer lading_buy_activity_* tags do not
        // match it.
        case  LAYOUT_LADINGBUYACTIVITY: {
          if ("layout/lading_buy_activity_0".equals(tag)) {
            return new LadingBuyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYACTIVITYORDER: {
          if ("layout/lading_buy_activity_order_0".equals(tag)) {
            return new LadingBuyActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYFRAGMENTORDER: {
          if ("layout/lading_buy_fragment_order_0".equals(tag)) {
            return new LadingBuyFragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYVIEWGOODS: {
          if ("layout/lading_buy_view_goods_0".equals(tag)) {
            return new LadingBuyViewGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYVIEWWEBSELLERGROUP: {
          if ("layout/lading_buy_view_web_seller_group_0".equals(tag)) {
            return new LadingBuyViewWebSellerGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_web_seller_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYVIEWPREFERENCESINFOGROUP: {
          if ("layout/lading_buy_view_preferences_info_group_0".equals(tag)) {
            return new LadingBuyViewPreferencesInfoGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_preferences_info_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYVIEWPREFERENCESINFO: {
          if ("layout/lading_buy_view_preferences_info_0".equals(tag)) {
            return new LadingBuyViewPreferencesInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_preferences_info is invalid. Received: " + tag);
        }
        // Local id 79. Only the lading_buy_ form of the price info layout is handled by this
        // mapper.
        case  LAYOUT_LADINGBUYVIEWPRICEINFO: {
          if ("layout/lading_buy_view_price_info_0".equals(tag)) {
            return new LadingBuyViewPriceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_price_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYVIEWFAILUREORDERINFO: {
          if ("layout/lading_buy_view_failure_order_info_0".equals(tag)) {
            return new LadingBuyViewFailureOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_failure_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYVIEWFAILUREORDERGOODINFO: {
          if ("layout/lading_buy_view_failure_order_good_info_0".equals(tag)) {
            return new LadingBuyViewFailureOrderGoodInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_failure_order_good_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYACTIVITYORDERDETAIL: {
          if ("layout/lading_buy_activity_order_detail_0".equals(tag)) {
            return new LadingBuyActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYACTIVITYORDERSETTLEMENT: {
          if ("layout/lading_buy_activity_order_settlement_0".equals(tag)) {
            return new LadingBuyActivityOrderSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_order_settlement is invalid. Received: " + tag);
        }
        // Local id 84 from R.layout.lading_buy_activity_apply_refund, giving
        // LadingBuyActivityApplyRefundBindingImpl.
        case  LAYOUT_LADINGBUYACTIVITYAPPLYREFUND: {
          if ("layout/lading_buy_activity_apply_refund_0".equals(tag)) {
            return new LadingBuyActivityApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_apply_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYACTIVITYEDITORDER: {
          if ("layout/lading_buy_activity_edit_order_0".equals(tag)) {
            return new LadingBuyActivityEditOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_edit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYACTIVITYWEBINSTRUCTIONS: {
          if ("layout/lading_buy_activity_web_instructions_0".equals(tag)) {
            return new LadingBuyActivityWebInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_web_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYACTIVITYFAILUREORDER: {
          if ("layout/lading_buy_activity_failure_order_0".equals(tag)) {
            return new LadingBuyActivityFailureOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_failure_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LADINGBUYFRAGMENTFAILUREORDER: {
          if ("layout/lading_buy_fragment_failure_order_0".equals(tag)) {
            return new LadingBuyFragmentFailureOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_fragment_failure_order is invalid. Received: " + tag);
        }
        // Local id 89, the end of the lading_buy run. The shorter
        // "layout/lading_buy_activity_failure_order_0" belongs to id 87.
        case  LAYOUT_LADINGBUYACTIVITYFAILUREORDERDETAIL: {
          if ("layout/lading_buy_activity_failure_order_detail_0".equals(tag)) {
            return new LadingBuyActivityFailureOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_failure_order_detail is invalid. Received: " + tag);
        }
        // Local id 90 from R.layout.activity_package_settlement, giving
        // ActivityPackageSettlementBindingImpl.
        case  LAYOUT_ACTIVITYPACKAGESETTLEMENT: {
          if ("layout/activity_package_settlement_0".equals(tag)) {
            return new ActivityPackageSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARCELINFO: {
          if ("layout/activity_parcel_info_0".equals(tag)) {
            return new ActivityParcelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parcel_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMWRITE: {
          if ("layout/fragment_system_write_0".equals(tag)) {
            return new FragmentSystemWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_write is invalid. Received: " + tag);
        }
        // Local id 93. The tag "layout/fragment_system_write_0" belongs to id 92 and is rejected
        // here.
        case  LAYOUT_FRAGMENTWRITE: {
          if ("layout/fragment_write_0".equals(tag)) {
            return new FragmentWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_write is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEORDER: {
          if ("layout/activity_service_order_0".equals(tag)) {
            return new ActivityServiceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSERVICESTATE: {
          if ("layout/activity_order_service_state_0".equals(tag)) {
            return new ActivityOrderServiceStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_service_state is invalid. Received: " + tag);
        }
        // Local id 96 from R.layout.activity_order_battery_service, giving
        // ActivityOrderBatteryServiceBindingImpl.
        case  LAYOUT_ACTIVITYORDERBATTERYSERVICE: {
          if ("layout/activity_order_battery_service_0".equals(tag)) {
            return new ActivityOrderBatteryServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_battery_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEORDERSETTLEMENT: {
          if ("layout/activity_service_order_settlement_0".equals(tag)) {
            return new ActivityServiceOrderSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_order_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELAYEDRECEIPT: {
          if ("layout/activity_delayed_receipt_0".equals(tag)) {
            return new ActivityDelayedReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delayed_receipt is invalid. Received: " + tag);
        }
        // Local id 99 from R.layout.activity_photo_show, giving ActivityPhotoShowBindingImpl.
        case  LAYOUT_ACTIVITYPHOTOSHOW: {
          if ("layout/activity_photo_show_0".equals(tag)) {
            return new ActivityPhotoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAWAITEVALUATELIST: {
          if ("layout/activity_await_evaluate_list_0".equals(tag)) {
            return new ActivityAwaitEvaluateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_await_evaluate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHLIST: {
          if ("layout/activity_publish_list_0".equals(tag)) {
            return new ActivityPublishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_list is invalid. Received: " + tag);
        }
        // Local id 102 for fragment_publish_list. Compare activity_publish_list at 101.
        case  LAYOUT_FRAGMENTPUBLISHLIST: {
          if ("layout/fragment_publish_list_0".equals(tag)) {
            return new FragmentPublishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTICIPATEPUBLISH: {
          if ("layout/fragment_participate_publish_0".equals(tag)) {
            return new FragmentParticipatePublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_participate_publish is invalid. Received: " + tag);
        }
        // Local id 104 from R.layout.activity_order_photo_service, giving
        // ActivityOrderPhotoServiceBindingImpl.
        case  LAYOUT_ACTIVITYORDERPHOTOSERVICE: {
          if ("layout/activity_order_photo_service_0".equals(tag)) {
            return new ActivityOrderPhotoServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_photo_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITEVALUATE: {
          if ("layout/activity_submit_evaluate_0".equals(tag)) {
            return new ActivitySubmitEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_evaluate is invalid. Received: " + tag);
        }
        // Local id 106, the last case. A local id outside 1 to 106 cannot come from the table, so
        // no default branch is needed.
        case  LAYOUT_ACTIVITYSUBMITPUBLISHORDER: {
          if ("layout/activity_submit_publish_order_0".equals(tag)) {
            return new ActivitySubmitPublishOrderBindingImpl(component, view);
          }
          // The tag was non-null but wrong, so the exception reports the tag as received.
          throw new IllegalArgumentException("The tag for activity_submit_publish_order is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when get returned 0, that is, when the layoutId is not in this table.
    return null;
  }

  /**
   * Guards against a null or empty array first. For a known layout it only requires a non-null tag
   * on the first view, and every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The tags of any later views in the array are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Null and unknown tags both give 0, which matches the 0 that getDataBinder reads as "no
   * layout".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_0" gives R.layout.fragment, while "layout/fragment" without the
    // "_0" gives null and so 0. The null test comes before unboxing, so the ternary cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 13 gives "title" and 17 gives "storageType", while 18 or any negative id gives null
   * from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with two new mapper instances, so the caller receives no shared
    // state from this method.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the app_ui_base module's own generated mapper.
    result.add(new com.syledor.app_ui_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Initialized only on first access to sKeys, so the name table is not built until
   * convertBrIdToString or another reader needs it.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 18 matches the 18 puts, ids 0 to 17.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Ids and names match the constants in BR one to one. Renumbering either side without the
      // other would make convertBrIdToString return the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      sKeys.put(3, "buttonText");
      sKeys.put(4, "contentVisibility");
      sKeys.put(5, "currentUsablePoints");
      sKeys.put(6, "expiringSoonPoints");
      sKeys.put(7, "expiringSoonVisibility");
      sKeys.put(8, "handler");
      sKeys.put(9, "inputHint");
      sKeys.put(10, "inputName");
      sKeys.put(11, "subTitle");
      sKeys.put(12, "tipVisibility");
      sKeys.put(13, "title");
      sKeys.put(14, "versionText");
      sKeys.put(15, "view");
      sKeys.put(16, "actionType");
      sKeys.put(17, "storageType");
    }

    /**
     * The private constructor prevents instances; only the static table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Also loaded lazily, on the first getLayoutId call. The keys are the same strings that the
   * switch in getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 106 is a starting size for the HashMap, which still resizes once its load factor is
     * reached.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(106);

    static {
      // Example: "layout/activity_address_manager_0" gives R.layout.activity_address_manager, the
      // same layoutId that INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/activity_address_manager_0", R.layout.activity_address_manager);
      sKeys.put("layout/activity_edit_interface_0", R.layout.activity_edit_interface);
      sKeys.put("layout/activity_edit_name_0", R.layout.activity_edit_name);
      sKeys.put("layout/activity_add_and_edit_address_0", R.layout.activity_add_and_edit_address);
      sKeys.put("layout/activity_guide_setting_0", R.layout.activity_guide_setting);
      // The bare "fragment" layout. Its key must keep the "_0" suffix to match what getDataBinder
      // expects.
      sKeys.put("layout/fragment_0", R.layout.fragment);
      sKeys.put("layout/activity_my_model_0", R.layout.activity_my_model);
      sKeys.put("layout/activity_name_auth_0", R.layout.activity_name_auth);
      sKeys.put("layout/activity_search_model_0", R.layout.activity_search_model);
      sKeys.put("layout/activity_select_area_0", R.layout.activity_select_area);
      sKeys.put("layout/activity_shortcut_function_0", R.layout.activity_shortcut_function);
      sKeys.put("layout/fragment_collection_merchant_0", R.layout.fragment_collection_merchant);
      sKeys.put("layout/fragment_collection_series_0", R.layout.fragment_collection_series);
      sKeys.put("layout/fragment_coupons_0", R.layout.fragment_coupons);
      sKeys.put("layout/fragment_integral_goods_0", R.layout.fragment_integral_goods);
      sKeys.put("layout/fragment_old_world_data_0", R.layout.fragment_old_world_data);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_bind_email_0", R.layout.activity_bind_email);
      sKeys.put("layout/activity_bind_phone_number_0", R.layout.activity_bind_phone_number);
      sKeys.put("layout/activity_bind_invite_code_0", R.layout.activity_bind_invite_code);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_password_reset_auth_0", R.layout.activity_password_reset_auth);
      sKeys.put("layout/activity_cancellation_instructions_0", R.layout.activity_cancellation_instructions);
      sKeys.put("layout/activity_cancellation_results_0", R.layout.activity_cancellation_results);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_tease_0", R.layout.activity_tease);
      sKeys.put("layout/activity_text_0", R.layout.activity_text);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      sKeys.put("layout/fragment_collection_auction_0", R.layout.fragment_collection_auction);
      sKeys.put("layout/activity_footprint_0", R.layout.activity_footprint);
      sKeys.put("layout/activity_coupons_0", R.layout.activity_coupons);
      sKeys.put("layout/activity_coupons_get_0", R.layout.activity_coupons_get);
      sKeys.put("layout/activity_coupons_history_0", R.layout.activity_coupons_history);
      sKeys.put("layout/activity_exchange_0", R.layout.activity_exchange);
      sKeys.put("layout/activity_old_world_data_0", R.layout.activity_old_world_data);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_address_preference_0", R.layout.activity_address_preference);
      sKeys.put("layout/activity_membership_grade_0", R.layout.activity_membership_grade);
      sKeys.put("layout/activity_integral_details_0", R.layout.activity_integral_details);
      sKeys.put("layout/activity_integral_good_details_0", R.layout.activity_integral_good_details);
      sKeys.put("layout/activity_integral_mall_0", R.layout.activity_integral_mall);
      sKeys.put("layout/activity_integral_store_0", R.layout.activity_integral_store);
      sKeys.put("layout/activity_hot_integral_good_0", R.layout.activity_hot_integral_good);
      sKeys.put("layout/activity_help_support_0", R.layout.activity_help_support);
      sKeys.put("layout/activity_help_search_0", R.layout.activity_help_search);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/view_setting_item_0", R.layout.view_setting_item);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_search_order_0", R.layout.activity_search_order);
      sKeys.put("layout/activity_order_edit_0", R.layout.activity_order_edit);
      sKeys.put("layout/activity_cancel_order_0", R.layout.activity_cancel_order);
      sKeys.put("layout/activity_cancel_order_detail_0", R.layout.activity_cancel_order_detail);
      sKeys.put("layout/activity_good_choose_0", R.layout.activity_good_choose);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_refund_application_0", R.layout.activity_refund_application);
      sKeys.put("layout/activity_yahoo_order_0", R.layout.activity_yahoo_order);
      sKeys.put("layout/fragment_all_order_0", R.layout.fragment_all_order);
      sKeys.put("layout/fragment_cancel_order_0", R.layout.fragment_cancel_order);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_wait_payment_0", R.layout.fragment_wait_payment);
      sKeys.put("layout/fragment_yahoo_order_0", R.layout.fragment_yahoo_order);
      sKeys.put("layout/view_logistics_comparison_0", R.layout.view_logistics_comparison);
      sKeys.put("layout/view_order_package_logistics_0", R.layout.view_order_package_logistics);
      sKeys.put("layout/credit_rating_activity_0", R.layout.credit_rating_activity);
      sKeys.put("layout/credit_rating_settlement_activity_0", R.layout.credit_rating_settlement_activity);
      sKeys.put("layout/activity_credit_refund_0", R.layout.activity_credit_refund);
      // Start of the lading_buy keys. Each one pairs with a put in INTERNAL_LAYOUT_ID_LOOKUP and a
      // case that uses the same string.
      sKeys.put("layout/lading_buy_activity_0", R.layout.lading_buy_activity);
      sKeys.put("layout/lading_buy_activity_order_0", R.layout.lading_buy_activity_order);
      sKeys.put("layout/lading_buy_fragment_order_0", R.layout.lading_buy_fragment_order);
      sKeys.put("layout/lading_buy_view_goods_0", R.layout.lading_buy_view_goods);
      sKeys.put("layout/lading_buy_view_web_seller_group_0", R.layout.lading_buy_view_web_seller_group);
      sKeys.put("layout/lading_buy_view_preferences_info_group_0", R.layout.lading_buy_view_preferences_info_group);
      sKeys.put("layout/lading_buy_view_preferences_info_0", R.layout.lading_buy_view_preferences_info);
      sKeys.put("layout/lading_buy_view_price_info_0", R.layout.lading_buy_view_price_info);
      sKeys.put("layout/lading_buy_view_failure_order_info_0", R.layout.lading_buy_view_failure_order_info);
      sKeys.put("layout/lading_buy_view_failure_order_good_info_0", R.layout.lading_buy_view_failure_order_good_info);
      sKeys.put("layout/lading_buy_activity_order_detail_0", R.layout.lading_buy_activity_order_detail);
      sKeys.put("layout/lading_buy_activity_order_settlement_0", R.layout.lading_buy_activity_order_settlement);
      sKeys.put("layout/lading_buy_activity_apply_refund_0", R.layout.lading_buy_activity_apply_refund);
      sKeys.put("layout/lading_buy_activity_edit_order_0", R.layout.lading_buy_activity_edit_order);
      sKeys.put("layout/lading_buy_activity_web_instructions_0", R.layout.lading_buy_activity_web_instructions);
      sKeys.put("layout/lading_buy_activity_failure_order_0", R.layout.lading_buy_activity_failure_order);
      sKeys.put("layout/lading_buy_fragment_failure_order_0", R.layout.lading_buy_fragment_failure_order);
      sKeys.put("layout/lading_buy_activity_failure_order_detail_0", R.layout.lading_buy_activity_failure_order_detail);
      sKeys.put("layout/activity_package_settlement_0", R.layout.activity_package_settlement);
      sKeys.put("layout/activity_parcel_info_0", R.layout.activity_parcel_info);
      sKeys.put("layout/fragment_system_write_0", R.layout.fragment_system_write);
      sKeys.put("layout/fragment_write_0", R.layout.fragment_write);
      sKeys.put("layout/activity_service_order_0", R.layout.activity_service_order);
      sKeys.put("layout/activity_order_service_state_0", R.layout.activity_order_service_state);
      sKeys.put("layout/activity_order_battery_service_0", R.layout.activity_order_battery_service);
      sKeys.put("layout/activity_service_order_settlement_0", R.layout.activity_service_order_settlement);
      sKeys.put("layout/activity_delayed_receipt_0", R.layout.activity_delayed_receipt);
      sKeys.put("layout/activity_photo_show_0", R.layout.activity_photo_show);
      sKeys.put("layout/activity_await_evaluate_list_0", R.layout.activity_await_evaluate_list);
      sKeys.put("layout/activity_publish_list_0", R.layout.activity_publish_list);
      sKeys.put("layout/fragment_publish_list_0", R.layout.fragment_publish_list);
      sKeys.put("layout/fragment_participate_publish_0", R.layout.fragment_participate_publish);
      sKeys.put("layout/activity_order_photo_service_0", R.layout.activity_order_photo_service);
      sKeys.put("layout/activity_submit_evaluate_0", R.layout.activity_submit_evaluate);
      // The last key. HashMap keys are unique, so a repeated tag string would keep only the later
      // layout id.
      sKeys.put("layout/activity_submit_publish_order_0", R.layout.activity_submit_publish_order);
    }

    /**
     * The private constructor prevents instances of this holder class.
     */
    private InnerLayoutIdLookup() {}
  }
}
