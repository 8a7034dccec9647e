/*
 * Declares the binding type for the fragment_site_goods layout, exposing a SmartRefreshLayout and
 * a RecyclerView as final fields, with no bindable variables. Static inflate, inflateWithComponent
 * and bind methods reach ViewDataBinding with this layout id, the shorter ones adding
 * DataBindingUtil's default component.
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

public abstract class FragmentSiteGoodsBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCarList;

    protected FragmentSiteGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout,
        androidx.recyclerview.widget.RecyclerView rvCarList) {
        // Both views are stored once and stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvCarList = rvCarList;
    }

    @NonNull
    public static FragmentSiteGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSiteGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_site_goods into root, adding it only when attachToRoot is true.
        return ViewDataBinding.<FragmentSiteGoodsBinding>inflateInternal(inflater, R.layout.fragment_site_goods, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSiteGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by way of the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSiteGoodsBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Makes the same call as inflate(inflater).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSiteGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the returned root view is not attached anywhere.
        return ViewDataBinding.<FragmentSiteGoodsBinding>inflateInternal(inflater, R.layout.fragment_site_goods, null, false, component);
    }

    public static FragmentSiteGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSiteGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing fragment_site_goods view and casts the base result to this type.
        return (FragmentSiteGoodsBinding)bind(component, view, R.layout.fragment_site_goods);
    }
}
