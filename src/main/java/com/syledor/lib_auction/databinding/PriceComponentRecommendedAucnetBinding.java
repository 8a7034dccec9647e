/*
 * Exposes the three TextViews of price_component_recommended_aucnet and three string variables:
 * current price, initial price and currency unit. Static factories inflate the layout or wrap a
 * view that is already inflated. Setters are abstract so the concrete binding can give each
 * variable its own dirty bit, while getters return the stored strings, which are null until set.
 * All inflate overloads reach inflateInternal through the four-argument form.
 */
package com.syledor.lib_auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_auction.R;

/**
 * Holds the views of price_component_recommended_aucnet that carry ids, plus the variables currentPrice, initPrice, currencyUnit.
 */
public abstract class PriceComponentRecommendedAucnetBinding extends ViewDataBinding {
  public final android.widget.TextView tvCurrentPrice;

  public final android.widget.TextView tvInitPrice;

  public final android.widget.TextView tvUnit;

  @Bindable
  protected java.lang.String mCurrentPrice;

  @Bindable
  protected java.lang.String mInitPrice;

  /**
   * The concrete binding shows this value in tvUnit, so the variable and view names do not match.
   */
  @Bindable
  protected java.lang.String mCurrencyUnit;

  /**
   * The views arrive in the order current price, initial price, unit, and the subclass casts them
   * from slots 1 to 3 in that order.
   */
  protected PriceComponentRecommendedAucnetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCurrentPrice, android.widget.TextView tvInitPrice, android.widget.TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvInitPrice = tvInitPrice;
    this.tvUnit = tvUnit;
  }

  public abstract void setCurrentPrice(java.lang.String currentPrice);

  public java.lang.String getCurrentPrice() {
    return mCurrentPrice;
  }

  public abstract void setInitPrice(java.lang.String initPrice);

  public java.lang.String getInitPrice() {
    return mInitPrice;
  }

  /**
   * Implementations store the value and mark it dirty. The view changes on the next binding pass.
   */
  public abstract void setCurrencyUnit(java.lang.String currencyUnit);

  public java.lang.String getCurrencyUnit() {
    // Returns null until setCurrencyUnit has been called.
    return mCurrencyUnit;
  }

  public static PriceComponentRecommendedAucnetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceComponentRecommendedAucnetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Passes R.layout.price_component_recommended_aucnet and the component to inflateInternal.
    return ViewDataBinding.<PriceComponentRecommendedAucnetBinding>inflateInternal(inflater, R.layout.price_component_recommended_aucnet, root, attachToRoot, component);
  }

  public static PriceComponentRecommendedAucnetBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a root that is not attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PriceComponentRecommendedAucnetBinding bind(View view) {
    // The cast assumes the view is the root of an inflated price_component_recommended_aucnet
    // layout.
    return (PriceComponentRecommendedAucnetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.price_component_recommended_aucnet);
  }
}
