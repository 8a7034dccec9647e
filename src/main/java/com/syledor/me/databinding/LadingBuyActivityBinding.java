/*
 * Declares the binding for layout lading_buy_activity. It exposes two RadiusTextView buttons and
 * holds three bindable variables: a LadingBuyActivity and two Strings, actionType and storageType.
 * The inflate and bind factories without a component forward DataBindingUtil's default component
 * to deprecated overloads, which inflate or bind R.layout.lading_buy_activity through
 * ViewDataBinding. The subclass finds the views, passes the two buttons in and implements the
 * three setters.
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
 * Binding for R.layout.lading_buy_activity: the views with ids and the variables.
 */
public abstract class LadingBuyActivityBinding extends ViewDataBinding {
    /**
     * These two button fields are public and final, set once from the subclass's slots 6 and 7.
     * The subclass also attaches click listeners to them.
     */
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvLiftButton;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvRightButton;
    /**
     * Target of every click handler in the subclass. While it is null, taps on any bound view do
     * nothing.
     */
    @Bindable
    protected com.syledor.me.activity.ladingbuy.activitys.LadingBuyActivity mActivity;
    /**
     * Passed as the second argument of commit when the right button is tapped. The value is read
     * at tap time, so changing it needs no rebind.
     */
    @Bindable
    protected java.lang.String mActionType;
    /**
     * Passed as the second argument of commit when the left button is tapped. It stays null until
     * setStorageType is called.
     */
    @Bindable
    protected java.lang.String mStorageType;

    /**
     * The buttons arrive as left button then right button, in the order the subclass reads slots 6
     * and 7.
     */
    protected LadingBuyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.syledor.app_base.view.radiu.RadiusTextView rtvLiftButton, com.syledor.app_base.view.radiu.RadiusTextView rtvRightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvLiftButton = rtvLiftButton;
        this.rtvRightButton = rtvRightButton;
    }

    public static LadingBuyActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<LadingBuyActivityBinding>inflateInternal(inflater, R.layout.lading_buy_activity, root, attachToRoot, component);
    }

    public static LadingBuyActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and returns a detached tree.
        return ViewDataBinding.<LadingBuyActivityBinding>inflateInternal(inflater, R.layout.lading_buy_activity, null, false, component);
    }

    public static LadingBuyActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityBinding bind(View view, Object component) {
        // Binds an already inflated lading_buy_activity tree.
        return (LadingBuyActivityBinding)bind(component, view, R.layout.lading_buy_activity);
    }

    public abstract void setActivity(com.syledor.me.activity.ladingbuy.activitys.LadingBuyActivity activity);

    public com.syledor.me.activity.ladingbuy.activitys.LadingBuyActivity getActivity() {
        return mActivity;
    }

    public abstract void setActionType(java.lang.String actionType);

    public java.lang.String getActionType() {
        return mActionType;
    }

    public abstract void setStorageType(java.lang.String storageType);

    public java.lang.String getStorageType() {
        return mStorageType;
    }
}
