/*
 * Declares the public binding type for the home_dynamic_state_fragment layout and exposes its list
 * and refresh layout as final fields, which the subclass fills through the constructor. Every
 * static inflate and bind factory goes through ViewDataBinding with that layout id. The overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledor.lib_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeDynamicStateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dynamicStateList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view arguments arrive already looked up and cast by the subclass, and are stored
   * unchanged.
   */
  public HomeDynamicStateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dynamicStateList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicStateList = dynamicStateList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static HomeDynamicStateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<HomeDynamicStateFragmentBinding>inflateInternal(inflater, R.layout.home_dynamic_state_fragment, null, false, component);
  }

  @NonNull
  public static HomeDynamicStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false only uses root when inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDynamicStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDynamicStateFragmentBinding>inflateInternal(inflater, R.layout.home_dynamic_state_fragment, root, attachToRoot, component);
  }

  /**
   * The view must come from this layout, since the lookup below is keyed to its layout id.
   */
  public static HomeDynamicStateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDynamicStateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type.
    return (HomeDynamicStateFragmentBinding)bind(component, view, R.layout.home_dynamic_state_fragment);
  }
}
