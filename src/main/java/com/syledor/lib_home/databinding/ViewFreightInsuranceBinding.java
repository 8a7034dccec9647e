/*
 * Abstract data-binding holder for the view_freight_insurance layout. It exposes the title row,
 * three text views and two option containers as public final fields. It declares no bindable
 * variables, so callers fill these views directly through the fields. The static inflate overloads
 * and bind methods all pass the view_freight_insurance layout id to ViewDataBinding and differ
 * only in parent, attach flag and DataBindingComponent.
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

public abstract class ViewFreightInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.TextView tvFreightInsurance;

  @NonNull
  public final android.widget.TextView tvInsuranceNotice;

  @NonNull
  public final android.widget.TextView tvSelectedInsurance;

  @NonNull
  public final android.widget.LinearLayout llInsuranceOptions;

  @NonNull
  public final android.widget.LinearLayout llInsuranceItems;

  /**
   * Stores each view argument unchanged in the matching public field. The subclass passes them
   * from the array built by mapBindings, so this parameter order must match that array's slots 1
   * to 6.
   */
  protected ViewFreightInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llTitle,
      android.widget.TextView tvFreightInsurance,
      android.widget.TextView tvInsuranceNotice,
      android.widget.TextView tvSelectedInsurance,
      android.widget.LinearLayout llInsuranceOptions,
      android.widget.LinearLayout llInsuranceItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tvFreightInsurance = tvFreightInsurance;
    this.tvInsuranceNotice = tvInsuranceNotice;
    this.tvSelectedInsurance = tvSelectedInsurance;
    this.llInsuranceOptions = llInsuranceOptions;
    this.llInsuranceItems = llInsuranceItems;
  }

  @NonNull
  public static ViewFreightInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFreightInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. Otherwise
    // root only supplies layout parameters, when it is given.
    return ViewDataBinding.<ViewFreightInsuranceBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_freight_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFreightInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFreightInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ViewFreightInsuranceBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_freight_insurance, null, false, component);
  }

  public static ViewFreightInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFreightInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_freight_insurance.
    return (ViewFreightInsuranceBinding)bind(component, view, com.syledor.lib_home.R.layout.view_freight_insurance);
  }
}
