/*
 * Declares typed handles for the id-carrying views of the auction_good_detail_cast_info_aucnet
 * layout, plus five bindable values: a detail bean and four fee or freight strings. The setters
 * are abstract, so a subclass decides how each assignment reaches the views, while the getters
 * here return whatever the last setter stored. Callers get an instance from the inflate overloads,
 * which pass the default binding component down to inflateInternal, or from bind on a view already
 * inflated from this layout.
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
 * Holds the views of auction_good_detail_cast_info_aucnet that carry ids, plus the variables bean, japanDomesticTax, auctionSvcFee, japanDomesticFreight, globalFreight.
 */
public abstract class AuctionGoodDetailCastInfoAucnetBinding extends ViewDataBinding {
  /**
   * Exposed for direct use: no bindable value writes into this view or tvAgentSvcFeeTip during a
   * binding pass, so callers must set their content themselves.
   */
  public final android.widget.TextView tvAgentSvcFee;

  public final android.widget.TextView tvAgentSvcFeeTip;

  /**
   * This view and the next three receive the four String values of matching names when the
   * subclass runs its binding pass.
   */
  public final android.widget.TextView tvJapanDomesticTax;

  public final android.widget.TextView tvAuctionSvcFee;

  public final android.widget.TextView tvJapanDomesticFreight;

  public final android.widget.TextView tvGlobalFreight;

  /**
   * Stored and returned by getBean, but no view reads it during the subclass's binding pass.
   */
  @Bindable
  protected com.syledor.app_base.http.bean.home.auction.GoodDetailInfoBean mBean;

  /**
   * Shown verbatim as the text of tvJapanDomesticTax; a null value is handed to setText unchanged.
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
   * The view arguments must arrive in exactly this order, because the subclass passes them
   * positionally from its bindings array.
   */
  protected AuctionGoodDetailCastInfoAucnetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAgentSvcFee, android.widget.TextView tvAgentSvcFeeTip, android.widget.TextView tvJapanDomesticTax, android.widget.TextView tvAuctionSvcFee, android.widget.TextView tvJapanDomesticFreight, android.widget.TextView tvGlobalFreight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgentSvcFee = tvAgentSvcFee;
    this.tvAgentSvcFeeTip = tvAgentSvcFeeTip;
    this.tvJapanDomesticTax = tvJapanDomesticTax;
    this.tvAuctionSvcFee = tvAuctionSvcFee;
    this.tvJapanDomesticFreight = tvJapanDomesticFreight;
    this.tvGlobalFreight = tvGlobalFreight;
  }

  /**
   * The subclass also raises a dirty bit and schedules a rebind here; assigning mBean directly
   * would skip both.
   */
  public abstract void setBean(com.syledor.app_base.http.bean.home.auction.GoodDetailInfoBean bean);

  /**
   * Returns null until setBean has been called.
   */
  public com.syledor.app_base.http.bean.home.auction.GoodDetailInfoBean getBean() {
    return mBean;
  }

  public abstract void setJapanDomesticTax(java.lang.String japanDomesticTax);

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

  /**
   * Uses the default binding component; with attachToRoot false, the parent only supplies layout
   * parameters and the view is not added to it.
   */
  public static AuctionGoodDetailCastInfoAucnetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here; inflateInternal inflates the fixed layout resource and
   * returns the binding typed as this class.
   */
  @Deprecated
  public static AuctionGoodDetailCastInfoAucnetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AuctionGoodDetailCastInfoAucnetBinding>inflateInternal(inflater, R.layout.auction_good_detail_cast_info_aucnet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no parent layout
   * parameters.
   */
  public static AuctionGoodDetailCastInfoAucnetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from auction_good_detail_cast_info_aucnet.
   */
  public static AuctionGoodDetailCastInfoAucnetBinding bind(View view) {
    return (AuctionGoodDetailCastInfoAucnetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auction_good_detail_cast_info_aucnet);
  }
}
