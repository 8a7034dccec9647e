/*
 * Declares the typed entry points for the order detail layout: static inflate and bind methods
 * that pass this layout resource to the data binding library, and one bindable activity variable
 * that subclasses must accept through setActivity. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, so each inflate
 * path ends at inflateInternal and each bind path at the library's bind, with the same layout id.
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
 * Binding for R.layout.lading_buy_activity_order_detail: the views with ids and the variables.
 */
public abstract class LadingBuyActivityOrderDetailBinding extends ViewDataBinding {
    /**
     * Last activity handed to setActivity, null until then; subclasses write it and getActivity
     * reads it.
     */
    @Bindable
    protected com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderDetailActivity mActivity;

    /**
     * The local field count goes straight to the base class, which sizes its tracking of observed
     * fields from it.
     */
    protected LadingBuyActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LadingBuyActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LadingBuyActivityOrderDetailBinding>inflateInternal(inflater, R.layout.lading_buy_activity_order_detail, root, attachToRoot, component);
    }

    public static LadingBuyActivityOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityOrderDetailBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the root is inflated without a parent's layout params and is not
        // attached.
        return ViewDataBinding.<LadingBuyActivityOrderDetailBinding>inflateInternal(inflater, R.layout.lading_buy_activity_order_detail, null, false, component);
    }

    public static LadingBuyActivityOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityOrderDetailBinding bind(View view, Object component) {
        return (LadingBuyActivityOrderDetailBinding)bind(component, view, R.layout.lading_buy_activity_order_detail);
    }

    public abstract void setActivity(com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderDetailActivity activity);

    public com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderDetailActivity getActivity() {
        return mActivity;
    }
}
