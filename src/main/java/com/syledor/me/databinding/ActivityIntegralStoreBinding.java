/*
 * Declares typed references to the views of the activity_integral_store layout and its activity
 * variable, plus static inflate and bind factories that produce a binding for that layout. Every
 * factory ends in the androidx ViewDataBinding helpers, which create the concrete subclass; that
 * subclass finds each view, hands them all to the protected constructor in a fixed order, and
 * implements setActivity. Callers read views through the public final fields, set the activity
 * once the binding exists, and read it back with getActivity.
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
 * Binding for R.layout.activity_integral_store: the views with ids and the layout variables.
 */
public abstract class ActivityIntegralStoreBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final com.zhpan.bannerview.BannerViewPager bannerGrade;
    public final com.zhpan.bannerview.BannerViewPager bvpLevelBanner;
    public final android.widget.LinearLayout llHotGoodLayout;
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    /**
     * Covers of the three hot goods. The suffix 1, 2 or 3 pairs each cover with the row, number,
     * title, content and price fields that carry the same suffix, so changing one good means
     * touching all six fields with that number.
     */
    public final com.syledor.app_base.view.radiu.RadiusImageView rimgGoodCoverIndex1;
    public final com.syledor.app_base.view.radiu.RadiusImageView rimgGoodCoverIndex2;
    public final com.syledor.app_base.view.radiu.RadiusImageView rimgGoodCoverIndex3;
    public final android.widget.RelativeLayout rlBar;
    public final android.widget.RelativeLayout rlGoodIndex1;
    public final android.widget.RelativeLayout rlGoodIndex2;
    public final android.widget.RelativeLayout rlGoodIndex3;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvGoodNumberIndex1;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvGoodNumberIndex2;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvGoodNumberIndex3;
    public final android.widget.TextView tvGoodContentIndex1;
    public final android.widget.TextView tvGoodContentIndex2;
    public final android.widget.TextView tvGoodContentIndex3;
    public final android.widget.TextView tvGoodPriceIndex1;
    public final android.widget.TextView tvGoodPriceIndex2;
    public final android.widget.TextView tvGoodPriceIndex3;
    public final android.widget.TextView tvGoodTitleIndex1;
    public final android.widget.TextView tvGoodTitleIndex2;
    public final android.widget.TextView tvGoodTitleIndex3;
    public final android.widget.TextView tvHotGoodTitle;
    public final android.widget.TextView tvIntegralNumber;
    public final android.view.View vHeaderBg;
    public final com.syledor.app_base.view.SwitchViewPager vpIntegralGoods;
    @Bindable
    protected com.syledor.me.activity.membershipgrade.activitys.IntegralStoreActivity mActivity;

    /**
     * Receives the views already found and cast by the subclass, in exactly this parameter order.
     * Many parameters share a type, so swapping two would still compile but point fields at the
     * wrong views. _localFieldCount is how many observable fields the binding watches; the
     * subclass passes 0.
     */
    protected ActivityIntegralStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, com.zhpan.bannerview.BannerViewPager bannerGrade, com.zhpan.bannerview.BannerViewPager bvpLevelBanner, android.widget.LinearLayout llHotGoodLayout, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, com.syledor.app_base.view.radiu.RadiusImageView rimgGoodCoverIndex1, com.syledor.app_base.view.radiu.RadiusImageView rimgGoodCoverIndex2, com.syledor.app_base.view.radiu.RadiusImageView rimgGoodCoverIndex3, android.widget.RelativeLayout rlBar, android.widget.RelativeLayout rlGoodIndex1, android.widget.RelativeLayout rlGoodIndex2, android.widget.RelativeLayout rlGoodIndex3, com.syledor.app_base.view.radiu.RadiusTextView rtvGoodNumberIndex1, com.syledor.app_base.view.radiu.RadiusTextView rtvGoodNumberIndex2, com.syledor.app_base.view.radiu.RadiusTextView rtvGoodNumberIndex3, android.widget.TextView tvGoodContentIndex1, android.widget.TextView tvGoodContentIndex2, android.widget.TextView tvGoodContentIndex3, android.widget.TextView tvGoodPriceIndex1, android.widget.TextView tvGoodPriceIndex2, android.widget.TextView tvGoodPriceIndex3, android.widget.TextView tvGoodTitleIndex1, android.widget.TextView tvGoodTitleIndex2, android.widget.TextView tvGoodTitleIndex3, android.widget.TextView tvHotGoodTitle, android.widget.TextView tvIntegralNumber, android.view.View vHeaderBg, com.syledor.app_base.view.SwitchViewPager vpIntegralGoods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bannerGrade = bannerGrade;
        this.bvpLevelBanner = bvpLevelBanner;
        this.llHotGoodLayout = llHotGoodLayout;
        this.magicIndicator = magicIndicator;
        this.rimgGoodCoverIndex1 = rimgGoodCoverIndex1;
        this.rimgGoodCoverIndex2 = rimgGoodCoverIndex2;
        this.rimgGoodCoverIndex3 = rimgGoodCoverIndex3;
        this.rlBar = rlBar;
        this.rlGoodIndex1 = rlGoodIndex1;
        this.rlGoodIndex2 = rlGoodIndex2;
        this.rlGoodIndex3 = rlGoodIndex3;
        this.rtvGoodNumberIndex1 = rtvGoodNumberIndex1;
        this.rtvGoodNumberIndex2 = rtvGoodNumberIndex2;
        this.rtvGoodNumberIndex3 = rtvGoodNumberIndex3;
        this.tvGoodContentIndex1 = tvGoodContentIndex1;
        this.tvGoodContentIndex2 = tvGoodContentIndex2;
        this.tvGoodContentIndex3 = tvGoodContentIndex3;
        this.tvGoodPriceIndex1 = tvGoodPriceIndex1;
        this.tvGoodPriceIndex2 = tvGoodPriceIndex2;
        this.tvGoodPriceIndex3 = tvGoodPriceIndex3;
        this.tvGoodTitleIndex1 = tvGoodTitleIndex1;
        this.tvGoodTitleIndex2 = tvGoodTitleIndex2;
        this.tvGoodTitleIndex3 = tvGoodTitleIndex3;
        this.tvHotGoodTitle = tvHotGoodTitle;
        this.tvIntegralNumber = tvIntegralNumber;
        this.vHeaderBg = vHeaderBg;
        this.vpIntegralGoods = vpIntegralGoods;
    }

    /**
     * Uses the default component from DataBindingUtil. As with LayoutInflater, root only supplies
     * layout params unless attachToRoot is true, in which case the new tree is added to root.
     */
    public static ActivityIntegralStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form but takes an explicit component, which inflateInternal
     * passes to the binding it creates for activity_integral_store.
     */
    @Deprecated public static ActivityIntegralStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityIntegralStoreBinding>inflateInternal(inflater, R.layout.activity_integral_store, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself, for example with setContentView.
     */
    public static ActivityIntegralStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as the parent and false as the attach flag, which is why the one-argument form
     * gets a detached tree.
     */
    @Deprecated public static ActivityIntegralStoreBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityIntegralStoreBinding>inflateInternal(inflater, R.layout.activity_integral_store, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_integral_store instead of inflating a new
     * one, using the default component.
     */
    public static ActivityIntegralStoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the binding built for R.layout.activity_integral_store being a subclass
     * of this type.
     */
    @Deprecated public static ActivityIntegralStoreBinding bind(View view, Object component) {
        return (ActivityIntegralStoreBinding)bind(component, view, R.layout.activity_integral_store);
    }

    /**
     * The subclass stores the value, marks the bindings dirty and schedules a rebind. Writing
     * mActivity directly would skip those steps.
     */
    public abstract void setActivity(com.syledor.me.activity.membershipgrade.activitys.IntegralStoreActivity activity);

    /**
     * Returns null until setActivity has been called, and null again after setActivity(null).
     */
    public com.syledor.me.activity.membershipgrade.activitys.IntegralStoreActivity getActivity() {
        return mActivity;
    }

}
