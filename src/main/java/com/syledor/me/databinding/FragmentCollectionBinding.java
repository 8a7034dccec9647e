/*
 * Defines the binding for the goods-collection layout, holding a final field for each view that
 * has an id, a bindable CollectionGoodsFragment variable, and static ways to create an instance.
 * Each inflate and bind overload reaches ViewDataBinding with R.layout.fragment_collection, which
 * returns the concrete subclass. That subclass feeds the views to the constructor and implements
 * setFragment, after which getFragment returns the stored fragment.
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
 * Binding for R.layout.fragment_collection: the views with ids and the layout variables.
 */
public abstract class FragmentCollectionBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor; being final, the fields keep the same view objects for the
     * binding's lifetime.
     */
    public final android.widget.CheckBox cbSelecttedTip;
    public final android.widget.RelativeLayout rlChoose;
    public final android.widget.FrameLayout rlConditionsLayout;
    public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllSite;
    public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllSort;
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView srvCollection;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    public final com.syledor.app_base.view.flowlayout.TagFlowLayout tflSite;
    public final com.syledor.app_base.view.radiu.RadiusTextView tvDeleteCollection;
    public final android.widget.TextView tvSite;
    public final android.widget.TextView tvSort;
    @Bindable
    protected com.syledor.me.activity.collection.fragment.CollectionGoodsFragment mFragment;

    /**
     * Eleven views are taken in this exact order and stored as given, so the subclass must line
     * its arguments up with these parameters.
     */
    protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbSelecttedTip, android.widget.RelativeLayout rlChoose, android.widget.FrameLayout rlConditionsLayout, com.syledor.app_base.view.radiu.RadiusLinearLayout rllSite, com.syledor.app_base.view.radiu.RadiusLinearLayout rllSort, com.yanzhenjie.recyclerview.SwipeRecyclerView srvCollection, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, com.syledor.app_base.view.flowlayout.TagFlowLayout tflSite, com.syledor.app_base.view.radiu.RadiusTextView tvDeleteCollection, android.widget.TextView tvSite, android.widget.TextView tvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelecttedTip = cbSelecttedTip;
        this.rlChoose = rlChoose;
        this.rlConditionsLayout = rlConditionsLayout;
        this.rllSite = rllSite;
        this.rllSort = rllSort;
        this.srvCollection = srvCollection;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tflSite = tflSite;
        this.tvDeleteCollection = tvDeleteCollection;
        this.tvSite = tvSite;
        this.tvSort = tvSort;
    }

    /**
     * Supplies DataBindingUtil's default component. With attachToRoot false, the parent only
     * provides layout parameters.
     */
    public static FragmentCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view is inflated unattached and without a container's layout
     * parameters.
     */
    public static FragmentCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentCollectionBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
    }

    /**
     * Expects the root view of an R.layout.fragment_collection tree and casts the binding produced
     * for it to this type.
     */
    public static FragmentCollectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentCollectionBinding bind(View view, Object component) {
        return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
    }

    public abstract void setFragment(com.syledor.me.activity.collection.fragment.CollectionGoodsFragment fragment);

    /**
     * Returns null before any fragment is set, which makes the subclass's click callbacks do
     * nothing.
     */
    public com.syledor.me.activity.collection.fragment.CollectionGoodsFragment getFragment() {
        return mFragment;
    }

}
