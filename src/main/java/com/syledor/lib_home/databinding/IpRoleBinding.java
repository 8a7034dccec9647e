/*
 * Holds typed references to six views of the ip_role layout and the fragment variable, and
 * provides static factories to inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.ip_role, and those without a component pass
 * DataBindingUtil.getDefaultComponent(). IpRoleBindingImpl implements setFragment to store the
 * fragment and schedule the rebind that attaches the filter and sort click listeners.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.ips.fragments.IpRoleFragment;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class IpRoleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout filterFrame;

  @NonNull
  public final RecyclerView roleList;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView roleTitle;

  @NonNull
  public final TextView sortText;

  /**
   * Source of all three click listeners. Change it through setFragment, because a direct
   * assignment leaves the current listeners in place.
   */
  @Bindable
  public IpRoleFragment mFragment;

  /**
   * Receives views located in the inflated tree. A local field count of zero means no observable
   * fields are tracked.
   */
  public IpRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout filterFrame, RecyclerView roleList, ClassicsHeader classicsHeader,
      SmartRefreshLayout refreshLayout, TextView roleTitle, TextView sortText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterFrame = filterFrame;
    this.roleList = roleList;
    this.classicsHeader = classicsHeader;
    this.refreshLayout = refreshLayout;
    this.roleTitle = roleTitle;
    this.sortText = sortText;
  }

  public abstract void setFragment(@Nullable IpRoleFragment fragment);

  @Nullable
  public IpRoleFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static IpRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IpRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IpRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, which only lends layout parameters.
    return ViewDataBinding.<IpRoleBinding>inflateInternal(inflater, R.layout.ip_role, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IpRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, so the caller adds getRoot() to a container.
    return ViewDataBinding.<IpRoleBinding>inflateInternal(inflater, R.layout.ip_role, null, false, component);
  }

  public static IpRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns an existing binding on the view, or creates one. The cast assumes the view came from
    // R.layout.ip_role.
    return (IpRoleBinding)bind(component, view, R.layout.ip_role);
  }
}
