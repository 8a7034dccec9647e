/*
 * Gives typed access to the activity_hot_integral_good layout. The static inflate and bind methods
 * create a binding for it or attach one to an existing view. The constructor stores a recycler
 * view and a SmartRefreshLayout as final fields. An IntegralHotGoodActivity is held as the
 * bindable activity variable and is set through the abstract setActivity that the concrete
 * subclass implements.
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
 * Binding for R.layout.activity_hot_integral_good: the views with ids and the layout variables.
 */
public abstract class ActivityHotIntegralGoodBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvGoodList;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    /**
     * Null until setActivity runs. The subclass's click handler reads it at click time and skips
     * finish while it is null.
     */
    @Bindable
    protected com.syledor.me.activity.membershipgrade.activitys.IntegralHotGoodActivity mActivity;

    /**
     * rvGoodList is taken before swipeRefreshLayout, following field order rather than slot order.
     */
    protected ActivityHotIntegralGoodBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvGoodList, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGoodList = rvGoodList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static ActivityHotIntegralGoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityHotIntegralGoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityHotIntegralGoodBinding>inflateInternal(inflater, R.layout.activity_hot_integral_good, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached; the caller adds the returned root view.
     */
    public static ActivityHotIntegralGoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityHotIntegralGoodBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityHotIntegralGoodBinding>inflateInternal(inflater, R.layout.activity_hot_integral_good, null, false, component);
    }

    /**
     * The view must be the root of an activity_hot_integral_good layout, because the result is
     * cast to this type.
     */
    public static ActivityHotIntegralGoodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityHotIntegralGoodBinding bind(View view, Object component) {
        return (ActivityHotIntegralGoodBinding)bind(component, view, R.layout.activity_hot_integral_good);
    }

    public abstract void setActivity(com.syledor.me.activity.membershipgrade.activitys.IntegralHotGoodActivity activity);

    public com.syledor.me.activity.membershipgrade.activitys.IntegralHotGoodActivity getActivity() {
        return mActivity;
    }

}
