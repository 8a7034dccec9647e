/*
 * Types the binding of the address manager layout. It exposes four views found by id (the title,
 * the SwipeRecyclerView for the address list, the choose-address RelativeLayout and a navigation
 * bar view), plus the activity variable. Static factories inflate
 * R.layout.activity_address_manager or bind an existing view, and each returns the subclass that
 * ViewDataBinding selects for that layout id.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;
import com.syledor.me.activity.addressmanager.AddressManagerActivity;

/**
 * Binding for R.layout.activity_address_manager: the views with ids and the activity variable.
 */
public abstract class ActivityAddressManagerBinding extends ViewDataBinding {
    public final android.widget.TextView tvTitle;
    /**
     * Only a reference is kept: this binding sets no adapter or data on the list.
     */
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvAddressList;
    public final android.widget.RelativeLayout rlChooseAddress;
    /**
     * Typed as a plain View, so any view type with this id in the layout fits the cast.
     */
    public final android.view.View vNavigationBar;
    @Bindable
    protected AddressManagerActivity mActivity;

    /**
     * The views arrive from the subclass's slots 4 to 7, in this order, and the order must match
     * there.
     */
    protected ActivityAddressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, com.yanzhenjie.recyclerview.SwipeRecyclerView rvAddressList, android.widget.RelativeLayout rlChooseAddress, android.view.View vNavigationBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.rvAddressList = rvAddressList;
        this.rlChooseAddress = rlChooseAddress;
        this.vNavigationBar = vNavigationBar;
    }

    public static ActivityAddressManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload forwards the component to inflateInternal together with the layout
     * id.
     */
    @Deprecated public static ActivityAddressManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, root, attachToRoot, component);
    }

    public static ActivityAddressManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAddressManagerBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static ActivityAddressManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAddressManagerBinding bind(View view, Object component) {
        return (ActivityAddressManagerBinding)bind(component, view, R.layout.activity_address_manager);
    }

    public abstract void setActivity(AddressManagerActivity activity);

    public AddressManagerActivity getActivity() {
        return mActivity;
    }
}
