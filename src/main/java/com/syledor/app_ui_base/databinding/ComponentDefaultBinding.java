package com.syledor.app_ui_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_ui_base.R;

/**
 * Holds the default info row of a goods cell: price, unit and like count, or a discount tag in place of the likes. Setters are abstract.
 */
public abstract class ComponentDefaultBinding extends ViewDataBinding {
  public final android.widget.LinearLayout likeLayout;

  public final android.widget.TextView discountTagView;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mUnit;

  @Bindable
  protected String mLikeCount;

  protected ComponentDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout likeLayout, android.widget.TextView discountTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeLayout = likeLayout;
    this.discountTagView = discountTagView;
  }

  public abstract void setPrice(String price);

  public String getPrice() {
    return mPrice;
  }

  public abstract void setUnit(String unit);

  public String getUnit() {
    return mUnit;
  }

  public abstract void setLikeCount(String likeCount);

  public String getLikeCount() {
    return mLikeCount;
  }

  /** The unit under the name the star-chaser goods rows set (setCurrency). */
  public void setCurrency(String currency) {
    setUnit(currency);
  }

  public String getCurrency() {
    return mUnit;
  }

  /** The count at the row's right under the name the collection rows set (discount). */
  public void setDiscount(String discount) {
    setLikeCount(discount);
  }

  public String getDiscount() {
    return mLikeCount;
  }

  /** The count at the row's right under the name the star-chaser goods rows set (setStatus). */
  public void setStatus(String status) {
    setLikeCount(status);
  }

  public String getStatus() {
    return mLikeCount;
  }

  public static ComponentDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentDefaultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDefaultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ComponentDefaultBinding>inflateInternal(inflater, R.layout.component_default, root, attachToRoot, component);
  }

  @Deprecated
  public static ComponentDefaultBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ComponentDefaultBinding>inflateInternal(inflater, R.layout.component_default, null, false, component);
  }

  public static ComponentDefaultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDefaultBinding bind(View view, Object component) {
    return (ComponentDefaultBinding)bind(component, view, R.layout.component_default);
  }
}
