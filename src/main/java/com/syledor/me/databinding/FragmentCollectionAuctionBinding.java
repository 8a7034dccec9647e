/*
 * Declares the binding for the auction-collection layout: a final field for each view with an id,
 * a bindable CollectionAuctionFragment variable, and static factories. The inflate and bind
 * overloads all end in ViewDataBinding with R.layout.fragment_collection_auction, which builds the
 * concrete subclass. That subclass passes the views to the constructor and implements setFragment,
 * and callers then read the fragment back through getFragment.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;

/**
 * Binding for R.layout.fragment_collection_auction: the views with ids and the layout variables.
 */
public abstract class FragmentCollectionAuctionBinding extends ViewDataBinding {
    /**
     * Each field is set once by the constructor and never reassigned, as the fields are final.
     */
    public final android.widget.CheckBox cbSelecttedTip;
    public final android.widget.RelativeLayout rlChoose;
    public final android.widget.FrameLayout rlConditionsLayout;
    public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllSort;
    public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllState;
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView srvCollectionAuction;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    public final com.syledor.app_base.view.radiu.RadiusTextView tvDeleteAuction;
    public final android.widget.TextView tvSort;
    public final android.widget.TextView tvState;
    @Bindable
    protected com.syledor.me.activity.collection.fragment.CollectionAuctionFragment mFragment;

    /**
     * Parameters arrive in this fixed order and are stored unchanged, so the subclass must pass
     * each view in the matching position.
     */
    protected FragmentCollectionAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbSelecttedTip, android.widget.RelativeLayout rlChoose, android.widget.FrameLayout rlConditionsLayout, com.syledor.app_base.view.radiu.RadiusLinearLayout rllSort, com.syledor.app_base.view.radiu.RadiusLinearLayout rllState, com.yanzhenjie.recyclerview.SwipeRecyclerView srvCollectionAuction, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, com.syledor.app_base.view.radiu.RadiusTextView tvDeleteAuction, android.widget.TextView tvSort, android.widget.TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelecttedTip = cbSelecttedTip;
        this.rlChoose = rlChoose;
        this.rlConditionsLayout = rlConditionsLayout;
        this.rllSort = rllSort;
        this.rllState = rllState;
        this.srvCollectionAuction = srvCollectionAuction;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvDeleteAuction = tvDeleteAuction;
        this.tvSort = tvSort;
        this.tvState = tvState;
    }

    /**
     * Forwards with the default component from DataBindingUtil. attachToRoot decides whether the
     * inflated view is added to root.
     */
    public static FragmentCollectionAuctionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentCollectionAuctionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentCollectionAuctionBinding>inflateInternal(inflater, R.layout.fragment_collection_auction, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no container layout parameters apply until the view is added
     * somewhere.
     */
    public static FragmentCollectionAuctionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentCollectionAuctionBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentCollectionAuctionBinding>inflateInternal(inflater, R.layout.fragment_collection_auction, null, false, component);
    }

    /**
     * The view must be the root of an R.layout.fragment_collection_auction tree, and the resulting
     * binding is cast to this type.
     */
    public static FragmentCollectionAuctionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentCollectionAuctionBinding bind(View view, Object component) {
        return (FragmentCollectionAuctionBinding)bind(component, view, R.layout.fragment_collection_auction);
    }

    public abstract void setFragment(com.syledor.me.activity.collection.fragment.CollectionAuctionFragment fragment);

    /**
     * Returns null until a fragment is set, and in that case the click callbacks in the subclass
     * skip their call.
     */
    public com.syledor.me.activity.collection.fragment.CollectionAuctionFragment getFragment() {
        return mFragment;
    }

}
