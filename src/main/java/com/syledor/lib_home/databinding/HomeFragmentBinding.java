/*
 * Declares the public binding type for the home_fragment layout. It exposes 15 views as final
 * fields, plus a bindable HomeFragment that click handlers call into. The subclass supplies the
 * views through the constructor and implements setHomeFragment. The static inflate and bind
 * factories all use the home_fragment layout id. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syledor.app_base.view.SwitchViewPager;
import com.syledor.lib_home.R;
import com.syledor.lib_home.homefragment.HomeFragment;
import com.zhpan.bannerview.BannerViewPager;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout activitiesLayout;

  @NonNull
  public final LinearLayout jinGangWei1Layout;

  @NonNull
  public final LinearLayout jinGangWei2Layout;

  @NonNull
  public final LinearLayout siteLayout;

  @NonNull
  public final LinearLayout siteLayoutContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView exchangeRateText;

  @NonNull
  public final SwitchViewPager goodsViewPager;

  /**
   * Holds the fragment that the generated click callbacks call. setHomeFragment in the subclass
   * writes it and getHomeFragment returns it; it stays null until that setter is called.
   */
  @Bindable
  public HomeFragment mHomeFragment;

  /**
   * Stores the views as passed. The subclass must supply them in this parameter order, because
   * each field is assigned from the argument at the same position.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BannerViewPager bannerViewPager,
      CollapsingToolbarLayout collapsingToolbar, ImageView logoImage, ImageView iconImage,
      LinearLayout activitiesLayout, LinearLayout jinGangWei1Layout,
      LinearLayout jinGangWei2Layout, LinearLayout siteLayout, LinearLayout siteLayoutContainer,
      MagicIndicator magicIndicator, ClassicsHeader refreshHeader,
      SmartRefreshLayout swipeRefreshLayout, TextView exchangeRateText,
      SwitchViewPager goodsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerViewPager = bannerViewPager;
    this.collapsingToolbar = collapsingToolbar;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.activitiesLayout = activitiesLayout;
    this.jinGangWei1Layout = jinGangWei1Layout;
    this.jinGangWei2Layout = jinGangWei2Layout;
    this.siteLayout = siteLayout;
    this.siteLayoutContainer = siteLayoutContainer;
    this.magicIndicator = magicIndicator;
    this.refreshHeader = refreshHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.exchangeRateText = exchangeRateText;
    this.goodsViewPager = goodsViewPager;
  }

  /**
   * Implemented by the subclass, which stores the fragment, raises a dirty bit and notifies
   * property listeners.
   */
  public abstract void setHomeFragment(@Nullable HomeFragment homeFragment);

  @Nullable
  public HomeFragment getHomeFragment() {
    // Returns null until setHomeFragment has been called.
    return mHomeFragment;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false only uses root when inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  /**
   * The view must come from the home_fragment layout.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
