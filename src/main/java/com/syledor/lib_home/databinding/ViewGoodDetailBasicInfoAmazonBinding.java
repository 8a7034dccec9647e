/*
 * Abstract data-binding holder for the view_good_detail_basic_info_amazon layout. It exposes
 * fifteen views and nine bindable variables: eight text values plus a goods-details bean. Each
 * variable has a protected field, a public getter that returns that field, and an abstract setter
 * that the implementing class supplies. Unlike the other bindings here, the inflate and bind
 * factories call inflateInternal and bind directly with the default DataBindingComponent and offer
 * no overload that takes a component.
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

public abstract class ViewGoodDetailBasicInfoAmazonBinding extends ViewDataBinding {
  /**
   * Fields are typed to the exact view classes in the layout. tvActivity, tvLot and tvValue are
   * RadiusTextView fields, and tagFlowLayout is a TagFlowLayout, so callers can use those classes'
   * own methods without a cast.
   */
  @NonNull
  public final android.widget.ImageView copyImageView;

  @NonNull
  public final android.widget.LinearLayout addWarnView;

  @NonNull
  public final android.widget.RelativeLayout nameView;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView tvActivity;

  @NonNull
  public final com.syledor.app_base.view.flowlayout.TagFlowLayout tagFlowLayout;

  @NonNull
  public final android.widget.TextView tvLink;

  @NonNull
  public final android.widget.TextView tvListNo;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView tvLot;

  @NonNull
  public final android.widget.TextView tvLotTitle;

  @NonNull
  public final android.widget.TextView tvPlatformFirst;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView priceTipView;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView tvValue;

  /**
   * Each bindable field starts null. After that it holds only what the implementing setter
   * assigns, and the getter returns it as is.
   */
  @Bindable
  protected java.lang.String mTitleText;

  @Bindable
  protected java.lang.String mSubtitleText;

  @Bindable
  protected java.lang.String mHintText;

  /**
   * Uses the same GoodsDetailsBean type as the goodsDetails variable of the cost-info binding, so
   * one bean instance can be handed to both.
   */
  @Bindable
  protected com.syledor.app_base.http.bean.home.GoodsDetailsBean mGoodsDetails;

  @Bindable
  protected java.lang.String mStateText;

  @Bindable
  protected java.lang.String mInfoText;

  @Bindable
  protected java.lang.String mLinkText;

  /**
   * Typed as CharSequence rather than String, so styled text such as a SpannableString can be
   * passed.
   */
  @Bindable
  protected java.lang.CharSequence mRemarkText;

  @Bindable
  protected java.lang.String mTagText;

  /**
   * The fifteen views are stored in declaration order, and a subclass must pass them in that same
   * order.
   */
  protected ViewGoodDetailBasicInfoAmazonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView copyImageView,
      android.widget.LinearLayout addWarnView,
      android.widget.RelativeLayout nameView,
      com.syledor.app_base.view.radiu.RadiusTextView tvActivity,
      com.syledor.app_base.view.flowlayout.TagFlowLayout tagFlowLayout,
      android.widget.TextView tvLink,
      android.widget.TextView tvListNo,
      com.syledor.app_base.view.radiu.RadiusTextView tvLot,
      android.widget.TextView tvLotTitle,
      android.widget.TextView tvPlatformFirst,
      android.widget.TextView tvState,
      android.widget.TextView tvSubtitle,
      android.widget.TextView tvTitle,
      android.widget.TextView priceTipView,
      com.syledor.app_base.view.radiu.RadiusTextView tvValue) {
    // Hands component, root and local field count to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.copyImageView = copyImageView;
    this.addWarnView = addWarnView;
    this.nameView = nameView;
    this.tvActivity = tvActivity;
    this.tagFlowLayout = tagFlowLayout;
    this.tvLink = tvLink;
    this.tvListNo = tvListNo;
    this.tvLot = tvLot;
    this.tvLotTitle = tvLotTitle;
    this.tvPlatformFirst = tvPlatformFirst;
    this.tvState = tvState;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.priceTipView = priceTipView;
    this.tvValue = tvValue;
  }

  /**
   * The fields are protected, so this abstract setter is the public way to change the title.
   * getTitleText reads the field directly.
   */
  public abstract void setTitleText(@Nullable java.lang.String titleText);

  @Nullable
  public java.lang.String getTitleText() {
    return mTitleText;
  }

  public abstract void setSubtitleText(@Nullable java.lang.String subtitleText);

  @Nullable
  public java.lang.String getSubtitleText() {
    return mSubtitleText;
  }

  public abstract void setHintText(@Nullable java.lang.String hintText);

  @Nullable
  public java.lang.String getHintText() {
    return mHintText;
  }

  /**
   * The only non-text variable. Its setter, like the others, is left to the implementing class.
   */
  public abstract void setGoodsDetails(@Nullable com.syledor.app_base.http.bean.home.GoodsDetailsBean goodsDetails);

  @Nullable
  public com.syledor.app_base.http.bean.home.GoodsDetailsBean getGoodsDetails() {
    return mGoodsDetails;
  }

  public abstract void setStateText(@Nullable java.lang.String stateText);

  @Nullable
  public java.lang.String getStateText() {
    return mStateText;
  }

  public abstract void setInfoText(@Nullable java.lang.String infoText);

  @Nullable
  public java.lang.String getInfoText() {
    return mInfoText;
  }

  public abstract void setLinkText(@Nullable java.lang.String linkText);

  @Nullable
  public java.lang.String getLinkText() {
    return mLinkText;
  }

  /**
   * Accepts any CharSequence, or null. It is the only setter not typed as String.
   */
  public abstract void setRemarkText(@Nullable java.lang.CharSequence remarkText);

  @Nullable
  public java.lang.CharSequence getRemarkText() {
    return mRemarkText;
  }

  public abstract void setTagText(@Nullable java.lang.String tagText);

  @Nullable
  public java.lang.String getTagText() {
    return mTagText;
  }

  @NonNull
  public static ViewGoodDetailBasicInfoAmazonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component. No variant here takes an explicit DataBindingComponent.
    return ViewDataBinding.<ViewGoodDetailBasicInfoAmazonBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_detail_basic_info_amazon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGoodDetailBasicInfoAmazonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root itself.
    return ViewDataBinding.<ViewGoodDetailBasicInfoAmazonBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.view_good_detail_basic_info_amazon, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGoodDetailBasicInfoAmazonBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. The cast assumes the view came from
    // view_good_detail_basic_info_amazon.
    return (ViewGoodDetailBasicInfoAmazonBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.syledor.lib_home.R.layout.view_good_detail_basic_info_amazon);
  }
}
