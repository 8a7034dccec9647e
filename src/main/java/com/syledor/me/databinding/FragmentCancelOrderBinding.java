/*
 * Declares the typed view fields and the bindable fragment for the fragment_cancel_order layout,
 * plus static factories that inflate or bind that layout. A concrete subclass supplies
 * setFragment, and callers get an instance through inflate or bind and then hand it a
 * CancelOrderFragment.
 */
package com.syledor.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentCancelOrderBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout listContainer;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Returned unchanged by getFragment, so it stays null until something assigns it.
     */
    @Bindable
    public com.syledor.me.activity.order.fragment.CancelOrderFragment mFragment;

    /**
     * Stores the views that the subclass located in the inflated layout, and passes
     * _localFieldCount to the base class unchanged.
     */
    public FragmentCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout listContainer
        , android.widget.RelativeLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }
    public abstract void setFragment(@Nullable com.syledor.me.activity.order.fragment.CancelOrderFragment Fragment);
    @Nullable
    public com.syledor.me.activity.order.fragment.CancelOrderFragment getFragment() {
        return mFragment;
    }
    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static FragmentCancelOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentCancelOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * These deprecated overloads take an explicit component; both pass
     * R.layout.fragment_cancel_order to inflateInternal, which inflates the layout and creates the
     * binding.
     */
    @Deprecated
    @NonNull
    public static FragmentCancelOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCancelOrderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.syledor.me.R.layout.fragment_cancel_order, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCancelOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCancelOrderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.syledor.me.R.layout.fragment_cancel_order, root, attachToRoot, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentCancelOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCancelOrderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentCancelOrderBinding)bind(component, view, com.syledor.me.R.layout.fragment_cancel_order);
    }
}
