/*
 * Types the binding of the account cancellation layout. It keeps the EditText found by id and the
 * activity variable. Its static factories either inflate the layout or attach to a view that is
 * already inflated, and each returns the concrete subclass through ViewDataBinding. Subclasses
 * must implement setActivity, while getActivity only reads the field.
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
 * Binding for R.layout.activity_account_cancellation: the views with ids and the layout variables.
 */
public abstract class ActivityAccountCancellationBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view array built by the subclass, and final, so
     * callers read it directly instead of calling findViewById.
     */
    public final android.widget.EditText editCancellationWhy;
    @Bindable
    protected com.syledor.me.activity.AccountCancellationActivity mActivity;

    protected ActivityAccountCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editCancellationWhy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editCancellationWhy = editCancellationWhy;
    }

    /**
     * Uses the default binding component, so callers need not pass one. When attachToRoot is
     * false, root only supplies layout parameters.
     */
    public static ActivityAccountCancellationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAccountCancellationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.activity_account_cancellation, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    public static ActivityAccountCancellationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAccountCancellationBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.activity_account_cancellation, null, false, component);
    }

    /**
     * Meant for a view already inflated from R.layout.activity_account_cancellation; the cast
     * relies on that layout id selecting this binding type.
     */
    public static ActivityAccountCancellationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAccountCancellationBinding bind(View view, Object component) {
        return (ActivityAccountCancellationBinding)bind(component, view, R.layout.activity_account_cancellation);
    }

    public abstract void setActivity(com.syledor.me.activity.AccountCancellationActivity activity);

    public com.syledor.me.activity.AccountCancellationActivity getActivity() {
        return mActivity;
    }

}
