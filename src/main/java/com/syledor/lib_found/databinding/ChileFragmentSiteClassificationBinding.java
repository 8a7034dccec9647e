/*
 * Inflates or binds chile_fragment_site_classification, exposing its two RecyclerViews as final
 * fields. The three-argument inflate and the one-argument inflate both delegate to the
 * four-argument inflate, which calls ViewDataBinding.inflateInternal with the layout id. The
 * fields are assigned once by the protected constructor, which the concrete subclass calls after
 * mapping the views.
 */
package com.syledor.lib_found.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_found.R;

/**
 * Holds the views of chile_fragment_site_classification that carry ids.
 */
public abstract class ChileFragmentSiteClassificationBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 1. The second list comes from slot 2.
   */
  public final androidx.recyclerview.widget.RecyclerView rvSiteClassification;

  public final androidx.recyclerview.widget.RecyclerView rvChileSiteClassification;

  /**
   * The subclass passes 0 for the local field count because the layout binds no data. The order of
   * the two lists here must match the order of the slots.
   */
  protected ChileFragmentSiteClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvSiteClassification, androidx.recyclerview.widget.RecyclerView rvChileSiteClassification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSiteClassification = rvSiteClassification;
    this.rvChileSiteClassification = rvChileSiteClassification;
  }

  /**
   * Falls back to DataBindingUtil's default component, which is null unless the app has configured
   * one.
   */
  public static ChileFragmentSiteClassificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only overload that names R.layout.chile_fragment_site_classification. All other inflate
   * paths reach it.
   */
  @Deprecated
  public static ChileFragmentSiteClassificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChileFragmentSiteClassificationBinding>inflateInternal(inflater, R.layout.chile_fragment_site_classification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the XML root's layout params are not resolved
   * against any container.
   */
  public static ChileFragmentSiteClassificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given view must be this layout's root. The result is cast to this binding type.
   */
  public static ChileFragmentSiteClassificationBinding bind(View view) {
    return (ChileFragmentSiteClassificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chile_fragment_site_classification);
  }
}
