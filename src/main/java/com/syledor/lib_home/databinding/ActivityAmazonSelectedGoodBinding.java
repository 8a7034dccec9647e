/*
 * Declares the view fields and static entry points for the activity_amazon_selected_good layout
 * and leaves setActivity to a subclass such as ActivityAmazonSelectedGoodBindingImpl. Callers get
 * an instance through an inflate or bind overload, and each overload resolves to ViewDataBinding's
 * inflateInternal or bind with this layout id. The final view fields are filled once, in the
 * constructor, from the views the subclass located. After that, setActivity stores the activity
 * that the click handlers act on, and getActivity reads it back.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAmazonSelectedGoodBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout screeningLayout;

  @NonNull
  public final RelativeLayout menuLayoutRight;

  @NonNull
  public final RecyclerView goodList;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View navigationBar;

  /**
   * Stays null until setActivity runs. The subclass reads it each time a view is tapped.
   */
  @Bindable
  public AmazonSelectedGoodActivity mActivity;

  /**
   * Views are assigned by position. The subclass passes them in this order, with _localFieldCount
   * 0 because it tracks no observed fields.
   */
  public ActivityAmazonSelectedGoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, LinearLayout screeningLayout,
      RelativeLayout menuLayoutRight, RecyclerView goodList, ClassicsHeader header,
      SmartRefreshLayout swipeRefreshLayout, View navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.screeningLayout = screeningLayout;
    this.menuLayoutRight = menuLayoutRight;
    this.goodList = goodList;
    this.header = header;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.navigationBar = navigationBar;
  }

  public abstract void setActivity(@Nullable AmazonSelectedGoodActivity activity);

  /**
   * Returns the field directly, so it reflects the latest setActivity call and is null before the
   * first one.
   */
  @Nullable
  public AmazonSelectedGoodActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. Because attachToRoot is false here, the caller must add
   * the returned root to a parent itself.
   */
  @NonNull
  public static ActivityAmazonSelectedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmazonSelectedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAmazonSelectedGoodBinding>inflateInternal(inflater, R.layout.activity_amazon_selected_good, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters from a parent are not applied
   * and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityAmazonSelectedGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmazonSelectedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAmazonSelectedGoodBinding>inflateInternal(inflater, R.layout.activity_amazon_selected_good, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAmazonSelectedGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmazonSelectedGoodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAmazonSelectedGoodBinding)bind(component, view, R.layout.activity_amazon_selected_good);
  }
}
