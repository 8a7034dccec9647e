/*
 * Exposes fifteen of the layout's views as public final fields, set once by the constructor,
 * alongside the bound PerfectInformationActivity. The static inflate and bind methods create a
 * subclass instance through the data binding runtime with the default component.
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
 * Base binding for the perfect-information layout and the bound PerfectInformationActivity.
 */
public abstract class ActivityPerfectInformationBinding extends ViewDataBinding {
  /**
   * Public and final so that callers read and change the views directly. Each field refers to the
   * view the subclass passed in for it and never changes for the life of the binding.
   */
  public final android.widget.EditText editConfirmPassword;

  public final android.widget.EditText editInviteCode;

  public final android.widget.EditText editName;

  public final android.widget.EditText editPassword;

  public final android.widget.ImageView ivConfirmPasswordToggle;

  public final android.widget.ImageView ivPasswordToggle;

  public final com.syledor.app_base.view.radiu.RadiusImageView rimgAvatar;

  public final android.widget.ImageView ivBack;

  public final android.widget.RelativeLayout rlBar;

  public final android.widget.TextView rtvPerfectInformationTip;

  public final android.widget.TextView tvCommit;

  public final android.widget.TextView tvBirthday;

  public final android.widget.TextView tvConfirmPasswordTip;

  public final android.widget.TextView tvNameTip;

  public final android.widget.TextView tvPasswordTip;

  @Bindable
  protected com.syledor.lib_authorization.activity.PerfectInformationActivity mActivity;

  /**
   * Fields are assigned in parameter order after the super call, so a subclass must pass the views
   * in exactly this order. Swapping two of the same type, such as the four EditTexts, would still
   * compile but would bind the wrong views.
   */
  protected ActivityPerfectInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editConfirmPassword,
      android.widget.EditText editInviteCode,
      android.widget.EditText editName,
      android.widget.EditText editPassword,
      android.widget.ImageView ivConfirmPasswordToggle,
      android.widget.ImageView ivPasswordToggle,
      com.syledor.app_base.view.radiu.RadiusImageView rimgAvatar,
      android.widget.ImageView ivBack,
      android.widget.RelativeLayout rlBar,
      android.widget.TextView rtvPerfectInformationTip,
      android.widget.TextView tvCommit,
      android.widget.TextView tvBirthday,
      android.widget.TextView tvConfirmPasswordTip,
      android.widget.TextView tvNameTip,
      android.widget.TextView tvPasswordTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editConfirmPassword = editConfirmPassword;
    this.editInviteCode = editInviteCode;
    this.editName = editName;
    this.editPassword = editPassword;
    this.ivConfirmPasswordToggle = ivConfirmPasswordToggle;
    this.ivPasswordToggle = ivPasswordToggle;
    this.rimgAvatar = rimgAvatar;
    this.ivBack = ivBack;
    this.rlBar = rlBar;
    this.rtvPerfectInformationTip = rtvPerfectInformationTip;
    this.tvCommit = tvCommit;
    this.tvBirthday = tvBirthday;
    this.tvConfirmPasswordTip = tvConfirmPasswordTip;
    this.tvNameTip = tvNameTip;
    this.tvPasswordTip = tvPasswordTip;
  }

  /**
   * Abstract so that the subclass can record the change and request a rebind.
   */
  public abstract void setActivity(com.syledor.lib_authorization.activity.PerfectInformationActivity activity);

  public com.syledor.lib_authorization.activity.PerfectInformationActivity getActivity() {
    return mActivity;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root.
   */
  public static ActivityPerfectInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPerfectInformationBinding inflate(LayoutInflater inflater) {
    // Parentless inflation; the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_information, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPerfectInformationBinding bind(View view) {
    // The view must already hold this layout's tag, layout/activity_perfect_information_0, or the
    // mapper lookup throws.
    return (ActivityPerfectInformationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_perfect_information);
  }
}
