/*
 * Declares the typed binding for the credit rating layout, which exposes no views by id and
 * carries one activity variable. All static inflate and bind overloads resolve to
 * ViewDataBinding's inflateInternal or bind with R.layout.credit_rating_activity, and the ones
 * without a component supply DataBindingUtil's default. The activity is set through the abstract
 * setActivity and read back by getActivity.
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
 * Binding for R.layout.credit_rating_activity: the views with ids and the variables.
 */
public abstract class CreditRatingActivityBinding extends ViewDataBinding {
    @Bindable
    protected com.syledor.me.activity.creditrating.CreditRatingActivity mActivity;

    /**
     * Only forwards to ViewDataBinding, since this layout has no views with ids to store.
     */
    protected CreditRatingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static CreditRatingActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @Deprecated public static CreditRatingActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CreditRatingActivityBinding>inflateInternal(inflater, R.layout.credit_rating_activity, root, attachToRoot, component);
    }

    public static CreditRatingActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached: the root view is not added to any parent, so the caller must do that.
     */
    @Deprecated public static CreditRatingActivityBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CreditRatingActivityBinding>inflateInternal(inflater, R.layout.credit_rating_activity, null, false, component);
    }

    public static CreditRatingActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated credit_rating_activity layout; the result of the
     * base bind is cast to this type.
     */
    @Deprecated public static CreditRatingActivityBinding bind(View view, Object component) {
        return (CreditRatingActivityBinding)bind(component, view, R.layout.credit_rating_activity);
    }

    public abstract void setActivity(com.syledor.me.activity.creditrating.CreditRatingActivity activity);

    /**
     * Returns the last activity passed to setActivity, or null before that.
     */
    public com.syledor.me.activity.creditrating.CreditRatingActivity getActivity() {
        return mActivity;
    }
}
