/*
 * Gives typed access to the two views of the fragment_home_goods layout, a SmartRefreshLayout and
 * a RecyclerView, by inflating that layout or by binding a view already inflated from it. Every
 * static factory ends in ViewDataBinding with the layout id. When the caller passes no binding
 * component, DataBindingUtil's default component is used.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledor.lib_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * This class only holds the views; subclasses such as FragmentHomeGoodsBindingImpl find them and
 * pass them to the constructor.
 */
public abstract class FragmentHomeGoodsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCarList;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; both views are stored once and never
     * reassigned.
     */
    public FragmentHomeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvCarList, SmartRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCarList = rvCarList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static FragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeGoodsBinding>inflateInternal(inflater, R.layout.fragment_home_goods, null, false, bindingComponent);
    }

    /**
     * With attachToParent false the parent only supplies layout params; with true the root is
     * added to parent during inflation.
     */
    @NonNull
    public static FragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeGoodsBinding>inflateInternal(inflater, R.layout.fragment_home_goods, parent, attachToParent, bindingComponent);
    }

    /**
     * Wraps a view that already holds the fragment_home_goods layout instead of inflating a new
     * one.
     */
    public static FragmentHomeGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_home_goods.
     */
    @Deprecated
    public static FragmentHomeGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHomeGoodsBinding)bind(bindingComponent, view, R.layout.fragment_home_goods);
    }
}
