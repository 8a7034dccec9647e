package com.syledor.lib_authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_authorization.R;

/**
 * Base binding for the perfect-information layout and the bound PerfectInformationActivity.
 */
public abstract class ActivityPerfectInformationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editConfirmPassword;

  @NonNull
  public final android.widget.EditText editInviteCode;

  @NonNull
  public final android.widget.EditText editName;

  @NonNull
  public final android.widget.EditText editPassword;

  @NonNull
  public final android.widget.ImageView ivConfirmPasswordToggle;

  @NonNull
  public final android.widget.ImageView ivPasswordToggle;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusImageView rimgAvatar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.RelativeLayout rlBar;

  @NonNull
  public final android.widget.TextView rtvPerfectInformationTip;

  @NonNull
  public final android.widget.TextView tvCommit;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvConfirmPasswordTip;

  @NonNull
  public final android.widget.TextView tvNameTip;

  @NonNull
  public final android.widget.TextView tvPasswordTip;

  @Bindable
  protected com.syledor.lib_authorization.activity.PerfectInformationActivity mActivity;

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

  public abstract void setActivity(@Nullable com.syledor.lib_authorization.activity.PerfectInformationActivity activity);

  @Nullable
  public com.syledor.lib_authorization.activity.PerfectInformationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_information, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPerfectInformationBinding bind(@NonNull View view) {
    return (ActivityPerfectInformationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_perfect_information);
  }
}
