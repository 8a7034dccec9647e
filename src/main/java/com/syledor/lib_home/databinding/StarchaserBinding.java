/*
 * Declares the binding for the starchaser layout: a header image, a SmartRefreshLayout around a
 * RecyclerView list, and a top bar with a back image and a title, all exposed as public final
 * fields. Its one bindable variable is the StarchaserActivity held in mActivity. That variable is
 * set through the abstract setActivity, which the implementation uses to notify observers and
 * schedule a rebind. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.starchaser, using the default
 * DataBindingComponent unless one is passed.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.R;

public abstract class StarchaserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgHeaderBg;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStarchaserList;
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.syledor.lib_home.activity.starchaser.activitys.StarchaserActivity mActivity;

    /**
     * Parameters arrive in the order of the subclass's bindings slots 1 to 6. Keep both in step
     * when a view is added or removed.
     */
    protected StarchaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgHeaderBg,
        com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout,
        androidx.recyclerview.widget.RecyclerView rvStarchaserList,
        android.widget.RelativeLayout rlBar,
        android.widget.ImageView imgBack,
        android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeaderBg = imgHeaderBg;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvStarchaserList = rvStarchaserList;
        this.rlBar = rlBar;
        this.imgBack = imgBack;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the activity in mActivity and request a rebind. setVariable routes
     * BindingVariableIds.activity here.
     */
    public abstract void setActivity(@Nullable com.syledor.lib_home.activity.starchaser.activitys.StarchaserActivity activity);

    @Nullable
    public com.syledor.lib_home.activity.starchaser.activitys.StarchaserActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static StarchaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StarchaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<StarchaserBinding>inflateInternal(inflater, R.layout.starchaser, root, attachToRoot, component);
    }

    @NonNull
    public static StarchaserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StarchaserBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Gives the same result as inflate(inflater): no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StarchaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StarchaserBinding>inflateInternal(inflater, R.layout.starchaser, null, false, component);
    }

    public static StarchaserBinding bind(@NonNull View view) {
        // Wraps an already inflated starchaser view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StarchaserBinding bind(@NonNull View view, @Nullable Object component) {
        return (StarchaserBinding)bind(component, view, R.layout.starchaser);
    }
}
