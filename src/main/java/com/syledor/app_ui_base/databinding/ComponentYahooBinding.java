/*
 * Abstract binding for component_yahoo. It holds eleven TextViews resolved when the layout is
 * bound and seven String variables, with abstract setters that ComponentYahooBindingImpl, which
 * DataBinderMapperImpl builds for this layout, implements. Callers inflate or bind through the
 * static methods, each of which ends in the library with R.layout.component_yahoo. They then set
 * variables and let the library rebind. The getters return the stored values.
 */
package com.syledor.app_ui_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_ui_base.R;

/**
 * Holds the auction info row of a goods cell: price, unit, buy-now price (winPrice, or bidPrice as the search cells name it), end time and bids, with their labels. Setters are abstract.
 */
public abstract class ComponentYahooBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor. Callers can reach them for changes
   * that the bound variables do not cover.
   */
  public final android.widget.TextView tvPrice;

  public final android.widget.TextView tvWinPrice;

  public final android.widget.TextView tvEndTime;

  public final android.widget.TextView tvEndTimeText;

  public final android.widget.TextView tvBids;

  public final android.widget.TextView tvBidsLabel;

  public final android.widget.TextView tvLabel1;

  public final android.widget.TextView tvLabel2;

  public final android.widget.TextView tvLabel3;

  public final android.widget.TextView tvLabel4;

  public final android.widget.TextView tvLabel5;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mUnit;

  /**
   * bidPrice and winPrice are separate variables with their own ids, 1 and 12, and their own
   * setters.
   */
  @Bindable
  protected String mBidPrice;

  @Bindable
  protected String mWinPrice;

  /**
   * endTime and endTimeText are likewise two variables, ids 3 and 4.
   */
  @Bindable
  protected String mEndTime;

  @Bindable
  protected String mEndTimeText;

  @Bindable
  protected String mBids;

  /**
   * The eleven views arrive in the same order as the fields they fill. _localFieldCount is passed
   * through to ViewDataBinding.
   */
  protected ComponentYahooBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPrice, android.widget.TextView tvWinPrice, android.widget.TextView tvEndTime, android.widget.TextView tvEndTimeText, android.widget.TextView tvBids, android.widget.TextView tvBidsLabel, android.widget.TextView tvLabel1, android.widget.TextView tvLabel2, android.widget.TextView tvLabel3, android.widget.TextView tvLabel4, android.widget.TextView tvLabel5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvWinPrice = tvWinPrice;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeText = tvEndTimeText;
    this.tvBids = tvBids;
    this.tvBidsLabel = tvBidsLabel;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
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

  public abstract void setWinPrice(String winPrice);

  public String getWinPrice() {
    return mWinPrice;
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

  /**
   * Goes through the Object overload with DataBindingUtil's default component.
   */
  public static ComponentYahooBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentYahooBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads make the one call into the library, and the others route through
   * them.
   */
  @Deprecated
  public static ComponentYahooBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ComponentYahooBinding>inflateInternal(inflater, R.layout.component_yahoo, root, attachToRoot, component);
  }

  @Deprecated
  public static ComponentYahooBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ComponentYahooBinding>inflateInternal(inflater, R.layout.component_yahoo, null, false, component);
  }

  public static ComponentYahooBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentYahooBinding bind(View view, Object component) {
    // The cast holds because the mapper returns ComponentYahooBindingImpl for this layout only
    // when the root tag is "layout/component_yahoo_0", and it throws for any other tag.
    return (ComponentYahooBinding)bind(component, view, R.layout.component_yahoo);
  }
}
