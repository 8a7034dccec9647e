/*
 * Declares typed references to the category-search views that carry ids or bound expressions, plus
 * a bindable CategorySearchActivity that those expressions call on click. Callers get an instance
 * from inflate, which builds the tree from R.layout.activity_category_search, or from bind on an
 * existing tree. The subclass maps views into the fields in constructor order and implements
 * setActivity. Every inflate overload ends in the deprecated four-argument one.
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
 * Holds the views of activity_category_search that carry ids, plus the activity variable.
 */
public abstract class ActivityCategorySearchBinding extends ViewDataBinding {
  public final android.view.View vBar;

  public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllSearch;

  public final android.widget.TextView tvCategory;

  public final android.widget.EditText editSearch;

  public final android.widget.ImageView imgClearContent;

  public final android.widget.TextView tvTitleName;

  public final android.widget.TextView tvOrder;

  public final android.widget.TextView tvScreening;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  public final androidx.recyclerview.widget.RecyclerView rvGoodsList;

  public final android.widget.LinearLayout llScreeningLayout;

  public final android.widget.RelativeLayout menuLayoutRight;

  public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllSort;

  public final android.widget.LinearLayout llOrder;

  public final android.widget.RelativeLayout rlConditionsLayout;

  public final android.widget.RelativeLayout rlScreening;

  public final android.widget.TextView tvReset;

  public final android.widget.TextView tvCommit;

  /**
   * The implementing class reads this in executeBindings. While it is null, the clickable views
   * carry no listeners.
   */
  @Bindable
  protected com.syledor.lib_found.activitys.search.CategorySearchActivity mActivity;

  /**
   * The parameter order must match the order in which the subclass passes the mapped views. If two
   * views of the same type were swapped, such as the two RadiusLinearLayout slots, the code would
   * still compile, but those fields would point at the wrong views.
   */
  protected ActivityCategorySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vBar, com.syledor.app_base.view.radiu.RadiusLinearLayout rllSearch, android.widget.TextView tvCategory, android.widget.EditText editSearch, android.widget.ImageView imgClearContent, android.widget.TextView tvTitleName, android.widget.TextView tvOrder, android.widget.TextView tvScreening, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, androidx.recyclerview.widget.RecyclerView rvGoodsList, android.widget.LinearLayout llScreeningLayout, android.widget.RelativeLayout menuLayoutRight, com.syledor.app_base.view.radiu.RadiusLinearLayout rllSort, android.widget.LinearLayout llOrder, android.widget.RelativeLayout rlConditionsLayout, android.widget.RelativeLayout rlScreening, android.widget.TextView tvReset, android.widget.TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBar = vBar;
    this.rllSearch = rllSearch;
    this.tvCategory = tvCategory;
    this.editSearch = editSearch;
    this.imgClearContent = imgClearContent;
    this.tvTitleName = tvTitleName;
    this.tvOrder = tvOrder;
    this.tvScreening = tvScreening;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.llScreeningLayout = llScreeningLayout;
    this.menuLayoutRight = menuLayoutRight;
    this.rllSort = rllSort;
    this.llOrder = llOrder;
    this.rlConditionsLayout = rlConditionsLayout;
    this.rlScreening = rlScreening;
    this.tvReset = tvReset;
    this.tvCommit = tvCommit;
  }

  /**
   * Setting the activity is the only way the layout's click handlers get a target to call.
   */
  public abstract void setActivity(com.syledor.lib_found.activitys.search.CategorySearchActivity activity);

  public com.syledor.lib_found.activitys.search.CategorySearchActivity getActivity() {
    return mActivity;
  }

  /**
   * Passes the default binding component. It is null unless one has been registered through
   * DataBindingUtil.
   */
  public static ActivityCategorySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass a specific binding component. The two shorter overloads both delegate here.
   */
  @Deprecated
  public static ActivityCategorySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCategorySearchBinding>inflateInternal(inflater, R.layout.activity_category_search, root, attachToRoot, component);
  }

  /**
   * Same as inflate with a null parent and attachToRoot false, so the caller must attach the root
   * itself.
   */
  public static ActivityCategorySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the view's existing tree instead of inflating. The cast assumes the view was laid out
   * from activity_category_search.
   */
  public static ActivityCategorySearchBinding bind(View view) {
    return (ActivityCategorySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_category_search);
  }
}
