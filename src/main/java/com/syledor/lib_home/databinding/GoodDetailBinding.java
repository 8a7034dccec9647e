/*
 * Typed access to the views of layout good_detail, which has a cover banner, a tab indicator, a
 * scrolling content area, many FrameLayout containers and a bar of icon views. It also holds three
 * bindable values: a title string, the owning BaseGoodDetailActivity and a collected flag. The
 * setters for the three values are abstract, while the getters read the protected fields directly,
 * so what they return depends on what a subclass stores there. Two extra accessor pairs, picIndex
 * and collectionState, route to title and collected. Factories inflate good_detail or bind an
 * existing root, always with the default component.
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

public abstract class GoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager bannerDetailCover;

  /**
   * The FrameLayout fields, flBasicInfo through flSourceInfo, are only held as references here.
   * Nothing in this class adds children to them.
   */
  @NonNull
  public final android.widget.FrameLayout flBasicInfo;

  @NonNull
  public final android.widget.FrameLayout flBuyLayout;

  @NonNull
  public final android.widget.FrameLayout flBuyerReview;

  @NonNull
  public final android.widget.FrameLayout flCastChoose;

  @NonNull
  public final android.widget.FrameLayout flCastInfo;

  @NonNull
  public final android.widget.FrameLayout flComment;

  @NonNull
  public final android.widget.FrameLayout flDescribe;

  @NonNull
  public final android.widget.FrameLayout flEvaluationQuantity;

  @NonNull
  public final android.widget.FrameLayout flGoodInformation;

  @NonNull
  public final android.widget.FrameLayout flInstructions;

  @NonNull
  public final android.widget.FrameLayout flProvider;

  @NonNull
  public final android.widget.FrameLayout flRecommended;

  @NonNull
  public final android.widget.FrameLayout flSellingInfo;

  @NonNull
  public final android.widget.FrameLayout flSourceInfo;

  @NonNull
  public final android.widget.ImageView auctionView;

  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final android.widget.ImageView collectionIcon;

  @NonNull
  public final android.widget.ImageView imgDeliveryTip;

  @NonNull
  public final android.widget.ImageView languageSwitchView;

  @NonNull
  public final android.widget.ImageView imgLanguageTip;

  @NonNull
  public final android.widget.ImageView imgLuxuryTip;

  @NonNull
  public final android.widget.ImageView showMoreView;

  @NonNull
  public final android.widget.ImageView shareView;

  @NonNull
  public final android.widget.ImageView shoppingCartView;

  @NonNull
  public final android.widget.LinearLayout llBar;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llDetails;

  @NonNull
  public final android.widget.LinearLayout llItemLayout;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvContent;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusImageView rimgSiteCover;

  @NonNull
  public final android.widget.RelativeLayout rlGuideTranslationMask;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllTip;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvShowMore;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvRefresh;

  @NonNull
  public final android.widget.TextView tvDetailTip;

  @NonNull
  public final android.widget.TextView messageView;

  @NonNull
  public final android.widget.TextView tvSiteName;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView tvUnreadNumber;

  @NonNull
  public final android.view.View vMask;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * Typed as BaseGoodDetailActivity, so that activity or any subclass of it can be stored.
   */
  @Bindable
  protected com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity mActivity;

  /**
   * This is a boxed Boolean, so null is a third state besides true and false. getCollected returns
   * it as stored, so callers must check for null before unboxing.
   */
  @Bindable
  protected java.lang.Boolean mCollected;

  /**
   * The argument order must match the casts the caller makes from the mapped bindings array.
   * Swapping two views of the same type, such as two FrameLayouts, still compiles but wires the
   * wrong view to the field.
   */
  protected GoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhpan.bannerview.BannerViewPager bannerDetailCover,
      android.widget.FrameLayout flBasicInfo,
      android.widget.FrameLayout flBuyLayout,
      android.widget.FrameLayout flBuyerReview,
      android.widget.FrameLayout flCastChoose,
      android.widget.FrameLayout flCastInfo,
      android.widget.FrameLayout flComment,
      android.widget.FrameLayout flDescribe,
      android.widget.FrameLayout flEvaluationQuantity,
      android.widget.FrameLayout flGoodInformation,
      android.widget.FrameLayout flInstructions,
      android.widget.FrameLayout flProvider,
      android.widget.FrameLayout flRecommended,
      android.widget.FrameLayout flSellingInfo,
      android.widget.FrameLayout flSourceInfo,
      android.widget.ImageView auctionView,
      android.widget.ImageView backView,
      android.widget.ImageView collectionIcon,
      android.widget.ImageView imgDeliveryTip,
      android.widget.ImageView languageSwitchView,
      android.widget.ImageView imgLanguageTip,
      android.widget.ImageView imgLuxuryTip,
      android.widget.ImageView showMoreView,
      android.widget.ImageView shareView,
      android.widget.ImageView shoppingCartView,
      android.widget.LinearLayout llBar,
      android.widget.LinearLayout llContent,
      android.widget.LinearLayout llDetails,
      android.widget.LinearLayout llItemLayout,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.core.widget.NestedScrollView nsvContent,
      com.syledor.app_base.view.radiu.RadiusImageView rimgSiteCover,
      android.widget.RelativeLayout rlGuideTranslationMask,
      com.syledor.app_base.view.radiu.RadiusLinearLayout rllTip,
      com.syledor.app_base.view.radiu.RadiusTextView rtvShowMore,
      com.syledor.app_base.view.radiu.RadiusTextView rtvRefresh,
      android.widget.TextView tvDetailTip,
      android.widget.TextView messageView,
      android.widget.TextView tvSiteName,
      com.syledor.app_base.view.radiu.RadiusTextView tvUnreadNumber,
      android.view.View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerDetailCover = bannerDetailCover;
    this.flBasicInfo = flBasicInfo;
    this.flBuyLayout = flBuyLayout;
    this.flBuyerReview = flBuyerReview;
    this.flCastChoose = flCastChoose;
    this.flCastInfo = flCastInfo;
    this.flComment = flComment;
    this.flDescribe = flDescribe;
    this.flEvaluationQuantity = flEvaluationQuantity;
    this.flGoodInformation = flGoodInformation;
    this.flInstructions = flInstructions;
    this.flProvider = flProvider;
    this.flRecommended = flRecommended;
    this.flSellingInfo = flSellingInfo;
    this.flSourceInfo = flSourceInfo;
    this.auctionView = auctionView;
    this.backView = backView;
    this.collectionIcon = collectionIcon;
    this.imgDeliveryTip = imgDeliveryTip;
    this.languageSwitchView = languageSwitchView;
    this.imgLanguageTip = imgLanguageTip;
    this.imgLuxuryTip = imgLuxuryTip;
    this.showMoreView = showMoreView;
    this.shareView = shareView;
    this.shoppingCartView = shoppingCartView;
    this.llBar = llBar;
    this.llContent = llContent;
    this.llDetails = llDetails;
    this.llItemLayout = llItemLayout;
    this.magicIndicator = magicIndicator;
    this.nsvContent = nsvContent;
    this.rimgSiteCover = rimgSiteCover;
    this.rlGuideTranslationMask = rlGuideTranslationMask;
    this.rllTip = rllTip;
    this.rtvShowMore = rtvShowMore;
    this.rtvRefresh = rtvRefresh;
    this.tvDetailTip = tvDetailTip;
    this.messageView = messageView;
    this.tvSiteName = tvSiteName;
    this.tvUnreadNumber = tvUnreadNumber;
    this.vMask = vMask;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are left to the concrete binding.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /** The title under the name the goods detail screen sets: the picture index ("1/3"). */
  public void setPicIndex(@Nullable java.lang.String picIndex) {
    // Forwards, so both names go through one setter. For example, setPicIndex("2/5") is handled
    // exactly like setTitle("2/5").
    setTitle(picIndex);
  }

  @Nullable
  public java.lang.String getPicIndex() {
    // Reads mTitle, the same field that getTitle returns, so the two getters always give one
    // value.
    return mTitle;
  }

  /**
   * Abstract like setTitle. The parameter type limits the value to BaseGoodDetailActivity and its
   * subclasses.
   */
  public abstract void setActivity(@Nullable com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity activity);

  @Nullable
  public com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setCollected(@Nullable java.lang.Boolean collected);

  @Nullable
  public java.lang.Boolean getCollected() {
    return mCollected;
  }

  /** The collected state under the name the goods detail screen sets. */
  public void setCollectionState(@Nullable java.lang.Boolean collectionState) {
    // Goes through setCollected, so a null here is passed on unchanged rather than read as false.
    setCollected(collectionState);
  }

  @Nullable
  public java.lang.Boolean getCollectionState() {
    // Reads the same field as getCollected.
    return mCollected;
  }

  @NonNull
  public static GoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the sibling bindings, this class has no overload that takes a component, and every
    // factory uses the default one.
    return ViewDataBinding.<GoodDetailBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.good_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<GoodDetailBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.good_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static GoodDetailBinding bind(@NonNull View view) {
    // Casts the generic result, so view must be the root of a good_detail tree.
    return (GoodDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.syledor.lib_home.R.layout.good_detail);
  }
}
