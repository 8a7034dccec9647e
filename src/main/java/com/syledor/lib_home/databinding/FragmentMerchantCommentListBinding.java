/*
 * Gives typed access to the SmartRefreshLayout and the comment RecyclerView of the
 * fragment_merchant_comment_list layout. The binding is made by inflating the layout or by
 * wrapping a view already inflated from it. Each factory ends in ViewDataBinding with the layout
 * id, and DataBindingUtil's default component is used when none is passed. The layout declares no
 * variables, so the binding only holds views.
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
 * Subclasses such as FragmentMerchantCommentListBindingImpl look up the views and pass them to the
 * constructor.
 */
public abstract class FragmentMerchantCommentListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCommentList;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    /**
     * Both views are fixed at construction, and _localFieldCount goes straight to ViewDataBinding.
     */
    public FragmentMerchantCommentListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvCommentList, SmartRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCommentList = rvCommentList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root to a
     * container.
     */
    @NonNull
    public static FragmentMerchantCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMerchantCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMerchantCommentListBinding>inflateInternal(inflater, R.layout.fragment_merchant_comment_list, null, false, bindingComponent);
    }

    /**
     * With attachToParent false the parent only provides layout params; with true the root is
     * added during inflation.
     */
    @NonNull
    public static FragmentMerchantCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMerchantCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMerchantCommentListBinding>inflateInternal(inflater, R.layout.fragment_merchant_comment_list, parent, attachToParent, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating new views.
     */
    public static FragmentMerchantCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view belongs to fragment_merchant_comment_list.
     */
    @Deprecated
    public static FragmentMerchantCommentListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentMerchantCommentListBinding)bind(bindingComponent, view, R.layout.fragment_merchant_comment_list);
    }
}
