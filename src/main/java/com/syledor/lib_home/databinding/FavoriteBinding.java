/*
 * Declares the view handles and the bound FavoriteActivity for the favorite layout, and provides
 * the ways to create a binding for it. Each inflate overload falls back to the default binding
 * component and ends in inflateInternal with R.layout.favorite. Each bind overload ends in the
 * superclass bind with the same layout id and then casts the result. A subclass supplies the four
 * views through the constructor and implements setActivity.
 */
package com.syledor.lib_home.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.favorite.activitys.FavoriteActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FavoriteBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setActivity and returned by getActivity; it stays null until an
     * activity is set.
     */
    @Bindable
    public FavoriteActivity mActivity;

    @NonNull
    public final RelativeLayout barLayout;
    @NonNull
    public final RecyclerView favoriteList;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView title;

    public FavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout barLayout
            , RecyclerView favoriteList
            , SmartRefreshLayout swipeRefreshLayout
            , TextView title
    ) {
        // The view fields are final, so they are assigned once here and never change;
        // _localFieldCount tells the superclass how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.barLayout = barLayout;
        this.favoriteList = favoriteList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
    }

    public abstract void setActivity(@Nullable FavoriteActivity Activity);

    @Nullable
    public FavoriteActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static FavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Fills in the default component and goes through the two-argument overload, which
        // inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.favorite, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view has no parent until
        // the caller adds it.
        return inflateInternal(inflater, R.layout.favorite, null, false, component);
    }

    public static FavoriteBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoriteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view belongs to R.layout.favorite, the layout id passed to the
        // superclass.
        return (FavoriteBinding) bind(component, view, R.layout.favorite);
    }
}
