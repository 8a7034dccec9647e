/*
 * Typed holder for the screen_initialism layout, whose single exposed view is the rvInitialism
 * RecyclerView. The inflate overloads without a component argument forward to their deprecated
 * twins with DataBindingUtil's default component. The bind pair does the same, so every path
 * resolves R.layout.screen_initialism through ViewDataBinding.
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

public abstract class ScreenInitialismBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInitialism;

  /**
   * Receives the RecyclerView already located by the concrete binding; the local field count goes
   * to ViewDataBinding unchanged.
   */
  public ScreenInitialismBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInitialism) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInitialism = rvInitialism;
  }

  @NonNull
  public static ScreenInitialismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenInitialismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned detached.
    return ViewDataBinding.<ScreenInitialismBinding>inflateInternal(inflater, R.layout.screen_initialism, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenInitialismBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenInitialismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ScreenInitialismBinding>inflateInternal(inflater, R.layout.screen_initialism, null, false, component);
  }

  public static ScreenInitialismBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenInitialismBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from screen_initialism and narrows it to
    // this abstract type.
    return (ScreenInitialismBinding)bind(component, view, R.layout.screen_initialism);
  }
}
