/*
 * Exposes the nine ID-bearing views of the goods-detail evaluation quantity layout as typed final
 * fields. Static inflate and bind entry points are tied to that one layout resource. No bindable
 * variable is declared, so the class offers view access only. The subclass resolves the views and
 * passes them to the constructor in declaration order.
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

public abstract class ViewGoodDetailEvaluationQuantityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelTextView;

  @NonNull
  public final android.widget.TextView valueTextView;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView contentTextView;

  @NonNull
  public final android.widget.RelativeLayout infoLayout;

  /**
   * Declared with the library's HtmlTextView type, so that class's own methods can be called
   * without a cast.
   */
  @NonNull
  public final org.sufficientlysecure.htmltextview.HtmlTextView tvInformation;

  @NonNull
  public final android.widget.TextView expandButton;

  @NonNull
  public final android.widget.TextView copyButton;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * The positional order matches slots 1 to 9 that the subclass reads from its bindings array.
   * Reordering one side alone hands a view to the wrong field and can fail at the subclass's
   * casts.
   */
  protected ViewGoodDetailEvaluationQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView labelTextView,
      android.widget.TextView valueTextView,
      android.widget.TextView titleTextView,
      android.widget.TextView contentTextView,
      android.widget.RelativeLayout infoLayout,
      org.sufficientlysecure.htmltextview.HtmlTextView tvInformation,
      android.widget.TextView expandButton,
      android.widget.TextView copyButton,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTextView = labelTextView;
    this.valueTextView = valueTextView;
    this.titleTextView = titleTextView;
    this.contentTextView = contentTextView;
    this.infoLayout = infoLayout;
    this.tvInformation = tvInformation;
    this.expandButton = expandButton;
    this.copyButton = copyButton;
    this.imageView = imageView;
  }

  /**
   * Uses the default component. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewGoodDetailEvaluationQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailEvaluationQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodDetailEvaluationQuantityBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_detail_evaluation_quantity, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the result is detached and ignores the root element's layout params.
   */
  @NonNull
  public static ViewGoodDetailEvaluationQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailEvaluationQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodDetailEvaluationQuantityBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_detail_evaluation_quantity, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, for example one found inside a larger
   * hierarchy.
   */
  public static ViewGoodDetailEvaluationQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailEvaluationQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this exact layout ID.
    return (ViewGoodDetailEvaluationQuantityBinding)bind(component, view, com.syledor.lib_home.R.layout.view_good_detail_evaluation_quantity);
  }
}
