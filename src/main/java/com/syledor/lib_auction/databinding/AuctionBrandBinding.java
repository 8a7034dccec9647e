/*
 * Abstract binding for the auction_brand layout that exposes a SmartRefreshLayout and a
 * RecyclerView as final fields. Its static factories either inflate auction_brand or bind a view
 * that already holds it, and each one funnels into ViewDataBinding, which builds the concrete
 * binding for that layout.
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
 * Holds the views of auction_brand that carry ids.
 */
public abstract class AuctionBrandBinding extends ViewDataBinding {
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  public final androidx.recyclerview.widget.RecyclerView rvGoodsList;

  /**
   * Both views are located and cast before this runs, and the fields are final, so they keep these
   * values for the life of the binding.
   */
  protected AuctionBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, androidx.recyclerview.widget.RecyclerView rvGoodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvGoodsList = rvGoodsList;
  }

  public static AuctionBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit binding component; the other overloads pass
   * DataBindingUtil's default component.
   */
  @Deprecated
  public static AuctionBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AuctionBrandBinding>inflateInternal(inflater, R.layout.auction_brand, root, attachToRoot, component);
  }

  public static AuctionBrandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout is auction_brand; bind uses the default component.
   */
  public static AuctionBrandBinding bind(View view) {
    return (AuctionBrandBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auction_brand);
  }
}
