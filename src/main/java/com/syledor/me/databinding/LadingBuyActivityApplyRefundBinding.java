/*
 * Declares the binding for layout lading_buy_activity_apply_refund. It has no public view fields
 * and one bindable variable, a LadingBuyApplyRefundActivity. The inflate and bind factories
 * without a component forward DataBindingUtil's default component to deprecated overloads, which
 * inflate or bind R.layout.lading_buy_activity_apply_refund through ViewDataBinding. The subclass
 * implements setActivity.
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
 * Binding for R.layout.lading_buy_activity_apply_refund: the views with ids and the variables.
 */
public abstract class LadingBuyActivityApplyRefundBinding extends ViewDataBinding {
    /**
     * The subclass's click handlers read this field at tap time. It stays null, and taps do
     * nothing, until setActivity is called.
     */
    @Bindable
    protected com.syledor.me.activity.ladingbuy.activitys.LadingBuyApplyRefundActivity mActivity;

    /**
     * No view fields are passed up, because none of the layout's bound views is exposed publicly.
     */
    protected LadingBuyActivityApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LadingBuyActivityApplyRefundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityApplyRefundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<LadingBuyActivityApplyRefundBinding>inflateInternal(inflater, R.layout.lading_buy_activity_apply_refund, root, attachToRoot, component);
    }

    public static LadingBuyActivityApplyRefundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityApplyRefundBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent, so the tree comes back detached.
        return ViewDataBinding.<LadingBuyActivityApplyRefundBinding>inflateInternal(inflater, R.layout.lading_buy_activity_apply_refund, null, false, component);
    }

    public static LadingBuyActivityApplyRefundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyActivityApplyRefundBinding bind(View view, Object component) {
        // Binds an already inflated tree of this layout.
        return (LadingBuyActivityApplyRefundBinding)bind(component, view, R.layout.lading_buy_activity_apply_refund);
    }

    public abstract void setActivity(com.syledor.me.activity.ladingbuy.activitys.LadingBuyApplyRefundActivity activity);

    public com.syledor.me.activity.ladingbuy.activitys.LadingBuyApplyRefundActivity getActivity() {
        return mActivity;
    }
}
