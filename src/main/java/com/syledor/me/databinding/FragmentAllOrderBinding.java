/*
 * Declares the typed binding for the all-orders fragment layout, holding five views found by id
 * and a fragment variable. The inflate and bind overloads resolve to ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_all_order, and the forms without a component
 * supply DataBindingUtil's default one. The constructor stores the five views. The fragment is set
 * through the abstract setFragment and read back with getFragment.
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
 * Binding for R.layout.fragment_all_order: the views with ids and the fragment variable.
 */
public abstract class FragmentAllOrderBinding extends ViewDataBinding {
    /**
     * These view references are final, assigned once by the constructor from the subclass's lookup
     * and never reassigned.
     */
    public final android.widget.LinearLayout llTip;
    public final androidx.recyclerview.widget.RecyclerView rvOrderList;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    public final android.widget.TextView tvTip;
    public final android.view.View vNavigationBar;
    @Bindable
    protected com.syledor.me.activity.order.fragment.AllOrderFragment mFragment;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the remaining arguments must be the views
     * in the order of the fields they fill.
     */
    protected FragmentAllOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llTip, androidx.recyclerview.widget.RecyclerView rvOrderList, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, android.widget.TextView tvTip, android.view.View vNavigationBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTip = llTip;
        this.rvOrderList = rvOrderList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTip = tvTip;
        this.vNavigationBar = vNavigationBar;
    }

    public static FragmentAllOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root only supplies layout
     * parameters.
     */
    @Deprecated public static FragmentAllOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentAllOrderBinding>inflateInternal(inflater, R.layout.fragment_all_order, root, attachToRoot, component);
    }

    public static FragmentAllOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, so the caller must add the returned root view to a parent.
     */
    @Deprecated public static FragmentAllOrderBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentAllOrderBinding>inflateInternal(inflater, R.layout.fragment_all_order, null, false, component);
    }

    public static FragmentAllOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_all_order layout; the base result is cast
     * to this type.
     */
    @Deprecated public static FragmentAllOrderBinding bind(View view, Object component) {
        return (FragmentAllOrderBinding)bind(component, view, R.layout.fragment_all_order);
    }

    public abstract void setFragment(com.syledor.me.activity.order.fragment.AllOrderFragment fragment);

    /**
     * Returns the last fragment passed to setFragment, or null before that.
     */
    public com.syledor.me.activity.order.fragment.AllOrderFragment getFragment() {
        return mFragment;
    }
}
