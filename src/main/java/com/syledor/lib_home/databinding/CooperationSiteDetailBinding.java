/*
 * Holds the eight views of the cooperation_site_detail layout, including a banner pager, a tab
 * indicator and a goods pager, together with a bindable detail activity. Static factories create
 * or attach the holder. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.cooperation_site_detail, and both bind overloads reach the base bind lookup for that
 * same layout. The subclass supplies the views through the protected constructor and implements
 * setActivity, which stores the activity read by getActivity.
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

public abstract class CooperationSiteDetailBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor. Callers such as the activity can
     * reach banner, magicIndicator and vpGoods directly, because nothing here binds them.
     */
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.TextView tvTitleName;
    @NonNull
    public final android.widget.ImageView imgSearch;
    @NonNull
    public final android.widget.ImageView imgSwitchCurrencies;
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager banner;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.syledor.app_base.view.SwitchViewPager vpGoods;

    /**
     * Target of the back, search and currency clicks handled in the subclass. It is null until
     * setActivity runs.
     */
    @Bindable
    protected com.syledor.lib_home.activity.cooperation.activitys.CooperationSiteDetailActivity mActivity;

    /**
     * The eight views arrive in slot order and are stored unchanged, and _localFieldCount goes to
     * the base class.
     */
    protected CooperationSiteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout rlBar,
        android.widget.ImageView imgBack,
        android.widget.TextView tvTitleName,
        android.widget.ImageView imgSearch,
        android.widget.ImageView imgSwitchCurrencies,
        com.zhpan.bannerview.BannerViewPager banner,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
        com.syledor.app_base.view.SwitchViewPager vpGoods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBar = rlBar;
        this.imgBack = imgBack;
        this.tvTitleName = tvTitleName;
        this.imgSearch = imgSearch;
        this.imgSwitchCurrencies = imgSwitchCurrencies;
        this.banner = banner;
        this.magicIndicator = magicIndicator;
        this.vpGoods = vpGoods;
    }

    /**
     * The subclass records the activity and marks the binding dirty, so a later click reaches the
     * new one. Null is allowed and makes those clicks do nothing.
     */
    public abstract void setActivity(@Nullable com.syledor.lib_home.activity.cooperation.activitys.CooperationSiteDetailActivity activity);

    @Nullable
    public com.syledor.lib_home.activity.cooperation.activitys.CooperationSiteDetailActivity getActivity() {
        return mActivity;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static CooperationSiteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CooperationSiteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CooperationSiteDetailBinding>inflateInternal(inflater, R.layout.cooperation_site_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must place getRoot() in a container.
     */
    @NonNull
    public static CooperationSiteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Behaves exactly like inflate(inflater), because both forward the default component.
     */
    @NonNull
    public static CooperationSiteDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CooperationSiteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CooperationSiteDetailBinding>inflateInternal(inflater, R.layout.cooperation_site_detail, null, false, component);
    }

    /**
     * Wraps an existing view. The cast holds only if the view was inflated from
     * cooperation_site_detail.
     */
    public static CooperationSiteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CooperationSiteDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (CooperationSiteDetailBinding)bind(component, view, R.layout.cooperation_site_detail);
    }
}
