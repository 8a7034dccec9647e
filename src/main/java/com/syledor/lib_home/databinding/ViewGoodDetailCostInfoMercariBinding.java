/*
 * Declares the view fields and the single bean variable for a cost-info layout with 29 identified
 * views, leaving the binding logic to a subclass through the abstract setGoodsDetails. The static
 * inflate overloads inflate this class's layout resource and return the binding the library
 * creates for it. The bind overloads attach a binding to a view already inflated from that layout.
 * In each pair, the overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated form that takes one
 * explicitly.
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

public abstract class ViewGoodDetailCostInfoMercariBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addWarnText;

  @NonNull
  public final android.widget.TextView addWarnView;

  @NonNull
  public final android.widget.LinearLayout brandSeriesLayout;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView detailPrice;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView discountPriceView;

  @NonNull
  public final android.widget.TextView handlingDiscountView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.LinearLayout priceDetailLayout;

  @NonNull
  public final android.widget.TextView priceDetailView;

  @NonNull
  public final android.widget.TextView priceTextView;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView primaryTextView;

  @NonNull
  public final android.widget.TextView promptBoxButton;

  @NonNull
  public final android.widget.LinearLayout promptBoxView;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvTransportationModel;

  @NonNull
  public final android.widget.TextView sellerInfoView;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView serviceChargeDiscountView;

  @NonNull
  public final android.widget.TextView serviceChargeView;

  @NonNull
  public final android.widget.TextView serviceTipView;

  @NonNull
  public final android.widget.TextView shippingInfoView;

  @NonNull
  public final android.widget.TextView shippingTitleView;

  @NonNull
  public final android.widget.TextView transportTypeView;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView transportationModelView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View brandSeriesView;

  @NonNull
  public final android.widget.TextView feeView;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView standardPriceView;

  @NonNull
  public final android.view.View unusedView;

  @NonNull
  public final android.view.View hideView;

  @NonNull
  public final android.view.View showView;

  @Bindable
  protected com.syledor.app_base.http.bean.home.GoodsDetailsBean mGoodsDetails;

  /**
   * Each view arrives in the same order as the subclass's slot array and is stored unchanged in
   * the field of the same name. _localFieldCount sizes the observable-field tracking in
   * ViewDataBinding, and the subclass passes 0.
   */
  protected ViewGoodDetailCostInfoMercariBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addWarnText,
      android.widget.TextView addWarnView,
      android.widget.LinearLayout brandSeriesLayout,
      android.widget.LinearLayout container,
      android.widget.TextView detailPrice,
      com.syledor.app_base.view.radiu.RadiusTextView discountPriceView,
      android.widget.TextView handlingDiscountView,
      android.widget.ImageView imageView,
      android.widget.LinearLayout priceDetailLayout,
      android.widget.TextView priceDetailView,
      android.widget.TextView priceTextView,
      com.syledor.app_base.view.radiu.RadiusTextView primaryTextView,
      android.widget.TextView promptBoxButton,
      android.widget.LinearLayout promptBoxView,
      com.syledor.app_base.view.radiu.RadiusTextView rtvTransportationModel,
      android.widget.TextView sellerInfoView,
      com.syledor.app_base.view.radiu.RadiusTextView serviceChargeDiscountView,
      android.widget.TextView serviceChargeView,
      android.widget.TextView serviceTipView,
      android.widget.TextView shippingInfoView,
      android.widget.TextView shippingTitleView,
      android.widget.TextView transportTypeView,
      com.syledor.app_base.view.radiu.RadiusTextView transportationModelView,
      android.view.View brandSeriesView,
      android.widget.TextView feeView,
      com.syledor.app_base.view.radiu.RadiusTextView standardPriceView,
      android.view.View unusedView,
      android.view.View hideView,
      android.view.View showView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWarnText = addWarnText;
    this.addWarnView = addWarnView;
    this.brandSeriesLayout = brandSeriesLayout;
    this.container = container;
    this.detailPrice = detailPrice;
    this.discountPriceView = discountPriceView;
    this.handlingDiscountView = handlingDiscountView;
    this.imageView = imageView;
    this.priceDetailLayout = priceDetailLayout;
    this.priceDetailView = priceDetailView;
    this.priceTextView = priceTextView;
    this.primaryTextView = primaryTextView;
    this.promptBoxButton = promptBoxButton;
    this.promptBoxView = promptBoxView;
    this.rtvTransportationModel = rtvTransportationModel;
    this.sellerInfoView = sellerInfoView;
    this.serviceChargeDiscountView = serviceChargeDiscountView;
    this.serviceChargeView = serviceChargeView;
    this.serviceTipView = serviceTipView;
    this.shippingInfoView = shippingInfoView;
    this.shippingTitleView = shippingTitleView;
    this.transportTypeView = transportTypeView;
    this.transportationModelView = transportationModelView;
    this.brandSeriesView = brandSeriesView;
    this.feeView = feeView;
    this.standardPriceView = standardPriceView;
    this.unusedView = unusedView;
    this.hideView = hideView;
    this.showView = showView;
  }

  /**
   * The subclass implementation stores the bean, marks it dirty and schedules a rebind that writes
   * its site name.
   */
  public abstract void setGoodsDetails(@Nullable com.syledor.app_base.http.bean.home.GoodsDetailsBean goodsDetails);

  @Nullable
  public com.syledor.app_base.http.bean.home.GoodsDetailsBean getGoodsDetails() {
    return mGoodsDetails;
  }

  /**
   * Uses the default DataBindingComponent. root supplies the parent for layout parameters, and
   * attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static ViewGoodDetailCostInfoMercariBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this class's layout resource through ViewDataBinding.inflateInternal with the given
   * component and returns it typed as this binding.
   */
  @NonNull
  @Deprecated
  public static ViewGoodDetailCostInfoMercariBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodDetailCostInfoMercariBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_detail_cost_info_mercari, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, because the overload below passes null and false, so the view is
   * neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ViewGoodDetailCostInfoMercariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailCostInfoMercariBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodDetailCostInfoMercariBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_detail_cost_info_mercari, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ViewGoodDetailCostInfoMercariBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks ViewDataBinding for a binding of this layout id on the given view and casts the result to
   * this type.
   */
  @Deprecated
  public static ViewGoodDetailCostInfoMercariBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGoodDetailCostInfoMercariBinding)bind(component, view, com.syledor.lib_home.R.layout.view_good_detail_cost_info_mercari);
  }
}
