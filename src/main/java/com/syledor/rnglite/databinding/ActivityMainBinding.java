/*
 * Abstract binding for activity_main that exposes the tab bar, the switchable page container, the
 * new-user gift banner and a MainActivity variable, which the subclass wires to click handlers.
 * Every static factory uses the default binding component: inflate creates the layout, with or
 * without a parent, and bind wraps a view already inflated from it.
 */
package com.syledor.rnglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.SwitchViewPager;
import com.syledor.app_base.view.tab.HomeTabLayout;
import com.syledor.rnglite.R;
import com.syledor.rnglite.activity.main.MainActivity;

/**
 * Binding for R.layout.activity_main: the tab bar, the page container, the new-user gift banner
 * and the activity variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  public final HomeTabLayout htlLayout;

  /**
   * Besides being exposed, this banner gets its click listener from the subclass's binding pass.
   */
  public final RelativeLayout rlNewUserGift;

  public final SwitchViewPager vpModule;

  @Bindable
  protected MainActivity mActivity;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeTabLayout htlLayout, RelativeLayout rlNewUserGift, SwitchViewPager vpModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htlLayout = htlLayout;
    this.rlNewUserGift = rlNewUserGift;
    this.vpModule = vpModule;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the click listeners
   * follow it.
   */
  public abstract void setActivity(MainActivity activity);

  public MainActivity getActivity() {
    return mActivity;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
