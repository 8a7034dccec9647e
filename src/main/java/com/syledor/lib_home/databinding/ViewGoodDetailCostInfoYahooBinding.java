/*
 * Exposes the views of the goods-detail cost info layout as typed final fields and holds one
 * bindable variable, a goods details bean. The static inflate and bind methods create or attach a
 * binding for that single layout resource. The subclass supplies the constructor's view arguments
 * by mapping view IDs to array slots, and it implements setGoodsDetails. Callers get an instance
 * through inflate or bind and then set the bean. The view fields are fixed at construction, so the
 * bean is the one field of this class that changes afterwards.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGoodDetailCostInfoYahooBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and assigned once in the constructor. Its name follows the view ID
   * the subclass maps into its slot, so renaming an ID in the layout moves which view lands in
   * which field.
   */
  @NonNull
  public final android.widget.LinearLayout auctionRuleLayout;

  @NonNull
  public final android.widget.LinearLayout automaticExtensionLayout;

  @NonNull
  public final android.widget.TextView automaticExtensionNameText;

  @NonNull
  public final android.widget.TextView automaticExtensionTitleText;

  /**
   * Declared as a plain View rather than a widget type, so only View methods such as setVisibility
   * apply without a cast.
   */
  @NonNull
  public final android.view.View automaticTerminationDivider;

  @NonNull
  public final android.widget.LinearLayout automaticTerminationLayout;

  @NonNull
  public final android.widget.TextView automaticTerminationNameText;

  @NonNull
  public final android.widget.TextView automaticTerminationTitleText;

  @NonNull
  public final android.widget.TextView chargeTextView;

  @NonNull
  public final android.widget.LinearLayout defaultFeeLayout;

  @NonNull
  public final android.widget.TextView defaultFeeText;

  @NonNull
  public final android.widget.TextView deliveryPayerTaxText;

  @NonNull
  public final android.view.View deliveryTimeDivider;

  @NonNull
  public final android.widget.LinearLayout deliveryTimeLayout;

  @NonNull
  public final android.widget.TextView deliveryTimeText;

  /**
   * Typed as RadiusTextView from the app base module, unlike the plain TextView fields, so that
   * class's own methods are reachable without a cast.
   */
  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView discountChargeTextView;

  @NonNull
  public final android.widget.TextView handlingDiscountText;

  @NonNull
  public final android.widget.TextView handlingDiscountTextView;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvTransportationModel;

  @NonNull
  public final android.widget.TextView sectionOneView;

  @NonNull
  public final android.widget.TextView sectionThreeView;

  @NonNull
  public final android.widget.TextView sectionTwoView;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView serviceChargeDiscountTextView;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView serviceChargeRemindText;

  @NonNull
  public final android.widget.TextView serviceChargeText;

  @NonNull
  public final android.widget.TextView serviceChargeTextView;

  @NonNull
  public final android.widget.LinearLayout specsLayout;

  @NonNull
  public final android.widget.TextView specsText;

  @NonNull
  public final android.widget.TextView yahooFeeText;

  /**
   * Backs getGoodsDetails and is written by the subclass's setGoodsDetails. It stays null until
   * that setter is first called.
   */
  @Bindable
  protected com.syledor.app_base.http.bean.home.GoodsDetailsBean mGoodsDetails;

  /**
   * The view arguments must come in exactly this order because the subclass passes them
   * positionally from its bindings array. _localFieldCount tells the base class how many
   * observable fields to track, and the subclass passes 0.
   */
  protected ViewGoodDetailCostInfoYahooBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout auctionRuleLayout,
      android.widget.LinearLayout automaticExtensionLayout,
      android.widget.TextView automaticExtensionNameText,
      android.widget.TextView automaticExtensionTitleText,
      android.view.View automaticTerminationDivider,
      android.widget.LinearLayout automaticTerminationLayout,
      android.widget.TextView automaticTerminationNameText,
      android.widget.TextView automaticTerminationTitleText,
      android.widget.TextView chargeTextView,
      android.widget.LinearLayout defaultFeeLayout,
      android.widget.TextView defaultFeeText,
      android.widget.TextView deliveryPayerTaxText,
      android.view.View deliveryTimeDivider,
      android.widget.LinearLayout deliveryTimeLayout,
      android.widget.TextView deliveryTimeText,
      com.syledor.app_base.view.radiu.RadiusTextView discountChargeTextView,
      android.widget.TextView handlingDiscountText,
      android.widget.TextView handlingDiscountTextView,
      com.syledor.app_base.view.radiu.RadiusTextView rtvTransportationModel,
      android.widget.TextView sectionOneView,
      android.widget.TextView sectionThreeView,
      android.widget.TextView sectionTwoView,
      com.syledor.app_base.view.radiu.RadiusTextView serviceChargeDiscountTextView,
      com.syledor.app_base.view.radiu.RadiusTextView serviceChargeRemindText,
      android.widget.TextView serviceChargeText,
      android.widget.TextView serviceChargeTextView,
      android.widget.LinearLayout specsLayout,
      android.widget.TextView specsText,
      android.widget.TextView yahooFeeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionRuleLayout = auctionRuleLayout;
    this.automaticExtensionLayout = automaticExtensionLayout;
    this.automaticExtensionNameText = automaticExtensionNameText;
    this.automaticExtensionTitleText = automaticExtensionTitleText;
    this.automaticTerminationDivider = automaticTerminationDivider;
    this.automaticTerminationLayout = automaticTerminationLayout;
    this.automaticTerminationNameText = automaticTerminationNameText;
    this.automaticTerminationTitleText = automaticTerminationTitleText;
    this.chargeTextView = chargeTextView;
    this.defaultFeeLayout = defaultFeeLayout;
    this.defaultFeeText = defaultFeeText;
    this.deliveryPayerTaxText = deliveryPayerTaxText;
    this.deliveryTimeDivider = deliveryTimeDivider;
    this.deliveryTimeLayout = deliveryTimeLayout;
    this.deliveryTimeText = deliveryTimeText;
    this.discountChargeTextView = discountChargeTextView;
    this.handlingDiscountText = handlingDiscountText;
    this.handlingDiscountTextView = handlingDiscountTextView;
    this.rtvTransportationModel = rtvTransportationModel;
    this.sectionOneView = sectionOneView;
    this.sectionThreeView = sectionThreeView;
    this.sectionTwoView = sectionTwoView;
    this.serviceChargeDiscountTextView = serviceChargeDiscountTextView;
    this.serviceChargeRemindText = serviceChargeRemindText;
    this.serviceChargeText = serviceChargeText;
    this.serviceChargeTextView = serviceChargeTextView;
    this.specsLayout = specsLayout;
    this.specsText = specsText;
    this.yahooFeeText = yahooFeeText;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind. Null is accepted and
   * simply replaces the stored value.
   */
  public abstract void setGoodsDetails(@Nullable com.syledor.app_base.http.bean.home.GoodsDetailsBean goodsDetails);

  @Nullable
  public com.syledor.app_base.http.bean.home.GoodsDetailsBean getGoodsDetails() {
    return mGoodsDetails;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the view takes root's layout
   * params but is not added, so the caller must add it itself.
   */
  @NonNull
  public static ViewGoodDetailCostInfoYahooBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailCostInfoYahooBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the layout ID fixed to this layout, so callers never
    // pass one.
    return ViewDataBinding.<ViewGoodDetailCostInfoYahooBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_detail_cost_info_yahoo, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params declared on the root element are ignored and the
   * view comes back unattached.
   */
  @NonNull
  public static ViewGoodDetailCostInfoYahooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailCostInfoYahooBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodDetailCostInfoYahooBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_detail_cost_info_yahoo, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static ViewGoodDetailCostInfoYahooBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailCostInfoYahooBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout ID.
    return (ViewGoodDetailCostInfoYahooBinding)bind(component, view, com.syledor.lib_home.R.layout.view_good_detail_cost_info_yahoo);
  }
}
