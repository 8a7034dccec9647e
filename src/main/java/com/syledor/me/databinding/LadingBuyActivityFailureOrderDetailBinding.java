/*
 * Declares the typed binding for the lading_buy_activity_failure_order_detail layout with one
 * variable: the activity whose methods the clickable views call. Factory overloads without a
 * component argument fetch DataBindingUtil's default component and delegate, so each route ends in
 * inflateInternal or the base bind with this layout. setActivity is abstract so the subclass can
 * mark its dirty bit and rebind, while getActivity only returns the protected field.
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
 * Binding for R.layout.lading_buy_activity_failure_order_detail: the views with ids and the variables.
 */
public abstract class LadingBuyActivityFailureOrderDetailBinding extends ViewDataBinding {
    /**
     * Null until setActivity is called; the subclass reads it on each click and ignores the click
     * while it is null.
     */
    @Bindable
    protected com.syledor.me.activity.ladingbuy.activitys.LadingBuyFailureOrderDetailActivity mActivity;

    /**
     * The subclass passes 0 local fields, so the base class watches no observable objects.
     */
    protected LadingBuyActivityFailureOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LadingBuyActivityFailureOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityFailureOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LadingBuyActivityFailureOrderDetailBinding>inflateInternal(inflater, R.layout.lading_buy_activity_failure_order_detail, root, attachToRoot, component);
    }

    public static LadingBuyActivityFailureOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityFailureOrderDetailBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false for attachToRoot mean the caller adds the returned root to a
        // container itself.
        return ViewDataBinding.<LadingBuyActivityFailureOrderDetailBinding>inflateInternal(inflater, R.layout.lading_buy_activity_failure_order_detail, null, false, component);
    }

    public static LadingBuyActivityFailureOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityFailureOrderDetailBinding bind(View view, Object component) {
        return (LadingBuyActivityFailureOrderDetailBinding)bind(component, view, R.layout.lading_buy_activity_failure_order_detail);
    }

    public abstract void setActivity(com.syledor.me.activity.ladingbuy.activitys.LadingBuyFailureOrderDetailActivity activity);

    public com.syledor.me.activity.ladingbuy.activitys.LadingBuyFailureOrderDetailActivity getActivity() {
        return mActivity;
    }
}
