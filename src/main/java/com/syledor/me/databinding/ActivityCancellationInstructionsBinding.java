/*
 * Holds the three views of R.layout.activity_cancellation_instructions that carry ids: a CheckBox
 * and two RadiusLinearLayouts. It declares no layout variables, so callers work with the views
 * directly. The static inflate and bind methods build an instance through ViewDataBinding, which
 * returns the concrete subclass.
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
 * Binding for R.layout.activity_cancellation_instructions: the views with ids and the layout variables.
 */
public abstract class ActivityCancellationInstructionsBinding extends ViewDataBinding {
    /**
     * These views are final and filled once from the slots the subclass maps; no bind writes to
     * them.
     */
    public final android.widget.CheckBox cbTip;
    public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllLost;
    public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllRequire;

    protected ActivityCancellationInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbTip, com.syledor.app_base.view.radiu.RadiusLinearLayout rllLost, com.syledor.app_base.view.radiu.RadiusLinearLayout rllRequire) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTip = cbTip;
        this.rllLost = rllLost;
        this.rllRequire = rllRequire;
    }

    public static ActivityCancellationInstructionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component goes to ViewDataBinding together with the layout id; the three-argument
     * overload passes the default one.
     */
    @Deprecated public static ActivityCancellationInstructionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCancellationInstructionsBinding>inflateInternal(inflater, R.layout.activity_cancellation_instructions, root, attachToRoot, component);
    }

    public static ActivityCancellationInstructionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the root view is returned on its own.
     */
    @Deprecated public static ActivityCancellationInstructionsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCancellationInstructionsBinding>inflateInternal(inflater, R.layout.activity_cancellation_instructions, null, false, component);
    }

    public static ActivityCancellationInstructionsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view tree from this layout; the cast assumes the returned binding is of
     * this type.
     */
    @Deprecated public static ActivityCancellationInstructionsBinding bind(View view, Object component) {
        return (ActivityCancellationInstructionsBinding)bind(component, view, R.layout.activity_cancellation_instructions);
    }

}
