/*
 * Abstract binding for auction_brand_goods that holds eight id-carrying views as final fields and
 * two bindable variables: an AuctionBrandGoodsActivity and a brand name string. The getters only
 * read the stored fields. The setters are abstract, so a subclass decides how a change reaches the
 * views. Static factories inflate the layout or bind an existing view through ViewDataBinding.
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
 * Holds the views of auction_brand_goods that carry ids, plus the variables activity, brandName.
 */
public abstract class AuctionBrandGoodsBinding extends ViewDataBinding {
  public final android.view.View vBar;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  public final androidx.recyclerview.widget.RecyclerView rvGoodsList;

  public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllClassification;

  public final androidx.recyclerview.widget.RecyclerView rvClassification;

  public final android.widget.TextView tvClassification;

  public final android.widget.FrameLayout rlConditionsLayout;

  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.syledor.lib_auction.auction.activitys.AuctionBrandGoodsActivity mActivity;

  /**
   * Starts null; getBrandName returns whatever was last stored, including null.
   */
  @Bindable
  protected java.lang.String mBrandName;

  /**
   * The argument order differs from the layout's slot order; subclasses cast each slot to the
   * matching type before this call.
   */
  protected AuctionBrandGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vBar, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, androidx.recyclerview.widget.RecyclerView rvGoodsList, com.syledor.app_base.view.radiu.RadiusLinearLayout rllClassification, androidx.recyclerview.widget.RecyclerView rvClassification, android.widget.TextView tvClassification, android.widget.FrameLayout rlConditionsLayout, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBar = vBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.rllClassification = rllClassification;
    this.rvClassification = rvClassification;
    this.tvClassification = tvClassification;
    this.rlConditionsLayout = rlConditionsLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can record a dirty bit and request a rebind alongside storing the
   * value; getActivity only reads the field.
   */
  public abstract void setActivity(com.syledor.lib_auction.auction.activitys.AuctionBrandGoodsActivity activity);

  public com.syledor.lib_auction.auction.activitys.AuctionBrandGoodsActivity getActivity() {
    return mActivity;
  }

  public abstract void setBrandName(java.lang.String brandName);

  public java.lang.String getBrandName() {
    return mBrandName;
  }

  public static AuctionBrandGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the other inflate overloads supply
   * DataBindingUtil's default.
   */
  @Deprecated
  public static AuctionBrandGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AuctionBrandGoodsBinding>inflateInternal(inflater, R.layout.auction_brand_goods, root, attachToRoot, component);
  }

  public static AuctionBrandGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from auction_brand_goods; the cast expects that layout's
   * binding.
   */
  public static AuctionBrandGoodsBinding bind(View view) {
    return (AuctionBrandGoodsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auction_brand_goods);
  }
}
