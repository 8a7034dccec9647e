/*
 * Typed access to the views of layout fragment_starchaser_list, which are a refresh container and
 * a RecyclerView, with no binding variables. Static factories either inflate the layout or attach
 * to a root that is already inflated. Every path ends in ViewDataBinding.inflateInternal or bind
 * with the layout id, which return the concrete binding registered for that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentStarchaserListBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStarchaser;

    /**
     * _localFieldCount is the number of observed fields, and the concrete binding passes 0 because
     * this layout observes none. The two views arrive already cast from the mapped bindings array.
     */
    protected FragmentStarchaserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout,
        androidx.recyclerview.widget.RecyclerView rvStarchaser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvStarchaser = rvStarchaser;
    }

    @NonNull
    public static FragmentStarchaserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStarchaserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStarchaserListBinding>inflateInternal(inflater, R.layout.fragment_starchaser_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStarchaserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStarchaserListBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStarchaserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStarchaserListBinding>inflateInternal(inflater, R.layout.fragment_starchaser_list, null, false, component);
    }

    /**
     * Use this on a view that was inflated from fragment_starchaser_list without a binding. The
     * cast assumes the library returns this layout's binding.
     */
    public static FragmentStarchaserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStarchaserListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStarchaserListBinding)bind(component, view, R.layout.fragment_starchaser_list);
    }
}
