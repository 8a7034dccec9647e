/*
 * Declares typed fields for the sort row's two id-bearing views and the item and selectedName
 * variables, plus static entry points that inflate the layout or bind an already-inflated view.
 * The setters are abstract; SearchComponentSortBindingImpl implements them and turns the variables
 * into the row's text and colour.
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
 * Holds the views of search_component_sort that carry ids, plus the variables item, selectedName.
 */
public abstract class SearchComponentSortBinding extends ViewDataBinding {
  public final android.view.View divider;

  public final android.widget.TextView tvSortName;

  @Bindable
  protected java.util.Map<java.lang.String, java.lang.String> mItem;

  @Bindable
  protected java.lang.String mSelectedName;

  protected SearchComponentSortBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, android.widget.TextView tvSortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvSortName = tvSortName;
  }

  public abstract void setItem(java.util.Map<java.lang.String, java.lang.String> item);

  public java.util.Map<java.lang.String, java.lang.String> getItem() {
    return mItem;
  }

  public abstract void setSelectedName(java.lang.String selectedName);

  public java.lang.String getSelectedName() {
    return mSelectedName;
  }

  public static SearchComponentSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchComponentSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.search_component_sort through the library and returns the typed binding;
    // with attachToRoot false the view is not added to root.
    return ViewDataBinding.<SearchComponentSortBinding>inflateInternal(inflater, R.layout.search_component_sort, root, attachToRoot, component);
  }

  public static SearchComponentSortBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the layout's root get no LayoutParams.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchComponentSortBinding bind(View view) {
    // Binds a view that is already inflated from this layout and casts the result to this type.
    return (SearchComponentSortBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_component_sort);
  }
}
