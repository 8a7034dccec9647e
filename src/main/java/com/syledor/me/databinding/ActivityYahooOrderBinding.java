/*
 * Declares the typed binding for the yahoo order layout, which callers inflate or bind and then
 * give an activity. Every static factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_yahoo_order, and the overloads without a component fill in DataBindingUtil's
 * default one. The constructor only stores the three views found by id. The activity is set later
 * through the abstract setActivity and read back with getActivity.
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
 * Binding for R.layout.activity_yahoo_order: the views with ids and the activity variable.
 */
public abstract class ActivityYahooOrderBinding extends ViewDataBinding {
    /**
     * Final, and assigned once in the constructor from the views the subclass located, so these
     * references never change afterwards.
     */
    public final com.syledor.app_base.view.SwitchViewPager vpOrder;
    public final android.widget.RelativeLayout rlEmptyNetworkLayout;
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @Bindable
    protected com.syledor.me.activity.yahooorder.YaHooOrderActivity mActivity;

    protected ActivityYahooOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.syledor.app_base.view.SwitchViewPager vpOrder, android.widget.RelativeLayout rlEmptyNetworkLayout, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpOrder = vpOrder;
        this.rlEmptyNetworkLayout = rlEmptyNetworkLayout;
        this.magicIndicator = magicIndicator;
    }

    public static ActivityYahooOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @Deprecated public static ActivityYahooOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityYahooOrderBinding>inflateInternal(inflater, R.layout.activity_yahoo_order, root, attachToRoot, component);
    }

    public static ActivityYahooOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view to a
     * hierarchy itself.
     */
    @Deprecated public static ActivityYahooOrderBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityYahooOrderBinding>inflateInternal(inflater, R.layout.activity_yahoo_order, null, false, component);
    }

    public static ActivityYahooOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an already inflated activity_yahoo_order layout; the cast
     * narrows the result of the base bind.
     */
    @Deprecated public static ActivityYahooOrderBinding bind(View view, Object component) {
        return (ActivityYahooOrderBinding)bind(component, view, R.layout.activity_yahoo_order);
    }

    public abstract void setActivity(com.syledor.me.activity.yahooorder.YaHooOrderActivity activity);

    /**
     * Returns whatever setActivity last stored, or null before the first call.
     */
    public com.syledor.me.activity.yahooorder.YaHooOrderActivity getActivity() {
        return mActivity;
    }
}
