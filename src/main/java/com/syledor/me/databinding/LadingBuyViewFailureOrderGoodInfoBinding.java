/*
 * Declares the typed handle for layout lading_buy_view_failure_order_good_info: a public reference
 * to the price text view, three bindable strings, and factories that inflate the layout or wrap an
 * inflated view. Callers get an instance from inflate or bind, then pass strings to the abstract
 * setters. LadingBuyViewFailureOrderGoodInfoBindingImpl implements those setters: each stores the
 * value, marks a dirty bit and schedules a rebind.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;

/**
 * Binding for R.layout.lading_buy_view_failure_order_good_info: the views with ids and the variables.
 */
public abstract class LadingBuyViewFailureOrderGoodInfoBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass maps for R.id.tv_good_price. No
     * variable writes to it, so its text is left to the caller.
     */
    public final android.widget.TextView tvGoodPrice;
    /**
     * Written by setGoodName in the subclass and shown in the subclass's text view at slot 2.
     */
    @Bindable
    protected java.lang.String mGoodName;
    @Bindable
    protected java.lang.String mSiteName;
    @Bindable
    protected java.lang.String mAmount;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the subclass
     * passes 0.
     */
    protected LadingBuyViewFailureOrderGoodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvGoodPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGoodPrice = tvGoodPrice;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    public static LadingBuyViewFailureOrderGoodInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewFailureOrderGoodInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LadingBuyViewFailureOrderGoodInfoBinding>inflateInternal(inflater, R.layout.lading_buy_view_failure_order_good_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters until it is
     * added to one.
     */
    public static LadingBuyViewFailureOrderGoodInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewFailureOrderGoodInfoBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LadingBuyViewFailureOrderGoodInfoBinding>inflateInternal(inflater, R.layout.lading_buy_view_failure_order_good_info, null, false, component);
    }

    /**
     * Expects a view inflated from this layout; the result is cast to this type.
     */
    public static LadingBuyViewFailureOrderGoodInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewFailureOrderGoodInfoBinding bind(View view, Object component) {
        return (LadingBuyViewFailureOrderGoodInfoBinding)bind(component, view, R.layout.lading_buy_view_failure_order_good_info);
    }

    /**
     * The subclass stores the value, sets dirty bit 0x1 and requests a rebind, so the text changes
     * on the next binding pass, not during this call.
     */
    public abstract void setGoodName(java.lang.String goodName);

    /**
     * Returns the last value set, even while its rebind is still pending.
     */
    public java.lang.String getGoodName() {
        return mGoodName;
    }

    public abstract void setSiteName(java.lang.String siteName);

    public java.lang.String getSiteName() {
        return mSiteName;
    }

    public abstract void setAmount(java.lang.String amount);

    public java.lang.String getAmount() {
        return mAmount;
    }
}
