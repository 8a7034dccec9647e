/*
 * Declares the typed entry points for the order fragment layout: static inflate and bind methods
 * fixed to that layout resource, and a bindable fragment variable that subclasses accept through
 * setFragment. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which make the call into the library.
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
 * Binding for R.layout.lading_buy_fragment_order: the views with ids and the variables.
 */
public abstract class LadingBuyFragmentOrderBinding extends ViewDataBinding {
    /**
     * The subclass's click handling reads this at click time, so changing it needs no change to
     * the listeners.
     */
    @Bindable
    protected com.syledor.me.activity.ladingbuy.fragment.LadingBuyOrderFragment mFragment;

    /**
     * The subclass passes 0 here because it observes no fields.
     */
    protected LadingBuyFragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LadingBuyFragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyFragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot is forwarded unchanged; when it is true, the inflated view is added to
        // root.
        return ViewDataBinding.<LadingBuyFragmentOrderBinding>inflateInternal(inflater, R.layout.lading_buy_fragment_order, root, attachToRoot, component);
    }

    public static LadingBuyFragmentOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyFragmentOrderBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LadingBuyFragmentOrderBinding>inflateInternal(inflater, R.layout.lading_buy_fragment_order, null, false, component);
    }

    public static LadingBuyFragmentOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyFragmentOrderBinding bind(View view, Object component) {
        // The cast is needed because the library's bind returns the base ViewDataBinding type.
        return (LadingBuyFragmentOrderBinding)bind(component, view, R.layout.lading_buy_fragment_order);
    }

    public abstract void setFragment(com.syledor.me.activity.ladingbuy.fragment.LadingBuyOrderFragment fragment);

    public com.syledor.me.activity.ladingbuy.fragment.LadingBuyOrderFragment getFragment() {
        return mFragment;
    }
}
