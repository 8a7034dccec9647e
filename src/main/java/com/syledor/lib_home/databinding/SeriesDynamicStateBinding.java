/*
 * Gives typed access to the series_dynamic_state layout by exposing its one linear layout, and
 * provides static factories that inflate the layout or bind a view already inflated from it. The
 * inflateView overloads pass DataBindingUtil's default component to inflateViewWithComponent.
 * Every path ends in ViewDataBinding.inflateInternal or bind with R.layout.series_dynamic_state,
 * and the result is cast to this type.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.R;

public abstract class SeriesDynamicStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDynamicStateLayout;

  /**
   * The subclass supplies llDynamicStateLayout from its mapped views. With no bindable variables,
   * nothing else is stored.
   */
  public SeriesDynamicStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDynamicStateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDynamicStateLayout = llDynamicStateLayout;
  }

  @NonNull
  public static SeriesDynamicStateBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeriesDynamicStateBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated root element.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesDynamicStateBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SeriesDynamicStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.series_dynamic_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SeriesDynamicStateBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the result is detached and the root
    // element's layout params are not applied.
    return (SeriesDynamicStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.series_dynamic_state, null, false, component);
  }

  public static SeriesDynamicStateBinding bindToView(@NonNull View view) {
    return bindToViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesDynamicStateBinding bindToViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from R.layout.series_dynamic_state, because that layout id selects
    // the binding class.
    return (SeriesDynamicStateBinding)bind(component, view, R.layout.series_dynamic_state);
  }
}
