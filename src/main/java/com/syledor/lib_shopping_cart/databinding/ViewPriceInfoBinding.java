/*
 * Holds the four bindable values of view_price_info with plain getters. ViewPriceInfoBindingImpl
 * implements the setters, and the static inflate and bind methods create or attach the binding
 * through the default DataBindingComponent.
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
 * Base binding for one fee line of the cart: title, price in yen, approximate yuan (hidden when null) and the tip icon.
 */
public abstract class ViewPriceInfoBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mTitle;

  /**
   * Price and rmb are bound as ready-made strings; nothing in the binding parses or formats them.
   */
  @Bindable
  protected java.lang.String mPrice;

  /**
   * A null value here does not show as empty text: the implementation hides its text view instead.
   */
  @Bindable
  protected java.lang.String mRmb;

  /**
   * The implementation unboxes this value with safeUnbox, so null hides the tip icon just as false
   * does.
   */
  @Bindable
  protected java.lang.Boolean mTipVisible;

  protected ViewPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(java.lang.String title);

  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setPrice(java.lang.String price);

  public java.lang.String getPrice() {
    return mPrice;
  }

  public abstract void setRmb(java.lang.String rmb);

  public java.lang.String getRmb() {
    return mRmb;
  }

  public abstract void setTipVisible(java.lang.Boolean tipVisible);

  public java.lang.Boolean getTipVisible() {
    return mTipVisible;
  }

  /**
   * The parent is used for layout parameters even when attachToRoot is false. The one-argument
   * form passes no parent.
   */
  public static ViewPriceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewPriceInfoBinding>inflateInternal(inflater, R.layout.view_price_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPriceInfoBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ViewPriceInfoBinding>inflateInternal(inflater, R.layout.view_price_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the "layout/view_price_info_0" tag, or the mapper throws instead of
   * returning a binding.
   */
  public static ViewPriceInfoBinding bind(View view) {
    return (ViewPriceInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_price_info);
  }
}
