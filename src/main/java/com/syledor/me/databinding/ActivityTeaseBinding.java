/*
 * Base binding for the tease layout. It exposes the WebView with id wbTease, offers inflate and
 * bind entry points, and declares no variables.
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
 * Binding for R.layout.activity_tease: the views with ids and the layout variables.
 */
public abstract class ActivityTeaseBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the slot the subclass maps to it.
     */
    public final android.webkit.WebView wbTease;

    protected ActivityTeaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView wbTease) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wbTease = wbTease;
    }

    /**
     * Overloads without a component use the default one and delegate to the component forms, which
     * inflate R.layout.activity_tease.
     */
    public static ActivityTeaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityTeaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityTeaseBinding>inflateInternal(inflater, R.layout.activity_tease, root, attachToRoot, component);
    }

    /**
     * Null root and false: the view is created without a parent.
     */
    public static ActivityTeaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityTeaseBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityTeaseBinding>inflateInternal(inflater, R.layout.activity_tease, null, false, component);
    }

    /**
     * Expects the root view of an activity_tease layout; the result is cast to this type.
     */
    public static ActivityTeaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityTeaseBinding bind(View view, Object component) {
        return (ActivityTeaseBinding)bind(component, view, R.layout.activity_tease);
    }

}
