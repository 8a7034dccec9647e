/*
 * Offers typed creation of the publish-list fragment layout and carries the PublishListFragment it
 * is bound against, with no view references exposed. The inflate and bind factories pass
 * R.layout.fragment_publish_list to the base ViewDataBinding. Where no component is given, they
 * fill in DataBindingUtil's default one. The fragment is written through the abstract setFragment
 * and read back through getFragment.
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
 * Binding for R.layout.fragment_publish_list: the views with ids and the variables.
 */
public abstract class FragmentPublishListBinding extends ViewDataBinding {
    @Bindable
    protected com.syledor.me.activity.publishlist.fragments.PublishListFragment mFragment;

    /**
     * Only forwards to the base class; the shown subclass passes 0 local fields.
     */
    protected FragmentPublishListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller attaches the
     * view.
     */
    public static FragmentPublishListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentPublishListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentPublishListBinding>inflateInternal(inflater, R.layout.fragment_publish_list, root, attachToRoot, component);
    }

    public static FragmentPublishListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentPublishListBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentPublishListBinding>inflateInternal(inflater, R.layout.fragment_publish_list, null, false, component);
    }

    /**
     * view must be the root of an inflated fragment_publish_list layout for the cast to hold.
     */
    public static FragmentPublishListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentPublishListBinding bind(View view, Object component) {
        return (FragmentPublishListBinding)bind(component, view, R.layout.fragment_publish_list);
    }

    /**
     * The concrete binding stores the fragment, sets its dirty bit and requests a rebind.
     */
    public abstract void setFragment(com.syledor.me.activity.publishlist.fragments.PublishListFragment fragment);

    /**
     * Returns the stored fragment, or null if none was set.
     */
    public com.syledor.me.activity.publishlist.fragments.PublishListFragment getFragment() {
        return mFragment;
    }
}
