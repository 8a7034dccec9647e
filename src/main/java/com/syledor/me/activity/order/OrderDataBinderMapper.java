package com.syledor.me.activity.order;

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
 * Maps the layouts of the order and yahoo-order screens to their binding classes. The app's merged
 * mapper loads it by name, as data binding loads a feature module's mapper.
 */
public class OrderDataBinderMapper extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_order, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_edit, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order_detail, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_choose, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_application, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yahoo_order, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_order, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_order, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_payment, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yahoo_order, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_logistics_comparison, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_package_logistics, 16);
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
          if ("layout/activity_my_order_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_search_order_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivitySearchOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_order_edit_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityOrderEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_edit is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_cancel_order_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_cancel_order_detail_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityCancelOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_order_detail is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_good_choose_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityGoodChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_choose is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_refund_application_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityRefundApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_application is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/activity_yahoo_order_0".equals(tag)) {
            return new com.syledor.me.databinding.ActivityYahooOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yahoo_order is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/fragment_all_order_0".equals(tag)) {
            return new com.syledor.me.databinding.FragmentAllOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_order is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/fragment_cancel_order_0".equals(tag)) {
            return new com.syledor.me.databinding.FragmentCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_order is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new com.syledor.me.databinding.FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/fragment_wait_payment_0".equals(tag)) {
            return new com.syledor.me.databinding.FragmentWaitPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wait_payment is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/fragment_yahoo_order_0".equals(tag)) {
            return new com.syledor.me.databinding.FragmentYahooOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yahoo_order is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/view_logistics_comparison_0".equals(tag)) {
            return new com.syledor.me.databinding.ViewLogisticsComparisonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_logistics_comparison is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/view_order_package_logistics_0".equals(tag)) {
            return new com.syledor.me.databinding.ViewOrderPackageLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_package_logistics is invalid. Received: " + tag);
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
    return new ArrayList<DataBinderMapper>(0);
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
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
    }

    private InnerLayoutIdLookup() {}
  }
}
