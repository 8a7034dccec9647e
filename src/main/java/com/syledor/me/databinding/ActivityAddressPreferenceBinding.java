/*
 * Holds the list, tip text and navigation-bar views of the address preference layout together with
 * an AddressPreferenceActivity variable, and offers static ways to inflate that layout or attach
 * to a view already inflated from it. Each overload without a component fills in DataBindingUtil's
 * default one and forwards to its deprecated sibling, which hands
 * R.layout.activity_address_preference to ViewDataBinding. The activity setter is abstract, so the
 * subclass decides how a new activity reaches the views, while the getter just returns what it
 * stored.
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
 * Binding for R.layout.activity_address_preference: the views with ids and the layout variables.
 */
public abstract class ActivityAddressPreferenceBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvAddressList;
    public final android.widget.TextView tvTip;
    public final android.view.View vNavigationBar;
    @Bindable
    protected com.syledor.me.activity.addressmanager.AddressPreferenceActivity mActivity;

    /**
     * Subclasses must pass the three views in this order; being final fields, they are fixed once
     * here for the life of the binding.
     */
    protected ActivityAddressPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvAddressList, android.widget.TextView tvTip, android.view.View vNavigationBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAddressList = rvAddressList;
        this.tvTip = tvTip;
        this.vNavigationBar = vNavigationBar;
    }

    public static ActivityAddressPreferenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAddressPreferenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAddressPreferenceBinding>inflateInternal(inflater, R.layout.activity_address_preference, root, attachToRoot, component);
    }

    public static ActivityAddressPreferenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAddressPreferenceBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the inflated tree stands alone, so the caller
        // must add getRoot() to its own hierarchy.
        return ViewDataBinding.<ActivityAddressPreferenceBinding>inflateInternal(inflater, R.layout.activity_address_preference, null, false, component);
    }

    public static ActivityAddressPreferenceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAddressPreferenceBinding bind(View view, Object component) {
        // Binds a view already inflated from activity_address_preference, using that layout id,
        // and casts the binding ViewDataBinding.bind returns to this type.
        return (ActivityAddressPreferenceBinding)bind(component, view, R.layout.activity_address_preference);
    }

    public abstract void setActivity(com.syledor.me.activity.addressmanager.AddressPreferenceActivity activity);

    /**
     * Null until the subclass's setActivity has stored an activity in mActivity.
     */
    public com.syledor.me.activity.addressmanager.AddressPreferenceActivity getActivity() {
        return mActivity;
    }

}
