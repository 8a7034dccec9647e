/*
 * Typed holder for the screen_classification layout, exposing two RecyclerViews:
 * rvClassificationTitle and rvChildClassification. The inflate overloads without a component
 * argument forward to their deprecated twins with DataBindingUtil's default component. The bind
 * pair works the same way, so each path resolves R.layout.screen_classification through
 * ViewDataBinding.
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

public abstract class ScreenClassificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChildClassification;

  @NonNull
  public final RecyclerView rvClassificationTitle;

  /**
   * The child list comes before the title list in this argument order; the concrete binding passes
   * slot 2 first and slot 1 second, so a reorder here would swap the two same-typed fields.
   */
  public ScreenClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChildClassification, RecyclerView rvClassificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChildClassification = rvChildClassification;
    this.rvClassificationTitle = rvClassificationTitle;
  }

  @NonNull
  public static ScreenClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned detached.
    return ViewDataBinding.<ScreenClassificationBinding>inflateInternal(inflater, R.layout.screen_classification, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<ScreenClassificationBinding>inflateInternal(inflater, R.layout.screen_classification, null, false, component);
  }

  public static ScreenClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from screen_classification and narrows it
    // to this abstract type.
    return (ScreenClassificationBinding)bind(component, view, R.layout.screen_classification);
  }
}
