/*
 * Typed access to the views of layout good_describe, which are a container, an HtmlTextView for
 * the description and two plain text views, with no binding variables. Factories inflate the
 * layout through ViewDataBinding.inflateInternal or attach to an existing root through bind, using
 * the layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class GoodDescribeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlDescribe;

  @NonNull
  public final org.sufficientlysecure.htmltextview.HtmlTextView tvDescribe;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvShowAll;

  protected GoodDescribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlDescribe,
      org.sufficientlysecure.htmltextview.HtmlTextView tvDescribe,
      android.widget.TextView tvCopy,
      android.widget.TextView tvShowAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDescribe = rlDescribe;
    this.tvDescribe = tvDescribe;
    this.tvCopy = tvCopy;
    this.tvShowAll = tvShowAll;
  }

  @NonNull
  public static GoodDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodDescribeBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.good_describe, root, attachToRoot, component);
  }

  @NonNull
  public static GoodDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<GoodDescribeBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.good_describe, null, false, component);
  }

  public static GoodDescribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that view is the root of a good_describe tree.
   */
  @Deprecated
  public static GoodDescribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodDescribeBinding)bind(component, view, com.syledor.lib_home.R.layout.good_describe);
  }
}
