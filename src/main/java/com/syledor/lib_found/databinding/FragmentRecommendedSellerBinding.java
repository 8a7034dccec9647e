/*
 * Declares the fragment_recommended_seller binding: an ImageView, a RecyclerView and a scwang
 * SmartRefreshLayout held as final fields. The public inflate overloads all reach the
 * four-argument one, which calls ViewDataBinding.inflateInternal with the layout id. bind wraps a
 * view that is already inflated. A concrete subclass supplies the three views through the
 * protected constructor.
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
 * Holds the views of fragment_recommended_seller that carry ids.
 */
public abstract class FragmentRecommendedSellerBinding extends ViewDataBinding {
  /**
   * An ImageView from the layout, filled from the first mapped slot. The list and the refresh
   * layout come after it.
   */
  public final android.widget.ImageView imgBackTop;

  public final androidx.recyclerview.widget.RecyclerView rvSellerList;

  /**
   * The XML must declare this exact refresh-layout class, or the subclass's cast fails.
   */
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount tells the base class how many observable objects it tracks. The arguments
   * must arrive in field order.
   */
  protected FragmentRecommendedSellerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBackTop, androidx.recyclerview.widget.RecyclerView rvSellerList, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackTop = imgBackTop;
    this.rvSellerList = rvSellerList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Falls back to the process default DataBindingComponent, which is null unless one has been
   * configured.
   */
  public static FragmentRecommendedSellerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only overload that names R.layout.fragment_recommended_seller. With attachToRoot true, the
   * tree is also added to root.
   */
  @Deprecated
  public static FragmentRecommendedSellerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentRecommendedSellerBinding>inflateInternal(inflater, R.layout.fragment_recommended_seller, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to resolve the root layout params against.
   */
  public static FragmentRecommendedSellerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_recommended_seller. The result is cast to
   * this type.
   */
  public static FragmentRecommendedSellerBinding bind(View view) {
    return (FragmentRecommendedSellerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recommended_seller);
  }
}
