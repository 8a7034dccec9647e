/*
 * Declares the typed entry points for the web instructions layout: static inflate and bind methods
 * fixed to that layout resource, and a bindable activity variable that subclasses must accept.
 * Each overload without a component adds DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which calls the library with R.layout.lading_buy_activity_web_instructions.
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
 * Binding for R.layout.lading_buy_activity_web_instructions: the views with ids and the variables.
 */
public abstract class LadingBuyActivityWebInstructionsBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can assign it; getActivity and the subclass's click
     * handling read it back.
     */
    @Bindable
    protected com.syledor.me.activity.ladingbuy.activitys.LadingBuyWebInstructionsActivity mActivity;

    protected LadingBuyActivityWebInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LadingBuyActivityWebInstructionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; when attachToRoot is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityWebInstructionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LadingBuyActivityWebInstructionsBinding>inflateInternal(inflater, R.layout.lading_buy_activity_web_instructions, root, attachToRoot, component);
    }

    public static LadingBuyActivityWebInstructionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityWebInstructionsBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the caller must attach the returned root itself.
        return ViewDataBinding.<LadingBuyActivityWebInstructionsBinding>inflateInternal(inflater, R.layout.lading_buy_activity_web_instructions, null, false, component);
    }

    public static LadingBuyActivityWebInstructionsBinding bind(View view) {
        // Binds a view that has already been inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityWebInstructionsBinding bind(View view, Object component) {
        return (LadingBuyActivityWebInstructionsBinding)bind(component, view, R.layout.lading_buy_activity_web_instructions);
    }

    public abstract void setActivity(com.syledor.me.activity.ladingbuy.activitys.LadingBuyWebInstructionsActivity activity);

    public com.syledor.me.activity.ladingbuy.activitys.LadingBuyWebInstructionsActivity getActivity() {
        return mActivity;
    }
}
