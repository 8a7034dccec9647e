/*
 * Exposes a title text and a seller count text from the goods-detail selling info layout and holds
 * one bindable variable, a site info bean. Writes go through the abstract
 * setCustomizeSiteOtherInfo, which the subclass implements. setCustomizeSiteInfo and
 * getCustomizeSiteInfo forward to that same setter and field, so both names read and write one
 * value. Instances come from the static inflate and bind methods for the one layout.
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

public abstract class ViewGoodDetailSellingInfoSurugayaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView sellerCountView;

  /**
   * Backs both getters and stays null until one of the setters runs.
   */
  @Bindable
  protected com.syledor.app_base.http.bean.home.CustomizeSiteInfoBean mCustomizeSiteOtherInfo;

  protected ViewGoodDetailSellingInfoSurugayaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleTextView,
      android.widget.TextView sellerCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.sellerCountView = sellerCountView;
  }

  /**
   * The subclass stores the bean, sets its dirty bit, notifies listeners and requests a rebind.
   * Null is accepted.
   */
  public abstract void setCustomizeSiteOtherInfo(@Nullable com.syledor.app_base.http.bean.home.CustomizeSiteInfoBean customizeSiteOtherInfo);

  @Nullable
  public com.syledor.app_base.http.bean.home.CustomizeSiteInfoBean getCustomizeSiteOtherInfo() {
    return mCustomizeSiteOtherInfo;
  }

  /** The same variable under the name the goods detail view sets. */
  public void setCustomizeSiteInfo(@Nullable com.syledor.app_base.http.bean.home.CustomizeSiteInfoBean customizeSiteInfo) {
    // Delegating keeps the dirty bit and change notification in the single subclass setter.
    setCustomizeSiteOtherInfo(customizeSiteInfo);
  }

  @Nullable
  public com.syledor.app_base.http.bean.home.CustomizeSiteInfoBean getCustomizeSiteInfo() {
    // Returns the field directly, so it reflects a value set under either name.
    return mCustomizeSiteOtherInfo;
  }

  /**
   * Uses the default component. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewGoodDetailSellingInfoSurugayaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailSellingInfoSurugayaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodDetailSellingInfoSurugayaBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_detail_selling_info_surugaya, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodDetailSellingInfoSurugayaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailSellingInfoSurugayaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the returned root.
    return ViewDataBinding.<ViewGoodDetailSellingInfoSurugayaBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_detail_selling_info_surugaya, null, false, component);
  }

  public static ViewGoodDetailSellingInfoSurugayaBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailSellingInfoSurugayaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGoodDetailSellingInfoSurugayaBinding)bind(component, view, com.syledor.lib_home.R.layout.view_good_detail_selling_info_surugaya);
  }
}
