package com.syledor.app_ui_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_ui_base.R;

/**
 * Holds the auction info row of a goods cell: price, unit, bid price, end time and bids. Setters are abstract.
 */
public abstract class ComponentYahooBinding extends ViewDataBinding {
  @Bindable
  protected String mPrice;

  @Bindable
  protected String mUnit;

  @Bindable
  protected String mBidPrice;

  @Bindable
  protected String mEndTime;

  @Bindable
  protected String mEndTimeText;

  @Bindable
  protected String mBids;

  protected ComponentYahooBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setUnit(@Nullable String unit);

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  public abstract void setBidPrice(@Nullable String bidPrice);

  @Nullable
  public String getBidPrice() {
    return mBidPrice;
  }

  public abstract void setEndTime(@Nullable String endTime);

  @Nullable
  public String getEndTime() {
    return mEndTime;
  }

  public abstract void setEndTimeText(@Nullable String endTimeText);

  @Nullable
  public String getEndTimeText() {
    return mEndTimeText;
  }

  public abstract void setBids(@Nullable String bids);

  @Nullable
  public String getBids() {
    return mBids;
  }

  @NonNull
  public static ComponentYahooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentYahooBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentYahooBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentYahooBinding>inflateInternal(inflater, R.layout.component_yahoo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentYahooBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentYahooBinding>inflateInternal(inflater, R.layout.component_yahoo, null, false, component);
  }

  public static ComponentYahooBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentYahooBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentYahooBinding)bind(component, view, R.layout.component_yahoo);
  }
}
