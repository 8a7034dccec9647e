/*
 * Declares the typed handle for layout lading_buy_view_preferences_info: a public reference to the
 * view with id v_underline, two bindable strings, and the inflate and bind factories.
 * LadingBuyViewPreferencesInfoBindingImpl implements setTitle and setTitleValue. Each stores the
 * value, marks a dirty bit and defers the text write to its binding pass.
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
 * Binding for R.layout.lading_buy_view_preferences_info: the views with ids and the variables.
 */
public abstract class LadingBuyViewPreferencesInfoBinding extends ViewDataBinding {
    /**
     * Passed up from slot 3 of the subclass. No variable touches it, so its look is left to the
     * caller.
     */
    public final android.view.View vUnderline;
    /**
     * Shown in the subclass's text view at slot 1 after the next binding pass.
     */
    @Bindable
    protected java.lang.String mTitle;
    /**
     * Shown at slot 2. It is independent of mTitle, with its own dirty bit 0x2.
     */
    @Bindable
    protected java.lang.String mTitleValue;

    protected LadingBuyViewPreferencesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vUnderline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vUnderline = vUnderline;
    }

    public static LadingBuyViewPreferencesInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewPreferencesInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LadingBuyViewPreferencesInfoBinding>inflateInternal(inflater, R.layout.lading_buy_view_preferences_info, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root is created without container layout parameters.
     */
    public static LadingBuyViewPreferencesInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewPreferencesInfoBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LadingBuyViewPreferencesInfoBinding>inflateInternal(inflater, R.layout.lading_buy_view_preferences_info, null, false, component);
    }

    /**
     * Expects the root view of this layout and casts the result to this type.
     */
    public static LadingBuyViewPreferencesInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewPreferencesInfoBinding bind(View view, Object component) {
        return (LadingBuyViewPreferencesInfoBinding)bind(component, view, R.layout.lading_buy_view_preferences_info);
    }

    public abstract void setTitle(java.lang.String title);

    /**
     * Returns the value last set, even if the view has not been updated yet.
     */
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setTitleValue(java.lang.String titleValue);

    public java.lang.String getTitleValue() {
        return mTitleValue;
    }
}
