/*
 * Exposes typed references to the views of activity_goods_details, plus three bindable variables:
 * the GoodsDetailsActivity, an isShow flag and a collection state. The constructor only stores the
 * views it receives. The variable setters are abstract, so storing them and scheduling view
 * updates falls to a concrete subclass, while the getters here return the stored fields. The
 * inflate overloads inflate activity_goods_details and the bind overloads wrap an existing view
 * tree. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned once in the constructor, so a binding never points
   * at a different view later.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView nsvContent;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.FrameLayout flDetails;

  @NonNull
  public final android.widget.FrameLayout flComment;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllRecommendedLayout;

  @NonNull
  public final android.widget.TextView tvRecommendedMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommendedGoods;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllInstructionsLayout;

  @NonNull
  public final android.widget.LinearLayout llInstructionsLayout;

  @NonNull
  public final android.widget.LinearLayout llBar;

  @NonNull
  public final android.widget.LinearLayout llBarIcons;

  /**
   * The ImageView fields from here through imgMore are separate views of the same type. Only their
   * constructor position tells them apart.
   */
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.LinearLayout llItemLayout;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.widget.ImageView imgLanguageSwitch;

  @NonNull
  public final android.widget.ImageView imgLanguageTip;

  @NonNull
  public final android.widget.ImageView imgAuction;

  @NonNull
  public final android.widget.ImageView imgCollection;

  @NonNull
  public final android.widget.ImageView imgShoppingCart;

  @NonNull
  public final android.widget.ImageView imgShare;

  @NonNull
  public final android.widget.ImageView imgMore;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.ImageView imgCustomerService;

  /**
   * The buy-related RadiusTextViews and their LinearLayout wrappers are held as separate fields.
   * Any showing or hiding of them happens outside this class.
   */
  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvBuy;

  @NonNull
  public final android.widget.LinearLayout llBuyLay;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvBuyCart;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvBuy2;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvYahooBuy;

  @NonNull
  public final android.widget.LinearLayout llYahooBuyLay;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvYahooBuy1;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvYahooBuy2;

  @NonNull
  public final android.widget.ImageView imgDetailDeliveryTip;

  @NonNull
  public final android.widget.ImageView imgDetailLuxuryTip;

  @NonNull
  public final com.syledor.app_base.view.radiu.RadiusTextView rtvRefresh;

  /**
   * A plain View, so only base View operations such as visibility are available through this
   * reference.
   */
  @NonNull
  public final android.view.View vMask;

  @NonNull
  public final android.widget.RelativeLayout rlGuideTranslationMask;

  /**
   * Read back by getActivity. It changes only through the subclass's setActivity.
   */
  @Bindable
  protected com.syledor.lib_home.activity.details.GoodsDetailsActivity mActivity;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Callers of getIsShow must check
   * for null before treating it as a primitive, because unboxing null throws.
   */
  @Bindable
  protected java.lang.Boolean mIsShow;

  /**
   * Also a nullable Boolean. Until setCollectionState runs, getCollectionState returns null rather
   * than false.
   */
  @Bindable
  protected java.lang.Boolean mCollectionState;

  /**
   * Takes the views in a fixed positional order that matches the field list. Eleven parameters are
   * ImageViews and seven are RadiusTextViews, so swapping two of the same type still compiles but
   * wires the wrong views.
   */
  protected ActivityGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.core.widget.NestedScrollView nsvContent,
      android.widget.LinearLayout llContent,
      android.widget.FrameLayout flDetails,
      android.widget.FrameLayout flComment,
      com.syledor.app_base.view.radiu.RadiusLinearLayout rllRecommendedLayout,
      android.widget.TextView tvRecommendedMore,
      androidx.recyclerview.widget.RecyclerView rvRecommendedGoods,
      com.syledor.app_base.view.radiu.RadiusLinearLayout rllInstructionsLayout,
      android.widget.LinearLayout llInstructionsLayout,
      android.widget.LinearLayout llBar,
      android.widget.LinearLayout llBarIcons,
      android.widget.ImageView imgBack,
      android.widget.LinearLayout llItemLayout,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      android.widget.ImageView imgLanguageSwitch,
      android.widget.ImageView imgLanguageTip,
      android.widget.ImageView imgAuction,
      android.widget.ImageView imgCollection,
      android.widget.ImageView imgShoppingCart,
      android.widget.ImageView imgShare,
      android.widget.ImageView imgMore,
      android.widget.LinearLayout llBottom,
      android.widget.ImageView imgCustomerService,
      com.syledor.app_base.view.radiu.RadiusTextView rtvBuy,
      android.widget.LinearLayout llBuyLay,
      com.syledor.app_base.view.radiu.RadiusTextView rtvBuyCart,
      com.syledor.app_base.view.radiu.RadiusTextView rtvBuy2,
      com.syledor.app_base.view.radiu.RadiusTextView rtvYahooBuy,
      android.widget.LinearLayout llYahooBuyLay,
      com.syledor.app_base.view.radiu.RadiusTextView rtvYahooBuy1,
      com.syledor.app_base.view.radiu.RadiusTextView rtvYahooBuy2,
      android.widget.ImageView imgDetailDeliveryTip,
      android.widget.ImageView imgDetailLuxuryTip,
      com.syledor.app_base.view.radiu.RadiusTextView rtvRefresh,
      android.view.View vMask,
      android.widget.RelativeLayout rlGuideTranslationMask) {
    // The superclass receives the component, the root and the count of observed local fields
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvContent = nsvContent;
    this.llContent = llContent;
    this.flDetails = flDetails;
    this.flComment = flComment;
    this.rllRecommendedLayout = rllRecommendedLayout;
    this.tvRecommendedMore = tvRecommendedMore;
    this.rvRecommendedGoods = rvRecommendedGoods;
    this.rllInstructionsLayout = rllInstructionsLayout;
    this.llInstructionsLayout = llInstructionsLayout;
    this.llBar = llBar;
    this.llBarIcons = llBarIcons;
    this.imgBack = imgBack;
    this.llItemLayout = llItemLayout;
    this.magicIndicator = magicIndicator;
    this.imgLanguageSwitch = imgLanguageSwitch;
    this.imgLanguageTip = imgLanguageTip;
    this.imgAuction = imgAuction;
    this.imgCollection = imgCollection;
    this.imgShoppingCart = imgShoppingCart;
    this.imgShare = imgShare;
    this.imgMore = imgMore;
    this.llBottom = llBottom;
    this.imgCustomerService = imgCustomerService;
    this.rtvBuy = rtvBuy;
    this.llBuyLay = llBuyLay;
    this.rtvBuyCart = rtvBuyCart;
    this.rtvBuy2 = rtvBuy2;
    this.rtvYahooBuy = rtvYahooBuy;
    this.llYahooBuyLay = llYahooBuyLay;
    this.rtvYahooBuy1 = rtvYahooBuy1;
    this.rtvYahooBuy2 = rtvYahooBuy2;
    this.imgDetailDeliveryTip = imgDetailDeliveryTip;
    this.imgDetailLuxuryTip = imgDetailLuxuryTip;
    this.rtvRefresh = rtvRefresh;
    this.vMask = vMask;
    this.rlGuideTranslationMask = rlGuideTranslationMask;
  }

  /**
   * Abstract, so a subclass decides how the activity is stored and which views react to it.
   */
  public abstract void setActivity(@Nullable com.syledor.lib_home.activity.details.GoodsDetailsActivity activity);

  @Nullable
  public com.syledor.lib_home.activity.details.GoodsDetailsActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract as well, and it takes null, so a subclass has to decide what a null flag means for
   * the views.
   */
  public abstract void setIsShow(@Nullable java.lang.Boolean isShow);

  @Nullable
  public java.lang.Boolean getIsShow() {
    return mIsShow;
  }

  /**
   * Takes null like setIsShow. The stored value only matters to views once a subclass's binding
   * pass reads it.
   */
  public abstract void setCollectionState(@Nullable java.lang.Boolean collectionState);

  @Nullable
  public java.lang.Boolean getCollectionState() {
    return mCollectionState;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate, which passes root
    // and attachToRoot through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.activity_goods_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view wherever it
    // belongs.
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, com.syledor.lib_home.R.layout.activity_goods_details, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_goods_details instead of inflating one.
   */
  public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding created matches activity_goods_details, then casts the
    // result to this type.
    return (ActivityGoodsDetailsBinding)bind(component, view, com.syledor.lib_home.R.layout.activity_goods_details);
  }
}
