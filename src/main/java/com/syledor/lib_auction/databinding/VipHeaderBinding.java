/*
 * Declares typed fields for the nine id-bearing views of vip_header and the static entry points
 * that inflate the layout or bind an already-inflated view. It has no binding variables or
 * setters; code outside works on the views directly through these fields.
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
 * Holds the views of vip_header that carry ids.
 */
public abstract class VipHeaderBinding extends ViewDataBinding {
  public final com.syledor.app_base.view.radiu.RadiusImageView rimgUserAvatar;

  /**
   * Typed as a TextView; VipHeaderBindingImpl casts slot 2 to this type.
   */
  public final android.widget.TextView imgUserName;

  public final android.widget.ImageView imgVipState;

  public final android.widget.TextView tvVipStateTip1;

  public final android.widget.TextView tvVipStateTip2;

  public final android.widget.TextView tvLiberalVip;

  public final android.widget.RelativeLayout rlVipBanner;

  public final com.zhpan.bannerview.BannerViewPager bvpVipBanner;

  public final android.widget.LinearLayout llVipBannerIndicator;

  /**
   * Parameters follow the slot order 1 to 9 used by VipHeaderBindingImpl's casts; reordering them
   * would mismatch views and fields.
   */
  protected VipHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.syledor.app_base.view.radiu.RadiusImageView rimgUserAvatar, android.widget.TextView imgUserName, android.widget.ImageView imgVipState, android.widget.TextView tvVipStateTip1, android.widget.TextView tvVipStateTip2, android.widget.TextView tvLiberalVip, android.widget.RelativeLayout rlVipBanner, com.zhpan.bannerview.BannerViewPager bvpVipBanner, android.widget.LinearLayout llVipBannerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rimgUserAvatar = rimgUserAvatar;
    this.imgUserName = imgUserName;
    this.imgVipState = imgVipState;
    this.tvVipStateTip1 = tvVipStateTip1;
    this.tvVipStateTip2 = tvVipStateTip2;
    this.tvLiberalVip = tvLiberalVip;
    this.rlVipBanner = rlVipBanner;
    this.bvpVipBanner = bvpVipBanner;
    this.llVipBannerIndicator = llVipBannerIndicator;
  }

  public static VipHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.vip_header through the library and returns the typed binding.
    return ViewDataBinding.<VipHeaderBinding>inflateInternal(inflater, R.layout.vip_header, root, attachToRoot, component);
  }

  public static VipHeaderBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the layout's root gets no LayoutParams from a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static VipHeaderBinding bind(View view) {
    // Binds a view already inflated from R.layout.vip_header and casts the result to this type.
    return (VipHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_header);
  }
}
