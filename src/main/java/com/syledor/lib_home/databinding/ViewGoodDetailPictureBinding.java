/*
 * Exposes the banner pager and page-index text of the goods-detail picture layout as typed final
 * fields. Static inflate and bind entry points are fixed to that layout resource. No bindable
 * variable is declared, so callers work with the two views directly. The subclass supplies both
 * views in declaration order.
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

public abstract class ViewGoodDetailPictureBinding extends ViewDataBinding {
  /**
   * The pager's type argument is String. The subclass casts to this generic type, but erasure
   * means only the raw pager class is checked at run time.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager<java.lang.String> bannerViewPager;

  @NonNull
  public final android.widget.TextView tvCurrentPageIndex;

  /**
   * The order must match slots 1 and 2 that the subclass reads from its bindings array.
   */
  protected ViewGoodDetailPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhpan.bannerview.BannerViewPager<java.lang.String> bannerViewPager,
      android.widget.TextView tvCurrentPageIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.tvCurrentPageIndex = tvCurrentPageIndex;
  }

  /**
   * Uses the default component. The view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ViewGoodDetailPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodDetailPictureBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_detail_picture, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the view is returned detached and the root element's layout params are
   * ignored.
   */
  @NonNull
  public static ViewGoodDetailPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodDetailPictureBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_detail_picture, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ViewGoodDetailPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout ID.
    return (ViewGoodDetailPictureBinding)bind(component, view, com.syledor.lib_home.R.layout.view_good_detail_picture);
  }
}
