/*
 * Inflates or binds the chile_fragment_goods_classification layout and hands back a binding whose
 * final fields point at that layout's id-bearing views. Both public inflate overloads feed into
 * the four-argument inflate, which passes the layout resource id to
 * ViewDataBinding.inflateInternal; bind instead wraps a view that has already been inflated. The
 * fields are filled once by the protected constructor, which the concrete subclass calls with
 * views it has already looked up.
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
 * Holds the views of chile_fragment_goods_classification that carry ids.
 */
public abstract class ChileFragmentGoodsClassificationBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the array the subclass builds. It would be null if the inflated layout
   * had no view with this id, because an empty slot is cast straight through.
   */
  public final androidx.recyclerview.widget.RecyclerView rvClassification;

  /**
   * SmartRefreshLayout from the scwang refresh library. The field's declared type must match the
   * view class in the layout, or the subclass's cast throws ClassCastException during
   * construction.
   */
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  /**
   * Header and footer views from the module's own view package. They sit in slots 3 and 5, between
   * and after the two lists.
   */
  public final com.syledor.lib_found.view.ClassificationHeader chHeader;

  public final androidx.recyclerview.widget.RecyclerView rvChileClassification;

  public final com.syledor.lib_found.view.ClassificationFooter cfFooter;

  /**
   * _localFieldCount is how many observable objects the base class must track. The concrete
   * subclass passes 0 because the layout binds no variables. The field assignments follow the
   * parameter order, so reordering parameters here also needs the subclass's super call reordered.
   */
  protected ChileFragmentGoodsClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvClassification, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, com.syledor.lib_found.view.ClassificationHeader chHeader, androidx.recyclerview.widget.RecyclerView rvChileClassification, com.syledor.lib_found.view.ClassificationFooter cfFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClassification = rvClassification;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.chHeader = chHeader;
    this.rvChileClassification = rvChileClassification;
    this.cfFooter = cfFooter;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless the app has installed
   * one.
   */
  public static ChileFragmentGoodsClassificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All other inflate overloads end here. It is the only place that names
   * R.layout.chile_fragment_goods_classification for inflation. If attachToRoot is true, the
   * inflated tree is added to root as well as being returned.
   */
  @Deprecated
  public static ChileFragmentGoodsClassificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChileFragmentGoodsClassificationBinding>inflateInternal(inflater, R.layout.chile_fragment_goods_classification, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so layout params in the XML root are not resolved against a container,
   * and the result stays detached until the caller adds it.
   */
  public static ChileFragmentGoodsClassificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated chile_fragment_goods_classification. The cast assumes
   * that the binding found or created for it is this type.
   */
  public static ChileFragmentGoodsClassificationBinding bind(View view) {
    return (ChileFragmentGoodsClassificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chile_fragment_goods_classification);
  }
}
