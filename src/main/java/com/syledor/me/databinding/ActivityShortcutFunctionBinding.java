/*
 * Base binding for the shortcut function layout. It holds the two views with ids and the bindable
 * activity, and offers static inflate and bind entry points that all reach the data binding
 * library with this layout id.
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
 * Binding for R.layout.activity_shortcut_function: the views with ids and the layout variable.
 */
public abstract class ActivityShortcutFunctionBinding extends ViewDataBinding {
    public final android.widget.LinearLayout llFunctionWidget;
    public final com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlFunctionWidgetPreviewLayout;
    @Bindable
    protected com.syledor.me.activity.model.activity.ShortcutFunctionActivity activity;

    protected ActivityShortcutFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llFunctionWidget, com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlFunctionWidgetPreviewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFunctionWidget = llFunctionWidget;
        this.rrlFunctionWidgetPreviewLayout = rrlFunctionWidgetPreviewLayout;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated view is added to root;
     * otherwise root only supplies layout parameters.
     */
    public static ActivityShortcutFunctionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityShortcutFunctionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityShortcutFunctionBinding>inflateInternal(inflater, R.layout.activity_shortcut_function, root, attachToRoot, component);
    }

    /**
     * Passes a null root and false, so the view is inflated with no parent and is not attached.
     */
    public static ActivityShortcutFunctionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityShortcutFunctionBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityShortcutFunctionBinding>inflateInternal(inflater, R.layout.activity_shortcut_function, null, false, component);
    }

    /**
     * The view must be the root of a layout inflated from activity_shortcut_function; the result
     * is cast to this type.
     */
    public static ActivityShortcutFunctionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityShortcutFunctionBinding bind(View view, Object component) {
        return (ActivityShortcutFunctionBinding)bind(component, view, R.layout.activity_shortcut_function);
    }

    public abstract void setActivity(com.syledor.me.activity.model.activity.ShortcutFunctionActivity activity);

    public com.syledor.me.activity.model.activity.ShortcutFunctionActivity getActivity() {
        return activity;
    }

}
