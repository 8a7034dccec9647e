/*
 * Abstract binding for auction_follow that exposes seven id-carrying views as final fields and one
 * bindable variable, an AuctionFollowFragment. The fragment setter is abstract and the getter only
 * reads mFragment. Static factories inflate the layout or bind an existing view, all ending in
 * ViewDataBinding with R.layout.auction_follow.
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
 * Holds the views of auction_follow that carry ids, plus the variables fragment.
 */
public abstract class AuctionFollowBinding extends ViewDataBinding {
  public final android.view.View vBar;

  public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllSort;

  public final android.widget.TextView tvSort;

  public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllSite;

  public final android.widget.CheckBox cbSelecttedTip;

  public final android.widget.FrameLayout rlConditionsLayout;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  @Bindable
  protected com.syledor.lib_auction.follow.AuctionFollowFragment mFragment;

  /**
   * Each view arrives already cast; the constructor only stores them, and the final fields keep
   * these values after construction.
   */
  protected AuctionFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vBar, com.syledor.app_base.view.radiu.RadiusLinearLayout rllSort, android.widget.TextView tvSort, com.syledor.app_base.view.radiu.RadiusLinearLayout rllSite, android.widget.CheckBox cbSelecttedTip, android.widget.FrameLayout rlConditionsLayout, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBar = vBar;
    this.rllSort = rllSort;
    this.tvSort = tvSort;
    this.rllSite = rllSite;
    this.cbSelecttedTip = cbSelecttedTip;
    this.rlConditionsLayout = rlConditionsLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract so a subclass can pair storing the fragment with marking the binding for a rebind.
   */
  public abstract void setFragment(com.syledor.lib_auction.follow.AuctionFollowFragment fragment);

  public com.syledor.lib_auction.follow.AuctionFollowFragment getFragment() {
    return mFragment;
  }

  public static AuctionFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AuctionFollowBinding>inflateInternal(inflater, R.layout.auction_follow, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add the returned root to a view hierarchy itself.
   */
  public static AuctionFollowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a binding made for auction_follow; bind uses the default component.
   */
  public static AuctionFollowBinding bind(View view) {
    return (AuctionFollowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auction_follow);
  }
}
