/*
 * Abstract data-binding holder for view_freight_insurance_item. It holds one insurance entry's two
 * rounded containers and its name, compensation and premium text views. It has no bindable
 * variables. The inflate and bind factories route through ViewDataBinding with the
 * view_freight_insurance_item layout id and either a supplied or the default DataBindingComponent.
 * The constructor only stores the views it is given.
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

public abstract class ViewFreightInsuranceItemBinding extends ViewDataBinding {
  /**
   * These field types must match the classes declared for these ids in the layout, because the
   * implementing class casts each array slot to them before calling the constructor.
   */
  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllItem;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusRelativeLayout rlInsuranceItem;

  @NonNull
  public final android.widget.TextView tvInsuranceName;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvCompensationLimit;

  @NonNull
  public final android.widget.TextView tvCompensation;

  @NonNull
  public final android.widget.TextView tvPremium;

  /**
   * Stores each view in the same-named field without checks. The subclass supplies them in the
   * order of its id map, slots 1 to 7.
   */
  protected ViewFreightInsuranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.syledor.app_base.view.radiu.RadiusLinearLayout rllItem,
      com.syledor.app_base.view.radiu.RadiusRelativeLayout rlInsuranceItem,
      android.widget.TextView tvInsuranceName,
      android.widget.TextView tvName,
      android.widget.TextView tvCompensationLimit,
      android.widget.TextView tvCompensation,
      android.widget.TextView tvPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rllItem = rllItem;
    this.rlInsuranceItem = rlInsuranceItem;
    this.tvInsuranceName = tvInsuranceName;
    this.tvName = tvName;
    this.tvCompensationLimit = tvCompensationLimit;
    this.tvCompensation = tvCompensation;
    this.tvPremium = tvPremium;
  }

  @NonNull
  public static ViewFreightInsuranceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters registered on that component apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFreightInsuranceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a new binding whose root is the inflated layout. With attachToRoot true and a
    // non-null root, that layout is also added to root.
    return ViewDataBinding.<ViewFreightInsuranceItemBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_freight_insurance_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFreightInsuranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFreightInsuranceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFreightInsuranceItemBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_freight_insurance_item, null, false, component);
  }

  public static ViewFreightInsuranceItemBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated from view_freight_insurance_item instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFreightInsuranceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout matching view_freight_insurance_item.
    return (ViewFreightInsuranceItemBinding)bind(component, view, com.syledor.lib_home.R.layout.view_freight_insurance_item);
  }
}
