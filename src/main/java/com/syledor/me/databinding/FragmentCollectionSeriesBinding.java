/*
 * Declares the binding for the collection-series layout. It holds the swipe recycler view and
 * refresh layout as public final fields, plus a bindable fragment reference that subclasses assign
 * through setFragment. The static inflate and bind methods all end in inflateInternal or bind with
 * R.layout.fragment_collection_series. The forms without a component supply DataBindingUtil's
 * default component.
 */
package com.syledor.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;
import com.syledor.me.activity.collection.fragment.CollectionSeriesFragment;

public abstract class FragmentCollectionSeriesBinding extends ViewDataBinding {

    @Bindable
    public CollectionSeriesFragment mFragment;

    public FragmentCollectionSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.yanzhenjie.recyclerview.SwipeRecyclerView seriesRecyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        // _localFieldCount is the number of observable fields the binding tracks;
        // FragmentCollectionSeriesBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.seriesRecyclerView = seriesRecyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setFragment(@Nullable CollectionSeriesFragment Fragment);

    @Nullable
    public CollectionSeriesFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView seriesRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public static FragmentCollectionSeriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCollectionSeriesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCollectionSeriesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCollectionSeriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot true the inflated view is added to root. Root may be null, in which
        // case no parent supplies layout parameters.
        return ViewDataBinding.<FragmentCollectionSeriesBinding>inflateInternal(inflater, R.layout.fragment_collection_series, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCollectionSeriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentCollectionSeriesBinding>inflateInternal(inflater, R.layout.fragment_collection_series, null, false, component);
    }
    @Deprecated
    public static FragmentCollectionSeriesBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Binds an already inflated view; the layout id tells the library which binding to build
        // for it.
        return (FragmentCollectionSeriesBinding)bind(component, view, R.layout.fragment_collection_series);
    }
}
