/*
 * Gives typed access to the coupons layout: an indicator, a pager and a no-network container found
 * by id, plus the activity variable that click handling uses. Every factory passes
 * R.layout.activity_coupons to ViewDataBinding. The overloads without a component fill in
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
 * Binding for R.layout.activity_coupons: the views with ids and the layout variables.
 */
public abstract class ActivityCouponsBinding extends ViewDataBinding {
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    /**
     * No binding expression touches this container; it is held for direct access.
     */
    public final android.widget.RelativeLayout noNetworkLayout;
    /**
     * The concrete binding sets nothing on this pager, so it is driven only through this field.
     */
    public final com.syledor.app_base.view.SwitchViewPager viewPager;
    @Bindable
    protected com.syledor.me.activity.coupons.activitys.CouponsActivity mActivity;

    /**
     * The concrete binding passes 0 for _localFieldCount because it watches no observable fields.
     */
    protected ActivityCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.widget.RelativeLayout noNetworkLayout, com.syledor.app_base.view.SwitchViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.noNetworkLayout = noNetworkLayout;
        this.viewPager = viewPager;
    }

    public static ActivityCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the caller's parent, attach choice and component straight to inflateInternal.
     */
    @Deprecated public static ActivityCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, root, attachToRoot, component);
    }

    public static ActivityCouponsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCouponsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, null, false, component);
    }

    /**
     * Use on a view already inflated from R.layout.activity_coupons.
     */
    public static ActivityCouponsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCouponsBinding bind(View view, Object component) {
        return (ActivityCouponsBinding)bind(component, view, R.layout.activity_coupons);
    }

    /**
     * Abstract: the concrete binding stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setActivity(com.syledor.me.activity.coupons.activitys.CouponsActivity activity);

    public com.syledor.me.activity.coupons.activitys.CouponsActivity getActivity() {
        return mActivity;
    }

}
