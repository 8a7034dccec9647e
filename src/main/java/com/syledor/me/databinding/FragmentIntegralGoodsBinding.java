/*
 * Declares the binding for the integral-goods layout and exposes its recycler view and refresh
 * layout as public final fields. Every static factory ends in inflateInternal or bind with
 * R.layout.fragment_integral_goods. The forms without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
 */
package com.syledor.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;

public abstract class FragmentIntegralGoodsBinding extends ViewDataBinding {

    public FragmentIntegralGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        // The fields are set after the ViewDataBinding constructor, so they hold the views the
        // subclass took from the mapped array.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public static FragmentIntegralGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged. With attachToRoot false and a non-null
        // root, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIntegralGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentIntegralGoodsBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere, resolving through the deprecated overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntegralGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentIntegralGoodsBinding>inflateInternal(inflater, R.layout.fragment_integral_goods, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentIntegralGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null root with attachToRoot false means the returned binding's root view has no parent
        // yet.
        return ViewDataBinding.<FragmentIntegralGoodsBinding>inflateInternal(inflater, R.layout.fragment_integral_goods, null, false, component);
    }
    @Deprecated
    public static FragmentIntegralGoodsBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Casts the library's result to this type.
        return (FragmentIntegralGoodsBinding)bind(component, view, R.layout.fragment_integral_goods);
    }
}
