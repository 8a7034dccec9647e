/*
 * Gives typed access to the views of the collection-merchant fragment layout and holds the
 * CollectionMerchantFragment that the layout binds against. Callers get an instance from inflate
 * or bind. Each of these passes R.layout.fragment_collection_merchant to the base ViewDataBinding,
 * using DataBindingUtil's default component when none is given. The fragment is then handed to
 * setFragment, which a concrete subclass implements. The view fields are set once in the
 * constructor and never change afterwards.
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
 * Binding for R.layout.fragment_collection_merchant: the views with ids and the layout variable.
 */
public abstract class FragmentCollectionMerchantBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned only by the constructor, from the views the subclass
     * found in the inflated layout; none of them is null-checked here.
     */
    public final android.widget.FrameLayout siteLayout;
    public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllSite;
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView srvMerchants;
    public final com.syledor.app_base.view.flowlayout.TagFlowLayout tflSite;
    public final android.widget.TextView siteNameText;
    public final android.widget.TextView siteTipText;
    @Bindable
    protected com.syledor.me.activity.collection.fragment.CollectionMerchantFragment fragment;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is passed
     * straight to the base class together with the root.
     */
    protected FragmentCollectionMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout siteLayout, com.syledor.app_base.view.radiu.RadiusLinearLayout rllSite, com.yanzhenjie.recyclerview.SwipeRecyclerView srvMerchants, com.syledor.app_base.view.flowlayout.TagFlowLayout tflSite, android.widget.TextView siteNameText, android.widget.TextView siteTipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.siteLayout = siteLayout;
        this.rllSite = rllSite;
        this.srvMerchants = srvMerchants;
        this.tflSite = tflSite;
        this.siteNameText = siteNameText;
        this.siteTipText = siteTipText;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    public static FragmentCollectionMerchantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the three-argument form supplies the default one.
     */
    @Deprecated public static FragmentCollectionMerchantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentCollectionMerchantBinding>inflateInternal(inflater, R.layout.fragment_collection_merchant, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    public static FragmentCollectionMerchantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentCollectionMerchantBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentCollectionMerchantBinding>inflateInternal(inflater, R.layout.fragment_collection_merchant, null, false, component);
    }

    /**
     * view must be the root of an inflated fragment_collection_merchant layout, since the result
     * is cast to this type.
     */
    public static FragmentCollectionMerchantBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentCollectionMerchantBinding bind(View view, Object component) {
        return (FragmentCollectionMerchantBinding)bind(component, view, R.layout.fragment_collection_merchant);
    }

    public abstract void setFragment(com.syledor.me.activity.collection.fragment.CollectionMerchantFragment fragment);

    /**
     * Returns whatever is in the fragment field, which is null until something assigns it.
     */
    public com.syledor.me.activity.collection.fragment.CollectionMerchantFragment getFragment() {
        return fragment;
    }

}
