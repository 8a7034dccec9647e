/*
 * Base binding for the user info layout. It exposes thirteen views with ids, among them the sex
 * radio group and its three buttons, the avatar image and several text rows, plus the bindable
 * UserInfoActivity. It offers inflate and bind entry points tied to R.layout.activity_user_info.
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
 * Binding for R.layout.activity_user_info: the views with ids and the layout variables.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    /**
     * These fields are set once by the constructor; the subclass fills them from slots 13 to 25
     * and attaches nothing to them.
     */
    public final android.widget.RadioButton rbSex1;
    public final android.widget.RadioButton rbSex2;
    public final android.widget.RadioButton rbSex3;
    public final android.widget.RadioGroup rgSex;
    public final com.syledor.app_base.view.radiu.RadiusImageView rimgAvatar;
    public final android.widget.TextView tvAuthState;
    public final android.widget.TextView tvBindEmailTip;
    public final android.widget.TextView tvBindPhoneTip;
    public final android.widget.TextView tvBirthday;
    public final android.widget.TextView tvInviteCode;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvSetPasswordTip;
    public final android.widget.TextView tvUuid;
    /**
     * Observers can be told when it changes; getActivity returns it, null until setActivity stores
     * one.
     */
    @Bindable
    protected com.syledor.me.activity.UserInfoActivity mActivity;

    /**
     * Parameters come in a fixed order that differs from slot order, so the subclass must pass
     * each view in this exact position.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioButton rbSex1, android.widget.RadioButton rbSex2, android.widget.RadioButton rbSex3, android.widget.RadioGroup rgSex, com.syledor.app_base.view.radiu.RadiusImageView rimgAvatar, android.widget.TextView tvAuthState, android.widget.TextView tvBindEmailTip, android.widget.TextView tvBindPhoneTip, android.widget.TextView tvBirthday, android.widget.TextView tvInviteCode, android.widget.TextView tvName, android.widget.TextView tvSetPasswordTip, android.widget.TextView tvUuid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbSex1 = rbSex1;
        this.rbSex2 = rbSex2;
        this.rbSex3 = rbSex3;
        this.rgSex = rgSex;
        this.rimgAvatar = rimgAvatar;
        this.tvAuthState = tvAuthState;
        this.tvBindEmailTip = tvBindEmailTip;
        this.tvBindPhoneTip = tvBindPhoneTip;
        this.tvBirthday = tvBirthday;
        this.tvInviteCode = tvInviteCode;
        this.tvName = tvName;
        this.tvSetPasswordTip = tvSetPasswordTip;
        this.tvUuid = tvUuid;
    }

    /**
     * attachToRoot true adds the view to root; false uses root only for layout parameters.
     */
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    /**
     * Null root and false, so the view starts without a parent.
     */
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityUserInfoBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    /**
     * Expects the root of an activity_user_info layout; the result is cast to this type.
     */
    public static ActivityUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityUserInfoBinding bind(View view, Object component) {
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }

    /**
     * Implemented by the subclass, which stores the activity, sets its dirty bit and asks for a
     * rebind.
     */
    public abstract void setActivity(com.syledor.me.activity.UserInfoActivity activity);

    public com.syledor.me.activity.UserInfoActivity getActivity() {
        return mActivity;
    }

}
