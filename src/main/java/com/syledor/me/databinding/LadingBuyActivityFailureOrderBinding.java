/*
 * Declares the typed binding for the lading_buy_activity_failure_order layout, which has no
 * variables, so only static inflate and bind factories remain. Overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the overloads that take one.
 * The inflate overloads end in inflateInternal with this layout, and bind casts the base bind
 * result for the given view.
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
 * Binding for R.layout.lading_buy_activity_failure_order: the views with ids and the variables.
 */
public abstract class LadingBuyActivityFailureOrderBinding extends ViewDataBinding {

    /**
     * The local field count goes straight to the base class; the subclass gives 0 because nothing
     * observable is bound.
     */
    protected LadingBuyActivityFailureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LadingBuyActivityFailureOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityFailureOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LadingBuyActivityFailureOrderBinding>inflateInternal(inflater, R.layout.lading_buy_activity_failure_order, root, attachToRoot, component);
    }

    public static LadingBuyActivityFailureOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityFailureOrderBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false for attachToRoot, so the caller has to add the returned
        // root to a container itself.
        return ViewDataBinding.<LadingBuyActivityFailureOrderBinding>inflateInternal(inflater, R.layout.lading_buy_activity_failure_order, null, false, component);
    }

    public static LadingBuyActivityFailureOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityFailureOrderBinding bind(View view, Object component) {
        return (LadingBuyActivityFailureOrderBinding)bind(component, view, R.layout.lading_buy_activity_failure_order);
    }
}
