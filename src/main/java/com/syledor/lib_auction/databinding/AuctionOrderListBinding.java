/*
 * Declares typed handles for the auction_order_list layout, a SmartRefreshLayout wrapping a
 * RecyclerView, plus one bindable fragment reference. The setter is left to a subclass, and
 * callers get instances from the inflate overloads or from bind on an existing view.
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
 * Holds the views of auction_order_list that carry ids, plus the variables fragment.
 */
public abstract class AuctionOrderListBinding extends ViewDataBinding {
  /**
   * Exposed so the fragment can attach its own refresh and load-more handling.
   */
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  public final androidx.recyclerview.widget.RecyclerView rvOrderList;

  /**
   * Null until the subclass's setFragment runs.
   */
  @Bindable
  protected com.syledor.lib_auction.order.fragments.AuctionOrderListFragment mFragment;

  /**
   * The subclass passes the refresh layout first and the RecyclerView second, matching this order.
   */
  protected AuctionOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, androidx.recyclerview.widget.RecyclerView rvOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvOrderList = rvOrderList;
  }

  /**
   * Implemented by the subclass, which decides how a new fragment affects the views.
   */
  public abstract void setFragment(com.syledor.lib_auction.order.fragments.AuctionOrderListFragment fragment);

  public com.syledor.lib_auction.order.fragments.AuctionOrderListFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component and passes the parent and attach choice through.
   */
  public static AuctionOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here, inflating the fixed auction_order_list resource.
   */
  @Deprecated
  public static AuctionOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AuctionOrderListBinding>inflateInternal(inflater, R.layout.auction_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  public static AuctionOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view came from auction_order_list.
   */
  public static AuctionOrderListBinding bind(View view) {
    return (AuctionOrderListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auction_order_list);
  }
}
