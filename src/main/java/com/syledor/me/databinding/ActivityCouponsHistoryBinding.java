/*
 * Gives typed access to three id-bearing views of the activity_coupons_history layout and holds
 * one bindable variable, a CouponsHistoryActivity. The static inflate and bind methods create or
 * look up a binding for that layout, falling back to the default component when none is passed.
 * The setter is left to ActivityCouponsHistoryBindingImpl, which turns the variable into click
 * handling.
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
 * Binding for R.layout.activity_coupons_history: the views with ids and the layout variables.
 */
public abstract class ActivityCouponsHistoryBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor from the view array that the subclass maps; no binding
     * code in these two classes changes them afterwards.
     */
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    public final android.widget.RelativeLayout rlEmptyNetworkLayout;
    public final com.syledor.app_base.view.SwitchViewPager vpCoupons;
    /**
     * Read by getActivity and by the subclass's click callback; it stays null until setActivity
     * runs.
     */
    @Bindable
    protected com.syledor.me.activity.coupons.activitys.CouponsHistoryActivity mActivity;

    protected ActivityCouponsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.widget.RelativeLayout rlEmptyNetworkLayout, com.syledor.app_base.view.SwitchViewPager vpCoupons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.rlEmptyNetworkLayout = rlEmptyNetworkLayout;
        this.vpCoupons = vpCoupons;
    }

    /**
     * The parent supplies layout parameters for the inflated root; with attachToRoot true the root
     * is also added to it.
     */
    public static ActivityCouponsHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCouponsHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCouponsHistoryBinding>inflateInternal(inflater, R.layout.activity_coupons_history, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the XML root's layout attributes are not resolved against one
     * and the caller must attach the root itself.
     */
    public static ActivityCouponsHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCouponsHistoryBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCouponsHistoryBinding>inflateInternal(inflater, R.layout.activity_coupons_history, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated activity_coupons_history layout; the cast
     * in the overload below assumes that.
     */
    public static ActivityCouponsHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCouponsHistoryBinding bind(View view, Object component) {
        return (ActivityCouponsHistoryBinding)bind(component, view, R.layout.activity_coupons_history);
    }

    public abstract void setActivity(com.syledor.me.activity.coupons.activitys.CouponsHistoryActivity activity);

    public com.syledor.me.activity.coupons.activitys.CouponsHistoryActivity getActivity() {
        return mActivity;
    }

}
