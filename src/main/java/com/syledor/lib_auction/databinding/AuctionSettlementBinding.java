/*
 * Exposes the seventeen views of auction_settlement as final fields, and holds one bindable
 * variable, the settlement activity. The concrete subclass implements its setter. Callers get an
 * instance through the inflate overloads or bind, all keyed by R.layout.auction_settlement. Once
 * setActivity runs, the subclass attaches the activity to rtvToBuy's click listener. getActivity
 * returns what was last stored, which is null until then.
 */
package com.syledor.lib_auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_auction.R;

/**
 * Holds the views of auction_settlement that carry ids, plus the variables activity.
 */
public abstract class AuctionSettlementBinding extends ViewDataBinding {
  public final android.view.View vNavigationBar;

  public final androidx.core.widget.NestedScrollView nsvContent;

  public final android.widget.ImageView imgSiteLogo;

  public final android.widget.TextView tvSiteName;

  public final android.widget.TextView tvMerchantsName;

  public final com.syledor.app_base.view.radiu.RadiusImageView rimgGoodsCover;

  public final android.widget.TextView tvGoodsName;

  public final com.syledor.app_base.view.flowlayout.TagFlowLayout tflGoodsTag;

  public final android.widget.TextView tvGoodsPrice;

  public final android.widget.TextView tvGoodsNumber;

  public final android.widget.TextView tvGoodPrice;

  public final android.widget.TextView tvExchangeRate;

  /**
   * Two fields share the PaymentMethodCardView type; the subclass fills them from slots 14 and 15,
   * which hold different views.
   */
  public final com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView pmvPaymentMethod;

  public final com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView pmvPaymentMethodEmpower;

  public final android.widget.LinearLayout llPromptLayout;

  public final com.syledor.app_base.view.radiu.RadiusTextView rtvDistributionTip;

  /**
   * The only view here that the subclass binds. Its click listener follows the activity variable.
   */
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvToBuy;

  /**
   * Written only by the subclass's setActivity, which also flags the change. Assigning the field
   * directly would skip the rebind.
   */
  @Bindable
  protected com.syledor.lib_auction.auction.activitys.AuctionSettlementActivity mActivity;

  /**
   * Views come in the order the subclass passes them. rtvToBuy comes last even though it sits in
   * slot 1 of the bindings array.
   */
  protected AuctionSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vNavigationBar, androidx.core.widget.NestedScrollView nsvContent, android.widget.ImageView imgSiteLogo, android.widget.TextView tvSiteName, android.widget.TextView tvMerchantsName, com.syledor.app_base.view.radiu.RadiusImageView rimgGoodsCover, android.widget.TextView tvGoodsName, com.syledor.app_base.view.flowlayout.TagFlowLayout tflGoodsTag, android.widget.TextView tvGoodsPrice, android.widget.TextView tvGoodsNumber, android.widget.TextView tvGoodPrice, android.widget.TextView tvExchangeRate, com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView pmvPaymentMethod, com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView pmvPaymentMethodEmpower, android.widget.LinearLayout llPromptLayout, com.syledor.app_base.view.radiu.RadiusTextView rtvDistributionTip, com.syledor.app_base.view.radiu.RadiusTextView rtvToBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vNavigationBar = vNavigationBar;
    this.nsvContent = nsvContent;
    this.imgSiteLogo = imgSiteLogo;
    this.tvSiteName = tvSiteName;
    this.tvMerchantsName = tvMerchantsName;
    this.rimgGoodsCover = rimgGoodsCover;
    this.tvGoodsName = tvGoodsName;
    this.tflGoodsTag = tflGoodsTag;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodPrice = tvGoodPrice;
    this.tvExchangeRate = tvExchangeRate;
    this.pmvPaymentMethod = pmvPaymentMethod;
    this.pmvPaymentMethodEmpower = pmvPaymentMethodEmpower;
    this.llPromptLayout = llPromptLayout;
    this.rtvDistributionTip = rtvDistributionTip;
    this.rtvToBuy = rtvToBuy;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Passing null is allowed
   * and removes the click handler from rtvToBuy.
   */
  public abstract void setActivity(com.syledor.lib_auction.auction.activitys.AuctionSettlementActivity activity);

  /**
   * Returns the field as is, without starting a rebind.
   */
  public com.syledor.lib_auction.auction.activitys.AuctionSettlementActivity getActivity() {
    return mActivity;
  }

  public static AuctionSettlementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionSettlementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The component is passed through untyped to inflateInternal; the three-argument overload
    // supplies the default one.
    return ViewDataBinding.<AuctionSettlementBinding>inflateInternal(inflater, R.layout.auction_settlement, root, attachToRoot, component);
  }

  public static AuctionSettlementBinding inflate(LayoutInflater inflater) {
    // The inflated root has no parent, so its XML layout params are not applied until the caller
    // adds it somewhere.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AuctionSettlementBinding bind(View view) {
    // Attaches to a view already inflated from auction_settlement instead of creating a new
    // hierarchy.
    return (AuctionSettlementBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auction_settlement);
  }
}
