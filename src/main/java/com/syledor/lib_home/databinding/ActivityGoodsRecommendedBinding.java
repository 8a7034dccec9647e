/*
 * Declares the view fields and the inflate and bind factories for the activity_goods_recommended
 * layout, and leaves setActivity to a subclass that also reacts to the change. The inflate
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads, which call inflateInternal with the layout id.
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

public abstract class ActivityGoodsRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommendedList;

  /**
   * Held here for getActivity; the subclass setter writes it and then marks the binding dirty.
   */
  @Bindable
  protected com.syledor.lib_home.activity.details.GoodsRecommendedActivity mActivity;

  /**
   * The four views arrive already cast by the subclass, in the order their slots were assigned;
   * _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected ActivityGoodsRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBack,
      android.widget.TextView tvTitle,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout,
      androidx.recyclerview.widget.RecyclerView rvRecommendedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvRecommendedList = rvRecommendedList;
  }

  public abstract void setActivity(@Nullable com.syledor.lib_home.activity.details.GoodsRecommendedActivity activity);

  @Nullable
  public com.syledor.lib_home.activity.details.GoodsRecommendedActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityGoodsRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsRecommendedBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.activity_goods_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is not added to any view group.
    return ViewDataBinding.<ActivityGoodsRecommendedBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.activity_goods_recommended, null, false, component);
  }

  public static ActivityGoodsRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id and its result is cast to this type, so the view must
    // come from activity_goods_recommended.
    return (ActivityGoodsRecommendedBinding)bind(component, view, com.syledor.lib_home.R.layout.activity_goods_recommended);
  }
}
