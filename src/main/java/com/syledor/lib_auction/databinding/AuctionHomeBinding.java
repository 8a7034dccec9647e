/*
 * Declares typed handles for the auction_home screen: the status bar spacer, the banner pager with
 * its indicator row, the brand list, the tab indicator, the goods pager and the search bar. It
 * also holds one bindable fragment reference. The subclass implements setFragment, and its binding
 * pass uses the fragment only to route search-bar clicks. Instances come from the inflate
 * overloads or from bind on an existing view.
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
 * Holds the views of auction_home that carry ids, plus the variables fragment.
 */
public abstract class AuctionHomeBinding extends ViewDataBinding {
  /**
   * These views are left for the fragment to configure; no binding pass writes to them.
   */
  public final android.view.View vBar;

  public final android.widget.RelativeLayout rlAuctionBanner;

  public final com.zhpan.bannerview.BannerViewPager bvpAuctionBanner;

  public final android.widget.LinearLayout llAuctionBannerIndicator;

  public final androidx.recyclerview.widget.RecyclerView rvBrandsList;

  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  public final com.syledor.app_base.view.SwitchViewPager vpAuctionGoods;

  /**
   * The one view the subclass wires, attaching a click listener that forwards to the fragment.
   */
  public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllSearch;

  /**
   * Null until setFragment runs; while it stays null, the search bar gets no click listener.
   */
  @Bindable
  protected com.syledor.lib_auction.auction.AuctionHomeFragment mFragment;

  /**
   * The view arguments must stay in this order, because the subclass passes them positionally.
   */
  protected AuctionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vBar, android.widget.RelativeLayout rlAuctionBanner, com.zhpan.bannerview.BannerViewPager bvpAuctionBanner, android.widget.LinearLayout llAuctionBannerIndicator, androidx.recyclerview.widget.RecyclerView rvBrandsList, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, com.syledor.app_base.view.SwitchViewPager vpAuctionGoods, com.syledor.app_base.view.radiu.RadiusLinearLayout rllSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBar = vBar;
    this.rlAuctionBanner = rlAuctionBanner;
    this.bvpAuctionBanner = bvpAuctionBanner;
    this.llAuctionBannerIndicator = llAuctionBannerIndicator;
    this.rvBrandsList = rvBrandsList;
    this.magicIndicator = magicIndicator;
    this.vpAuctionGoods = vpAuctionGoods;
    this.rllSearch = rllSearch;
  }

  /**
   * The subclass raises a dirty bit and schedules a pass here; assigning mFragment directly would
   * leave the click listener stale.
   */
  public abstract void setFragment(com.syledor.lib_auction.auction.AuctionHomeFragment fragment);

  public com.syledor.lib_auction.auction.AuctionHomeFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component and passes the parent and attach choice through.
   */
  public static AuctionHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here, inflating the fixed auction_home resource.
   */
  @Deprecated
  public static AuctionHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AuctionHomeBinding>inflateInternal(inflater, R.layout.auction_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  public static AuctionHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view came from auction_home.
   */
  public static AuctionHomeBinding bind(View view) {
    return (AuctionHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auction_home);
  }
}
