/*
 * Binding type for the activity_package_settlement layout. It has no view fields, only a bindable
 * PackageSettlementActivity reference. Its static factories inflate the layout or wrap an inflated
 * view, and the subclass implements setActivity.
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
 * Binding for R.layout.activity_package_settlement: the views with ids and the variables.
 */
public abstract class ActivityPackageSettlementBinding extends ViewDataBinding {
    @Bindable
    protected com.syledor.me.activity.parcel.activitys.PackageSettlementActivity mActivity;

    /**
     * Only forwards to ViewDataBinding because there are no view fields to store.
     */
    protected ActivityPackageSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated view is added to root.
     */
    public static ActivityPackageSettlementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityPackageSettlementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityPackageSettlementBinding>inflateInternal(inflater, R.layout.activity_package_settlement, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root view to the screen.
     */
    public static ActivityPackageSettlementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityPackageSettlementBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityPackageSettlementBinding>inflateInternal(inflater, R.layout.activity_package_settlement, null, false, component);
    }

    public static ActivityPackageSettlementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from activity_package_settlement, because the result is cast to this
     * type.
     */
    @Deprecated public static ActivityPackageSettlementBinding bind(View view, Object component) {
        return (ActivityPackageSettlementBinding)bind(component, view, R.layout.activity_package_settlement);
    }

    public abstract void setActivity(com.syledor.me.activity.parcel.activitys.PackageSettlementActivity activity);

    public com.syledor.me.activity.parcel.activitys.PackageSettlementActivity getActivity() {
        return mActivity;
    }
}
