/*
 * Holds the two views of the cooperation_site_good layout, a SmartRefreshLayout and a
 * RecyclerView, and offers static factories for it. This layout declares no bindable variable, so
 * the holder has no setter or getter for one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.cooperation_site_good, and both bind overloads end
 * in the base bind lookup for that same layout.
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

public abstract class CooperationSiteGoodBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set once through the constructor. Any refresh and list setup
     * has to be done by the caller, because nothing here configures these views.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCarList;

    /**
     * Stores the two views exactly as the subclass passes them in slot order.
     */
    protected CooperationSiteGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout,
        androidx.recyclerview.widget.RecyclerView rvCarList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvCarList = rvCarList;
    }

    /**
     * Uses the default component. If attachToRoot is false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static CooperationSiteGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CooperationSiteGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CooperationSiteGoodBinding>inflateInternal(inflater, R.layout.cooperation_site_good, root, attachToRoot, component);
    }

    /**
     * Creates the layout with no parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static CooperationSiteGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same result as inflate(inflater), since both forward the default component.
     */
    @NonNull
    public static CooperationSiteGoodBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CooperationSiteGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CooperationSiteGoodBinding>inflateInternal(inflater, R.layout.cooperation_site_good, null, false, component);
    }

    /**
     * The cast succeeds only for a view inflated from cooperation_site_good.
     */
    public static CooperationSiteGoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CooperationSiteGoodBinding bind(@NonNull View view, @Nullable Object component) {
        return (CooperationSiteGoodBinding)bind(component, view, R.layout.cooperation_site_good);
    }
}
