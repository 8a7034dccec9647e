/*
 * Abstract data binding for the service-order settlement layout. It exposes no views with ids and
 * holds one bindable variable, the activity. The inflate and bind factories all resolve to
 * R.layout.activity_service_order_settlement, and the subclass implements setActivity.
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
 * Binding for R.layout.activity_service_order_settlement: the views with ids and the variables.
 */
public abstract class ActivityServiceOrderSettlementBinding extends ViewDataBinding {
    /**
     * Read by the subclass when a click arrives; bindable so setActivity can notify BR.activity.
     */
    @Bindable
    protected com.syledor.me.activity.service.activitys.ServiceOrderSettlementActivity mActivity;

    /**
     * Takes no view arguments because the layout has no views with ids to expose.
     */
    protected ActivityServiceOrderSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityServiceOrderSettlementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityServiceOrderSettlementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates with the given parent and attachment choice; the component may be null.
        return ViewDataBinding.<ActivityServiceOrderSettlementBinding>inflateInternal(inflater, R.layout.activity_service_order_settlement, root, attachToRoot, component);
    }

    public static ActivityServiceOrderSettlementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityServiceOrderSettlementBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the caller attaches the root view.
        return ViewDataBinding.<ActivityServiceOrderSettlementBinding>inflateInternal(inflater, R.layout.activity_service_order_settlement, null, false, component);
    }

    public static ActivityServiceOrderSettlementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityServiceOrderSettlementBinding bind(View view, Object component) {
        // Binds an existing view that must be the root of this layout.
        return (ActivityServiceOrderSettlementBinding)bind(component, view, R.layout.activity_service_order_settlement);
    }

    /**
     * The subclass stores the activity, sets its dirty bit and requests a rebind.
     */
    public abstract void setActivity(com.syledor.me.activity.service.activitys.ServiceOrderSettlementActivity activity);

    public com.syledor.me.activity.service.activitys.ServiceOrderSettlementActivity getActivity() {
        return mActivity;
    }
}
