/*
 * Declares the views, bindable variables and factory methods of a goods-detail basic-info binding
 * for R.layout.view_good_detail_basic_info_yahoo, leaving the setters and the view updates to a
 * concrete subclass. The constructor only stores the views it is handed, in parameter order, and
 * each getter returns the m-prefixed field that the subclass setter writes. Callers get an
 * instance through inflate or bind. These go through ViewDataBinding with DataBindingUtil's
 * default component unless a component is passed.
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

public abstract class ViewGoodDetailBasicInfoYahooBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final LinearLayout warnLayout;

  @NonNull
  public final RelativeLayout goodInfoLayout;

  @NonNull
  public final TextView priceTipLabel;

  @NonNull
  public final RadiusTextView titleText;

  @NonNull
  public final RadiusTextView siteNameText;

  @NonNull
  public final TagFlowLayout goodsTagLayout;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final RadiusTextView addWarnText;

  @NonNull
  public final TextView departureText;

  @NonNull
  public final TextView idNameText;

  @NonNull
  public final TextView bidsText;

  @NonNull
  public final TextView priceYen1;

  @NonNull
  public final TextView priceYenUnit1;

  @NonNull
  public final TextView priceRmb1;

  @NonNull
  public final TextView priceYen2;

  @NonNull
  public final TextView priceYenUnit2;

  @NonNull
  public final TextView priceRmb2;

  @NonNull
  public final TextView priceTip2;

  @NonNull
  public final TextView clearWarnText;

  @NonNull
  public final RadiusTextView goodsInfoText;

  @Bindable
  public String mleftText;

  @Bindable
  public GoodsDetailsBean mgoodsDetails;

  @Bindable
  public String mrightText;

  @Bindable
  public String minfoText;

  /**
   * Typed as CharSequence, so styled text such as a Spanned can be bound, not only a String.
   */
  @Bindable
  public CharSequence mwarnText;

  /**
   * Views are matched purely by position; since many parameters share the type TextView, a
   * reordered argument in the subclass call compiles but binds the wrong view.
   */
  public ViewGoodDetailBasicInfoYahooBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView copyImage, LinearLayout stateLayout,
      LinearLayout warnLayout, RelativeLayout goodInfoLayout, TextView priceTipLabel,
      RadiusTextView titleText, RadiusTextView siteNameText, TagFlowLayout goodsTagLayout,
      TextView priceTitle, TextView subtitleText, TextView secondaryText, RadiusTextView addWarnText,
      TextView departureText, TextView idNameText, TextView bidsText, TextView priceYen1,
      TextView priceYenUnit1, TextView priceRmb1, TextView priceYen2, TextView priceYenUnit2,
      TextView priceRmb2, TextView priceTip2, TextView clearWarnText,
      RadiusTextView goodsInfoText) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.copyImage = copyImage;
    this.stateLayout = stateLayout;
    this.warnLayout = warnLayout;
    this.goodInfoLayout = goodInfoLayout;
    this.priceTipLabel = priceTipLabel;
    this.titleText = titleText;
    this.siteNameText = siteNameText;
    this.goodsTagLayout = goodsTagLayout;
    this.priceTitle = priceTitle;
    this.subtitleText = subtitleText;
    this.secondaryText = secondaryText;
    this.addWarnText = addWarnText;
    this.departureText = departureText;
    this.idNameText = idNameText;
    this.bidsText = bidsText;
    this.priceYen1 = priceYen1;
    this.priceYenUnit1 = priceYenUnit1;
    this.priceRmb1 = priceRmb1;
    this.priceYen2 = priceYen2;
    this.priceYenUnit2 = priceYenUnit2;
    this.priceRmb2 = priceRmb2;
    this.priceTip2 = priceTip2;
    this.clearWarnText = clearWarnText;
    this.goodsInfoText = goodsInfoText;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; the getter returns what
   * was stored even before the views update.
   */
  public abstract void setLeftText(@Nullable String leftText);

  @Nullable
  public String getLeftText() {
    return mleftText;
  }

  public abstract void setGoodsDetails(@Nullable GoodsDetailsBean goodsDetails);

  @Nullable
  public GoodsDetailsBean getGoodsDetails() {
    return mgoodsDetails;
  }

  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return mrightText;
  }

  public abstract void setInfoText(@Nullable String infoText);

  @Nullable
  public String getInfoText() {
    return minfoText;
  }

  public abstract void setWarnText(@Nullable CharSequence warnText);

  @Nullable
  public CharSequence getWarnText() {
    return mwarnText;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ViewGoodDetailBasicInfoYahooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to it.
   */
  @NonNull
  public static ViewGoodDetailBasicInfoYahooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailBasicInfoYahooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the no-parent variant below, both naming this layout
    // id.
    return ViewDataBinding.<ViewGoodDetailBasicInfoYahooBinding>inflateInternal(inflater, R.layout.view_good_detail_basic_info_yahoo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailBasicInfoYahooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGoodDetailBasicInfoYahooBinding>inflateInternal(inflater, R.layout.view_good_detail_basic_info_yahoo, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ViewGoodDetailBasicInfoYahooBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailBasicInfoYahooBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id, and its result is cast to this type.
    return (ViewGoodDetailBasicInfoYahooBinding)bind(component, view, R.layout.view_good_detail_basic_info_yahoo);
  }
}
