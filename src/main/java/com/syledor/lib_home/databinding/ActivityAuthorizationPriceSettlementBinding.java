/*
 * Declares the view fields and static entry points for the activity_authorization_price_settlement
 * layout and leaves setActivity to a subclass such as
 * ActivityAuthorizationPriceSettlementBindingImpl. Callers obtain an instance through an inflate
 * or bind overload, and each overload resolves to ViewDataBinding's inflateInternal or bind with
 * this layout id. The subclass constructor fills the eighteen final view references once. After
 * that, setActivity supplies the activity whose methods the click listeners call, and getActivity
 * returns it.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.radiu.RadiusLinearLayout;
import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.settlement.AuthorizationPriceSettlementActivity;

public abstract class ActivityAuthorizationPriceSettlementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityCoverImage;

  @NonNull
  public final ImageView payIconImage;

  @NonNull
  public final ImageView selectedStateImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final LinearLayout promptLayout;

  @NonNull
  public final LinearLayout settlementInfoLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final RadiusLinearLayout paymentMethodView;

  @NonNull
  public final RadiusTextView distributionTipView;

  @NonNull
  public final TextView couponsText;

  @NonNull
  public final TextView goodsNumberText;

  @NonNull
  public final TextView goodsPriceText;

  @NonNull
  public final TextView payTitleText;

  @NonNull
  public final TextView priceTipText;

  @NonNull
  public final TextView settleInfoTipText;

  @NonNull
  public final TextView settleInfoTitleText;

  @NonNull
  public final View navigationBar;

  /**
   * Stays null until setActivity is called. The subclass reads it when rebuilding the toBuy
   * listener and when the view that calls finish is tapped.
   */
  @Bindable
  public AuthorizationPriceSettlementActivity mActivity;

  /**
   * Arguments are assigned by position, with three ImageViews, four LinearLayouts and seven
   * TextViews. Swapping two arguments of the same type still compiles and stores the wrong view,
   * so the subclass's argument order must follow this list exactly.
   */
  public ActivityAuthorizationPriceSettlementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activityCoverImage, ImageView payIconImage,
      ImageView selectedStateImage, LinearLayout contentLayout, LinearLayout goodsLayout,
      LinearLayout promptLayout, LinearLayout settlementInfoLayout,
      NestedScrollView contentScrollView, RadiusLinearLayout paymentMethodView,
      RadiusTextView distributionTipView, TextView couponsText, TextView goodsNumberText,
      TextView goodsPriceText, TextView payTitleText, TextView priceTipText,
      TextView settleInfoTipText, TextView settleInfoTitleText, View navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCoverImage = activityCoverImage;
    this.payIconImage = payIconImage;
    this.selectedStateImage = selectedStateImage;
    this.contentLayout = contentLayout;
    this.goodsLayout = goodsLayout;
    this.promptLayout = promptLayout;
    this.settlementInfoLayout = settlementInfoLayout;
    this.contentScrollView = contentScrollView;
    this.paymentMethodView = paymentMethodView;
    this.distributionTipView = distributionTipView;
    this.couponsText = couponsText;
    this.goodsNumberText = goodsNumberText;
    this.goodsPriceText = goodsPriceText;
    this.payTitleText = payTitleText;
    this.priceTipText = priceTipText;
    this.settleInfoTipText = settleInfoTipText;
    this.settleInfoTitleText = settleInfoTitleText;
    this.navigationBar = navigationBar;
  }

  /**
   * The subclass implements this and also marks the binding dirty, so the toBuy listener is
   * rebuilt.
   */
  public abstract void setActivity(@Nullable AuthorizationPriceSettlementActivity activity);

  @Nullable
  public AuthorizationPriceSettlementActivity getActivity() {
    return mActivity;
  }

  /**
   * Delegates with the default binding component. Because attachToRoot is false here, the caller
   * must add the root to a parent.
   */
  @NonNull
  public static ActivityAuthorizationPriceSettlementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorizationPriceSettlementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizationPriceSettlementBinding>inflateInternal(inflater, R.layout.activity_authorization_price_settlement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places getRoot() itself, for example
   * as the activity's content view.
   */
  @NonNull
  public static ActivityAuthorizationPriceSettlementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorizationPriceSettlementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizationPriceSettlementBinding>inflateInternal(inflater, R.layout.activity_authorization_price_settlement, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new tree.
   */
  public static ActivityAuthorizationPriceSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for the view belongs to this layout.
   */
  @Deprecated
  public static ActivityAuthorizationPriceSettlementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAuthorizationPriceSettlementBinding)bind(component, view, R.layout.activity_authorization_price_settlement);
  }
}
