/*
 * Exposes the refresh layout and RecyclerView of the liberal_vip layout together with an activity
 * variable. Static factories inflate the layout or wrap a view that is already inflated. The
 * setter is abstract so the concrete binding can mark its dirty bit and notify listeners. The
 * getter returns the stored field, and all inflate overloads reach inflateInternal through the
 * four-argument version.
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
 * Holds the views of liberal_vip that carry ids, plus the variables activity.
 */
public abstract class LiberalVipBinding extends ViewDataBinding {
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  public final androidx.recyclerview.widget.RecyclerView rvVipGoodsList;

  @Bindable
  protected com.syledor.lib_auction.vip.activitys.LiberalVipActivity mActivity;

  protected LiberalVipBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, androidx.recyclerview.widget.RecyclerView rvVipGoodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvVipGoodsList = rvVipGoodsList;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind.
   */
  public abstract void setActivity(com.syledor.lib_auction.vip.activitys.LiberalVipActivity activity);

  public com.syledor.lib_auction.vip.activitys.LiberalVipActivity getActivity() {
    // Returns what setActivity last stored, or null before any call.
    return mActivity;
  }

  public static LiberalVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiberalVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LiberalVipBinding>inflateInternal(inflater, R.layout.liberal_vip, root, attachToRoot, component);
  }

  public static LiberalVipBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a root that is not attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LiberalVipBinding bind(View view) {
    // The cast assumes the view is the root of an inflated liberal_vip layout.
    return (LiberalVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.liberal_vip);
  }
}
