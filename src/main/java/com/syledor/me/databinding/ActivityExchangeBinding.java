/*
 * Holds the views of the exchange layout and the ExchangeActivity that its clicks go to. An
 * instance comes from inflate or bind with R.layout.activity_exchange. setActivity has to be
 * called before a click can reach any activity.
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
 * Binding for R.layout.activity_exchange: the views with ids and the layout variables.
 */
public abstract class ActivityExchangeBinding extends ViewDataBinding {
    /**
     * This input field is the only view here reached by its id. The subclass passes it in from
     * slot 3 of the mapped views.
     */
    public final android.widget.EditText editInputCode;
    /**
     * This is null until setActivity is called, and the subclass reads it each time a view is
     * clicked.
     */
    @Bindable
    protected com.syledor.me.activity.coupons.activitys.ExchangeActivity mActivity;

    protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editInputCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editInputCode = editInputCode;
    }

    /**
     * This overload uses the default component. The root is a parent only if attachToRoot is true;
     * otherwise it just supplies layout parameters.
     */
    public static ActivityExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
    }

    /**
     * The result has no parent, so the caller adds the returned root view to the screen itself.
     */
    public static ActivityExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityExchangeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
    }

    /**
     * This expects a view inflated from activity_exchange, because that layout id is what the
     * library's bind receives.
     */
    public static ActivityExchangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityExchangeBinding bind(View view, Object component) {
        return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
    }

    public abstract void setActivity(com.syledor.me.activity.coupons.activitys.ExchangeActivity activity);

    public com.syledor.me.activity.coupons.activitys.ExchangeActivity getActivity() {
        return mActivity;
    }

}
