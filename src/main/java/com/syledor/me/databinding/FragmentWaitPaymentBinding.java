/*
 * Declares the binding for layout fragment_wait_payment. It exposes the layout's two id'd views, a
 * MagicIndicator and a SwitchViewPager, and one bindable WaitPaymentFragment variable. Each
 * inflate or bind overload without a component passes DataBindingUtil's default component to its
 * deprecated twin. That twin inflates or binds R.layout.fragment_wait_payment through
 * ViewDataBinding. The subclass finds the views, passes them to the constructor and implements
 * setFragment.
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
 * Binding for R.layout.fragment_wait_payment: the views with ids and the fragment variable.
 */
public abstract class FragmentWaitPaymentBinding extends ViewDataBinding {
    /**
     * Public and final: callers reach the view directly, and it is set once in the constructor and
     * never replaced.
     */
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    public final com.syledor.app_base.view.SwitchViewPager vpWaitPaymentOrder;
    @Bindable
    protected com.syledor.me.activity.order.fragment.WaitPaymentFragment mFragment;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0. The view
     * arguments arrive in the order the subclass reads them from its bindings array, slot 1 then
     * slot 2.
     */
    protected FragmentWaitPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, com.syledor.app_base.view.SwitchViewPager vpWaitPaymentOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.vpWaitPaymentOrder = vpWaitPaymentOrder;
    }

    public static FragmentWaitPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, LayoutInflater uses root only for layout params and returns
        // the inflated view unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentWaitPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentWaitPaymentBinding>inflateInternal(inflater, R.layout.fragment_wait_payment, root, attachToRoot, component);
    }

    public static FragmentWaitPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentWaitPaymentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToRoot false, so the result is not attached to any
        // parent.
        return ViewDataBinding.<FragmentWaitPaymentBinding>inflateInternal(inflater, R.layout.fragment_wait_payment, null, false, component);
    }

    public static FragmentWaitPaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentWaitPaymentBinding bind(View view, Object component) {
        // Binds a view tree that was already inflated from fragment_wait_payment rather than
        // inflating a new one.
        return (FragmentWaitPaymentBinding)bind(component, view, R.layout.fragment_wait_payment);
    }

    public abstract void setFragment(com.syledor.me.activity.order.fragment.WaitPaymentFragment fragment);

    public com.syledor.me.activity.order.fragment.WaitPaymentFragment getFragment() {
        return mFragment;
    }
}
