/*
 * Holds the views of the integral mall screen that have ids: an app bar, a header with avatar and
 * name, a tip box, three hot goods tiles with covers and titles, a toolbar, a tab indicator and a
 * paging view for goods. It also holds the single activity variable. Static factories inflate the
 * layout or attach to an existing view. The constructor only stores the views handed over by
 * ActivityIntegralMallBindingImpl, which implements setActivity. getActivity returns the last
 * activity set, or null before any.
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
 * Binding for R.layout.activity_integral_mall: the views with ids and the layout variables.
 */
public abstract class ActivityIntegralMallBinding extends ViewDataBinding {
    /**
     * Views are final and assigned once in the constructor from the array the subclass builds
     * while mapping the layout.
     */
    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final android.widget.ImageView barBg;
    public final android.widget.ImageView imgMembershipBadge;
    public final android.widget.LinearLayout llBar;
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    public final com.syledor.app_base.view.radiu.RadiusImageView rimgAvatar;
    public final com.syledor.app_base.view.radiu.RadiusImageView rimgGoodCover1;
    public final com.syledor.app_base.view.radiu.RadiusImageView rimgGoodCover2;
    public final com.syledor.app_base.view.radiu.RadiusImageView rimgGoodCover3;
    public final android.widget.RelativeLayout rlHeaderLayout;
    /**
     * Each of the three tiles gets its own click listener in the subclass, but all of them call
     * the same activity method, which receives the clicked tile.
     */
    public final com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlHotGood1;
    public final com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlHotGood2;
    public final com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlHotGood3;
    public final com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlTip;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Clicking this text calls the activity's toRecord.
     */
    public final android.widget.TextView tvCurrentUsablePoints;
    public final android.widget.TextView tvGoodTitle1;
    public final android.widget.TextView tvGoodTitle2;
    public final android.widget.TextView tvGoodTitle3;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvTip;
    public final com.syledor.app_base.view.SwitchViewPager vpGoods;
    @Bindable
    protected com.syledor.me.activity.membershipgrade.activitys.IntegralMallActivity mActivity;

    protected ActivityIntegralMallBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, android.widget.ImageView barBg, android.widget.ImageView imgMembershipBadge, android.widget.LinearLayout llBar, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, com.syledor.app_base.view.radiu.RadiusImageView rimgAvatar, com.syledor.app_base.view.radiu.RadiusImageView rimgGoodCover1, com.syledor.app_base.view.radiu.RadiusImageView rimgGoodCover2, com.syledor.app_base.view.radiu.RadiusImageView rimgGoodCover3, android.widget.RelativeLayout rlHeaderLayout, com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlHotGood1, com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlHotGood2, com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlHotGood3, com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlTip, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvCurrentUsablePoints, android.widget.TextView tvGoodTitle1, android.widget.TextView tvGoodTitle2, android.widget.TextView tvGoodTitle3, android.widget.TextView tvName, android.widget.TextView tvTip, com.syledor.app_base.view.SwitchViewPager vpGoods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.barBg = barBg;
        this.imgMembershipBadge = imgMembershipBadge;
        this.llBar = llBar;
        this.magicIndicator = magicIndicator;
        this.rimgAvatar = rimgAvatar;
        this.rimgGoodCover1 = rimgGoodCover1;
        this.rimgGoodCover2 = rimgGoodCover2;
        this.rimgGoodCover3 = rimgGoodCover3;
        this.rlHeaderLayout = rlHeaderLayout;
        this.rrlHotGood1 = rrlHotGood1;
        this.rrlHotGood2 = rrlHotGood2;
        this.rrlHotGood3 = rrlHotGood3;
        this.rrlTip = rrlTip;
        this.toolbar = toolbar;
        this.tvCurrentUsablePoints = tvCurrentUsablePoints;
        this.tvGoodTitle1 = tvGoodTitle1;
        this.tvGoodTitle2 = tvGoodTitle2;
        this.tvGoodTitle3 = tvGoodTitle3;
        this.tvName = tvName;
        this.tvTip = tvTip;
        this.vpGoods = vpGoods;
    }

    /**
     * Uses the default binding component; root only supplies layout parameters unless attachToRoot
     * is true.
     */
    public static ActivityIntegralMallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityIntegralMallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates activity_integral_mall and returns the binding created for its
        // root.
        return ViewDataBinding.<ActivityIntegralMallBinding>inflateInternal(inflater, R.layout.activity_integral_mall, root, attachToRoot, component);
    }

    public static ActivityIntegralMallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityIntegralMallBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false leave the returned root unattached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityIntegralMallBinding>inflateInternal(inflater, R.layout.activity_integral_mall, null, false, component);
    }

    public static ActivityIntegralMallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityIntegralMallBinding bind(View view, Object component) {
        // The cast holds only if the view was inflated from activity_integral_mall.
        return (ActivityIntegralMallBinding)bind(component, view, R.layout.activity_integral_mall);
    }

    /**
     * The subclass stores the activity and schedules a rebind; every click handler reads it at
     * click time.
     */
    public abstract void setActivity(com.syledor.me.activity.membershipgrade.activitys.IntegralMallActivity activity);

    public com.syledor.me.activity.membershipgrade.activitys.IntegralMallActivity getActivity() {
        return mActivity;
    }

}
