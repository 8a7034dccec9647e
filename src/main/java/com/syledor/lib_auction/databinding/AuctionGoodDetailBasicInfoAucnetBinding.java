/*
 * Declares typed view handles and three bindable variables (bean, exchangeRate, time) for the
 * auction_good_detail_basic_info_aucnet layout, and leaves it to a subclass to decide how each
 * setter reaches the views. The static inflate methods build that layout and return its binding,
 * while bind attaches to a view that was already inflated from it. Callers use the public final
 * fields for views, push data through setBean, setExchangeRate and setTime, and read back the last
 * values with the matching getters.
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
 * Holds the views of auction_good_detail_basic_info_aucnet that carry ids, plus the variables bean, exchangeRate, time.
 */
public abstract class AuctionGoodDetailBasicInfoAucnetBinding extends ViewDataBinding {
  /**
   * Each handle is assigned once in the constructor and points into the layout instance this
   * binding was created for.
   */
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvSiteTag;

  public final android.widget.TextView tvBidCount;

  public final android.widget.TextView tvCurrentPrice;

  public final android.widget.TextView tvCurrentPriceUnit;

  public final android.widget.TextView tvCurrentPriceRmb;

  public final android.widget.TextView tvInitPrice;

  public final android.widget.TextView tvInitPriceRmb;

  public final com.syledor.app_base.view.flowlayout.TagFlowLayout tflGoodsTag;

  public final android.widget.TextView tvTitle;

  public final android.widget.TextView tvCopyTitle;

  public final android.widget.TextView tvBasicTip;

  public final android.widget.TextView tvExchangeRate;

  public final android.widget.TextView tvTime;

  @Bindable
  protected com.syledor.app_base.http.bean.home.auction.GoodDetailInfoBean mBean;

  @Bindable
  protected java.lang.String mExchangeRate;

  @Bindable
  protected java.lang.String mTime;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass in this
   * package passes 0.
   */
  protected AuctionGoodDetailBasicInfoAucnetBinding(Object _bindingComponent, View _root, int _localFieldCount, com.syledor.app_base.view.radiu.RadiusTextView rtvSiteTag, android.widget.TextView tvBidCount, android.widget.TextView tvCurrentPrice, android.widget.TextView tvCurrentPriceUnit, android.widget.TextView tvCurrentPriceRmb, android.widget.TextView tvInitPrice, android.widget.TextView tvInitPriceRmb, com.syledor.app_base.view.flowlayout.TagFlowLayout tflGoodsTag, android.widget.TextView tvTitle, android.widget.TextView tvCopyTitle, android.widget.TextView tvBasicTip, android.widget.TextView tvExchangeRate, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvSiteTag = rtvSiteTag;
    this.tvBidCount = tvBidCount;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPriceUnit = tvCurrentPriceUnit;
    this.tvCurrentPriceRmb = tvCurrentPriceRmb;
    this.tvInitPrice = tvInitPrice;
    this.tvInitPriceRmb = tvInitPriceRmb;
    this.tflGoodsTag = tflGoodsTag;
    this.tvTitle = tvTitle;
    this.tvCopyTitle = tvCopyTitle;
    this.tvBasicTip = tvBasicTip;
    this.tvExchangeRate = tvExchangeRate;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the bean, raises its dirty bit and schedules a rebind that refreshes the
   * title.
   */
  public abstract void setBean(com.syledor.app_base.http.bean.home.auction.GoodDetailInfoBean bean);

  /**
   * Returns the last value given to setBean, or null if it was never set.
   */
  public com.syledor.app_base.http.bean.home.auction.GoodDetailInfoBean getBean() {
    return mBean;
  }

  public abstract void setExchangeRate(java.lang.String exchangeRate);

  public java.lang.String getExchangeRate() {
    return mExchangeRate;
  }

  public abstract void setTime(java.lang.String time);

  public java.lang.String getTime() {
    return mTime;
  }

  public static AuctionGoodDetailBasicInfoAucnetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionGoodDetailBasicInfoAucnetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout by resource id, adds it to root only when attachToRoot
    // is true, and returns the binding created for its root view.
    return ViewDataBinding.<AuctionGoodDetailBasicInfoAucnetBinding>inflateInternal(inflater, R.layout.auction_good_detail_basic_info_aucnet, root, attachToRoot, component);
  }

  public static AuctionGoodDetailBasicInfoAucnetBinding inflate(LayoutInflater inflater) {
    // With no parent, layout parameters declared on the XML root are not applied until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AuctionGoodDetailBasicInfoAucnetBinding bind(View view) {
    // The view should be the root of this layout; the binding found or created for it is cast to
    // this type.
    return (AuctionGoodDetailBasicInfoAucnetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auction_good_detail_basic_info_aucnet);
  }
}
