/*
 * Declares the typed binding for the e-mail login layout with three static entry points, all using
 * the default DataBindingComponent; the subclass supplies setActivity.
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
 * Base binding for the e-mail login layout; the activity reads its views by id, so only the bound EmailLoginActivity is held.
 */
public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
  @Bindable
  protected com.syledor.lib_authorization.activity.EmailLoginActivity mActivity;

  protected ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(com.syledor.lib_authorization.activity.EmailLoginActivity activity);

  public com.syledor.lib_authorization.activity.EmailLoginActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates under root, and attaches to root only when attachToRoot is true.
   */
  public static ActivityEmailLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the returned root view itself.
   */
  public static ActivityEmailLoginBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view. The view must carry the layout/activity_email_login_0 tag that
   * DataBinderMapperImpl checks, or the mapper throws.
   */
  public static ActivityEmailLoginBinding bind(View view) {
    return (ActivityEmailLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_email_login);
  }
}
