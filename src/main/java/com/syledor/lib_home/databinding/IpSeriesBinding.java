/*
 * Typed access to the views of layout ip_series, which are two FrameLayout tap targets with their
 * labels, a refresh container around a series RecyclerView, and a screen mask. It also holds one
 * bindable variable, the IpSeriesFragment. The fragment is stored through an abstract setter and
 * read back by getFragment, and IpSeriesBindingImpl uses it as the target of its click callbacks.
 * Factories inflate ip_series or bind an existing root, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.R;

public abstract class IpSeriesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flClassification;
    @NonNull
    public final android.widget.TextView tvClassification;
    @NonNull
    public final android.widget.FrameLayout flSort;
    @NonNull
    public final android.widget.TextView tvSort;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSeriesList;
    @NonNull
    public final android.widget.FrameLayout screenMask;

    /**
     * Written by setFragment in the concrete binding. While it is null, the click handlers in
     * IpSeriesBindingImpl do nothing.
     */
    @Bindable
    protected com.syledor.lib_home.activity.ips.fragments.IpSeriesFragment mFragment;

    /**
     * The seven views arrive in the order IpSeriesBindingImpl reads bindings[1] to bindings[7], so
     * keep that order when the layout changes.
     */
    protected IpSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout flClassification,
        android.widget.TextView tvClassification,
        android.widget.FrameLayout flSort,
        android.widget.TextView tvSort,
        com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout,
        androidx.recyclerview.widget.RecyclerView rvSeriesList,
        android.widget.FrameLayout screenMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flClassification = flClassification;
        this.tvClassification = tvClassification;
        this.flSort = flSort;
        this.tvSort = tvSort;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvSeriesList = rvSeriesList;
        this.screenMask = screenMask;
    }

    /**
     * Abstract, so the concrete binding can set a dirty bit and request a rebind when the fragment
     * changes.
     */
    public abstract void setFragment(@Nullable com.syledor.lib_home.activity.ips.fragments.IpSeriesFragment fragment);

    @Nullable
    public com.syledor.lib_home.activity.ips.fragments.IpSeriesFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static IpSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IpSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IpSeriesBinding>inflateInternal(inflater, R.layout.ip_series, root, attachToRoot, component);
    }

    /**
     * inflate(inflater) and inflateWithComponent(inflater) take the same path: default component,
     * no parent, and not attached.
     */
    @NonNull
    public static IpSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IpSeriesBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IpSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IpSeriesBinding>inflateInternal(inflater, R.layout.ip_series, null, false, component);
    }

    public static IpSeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes that view is the root of an ip_series tree.
     */
    @Deprecated
    public static IpSeriesBinding bind(@NonNull View view, @Nullable Object component) {
        return (IpSeriesBinding)bind(component, view, R.layout.ip_series);
    }
}
