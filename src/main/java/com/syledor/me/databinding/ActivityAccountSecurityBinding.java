/*
 * Types the binding of the account security layout. No view in it is exposed by id, so it offers
 * only the activity variable and the static factories. The factories inflate the layout or attach
 * to an existing view, passing R.layout.activity_account_security so that ViewDataBinding picks
 * the matching subclass. setActivity is left to that subclass.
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
 * Binding for R.layout.activity_account_security: the views with ids and the layout variables.
 */
public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
    @Bindable
    protected com.syledor.me.activity.AccountSecurityActivity mActivity;

    /**
     * Takes no view arguments because the layout names no views by id.
     */
    protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
    }

    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and without attaching, so the caller adds getRoot() to a
     * hierarchy.
     */
    @Deprecated public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
    }

    public static ActivityAccountSecurityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAccountSecurityBinding bind(View view, Object component) {
        return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
    }

    public abstract void setActivity(com.syledor.me.activity.AccountSecurityActivity activity);

    public com.syledor.me.activity.AccountSecurityActivity getActivity() {
        return mActivity;
    }

}
