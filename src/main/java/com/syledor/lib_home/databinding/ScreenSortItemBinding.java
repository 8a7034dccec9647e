/*
 * Typed binding for the screen_sort_item layout, which carries two bindable variables instead of
 * view fields: a nullable Boolean selected state and a nullable String text. Callers change them
 * through abstract setters that a subclass implements to store the value and schedule a rebind,
 * while the getters read the stored fields. The inflate and bind overloads forward to
 * ViewDataBinding with R.layout.screen_sort_item, and the short forms add DataBindingUtil's
 * default component.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenSortItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    public Boolean mSelected;
    /**
     * Holds the last value given to setText; it may be null.
     */
    @Bindable
    public String mText;

  /**
   * No views are passed up; the concrete subclass keeps its own view references.
   */
  public ScreenSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    /**
     * Implementations store the value in mSelected and trigger a rebind; null is allowed.
     */
    public abstract void setSelected(@Nullable Boolean selected);
    @Nullable
    public Boolean getSelected() {
        // Returns the stored field as is, so an unset state reads as null, not false.
        return mSelected;
    }
    /**
     * Implementations store the value in mText; the view updates only on the next binding pass.
     */
    public abstract void setText(@Nullable String text);
    @Nullable
    public String getText() {
        return mText;
    }
  @NonNull
  public static ScreenSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ScreenSortItemBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.screen_sort_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScreenSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ScreenSortItemBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.screen_sort_item, null, false, component);
  }

  public static ScreenSortItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view resolves to a binding of another class.
    return (ScreenSortItemBinding)bind(component, view, com.syledor.lib_home.R.layout.screen_sort_item);
  }
}
