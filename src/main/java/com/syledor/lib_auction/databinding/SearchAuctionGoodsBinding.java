/*
 * Exposes the fifteen views of search_auction_goods that carry ids, together with a fragment
 * variable. They are an EditText, three ImageViews, three TextViews, three RecyclerViews, two
 * RadiusLinearLayouts, a SmartRefreshLayout, a RelativeLayout and a FrameLayout. Static factories
 * inflate the layout or wrap a view that is already inflated, and every inflate overload reaches
 * ViewDataBinding.inflateInternal through the four-argument form. The abstract setFragment leaves
 * it to the concrete binding to mark a dirty bit and notify listeners, while getFragment returns
 * the stored value.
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
 * Holds the views of search_auction_goods that carry ids, plus the variables fragment.
 */
public abstract class SearchAuctionGoodsBinding extends ViewDataBinding {
  public final android.widget.EditText editSearch;

  public final android.widget.ImageView imgClearContent;

  public final android.widget.ImageView imgSwitchCurrencies;

  public final android.widget.TextView tvScreening;

  public final android.widget.RelativeLayout rlAuctionHistorySearch;

  public final androidx.recyclerview.widget.RecyclerView rvAuctionHistorySearchLayout;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  public final androidx.recyclerview.widget.RecyclerView rvGoodsList;

  public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllClassification;

  public final androidx.recyclerview.widget.RecyclerView rvClassification;

  public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllSort;

  public final android.widget.TextView tvClassification;

  public final android.widget.TextView tvSort;

  public final android.widget.FrameLayout rlConditionsLayout;

  public final android.widget.ImageView imgDeleteHistory;

  @Bindable
  protected com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment mFragment;

  /**
   * Each argument is assigned to the field of the same name. A concrete binding passes them
   * positionally, so reordering these parameters means reordering every caller's arguments as
   * well.
   */
  protected SearchAuctionGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editSearch, android.widget.ImageView imgClearContent, android.widget.ImageView imgSwitchCurrencies, android.widget.TextView tvScreening, android.widget.RelativeLayout rlAuctionHistorySearch, androidx.recyclerview.widget.RecyclerView rvAuctionHistorySearchLayout, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, androidx.recyclerview.widget.RecyclerView rvGoodsList, com.syledor.app_base.view.radiu.RadiusLinearLayout rllClassification, androidx.recyclerview.widget.RecyclerView rvClassification, com.syledor.app_base.view.radiu.RadiusLinearLayout rllSort, android.widget.TextView tvClassification, android.widget.TextView tvSort, android.widget.FrameLayout rlConditionsLayout, android.widget.ImageView imgDeleteHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgClearContent = imgClearContent;
    this.imgSwitchCurrencies = imgSwitchCurrencies;
    this.tvScreening = tvScreening;
    this.rlAuctionHistorySearch = rlAuctionHistorySearch;
    this.rvAuctionHistorySearchLayout = rvAuctionHistorySearchLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.rllClassification = rllClassification;
    this.rvClassification = rvClassification;
    this.rllSort = rllSort;
    this.tvClassification = tvClassification;
    this.tvSort = tvSort;
    this.rlConditionsLayout = rlConditionsLayout;
    this.imgDeleteHistory = imgDeleteHistory;
  }

  /**
   * Implementations store the fragment, mark it dirty and request a rebind.
   */
  public abstract void setFragment(com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment fragment);

  public com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment getFragment() {
    // Returns null until setFragment has been called.
    return mFragment;
  }

  public static SearchAuctionGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the default with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAuctionGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Passes R.layout.search_auction_goods and the component to inflateInternal.
    return ViewDataBinding.<SearchAuctionGoodsBinding>inflateInternal(inflater, R.layout.search_auction_goods, root, attachToRoot, component);
  }

  public static SearchAuctionGoodsBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a root that is not attached, for the caller to
    // place.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchAuctionGoodsBinding bind(View view) {
    // The cast assumes the view is the root of an inflated search_auction_goods layout.
    return (SearchAuctionGoodsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_auction_goods);
  }
}
