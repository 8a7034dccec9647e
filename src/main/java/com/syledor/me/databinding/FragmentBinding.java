/*
 * Declares the binding type for the me-tab layout: one final field per view that has an id, a
 * bindable fragment variable, and static factories that either inflate the layout or attach to an
 * existing view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment, and that call produces the concrete subclass that supplies setFragment. The
 * constructor only stores the views it is handed. Callers get an instance from inflate or bind,
 * pass the fragment through setFragment, and read it back with getFragment.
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
 * Binding for R.layout.fragment (the me tab): the views with ids and the fragment variable.
 */
public abstract class FragmentBinding extends ViewDataBinding {
    /**
     * The fields are final and set once by the constructor, and their values are whatever views
     * the subclass passes in.
     */
    public final android.widget.ImageView imgBanner;
    public final android.widget.ImageView userInfoImage;
    public final android.widget.ImageView invitationImage;
    public final com.syledor.app_base.view.radiu.RadiusImageView avatarImage;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvEvaluateNumber;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvTab10Number;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvTab1Number;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvTab2Number;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvTab3Number;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvTab4Number;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvTab5Number;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvTab6Number;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvTab7Number;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvTab8Number;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvTab9Number;
    public final android.widget.TextView tvCollection;
    public final android.widget.TextView tvCoupons;
    public final android.widget.TextView tvEvaluate;
    public final android.widget.TextView tvExchangeRate;
    public final android.widget.TextView tvExchangeRateTitle;
    public final android.widget.TextView tvFootprint;
    public final android.widget.TextView tvInviteCode;
    public final android.widget.TextView userInfoText;
    public final android.widget.TextView tvTab1;
    public final android.widget.TextView tvTab10;
    public final android.widget.TextView tvTab2;
    public final android.widget.TextView tvTab3;
    public final android.widget.TextView tvTab4;
    public final android.widget.TextView tvTab5;
    public final android.widget.TextView tvTab6;
    public final android.widget.TextView tvTab7;
    public final android.widget.TextView tvTab8;
    public final android.widget.TextView tvTab9;
    @Bindable
    protected com.syledor.me.MeFragment mFragment;

    /**
     * The views arrive in the parameter order shown, so a subclass that passes them in another
     * order stores them under the wrong field names. _localFieldCount is forwarded to
     * ViewDataBinding as the number of observable fields it tracks.
     */
    protected FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBanner, android.widget.ImageView userInfoImage, android.widget.ImageView invitationImage, com.syledor.app_base.view.radiu.RadiusImageView avatarImage, com.syledor.app_base.view.radiu.RadiusTextView rtvEvaluateNumber, com.syledor.app_base.view.radiu.RadiusTextView rtvTab10Number, com.syledor.app_base.view.radiu.RadiusTextView rtvTab1Number, com.syledor.app_base.view.radiu.RadiusTextView rtvTab2Number, com.syledor.app_base.view.radiu.RadiusTextView rtvTab3Number, com.syledor.app_base.view.radiu.RadiusTextView rtvTab4Number, com.syledor.app_base.view.radiu.RadiusTextView rtvTab5Number, com.syledor.app_base.view.radiu.RadiusTextView rtvTab6Number, com.syledor.app_base.view.radiu.RadiusTextView rtvTab7Number, com.syledor.app_base.view.radiu.RadiusTextView rtvTab8Number, com.syledor.app_base.view.radiu.RadiusTextView rtvTab9Number, android.widget.TextView tvCollection, android.widget.TextView tvCoupons, android.widget.TextView tvEvaluate, android.widget.TextView tvExchangeRate, android.widget.TextView tvExchangeRateTitle, android.widget.TextView tvFootprint, android.widget.TextView tvInviteCode, android.widget.TextView userInfoText, android.widget.TextView tvTab1, android.widget.TextView tvTab10, android.widget.TextView tvTab2, android.widget.TextView tvTab3, android.widget.TextView tvTab4, android.widget.TextView tvTab5, android.widget.TextView tvTab6, android.widget.TextView tvTab7, android.widget.TextView tvTab8, android.widget.TextView tvTab9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBanner = imgBanner;
        this.userInfoImage = userInfoImage;
        this.invitationImage = invitationImage;
        this.avatarImage = avatarImage;
        this.rtvEvaluateNumber = rtvEvaluateNumber;
        this.rtvTab10Number = rtvTab10Number;
        this.rtvTab1Number = rtvTab1Number;
        this.rtvTab2Number = rtvTab2Number;
        this.rtvTab3Number = rtvTab3Number;
        this.rtvTab4Number = rtvTab4Number;
        this.rtvTab5Number = rtvTab5Number;
        this.rtvTab6Number = rtvTab6Number;
        this.rtvTab7Number = rtvTab7Number;
        this.rtvTab8Number = rtvTab8Number;
        this.rtvTab9Number = rtvTab9Number;
        this.tvCollection = tvCollection;
        this.tvCoupons = tvCoupons;
        this.tvEvaluate = tvEvaluate;
        this.tvExchangeRate = tvExchangeRate;
        this.tvExchangeRateTitle = tvExchangeRateTitle;
        this.tvFootprint = tvFootprint;
        this.tvInviteCode = tvInviteCode;
        this.userInfoText = userInfoText;
        this.tvTab1 = tvTab1;
        this.tvTab10 = tvTab10;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTab4 = tvTab4;
        this.tvTab5 = tvTab5;
        this.tvTab6 = tvTab6;
        this.tvTab7 = tvTab7;
        this.tvTab8 = tvTab8;
        this.tvTab9 = tvTab9;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless one was set with
     * setDefaultComponent. With attachToRoot true the inflated view is added to root; otherwise
     * root only supplies layout parameters.
     */
    public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component; the three-argument overload above forwards
     * here with the default one.
     */
    @Deprecated public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentBinding>inflateInternal(inflater, R.layout.fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
     * container until it is added to one.
     */
    public static FragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentBinding>inflateInternal(inflater, R.layout.fragment, null, false, component);
    }

    /**
     * The view must be the root of an R.layout.fragment tree. The binding built for it is cast to
     * FragmentBinding.
     */
    public static FragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentBinding bind(View view, Object component) {
        return (FragmentBinding)bind(component, view, R.layout.fragment);
    }

    /**
     * A subclass must store the argument in mFragment, since getFragment reads that field and
     * nothing else.
     */
    public abstract void setFragment(com.syledor.me.MeFragment fragment);

    /**
     * Returns null until setFragment has been called with a fragment.
     */
    public com.syledor.me.MeFragment getFragment() {
        return mFragment;
    }
}
