/*
 * Declares the typed view fields and the activity variable for the attention layout, plus the
 * static factories that create a binding for it. The concrete subclass supplies the views through
 * the constructor and implements setActivity. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.attention, using DataBindingUtil's
 * default component unless one is passed.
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

public abstract class AttentionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAttentionList;

    @Bindable
    protected com.syledor.lib_home.activity.attention.AttentionActivity mActivity;

    protected AttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout rlBar,
        android.widget.ImageView imgBack,
        android.widget.TextView tvTitle,
        com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout,
        androidx.recyclerview.widget.RecyclerView rvAttentionList) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBar = rlBar;
        this.imgBack = imgBack;
        this.tvTitle = tvTitle;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // The view fields are final and assigned only here, so callers reach the views directly
        // instead of looking them up by id.
        this.rvAttentionList = rvAttentionList;
    }

    public abstract void setActivity(@Nullable com.syledor.lib_home.activity.attention.AttentionActivity activity);

    @Nullable
    public com.syledor.lib_home.activity.attention.AttentionActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static AttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root. With
        // attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AttentionBinding>inflateInternal(inflater, R.layout.attention, root, attachToRoot, component);
    }

    @NonNull
    public static AttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttentionBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Gives the same result as inflate(inflater): the default component, no parent, and
        // nothing attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout's root view gets no layout parameters from a container.
        return ViewDataBinding.<AttentionBinding>inflateInternal(inflater, R.layout.attention, null, false, component);
    }

    public static AttentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttentionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to create for the view.
        return (AttentionBinding)bind(component, view, R.layout.attention);
    }
}
