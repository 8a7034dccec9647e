/*
 * Exposes typed references to the order fragment layout's views and keeps the OrderFragment the
 * layout binds to. The views include the selection count and price texts, the select-all checkbox,
 * the order list and the refresh layout. Instances come only through the inflate and bind
 * factories. These pass R.layout.fragment_order to the base ViewDataBinding, using
 * DataBindingUtil's default component when none is given. The fragment is set through the abstract
 * setFragment and read back by getFragment.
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
 * Binding for R.layout.fragment_order: the views with ids and the fragment variable.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
    /**
     * Final references filled once by the constructor; a subclass must pass the views in exactly
     * the parameter order below, or fields get the wrong views.
     */
    public final android.widget.TextView tvSelectedNumber;
    public final android.widget.CheckBox cbSelectAll;
    public final android.widget.RelativeLayout rlSelectedGoodsLayout;
    public final android.widget.ImageView imgDeliveryAssistant;
    public final android.widget.TextView tvSelectedPriceTip;
    public final android.view.View vNavigationBar;
    public final androidx.recyclerview.widget.RecyclerView rvOrderList;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    public final android.widget.TextView tvSelectedPrice;
    public final android.widget.LinearLayout llTip;
    public final android.widget.TextView tvTip;
    @Bindable
    protected com.syledor.me.activity.order.fragment.OrderFragment mFragment;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; it goes straight to the
     * base class.
     */
    protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSelectedNumber, android.widget.CheckBox cbSelectAll, android.widget.RelativeLayout rlSelectedGoodsLayout, android.widget.ImageView imgDeliveryAssistant, android.widget.TextView tvSelectedPriceTip, android.view.View vNavigationBar, androidx.recyclerview.widget.RecyclerView rvOrderList, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, android.widget.TextView tvSelectedPrice, android.widget.LinearLayout llTip, android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSelectedNumber = tvSelectedNumber;
        this.cbSelectAll = cbSelectAll;
        this.rlSelectedGoodsLayout = rlSelectedGoodsLayout;
        this.imgDeliveryAssistant = imgDeliveryAssistant;
        this.tvSelectedPriceTip = tvSelectedPriceTip;
        this.vNavigationBar = vNavigationBar;
        this.rvOrderList = rvOrderList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvSelectedPrice = tvSelectedPrice;
        this.llTip = llTip;
        this.tvTip = tvTip;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller attaches the
     * view.
     */
    public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Takes an explicit binding component; the three-argument form supplies the default one.
        return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the root view to a
     * container itself.
     */
    public static FragmentOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentOrderBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
    }

    /**
     * view must be the root of an inflated fragment_order layout for the cast to this type to
     * hold.
     */
    public static FragmentOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentOrderBinding bind(View view, Object component) {
        return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
    }

    /**
     * The concrete binding stores the fragment in mFragment, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setFragment(com.syledor.me.activity.order.fragment.OrderFragment fragment);

    /**
     * Returns null until setFragment has stored a fragment.
     */
    public com.syledor.me.activity.order.fragment.OrderFragment getFragment() {
        return mFragment;
    }
}
