/*
 * Abstract data-binding holder for the view_cost_item layout. It exposes the tvName TextView and
 * one bindable variable, a shipping-item bean. Its static inflate and bind factories pass the
 * view_cost_item layout id to ViewDataBinding, with either a supplied DataBindingComponent or the
 * default one. The implementing subclass provides setBean, which stores the bean that getBean
 * returns.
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

public abstract class ViewCostItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The implementing class's setBean writes this field. getBean reads it back, and the rebind
   * reads it to fill tvName. It is null until a bean is set.
   */
  @Bindable
  protected com.syledor.app_base.http.bean.home.YahooProductShippingItemBean mBean;

  protected ViewCostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable com.syledor.app_base.http.bean.home.YahooProductShippingItemBean bean);

  @Nullable
  public com.syledor.app_base.http.bean.home.YahooProductShippingItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ViewCostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root. In
    // both cases root also supplies layout parameters for the top view.
    return ViewDataBinding.<ViewCostItemBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_cost_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ViewCostItemBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_cost_item, null, false, component);
  }

  public static ViewCostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCostItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated. The cast relies on that view having come from
    // view_cost_item.
    return (ViewCostItemBinding)bind(component, view, com.syledor.lib_home.R.layout.view_cost_item);
  }
}
