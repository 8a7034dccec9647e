/*
 * Typed holder for the recommended_series layout, exposing its cover image and series-name text
 * view as final fields. Static factories either inflate that layout or attach to a view already
 * inflated from it. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. Every path therefore ends in ViewDataBinding's
 * inflateInternal or bind, keyed on R.layout.recommended_series.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.radiu.RadiusImageView;
import com.syledor.lib_home.R;

public abstract class RecommendedSeriesBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView rimgSeriesCover;

  @NonNull
  public final TextView tvSeriesName;

  /**
   * Called by the concrete binding with views already picked out of the inflated tree; the local
   * field count goes straight to ViewDataBinding unchanged.
   */
  public RecommendedSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView rimgSeriesCover, TextView tvSeriesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rimgSeriesCover = rimgSeriesCover;
    this.tvSeriesName = tvSeriesName;
  }

  @NonNull
  public static RecommendedSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendedSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root view is
    // not added to it, following LayoutInflater's usual contract.
    return ViewDataBinding.<RecommendedSeriesBinding>inflateInternal(inflater, R.layout.recommended_series, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendedSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendedSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<RecommendedSeriesBinding>inflateInternal(inflater, R.layout.recommended_series, null, false, component);
  }

  public static RecommendedSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendedSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id from an existing view, and the cast narrows
    // that result to this abstract type.
    return (RecommendedSeriesBinding)bind(component, view, R.layout.recommended_series);
  }
}
