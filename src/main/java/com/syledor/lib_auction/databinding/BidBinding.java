/*
 * Exposes the twenty-four views of the bid layout as final fields. It also holds five bindable
 * variables: the BidActivity and four strings named japanDomesticTax, auctionSvcFee,
 * japanDomesticFreight and globalFreight. The setters are abstract; the subclass flags each change
 * and schedules a rebind. The getters return the stored fields directly. Instances come from the
 * inflate overloads or bind, all keyed by R.layout.bid.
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
 * Holds the views of bid that carry ids, plus the variables activity, japanDomesticTax, auctionSvcFee, japanDomesticFreight, globalFreight.
 */
public abstract class BidBinding extends ViewDataBinding {
  public final android.view.View vBar;

  public final android.widget.ImageView imgSiteLogo;

  public final android.widget.TextView tvSiteName;

  public final android.widget.TextView tvMerchantsName;

  public final com.syledor.app_base.view.radiu.RadiusImageView rimgGoodsCover;

  public final android.widget.TextView tvGoodsName;

  public final com.syledor.app_base.view.flowlayout.TagFlowLayout tflGoodsTag;

  public final android.widget.TextView tvCurrentPrice;

  public final android.widget.TextView tvCurrentPriceRmb;

  /**
   * An EditText, so the user can type into it. The subclass binds nothing to it.
   */
  public final android.widget.EditText tvMePrice;

  public final android.widget.TextView tvMePriceRmb;

  public final android.widget.TextView tvMePriceTip;

  public final android.widget.TextView tvPoundage;

  public final com.syledor.app_base.view.radiu.RadiusTextView rtvPreferentialPoundage;

  public final android.widget.TextView tvAuctionCommission;

  public final com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlOfferStyle;

  public final com.syledor.app_base.view.radiu.RadiusTextView rtvAuthorizationPrice;

  public final com.syledor.app_base.view.radiu.RadiusTextView rtvFullPayment;

  public final android.widget.TextView tvAuthorizationTip;

  /**
   * Its click listener follows the activity variable in the subclass.
   */
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvBuy;

  /**
   * Text comes from mJapanDomesticTax. The next three TextViews are bound the same way, each to
   * its own string.
   */
  public final android.widget.TextView tvJapanDomesticTax;

  public final android.widget.TextView tvAuctionSvcFee;

  public final android.widget.TextView tvJapanDomesticFreight;

  public final android.widget.TextView tvGlobalFreight;

  /**
   * Set only through setActivity, which also raises this variable's dirty bit; writing the field
   * directly would not redraw anything.
   */
  @Bindable
  protected com.syledor.lib_auction.auction.activitys.BidActivity mActivity;

  /**
   * Passed to the view unchanged, null included. This and the three strings below are each written
   * by their own setter in the subclass.
   */
  @Bindable
  protected java.lang.String mJapanDomesticTax;

  @Bindable
  protected java.lang.String mAuctionSvcFee;

  @Bindable
  protected java.lang.String mJapanDomesticFreight;

  @Bindable
  protected java.lang.String mGlobalFreight;

  /**
   * Parameters follow the subclass's reads from the bindings array. The last five views come from
   * slots 1 to 5, the rest from slots 6 to 24.
   */
  protected BidBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vBar, android.widget.ImageView imgSiteLogo, android.widget.TextView tvSiteName, android.widget.TextView tvMerchantsName, com.syledor.app_base.view.radiu.RadiusImageView rimgGoodsCover, android.widget.TextView tvGoodsName, com.syledor.app_base.view.flowlayout.TagFlowLayout tflGoodsTag, android.widget.TextView tvCurrentPrice, android.widget.TextView tvCurrentPriceRmb, android.widget.EditText tvMePrice, android.widget.TextView tvMePriceRmb, android.widget.TextView tvMePriceTip, android.widget.TextView tvPoundage, com.syledor.app_base.view.radiu.RadiusTextView rtvPreferentialPoundage, android.widget.TextView tvAuctionCommission, com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlOfferStyle, com.syledor.app_base.view.radiu.RadiusTextView rtvAuthorizationPrice, com.syledor.app_base.view.radiu.RadiusTextView rtvFullPayment, android.widget.TextView tvAuthorizationTip, com.syledor.app_base.view.radiu.RadiusTextView rtvBuy, android.widget.TextView tvJapanDomesticTax, android.widget.TextView tvAuctionSvcFee, android.widget.TextView tvJapanDomesticFreight, android.widget.TextView tvGlobalFreight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBar = vBar;
    this.imgSiteLogo = imgSiteLogo;
    this.tvSiteName = tvSiteName;
    this.tvMerchantsName = tvMerchantsName;
    this.rimgGoodsCover = rimgGoodsCover;
    this.tvGoodsName = tvGoodsName;
    this.tflGoodsTag = tflGoodsTag;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPriceRmb = tvCurrentPriceRmb;
    this.tvMePrice = tvMePrice;
    this.tvMePriceRmb = tvMePriceRmb;
    this.tvMePriceTip = tvMePriceTip;
    this.tvPoundage = tvPoundage;
    this.rtvPreferentialPoundage = rtvPreferentialPoundage;
    this.tvAuctionCommission = tvAuctionCommission;
    this.rrlOfferStyle = rrlOfferStyle;
    this.rtvAuthorizationPrice = rtvAuthorizationPrice;
    this.rtvFullPayment = rtvFullPayment;
    this.tvAuthorizationTip = tvAuthorizationTip;
    this.rtvBuy = rtvBuy;
    this.tvJapanDomesticTax = tvJapanDomesticTax;
    this.tvAuctionSvcFee = tvAuctionSvcFee;
    this.tvJapanDomesticFreight = tvJapanDomesticFreight;
    this.tvGlobalFreight = tvGlobalFreight;
  }

  /**
   * Implementations store the activity and refresh rtvBuy's click handler. Null removes the
   * handler.
   */
  public abstract void setActivity(com.syledor.lib_auction.auction.activitys.BidActivity activity);

  public com.syledor.lib_auction.auction.activitys.BidActivity getActivity() {
    return mActivity;
  }

  /**
   * Implementations store the string and redraw only tvJapanDomesticTax on the next pass. The
   * other string setters behave the same for their own views.
   */
  public abstract void setJapanDomesticTax(java.lang.String japanDomesticTax);

  /**
   * Returns the last value stored, without a rebind. The other getters behave the same.
   */
  public java.lang.String getJapanDomesticTax() {
    return mJapanDomesticTax;
  }

  public abstract void setAuctionSvcFee(java.lang.String auctionSvcFee);

  public java.lang.String getAuctionSvcFee() {
    return mAuctionSvcFee;
  }

  public abstract void setJapanDomesticFreight(java.lang.String japanDomesticFreight);

  public java.lang.String getJapanDomesticFreight() {
    return mJapanDomesticFreight;
  }

  public abstract void setGlobalFreight(java.lang.String globalFreight);

  public java.lang.String getGlobalFreight() {
    return mGlobalFreight;
  }

  public static BidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the component to inflateInternal untyped. The overloads above and below supply the
    // default component instead.
    return ViewDataBinding.<BidBinding>inflateInternal(inflater, R.layout.bid, root, attachToRoot, component);
  }

  public static BidBinding inflate(LayoutInflater inflater) {
    // Creates the layout with no parent and leaves it unattached, so the caller must add the root
    // to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BidBinding bind(View view) {
    // Binds a view already inflated from R.layout.bid instead of inflating a new hierarchy.
    return (BidBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bid);
  }
}
