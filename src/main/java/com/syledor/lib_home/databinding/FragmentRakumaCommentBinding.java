/*
 * Declares the binding type for the fragment_rakuma_comment layout, exposing a MagicIndicator and
 * a SwitchViewPager as final fields and holding no bindable variables. Static inflate and bind
 * overloads each fall through to ViewDataBinding, with the short forms supplying DataBindingUtil's
 * default component.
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

public abstract class FragmentRakumaCommentBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final com.syledor.app_base.view.SwitchViewPager vpComment;

  protected FragmentRakumaCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      com.syledor.app_base.view.SwitchViewPager vpComment) {
    // _localFieldCount goes straight to the base class; the concrete binding below passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.vpComment = vpComment;
  }

  @NonNull
  public static FragmentRakumaCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRakumaCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_rakuma_comment into root and returns the new binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<FragmentRakumaCommentBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.fragment_rakuma_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRakumaCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRakumaCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is left detached for the caller to
    // place.
    return ViewDataBinding.<FragmentRakumaCommentBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.fragment_rakuma_comment, null, false, component);
  }

  public static FragmentRakumaCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRakumaCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base result to this type.
    return (FragmentRakumaCommentBinding)bind(component, view, com.syledor.lib_home.R.layout.fragment_rakuma_comment);
  }
}
