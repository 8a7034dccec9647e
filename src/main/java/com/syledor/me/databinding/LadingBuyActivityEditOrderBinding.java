/*
 * Declares the typed binding for the lading_buy_activity_edit_order layout: static inflate and
 * bind factories, plus three variables for the edit-order screen. Factory overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the overloads that
 * take one, so each route ends in inflateInternal or the base bind with this layout. Setters are
 * abstract and getters only read the protected fields, which leaves dirty tracking and rebinding
 * to the concrete subclass.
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
 * Binding for R.layout.lading_buy_activity_edit_order: the views with ids and the variables.
 */
public abstract class LadingBuyActivityEditOrderBinding extends ViewDataBinding {
    /**
     * Null until setActivity is called; the subclass reads it on every click and drops the click
     * while it is null.
     */
    @Bindable
    protected com.syledor.me.activity.ladingbuy.activitys.LadingBuyEditOrderActivity mActivity;
    /**
     * Passed to commit when the view at index 5 is clicked, read at that moment; null until
     * setSaveType is called.
     */
    @Bindable
    protected java.lang.String mSaveType;
    /**
     * Passed to commit when the view at index 4 is clicked; null until setCancelType is called.
     */
    @Bindable
    protected java.lang.String mCancelType;

    /**
     * The subclass passes 0 local fields, so no observable objects are watched.
     */
    protected LadingBuyActivityEditOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LadingBuyActivityEditOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityEditOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LadingBuyActivityEditOrderBinding>inflateInternal(inflater, R.layout.lading_buy_activity_edit_order, root, attachToRoot, component);
    }

    public static LadingBuyActivityEditOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityEditOrderBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LadingBuyActivityEditOrderBinding>inflateInternal(inflater, R.layout.lading_buy_activity_edit_order, null, false, component);
    }

    public static LadingBuyActivityEditOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityEditOrderBinding bind(View view, Object component) {
        return (LadingBuyActivityEditOrderBinding)bind(component, view, R.layout.lading_buy_activity_edit_order);
    }

    public abstract void setActivity(com.syledor.me.activity.ladingbuy.activitys.LadingBuyEditOrderActivity activity);

    public com.syledor.me.activity.ladingbuy.activitys.LadingBuyEditOrderActivity getActivity() {
        return mActivity;
    }

    public abstract void setSaveType(java.lang.String saveType);

    public java.lang.String getSaveType() {
        return mSaveType;
    }

    public abstract void setCancelType(java.lang.String cancelType);

    public java.lang.String getCancelType() {
        return mCancelType;
    }
}
