/*
 * Gives typed access to the cancellation-results layout: two views found by id and four layout
 * variables. The getters are defined here, and the concrete binding supplies the setters. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_cancellation_results. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), so callers normally use those.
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
 * Binding for R.layout.activity_cancellation_results: the views with ids and the layout variables.
 */
public abstract class ActivityCancellationResultsBinding extends ViewDataBinding {
    /**
     * Image with an id but no binding expression; it is kept so that code can reach it directly.
     */
    public final android.widget.ImageView imgCancellationState;
    /**
     * Container whose visibility the concrete binding sets from mContentVisibility.
     */
    public final android.widget.LinearLayout rllResule;
    @Bindable
    protected com.syledor.me.activity.CancellationResultsActivity mActivity;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mSubTitle;
    @Bindable
    protected int mContentVisibility;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the concrete
     * binding passes 0.
     */
    protected ActivityCancellationResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgCancellationState, android.widget.LinearLayout rllResule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCancellationState = imgCancellationState;
        this.rllResule = rllResule;
    }

    /**
     * Inflates with the default component; attachToRoot has the usual LayoutInflater meaning of
     * adding the inflated tree to root.
     */
    public static ActivityCancellationResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCancellationResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCancellationResultsBinding>inflateInternal(inflater, R.layout.activity_cancellation_results, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static ActivityCancellationResultsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCancellationResultsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCancellationResultsBinding>inflateInternal(inflater, R.layout.activity_cancellation_results, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityCancellationResultsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCancellationResultsBinding bind(View view, Object component) {
        return (ActivityCancellationResultsBinding)bind(component, view, R.layout.activity_cancellation_results);
    }

    /**
     * The setters are abstract because a setter must also mark its value dirty and schedule a
     * rebind; the getters below only read the fields.
     */
    public abstract void setActivity(com.syledor.me.activity.CancellationResultsActivity activity);

    public com.syledor.me.activity.CancellationResultsActivity getActivity() {
        return mActivity;
    }

    public abstract void setTitle(java.lang.String title);

    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setSubTitle(java.lang.String subTitle);

    public java.lang.String getSubTitle() {
        return mSubTitle;
    }

    public abstract void setContentVisibility(int contentVisibility);

    public int getContentVisibility() {
        return mContentVisibility;
    }

}
