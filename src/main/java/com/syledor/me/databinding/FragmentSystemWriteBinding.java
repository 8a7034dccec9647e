/*
 * Provides inflate and bind factories for the system-write fragment layout; through this binding
 * the layout exposes no views and no variables. Every factory hands R.layout.fragment_system_write
 * to the base ViewDataBinding, and the overloads without a component use DataBindingUtil's
 * default.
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
 * Binding for R.layout.fragment_system_write: the views with ids and the variables.
 */
public abstract class FragmentSystemWriteBinding extends ViewDataBinding {

    /**
     * Only forwards the component, root and local field count to the base class.
     */
    protected FragmentSystemWriteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static FragmentSystemWriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentSystemWriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentSystemWriteBinding>inflateInternal(inflater, R.layout.fragment_system_write, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the root view to a container.
     */
    public static FragmentSystemWriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentSystemWriteBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentSystemWriteBinding>inflateInternal(inflater, R.layout.fragment_system_write, null, false, component);
    }

    /**
     * view must be the root of fragment_system_write for the cast to this type to hold.
     */
    public static FragmentSystemWriteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentSystemWriteBinding bind(View view, Object component) {
        return (FragmentSystemWriteBinding)bind(component, view, R.layout.fragment_system_write);
    }
}
