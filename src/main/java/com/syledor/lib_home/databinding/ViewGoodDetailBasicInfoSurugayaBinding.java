/*
 * Declares the view holder for the surugaya variant of the goods-detail basic info layout. It
 * keeps final references to that layout's views, bindable values with getters and abstract
 * setters, and static factories that inflate or bind the layout. It follows the same structure as
 * the default variant but exposes a different set of values, including a DetailPriceBean and
 * separate productName, siteName and code strings. A concrete subclass implements the setters and
 * decides which views each value reaches.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.http.bean.home.DetailPriceBean;
import com.syledor.app_base.http.bean.home.GoodsDetailsBean;
import com.syledor.app_base.view.flowlayout.TagFlowLayout;
import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_home.R;

/**
 * Abstract, so callers get an instance only through inflate or bind, which return the subclass the
 * binding library registers for this layout.
 */
public abstract class ViewGoodDetailBasicInfoSurugayaBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so they never change for a given
   * binding.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RadiusTextView primaryTextView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RadiusTextView secondaryTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final TextView stockTextView;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final RadiusTextView badgeTextView;

  /**
   * Two bean values, goodsDetails and detailPrice, sit alongside six plain strings; each getter
   * returns what the subclass setter last stored, or null before any set.
   */
  @Bindable
  public GoodsDetailsBean mGoodsDetails;

  @Bindable
  public String mStatusText;

  @Bindable
  public DetailPriceBean mDetailPrice;

  @Bindable
  public String mProductName;

  @Bindable
  public String mSiteName;

  @Bindable
  public String mCode;

  @Bindable
  public String mRemark;

  @Bindable
  public String mTip;

  /**
   * Views must be passed in exactly this parameter order, because each argument goes straight into
   * the field of the same name.
   */
  public ViewGoodDetailBasicInfoSurugayaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout contentLayout,
      RelativeLayout containerLayout, RadiusTextView primaryTextView, TagFlowLayout tagFlowLayout,
      TextView nameTextView, RadiusTextView secondaryTextView, TextView subtitleTextView,
      TextView priceTextView, TextView discountTextView, TextView stockTextView,
      TextView codeTextView, TextView dateTextView, TextView noteTextView,
      RadiusTextView badgeTextView) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.primaryTextView = primaryTextView;
    this.tagFlowLayout = tagFlowLayout;
    this.nameTextView = nameTextView;
    this.secondaryTextView = secondaryTextView;
    this.subtitleTextView = subtitleTextView;
    this.priceTextView = priceTextView;
    this.discountTextView = discountTextView;
    this.stockTextView = stockTextView;
    this.codeTextView = codeTextView;
    this.dateTextView = dateTextView;
    this.noteTextView = noteTextView;
    this.badgeTextView = badgeTextView;
  }

  /**
   * Setters are abstract, so storing a value and scheduling a rebind are left to the concrete
   * subclass.
   */
  public abstract void setGoodsDetails(@Nullable GoodsDetailsBean goodsDetails);

  @Nullable
  public GoodsDetailsBean getGoodsDetails() {
    return mGoodsDetails;
  }

  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    return mProductName;
  }

  public abstract void setDetailPrice(@Nullable DetailPriceBean detailPrice);

  @Nullable
  public DetailPriceBean getDetailPrice() {
    return mDetailPrice;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setSiteName(@Nullable String siteName);

  @Nullable
  public String getSiteName() {
    return mSiteName;
  }

  public abstract void setStatusText(@Nullable String statusText);

  @Nullable
  public String getStatusText() {
    return mStatusText;
  }

  public abstract void setRemark(@Nullable String remark);

  @Nullable
  public String getRemark() {
    return mRemark;
  }

  public abstract void setTip(@Nullable String tip);

  @Nullable
  public String getTip() {
    return mTip;
  }

  @NonNull
  public static ViewGoodDetailBasicInfoSurugayaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, the usual entry point when no custom component
    // is installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGoodDetailBasicInfoSurugayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGoodDetailBasicInfoSurugayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_good_detail_basic_info_surugaya through the base class, which creates the
    // concrete binding and maps its views.
    return ViewDataBinding.<ViewGoodDetailBasicInfoSurugayaBinding>inflateInternal(inflater, R.layout.view_good_detail_basic_info_surugaya, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewGoodDetailBasicInfoSurugayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned root view is detached, and the caller must add it to
    // a parent.
    return ViewDataBinding.<ViewGoodDetailBasicInfoSurugayaBinding>inflateInternal(inflater, R.layout.view_good_detail_basic_info_surugaya, null, false, component);
  }

  public static ViewGoodDetailBasicInfoSurugayaBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailBasicInfoSurugayaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from view_good_detail_basic_info_surugaya; the layout id
    // lets the base class choose the matching binding.
    return (ViewGoodDetailBasicInfoSurugayaBinding)bind(component, view, R.layout.view_good_detail_basic_info_surugaya);
  }
}
