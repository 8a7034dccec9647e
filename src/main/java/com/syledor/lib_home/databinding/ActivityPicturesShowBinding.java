/*
 * Declares the binding type for activity_pictures_show. It exposes the pager, the back icon and
 * the indicator as final fields and holds a bindable PicturesShowActivity. The static inflate and
 * bind overloads all reach ViewDataBinding, and the non-deprecated ones pass the default component
 * from DataBindingUtil. A subclass implements setActivity.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicturesShowBinding extends ViewDataBinding {
  @NonNull
  public final com.syledor.app_base.view.SwitchViewPager svpShowPic;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvIndicator;

  /**
   * Set through setActivity, which flags a change and schedules the rebind that wires the back
   * icon.
   */
  @Bindable
  protected com.syledor.lib_home.activity.picturesshow.PicturesShowActivity mActivity;

  /**
   * The view arguments arrive in the order the subclass casts them from its binding slots. This
   * constructor only stores them.
   */
  protected ActivityPicturesShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.syledor.app_base.view.SwitchViewPager svpShowPic,
      android.widget.ImageView imgBack,
      com.syledor.app_base.view.radiu.RadiusTextView rtvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svpShowPic = svpShowPic;
    this.imgBack = imgBack;
    this.rtvIndicator = rtvIndicator;
  }

  public abstract void setActivity(@Nullable com.syledor.lib_home.activity.picturesshow.PicturesShowActivity activity);

  @Nullable
  public com.syledor.lib_home.activity.picturesshow.PicturesShowActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPicturesShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicturesShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and is handed to inflateInternal as is.
    return ViewDataBinding.<ActivityPicturesShowBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.activity_pictures_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicturesShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicturesShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPicturesShowBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.activity_pictures_show, null, false, component);
  }

  public static ActivityPicturesShowBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicturesShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPicturesShowBinding)bind(component, view, com.syledor.lib_home.R.layout.activity_pictures_show);
  }
}
