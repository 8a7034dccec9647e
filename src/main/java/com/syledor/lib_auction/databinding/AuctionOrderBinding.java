/*
 * Declares typed handles for the auction_order screen, namely a status bar spacer, a tab
 * indicator, an order pager and a no-network layout, plus one bindable fragment reference. The
 * subclass implements setFragment, and instances come from the inflate overloads or from bind on
 * an existing view.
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
 * Holds the views of auction_order that carry ids, plus the variables fragment.
 */
public abstract class AuctionOrderBinding extends ViewDataBinding {
  /**
   * None of these four views is written by a binding pass, so the fragment configures them itself.
   */
  public final android.view.View vBar;

  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  public final com.syledor.app_base.view.SwitchViewPager vpOrder;

  /**
   * Returned for callers to show or hide; no binding controls its visibility.
   */
  public final android.widget.RelativeLayout rlEmptyNetworkLayout;

  /**
   * Null until setFragment runs; no view reads it during a binding pass.
   */
  @Bindable
  protected com.syledor.lib_auction.order.AuctionOrderFragment mFragment;

  /**
   * The view arguments must stay in this order, because the subclass passes them positionally.
   */
  protected AuctionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vBar, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, com.syledor.app_base.view.SwitchViewPager vpOrder, android.widget.RelativeLayout rlEmptyNetworkLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBar = vBar;
    this.magicIndicator = magicIndicator;
    this.vpOrder = vpOrder;
    this.rlEmptyNetworkLayout = rlEmptyNetworkLayout;
  }

  /**
   * The subclass raises a dirty bit and notifies observers when this is set.
   */
  public abstract void setFragment(com.syledor.lib_auction.order.AuctionOrderFragment fragment);

  public com.syledor.lib_auction.order.AuctionOrderFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component and passes the parent and attach choice through.
   */
  public static AuctionOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here, inflating the fixed auction_order resource.
   */
  @Deprecated
  public static AuctionOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AuctionOrderBinding>inflateInternal(inflater, R.layout.auction_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  public static AuctionOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view came from auction_order.
   */
  public static AuctionOrderBinding bind(View view) {
    return (AuctionOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auction_order);
  }
}
