/*
 * Declares the typed binding for the old world data layout. It holds a page indicator, a text view
 * and a switchable view pager found in that layout, plus the bound screen object. Every static
 * inflate and bind factory ends in the library with R.layout.activity_old_world_data. The concrete
 * subclass implements setActivity.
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
 * Binding for R.layout.activity_old_world_data: the views with ids and the layout variables.
 */
public abstract class ActivityOldWorldDataBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor; the subclass picks which mapped slot feeds each one.
     */
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    public final android.widget.TextView tvEditData;
    public final com.syledor.app_base.view.SwitchViewPager vpOrder;
    /**
     * Null until setActivity runs; the subclass reads it when a click arrives.
     */
    @Bindable
    protected com.syledor.me.activity.oldworld.OldWorldDataActivity mActivity;

    protected ActivityOldWorldDataBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.widget.TextView tvEditData, com.syledor.app_base.view.SwitchViewPager vpOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.tvEditData = tvEditData;
        this.vpOrder = vpOrder;
    }

    public static ActivityOldWorldDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate paths end in inflateInternal with this layout; this one honours the caller's
     * parent and attach flag.
     */
    @Deprecated public static ActivityOldWorldDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityOldWorldDataBinding>inflateInternal(inflater, R.layout.activity_old_world_data, root, attachToRoot, component);
    }

    public static ActivityOldWorldDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityOldWorldDataBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the caller attaches the returned root.
        return ViewDataBinding.<ActivityOldWorldDataBinding>inflateInternal(inflater, R.layout.activity_old_world_data, null, false, component);
    }

    public static ActivityOldWorldDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view is the root of an inflated activity_old_world_data layout.
     */
    @Deprecated public static ActivityOldWorldDataBinding bind(View view, Object component) {
        return (ActivityOldWorldDataBinding)bind(component, view, R.layout.activity_old_world_data);
    }

    /**
     * Abstract: the subclass stores the object, marks it dirty and requests a rebind.
     */
    public abstract void setActivity(com.syledor.me.activity.oldworld.OldWorldDataActivity activity);

    public com.syledor.me.activity.oldworld.OldWorldDataActivity getActivity() {
        return mActivity;
    }

}
