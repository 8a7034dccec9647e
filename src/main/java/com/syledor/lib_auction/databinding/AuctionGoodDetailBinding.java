/*
 * Declares typed handles for the views of the auction_good_detail screen that carry ids or
 * bindings, plus three bindable variables: the hosting activity, the banner indicator text and the
 * collection state. A subclass decides how setting each variable reaches the views. This class
 * only stores the handles, exposes getters over the protected fields and provides the static
 * inflate and bind entry points. The handles are fixed at construction, so callers can use the
 * public fields as soon as inflate or bind returns.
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
 * Holds the views of auction_good_detail that carry ids, plus the variables activity, bannerIndicator, collectionState.
 */
public abstract class AuctionGoodDetailBinding extends ViewDataBinding {
  /**
   * Public final handles are set once by the constructor and keep pointing at the views of the
   * layout instance this binding was made for.
   */
  public final androidx.core.widget.NestedScrollView nsvContent;

  public final android.widget.LinearLayout llDetails;

  public final com.zhpan.bannerview.BannerViewPager bannerDetailCover;

  public final android.widget.FrameLayout flBasicInfo;

  public final android.widget.FrameLayout flCastChoose;

  public final android.widget.FrameLayout flCastInfo;

  public final android.widget.FrameLayout flDescribe;

  public final android.widget.FrameLayout flInstructions;

  public final android.widget.FrameLayout flRecommended;

  public final android.widget.FrameLayout flBuyLayout;

  public final android.widget.LinearLayout llBar;

  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  public final android.widget.LinearLayout llItemLayout;

  public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllTip;

  public final android.widget.TextView tvDetailTip;

  public final android.widget.ImageView imgLanguageTip;

  public final android.view.View vMask;

  public final android.widget.ImageView imgBack;

  public final android.widget.ImageView imgLanguageSwitch;

  public final android.widget.ImageView imgCollection;

  public final android.widget.ImageView imgShare;

  public final android.widget.ImageView imgShoppingCart;

  public final android.widget.ImageView imgAuction;

  public final com.syledor.app_base.view.radiu.RadiusTextView rtvInstructions;

  public final android.widget.TextView tvCustomerService;

  public final android.widget.TextView tvBannerIndicator;

  /**
   * Holds the activity most recently passed to setActivity; the subclass points its click
   * listeners at this object.
   */
  @Bindable
  protected com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity mActivity;

  /**
   * Last text passed to setBannerIndicator; it stays null until set.
   */
  @Bindable
  protected java.lang.String mBannerIndicator;

  /**
   * A boxed Boolean, so null is a possible value distinct from false.
   */
  @Bindable
  protected java.lang.Boolean mCollectionState;

  /**
   * Every view parameter is stored in the field of the same name; _localFieldCount is the number
   * of observable fields the subclass watches, and that subclass passes 0.
   */
  protected AuctionGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.core.widget.NestedScrollView nsvContent, android.widget.LinearLayout llDetails, com.zhpan.bannerview.BannerViewPager bannerDetailCover, android.widget.FrameLayout flBasicInfo, android.widget.FrameLayout flCastChoose, android.widget.FrameLayout flCastInfo, android.widget.FrameLayout flDescribe, android.widget.FrameLayout flInstructions, android.widget.FrameLayout flRecommended, android.widget.FrameLayout flBuyLayout, android.widget.LinearLayout llBar, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.widget.LinearLayout llItemLayout, com.syledor.app_base.view.radiu.RadiusLinearLayout rllTip, android.widget.TextView tvDetailTip, android.widget.ImageView imgLanguageTip, android.view.View vMask, android.widget.ImageView imgBack, android.widget.ImageView imgLanguageSwitch, android.widget.ImageView imgCollection, android.widget.ImageView imgShare, android.widget.ImageView imgShoppingCart, android.widget.ImageView imgAuction, com.syledor.app_base.view.radiu.RadiusTextView rtvInstructions, android.widget.TextView tvCustomerService, android.widget.TextView tvBannerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvContent = nsvContent;
    this.llDetails = llDetails;
    this.bannerDetailCover = bannerDetailCover;
    this.flBasicInfo = flBasicInfo;
    this.flCastChoose = flCastChoose;
    this.flCastInfo = flCastInfo;
    this.flDescribe = flDescribe;
    this.flInstructions = flInstructions;
    this.flRecommended = flRecommended;
    this.flBuyLayout = flBuyLayout;
    this.llBar = llBar;
    this.magicIndicator = magicIndicator;
    this.llItemLayout = llItemLayout;
    this.rllTip = rllTip;
    this.tvDetailTip = tvDetailTip;
    this.imgLanguageTip = imgLanguageTip;
    this.vMask = vMask;
    this.imgBack = imgBack;
    this.imgLanguageSwitch = imgLanguageSwitch;
    this.imgCollection = imgCollection;
    this.imgShare = imgShare;
    this.imgShoppingCart = imgShoppingCart;
    this.imgAuction = imgAuction;
    this.rtvInstructions = rtvInstructions;
    this.tvCustomerService = tvCustomerService;
    this.tvBannerIndicator = tvBannerIndicator;
  }

  /**
   * In the subclass, setting the activity rewires the click listeners of the bound image and text
   * views on the next rebind pass.
   */
  public abstract void setActivity(com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity activity);

  public com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setBannerIndicator(java.lang.String bannerIndicator);

  public java.lang.String getBannerIndicator() {
    return mBannerIndicator;
  }

  /**
   * The subclass stores the state, raises its own dirty bit and schedules a rebind.
   */
  public abstract void setCollectionState(java.lang.Boolean collectionState);

  public java.lang.Boolean getCollectionState() {
    return mCollectionState;
  }

  /**
   * Uses the default DataBindingComponent installed through DataBindingUtil, or null when none was
   * set.
   */
  public static AuctionGoodDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionGoodDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates auction_good_detail and returns the binding created for its root; the root is added
    // to the parent only when attachToRoot is true.
    return ViewDataBinding.<AuctionGoodDetailBinding>inflateInternal(inflater, R.layout.auction_good_detail, root, attachToRoot, component);
  }

  public static AuctionGoodDetailBinding inflate(LayoutInflater inflater) {
    // A null parent means layout parameters declared on the XML root are dropped until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AuctionGoodDetailBinding bind(View view) {
    // Expects the root view of an already inflated auction_good_detail layout, and casts the
    // binding found or created for it.
    return (AuctionGoodDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auction_good_detail);
  }
}
