/*
 * Holds the views of the cooperation_site layout together with one bindable activity, and offers
 * static factories that create or attach such a holder. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.cooperation_site. Both bind overloads end in the
 * base bind lookup for that same layout. A subclass fills the view fields through the protected
 * constructor and implements setActivity, which stores the activity that getActivity returns.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.R;

public abstract class CooperationSiteBinding extends ViewDataBinding {
    /**
     * The five view fields are final and set once in the constructor, so they refer to the same
     * views for the whole life of this holder.
     */
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.LinearLayout llCooperationSiteBanner;
    @NonNull
    public final android.widget.LinearLayout llCooperationSite;

    /**
     * Activity that the subclass's click handling reads. It stays null until setActivity is
     * called, and getActivity returns null in that case.
     */
    @Bindable
    protected com.syledor.lib_home.activity.cooperation.activitys.CooperationSiteActivity mActivity;

    /**
     * _localFieldCount is passed unchanged to the base class, and each view argument is stored as
     * given, without any check for null.
     */
    protected CooperationSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout rlBar,
        android.widget.ImageView imgBack,
        android.widget.TextView tvTitle,
        android.widget.LinearLayout llCooperationSiteBanner,
        android.widget.LinearLayout llCooperationSite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBar = rlBar;
        this.imgBack = imgBack;
        this.tvTitle = tvTitle;
        this.llCooperationSiteBanner = llCooperationSiteBanner;
        this.llCooperationSite = llCooperationSite;
    }

    /**
     * The subclass stores the value in mActivity and marks the binding dirty. Null is accepted.
     */
    public abstract void setActivity(@Nullable com.syledor.lib_home.activity.cooperation.activitys.CooperationSiteActivity activity);

    @Nullable
    public com.syledor.lib_home.activity.cooperation.activitys.CooperationSiteActivity getActivity() {
        return mActivity;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout parameters
     * and the new view is not added to it.
     */
    @NonNull
    public static CooperationSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CooperationSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CooperationSiteBinding>inflateInternal(inflater, R.layout.cooperation_site, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static CooperationSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gives the same result as inflate(inflater), because both pass the default component.
     */
    @NonNull
    public static CooperationSiteBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CooperationSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CooperationSiteBinding>inflateInternal(inflater, R.layout.cooperation_site, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated. The cast to this type relies on that view
     * coming from cooperation_site.
     */
    public static CooperationSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CooperationSiteBinding bind(@NonNull View view, @Nullable Object component) {
        return (CooperationSiteBinding)bind(component, view, R.layout.cooperation_site);
    }
}
