/*
 * Declares typed references to the id-carrying views of the polymerization-site layout, plus a
 * bindable PolymerizationSiteActivity. Instances come from inflate, which builds the tree from
 * R.layout.activity_polymerizatio_site, or from bind on an existing tree. The subclass supplies
 * the views in constructor order and implements setActivity.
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
 * Holds the views of activity_polymerizatio_site that carry ids, plus the activity variable.
 */
public abstract class ActivityPolymerizatioSiteBinding extends ViewDataBinding {
  public final android.view.View vBar;

  public final android.widget.TextView tvTitle;

  public final android.widget.TextView tvBarToSite;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  public final androidx.recyclerview.widget.RecyclerView rvSellerGoodsList;

  /**
   * getActivity returns this field, and it stays null until setActivity runs.
   */
  @Bindable
  protected com.syledor.lib_found.activitys.polymerization.PolymerizationSiteActivity mActivity;

  /**
   * The views must arrive in parameter order. Each one is stored once, and because the fields are
   * final they are never replaced.
   */
  protected ActivityPolymerizatioSiteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vBar, android.widget.TextView tvTitle, android.widget.TextView tvBarToSite, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, androidx.recyclerview.widget.RecyclerView rvSellerGoodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBar = vBar;
    this.tvTitle = tvTitle;
    this.tvBarToSite = tvBarToSite;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvSellerGoodsList = rvSellerGoodsList;
  }

  public abstract void setActivity(com.syledor.lib_found.activitys.polymerization.PolymerizationSiteActivity activity);

  public com.syledor.lib_found.activitys.polymerization.PolymerizationSiteActivity getActivity() {
    return mActivity;
  }

  public static ActivityPolymerizatioSiteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here, and this method hands the layout id to the library's
   * inflateInternal.
   */
  @Deprecated
  public static ActivityPolymerizatioSiteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPolymerizatioSiteBinding>inflateInternal(inflater, R.layout.activity_polymerizatio_site, root, attachToRoot, component);
  }

  /**
   * Uses a null parent with attachToRoot false, so the caller attaches the root itself.
   */
  public static ActivityPolymerizatioSiteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing tree. The view must come from activity_polymerizatio_site for the cast to
   * hold.
   */
  public static ActivityPolymerizatioSiteBinding bind(View view) {
    return (ActivityPolymerizatioSiteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_polymerizatio_site);
  }
}
