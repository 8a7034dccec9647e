/*
 * Declares the typed handle to the order service state layout: a SwipeRecyclerView, a
 * SmartRefreshLayout, the TextView tvEmpty and a bindable OrderServiceStateActivity. Static
 * factories inflate R.layout.activity_order_service_state or bind an existing view of it. A
 * concrete subclass supplies setActivity.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;
import com.syledor.me.activity.service.activitys.OrderServiceStateActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityOrderServiceStateBinding extends ViewDataBinding {
  /**
   * The three view fields are final and non-null, and the constructor sets each of them once.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Null until setActivity has been called on the concrete binding.
   */
  @Bindable
  public OrderServiceStateActivity mActivity;

  public ActivityOrderServiceStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvEmpty) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  /**
   * No behaviour is defined here. getActivity reads mActivity directly, so it reflects only what a
   * subclass stores there.
   */
  public abstract void setActivity(@Nullable OrderServiceStateActivity activity);

  @Nullable
  public OrderServiceStateActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOrderServiceStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderServiceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderServiceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses layout activity_order_service_state, so the result matches this
    // class.
    return ViewDataBinding.<ActivityOrderServiceStateBinding>inflateInternal(inflater, R.layout.activity_order_service_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderServiceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderServiceStateBinding>inflateInternal(inflater, R.layout.activity_order_service_state, null, false, component);
  }

  public static ActivityOrderServiceStateBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderServiceStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderServiceStateBinding)bind(component, view, R.layout.activity_order_service_state);
  }
}
