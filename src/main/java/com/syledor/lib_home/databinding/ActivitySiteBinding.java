/*
 * Abstract binding for the site screen layout. It holds final references to the layout's named
 * views plus one bindable variable, the site activity. A concrete subclass passes the views in
 * through the constructor. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_site, using
 * DataBindingUtil's default component when the caller passes none. setActivity is abstract so the
 * subclass can store the activity, mark it dirty and schedule a rebind; getActivity only returns
 * the field.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syledor.app_base.view.SwitchViewPager;
import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.site.SiteActivity;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySiteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RadiusTextView actionButton;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setActivity and read when bindings run. It stays null until an
   * activity is set.
   */
  @Bindable
  public SiteActivity mActivity;

  @NonNull
  public final SwitchViewPager viewPager;

  /**
   * Arguments are matched by position, and their order differs from the field declaration order,
   * so a caller must follow this signature. _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  public ActivitySiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BannerViewPager bannerViewPager,
      CollapsingToolbarLayout collapsingToolbar, DrawerLayout drawerLayout,
      RadiusTextView actionButton, ImageView leftImage, ImageView rightImage,
      MagicIndicator magicIndicator, CoordinatorLayout coordinatorLayout,
      LinearLayout contentLayout, RelativeLayout headerLayout, RecyclerView recyclerView,
      Toolbar toolbar, TextView titleText, SwitchViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerViewPager = bannerViewPager;
    this.collapsingToolbar = collapsingToolbar;
    this.drawerLayout = drawerLayout;
    this.actionButton = actionButton;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.magicIndicator = magicIndicator;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the value in mActivity and request a rebind, so anything bound to
   * the activity is refreshed.
   */
  public abstract void setActivity(@Nullable SiteActivity activity);

  @Nullable
  public SiteActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is deprecated because it takes an explicit component; it inflates the same
    // layout as the others.
    return ViewDataBinding.<ActivitySiteBinding>inflateInternal(inflater, R.layout.activity_site, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivitySiteBinding>inflateInternal(inflater, R.layout.activity_site, null, false, component);
  }

  public static ActivitySiteBinding bind(@NonNull View view) {
    // The view must already be inflated from activity_site, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if ViewDataBinding.bind returns the binding class registered for
    // activity_site.
    return (ActivitySiteBinding)bind(component, view, R.layout.activity_site);
  }
}
