/*
 * Gives typed access to the coupon-list layout: a refresh layout and a list found by id, plus one
 * activity variable. Every inflate and bind factory ends in ViewDataBinding with
 * R.layout.activity_coupons_get. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_coupons_get: the views with ids and the layout variables.
 */
public abstract class ActivityCouponsGetBinding extends ViewDataBinding {
    /**
     * List held for direct access; the concrete binding sets nothing on it.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Refresh container, which the binding also leaves untouched.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @Bindable
    protected com.syledor.me.activity.coupons.activitys.CouponsGetActivity mActivity;

    /**
     * The views arrive already cast; the concrete binding supplies slot 3 for the list and slot 2
     * for the refresh layout.
     */
    protected ActivityCouponsGetBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Inflates with the default component; the deprecated overload below takes a component
     * explicitly.
     */
    public static ActivityCouponsGetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCouponsGetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCouponsGetBinding>inflateInternal(inflater, R.layout.activity_coupons_get, root, attachToRoot, component);
    }

    public static ActivityCouponsGetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @Deprecated public static ActivityCouponsGetBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCouponsGetBinding>inflateInternal(inflater, R.layout.activity_coupons_get, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout.
     */
    public static ActivityCouponsGetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCouponsGetBinding bind(View view, Object component) {
        return (ActivityCouponsGetBinding)bind(component, view, R.layout.activity_coupons_get);
    }

    /**
     * Abstract so that the concrete binding can mark the change and request a rebind.
     */
    public abstract void setActivity(com.syledor.me.activity.coupons.activitys.CouponsGetActivity activity);

    public com.syledor.me.activity.coupons.activitys.CouponsGetActivity getActivity() {
        return mActivity;
    }

}
