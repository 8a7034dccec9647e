/*
 * Declares the typed binding for the message screen layout. It holds three text views found in
 * that layout and the screen object that handles their clicks, and it offers static inflate and
 * bind factories. Every factory ends in the library's inflateInternal or bind with
 * R.layout.activity_message. The concrete subclass implements setActivity, so a new screen object
 * schedules a rebind.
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
 * Binding for R.layout.activity_message: the views with ids and the layout variables.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    /**
     * The three text views are set once in the constructor from the views the subclass mapped, and
     * callers read them directly.
     */
    public final android.widget.TextView tvMessageCoupons;
    public final android.widget.TextView tvMessageImportant;
    public final android.widget.TextView tvMessageNotice;
    /**
     * Read by getActivity, and by the subclass when a click arrives; it stays null until
     * setActivity is called.
     */
    @Bindable
    protected com.syledor.me.activity.message.MessageActivity mActivity;

    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMessageCoupons, android.widget.TextView tvMessageImportant, android.widget.TextView tvMessageNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessageCoupons = tvMessageCoupons;
        this.tvMessageImportant = tvMessageImportant;
        this.tvMessageNotice = tvMessageNotice;
    }

    /**
     * Supplies the default binding component and forwards to the deprecated overload, so both
     * paths inflate the same layout.
     */
    public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root is not added to any view
     * group; the caller must attach it.
     */
    @Deprecated public static ActivityMessageBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
    }

    public static ActivityMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityMessageBinding bind(View view, Object component) {
        // The cast assumes view is the root of an inflated activity_message layout.
        return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
    }

    /**
     * Abstract: the subclass stores the object, marks it dirty and requests a rebind.
     */
    public abstract void setActivity(com.syledor.me.activity.message.MessageActivity activity);

    public com.syledor.me.activity.message.MessageActivity getActivity() {
        return mActivity;
    }

}
