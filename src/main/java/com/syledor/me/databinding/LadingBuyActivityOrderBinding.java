/*
 * Declares the typed binding for the lading_buy_activity_order layout with one variable: the
 * activity whose methods the clickable views call. Factory overloads without a component argument
 * fetch DataBindingUtil's default component and delegate, ending in inflateInternal or the base
 * bind with this layout. The concrete subclass implements setActivity to mark its dirty bit and
 * request a rebind, while getActivity only returns the field.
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
 * Binding for R.layout.lading_buy_activity_order: the views with ids and the variables.
 */
public abstract class LadingBuyActivityOrderBinding extends ViewDataBinding {
    /**
     * Null until setActivity is called; the subclass drops clicks while it is null.
     */
    @Bindable
    protected com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderActivity mActivity;

    protected LadingBuyActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LadingBuyActivityOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LadingBuyActivityOrderBinding>inflateInternal(inflater, R.layout.lading_buy_activity_order, root, attachToRoot, component);
    }

    public static LadingBuyActivityOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityOrderBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false for attachToRoot mean the caller adds the returned root to a
        // container itself.
        return ViewDataBinding.<LadingBuyActivityOrderBinding>inflateInternal(inflater, R.layout.lading_buy_activity_order, null, false, component);
    }

    public static LadingBuyActivityOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityOrderBinding bind(View view, Object component) {
        return (LadingBuyActivityOrderBinding)bind(component, view, R.layout.lading_buy_activity_order);
    }

    public abstract void setActivity(com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderActivity activity);

    public com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderActivity getActivity() {
        return mActivity;
    }
}
