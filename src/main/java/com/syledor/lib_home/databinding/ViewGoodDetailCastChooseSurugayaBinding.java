/*
 * Declares the typed holder for the R.layout.view_good_detail_cast_choose_surugaya layout. The
 * constructor fills six view fields. There are also thirteen bindable variables in three groups,
 * mSurugaya*, mNew* and mUsed*, each holding a DetailPriceBean plus its text values. Setters are
 * abstract and left to a subclass, and the getters return the last stored value or null. Instances
 * come only from the static inflate and bind helpers, which pass the layout id to ViewDataBinding.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.http.bean.home.DetailPriceBean;
import com.syledor.app_base.view.radiu.RadiusRelativeLayout;
import com.syledor.lib_home.R;

public abstract class ViewGoodDetailCastChooseSurugayaBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor. rrlCastChoose and rrlSurugaya
   * are RadiusRelativeLayout containers, and the four TextViews follow them.
   */
  @NonNull
  public final RadiusRelativeLayout rrlCastChoose;

  @NonNull
  public final RadiusRelativeLayout rrlSurugaya;

  /**
   * The tvSurugaya* views are the only text views exposed here; the mNew* and mUsed* groups have
   * no view field of their own in this class.
   */
  @NonNull
  public final TextView tvSurugayaTitle;

  @NonNull
  public final TextView tvSurugayaPrice;

  @NonNull
  public final TextView tvSurugayaCondition;

  @NonNull
  public final TextView tvSurugayaStock;

  /**
   * The bindable fields are public and written by the subclass setters, which decide whether a
   * change marks the binding dirty.
   */
  @Bindable
  public DetailPriceBean mSurugayaPriceBean;

  @Bindable
  public String mSurugayaName;

  @Bindable
  public String mSurugayaPriceText;

  @Bindable
  public String mSurugayaCondition;

  @Bindable
  public String mSurugayaStock;

  /**
   * The mNew* group holds a price text, a condition and a bean, but no stock or title, unlike the
   * mSurugaya* and mUsed* groups.
   */
  @Bindable
  public String mNewPriceText;

  @Bindable
  public String mNewCondition;

  @Bindable
  public DetailPriceBean mNewPriceBean;

  @Bindable
  public String mUsedPriceText;

  @Bindable
  public String mUsedCondition;

  @Bindable
  public String mUsedStock;

  @Bindable
  public String mUsedTitle;

  @Bindable
  public DetailPriceBean mUsedPriceBean;

  /**
   * Views are taken by position in the order of the field declarations. _localFieldCount is how
   * many observable fields the base class tracks for this binding.
   */
  public ViewGoodDetailCastChooseSurugayaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusRelativeLayout rrlCastChoose, RadiusRelativeLayout rrlSurugaya,
      TextView tvSurugayaTitle, TextView tvSurugayaPrice, TextView tvSurugayaCondition,
      TextView tvSurugayaStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rrlCastChoose = rrlCastChoose;
    this.rrlSurugaya = rrlSurugaya;
    this.tvSurugayaTitle = tvSurugayaTitle;
    this.tvSurugayaPrice = tvSurugayaPrice;
    this.tvSurugayaCondition = tvSurugayaCondition;
    this.tvSurugayaStock = tvSurugayaStock;
  }

  /**
   * Values should go through these setters or setVariable rather than straight into the public
   * fields, because writing a field directly skips whatever the subclass setter does to schedule a
   * rebind.
   */
  public abstract void setSurugayaPriceBean(@Nullable DetailPriceBean surugayaPriceBean);

  public abstract void setSurugayaName(@Nullable String surugayaName);

  public abstract void setSurugayaPriceText(@Nullable String surugayaPriceText);

  public abstract void setSurugayaCondition(@Nullable String surugayaCondition);

  public abstract void setSurugayaStock(@Nullable String surugayaStock);

  public abstract void setNewPriceText(@Nullable String newPriceText);

  public abstract void setNewCondition(@Nullable String newCondition);

  public abstract void setNewPriceBean(@Nullable DetailPriceBean newPriceBean);

  public abstract void setUsedPriceText(@Nullable String usedPriceText);

  public abstract void setUsedCondition(@Nullable String usedCondition);

  public abstract void setUsedStock(@Nullable String usedStock);

  public abstract void setUsedTitle(@Nullable String usedTitle);

  public abstract void setUsedPriceBean(@Nullable DetailPriceBean usedPriceBean);

  /**
   * Each getter only reads its field, so it returns null until the matching setter has run, and
   * callers must handle that.
   */
  @Nullable
  public DetailPriceBean getSurugayaPriceBean() {
    return mSurugayaPriceBean;
  }

  @Nullable
  public String getSurugayaName() {
    return mSurugayaName;
  }

  @Nullable
  public String getSurugayaPriceText() {
    return mSurugayaPriceText;
  }

  @Nullable
  public String getSurugayaCondition() {
    return mSurugayaCondition;
  }

  @Nullable
  public String getSurugayaStock() {
    return mSurugayaStock;
  }

  @Nullable
  public String getNewPriceText() {
    return mNewPriceText;
  }

  @Nullable
  public String getNewCondition() {
    return mNewCondition;
  }

  @Nullable
  public DetailPriceBean getNewPriceBean() {
    return mNewPriceBean;
  }

  @Nullable
  public String getUsedPriceText() {
    return mUsedPriceText;
  }

  @Nullable
  public String getUsedCondition() {
    return mUsedCondition;
  }

  @Nullable
  public String getUsedStock() {
    return mUsedStock;
  }

  @Nullable
  public String getUsedTitle() {
    return mUsedTitle;
  }

  @Nullable
  public DetailPriceBean getUsedPriceBean() {
    return mUsedPriceBean;
  }

  /**
   * Inflates with no parent and attachToParent false; component is the DataBindingComponent passed
   * on to binding adapters and may be null.
   */
  @Deprecated
  @NonNull
  public static ViewGoodDetailCastChooseSurugayaBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewGoodDetailCastChooseSurugayaBinding)ViewDataBinding.<ViewGoodDetailCastChooseSurugayaBinding>inflateInternal(inflater, R.layout.view_good_detail_cast_choose_surugaya, null, false, component);
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default.
   */
  @NonNull
  public static ViewGoodDetailCastChooseSurugayaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGoodDetailCastChooseSurugayaBinding inflateWithParentComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ViewGoodDetailCastChooseSurugayaBinding)ViewDataBinding.<ViewGoodDetailCastChooseSurugayaBinding>inflateInternal(inflater, R.layout.view_good_detail_cast_choose_surugaya, parent, attachToParent, component);
  }

  /**
   * With attachToParent true the new root is added to parent; with false, parent only supplies
   * layout params while inflating.
   */
  @NonNull
  public static ViewGoodDetailCastChooseSurugayaBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailCastChooseSurugayaBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    return (ViewGoodDetailCastChooseSurugayaBinding)ViewDataBinding.<ViewGoodDetailCastChooseSurugayaBinding>bind(component, view, R.layout.view_good_detail_cast_choose_surugaya);
  }

  /**
   * Binds a view already inflated from view_good_detail_cast_choose_surugaya instead of inflating
   * a new one; bind looks the binding up by that layout id.
   */
  public static ViewGoodDetailCastChooseSurugayaBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
