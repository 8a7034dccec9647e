/*
 * Abstract binding for the auction layout that exposes its two id-carrying views as final fields
 * and offers static factories that inflate the layout or bind an existing view. Every factory ends
 * in ViewDataBinding, which builds the concrete binding for R.layout.auction.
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
 * Holds the views of auction that carry ids.
 */
public abstract class AuctionBinding extends ViewDataBinding {
  public final com.syledor.app_base.view.SwitchViewPager vpModule;

  public final com.syledor.app_base.view.tab.HomeTabLayout htlLayout;

  /**
   * Views arrive already found and cast by the subclass; _localFieldCount tells the base class how
   * many observable fields it watches.
   */
  protected AuctionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.syledor.app_base.view.SwitchViewPager vpModule, com.syledor.app_base.view.tab.HomeTabLayout htlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpModule = vpModule;
    this.htlLayout = htlLayout;
  }

  public static AuctionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AuctionBinding>inflateInternal(inflater, R.layout.auction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  public static AuctionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that already holds this layout; the cast expects the binding made for
   * R.layout.auction.
   */
  public static AuctionBinding bind(View view) {
    return (AuctionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auction);
  }
}
