/*
 * Gives typed access to the layout view_good_screening_item and its two children with ids: the
 * TextView tvName and the TagFlowLayout tagFlowLayout. An instance comes from inflating the layout
 * with an inflate overload or from wrapping an inflated root with bind. Each overload without a
 * component uses DataBindingUtil's default component, and every path reaches ViewDataBinding with
 * this layout id.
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

public abstract class ViewGoodScreeningItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final com.syledor.app_base.view.flowlayout.TagFlowLayout tagFlowLayout;

  /**
   * Only a subclass calls this, with the views it found under ids tv_name and tag_flow_layout, in
   * that order. Both fields are final.
   */
  protected ViewGoodScreeningItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName,
      com.syledor.app_base.view.flowlayout.TagFlowLayout tagFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tagFlowLayout = tagFlowLayout;
  }

  @NonNull
  public static ViewGoodScreeningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, so root must then be non-null; false only
    // uses root for the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodScreeningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodScreeningItemBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_screening_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodScreeningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodScreeningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds the view
    // to a parent.
    return ViewDataBinding.<ViewGoodScreeningItemBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_screening_item, null, false, component);
  }

  public static ViewGoodScreeningItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodScreeningItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from view_good_screening_item, since the layout id picks the
    // binding class that the cast expects.
    return (ViewGoodScreeningItemBinding)bind(component, view, com.syledor.lib_home.R.layout.view_good_screening_item);
  }
}
