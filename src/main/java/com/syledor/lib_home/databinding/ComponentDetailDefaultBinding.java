/*
 * Declares a binding with two text views and two string variables, price and like count, for the
 * component_detail_default layout. The subclass implements the setters and pushes the strings into
 * the views. The static inflate and bind helpers build the binding from the layout resource, using
 * DataBindingUtil's default component unless one is passed.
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

public abstract class ComponentDetailDefaultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvLikeCount;

  /**
   * Both strings are nullable and start as null. The getters return whatever the subclass setter
   * last stored.
   */
  @Bindable
  protected java.lang.String mPrice;

  @Bindable
  protected java.lang.String mLikeCount;

  protected ComponentDetailDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPrice,
      android.widget.TextView tvLikeCount) {
    // The subclass passes the view references in this parameter order, and they are fixed once
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvLikeCount = tvLikeCount;
  }

  public abstract void setPrice(@Nullable java.lang.String price);

  @Nullable
  public java.lang.String getPrice() {
    return mPrice;
  }

  public abstract void setLikeCount(@Nullable java.lang.String likeCount);

  @Nullable
  public java.lang.String getLikeCount() {
    return mLikeCount;
  }

  @NonNull
  public static ComponentDetailDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDetailDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. The component argument is handed to the binding
    // adapters that the layout's expressions use.
    return ViewDataBinding.<ComponentDetailDefaultBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.component_detail_default, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDetailDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDetailDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentDetailDefaultBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.component_detail_default, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ComponentDetailDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDetailDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentDetailDefaultBinding)bind(component, view, com.syledor.lib_home.R.layout.component_detail_default);
  }
}
