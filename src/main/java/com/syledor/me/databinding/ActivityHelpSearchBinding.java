/*
 * Gives typed access to the activity_help_search layout. The static inflate and bind methods
 * create a binding for it or attach one to an existing view. The constructor stores the search
 * field, the clear icon, two linear layouts and two recycler views as final fields. The layout
 * declares no variables, so callers drive all behaviour through these fields.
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
 * Binding for R.layout.activity_help_search: the views with ids and the layout variables.
 */
public abstract class ActivityHelpSearchBinding extends ViewDataBinding {
    public final android.widget.EditText editSearch;
    public final android.widget.ImageView imgClearContent;
    public final android.widget.LinearLayout llCommonLayout;
    public final android.widget.LinearLayout llSearchLayout;
    public final androidx.recyclerview.widget.RecyclerView rvCommonList;
    public final androidx.recyclerview.widget.RecyclerView rvResultsList;

    /**
     * The local field count goes straight to ViewDataBinding, and each view argument is stored in
     * the field of the same name.
     */
    protected ActivityHelpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editSearch, android.widget.ImageView imgClearContent, android.widget.LinearLayout llCommonLayout, android.widget.LinearLayout llSearchLayout, androidx.recyclerview.widget.RecyclerView rvCommonList, androidx.recyclerview.widget.RecyclerView rvResultsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.imgClearContent = imgClearContent;
        this.llCommonLayout = llCommonLayout;
        this.llSearchLayout = llSearchLayout;
        this.rvCommonList = rvCommonList;
        this.rvResultsList = rvResultsList;
    }

    /**
     * Passes the default component on. Given a parent, the root gets layout params from that
     * parent, and attachToRoot decides whether the root is added to it.
     */
    public static ActivityHelpSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityHelpSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityHelpSearchBinding>inflateInternal(inflater, R.layout.activity_help_search, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached; the caller adds the returned root view.
     */
    public static ActivityHelpSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityHelpSearchBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityHelpSearchBinding>inflateInternal(inflater, R.layout.activity_help_search, null, false, component);
    }

    /**
     * The view must be the root of an activity_help_search layout, because the result is cast to
     * this type.
     */
    public static ActivityHelpSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityHelpSearchBinding bind(View view, Object component) {
        return (ActivityHelpSearchBinding)bind(component, view, R.layout.activity_help_search);
    }

}
