/*
 * Exposes the views of the retrieve-password layout as final fields and holds the activity that
 * the layout's expressions read. The static inflate methods build the view tree from
 * R.layout.activity_retrieve_password through the library's default binding component. bind
 * attaches to a view tree that already exists. Either way the concrete subclass fills the fields
 * and implements setActivity.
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
 * Base binding for the retrieve-password layout: the two password fields, their eye icons, the save button and the bound RetrievePasswordActivity.
 */
public abstract class ActivityRetrievePasswordBinding extends ViewDataBinding {
  public final android.widget.EditText editCommitPassword;

  public final android.widget.EditText editPassword;

  public final android.widget.ImageView imgConfirmPasswordState;

  public final android.widget.ImageView imgPasswordState;

  public final com.syledor.app_base.view.radiu.RadiusTextView retrievePasswordButtonButton;

  @Bindable
  protected com.syledor.lib_authorization.activity.RetrievePasswordActivity mActivity;

  /**
   * Only stores the view references that the subclass passes in after it maps the layout.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityRetrievePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editCommitPassword,
      android.widget.EditText editPassword,
      android.widget.ImageView imgConfirmPasswordState,
      android.widget.ImageView imgPasswordState,
      com.syledor.app_base.view.radiu.RadiusTextView retrievePasswordButtonButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCommitPassword = editCommitPassword;
    this.editPassword = editPassword;
    this.imgConfirmPasswordState = imgConfirmPasswordState;
    this.imgPasswordState = imgPasswordState;
    this.retrievePasswordButtonButton = retrievePasswordButtonButton;
  }

  /**
   * This method is abstract here. getActivity returns whatever the implementing binding stores in
   * mActivity, and that is null until the activity is first set.
   */
  public abstract void setActivity(com.syledor.lib_authorization.activity.RetrievePasswordActivity activity);

  public com.syledor.lib_authorization.activity.RetrievePasswordActivity getActivity() {
    return mActivity;
  }

  /**
   * When attachToRoot is false, root is used only to supply layout parameters, which is the usual
   * LayoutInflater rule.
   */
  public static ActivityRetrievePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.activity_retrieve_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view gets no parent layout parameters until a caller adds it to a
   * container.
   */
  public static ActivityRetrievePasswordBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.activity_retrieve_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing tree instead of inflating one. The cast holds only for a view laid out from
   * activity_retrieve_password.
   */
  public static ActivityRetrievePasswordBinding bind(View view) {
    return (ActivityRetrievePasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_retrieve_password);
  }
}
