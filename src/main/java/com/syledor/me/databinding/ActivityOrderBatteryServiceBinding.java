/*
 * Declares the typed binding for the battery service order layout. It exposes no view fields, only
 * the bound screen object, and offers static inflate and bind factories that all load
 * R.layout.activity_order_battery_service through the library. The concrete subclass implements
 * setActivity and keeps its mapped views private.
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
 * Binding for R.layout.activity_order_battery_service: the views with ids and the variables.
 */
public abstract class ActivityOrderBatteryServiceBinding extends ViewDataBinding {
    /**
     * Null until setActivity runs; getActivity returns the stored value.
     */
    @Bindable
    protected com.syledor.me.activity.service.activitys.BatteryServiceActivity mActivity;

    /**
     * Takes no view arguments: every view the subclass maps stays inside that subclass.
     */
    protected ActivityOrderBatteryServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Supplies the default binding component, then forwards to the deprecated overload.
     */
    public static ActivityOrderBatteryServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityOrderBatteryServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityOrderBatteryServiceBinding>inflateInternal(inflater, R.layout.activity_order_battery_service, root, attachToRoot, component);
    }

    public static ActivityOrderBatteryServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller attaches the returned root.
     */
    @Deprecated public static ActivityOrderBatteryServiceBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityOrderBatteryServiceBinding>inflateInternal(inflater, R.layout.activity_order_battery_service, null, false, component);
    }

    public static ActivityOrderBatteryServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view is the root of an inflated activity_order_battery_service layout.
     */
    @Deprecated public static ActivityOrderBatteryServiceBinding bind(View view, Object component) {
        return (ActivityOrderBatteryServiceBinding)bind(component, view, R.layout.activity_order_battery_service);
    }

    /**
     * Abstract: the subclass stores the object, marks it dirty and requests a rebind.
     */
    public abstract void setActivity(com.syledor.me.activity.service.activitys.BatteryServiceActivity activity);

    public com.syledor.me.activity.service.activitys.BatteryServiceActivity getActivity() {
        return mActivity;
    }
}
