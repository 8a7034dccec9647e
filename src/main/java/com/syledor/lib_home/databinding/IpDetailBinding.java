/*
 * Holds typed references to seven views of the ip_detail layout plus two variables, activity and
 * title, and provides static factories to inflate or bind that layout. All inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.ip_detail, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The abstract setters are implemented in
 * IpDetailBindingImpl, where each one stores the value, marks its own dirty bit and requests a
 * rebind.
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

import com.syledor.app_base.view.SwitchViewPager;
import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.ips.activitys.IpDetailsActivity;

public abstract class IpDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final RelativeLayout barLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final View topBarView;

  @NonNull
  public final SwitchViewPager contentPager;

  /**
   * Read by executeBindings to build the switchButton listener, and read again at click time by
   * the back-button callback. Set it through setActivity so that a rebind is scheduled.
   */
  @Bindable
  public IpDetailsActivity mActivity;

  /**
   * Drives the text colours of labelView and valueView in IpDetailBindingImpl. Set it through
   * setTitle, because assigning the field alone triggers nothing.
   */
  @Bindable
  public String mTitle;

  /**
   * Takes views already found in the inflated tree. The local field count is zero here, because no
   * observable fields are watched.
   */
  public IpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView switchButton, RelativeLayout barLayout, TextView titleView, TextView labelView,
      TextView valueView, View topBarView, SwitchViewPager contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.barLayout = barLayout;
    this.titleView = titleView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.topBarView = topBarView;
    this.contentPager = contentPager;
  }

  public abstract void setActivity(@Nullable IpDetailsActivity activity);

  @Nullable
  public IpDetailsActivity getActivity() {
    return mActivity;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static IpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and does not receive the
    // inflated view.
    return ViewDataBinding.<IpDetailBinding>inflateInternal(inflater, R.layout.ip_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches getRoot() wherever it is needed.
    return ViewDataBinding.<IpDetailBinding>inflateInternal(inflater, R.layout.ip_detail, null, false, component);
  }

  public static IpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already stored on the view, or creates one. The cast holds only for views
    // inflated from R.layout.ip_detail.
    return (IpDetailBinding)bind(component, view, R.layout.ip_detail);
  }
}
