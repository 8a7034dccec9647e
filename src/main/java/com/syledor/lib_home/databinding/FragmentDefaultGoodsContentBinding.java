/*
 * Declares the five view handles for the fragment_default_goods_content layout, and provides the
 * ways to create a binding for it. Unlike the activity layouts, it has no bindable variable and no
 * setter, so a caller only reads the views. The inflate overloads fill in the default component
 * where none is given and end in inflateInternal with R.layout.fragment_default_goods_content. The
 * bind overloads end in the superclass bind with that id and cast the result.
 */
package com.syledor.lib_home.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledor.lib_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDefaultGoodsContentBinding extends ViewDataBinding {


    @NonNull
    public final RelativeLayout screeningLayout;
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView screeningText;
    @NonNull
    public final TextView sortText;

    public FragmentDefaultGoodsContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout screeningLayout
            , RecyclerView goodsList
            , SmartRefreshLayout swipeRefreshLayout
            , TextView screeningText
            , TextView sortText
    ) {
        // _localFieldCount tells the superclass how many observable fields to track; the five
        // views are then stored once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.screeningLayout = screeningLayout;
        this.goodsList = goodsList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.screeningText = screeningText;
        this.sortText = sortText;
    }


    @NonNull
    public static FragmentDefaultGoodsContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent by way of the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDefaultGoodsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDefaultGoodsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_default_goods_content, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDefaultGoodsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must attach the returned
        // root.
        return inflateInternal(inflater, R.layout.fragment_default_goods_content, null, false, component);
    }

    public static FragmentDefaultGoodsContentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDefaultGoodsContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view comes from R.layout.fragment_default_goods_content.
        return (FragmentDefaultGoodsContentBinding) bind(component, view, R.layout.fragment_default_goods_content);
    }
}
