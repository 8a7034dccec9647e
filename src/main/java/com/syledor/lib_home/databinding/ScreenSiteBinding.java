/*
 * Typed binding for the screen_site layout, holding two RecyclerViews, rvChileSite and
 * rvSiteTitle, that are set once in the constructor. The short inflate and bind overloads add
 * DataBindingUtil's default component. They forward to inflateInternal or ViewDataBinding.bind,
 * keyed by R.layout.screen_site, and the concrete subclass decides which mapped view goes to each
 * field.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScreenSiteBinding extends ViewDataBinding {

  /**
   * The caller supplies both RecyclerViews; the fields are final and marked non-null, so they are
   * fixed here.
   */
  public ScreenSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChileSite, RecyclerView rvSiteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChileSite = rvChileSite;
    this.rvSiteTitle = rvSiteTitle;
  }

  @NonNull
  public static ScreenSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form; attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ScreenSiteBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.screen_site, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScreenSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ScreenSiteBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.screen_site, null, false, component);
  }

  public static ScreenSiteBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view belongs to a binding of another class.
    return (ScreenSiteBinding)bind(component, view, com.syledor.lib_home.R.layout.screen_site);
  }

  @NonNull
  public final RecyclerView rvChileSite;

  @NonNull
  public final RecyclerView rvSiteTitle;
}
