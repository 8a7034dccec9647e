/*
 * Declares the typed binding for the reset-auth layout with four bindable variables: the activity
 * and three strings whose setters are left to the subclass. The static inflate and bind methods go
 * through the data binding runtime with its default component.
 */
package com.syledor.lib_authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_authorization.R;

/**
 * Base binding for the reset-auth layout: the bound ResetAuthActivity and the title, label and hint texts of the current mode.
 */
public abstract class ActivityResetAuthBinding extends ViewDataBinding {
  @Bindable
  protected com.syledor.lib_authorization.activity.ResetAuthActivity mActivity;

  /**
   * All three strings are null until set. The subclass writes them into views on the next binding
   * pass.
   */
  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mLabel;

  @Bindable
  protected java.lang.String mHint;

  /**
   * No view fields are taken here, so the subclass keeps every view it binds privately.
   */
  protected ActivityResetAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(com.syledor.lib_authorization.activity.ResetAuthActivity activity);

  public com.syledor.lib_authorization.activity.ResetAuthActivity getActivity() {
    return mActivity;
  }

  public abstract void setTitle(java.lang.String title);

  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setLabel(java.lang.String label);

  public java.lang.String getLabel() {
    return mLabel;
  }

  public abstract void setHint(java.lang.String hint);

  public java.lang.String getHint() {
    return mHint;
  }

  /**
   * attachToRoot decides whether the result is added under root.
   */
  public static ActivityResetAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityResetAuthBinding>inflateInternal(inflater, R.layout.activity_reset_auth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResetAuthBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityResetAuthBinding>inflateInternal(inflater, R.layout.activity_reset_auth, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/activity_reset_auth_0 tag, or the mapper throws.
   */
  public static ActivityResetAuthBinding bind(View view) {
    return (ActivityResetAuthBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reset_auth);
  }
}
