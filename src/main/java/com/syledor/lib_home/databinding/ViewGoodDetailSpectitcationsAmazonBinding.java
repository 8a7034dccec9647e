/*
 * Gives typed access to the layout view_good_detail_spectitcations_amazon and to its one child
 * with an id, the LinearLayout container. Callers get an instance either by inflating the layout
 * with an inflate overload or by wrapping an already inflated root with bind. The short overloads
 * fill in DataBindingUtil's default component, and every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout id.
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

public abstract class ViewGoodDetailSpectitcationsAmazonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  /**
   * Only a subclass calls this, passing the child it found under id container; the field is final,
   * so it stays the same for the life of the binding.
   */
  protected ViewGoodDetailSpectitcationsAmazonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ViewGoodDetailSpectitcationsAmazonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailSpectitcationsAmazonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodDetailSpectitcationsAmazonBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_detail_spectitcations_amazon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodDetailSpectitcationsAmazonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailSpectitcationsAmazonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not turned into
    // layout params until the caller adds the view to a parent.
    return ViewDataBinding.<ViewGoodDetailSpectitcationsAmazonBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_detail_spectitcations_amazon, null, false, component);
  }

  public static ViewGoodDetailSpectitcationsAmazonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailSpectitcationsAmazonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup creates this layout's subclass for the given layout id, so
    // view must be a root inflated from this layout.
    return (ViewGoodDetailSpectitcationsAmazonBinding)bind(component, view, com.syledor.lib_home.R.layout.view_good_detail_spectitcations_amazon);
  }
}
