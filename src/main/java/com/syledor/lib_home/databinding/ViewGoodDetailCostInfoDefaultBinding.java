/*
 * Abstract data-binding holder for the view_good_detail_cost_info_default layout. It exposes
 * eighty-four views as public final fields and one bindable variable, goodsDetails, backed by a
 * GoodsDetailsBean. The constructor copies each view argument into its field in parameter order.
 * The implementing subclass provides setGoodsDetails, and getGoodsDetails returns the stored
 * field. The static inflate overloads and bind methods pass the layout id to ViewDataBinding with
 * either the default or a supplied DataBindingComponent.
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

public abstract class ViewGoodDetailCostInfoDefaultBinding extends ViewDataBinding {
  /**
   * Every view field is NonNull and final, so it is assigned once by the constructor from the
   * views the subclass finds in the layout and never reassigned.
   */
  @NonNull
  public final android.widget.TextView addWarnText;

  @NonNull
  public final android.widget.TextView addWarnView;

  /**
   * Ten fields are typed LinearLayout. Callers can add children to them or toggle their
   * visibility, since the binding itself writes nothing into them.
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
   * Typed as a plain View, as are deliveryTimeDivider, dividerView and footerView, so only View
   * methods such as setVisibility are reachable through these four fields.
   */
  @NonNull
  public final android.view.View automaticTerminationDivider;

  @NonNull
  public final android.widget.LinearLayout automaticTerminationLayout;

  @NonNull
  public final android.widget.TextView automaticTerminationNameText;

  @NonNull
  public final android.widget.TextView automaticTerminationTitleText;

  /**
   * avatarView and imageView are the only ImageView fields. Nothing in this class sets an image on
   * them.
   */
  @NonNull
  public final android.widget.ImageView avatarView;

  @NonNull
  public final android.widget.TextView bottomGroupView;

  @NonNull
  public final android.widget.TextView bottomView;

  @NonNull
  public final android.widget.LinearLayout brandSeriesLayout;

  @NonNull
  public final android.widget.TextView chargeTextView;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView copyButton;

  @NonNull
  public final android.widget.TextView customizeSiteOtherInfo;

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

  @NonNull
  public final android.widget.TextView detailPrice;

  /**
   * Ten fields, starting here, are typed RadiusTextView rather than TextView. Their RadiusTextView
   * methods are therefore reachable without a cast.
   */
  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView discountChargeTextView;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView discountPriceView;

  @NonNull
  public final android.widget.TextView expandButton;

  @NonNull
  public final android.widget.TextView extraInfoView;

  @NonNull
  public final android.widget.TextView extraView;

  @NonNull
  public final android.widget.TextView feeView;

  @NonNull
  public final android.widget.TextView handlingDiscountText;

  @NonNull
  public final android.widget.TextView handlingDiscountTextView;

  @NonNull
  public final android.widget.TextView handlingDiscountView;

  @NonNull
  public final android.widget.TextView handlingView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.LinearLayout infoLayout;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.TextView newCondition;

  /**
   * Despite the name, newPriceBean is a TextView and holds no data object. surugayaPriceBean below
   * is the same.
   */
  @NonNull
  public final android.widget.TextView newPriceBean;

  @NonNull
  public final android.widget.TextView newPriceText;

  @NonNull
  public final android.widget.LinearLayout priceDetailLayout;

  @NonNull
  public final android.widget.TextView priceDetailView;

  @NonNull
  public final android.widget.TextView priceTextView;

  /**
   * primaryTextView is another RadiusTextView field, not a plain TextView like titleTextView.
   */
  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView primaryTextView;

  @NonNull
  public final android.widget.TextView promptBoxButton;

  @NonNull
  public final android.widget.TextView promptBoxView;

  /**
   * rtvTransportationModel and transportationModelView are two separate RadiusTextView fields,
   * each bound to its own view in the layout.
   */
  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvTransportationModel;

  @NonNull
  public final android.widget.TextView sectionOneView;

  @NonNull
  public final android.widget.TextView sectionThreeView;

  @NonNull
  public final android.widget.TextView sectionTwoView;

  @NonNull
  public final android.widget.TextView sellerInfoView;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView serviceChargeDiscountTextView;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView serviceChargeDiscountView;

  /**
   * serviceChargeLayout is a RadiusTextView, not a container, even though its name ends in Layout.
   */
  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView serviceChargeLayout;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView serviceChargeRemindText;

  @NonNull
  public final android.widget.TextView serviceChargeText;

  @NonNull
  public final android.widget.TextView serviceChargeTextView;

  @NonNull
  public final android.widget.TextView serviceChargeView;

  @NonNull
  public final android.widget.TextView serviceTipView;

  @NonNull
  public final android.widget.TextView shippingInfoView;

  @NonNull
  public final android.widget.TextView shippingTitleView;

  @NonNull
  public final android.widget.LinearLayout specsLayout;

  @NonNull
  public final android.widget.TextView specsText;

  /**
   * The five surugaya fields are all plain TextViews and sit in alphabetical position among the
   * other fields.
   */
  @NonNull
  public final android.widget.TextView surugayaCondition;

  @NonNull
  public final android.widget.TextView surugayaName;

  @NonNull
  public final android.widget.TextView surugayaPriceBean;

  @NonNull
  public final android.widget.TextView surugayaPriceText;

  @NonNull
  public final android.widget.TextView surugayaStock;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView transportTypeView;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView transportationModelView;

  @NonNull
  public final android.widget.TextView tvFreight;

  @NonNull
  public final android.widget.TextView tvInformation;

  @NonNull
  public final android.widget.TextView tvTax;

  @NonNull
  public final android.widget.TextView tvTotalCost;

  @NonNull
  public final android.widget.TextView usedCondition;

  @NonNull
  public final android.widget.TextView usedPriceText;

  @NonNull
  public final android.widget.TextView yahooFeeText;

  /**
   * From feeTextView onward, the last five fields fall outside the alphabetical order of the rest.
   * The constructor takes them in this same trailing position.
   */
  @NonNull
  public final android.widget.TextView feeTextView;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView originalFeeTextView;

  @NonNull
  public final android.view.View dividerView;

  @NonNull
  public final android.widget.TextView rmbFeeView;

  @NonNull
  public final android.view.View footerView;

  /**
   * The only bindable field in this binding. It starts null, and getGoodsDetails returns whatever
   * the implementing setter stores here.
   */
  @Bindable
  protected com.syledor.app_base.http.bean.home.GoodsDetailsBean mGoodsDetails;

  /**
   * Eighty-four view parameters follow the three ViewDataBinding arguments. A subclass passes them
   * positionally, so inserting or reordering one parameter shifts every later field to the wrong
   * view.
   */
  protected ViewGoodDetailCostInfoDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addWarnText,
      android.widget.TextView addWarnView,
      android.widget.LinearLayout auctionRuleLayout,
      android.widget.LinearLayout automaticExtensionLayout,
      android.widget.TextView automaticExtensionNameText,
      android.widget.TextView automaticExtensionTitleText,
      android.view.View automaticTerminationDivider,
      android.widget.LinearLayout automaticTerminationLayout,
      android.widget.TextView automaticTerminationNameText,
      android.widget.TextView automaticTerminationTitleText,
      android.widget.ImageView avatarView,
      android.widget.TextView bottomGroupView,
      android.widget.TextView bottomView,
      android.widget.LinearLayout brandSeriesLayout,
      android.widget.TextView chargeTextView,
      android.widget.LinearLayout container,
      android.widget.TextView copyButton,
      android.widget.TextView customizeSiteOtherInfo,
      android.widget.LinearLayout defaultFeeLayout,
      android.widget.TextView defaultFeeText,
      android.widget.TextView deliveryPayerTaxText,
      android.view.View deliveryTimeDivider,
      android.widget.LinearLayout deliveryTimeLayout,
      android.widget.TextView deliveryTimeText,
      android.widget.TextView detailPrice,
      com.syledor.app_base.view.radiu.RadiusTextView discountChargeTextView,
      com.syledor.app_base.view.radiu.RadiusTextView discountPriceView,
      android.widget.TextView expandButton,
      android.widget.TextView extraInfoView,
      android.widget.TextView extraView,
      android.widget.TextView feeView,
      android.widget.TextView handlingDiscountText,
      android.widget.TextView handlingDiscountTextView,
      android.widget.TextView handlingDiscountView,
      android.widget.TextView handlingView,
      android.widget.ImageView imageView,
      android.widget.LinearLayout infoLayout,
      android.widget.TextView nameView,
      android.widget.TextView newCondition,
      android.widget.TextView newPriceBean,
      android.widget.TextView newPriceText,
      android.widget.LinearLayout priceDetailLayout,
      android.widget.TextView priceDetailView,
      android.widget.TextView priceTextView,
      com.syledor.app_base.view.radiu.RadiusTextView primaryTextView,
      android.widget.TextView promptBoxButton,
      android.widget.TextView promptBoxView,
      com.syledor.app_base.view.radiu.RadiusTextView rtvTransportationModel,
      android.widget.TextView sectionOneView,
      android.widget.TextView sectionThreeView,
      android.widget.TextView sectionTwoView,
      android.widget.TextView sellerInfoView,
      com.syledor.app_base.view.radiu.RadiusTextView serviceChargeDiscountTextView,
      com.syledor.app_base.view.radiu.RadiusTextView serviceChargeDiscountView,
      com.syledor.app_base.view.radiu.RadiusTextView serviceChargeLayout,
      com.syledor.app_base.view.radiu.RadiusTextView serviceChargeRemindText,
      android.widget.TextView serviceChargeText,
      android.widget.TextView serviceChargeTextView,
      android.widget.TextView serviceChargeView,
      android.widget.TextView serviceTipView,
      android.widget.TextView shippingInfoView,
      android.widget.TextView shippingTitleView,
      android.widget.LinearLayout specsLayout,
      android.widget.TextView specsText,
      android.widget.TextView surugayaCondition,
      android.widget.TextView surugayaName,
      android.widget.TextView surugayaPriceBean,
      android.widget.TextView surugayaPriceText,
      android.widget.TextView surugayaStock,
      android.widget.TextView titleTextView,
      android.widget.TextView transportTypeView,
      com.syledor.app_base.view.radiu.RadiusTextView transportationModelView,
      android.widget.TextView tvFreight,
      android.widget.TextView tvInformation,
      android.widget.TextView tvTax,
      android.widget.TextView tvTotalCost,
      android.widget.TextView usedCondition,
      android.widget.TextView usedPriceText,
      android.widget.TextView yahooFeeText,
      android.widget.TextView feeTextView,
      com.syledor.app_base.view.radiu.RadiusTextView originalFeeTextView,
      android.view.View dividerView,
      android.widget.TextView rmbFeeView,
      android.view.View footerView) {
    // The superclass constructor must run first. Only then are the final view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow parameter order one to one. Since every field is final, this
    // constructor is the only place any view reference can be set.
    this.addWarnText = addWarnText;
    this.addWarnView = addWarnView;
    this.auctionRuleLayout = auctionRuleLayout;
    this.automaticExtensionLayout = automaticExtensionLayout;
    this.automaticExtensionNameText = automaticExtensionNameText;
    this.automaticExtensionTitleText = automaticExtensionTitleText;
    this.automaticTerminationDivider = automaticTerminationDivider;
    this.automaticTerminationLayout = automaticTerminationLayout;
    this.automaticTerminationNameText = automaticTerminationNameText;
    this.automaticTerminationTitleText = automaticTerminationTitleText;
    this.avatarView = avatarView;
    this.bottomGroupView = bottomGroupView;
    this.bottomView = bottomView;
    this.brandSeriesLayout = brandSeriesLayout;
    this.chargeTextView = chargeTextView;
    this.container = container;
    this.copyButton = copyButton;
    this.customizeSiteOtherInfo = customizeSiteOtherInfo;
    this.defaultFeeLayout = defaultFeeLayout;
    this.defaultFeeText = defaultFeeText;
    this.deliveryPayerTaxText = deliveryPayerTaxText;
    this.deliveryTimeDivider = deliveryTimeDivider;
    this.deliveryTimeLayout = deliveryTimeLayout;
    this.deliveryTimeText = deliveryTimeText;
    this.detailPrice = detailPrice;
    this.discountChargeTextView = discountChargeTextView;
    this.discountPriceView = discountPriceView;
    this.expandButton = expandButton;
    this.extraInfoView = extraInfoView;
    this.extraView = extraView;
    this.feeView = feeView;
    this.handlingDiscountText = handlingDiscountText;
    this.handlingDiscountTextView = handlingDiscountTextView;
    this.handlingDiscountView = handlingDiscountView;
    this.handlingView = handlingView;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.nameView = nameView;
    this.newCondition = newCondition;
    this.newPriceBean = newPriceBean;
    this.newPriceText = newPriceText;
    this.priceDetailLayout = priceDetailLayout;
    this.priceDetailView = priceDetailView;
    this.priceTextView = priceTextView;
    this.primaryTextView = primaryTextView;
    this.promptBoxButton = promptBoxButton;
    this.promptBoxView = promptBoxView;
    this.rtvTransportationModel = rtvTransportationModel;
    this.sectionOneView = sectionOneView;
    this.sectionThreeView = sectionThreeView;
    this.sectionTwoView = sectionTwoView;
    this.sellerInfoView = sellerInfoView;
    this.serviceChargeDiscountTextView = serviceChargeDiscountTextView;
    this.serviceChargeDiscountView = serviceChargeDiscountView;
    this.serviceChargeLayout = serviceChargeLayout;
    this.serviceChargeRemindText = serviceChargeRemindText;
    this.serviceChargeText = serviceChargeText;
    this.serviceChargeTextView = serviceChargeTextView;
    this.serviceChargeView = serviceChargeView;
    this.serviceTipView = serviceTipView;
    this.shippingInfoView = shippingInfoView;
    this.shippingTitleView = shippingTitleView;
    this.specsLayout = specsLayout;
    this.specsText = specsText;
    this.surugayaCondition = surugayaCondition;
    this.surugayaName = surugayaName;
    this.surugayaPriceBean = surugayaPriceBean;
    this.surugayaPriceText = surugayaPriceText;
    this.surugayaStock = surugayaStock;
    this.titleTextView = titleTextView;
    this.transportTypeView = transportTypeView;
    this.transportationModelView = transportationModelView;
    this.tvFreight = tvFreight;
    this.tvInformation = tvInformation;
    this.tvTax = tvTax;
    this.tvTotalCost = tvTotalCost;
    this.usedCondition = usedCondition;
    this.usedPriceText = usedPriceText;
    this.yahooFeeText = yahooFeeText;
    // Matches the out-of-order tail of the parameter list. Reordering these lines has no effect,
    // but reordering the parameters does.
    this.feeTextView = feeTextView;
    this.originalFeeTextView = originalFeeTextView;
    this.dividerView = dividerView;
    this.rmbFeeView = rmbFeeView;
    this.footerView = footerView;
  }

  /**
   * Abstract, so the implementing class decides how a new bean reaches the views. getGoodsDetails
   * reads mGoodsDetails directly rather than calling into the subclass.
   */
  public abstract void setGoodsDetails(@Nullable com.syledor.app_base.http.bean.home.GoodsDetailsBean goodsDetails);

  @Nullable
  public com.syledor.app_base.http.bean.home.GoodsDetailsBean getGoodsDetails() {
    return mGoodsDetails;
  }

  @NonNull
  public static ViewGoodDetailCostInfoDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailCostInfoDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. Otherwise
    // root, when given, only supplies layout parameters.
    return ViewDataBinding.<ViewGoodDetailCostInfoDefaultBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_detail_cost_info_default, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodDetailCostInfoDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailCostInfoDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ViewGoodDetailCostInfoDefaultBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_detail_cost_info_default, null, false, component);
  }

  public static ViewGoodDetailCostInfoDefaultBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailCostInfoDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_good_detail_cost_info_default.
    return (ViewGoodDetailCostInfoDefaultBinding)bind(component, view, com.syledor.lib_home.R.layout.view_good_detail_cost_info_default);
  }
}
