/*
 * Exposes three id-bearing views of the good_recommended layout as final fields and offers static
 * helpers to inflate or bind that layout. The overloads without a component delegate to the ones
 * that take DataBindingUtil.getDefaultComponent(), which call the library's inflateInternal or
 * bind with R.layout.good_recommended.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledor.lib_home.R;

public abstract class GoodRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommendedGoods;

  @NonNull
  public final TextView tvRecommendedMore;

  @NonNull
  public final TextView tvRecommendedTitle;

  /**
   * Subclasses pass views already found in the layout; each field is assigned once here and never
   * reassigned.
   */
  public GoodRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView rvRecommendedGoods, TextView tvRecommendedMore,
                                   TextView tvRecommendedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommendedGoods = rvRecommendedGoods;
    this.tvRecommendedMore = tvRecommendedMore;
    this.tvRecommendedTitle = tvRecommendedTitle;
  }

  @NonNull
  public static GoodRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodRecommendedBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, though root is still used to build
    // its layout parameters.
    return ViewDataBinding.<GoodRecommendedBinding>inflateInternal(inflater, R.layout.good_recommended, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodRecommendedBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view gets no layout parameters from
    // a parent.
    return ViewDataBinding.<GoodRecommendedBinding>inflateInternal(inflater, R.layout.good_recommended, null, false, component);
  }

  public static GoodRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from good_recommended; the result of the library's bind
    // is cast to this type.
    return (GoodRecommendedBinding)bind(component, view, R.layout.good_recommended);
  }
}
