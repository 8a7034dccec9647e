/*
 * Abstract binding for the view_setting_item layout: it holds the top line view and the title
 * variable, and the subclass decides how a title reaches the views. Every inflate and bind
 * overload ends in the data binding library's inflateInternal or bind with this layout's id, and
 * the shorter overloads fill in the default binding component.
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
 * Binding for R.layout.view_setting_item: the views with ids and the layout variables.
 */
public abstract class ViewSettingItemBinding extends ViewDataBinding {
    /**
     * Slot 2 of the mapped views, handed in by the subclass constructor.
     */
    public final android.view.View topLineView;
    @Bindable
    protected java.lang.String mTitle;

    protected ViewSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View topLineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLineView = topLineView;
    }

    public static ViewSettingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ViewSettingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, root, attachToRoot, component);
    }

    public static ViewSettingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the view comes back detached and its layout parameters come
     * from no parent.
     */
    @Deprecated public static ViewSettingItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, null, false, component);
    }

    public static ViewSettingItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ViewSettingItemBinding bind(View view, Object component) {
        return (ViewSettingItemBinding)bind(component, view, R.layout.view_setting_item);
    }

    /**
     * The subclass stores the value and requests a rebind; getTitle only reads back the stored
     * field.
     */
    public abstract void setTitle(java.lang.String title);

    public java.lang.String getTitle() {
        return mTitle;
    }

}
