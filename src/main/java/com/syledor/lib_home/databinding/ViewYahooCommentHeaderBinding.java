/*
 * Gives typed access to the layout view_yahoo_comment_header, its TextView tvCommentCount and a
 * bean variable of type SellerCommentListBean. Callers inflate the layout or bind an inflated
 * root, then call setBean; the subclass marks the bean dirty and schedules a rebind that writes
 * the bean's comment count into tvCommentCount. getBean only returns the bean that was last set.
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

public abstract class ViewYahooCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCommentCount;

  @Bindable
  protected com.syledor.app_base.http.bean.home.SellerCommentListBean mBean;

  protected ViewYahooCommentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCommentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommentCount = tvCommentCount;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind, so the count shown changes
   * only after the next binding pass and not during this call.
   */
  public abstract void setBean(@Nullable com.syledor.app_base.http.bean.home.SellerCommentListBean bean);

  @Nullable
  public com.syledor.app_base.http.bean.home.SellerCommentListBean getBean() {
    // Returns null until setBean has been called, or after it was called with null.
    return mBean;
  }

  @NonNull
  public static ViewYahooCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewYahooCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, so root must then be non-null.
    return ViewDataBinding.<ViewYahooCommentHeaderBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_yahoo_comment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewYahooCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewYahooCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes wait until the caller adds the
    // view to one.
    return ViewDataBinding.<ViewYahooCommentHeaderBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_yahoo_comment_header, null, false, component);
  }

  public static ViewYahooCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewYahooCommentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from view_yahoo_comment_header for this cast to hold.
    return (ViewYahooCommentHeaderBinding)bind(component, view, com.syledor.lib_home.R.layout.view_yahoo_comment_header);
  }
}
