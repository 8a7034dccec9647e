/*
 * Abstract binding for the settlement screen layout. It holds final references to the layout's
 * named views, which a concrete subclass passes in through the constructor, plus one bindable
 * variable, the settlement activity. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_settlement, and every bind overload ends
 * in ViewDataBinding.bind. Each overload uses DataBindingUtil's default component when the caller
 * gives none. setActivity is abstract so the subclass can record the change and schedule a rebind,
 * while getActivity only reads the stored field.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView;
import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.settlement.SettlementActivity;

public abstract class ActivitySettlementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final RadiusTextView distributionTip;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final TextView goodsNumberText;

  @NonNull
  public final TextView goodsPriceText;

  /**
   * The concrete subclass writes this field in setActivity and reads it when bindings run. It
   * stays null until an activity is set.
   */
  @Bindable
  public SettlementActivity mActivity;

  @NonNull
  public final View navigationBar;

  @NonNull
  public final LinearLayout promptLayout;

  @NonNull
  public final TextView settleInfoTipText;

  @NonNull
  public final LinearLayout settlementInfoLayout;

  @NonNull
  public final TextView priceTipText;

  @NonNull
  public final TextView couponsText;

  @NonNull
  public final TextView settleInfoTitleText;

  @NonNull
  public final PaymentMethodCardView paymentMethodView;

  /**
   * The parameter order differs from the field declaration order, so a caller must follow this
   * signature rather than the field list. Every view must already be looked up from the inflated
   * root before this runs.
   */
  public ActivitySettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout goodsLayout, LinearLayout promptLayout,
      LinearLayout settlementInfoLayout, NestedScrollView contentScrollView,
      PaymentMethodCardView paymentMethodView, RadiusTextView distributionTip,
      TextView couponsText, TextView goodsNumberText, TextView goodsPriceText,
      TextView priceTipText, TextView settleInfoTipText, TextView settleInfoTitleText, View navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.goodsLayout = goodsLayout;
    this.promptLayout = promptLayout;
    this.settlementInfoLayout = settlementInfoLayout;
    this.contentScrollView = contentScrollView;
    this.paymentMethodView = paymentMethodView;
    this.distributionTip = distributionTip;
    this.couponsText = couponsText;
    this.goodsNumberText = goodsNumberText;
    this.goodsPriceText = goodsPriceText;
    this.priceTipText = priceTipText;
    this.settleInfoTipText = settleInfoTipText;
    this.settleInfoTitleText = settleInfoTitleText;
    this.navigationBar = navigationBar;
  }

  /**
   * Implementations must store the value in mActivity and mark it dirty, so the click listeners
   * are re-applied on the next binding pass.
   */
  public abstract void setActivity(@Nullable SettlementActivity activity);

  @Nullable
  public SettlementActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the XML root's layout params are not resolved against a parent, so the
    // caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is deprecated only because it takes an explicit component; the view tree it
    // builds is the same as in the other overloads.
    return ViewDataBinding.<ActivitySettlementBinding>inflateInternal(inflater, R.layout.activity_settlement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivitySettlementBinding>inflateInternal(inflater, R.layout.activity_settlement, null, false, component);
  }

  public static ActivitySettlementBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_settlement, such as one passed to
    // setContentView; the view must come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if ViewDataBinding.bind returns the binding class registered for
    // activity_settlement.
    return (ActivitySettlementBinding)bind(component, view, R.layout.activity_settlement);
  }
}
