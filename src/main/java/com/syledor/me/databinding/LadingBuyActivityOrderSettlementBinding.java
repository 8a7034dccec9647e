/*
 * Declares the typed entry points for the settlement layout: static inflate and bind methods tied
 * to that layout resource, two public TextViews for the goods price and the total amount, and the
 * bindable activity variable. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward, so both inflate forms end at inflateInternal
 * and both bind forms end at the library's bind.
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
 * Binding for R.layout.lading_buy_activity_order_settlement: the views with ids and the variables.
 */
public abstract class LadingBuyActivityOrderSettlementBinding extends ViewDataBinding {
    /**
     * Final and public, so callers can write the price and total text directly; the constructor
     * sets both once from the views the subclass maps by id.
     */
    public final android.widget.TextView tvGoodsPrice;
    public final android.widget.TextView totalAmountView;
    @Bindable
    protected com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderSettlementActivity mActivity;

    /**
     * Receives the two views the subclass takes from its binding slots 3 and 4.
     */
    protected LadingBuyActivityOrderSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvGoodsPrice, android.widget.TextView totalAmountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGoodsPrice = tvGoodsPrice;
        this.totalAmountView = totalAmountView;
    }

    public static LadingBuyActivityOrderSettlementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityOrderSettlementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LadingBuyActivityOrderSettlementBinding>inflateInternal(inflater, R.layout.lading_buy_activity_order_settlement, root, attachToRoot, component);
    }

    public static LadingBuyActivityOrderSettlementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityOrderSettlementBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LadingBuyActivityOrderSettlementBinding>inflateInternal(inflater, R.layout.lading_buy_activity_order_settlement, null, false, component);
    }

    public static LadingBuyActivityOrderSettlementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityOrderSettlementBinding bind(View view, Object component) {
        // The cast is needed because the library's bind returns the base ViewDataBinding type.
        return (LadingBuyActivityOrderSettlementBinding)bind(component, view, R.layout.lading_buy_activity_order_settlement);
    }

    public abstract void setActivity(com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderSettlementActivity activity);

    /**
     * Null until setActivity runs.
     */
    public com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderSettlementActivity getActivity() {
        return mActivity;
    }
}
