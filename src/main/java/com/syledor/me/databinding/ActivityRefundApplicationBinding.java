/*
 * Holds the seven views with ids of the refund application layout as public fields, plus the
 * activity variable, and offers static inflate and bind entry points for
 * R.layout.activity_refund_application. A subclass hands the seven views to the constructor, which
 * stores them in parameter order, and supplies setActivity. Overloads without a component use the
 * default DataBindingComponent.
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
 * Binding for R.layout.activity_refund_application: the views with ids and the activity variable.
 */
public abstract class ActivityRefundApplicationBinding extends ViewDataBinding {
    /**
     * These fields are final, so each is set once in the constructor and never replaced.
     */
    public final android.widget.LinearLayout llGoodsLayout;
    public final android.widget.LinearLayout llCostDetail;
    public final android.widget.TextView tvCostTitle;
    public final android.widget.TextView tvCostValue;
    public final android.widget.TextView tvFeeDetailedRemind;
    public final android.widget.TextView tvInfo;
    public final android.widget.TextView tvRefundWhy;
    @Bindable
    protected com.syledor.me.activity.order.activitys.RefundApplicationActivity mActivity;

    /**
     * The views must arrive in the declared order (goods layout, cost detail, cost title, cost
     * value, fee remind, info, refund why); swapping two views of the same type would still
     * compile and bind the wrong field.
     */
    protected ActivityRefundApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llGoodsLayout, android.widget.LinearLayout llCostDetail, android.widget.TextView tvCostTitle, android.widget.TextView tvCostValue, android.widget.TextView tvFeeDetailedRemind, android.widget.TextView tvInfo, android.widget.TextView tvRefundWhy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGoodsLayout = llGoodsLayout;
        this.llCostDetail = llCostDetail;
        this.tvCostTitle = tvCostTitle;
        this.tvCostValue = tvCostValue;
        this.tvFeeDetailedRemind = tvFeeDetailedRemind;
        this.tvInfo = tvInfo;
        this.tvRefundWhy = tvRefundWhy;
    }

    public static ActivityRefundApplicationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityRefundApplicationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityRefundApplicationBinding>inflateInternal(inflater, R.layout.activity_refund_application, root, attachToRoot, component);
    }

    public static ActivityRefundApplicationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityRefundApplicationBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityRefundApplicationBinding>inflateInternal(inflater, R.layout.activity_refund_application, null, false, component);
    }

    public static ActivityRefundApplicationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityRefundApplicationBinding bind(View view, Object component) {
        return (ActivityRefundApplicationBinding)bind(component, view, R.layout.activity_refund_application);
    }

    public abstract void setActivity(com.syledor.me.activity.order.activitys.RefundApplicationActivity activity);

    public com.syledor.me.activity.order.activitys.RefundApplicationActivity getActivity() {
        // Null until setActivity stores a value.
        return mActivity;
    }
}
