/*
 * Declares the typed binding for the credit rating settlement layout, which exposes no views by id
 * and holds one activity variable. The static inflate and bind overloads all reach
 * ViewDataBinding's inflateInternal or bind with R.layout.credit_rating_settlement_activity, and
 * the forms without a component use DataBindingUtil's default one. The activity is set through the
 * abstract setActivity and read back by getActivity.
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
 * Binding for R.layout.credit_rating_settlement_activity: the views with ids and the variables.
 */
public abstract class CreditRatingSettlementActivityBinding extends ViewDataBinding {
    @Bindable
    protected com.syledor.me.activity.creditrating.CreditRatingSettlementActivity mActivity;

    /**
     * Only forwards to ViewDataBinding, as there are no id views to keep.
     */
    protected CreditRatingSettlementActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static CreditRatingSettlementActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the layout is
     * added to it.
     */
    @Deprecated public static CreditRatingSettlementActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CreditRatingSettlementActivityBinding>inflateInternal(inflater, R.layout.credit_rating_settlement_activity, root, attachToRoot, component);
    }

    public static CreditRatingSettlementActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view.
     */
    @Deprecated public static CreditRatingSettlementActivityBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CreditRatingSettlementActivityBinding>inflateInternal(inflater, R.layout.credit_rating_settlement_activity, null, false, component);
    }

    public static CreditRatingSettlementActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated credit_rating_settlement_activity layout; the base
     * result is cast to this type.
     */
    @Deprecated public static CreditRatingSettlementActivityBinding bind(View view, Object component) {
        return (CreditRatingSettlementActivityBinding)bind(component, view, R.layout.credit_rating_settlement_activity);
    }

    public abstract void setActivity(com.syledor.me.activity.creditrating.CreditRatingSettlementActivity activity);

    /**
     * Returns the last activity given to setActivity, or null before any call.
     */
    public com.syledor.me.activity.creditrating.CreditRatingSettlementActivity getActivity() {
        return mActivity;
    }
}
