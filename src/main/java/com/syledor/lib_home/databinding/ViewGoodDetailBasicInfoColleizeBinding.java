/*
 * Declares the typed view references and bindable values for the
 * view_good_detail_basic_info_colleize layout. Static factories inflate or bind that layout and
 * cast the result to this type. Callers change values through the abstract setters, which the
 * subclass implements, while the getters only read back the stored field. The view fields are
 * final and assigned once in the constructor, so they stay fixed for the life of the binding.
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

public abstract class ViewGoodDetailBasicInfoColleizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final LinearLayout llStateLayout;

  @NonNull
  public final RelativeLayout rlGoodInfo;

  @NonNull
  public final RadiusTextView siteNameView;

  @NonNull
  public final TagFlowLayout goodsTagLayout;

  @NonNull
  public final TextView linkView;

  @NonNull
  public final RadiusTextView tagView;

  @NonNull
  public final TextView goodsNameView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceTitleView;

  @NonNull
  public final RadiusTextView remarkView;

  /**
   * Bindable fields are public and are written by the subclass setters. Writing one directly skips
   * the setter's dirty bit, so the views keep their old text until something else triggers a
   * rebind.
   */
  @Bindable
  public GoodsDetailsBean mGoodsDetails;

  @Bindable
  public DetailPriceBean mDetailPrice;

  @Bindable
  public String mPriceValue;

  @Bindable
  public String mStateText;

  @Bindable
  public String mTitleText;

  @Bindable
  public String mSubtitleText;

  @Bindable
  public String mLinkText;

  @Bindable
  public String mTagText;

  @Bindable
  public String mRemarkText;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive
   * already cast from the slots the subclass maps, in this parameter order.
   */
  public ViewGoodDetailBasicInfoColleizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCopy, LinearLayout llStateLayout,
      RelativeLayout rlGoodInfo, RadiusTextView siteNameView, TagFlowLayout goodsTagLayout,
      TextView linkView, RadiusTextView tagView, TextView goodsNameView, TextView stateView,
      TextView subtitleView, TextView titleView, TextView priceTitleView,
      RadiusTextView remarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCopy = imgCopy;
    this.llStateLayout = llStateLayout;
    this.rlGoodInfo = rlGoodInfo;
    this.siteNameView = siteNameView;
    this.goodsTagLayout = goodsTagLayout;
    this.linkView = linkView;
    this.tagView = tagView;
    this.goodsNameView = goodsNameView;
    this.stateView = stateView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.priceTitleView = priceTitleView;
    this.remarkView = remarkView;
  }

  @NonNull
  public static ViewGoodDetailBasicInfoColleizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component. The inflated view has no parent, so the caller must add
    // it to a layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGoodDetailBasicInfoColleizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With it false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailBasicInfoColleizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns the binding tied to its root.
    // The cast holds as long as that layout's binding class is this type.
    return ((ViewGoodDetailBasicInfoColleizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_good_detail_basic_info_colleize, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailBasicInfoColleizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewGoodDetailBasicInfoColleizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_good_detail_basic_info_colleize, null, false, component));
  }

  public static ViewGoodDetailBasicInfoColleizeBinding bind(@NonNull View view) {
    // view is expected to be the root of a view_good_detail_basic_info_colleize layout, and the
    // binding tied to it is returned with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailBasicInfoColleizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewGoodDetailBasicInfoColleizeBinding)ViewDataBinding.bind(component, view, R.layout.view_good_detail_basic_info_colleize);
  }

  @Nullable
  public GoodsDetailsBean getGoodsDetails() {
    return mGoodsDetails;
  }

  /**
   * Left abstract so the implementation can attach its own change bit and rebind request to each
   * value.
   */
  public abstract void setGoodsDetails(@Nullable GoodsDetailsBean goodsDetails);

  @Nullable
  public DetailPriceBean getDetailPrice() {
    return mDetailPrice;
  }

  public abstract void setDetailPrice(@Nullable DetailPriceBean detailPrice);

  @Nullable
  public String getStateText() {
    return mStateText;
  }

  public abstract void setStateText(@Nullable String stateText);

  @Nullable
  public String getPriceValue() {
    return mPriceValue;
  }

  public abstract void setPriceValue(@Nullable String priceValue);

  @Nullable
  public String getLinkText() {
    return mLinkText;
  }

  public abstract void setLinkText(@Nullable String linkText);

  @Nullable
  public String getSubtitleText() {
    return mSubtitleText;
  }

  public abstract void setSubtitleText(@Nullable String subtitleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getRemarkText() {
    return mRemarkText;
  }

  public abstract void setRemarkText(@Nullable String remarkText);

  @Nullable
  public String getTagText() {
    return mTagText;
  }

  public abstract void setTagText(@Nullable String tagText);
}
