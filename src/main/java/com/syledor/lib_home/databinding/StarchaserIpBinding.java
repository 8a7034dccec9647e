/*
 * Declares the binding for the starchaser_ip layout. It exposes a top bar with a back image and
 * title, a RecyclerView rvIp, a MagicIndicator, a SmartRefreshLayout and a second RecyclerView,
 * rvStarchaserList, all as public final fields. Its one bindable variable is the
 * StarchaserIpActivity kept in mActivity and set through the abstract setActivity. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.starchaser_ip, passing the default DataBindingComponent when none is given.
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

public abstract class StarchaserIpBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIp;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicSiteIndicator;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStarchaserList;

    @Bindable
    protected com.syledor.lib_home.activity.starchaser.activitys.StarchaserIpActivity mActivity;

    /**
     * Parameters arrive in the order of the subclass's bindings slots 1 to 7. Keep both in step
     * when the layout gains or loses a view with an id.
     */
    protected StarchaserIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout rlBar,
        android.widget.ImageView imgBack,
        android.widget.TextView tvTitle,
        androidx.recyclerview.widget.RecyclerView rvIp,
        net.lucode.hackware.magicindicator.MagicIndicator magicSiteIndicator,
        com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout,
        androidx.recyclerview.widget.RecyclerView rvStarchaserList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBar = rlBar;
        this.imgBack = imgBack;
        this.tvTitle = tvTitle;
        this.rvIp = rvIp;
        this.magicSiteIndicator = magicSiteIndicator;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvStarchaserList = rvStarchaserList;
    }

    /**
     * Implementations store the activity, mark it dirty and request a rebind. setVariable forwards
     * the activity id here.
     */
    public abstract void setActivity(@Nullable com.syledor.lib_home.activity.starchaser.activitys.StarchaserIpActivity activity);

    @Nullable
    public com.syledor.lib_home.activity.starchaser.activitys.StarchaserIpActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static StarchaserIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StarchaserIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and attaching is left to
        // the caller.
        return ViewDataBinding.<StarchaserIpBinding>inflateInternal(inflater, R.layout.starchaser_ip, root, attachToRoot, component);
    }

    @NonNull
    public static StarchaserIpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout parameters are taken from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StarchaserIpBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Gives the same result as inflate(inflater): no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StarchaserIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StarchaserIpBinding>inflateInternal(inflater, R.layout.starchaser_ip, null, false, component);
    }

    public static StarchaserIpBinding bind(@NonNull View view) {
        // Wraps an already inflated starchaser_ip view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StarchaserIpBinding bind(@NonNull View view, @Nullable Object component) {
        return (StarchaserIpBinding)bind(component, view, R.layout.starchaser_ip);
    }
}
