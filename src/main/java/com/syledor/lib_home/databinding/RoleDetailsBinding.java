/*
 * Typed access to the role_details layout: the app bar, collapsing toolbar, role cover and name,
 * the sort, stock, site and classification controls, the goods RecyclerView inside a
 * SmartRefreshLayout, and one bindable RoleDetailsActivity variable. Views are public final fields
 * assigned once by the constructor. setActivity is abstract, so the concrete binding decides how a
 * new activity marks the binding dirty and rewires click listeners. The inflate and bind factories
 * follow the usual pattern: each overload without a component argument passes DataBindingUtil's
 * default component and resolves R.layout.role_details.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syledor.app_base.view.radiu.RadiusImageView;
import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RoleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flHaveStock;

  @NonNull
  public final FrameLayout flScreen;

  @NonNull
  public final FrameLayout flSort;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final RadiusImageView rimgRoleCover;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlRoleInfoLayout;

  @NonNull
  public final RelativeLayout rlSearchContent;

  @NonNull
  public final RadiusTextView rtvHaveStock;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvIpTitle;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View vBar;

  @NonNull
  public final View vTopBar;

  /**
   * Written by the concrete setActivity and read back by getActivity; the concrete binding reports
   * changes to it through notifyPropertyChanged with BindingVariableIds.activity.
   */
  @Bindable
  public RoleDetailsActivity mActivity;

  /**
   * Parameter order must match the casts in the concrete binding's private constructor; a swap
   * between same-typed parameters would compile silently and exchange views. For example, ivMore
   * gets slot 6 and ivCurrency gets slot 2.
   */
  public RoleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, FrameLayout flHaveStock,
      FrameLayout flScreen, FrameLayout flSort, ImageView ivMore, ImageView ivCurrency,
      RadiusImageView rimgRoleCover, RelativeLayout rlBar, RelativeLayout rlRoleInfoLayout,
      RelativeLayout rlSearchContent, RadiusTextView rtvHaveStock, RecyclerView rvGoodsList,
      SmartRefreshLayout swipeRefreshLayout, TextView tvClassification, TextView tvIpTitle,
      TextView tvRoleName, TextView tvSiteName, TextView tvSort, View vBar, View vTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.flHaveStock = flHaveStock;
    this.flScreen = flScreen;
    this.flSort = flSort;
    this.ivMore = ivMore;
    this.ivCurrency = ivCurrency;
    this.rimgRoleCover = rimgRoleCover;
    this.rlBar = rlBar;
    this.rlRoleInfoLayout = rlRoleInfoLayout;
    this.rlSearchContent = rlSearchContent;
    this.rtvHaveStock = rtvHaveStock;
    this.rvGoodsList = rvGoodsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvClassification = tvClassification;
    this.tvIpTitle = tvIpTitle;
    this.tvRoleName = tvRoleName;
    this.tvSiteName = tvSiteName;
    this.tvSort = tvSort;
    this.vBar = vBar;
    this.vTopBar = vTopBar;
  }

  /**
   * The concrete binding stores the activity, sets dirty bit 0x1 and requests a rebind. Null is
   * accepted, and the next rebind then removes the sort, more, currency, site and classification
   * click listeners.
   */
  public abstract void setActivity(@Nullable RoleDetailsActivity activity);

  @Nullable
  public RoleDetailsActivity getActivity() {
    // Null until setActivity has been called.
    return mActivity;
  }

  @NonNull
  public static RoleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the inflated view is returned
    // detached.
    return ViewDataBinding.<RoleDetailsBinding>inflateInternal(inflater, R.layout.role_details, root, attachToRoot, component);
  }

  @NonNull
  public static RoleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<RoleDetailsBinding>inflateInternal(inflater, R.layout.role_details, null, false, component);
  }

  public static RoleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view inflated from role_details and narrows it to this
    // abstract type.
    return (RoleDetailsBinding)bind(component, view, R.layout.role_details);
  }
}
