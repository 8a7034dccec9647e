/*
 * Typed binding for the screen_more layout: five public, non-null view fields are filled once by
 * the constructor, and static factories either inflate that layout or wrap a view already
 * inflated. The short overloads add DataBindingUtil's default component and forward to the longer
 * ones. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.screen_more, and a concrete subclass supplies the resolved views.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenMoreBinding extends ViewDataBinding {

  /**
   * Views arrive already resolved, with parameters in alphabetical field order; the fields are
   * final, so they cannot be reassigned after construction.
   */
  public ScreenMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCommit, FrameLayout flReset, LinearLayout llMoreScreen, TextView tvCommit,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCommit = flCommit;
    this.flReset = flReset;
    this.llMoreScreen = llMoreScreen;
    this.tvCommit = tvCommit;
    this.tvReset = tvReset;
  }

  @NonNull
  public static ScreenMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and is not
    // attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ScreenMoreBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.screen_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScreenMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ScreenMoreBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.screen_more, null, false, component);
  }

  public static ScreenMoreBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view resolves to a binding of another class.
    return (ScreenMoreBinding)bind(component, view, com.syledor.lib_home.R.layout.screen_more);
  }

  @NonNull
  public final FrameLayout flCommit;

  @NonNull
  public final FrameLayout flReset;

  @NonNull
  public final LinearLayout llMoreScreen;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvReset;
}
