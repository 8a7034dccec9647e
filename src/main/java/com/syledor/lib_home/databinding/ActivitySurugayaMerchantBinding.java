/*
 * Declares the views and the bindable activity for one merchant layout, plus static inflate and
 * bind entry points. A concrete subclass passes the located views into the constructor and
 * implements setActivity. Callers get an instance from inflate, which builds the view tree from
 * the layout, or from bind, which attaches to a tree already built from it.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syledor.app_base.view.SwitchViewPager;
import com.syledor.app_base.view.radiu.RadiusImageView;
import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.details.merchant.SurugayaMerchantActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySurugayaMerchantBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RadiusImageView rimgProviderAvatar;

  @NonNull
  public final RelativeLayout rlProvider;

  @NonNull
  public final RadiusTextView tvLogisticsTip;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SwitchViewPager vpContent;

  /**
   * Meant to be changed through the subclass's setActivity, which also requests a rebind.
   * Assigning it directly skips that, so the logistics tip listener keeps the previous activity.
   */
  @Bindable
  public SurugayaMerchantActivity mActivity;

  /**
   * Views are taken by position. tvProviderName comes before tvTitle and both are TextView, so
   * swapped arguments would still compile but bind each field to the other view.
   */
  public ActivitySurugayaMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, ImageView imgCollection,
      MagicIndicator magicIndicator, RadiusImageView rimgProviderAvatar, RelativeLayout rlProvider,
      RadiusTextView tvLogisticsTip, TextView tvProviderName, TextView tvTitle,
      SwitchViewPager vpContent) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.imgCollection = imgCollection;
    this.magicIndicator = magicIndicator;
    this.rimgProviderAvatar = rimgProviderAvatar;
    this.rlProvider = rlProvider;
    this.tvLogisticsTip = tvLogisticsTip;
    this.tvProviderName = tvProviderName;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  /**
   * Implemented by the subclass to store the activity and schedule a rebind.
   */
  public abstract void setActivity(@Nullable SurugayaMerchantActivity activity);

  @Nullable
  public SurugayaMerchantActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySurugayaMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySurugayaMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding made for it.
    return ViewDataBinding.<ActivitySurugayaMerchantBinding>inflateInternal(inflater, R.layout.activity_surugaya_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurugayaMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySurugayaMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached, and the caller must add it to a container
    // itself.
    return ViewDataBinding.<ActivitySurugayaMerchantBinding>inflateInternal(inflater, R.layout.activity_surugaya_merchant, null, false, component);
  }

  public static ActivitySurugayaMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurugayaMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree built from this layout; the binding the base class
    // resolves is cast to this type.
    return (ActivitySurugayaMerchantBinding)bind(component, view, R.layout.activity_surugaya_merchant);
  }
}
