/*
 * Declares the view fields and factory methods for the my-order activity layout. Four views are
 * exposed as public fields set by the constructor, and the bound MyOrderActivity is held in
 * mActivity. The static inflateLayout and bindView methods create or attach a binding for
 * R.layout.activity_my_order, and the concrete subclass supplies setActivity.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.SwitchViewPager;
import com.syledor.me.R;
import com.syledor.me.activity.order.MyOrderActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RelativeLayout rlEmptyNetworkLayout;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final SwitchViewPager vpOrder;

    /**
     * Read by getActivity and by the subclass when it builds listeners; written through
     * setActivity.
     */
    @Bindable
    public MyOrderActivity mActivity;

    public ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator
        , RelativeLayout rlEmptyNetworkLayout
        , TextView tvSearch
        , SwitchViewPager vpOrder
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.rlEmptyNetworkLayout = rlEmptyNetworkLayout;
        this.tvSearch = tvSearch;
        this.vpOrder = vpOrder;
    }

    @NonNull
    public static ActivityMyOrderBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and inflates without a parent, so the returned
        // root is not attached to any view group.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyOrderBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so no parent layout parameters are applied.
        return (ActivityMyOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMyOrderBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMyOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
    }
    /**
     * Attaches a binding to an already inflated view of this layout instead of inflating a new
     * one.
     */
    public static ActivityMyOrderBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyOrderBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
    }
    @Nullable
    public MyOrderActivity getActivity() {
        return mActivity;
    }
    /**
     * Implemented by the subclass, which stores the activity, marks it dirty and requests a
     * rebind.
     */
    public abstract void setActivity(@Nullable MyOrderActivity activity);
}
