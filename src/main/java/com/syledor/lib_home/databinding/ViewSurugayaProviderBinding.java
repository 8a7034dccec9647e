/*
 * Gives typed access to the layout view_surugaya_provider and its two children with ids, the
 * ImageView avatarView and the TextView nameView. Callers inflate the layout with an inflate
 * overload or wrap an inflated root with bind. The overloads without a component use
 * DataBindingUtil's default component, and each one passes this layout id to ViewDataBinding,
 * which creates the concrete subclass.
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

public abstract class ViewSurugayaProviderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarView;

  @NonNull
  public final android.widget.TextView nameView;

  /**
   * Only a subclass calls this, with the views found under ids avatar_view and name_view; both are
   * stored in final fields.
   */
  protected ViewSurugayaProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatarView,
      android.widget.TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
  }

  @NonNull
  public static ViewSurugayaProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSurugayaProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSurugayaProviderBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_surugaya_provider, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSurugayaProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSurugayaProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes are ignored until the caller adds the view
    // to a parent.
    return ViewDataBinding.<ViewSurugayaProviderBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_surugaya_provider, null, false, component);
  }

  public static ViewSurugayaProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSurugayaProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from view_surugaya_provider; the layout id picks the subclass
    // that this cast expects.
    return (ViewSurugayaProviderBinding)bind(component, view, com.syledor.lib_home.R.layout.view_surugaya_provider);
  }
}
