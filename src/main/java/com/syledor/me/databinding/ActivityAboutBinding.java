/*
 * Abstract binding for activity_about. It holds the one view with an id, tvAppName, and the two
 * layout variables, activity and versionText. The static inflate and bind methods hand the layout
 * id to ViewDataBinding, which creates the concrete binding. ActivityAboutBindingImpl supplies the
 * setters, which store a value and schedule a rebind.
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
 * Binding for R.layout.activity_about: the views with ids and the layout variables.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    /**
     * Final, and set once by the constructor from the view bound to tv_app_name.
     */
    public final android.widget.TextView tvAppName;
    /**
     * Written only by the subclass setters; the getters below return these fields directly.
     */
    @Bindable
    protected com.syledor.me.activity.AboutActivity mActivity;
    @Bindable
    protected java.lang.String mVersionText;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; here it is 0.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAppName = tvAppName;
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with an explicit component; it passes the activity_about layout id to
     * inflateInternal.
     */
    @Deprecated public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root view stays detached.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAboutBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_about instead of inflating a new one.
     */
    public static ActivityAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAboutBinding bind(View view, Object component) {
        return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
    }

    /**
     * Abstract so that the subclass can mark the variable dirty and request a rebind when it is
     * set.
     */
    public abstract void setActivity(com.syledor.me.activity.AboutActivity activity);

    public com.syledor.me.activity.AboutActivity getActivity() {
        return mActivity;
    }

    public abstract void setVersionText(java.lang.String versionText);

    public java.lang.String getVersionText() {
        return mVersionText;
    }

}
