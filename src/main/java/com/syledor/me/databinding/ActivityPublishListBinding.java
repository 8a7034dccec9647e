/*
 * Declares the activity variable of the publish list layout and the static ways to inflate or bind
 * it, leaving setActivity to the concrete binding. Overloads that take no component use the
 * default DataBindingComponent and forward to the deprecated ones, which hand
 * R.layout.activity_publish_list to ViewDataBinding.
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
 * Binding for R.layout.activity_publish_list: the views with ids and the variables.
 */
public abstract class ActivityPublishListBinding extends ViewDataBinding {
    @Bindable
    protected com.syledor.me.activity.publishlist.PublishListActivity mActivity;

    /**
     * The local field count goes to ViewDataBinding unchanged.
     */
    protected ActivityPublishListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityPublishListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityPublishListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The view joins root only when attachToRoot is true; otherwise root serves just as the
        // parent used while inflating.
        return ViewDataBinding.<ActivityPublishListBinding>inflateInternal(inflater, R.layout.activity_publish_list, root, attachToRoot, component);
    }

    public static ActivityPublishListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityPublishListBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false are passed, so the inflated view is left unattached.
        return ViewDataBinding.<ActivityPublishListBinding>inflateInternal(inflater, R.layout.activity_publish_list, null, false, component);
    }

    public static ActivityPublishListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityPublishListBinding bind(View view, Object component) {
        return (ActivityPublishListBinding)bind(component, view, R.layout.activity_publish_list);
    }

    public abstract void setActivity(com.syledor.me.activity.publishlist.PublishListActivity activity);

    public com.syledor.me.activity.publishlist.PublishListActivity getActivity() {
        // Returns the last activity stored by setActivity, or null if none has been set.
        return mActivity;
    }
}
