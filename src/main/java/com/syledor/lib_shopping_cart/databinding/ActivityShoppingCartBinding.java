/*
 * Declares the bindable activity variable and the static inflate and bind entry points for
 * activity_shopping_cart; ActivityShoppingCartBindingImpl supplies the setter that marks the
 * variable dirty.
 */
package com.syledor.lib_shopping_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_shopping_cart.R;

/**
 * Base binding for the cart screen's frame and the bound ShoppingCartActivity.
 */
public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
  /**
   * The getter below returns this field as it was last set, which is null until setActivity runs.
   */
  @Bindable
  protected com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartActivity mActivity;

  protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartActivity activity);

  public com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartActivity getActivity() {
    return mActivity;
  }

  /**
   * Both inflate forms pass the default DataBindingComponent. The one-argument form passes a null
   * parent and does not attach.
   */
  public static ActivityShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShoppingCartBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The call reaches the mapper's getDataBinder with this layout id. The view must therefore carry
   * the "layout/activity_shopping_cart_0" tag, or an IllegalArgumentException or RuntimeException
   * follows.
   */
  public static ActivityShoppingCartBinding bind(View view) {
    return (ActivityShoppingCartBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_shopping_cart);
  }
}
