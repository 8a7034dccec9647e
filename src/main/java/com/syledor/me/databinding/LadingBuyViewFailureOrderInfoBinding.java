/*
 * Declares the typed handle for layout lading_buy_view_failure_order_info: a public reference to
 * the container with id ll_good_layout, two bindable strings, and static factories that inflate
 * the layout or wrap an inflated view. LadingBuyViewFailureOrderInfoBindingImpl fills in the
 * abstract setters. It marks dirty bits and defers the text updates to its binding pass.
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
 * Binding for R.layout.lading_buy_view_failure_order_info: the views with ids and the variables.
 */
public abstract class LadingBuyViewFailureOrderInfoBinding extends ViewDataBinding {
    /**
     * No variable writes to this layout. It is exposed so callers can reach it directly.
     */
    public final android.widget.LinearLayout llGoodLayout;
    /**
     * Shown in the subclass's text view at slot 1. mContent, below, goes to slot 2.
     */
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mContent;

    /**
     * The subclass passes 0 for _localFieldCount and its slot-3 view as llGoodLayout.
     */
    protected LadingBuyViewFailureOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llGoodLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGoodLayout = llGoodLayout;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or only takes root's layout
     * parameters.
     */
    public static LadingBuyViewFailureOrderInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewFailureOrderInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LadingBuyViewFailureOrderInfoBinding>inflateInternal(inflater, R.layout.lading_buy_view_failure_order_info, root, attachToRoot, component);
    }

    public static LadingBuyViewFailureOrderInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewFailureOrderInfoBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LadingBuyViewFailureOrderInfoBinding>inflateInternal(inflater, R.layout.lading_buy_view_failure_order_info, null, false, component);
    }

    public static LadingBuyViewFailureOrderInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewFailureOrderInfoBinding bind(View view, Object component) {
        return (LadingBuyViewFailureOrderInfoBinding)bind(component, view, R.layout.lading_buy_view_failure_order_info);
    }

    /**
     * Sets dirty bit 0x1 in the subclass. A null title clears the text view on the next pass.
     */
    public abstract void setTitle(java.lang.String title);

    /**
     * Returns the latest value even while its rebind is still pending.
     */
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setContent(java.lang.String content);

    public java.lang.String getContent() {
        return mContent;
    }
}
