/*
 * Gives typed access to one series_dynamic_state_child layout: a cover image, title, content, type
 * label, update time, praise count and a bottom view. It has no bindable variables, so callers
 * fill the exposed views directly. Static factories inflate the layout or attach to a view already
 * inflated from it, using DataBindingUtil's default component unless a component is given. All of
 * them resolve through R.layout.series_dynamic_state_child and cast the result to this type.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.radiu.RadiusImageView;
import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_home.R;

public abstract class SeriesDynamicStateChildBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView rimgCover;

  @NonNull
  public final TextView tvPraiseNumber;

  @NonNull
  public final RadiusTextView rtvType;

  @NonNull
  public final TextView tvUpdataTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  /**
   * Arguments must come in this order, which differs from the order of the subclass's slots. Each
   * one is stored unchanged.
   */
  public SeriesDynamicStateChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusImageView rimgCover, TextView tvPraiseNumber,
      RadiusTextView rtvType, TextView tvUpdataTime, TextView tvContent, TextView tvTitle,
      View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rimgCover = rimgCover;
    this.tvPraiseNumber = tvPraiseNumber;
    this.rtvType = rtvType;
    this.tvUpdataTime = tvUpdataTime;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @NonNull
  public static SeriesDynamicStateChildBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeriesDynamicStateChildBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated root element.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesDynamicStateChildBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (SeriesDynamicStateChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.series_dynamic_state_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SeriesDynamicStateChildBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout params are
    // not applied.
    return (SeriesDynamicStateChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.series_dynamic_state_child, null, false, component);
  }

  public static SeriesDynamicStateChildBinding bindToView(@NonNull View view) {
    return bindToViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesDynamicStateChildBinding bindToViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from R.layout.series_dynamic_state_child, because that layout id
    // selects the binding class.
    return (SeriesDynamicStateChildBinding)bind(component, view, R.layout.series_dynamic_state_child);
  }
}
