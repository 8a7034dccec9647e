/*
 * Typed binding for the screen_sort layout, exposing one RadiusLinearLayout, rllSort, that is set
 * once in the constructor. The inflate and bind overloads either build the layout or wrap an
 * existing view. The short forms add DataBindingUtil's default component before reaching
 * inflateInternal or ViewDataBinding.bind with R.layout.screen_sort.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.radiu.RadiusLinearLayout;

public abstract class ScreenSortBinding extends ViewDataBinding {

  /**
   * rllSort is final and non-null, so the subclass must pass the resolved view here.
   */
  public ScreenSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusLinearLayout rllSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rllSort = rllSort;
  }

  @NonNull
  public static ScreenSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot takes effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ScreenSortBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.screen_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScreenSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ScreenSortBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.screen_sort, null, false, component);
  }

  public static ScreenSortBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view maps to a binding of another class.
    return (ScreenSortBinding)bind(component, view, com.syledor.lib_home.R.layout.screen_sort);
  }

  @NonNull
  public final RadiusLinearLayout rllSort;
}
