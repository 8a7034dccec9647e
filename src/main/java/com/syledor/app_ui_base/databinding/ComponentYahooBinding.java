package com.syledor.app_ui_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

  public abstract void setPrice(String price);

  public String getPrice() {
    return mPrice;
  }

  public abstract void setUnit(String unit);

  public String getUnit() {
    return mUnit;
  }

  public abstract void setBidPrice(String bidPrice);

  public String getBidPrice() {
    return mBidPrice;
  }

  public abstract void setEndTime(String endTime);

  public String getEndTime() {
    return mEndTime;
  }

  public abstract void setEndTimeText(String endTimeText);

  public String getEndTimeText() {
    return mEndTimeText;
  }

  public abstract void setBids(String bids);

  public String getBids() {
    return mBids;
  }

  public static ComponentYahooBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentYahooBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentYahooBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ComponentYahooBinding>inflateInternal(inflater, R.layout.component_yahoo, root, attachToRoot, component);
  }

  @Deprecated
  public static ComponentYahooBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ComponentYahooBinding>inflateInternal(inflater, R.layout.component_yahoo, null, false, component);
  }

  public static ComponentYahooBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentYahooBinding bind(View view, Object component) {
    return (ComponentYahooBinding)bind(component, view, R.layout.component_yahoo);
  }
}
