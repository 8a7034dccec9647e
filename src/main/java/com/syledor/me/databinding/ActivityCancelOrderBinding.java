/*
 * Holds the two views of R.layout.activity_cancel_order that carry ids, a SwitchViewPager and a
 * MagicIndicator, and the activity variable the layout reads. The static inflate and bind methods
 * build an instance through ViewDataBinding, which returns the concrete subclass that implements
 * setActivity. getActivity only returns the stored field.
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
 * Binding for R.layout.activity_cancel_order: the views with ids and the activity variable.
 */
public abstract class ActivityCancelOrderBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor from the slots the subclass maps.
     */
    public final com.syledor.app_base.view.SwitchViewPager vpOrder;
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    /**
     * Null until setActivity runs, and clicks that need it do nothing while it is null.
     */
    @Bindable
    protected com.syledor.me.activity.order.activitys.CancelOrderActivity mActivity;

    protected ActivityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.syledor.app_base.view.SwitchViewPager vpOrder, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpOrder = vpOrder;
        this.magicIndicator = magicIndicator;
    }

    public static ActivityCancelOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed to ViewDataBinding with the layout id; the three-argument overload
     * passes the default one.
     */
    @Deprecated public static ActivityCancelOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, root, attachToRoot, component);
    }

    public static ActivityCancelOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCancelOrderBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, null, false, component);
    }

    /**
     * Expects a view inflated from R.layout.activity_cancel_order; the cast assumes the returned
     * binding is of this type.
     */
    public static ActivityCancelOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCancelOrderBinding bind(View view, Object component) {
        return (ActivityCancelOrderBinding)bind(component, view, R.layout.activity_cancel_order);
    }

    public abstract void setActivity(com.syledor.me.activity.order.activitys.CancelOrderActivity activity);

    public com.syledor.me.activity.order.activitys.CancelOrderActivity getActivity() {
        return mActivity;
    }
}
