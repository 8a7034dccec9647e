/*
 * Declares the three bindable variables of fragment_shopping_cart, their getters and the static
 * inflate and bind entry points. The setters that mark dirty bits and schedule a rebind are in
 * FragmentShoppingCartBindingImpl.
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
 * Base binding for the cart tab: the bound ShoppingCartFragment (click handlers), selectAll (fee detail shown) and manage (manage mode footer).
 */
public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @Bindable
  protected com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartFragment mProxy;

  /**
   * Boxed so that null is accepted. The implementation unboxes it with safeUnbox, which treats
   * null the same as false.
   */
  @Bindable
  protected java.lang.Boolean mSelectAll;

  /**
   * Null counts as false here too, which leaves the settle footer visible and the manage footer
   * gone.
   */
  @Bindable
  protected java.lang.Boolean mManage;

  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProxy(com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartFragment proxy);

  public com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartFragment getProxy() {
    return mProxy;
  }

  public abstract void setSelectAll(java.lang.Boolean selectAll);

  public java.lang.Boolean getSelectAll() {
    return mSelectAll;
  }

  public abstract void setManage(java.lang.Boolean manage);

  public java.lang.Boolean getManage() {
    return mManage;
  }

  /**
   * Both inflate forms use the default DataBindingComponent. The one-argument form passes no
   * parent and does not attach.
   */
  public static FragmentShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShoppingCartBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the "layout/fragment_shopping_cart_0" tag that the mapper checks.
   * Otherwise the mapper throws instead of returning a binding.
   */
  public static FragmentShoppingCartBinding bind(View view) {
    return (FragmentShoppingCartBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_shopping_cart);
  }
}
