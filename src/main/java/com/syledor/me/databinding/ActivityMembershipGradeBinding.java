/*
 * Declares typed references to the views of the activity_membership_grade layout and its activity
 * variable, with inflate and bind factories that go through the androidx ViewDataBinding helpers.
 * The subclass fills every field through the protected constructor and implements setActivity;
 * getActivity returns the last value set.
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
 * Binding for R.layout.activity_membership_grade: the views with ids and the layout variables.
 */
public abstract class ActivityMembershipGradeBinding extends ViewDataBinding {
    public final com.zhpan.bannerview.BannerViewPager bannerGrade;
    /**
     * The subclass fills this from slot 0, so it is the root of the layout.
     */
    public final com.syledor.me.activity.membershipgrade.view.GradientLinearLayout gllLayout;
    public final com.syledor.app_base.view.radiu.RadiusImageView rimgAvatar;
    public final android.widget.RelativeLayout rlBar;
    public final android.widget.RelativeLayout rlWelfare;
    public final android.widget.TextView rtvEmptyWelfare;
    /**
     * The subclass gives this view a click listener that calls toExpiring on the activity with the
     * clicked view.
     */
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvExpiringIntegral;
    public final com.syledor.app_base.view.radiu.RadiusLinearLayout rtvMembershipWelfareTip;
    public final android.widget.ImageView rtvWelfare;
    public final androidx.recyclerview.widget.RecyclerView rvRight;
    public final android.widget.ImageView tvMembershipGradeIcon;
    public final android.widget.TextView tvMembershipWelfare;
    public final android.widget.TextView tvMembershipWelfareTip;
    /**
     * The subclass gives this view a click listener that calls toIntegralDetails on the activity
     * with the clicked view.
     */
    public final android.widget.TextView tvMyIntegral;
    public final android.widget.TextView tvName;
    @Bindable
    protected com.syledor.me.activity.membershipgrade.activitys.MembershipGradeActivity mActivity;

    /**
     * The views must arrive in this order, since several share a type and a swap would still
     * compile. The subclass passes 0 for _localFieldCount.
     */
    protected ActivityMembershipGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zhpan.bannerview.BannerViewPager bannerGrade, com.syledor.me.activity.membershipgrade.view.GradientLinearLayout gllLayout, com.syledor.app_base.view.radiu.RadiusImageView rimgAvatar, android.widget.RelativeLayout rlBar, android.widget.RelativeLayout rlWelfare, android.widget.TextView rtvEmptyWelfare, com.syledor.app_base.view.radiu.RadiusTextView rtvExpiringIntegral, com.syledor.app_base.view.radiu.RadiusLinearLayout rtvMembershipWelfareTip, android.widget.ImageView rtvWelfare, androidx.recyclerview.widget.RecyclerView rvRight, android.widget.ImageView tvMembershipGradeIcon, android.widget.TextView tvMembershipWelfare, android.widget.TextView tvMembershipWelfareTip, android.widget.TextView tvMyIntegral, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerGrade = bannerGrade;
        this.gllLayout = gllLayout;
        this.rimgAvatar = rimgAvatar;
        this.rlBar = rlBar;
        this.rlWelfare = rlWelfare;
        this.rtvEmptyWelfare = rtvEmptyWelfare;
        this.rtvExpiringIntegral = rtvExpiringIntegral;
        this.rtvMembershipWelfareTip = rtvMembershipWelfareTip;
        this.rtvWelfare = rtvWelfare;
        this.rvRight = rvRight;
        this.tvMembershipGradeIcon = tvMembershipGradeIcon;
        this.tvMembershipWelfare = tvMembershipWelfare;
        this.tvMembershipWelfareTip = tvMembershipWelfareTip;
        this.tvMyIntegral = tvMyIntegral;
        this.tvName = tvName;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout params and
     * the caller adds the returned tree itself.
     */
    public static ActivityMembershipGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the form above, with the component passed explicitly to inflateInternal.
     */
    @Deprecated public static ActivityMembershipGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityMembershipGradeBinding>inflateInternal(inflater, R.layout.activity_membership_grade, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view, for example with setContentView.
     */
    public static ActivityMembershipGradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityMembershipGradeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityMembershipGradeBinding>inflateInternal(inflater, R.layout.activity_membership_grade, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_membership_grade, using the default
     * component, instead of inflating a new one.
     */
    public static ActivityMembershipGradeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityMembershipGradeBinding bind(View view, Object component) {
        return (ActivityMembershipGradeBinding)bind(component, view, R.layout.activity_membership_grade);
    }

    /**
     * The subclass stores the value, marks the bindings dirty and schedules a rebind; assigning
     * mActivity directly would skip that.
     */
    public abstract void setActivity(com.syledor.me.activity.membershipgrade.activitys.MembershipGradeActivity activity);

    /**
     * Returns null until setActivity has been called.
     */
    public com.syledor.me.activity.membershipgrade.activitys.MembershipGradeActivity getActivity() {
        return mActivity;
    }

}
