/*
 * Exposes an AwaitEvaluateListActivity variable for the await-evaluate list layout, which gives no
 * views by id, and provides static inflate and bind entry points. Overloads without a component
 * fill in DataBindingUtil's default one and delegate to the deprecated ones, which pass
 * R.layout.activity_await_evaluate_list to ViewDataBinding.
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
 * Binding for R.layout.activity_await_evaluate_list: the views with ids and the variables.
 */
public abstract class ActivityAwaitEvaluateListBinding extends ViewDataBinding {
    @Bindable
    protected com.syledor.me.activity.evaluate.AwaitEvaluateListActivity mActivity;

    /**
     * Takes no view arguments because the layout exposes no view fields; only the component, root
     * and field count reach ViewDataBinding.
     */
    protected ActivityAwaitEvaluateListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityAwaitEvaluateListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAwaitEvaluateListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAwaitEvaluateListBinding>inflateInternal(inflater, R.layout.activity_await_evaluate_list, root, attachToRoot, component);
    }

    public static ActivityAwaitEvaluateListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAwaitEvaluateListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and unattached, so the caller must place getRoot() itself.
        return ViewDataBinding.<ActivityAwaitEvaluateListBinding>inflateInternal(inflater, R.layout.activity_await_evaluate_list, null, false, component);
    }

    public static ActivityAwaitEvaluateListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAwaitEvaluateListBinding bind(View view, Object component) {
        return (ActivityAwaitEvaluateListBinding)bind(component, view, R.layout.activity_await_evaluate_list);
    }

    public abstract void setActivity(com.syledor.me.activity.evaluate.AwaitEvaluateListActivity activity);

    /**
     * Null until the subclass's setActivity has stored an activity in mActivity.
     */
    public com.syledor.me.activity.evaluate.AwaitEvaluateListActivity getActivity() {
        return mActivity;
    }
}
