/*
 * Declares the typed view handles and the two bindable variables of the web page screen's layout.
 * The setters are left abstract, so a subclass decides how a new activity or title reaches the
 * views. Each static inflate and bind method goes through ViewDataBinding with the default binding
 * component and the activity_show_web layout.
 */
package com.syledor.rnglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.rnglite.R;
import com.syledor.rnglite.activity.ShowWebActivity;

/**
 * Binding for R.layout.activity_show_web: the title bar's icons, the page container and the
 * activity and title variables.
 */
public abstract class ActivityShowWebBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass sets this icon's click handler from the
   * activity variable.
   */
  public final ImageView imgCustomerService;

  public final ImageView imgShare;

  public final LinearLayout llShowWeb;

  @Bindable
  protected ShowWebActivity mActivity;

  @Bindable
  protected String mTitle;

  protected ActivityShowWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCustomerService, ImageView imgShare, LinearLayout llShowWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCustomerService = imgCustomerService;
    this.imgShare = imgShare;
    this.llShowWeb = llShowWeb;
  }

  public abstract void setActivity(ShowWebActivity activity);

  public ShowWebActivity getActivity() {
    return mActivity;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  public static ActivityShowWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityShowWebBinding>inflateInternal(inflater, R.layout.activity_show_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, so the caller must place the root view itself.
   */
  public static ActivityShowWebBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityShowWebBinding>inflateInternal(inflater, R.layout.activity_show_web, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from activity_show_web; the cast relies on that layout.
   */
  public static ActivityShowWebBinding bind(View view) {
    return (ActivityShowWebBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_show_web);
  }
}
