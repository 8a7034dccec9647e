/*
 * Declares the binding type for the fashion_luxury_goods layout: four final fields hold the top
 * bar, the goods RecyclerView, the refresh header and the SmartRefreshLayout, and a bindable field
 * holds a FashionLuxuryGoodsActivity. Callers get an instance either by inflating the layout or by
 * binding an already inflated view, and both paths go through ViewDataBinding with the default
 * component.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.luxury.FashionLuxuryGoodsActivity;

public abstract class FashionLuxuryGoodsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final RecyclerView rvFashionLuxuryGoodsList;
    @NonNull
    public final ClassicsHeader shHeader;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    /**
     * Protected, so outside this type it is changed only through the abstract setActivity and read
     * through getActivity.
     */
    @Bindable
    protected FashionLuxuryGoodsActivity mActivity;

    protected FashionLuxuryGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlBar, RecyclerView rvFashionLuxuryGoodsList, ClassicsHeader shHeader,
        SmartRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBar = rlBar;
        this.rvFashionLuxuryGoodsList = rvFashionLuxuryGoodsList;
        this.shHeader = shHeader;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setActivity(@Nullable FashionLuxuryGoodsActivity activity);

    @Nullable
    public FashionLuxuryGoodsActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static FashionLuxuryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and hands over to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FashionLuxuryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fashion_luxury_goods into root, attaching it only when
        // attachToRoot is true, and returns its binding.
        return ViewDataBinding.<FashionLuxuryGoodsBinding>inflateInternal(inflater, R.layout.fashion_luxury_goods, root, attachToRoot, component);
    }

    public static FashionLuxuryGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FashionLuxuryGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view as the fashion_luxury_goods layout and casts the base result to
        // this type.
        return (FashionLuxuryGoodsBinding)bind(component, view, R.layout.fashion_luxury_goods);
    }
}
