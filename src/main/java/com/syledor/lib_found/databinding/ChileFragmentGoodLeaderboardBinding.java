/*
 * Declares typed references to the five id-carrying views of the good-leaderboard fragment layout,
 * including the custom ClassificationHeader and ClassificationFooter. There is no bindable
 * variable. Callers only inflate it from R.layout.chile_fragment_good_leaderboard, or bind it to
 * an existing tree, and then use the fields directly.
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
 * Holds the views of chile_fragment_good_leaderboard that carry ids.
 */
public abstract class ChileFragmentGoodLeaderboardBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView rvCategory;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  public final com.syledor.lib_found.view.ClassificationHeader chHeader;

  public final androidx.recyclerview.widget.RecyclerView rvCategoryGood;

  public final com.syledor.lib_found.view.ClassificationFooter cfFooter;

  /**
   * Stores the views that the subclass maps, in parameter order. The fields are final and are
   * never reassigned.
   */
  protected ChileFragmentGoodLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvCategory, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, com.syledor.lib_found.view.ClassificationHeader chHeader, androidx.recyclerview.widget.RecyclerView rvCategoryGood, com.syledor.lib_found.view.ClassificationFooter cfFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategory = rvCategory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.chHeader = chHeader;
    this.rvCategoryGood = rvCategoryGood;
    this.cfFooter = cfFooter;
  }

  public static ChileFragmentGoodLeaderboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload delegates here, and a caller may pass a specific component.
   */
  @Deprecated
  public static ChileFragmentGoodLeaderboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChileFragmentGoodLeaderboardBinding>inflateInternal(inflater, R.layout.chile_fragment_good_leaderboard, root, attachToRoot, component);
  }

  /**
   * Uses a null parent with attachToRoot false, so the caller must add the root to a container
   * itself.
   */
  public static ChileFragmentGoodLeaderboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing tree. The view must come from chile_fragment_good_leaderboard for the cast
   * to hold.
   */
  public static ChileFragmentGoodLeaderboardBinding bind(View view) {
    return (ChileFragmentGoodLeaderboardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chile_fragment_good_leaderboard);
  }
}
