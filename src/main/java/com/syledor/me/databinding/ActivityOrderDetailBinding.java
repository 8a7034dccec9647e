/*
 * Connects the activity_order_detail layout to Java code. It holds the thirteen views that carry
 * ids and one bindable OrderDetailActivity reference. Its static factories either inflate the
 * layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_order_detail. The subclass fills
 * the view fields through the constructor and implements setActivity. Until someone calls
 * setActivity, getActivity returns null.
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
 * Binding for R.layout.activity_order_detail: the views with ids and the activity variable.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    /**
     * These fields are final and set once in the constructor, so the same view objects stay for
     * the whole life of the binding. The subclass passes each one in from its view lookup; none is
     * searched for here.
     */
    public final android.widget.LinearLayout llButtonLayout;
    public final android.widget.LinearLayout llCustomizeLayout;
    public final android.widget.LinearLayout llGoodsInfoLayout;
    public final android.widget.LinearLayout llGoodsLayout;
    public final android.widget.LinearLayout llInfoLayout;
    public final android.widget.LinearLayout llPackageLayout;
    public final android.widget.LinearLayout llPackageLogisticsLayout;
    public final android.widget.LinearLayout llStateLayout;
    public final android.widget.LinearLayout llTradeLayout;
    public final android.widget.RelativeLayout rlButtonLayout;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvToServiceDetail;
    public final android.widget.TextView tvActivityTitle;
    public final android.view.View vNavigationBar;
    @Bindable
    protected com.syledor.me.activity.order.activitys.OrderDetailActivity mActivity;

    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llButtonLayout, android.widget.LinearLayout llCustomizeLayout, android.widget.LinearLayout llGoodsInfoLayout, android.widget.LinearLayout llGoodsLayout, android.widget.LinearLayout llInfoLayout, android.widget.LinearLayout llPackageLayout, android.widget.LinearLayout llPackageLogisticsLayout, android.widget.LinearLayout llStateLayout, android.widget.LinearLayout llTradeLayout, android.widget.RelativeLayout rlButtonLayout, com.syledor.app_base.view.radiu.RadiusTextView rtvToServiceDetail, android.widget.TextView tvActivityTitle, android.view.View vNavigationBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llButtonLayout = llButtonLayout;
        this.llCustomizeLayout = llCustomizeLayout;
        this.llGoodsInfoLayout = llGoodsInfoLayout;
        this.llGoodsLayout = llGoodsLayout;
        this.llInfoLayout = llInfoLayout;
        this.llPackageLayout = llPackageLayout;
        this.llPackageLogisticsLayout = llPackageLogisticsLayout;
        this.llStateLayout = llStateLayout;
        this.llTradeLayout = llTradeLayout;
        this.rlButtonLayout = rlButtonLayout;
        this.rtvToServiceDetail = rtvToServiceDetail;
        this.tvActivityTitle = tvActivityTitle;
        this.vNavigationBar = vNavigationBar;
    }

    /**
     * Supplies the default component so callers need not pass one. When attachToRoot is true the
     * inflated view is added to root; otherwise root only supplies layout parameters.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view to the screen.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_order_detail instead of inflating a new
     * one. The result is cast to this type, so the view has to come from that layout.
     */
    public static ActivityOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityOrderDetailBinding bind(View view, Object component) {
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }

    /**
     * Abstract here because the subclass must also mark the binding dirty and request a rebind
     * when the reference changes.
     */
    public abstract void setActivity(com.syledor.me.activity.order.activitys.OrderDetailActivity activity);

    public com.syledor.me.activity.order.activitys.OrderDetailActivity getActivity() {
        return mActivity;
    }
}
