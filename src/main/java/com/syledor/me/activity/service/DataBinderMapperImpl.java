package com.syledor.me.activity.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the lading-buy, parcel, service, credit rating, evaluation and publish
 * screens to their binding classes. The app's merged mapper loads it by name, as data binding
 * loads a feature module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_rating_activity, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_rating_settlement_activity, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_refund, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_order, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_fragment_order, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_goods, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_web_seller_group, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_preferences_info_group, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_preferences_info, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_price_info, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_failure_order_info, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_view_failure_order_good_info, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_order_detail, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_order_settlement, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_apply_refund, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_edit_order, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_web_instructions, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_failure_order, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_fragment_failure_order, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lading_buy_activity_failure_order_detail, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_settlement, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parcel_info, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_write, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_order, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_service_state, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_battery_service, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_order_settlement, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delayed_receipt, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_show, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_await_evaluate_list, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_list, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_list, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participate_publish, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_photo_service, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_evaluate, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_publish_order, 38);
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
        case 1: {
          if ("layout/credit_rating_activity_0".equals(tag)) {
            return new com.syledor.me.databinding.CreditRatingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_rating_activity is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/credit_rating_settlement_activity_0".equals(tag)) {
            return new com.syledor.me.databinding.CreditRatingSettlementActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_rating_settlement_activity is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_credit_refund_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityCreditRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_refund is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/lading_buy_activity_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/lading_buy_activity_order_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_order is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/lading_buy_fragment_order_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyFragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_fragment_order is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/lading_buy_view_goods_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyViewGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_goods is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/lading_buy_view_web_seller_group_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyViewWebSellerGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_web_seller_group is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/lading_buy_view_preferences_info_group_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyViewPreferencesInfoGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_preferences_info_group is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/lading_buy_view_preferences_info_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyViewPreferencesInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_preferences_info is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/lading_buy_view_price_info_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyViewPriceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_price_info is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/lading_buy_view_failure_order_info_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyViewFailureOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_failure_order_info is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/lading_buy_view_failure_order_good_info_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyViewFailureOrderGoodInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_view_failure_order_good_info is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/lading_buy_activity_order_detail_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_order_detail is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/lading_buy_activity_order_settlement_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyActivityOrderSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_order_settlement is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/lading_buy_activity_apply_refund_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyActivityApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_apply_refund is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/lading_buy_activity_edit_order_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyActivityEditOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_edit_order is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/lading_buy_activity_web_instructions_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyActivityWebInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_web_instructions is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/lading_buy_activity_failure_order_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyActivityFailureOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_failure_order is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/lading_buy_fragment_failure_order_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyFragmentFailureOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_fragment_failure_order is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/lading_buy_activity_failure_order_detail_0".equals(tag)) {
            return new com.syledor.me.databinding.LadingBuyActivityFailureOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lading_buy_activity_failure_order_detail is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/activity_package_settlement_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityPackageSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_settlement is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/activity_parcel_info_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityParcelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parcel_info is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/fragment_system_write_0".equals(tag)) {
            return new com.syledor.me.databinding.FragmentSystemWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_write is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/fragment_write_0".equals(tag)) {
            return new com.syledor.me.databinding.FragmentWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_write is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/activity_service_order_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityServiceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_order is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/activity_order_service_state_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityOrderServiceStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_service_state is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/activity_order_battery_service_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityOrderBatteryServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_battery_service is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/activity_service_order_settlement_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityServiceOrderSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_order_settlement is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/activity_delayed_receipt_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityDelayedReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delayed_receipt is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/activity_photo_show_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityPhotoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_show is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/activity_await_evaluate_list_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityAwaitEvaluateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_await_evaluate_list is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/activity_publish_list_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityPublishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_list is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/fragment_publish_list_0".equals(tag)) {
            return new com.syledor.me.databinding.FragmentPublishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_list is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/fragment_participate_publish_0".equals(tag)) {
            return new com.syledor.me.databinding.FragmentParticipatePublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_participate_publish is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/activity_order_photo_service_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityOrderPhotoServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_photo_service is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/activity_submit_evaluate_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivitySubmitEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_evaluate is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/activity_submit_publish_order_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivitySubmitPublishOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_publish_order is invalid. Received: " + tag);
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
    return com.syledor.me.DataBinderMapperImpl.InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      sKeys.put("layout/credit_rating_activity_0", R.layout.credit_rating_activity);
      sKeys.put("layout/credit_rating_settlement_activity_0", R.layout.credit_rating_settlement_activity);
      sKeys.put("layout/activity_credit_refund_0", R.layout.activity_credit_refund);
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
      sKeys.put("layout/activity_submit_publish_order_0", R.layout.activity_submit_publish_order);
    }
  }
}
