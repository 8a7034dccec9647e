/*
 * Exposes the RecyclerView of the auction_good_recommended layout as a typed field and offers
 * inflate and bind entry points. There are no bindable values, so callers fill the list through
 * rvRecommendedGoods directly.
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
 * Holds the views of auction_good_recommended that carry ids.
 */
public abstract class AuctionGoodRecommendedBinding extends ViewDataBinding {
  /**
   * The only id-carrying view in this layout; callers attach its adapter and layout manager
   * themselves.
   */
  public final androidx.recyclerview.widget.RecyclerView rvRecommendedGoods;

  /**
   * The subclass supplies the RecyclerView already located in the inflated tree.
   */
  protected AuctionGoodRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvRecommendedGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommendedGoods = rvRecommendedGoods;
  }

  public static AuctionGoodRecommendedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here, inflating the fixed auction_good_recommended resource.
   */
  @Deprecated
  public static AuctionGoodRecommendedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AuctionGoodRecommendedBinding>inflateInternal(inflater, R.layout.auction_good_recommended, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  public static AuctionGoodRecommendedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view came from auction_good_recommended.
   */
  public static AuctionGoodRecommendedBinding bind(View view) {
    return (AuctionGoodRecommendedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auction_good_recommended);
  }
}
