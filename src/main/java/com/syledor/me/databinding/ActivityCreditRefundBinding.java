/*
 * Represents the activity_credit_refund layout without exposing any views, only a bindable
 * CreditRefundActivity variable. The static factories inflate or bind that layout with the default
 * component unless one is given. ActivityCreditRefundBindingImpl supplies the setter and wires
 * clicks to the activity.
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
 * Binding for R.layout.activity_credit_refund: the views with ids and the variables.
 */
public abstract class ActivityCreditRefundBinding extends ViewDataBinding {
    /**
     * Null until setActivity is called; getActivity returns it as stored.
     */
    @Bindable
    protected com.syledor.me.activity.creditrating.CreditRefundActivity mActivity;

    /**
     * No view references are passed, because the base class exposes no view of this layout.
     */
    protected ActivityCreditRefundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Routes through the component-taking overload with DataBindingUtil's default component, which
     * is null when none has been set.
     */
    public static ActivityCreditRefundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCreditRefundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCreditRefundBinding>inflateInternal(inflater, R.layout.activity_credit_refund, root, attachToRoot, component);
    }

    public static ActivityCreditRefundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root to
     * a container.
     */
    @Deprecated public static ActivityCreditRefundBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCreditRefundBinding>inflateInternal(inflater, R.layout.activity_credit_refund, null, false, component);
    }

    public static ActivityCreditRefundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view's binding was created for activity_credit_refund.
     */
    @Deprecated public static ActivityCreditRefundBinding bind(View view, Object component) {
        return (ActivityCreditRefundBinding)bind(component, view, R.layout.activity_credit_refund);
    }

    public abstract void setActivity(com.syledor.me.activity.creditrating.CreditRefundActivity activity);

    public com.syledor.me.activity.creditrating.CreditRefundActivity getActivity() {
        return mActivity;
    }
}
