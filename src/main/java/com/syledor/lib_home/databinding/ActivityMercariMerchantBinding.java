/*
 * Declares the typed view fields and the inflate and bind factories for the
 * activity_mercari_merchant layout, with setActivity left to a subclass that marks the binding
 * dirty. Each inflate overload without a component argument forwards DataBindingUtil's default
 * component to a deprecated overload, and those call inflateInternal with the layout id, so both
 * paths build the same binding. The twenty view fields are final and set once by the constructor,
 * in the order the subclass reads them from the mapped bindings array.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so callers hold this type while the concrete subclass supplies setActivity and the
 * bind logic.
 */
public abstract class ActivityMercariMerchantBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final android.widget.RelativeLayout rlProvider;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusImageView rimgProviderAvatar;

  @NonNull
  public final android.widget.TextView tvProviderName;

  @NonNull
  public final android.widget.TextView tvVermicelli;

  @NonNull
  public final android.widget.TextView tvAttention;

  @NonNull
  public final android.widget.TextView tvProduce;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvNormal;

  @NonNull
  public final android.widget.TextView tvBad;

  @NonNull
  public final android.widget.LinearLayout rlDescribe;

  /**
   * Typed as the custom ExpandLayout view rather than a TextView.
   */
  @NonNull
  public final com.syledor.app_base.view.ExpandLayout tvContent;

  @NonNull
  public final android.widget.TextView tvTranslation;

  @NonNull
  public final android.widget.ImageView imgCollection;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvLogisticsAgingTip;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpContent;

  /**
   * Read by getActivity; the subclass setter writes it before flagging a rebind, so views keep
   * listeners built from an earlier value until that rebind runs.
   */
  @Bindable
  protected com.syledor.lib_home.activity.details.merchant.MercariMerchantActivity mActivity;

  /**
   * Parameters follow the same order as the subclass's casts of bindings[1] to bindings[20];
   * reordering either side would put views into the wrong fields, with a ClassCastException where
   * the types differ.
   */
  protected ActivityMercariMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
      android.widget.RelativeLayout rlProvider,
      com.syledor.app_base.view.radiu.RadiusImageView rimgProviderAvatar,
      android.widget.TextView tvProviderName,
      android.widget.TextView tvVermicelli,
      android.widget.TextView tvAttention,
      android.widget.TextView tvProduce,
      android.widget.TextView tvLike,
      android.widget.TextView tvNormal,
      android.widget.TextView tvBad,
      android.widget.LinearLayout rlDescribe,
      com.syledor.app_base.view.ExpandLayout tvContent,
      android.widget.TextView tvTranslation,
      android.widget.ImageView imgCollection,
      com.syledor.app_base.view.radiu.RadiusTextView rtvLogisticsAgingTip,
      android.widget.ImageView imgBack,
      android.widget.TextView tvTitle,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.viewpager.widget.ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.rlProvider = rlProvider;
    this.rimgProviderAvatar = rimgProviderAvatar;
    this.tvProviderName = tvProviderName;
    this.tvVermicelli = tvVermicelli;
    this.tvAttention = tvAttention;
    this.tvProduce = tvProduce;
    this.tvLike = tvLike;
    this.tvNormal = tvNormal;
    this.tvBad = tvBad;
    this.rlDescribe = rlDescribe;
    this.tvContent = tvContent;
    this.tvTranslation = tvTranslation;
    this.imgCollection = imgCollection;
    this.rtvLogisticsAgingTip = rtvLogisticsAgingTip;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.magicIndicator = magicIndicator;
    this.vpContent = vpContent;
  }

  public abstract void setActivity(@Nullable com.syledor.lib_home.activity.details.merchant.MercariMerchantActivity activity);

  @Nullable
  public com.syledor.lib_home.activity.details.merchant.MercariMerchantActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMercariMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMercariMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.<ActivityMercariMerchantBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.activity_mercari_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMercariMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMercariMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout params on the root element are not resolved against one.
    return ViewDataBinding.<ActivityMercariMerchantBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.activity_mercari_merchant, null, false, component);
  }

  public static ActivityMercariMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMercariMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed as Object and the base bind result is cast to this type, which
    // requires the view to come from activity_mercari_merchant.
    return (ActivityMercariMerchantBinding)bind(component, view, com.syledor.lib_home.R.layout.activity_mercari_merchant);
  }
}
