/*
 * Declares the view holder for the default goods-detail basic info layout. It keeps final
 * references to the views the layout exposes, a set of bindable values with getters, and static
 * factories that inflate or bind that layout. Setters are abstract, so a concrete subclass decides
 * how a new value reaches the views. The getters here only return what that subclass last stored
 * in the m-prefixed fields. Callers get an instance through inflate or bind, set values, and the
 * subclass writes them into the views on its next binding pass.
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

import com.syledor.app_base.http.bean.home.GoodsDetailsBean;
import com.syledor.app_base.view.flowlayout.TagFlowLayout;
import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_home.R;

/**
 * Abstract, so instances come only from the static factories, which hand back the concrete
 * subclass the binding library registers for this layout.
 */
public abstract class ViewGoodDetailBasicInfoDefaultBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a reference read
   * from a binding never changes for that binding's lifetime.
   */
  @NonNull
  public final ImageView copyImageView;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final LinearLayout warnLayout;

  @NonNull
  public final RelativeLayout activityLayout;

  @NonNull
  public final RelativeLayout goodInfoLayout;

  @NonNull
  public final TextView addWarnView;

  @NonNull
  public final RadiusTextView siteNameView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView activityPriceView;

  @NonNull
  public final TextView activityPriceRmbView;

  @NonNull
  public final TextView activityPriceTipView;

  @NonNull
  public final TextView activityPriceUnitView;

  @NonNull
  public final TextView activityTimeView;

  @NonNull
  public final TextView clearWarnView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final RadiusTextView tipView;

  @NonNull
  public final TextView departureView;

  @NonNull
  public final TextView idNameView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceTitleView;

  @NonNull
  public final RadiusTextView priceTipView;

  @NonNull
  public final TextView updateTimeView;

  /**
   * mPriceTip is the only value typed CharSequence, so a styled Spanned value can be stored here;
   * every other text value is a plain String.
   */
  @Bindable
  public CharSequence mPriceTip;

  @Bindable
  public String mRemark;

  @Bindable
  public String mStatusText;

  /**
   * Holds a whole bean rather than one text, so a single value can feed several views in one
   * binding pass.
   */
  @Bindable
  public GoodsDetailsBean mGoodsDetails;

  @Bindable
  public String mWarnText;

  @Bindable
  public String mStateText;

  @Bindable
  public String mTagText;

  @Bindable
  public String mSubtitle;

  @Bindable
  public String mTitle;

  @Bindable
  public String mTip;

  /**
   * Views must arrive in exactly this parameter order; each argument is stored into the field of
   * the same name with no type or null check beyond the declared parameter types.
   */
  public ViewGoodDetailBasicInfoDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView copyImageView, LinearLayout stateLayout,
      LinearLayout warnLayout, RelativeLayout activityLayout, RelativeLayout goodInfoLayout,
      TextView addWarnView, RadiusTextView siteNameView, TagFlowLayout tagFlowLayout,
      TextView activityPriceView, TextView activityPriceRmbView, TextView activityPriceTipView,
      TextView activityPriceUnitView, TextView activityTimeView, TextView clearWarnView,
      TextView statusView, TextView stateView, RadiusTextView tipView, TextView departureView,
      TextView idNameView, TextView nameView, TextView tagView, TextView subtitleView,
      TextView titleView, TextView priceTitleView, RadiusTextView priceTipView,
      TextView updateTimeView) {
    // _localFieldCount tells the base class how many observable fields this binding tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.copyImageView = copyImageView;
    this.stateLayout = stateLayout;
    this.warnLayout = warnLayout;
    this.activityLayout = activityLayout;
    this.goodInfoLayout = goodInfoLayout;
    this.addWarnView = addWarnView;
    this.siteNameView = siteNameView;
    this.tagFlowLayout = tagFlowLayout;
    this.activityPriceView = activityPriceView;
    this.activityPriceRmbView = activityPriceRmbView;
    this.activityPriceTipView = activityPriceTipView;
    this.activityPriceUnitView = activityPriceUnitView;
    this.activityTimeView = activityTimeView;
    this.clearWarnView = clearWarnView;
    this.statusView = statusView;
    this.stateView = stateView;
    this.tipView = tipView;
    this.departureView = departureView;
    this.idNameView = idNameView;
    this.nameView = nameView;
    this.tagView = tagView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.priceTitleView = priceTitleView;
    this.priceTipView = priceTipView;
    this.updateTimeView = updateTimeView;
  }

  /**
   * Each value pairs an abstract setter with a plain getter; the getter returns null until the
   * subclass setter has stored something.
   */
  public abstract void setPriceTip(@Nullable CharSequence priceTip);

  @Nullable
  public CharSequence getPriceTip() {
    return mPriceTip;
  }

  public abstract void setRemark(@Nullable String remark);

  @Nullable
  public String getRemark() {
    return mRemark;
  }

  public abstract void setStatusText(@Nullable String statusText);

  @Nullable
  public String getStatusText() {
    return mStatusText;
  }

  public abstract void setGoodsDetails(@Nullable GoodsDetailsBean goodsDetails);

  @Nullable
  public GoodsDetailsBean getGoodsDetails() {
    return mGoodsDetails;
  }

  public abstract void setWarnText(@Nullable String warnText);

  @Nullable
  public String getWarnText() {
    return mWarnText;
  }

  public abstract void setStateText(@Nullable String stateText);

  @Nullable
  public String getStateText() {
    return mStateText;
  }

  public abstract void setTagText(@Nullable String tagText);

  @Nullable
  public String getTagText() {
    return mTagText;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTip(@Nullable String tip);

  @Nullable
  public String getTip() {
    return mTip;
  }

  @NonNull
  public static ViewGoodDetailBasicInfoDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, making this the usual entry point when no
    // custom component is installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGoodDetailBasicInfoDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGoodDetailBasicInfoDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the view_good_detail_basic_info_default layout through the base class, which also
    // creates the concrete binding and maps its views.
    return ViewDataBinding.<ViewGoodDetailBasicInfoDefaultBinding>inflateInternal(inflater, R.layout.view_good_detail_basic_info_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewGoodDetailBasicInfoDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view is detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<ViewGoodDetailBasicInfoDefaultBinding>inflateInternal(inflater, R.layout.view_good_detail_basic_info_default, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ViewGoodDetailBasicInfoDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailBasicInfoDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from view_good_detail_basic_info_default;
    // the layout id lets the base class pick the matching binding.
    return (ViewGoodDetailBasicInfoDefaultBinding)bind(component, view, R.layout.view_good_detail_basic_info_default);
  }
}
