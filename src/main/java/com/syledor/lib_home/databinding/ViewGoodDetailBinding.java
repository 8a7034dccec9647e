/*
 * Declares the typed view holder for the R.layout.view_good_detail layout. It has one final field
 * per view with an id, plus five bindable variables whose setters are left abstract for the
 * subclass. Callers get an instance only through the static inflate and bind helpers, which hand
 * the layout id to ViewDataBinding. The constructor stores each view once and never reassigns it.
 * The variables are set later through the setters and read back through the getters, which return
 * null until a value has been stored.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.radiu.RadiusImageView;
import com.syledor.app_base.view.radiu.RadiusLinearLayout;
import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.details.view.GoodsDetailsView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ViewGoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBasicInfo;

  @NonNull
  public final FrameLayout flCastChoose;

  @NonNull
  public final FrameLayout flCastInfo;

  @NonNull
  public final FrameLayout flEvaluationQuantity;

  @NonNull
  public final FrameLayout flPicture;

  @NonNull
  public final FrameLayout flSellingInfo;

  @NonNull
  public final FrameLayout flSourceInfo;

  @NonNull
  public final ImageView imgShopTip;

  @NonNull
  public final RadiusImageView rimgNewProviderAvatar;

  @NonNull
  public final RadiusImageView rimgProviderAvatar;

  @NonNull
  public final RadiusImageView rimgSiteCover;

  @NonNull
  public final RelativeLayout rlDescribe;

  @NonNull
  public final RelativeLayout rlInformation;

  @NonNull
  public final RelativeLayout rlInformationShow;

  @NonNull
  public final RelativeLayout rlNewProvider;

  @NonNull
  public final RelativeLayout rlProvider;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final RadiusLinearLayout rllDescribe;

  @NonNull
  public final RadiusLinearLayout rllGoodInformation;

  @NonNull
  public final TextView tvBad;

  /**
   * tvDescribe and tvInformation are HtmlTextView from the htmltextview library rather than plain
   * TextView, so code that fills them can pass HTML markup; the matching Copy fields are plain
   * TextViews.
   */
  @NonNull
  public final HtmlTextView tvDescribe;

  @NonNull
  public final TextView tvDescribeCopy;

  @NonNull
  public final HtmlTextView tvInformation;

  @NonNull
  public final TextView tvInformationCopy;

  /**
   * tvWebLink is the only view the subclass binds: its click listener is attached during
   * executeBindings and forwards clicks to the current GoodsDetailsView.
   */
  @NonNull
  public final TextView tvWebLink;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMg;

  @NonNull
  public final RadiusTextView tvNewBad;

  @NonNull
  public final RadiusTextView tvNewLike;

  @NonNull
  public final TextView tvNewProviderName;

  @NonNull
  public final RadiusTextView tvNewRngEvaluate;

  @NonNull
  public final RadiusTextView tvNewSellerTag;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final RadiusTextView tvSellerTag;

  @NonNull
  public final TextView tvSiteName;

  @Bindable
  public GoodsDetailsView mGoodsDetailsView;

  @Bindable
  public Integer mEvaluationQuantity;

  @Bindable
  public Integer mPendingWidth;

  @Bindable
  public Integer mPendingHeight;

  @Bindable
  public Integer mPendingCount;

  /**
   * Views after _localFieldCount are taken by position, in the same order as the field
   * declarations, so the subclass must pass its casts in exactly this order; two swapped views of
   * the same type would compile and land in the wrong fields.
   */
  public ViewGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBasicInfo, FrameLayout flCastChoose, FrameLayout flCastInfo,
      FrameLayout flEvaluationQuantity, FrameLayout flPicture, FrameLayout flSellingInfo,
      FrameLayout flSourceInfo, ImageView imgShopTip, RadiusImageView rimgNewProviderAvatar,
      RadiusImageView rimgProviderAvatar, RadiusImageView rimgSiteCover, RelativeLayout rlDescribe,
      RelativeLayout rlInformation, RelativeLayout rlInformationShow, RelativeLayout rlNewProvider,
      RelativeLayout rlProvider, RelativeLayout rlShow, RadiusLinearLayout rllDescribe,
      RadiusLinearLayout rllGoodInformation, TextView tvBad, HtmlTextView tvDescribe,
      TextView tvDescribeCopy, HtmlTextView tvInformation, TextView tvInformationCopy,
      TextView tvWebLink, TextView tvLike, TextView tvMg, RadiusTextView tvNewBad,
      RadiusTextView tvNewLike, TextView tvNewProviderName, RadiusTextView tvNewRngEvaluate,
      RadiusTextView tvNewSellerTag, TextView tvProviderName, RadiusTextView tvSellerTag,
      TextView tvSiteName) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBasicInfo = flBasicInfo;
    this.flCastChoose = flCastChoose;
    this.flCastInfo = flCastInfo;
    this.flEvaluationQuantity = flEvaluationQuantity;
    this.flPicture = flPicture;
    this.flSellingInfo = flSellingInfo;
    this.flSourceInfo = flSourceInfo;
    this.imgShopTip = imgShopTip;
    this.rimgNewProviderAvatar = rimgNewProviderAvatar;
    this.rimgProviderAvatar = rimgProviderAvatar;
    this.rimgSiteCover = rimgSiteCover;
    this.rlDescribe = rlDescribe;
    this.rlInformation = rlInformation;
    this.rlInformationShow = rlInformationShow;
    this.rlNewProvider = rlNewProvider;
    this.rlProvider = rlProvider;
    this.rlShow = rlShow;
    this.rllDescribe = rllDescribe;
    this.rllGoodInformation = rllGoodInformation;
    this.tvBad = tvBad;
    this.tvDescribe = tvDescribe;
    this.tvDescribeCopy = tvDescribeCopy;
    this.tvInformation = tvInformation;
    this.tvInformationCopy = tvInformationCopy;
    this.tvWebLink = tvWebLink;
    this.tvLike = tvLike;
    this.tvMg = tvMg;
    this.tvNewBad = tvNewBad;
    this.tvNewLike = tvNewLike;
    this.tvNewProviderName = tvNewProviderName;
    this.tvNewRngEvaluate = tvNewRngEvaluate;
    this.tvNewSellerTag = tvNewSellerTag;
    this.tvProviderName = tvProviderName;
    this.tvSellerTag = tvSellerTag;
    this.tvSiteName = tvSiteName;
  }

  /**
   * Abstract so the subclass decides what a change triggers; there this setter requests a rebind,
   * while setEvaluationQuantity only stores its value.
   */
  public abstract void setGoodsDetailsView(@Nullable GoodsDetailsView goodsDetailsView);

  public abstract void setEvaluationQuantity(@Nullable Integer evaluationQuantity);

  @Nullable
  public GoodsDetailsView getGoodsDetailsView() {
    return mGoodsDetailsView;
  }

  @Nullable
  public Integer getEvaluationQuantity() {
    return mEvaluationQuantity;
  }

  /**
   * Inflates with no parent and attachToParent false, so the root gets no layout params until it
   * is added to a container; component is the DataBindingComponent handed to binding adapters and
   * may be null.
   */
  @Deprecated
  @NonNull
  public static ViewGoodDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewGoodDetailBinding)ViewDataBinding.<ViewGoodDetailBinding>inflateInternal(inflater, R.layout.view_good_detail, null, false, component);
  }

  /**
   * Same as inflateWithComponent but uses DataBindingUtil.getDefaultComponent(), which is null
   * unless the app has set a default.
   */
  @NonNull
  public static ViewGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies the layout params used while inflating.
   */
  @Deprecated
  @NonNull
  public static ViewGoodDetailBinding inflateWithParentComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ViewGoodDetailBinding)ViewDataBinding.<ViewGoodDetailBinding>inflateInternal(inflater, R.layout.view_good_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ViewGoodDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the view must be the root of a
   * view_good_detail layout, because bind looks the binding up by that layout id.
   */
  @Deprecated
  public static ViewGoodDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ViewGoodDetailBinding)ViewDataBinding.<ViewGoodDetailBinding>bind(component, view, R.layout.view_good_detail);
  }

  public static ViewGoodDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The pending width, height and count variables have setters and getters here, but no view in
   * the subclass reads them, so setting one only changes the stored field.
   */
  public abstract void setPendingWidth(@Nullable Integer pendingWidth);

  @Nullable
  public Integer getPendingWidth() {
    return mPendingWidth;
  }

  public abstract void setPendingHeight(@Nullable Integer pendingHeight);

  @Nullable
  public Integer getPendingHeight() {
    return mPendingHeight;
  }

  public abstract void setPendingCount(@Nullable Integer pendingCount);

  @Nullable
  public Integer getPendingCount() {
    return mPendingCount;
  }
}
