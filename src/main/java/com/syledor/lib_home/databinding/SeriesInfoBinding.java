/*
 * Gives typed access to the series_info layout by exposing its one linear layout, and provides
 * static factories that inflate the layout or bind a view already inflated from it. The
 * inflateView overloads pass DataBindingUtil's default component to inflateViewWithComponent.
 * Every path ends in ViewDataBinding.inflateInternal or bind with R.layout.series_info, and the
 * result is cast to this type.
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

public abstract class SeriesInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSeriesInfoLayout;

  /**
   * The subclass supplies llSeriesInfoLayout from its mapped views. With no bindable variables,
   * nothing else is stored.
   */
  public SeriesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSeriesInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSeriesInfoLayout = llSeriesInfoLayout;
  }

  @NonNull
  public static SeriesInfoBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeriesInfoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated root element.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesInfoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SeriesInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.series_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SeriesInfoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the result is detached and the root
    // element's layout params are not applied.
    return (SeriesInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.series_info, null, false, component);
  }

  public static SeriesInfoBinding bindToView(@NonNull View view) {
    return bindToViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesInfoBinding bindToViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from R.layout.series_info, because that layout id selects the
    // binding class.
    return (SeriesInfoBinding)bind(component, view, R.layout.series_info);
  }
}
