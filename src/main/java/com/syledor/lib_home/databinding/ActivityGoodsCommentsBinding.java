/*
 * Holds typed references to the views of activity_goods_comments, plus a bindable
 * GoodsCommentsActivity. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). setActivity is abstract here, and the concrete subclass
 * stores the activity and schedules the view updates that depend on it.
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

public abstract class ActivityGoodsCommentsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommentList;

  /**
   * Set by the subclass's setActivity and returned unchanged by getActivity. It stays null until
   * something sets it.
   */
  @Bindable
  protected com.syledor.lib_home.activity.details.GoodsCommentsActivity mActivity;

  protected ActivityGoodsCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBack,
      android.widget.TextView tvTitle,
      androidx.recyclerview.widget.RecyclerView rvCommentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.rvCommentList = rvCommentList;
  }

  /**
   * In the shown subclass, setting a non-null activity is what gives the back icon its click
   * handler on the next binding pass.
   */
  public abstract void setActivity(@Nullable com.syledor.lib_home.activity.details.GoodsCommentsActivity activity);

  @Nullable
  public com.syledor.lib_home.activity.details.GoodsCommentsActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates the layout under root. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityGoodsCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsCommentsBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.activity_goods_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityGoodsCommentsBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.activity_goods_comments, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_goods_comments instead of inflating
   * a new one.
   */
  public static ActivityGoodsCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsCommentsBinding)bind(component, view, com.syledor.lib_home.R.layout.activity_goods_comments);
  }
}
