/*
 * Exposes the id-carrying views of auction_search_goods as final fields. Static factories return
 * an instance either by inflating that layout or by attaching to a view already inflated from it.
 * Every inflate overload ends in inflateInternal with R.layout.auction_search_goods, and the
 * concrete subclass supplies the rebinding.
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
 * Holds the views of auction_search_goods that carry ids.
 */
public abstract class AuctionSearchGoodsBinding extends ViewDataBinding {
  public final android.view.View vBar;

  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  public final com.syledor.app_base.view.SwitchViewPager vpOrder;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The subclass passes 0,
   * since it observes nothing.
   */
  protected AuctionSearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vBar, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, com.syledor.app_base.view.SwitchViewPager vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBar = vBar;
    this.magicIndicator = magicIndicator;
    this.vpOrder = vpOrder;
  }

  public static AuctionSearchGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionSearchGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AuctionSearchGoodsBinding>inflateInternal(inflater, R.layout.auction_search_goods, root, attachToRoot, component);
  }

  public static AuctionSearchGoodsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied. The caller must also
    // add the returned root to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AuctionSearchGoodsBinding bind(View view) {
    // Attaches to an existing view instead of inflating a new one. The layout id selects which
    // binding class is built for it.
    return (AuctionSearchGoodsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auction_search_goods);
  }
}
