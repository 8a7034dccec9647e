/*
 * Declares the typed entry points for the failure order fragment layout: static inflate and bind
 * methods tied to that layout resource, and a bindable fragment variable that subclasses must
 * accept through setFragment. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * inflateInternal or the library's bind with the same layout id.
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
 * Binding for R.layout.lading_buy_fragment_failure_order: the views with ids and the variables.
 */
public abstract class LadingBuyFragmentFailureOrderBinding extends ViewDataBinding {
    /**
     * The fragment last given to setFragment, null until then; getFragment returns it as is.
     */
    @Bindable
    protected com.syledor.me.activity.ladingbuy.fragment.LadingBuyFailureOrderFragment mFragment;

    protected LadingBuyFragmentFailureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LadingBuyFragmentFailureOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyFragmentFailureOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The generic type argument lets inflateInternal return this binding type without a cast.
        return ViewDataBinding.<LadingBuyFragmentFailureOrderBinding>inflateInternal(inflater, R.layout.lading_buy_fragment_failure_order, root, attachToRoot, component);
    }

    public static LadingBuyFragmentFailureOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyFragmentFailureOrderBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root is neither attached nor given a parent's layout params.
        return ViewDataBinding.<LadingBuyFragmentFailureOrderBinding>inflateInternal(inflater, R.layout.lading_buy_fragment_failure_order, null, false, component);
    }

    public static LadingBuyFragmentFailureOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyFragmentFailureOrderBinding bind(View view, Object component) {
        // Casts the library's ViewDataBinding result to this layout's type.
        return (LadingBuyFragmentFailureOrderBinding)bind(component, view, R.layout.lading_buy_fragment_failure_order);
    }

    public abstract void setFragment(com.syledor.me.activity.ladingbuy.fragment.LadingBuyFailureOrderFragment fragment);

    public com.syledor.me.activity.ladingbuy.fragment.LadingBuyFailureOrderFragment getFragment() {
        return mFragment;
    }
}
