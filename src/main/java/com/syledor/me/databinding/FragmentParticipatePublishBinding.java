/*
 * Provides inflate and bind entry points for the participate-publish fragment layout, whose
 * binding holds no view fields and no variables of its own. Each factory routes to the base
 * ViewDataBinding with R.layout.fragment_participate_publish, filling in DataBindingUtil's default
 * component where none is given.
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
 * Binding for R.layout.fragment_participate_publish: the views with ids and the variables.
 */
public abstract class FragmentParticipatePublishBinding extends ViewDataBinding {

    /**
     * Only forwards to the base class; the shown subclass passes 0 local fields.
     */
    protected FragmentParticipatePublishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static FragmentParticipatePublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentParticipatePublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentParticipatePublishBinding>inflateInternal(inflater, R.layout.fragment_participate_publish, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the root view.
     */
    public static FragmentParticipatePublishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentParticipatePublishBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentParticipatePublishBinding>inflateInternal(inflater, R.layout.fragment_participate_publish, null, false, component);
    }

    /**
     * view must be the root of this layout, since the result is cast to this type.
     */
    public static FragmentParticipatePublishBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentParticipatePublishBinding bind(View view, Object component) {
        return (FragmentParticipatePublishBinding)bind(component, view, R.layout.fragment_participate_publish);
    }
}
