/*
 * Exposes fifteen id-bearing views of the activity_delayed_receipt layout as typed final fields,
 * each set once by the constructor. A DelayedReceiptActivity is held as the bindable variable
 * named view. The static inflate and bind methods create or look up this binding for the layout,
 * using the default component unless one is passed. ActivityDelayedReceiptBindingImpl implements
 * setView and attaches the click handlers that call into the activity.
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
 * Binding for R.layout.activity_delayed_receipt: the views with ids and the variables.
 */
public abstract class ActivityDelayedReceiptBinding extends ViewDataBinding {
    /**
     * Filled from the mapped view array; the subclass passes slots 3 to 17 in the same order as
     * the constructor parameters.
     */
    public final com.syledor.app_base.view.radiu.RadiusTextView tvReasonFirst;
    public final com.syledor.app_base.view.radiu.RadiusTextView tvReasonSecond;
    public final com.syledor.app_base.view.radiu.RadiusTextView tvReasonThird;
    public final com.syledor.app_base.view.radiu.RadiusTextView tvReasonFourth;
    public final android.widget.EditText etReasonContent;
    public final android.widget.TextView tvReasonCount;
    /**
     * The three RelativeLayout and ImageView groups come from consecutive slots: 9 to 11, 12 to 14
     * and 15 to 17.
     */
    public final android.widget.RelativeLayout rlCoverFirst;
    public final android.widget.ImageView ivCoverFirst;
    public final android.widget.ImageView ivDeleteCoverFirst;
    public final android.widget.RelativeLayout rlCoverSecond;
    public final android.widget.ImageView ivCoverSecond;
    public final android.widget.ImageView ivDeleteCoverSecond;
    public final android.widget.RelativeLayout rlCoverThird;
    public final android.widget.ImageView ivCoverThird;
    public final android.widget.ImageView ivDeleteCoverThird;
    /**
     * Held under the name view, so setVariable accepts BR.view for it and no id named activity.
     */
    @Bindable
    protected com.syledor.me.activity.service.activitys.DelayedReceiptActivity mView;

    /**
     * Parameter order must match the order in which the subclass passes slots; two views of the
     * same type in swapped places would still compile but land in the wrong fields.
     */
    protected ActivityDelayedReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount, com.syledor.app_base.view.radiu.RadiusTextView tvReasonFirst, com.syledor.app_base.view.radiu.RadiusTextView tvReasonSecond, com.syledor.app_base.view.radiu.RadiusTextView tvReasonThird, com.syledor.app_base.view.radiu.RadiusTextView tvReasonFourth, android.widget.EditText etReasonContent, android.widget.TextView tvReasonCount, android.widget.RelativeLayout rlCoverFirst, android.widget.ImageView ivCoverFirst, android.widget.ImageView ivDeleteCoverFirst, android.widget.RelativeLayout rlCoverSecond, android.widget.ImageView ivCoverSecond, android.widget.ImageView ivDeleteCoverSecond, android.widget.RelativeLayout rlCoverThird, android.widget.ImageView ivCoverThird, android.widget.ImageView ivDeleteCoverThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReasonFirst = tvReasonFirst;
        this.tvReasonSecond = tvReasonSecond;
        this.tvReasonThird = tvReasonThird;
        this.tvReasonFourth = tvReasonFourth;
        this.etReasonContent = etReasonContent;
        this.tvReasonCount = tvReasonCount;
        this.rlCoverFirst = rlCoverFirst;
        this.ivCoverFirst = ivCoverFirst;
        this.ivDeleteCoverFirst = ivDeleteCoverFirst;
        this.rlCoverSecond = rlCoverSecond;
        this.ivCoverSecond = ivCoverSecond;
        this.ivDeleteCoverSecond = ivDeleteCoverSecond;
        this.rlCoverThird = rlCoverThird;
        this.ivCoverThird = ivCoverThird;
        this.ivDeleteCoverThird = ivDeleteCoverThird;
    }

    /**
     * The parent supplies layout parameters; with attachToRoot true, the inflated root is also
     * added to that parent.
     */
    public static ActivityDelayedReceiptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_delayed_receipt through the library and casts the result to this binding
     * type.
     */
    @Deprecated public static ActivityDelayedReceiptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityDelayedReceiptBinding>inflateInternal(inflater, R.layout.activity_delayed_receipt, root, attachToRoot, component);
    }

    /**
     * Uses the default component and no parent.
     */
    public static ActivityDelayedReceiptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates a detached root that the caller must attach itself.
     */
    @Deprecated public static ActivityDelayedReceiptBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityDelayedReceiptBinding>inflateInternal(inflater, R.layout.activity_delayed_receipt, null, false, component);
    }

    public static ActivityDelayedReceiptBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view's binding belongs to activity_delayed_receipt.
     */
    @Deprecated public static ActivityDelayedReceiptBinding bind(View view, Object component) {
        return (ActivityDelayedReceiptBinding)bind(component, view, R.layout.activity_delayed_receipt);
    }

    /**
     * Implemented by the subclass, which stores the activity and schedules a rebind.
     */
    public abstract void setView(com.syledor.me.activity.service.activitys.DelayedReceiptActivity view);

    /**
     * Returns null until setView has run.
     */
    public com.syledor.me.activity.service.activitys.DelayedReceiptActivity getView() {
        return mView;
    }
}
