/*
 * Gives typed access to the layout view_rakutenbooks_good_information and its five children with
 * ids: a RelativeLayout, an HtmlTextView, two TextViews and an ImageView. An instance comes from
 * inflating the layout through an inflate overload or from binding an already inflated root. The
 * overloads without a component pass DataBindingUtil's default component, and all of them hand the
 * layout id to ViewDataBinding, which returns the concrete subclass.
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

public abstract class ViewRakutenbooksGoodInformationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout infoLayout;

  @NonNull
  public final org.sufficientlysecure.htmltextview.HtmlTextView tvInformation;

  @NonNull
  public final android.widget.TextView expandButton;

  @NonNull
  public final android.widget.TextView copyButton;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * Only a subclass calls this. The views arrive in the order infoLayout, tvInformation,
   * expandButton, copyButton, imageView, and each is stored in a final field.
   */
  protected ViewRakutenbooksGoodInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout infoLayout,
      org.sufficientlysecure.htmltextview.HtmlTextView tvInformation,
      android.widget.TextView expandButton,
      android.widget.TextView copyButton,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.tvInformation = tvInformation;
    this.expandButton = expandButton;
    this.copyButton = copyButton;
    this.imageView = imageView;
  }

  @NonNull
  public static ViewRakutenbooksGoodInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot true the inflated view is
    // added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRakutenbooksGoodInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRakutenbooksGoodInformationBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_rakutenbooks_good_information, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRakutenbooksGoodInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRakutenbooksGoodInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the caller
    // adds the view to one.
    return ViewDataBinding.<ViewRakutenbooksGoodInformationBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_rakutenbooks_good_information, null, false, component);
  }

  public static ViewRakutenbooksGoodInformationBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in must be a root inflated from this same
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRakutenbooksGoodInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding subclass; a view from any
    // other layout does not produce this type.
    return (ViewRakutenbooksGoodInformationBinding)bind(component, view, com.syledor.lib_home.R.layout.view_rakutenbooks_good_information);
  }
}
