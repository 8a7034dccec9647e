/*
 * Exposes the bar view and brand RecyclerView of auction_selected_brand as final fields. Static
 * factories either inflate that layout or bind a view already inflated from it. Each path ends in
 * the ViewDataBinding helpers keyed by R.layout.auction_selected_brand, and the concrete subclass
 * supplies the rebinding.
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
 * Holds the views of auction_selected_brand that carry ids.
 */
public abstract class AuctionSelectedBrandBinding extends ViewDataBinding {
  public final android.view.View vBar;

  public final androidx.recyclerview.widget.RecyclerView rvBrand;

  /**
   * The views arrive already located by the subclass's mapBindings call; this constructor only
   * stores them.
   */
  protected AuctionSelectedBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vBar, androidx.recyclerview.widget.RecyclerView rvBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBar = vBar;
    this.rvBrand = rvBrand;
  }

  public static AuctionSelectedBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionSelectedBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AuctionSelectedBrandBinding>inflateInternal(inflater, R.layout.auction_selected_brand, root, attachToRoot, component);
  }

  public static AuctionSelectedBrandBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AuctionSelectedBrandBinding bind(View view) {
    return (AuctionSelectedBrandBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auction_selected_brand);
  }
}
