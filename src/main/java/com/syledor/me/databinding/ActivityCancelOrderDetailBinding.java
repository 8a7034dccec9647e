/*
 * Holds the views of R.layout.activity_cancel_order_detail that carry ids, three LinearLayouts and
 * five TextViews, and the activity variable the layout reads. The static inflate and bind methods
 * build an instance through ViewDataBinding, which returns the concrete subclass. That subclass
 * implements setActivity and uses the activity only for two image clicks; getActivity returns the
 * stored field.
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
 * Binding for R.layout.activity_cancel_order_detail: the views with ids and the activity variable.
 */
public abstract class ActivityCancelOrderDetailBinding extends ViewDataBinding {
    /**
     * These views are final and set once in the constructor. The binding writes no value into
     * them, so callers fill them directly.
     */
    public final android.widget.LinearLayout llGoodsLayout;
    public final android.widget.LinearLayout llInfoLayout;
    public final android.widget.LinearLayout llTradeLayout;
    public final android.widget.TextView tvCancelState;
    public final android.widget.TextView tvCancelUpdateTime;
    public final android.widget.TextView tvInfoTitle;
    public final android.widget.TextView tvInfoValue;
    public final android.widget.TextView tvStateInfoTitle;
    /**
     * Read only when one of the two images is clicked; null makes those clicks do nothing.
     */
    @Bindable
    protected com.syledor.me.activity.order.activitys.CancelOrderDetailActivity mActivity;

    protected ActivityCancelOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llGoodsLayout, android.widget.LinearLayout llInfoLayout, android.widget.LinearLayout llTradeLayout, android.widget.TextView tvCancelState, android.widget.TextView tvCancelUpdateTime, android.widget.TextView tvInfoTitle, android.widget.TextView tvInfoValue, android.widget.TextView tvStateInfoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGoodsLayout = llGoodsLayout;
        this.llInfoLayout = llInfoLayout;
        this.llTradeLayout = llTradeLayout;
        this.tvCancelState = tvCancelState;
        this.tvCancelUpdateTime = tvCancelUpdateTime;
        this.tvInfoTitle = tvInfoTitle;
        this.tvInfoValue = tvInfoValue;
        this.tvStateInfoTitle = tvStateInfoTitle;
    }

    /**
     * Uses the default binding component. Root supplies layout parameters, and the view is added
     * to it only when attachToRoot is true.
     */
    public static ActivityCancelOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCancelOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCancelOrderDetailBinding>inflateInternal(inflater, R.layout.activity_cancel_order_detail, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view is returned unattached.
     */
    public static ActivityCancelOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCancelOrderDetailBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCancelOrderDetailBinding>inflateInternal(inflater, R.layout.activity_cancel_order_detail, null, false, component);
    }

    /**
     * For a view already inflated from R.layout.activity_cancel_order_detail; no new views are
     * created.
     */
    public static ActivityCancelOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCancelOrderDetailBinding bind(View view, Object component) {
        return (ActivityCancelOrderDetailBinding)bind(component, view, R.layout.activity_cancel_order_detail);
    }

    /**
     * Implemented by the subclass, which also flags a rebind.
     */
    public abstract void setActivity(com.syledor.me.activity.order.activitys.CancelOrderDetailActivity activity);

    public com.syledor.me.activity.order.activitys.CancelOrderDetailActivity getActivity() {
        return mActivity;
    }
}
