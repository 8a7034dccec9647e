/*
 * Declares typed fields for the vip layout's three id-bearing views and its fragment variable,
 * with static entry points that inflate the layout or bind an inflated view. setFragment is
 * abstract and implemented by VipBindingImpl, which stores the value in mFragment.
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
 * Holds the views of vip that carry ids, plus the variables fragment.
 */
public abstract class VipBinding extends ViewDataBinding {
  public final android.view.View vBar;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  public final androidx.recyclerview.widget.RecyclerView rvVipGoodsList;

  @Bindable
  protected com.syledor.lib_auction.vip.AuctionVipFragment mFragment;

  protected VipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vBar, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, androidx.recyclerview.widget.RecyclerView rvVipGoodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBar = vBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvVipGoodsList = rvVipGoodsList;
  }

  public abstract void setFragment(com.syledor.lib_auction.vip.AuctionVipFragment fragment);

  public com.syledor.lib_auction.vip.AuctionVipFragment getFragment() {
    return mFragment;
  }

  public static VipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.vip through the library and returns the typed binding.
    return ViewDataBinding.<VipBinding>inflateInternal(inflater, R.layout.vip, root, attachToRoot, component);
  }

  public static VipBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the layout's root gets no LayoutParams from a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static VipBinding bind(View view) {
    // Binds a view already inflated from R.layout.vip and casts the result to this type.
    return (VipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip);
  }
}
