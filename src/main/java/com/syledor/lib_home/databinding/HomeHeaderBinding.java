/*
 * Holds typed references to six views of the home_header layout and the headerView variable, and
 * offers static factories that either inflate that layout or attach to an already inflated view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.home_header, and
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * HomeHeaderBindingImpl implements setHeaderView so that it stores the variable and schedules a
 * rebind, while getHeaderView only reads the stored field.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledor.lib_home.R;
import com.syledor.lib_home.fragment.views.HomeHeaderView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerAnnouncement;

  @NonNull
  public final BannerViewPager bannerHome;

  @NonNull
  public final LinearLayout bannerIndicatorLayout;

  @NonNull
  public final LinearLayout recommendAttentionLayout;

  @NonNull
  public final RecyclerView functionTabList;

  @NonNull
  public final RecyclerView recommendAttentionList;

  /**
   * Header view used by the click bindings. Assign it through setHeaderView, because writing this
   * field directly marks nothing dirty and schedules no rebind.
   */
  @Bindable
  public HomeHeaderView mHeaderView;

  /**
   * Receives views already located in the inflated tree. _localFieldCount is the number of
   * observable fields the binding watches, and HomeHeaderBindingImpl passes zero.
   */
  public HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerAnnouncement, BannerViewPager bannerHome,
      LinearLayout bannerIndicatorLayout, LinearLayout recommendAttentionLayout,
      RecyclerView functionTabList, RecyclerView recommendAttentionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAnnouncement = bannerAnnouncement;
    this.bannerHome = bannerHome;
    this.bannerIndicatorLayout = bannerIndicatorLayout;
    this.recommendAttentionLayout = recommendAttentionLayout;
    this.functionTabList = functionTabList;
    this.recommendAttentionList = recommendAttentionList;
  }

  public abstract void setHeaderView(@Nullable HomeHeaderView headerView);

  @Nullable
  public HomeHeaderView getHeaderView() {
    return mHeaderView;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new root is not added to root, though root still supplies layout
    // parameters during inflation.
    return ViewDataBinding.<HomeHeaderBinding>inflateInternal(inflater, R.layout.home_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<HomeHeaderBinding>inflateInternal(inflater, R.layout.home_header, null, false, component);
  }

  public static HomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view or creates one. The cast assumes the view was
    // inflated from R.layout.home_header.
    return (HomeHeaderBinding)bind(component, view, R.layout.home_header);
  }
}
