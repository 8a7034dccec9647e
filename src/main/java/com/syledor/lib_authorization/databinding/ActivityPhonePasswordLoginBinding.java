/*
 * Declares typed handles for the views of the phone-and-password login layout, along with the
 * activity variable and static entry points to inflate or bind that layout. The overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one. Those call
 * inflateInternal or bind with R.layout.activity_phone_password_login and cast the result to this
 * type. Storing the activity and attaching listeners are left to the concrete subclass that
 * implements setActivity.
 */
package com.syledor.lib_authorization.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.syledor.lib_authorization.R;

public abstract class ActivityPhonePasswordLoginBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view handle is assigned once in the constructor and declared non-null, so callers can
     * use them without null checks.
     */
    @NonNull
    public final android.widget.CheckBox cbAgreement;
    @NonNull
    public final android.widget.EditText edtAccount;
    @NonNull
    public final android.widget.EditText edtPassword;
    @NonNull
    public final android.widget.ImageView ivPasswordToggle;
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvForgotPassword;
    @NonNull
    public final android.widget.TextView tvCity;
    /**
     * Written by the subclass's setActivity and returned by getActivity; it is null until an
     * activity is set.
     */
    @Bindable
    public com.syledor.lib_authorization.activity.PhonePasswordLoginActivity mActivity;

    public ActivityPhonePasswordLoginBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.CheckBox cbAgreement
        , android.widget.EditText edtAccount
        , android.widget.EditText edtPassword
        , android.widget.ImageView ivPasswordToggle
        , android.widget.RelativeLayout rlBar
        , android.widget.TextView tvLogin
        , android.widget.TextView tvForgotPassword
        , android.widget.TextView tvCity
    ) {
        // The base class receives the binding component, the root view and the number of
        // observable local fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreement = cbAgreement;
        this.edtAccount = edtAccount;
        this.edtPassword = edtPassword;
        this.ivPasswordToggle = ivPasswordToggle;
        this.rlBar = rlBar;
        this.tvLogin = tvLogin;
        this.tvForgotPassword = tvForgotPassword;
        this.tvCity = tvCity;
    }
    public abstract void setActivity(@Nullable com.syledor.lib_authorization.activity.PhonePasswordLoginActivity Activity);
    @Nullable
    public com.syledor.lib_authorization.activity.PhonePasswordLoginActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityPhonePasswordLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent view group, so the resulting root is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhonePasswordLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhonePasswordLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout resource is bound to this binding type.
        return (ActivityPhonePasswordLoginBinding)inflateInternal(inflater, R.layout.activity_phone_password_login, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPhonePasswordLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPhonePasswordLoginBinding)inflateInternal(inflater, R.layout.activity_phone_password_login, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout with the default component instead of
     * inflating a new one.
     */
    public static ActivityPhonePasswordLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhonePasswordLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityPhonePasswordLoginBinding)bind(component, view, R.layout.activity_phone_password_login);
    }
}
