/*
 * Abstract binding for component_surugaya. It keeps six TextViews found when the layout is bound
 * and five String variables, with abstract setters that ComponentSurugayaBindingImpl, which
 * DataBinderMapperImpl builds for this layout, implements. All static inflate and bind methods
 * hand R.layout.component_surugaya to the library. The variants without a component use
 * DataBindingUtil's default component. The getters only return the stored fields.
 */
package com.syledor.app_ui_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_ui_base.R;

/**
 * Holds the surugaya info row of a goods cell: used and new price (usedPriceYen/newPriceYen, or usedPrice/newPrice as the search cells name them) with their labels and unit. Setters are abstract.
 */
public abstract class ComponentSurugayaBinding extends ViewDataBinding {
  /**
   * Public final view fields are assigned once in the constructor from the mapped views, so
   * callers can reach the views directly.
   */
  public final android.widget.TextView tvUsedPrice;

  public final android.widget.TextView tvUsedPriceLabel;

  public final android.widget.TextView tvNewPrice;

  public final android.widget.TextView tvNewPriceLabel;

  /**
   * ComponentSurugayaBindingImpl writes the unit text into this view and tvSmall2.
   */
  public final android.widget.TextView tvSmall1;

  public final android.widget.TextView tvSmall2;

  /**
   * Protected so the subclass setters can assign them before requesting a rebind.
   */
  @Bindable
  protected String mUsedPrice;

  @Bindable
  protected String mNewPrice;

  @Bindable
  protected String mUnit;

  @Bindable
  protected String mUsedPriceYen;

  @Bindable
  protected String mNewPriceYen;

  /**
   * The views arrive in field order. _localFieldCount is passed through to ViewDataBinding, and
   * ComponentSurugayaBindingImpl passes 0.
   */
  protected ComponentSurugayaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvUsedPrice, android.widget.TextView tvUsedPriceLabel, android.widget.TextView tvNewPrice, android.widget.TextView tvNewPriceLabel, android.widget.TextView tvSmall1, android.widget.TextView tvSmall2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUsedPrice = tvUsedPrice;
    this.tvUsedPriceLabel = tvUsedPriceLabel;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPriceLabel = tvNewPriceLabel;
    this.tvSmall1 = tvSmall1;
    this.tvSmall2 = tvSmall2;
  }

  public abstract void setUsedPrice(String usedPrice);

  public String getUsedPrice() {
    return mUsedPrice;
  }

  public abstract void setNewPrice(String newPrice);

  public String getNewPrice() {
    return mNewPrice;
  }

  public abstract void setUnit(String unit);

  public String getUnit() {
    return mUnit;
  }

  public abstract void setUsedPriceYen(String usedPriceYen);

  public String getUsedPriceYen() {
    return mUsedPriceYen;
  }

  public abstract void setNewPriceYen(String newPriceYen);

  public String getNewPriceYen() {
    return mNewPriceYen;
  }

  /**
   * Goes through the Object overload with DataBindingUtil's default component.
   */
  public static ComponentSurugayaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentSurugayaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads make the one call into the library, and the others route through
   * them. A null root with attachToRoot false gives a detached view.
   */
  @Deprecated
  public static ComponentSurugayaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ComponentSurugayaBinding>inflateInternal(inflater, R.layout.component_surugaya, root, attachToRoot, component);
  }

  @Deprecated
  public static ComponentSurugayaBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ComponentSurugayaBinding>inflateInternal(inflater, R.layout.component_surugaya, null, false, component);
  }

  public static ComponentSurugayaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSurugayaBinding bind(View view, Object component) {
    // The cast holds because the mapper builds ComponentSurugayaBindingImpl only when the root tag
    // matches component_surugaya, and it throws IllegalArgumentException for any other tag.
    return (ComponentSurugayaBinding)bind(component, view, R.layout.component_surugaya);
  }
}
