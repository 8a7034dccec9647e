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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts (the order screens have their own mapper) to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 1;

  private static final int LAYOUT_ACTIVITYEDITINTERFACE = 2;

  private static final int LAYOUT_ACTIVITYEDITNAME = 3;

  private static final int LAYOUT_ACTIVITYADDANDEDITADDRESS = 4;

  private static final int LAYOUT_ACTIVITYGUIDESETTING = 5;

  private static final int LAYOUT_FRAGMENT = 6;

  private static final int LAYOUT_ACTIVITYMYMODEL = 7;

  private static final int LAYOUT_ACTIVITYNAMEAUTH = 8;

  private static final int LAYOUT_ACTIVITYSEARCHMODEL = 9;

  private static final int LAYOUT_ACTIVITYSELECTAREA = 10;

  private static final int LAYOUT_ACTIVITYSHORTCUTFUNCTION = 11;

  private static final int LAYOUT_FRAGMENTCOLLECTIONMERCHANT = 12;

  private static final int LAYOUT_FRAGMENTCOLLECTIONSERIES = 13;

  private static final int LAYOUT_FRAGMENTCOUPONS = 14;

  private static final int LAYOUT_FRAGMENTINTEGRALGOODS = 15;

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

  private static final int LAYOUT_VIEWSETTINGITEM = 52;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_interface, LAYOUT_ACTIVITYEDITINTERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_and_edit_address, LAYOUT_ACTIVITYADDANDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_setting, LAYOUT_ACTIVITYGUIDESETTING);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_item, LAYOUT_VIEWSETTINGITEM);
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
        case  LAYOUT_ACTIVITYADDRESSMANAGER: {
          if ("layout/activity_address_manager_0".equals(tag)) {
            return new ActivityAddressManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINTERFACE: {
          if ("layout/activity_edit_interface_0".equals(tag)) {
            return new ActivityEditInterfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_interface is invalid. Received: " + tag);
        }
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
        case  LAYOUT_FRAGMENTINTEGRALGOODS: {
          if ("layout/fragment_integral_goods_0".equals(tag)) {
            return new FragmentIntegralGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_goods is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGITEM: {
          if ("layout/view_setting_item_0".equals(tag)) {
            return new ViewSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syledor.app_ui_base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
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
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      sKeys.put("layout/activity_address_manager_0", R.layout.activity_address_manager);
      sKeys.put("layout/activity_edit_interface_0", R.layout.activity_edit_interface);
      sKeys.put("layout/activity_edit_name_0", R.layout.activity_edit_name);
      sKeys.put("layout/activity_add_and_edit_address_0", R.layout.activity_add_and_edit_address);
      sKeys.put("layout/activity_guide_setting_0", R.layout.activity_guide_setting);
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
    }

    private InnerLayoutIdLookup() {}
  }
}
