/*
 * Gives typed access to the collection layout: an indicator, a pager, an empty-network container
 * and an edit text found by id, plus one activity variable. Every factory reaches ViewDataBinding
 * with R.layout.activity_collection. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones let a caller pass its own.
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
 * Binding for R.layout.activity_collection: the views with ids and the layout variables.
 */
public abstract class ActivityCollectionBinding extends ViewDataBinding {
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    /**
     * No binding expression sets this container; it is held only for direct access.
     */
    public final android.widget.RelativeLayout rlEmptyNetworkLayout;
    /**
     * Also a click target: the concrete binding sends its clicks to the activity's toEdit.
     */
    public final android.widget.TextView tvEdit;
    /**
     * No expression touches the pager, so any paging setup has to go through this field.
     */
    public final com.syledor.app_base.view.SwitchViewPager vpOrder;
    @Bindable
    protected com.syledor.me.activity.collection.CollectionActivity mActivity;

    /**
     * The views arrive already cast from the bindings array built in the concrete constructor.
     */
    protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.widget.RelativeLayout rlEmptyNetworkLayout, android.widget.TextView tvEdit, com.syledor.app_base.view.SwitchViewPager vpOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.rlEmptyNetworkLayout = rlEmptyNetworkLayout;
        this.tvEdit = tvEdit;
        this.vpOrder = vpOrder;
    }

    public static ActivityCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot straight on, together with this layout's id.
     */
    @Deprecated public static ActivityCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
    }

    public static ActivityCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCollectionBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
    }

    /**
     * Binds to a view already inflated from R.layout.activity_collection.
     */
    public static ActivityCollectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityCollectionBinding bind(View view, Object component) {
        return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
    }

    /**
     * Abstract so that the concrete binding can mark the value dirty and request a rebind.
     */
    public abstract void setActivity(com.syledor.me.activity.collection.CollectionActivity activity);

    public com.syledor.me.activity.collection.CollectionActivity getActivity() {
        return mActivity;
    }

}
