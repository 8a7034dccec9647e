package com.syledor.lib_authorization.databinding;

import androidx.databinding.Bindable;

import com.syledor.lib_authorization.R;

/**
 * Holds the view references for activity_phone_password_login plus the bindable
 * PhonePasswordLoginActivity. A subclass supplies the views and the setActivity behaviour.
 */
public abstract class ActivityPhonePasswordLoginBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.CheckBox cbAgreement;
    public final android.widget.EditText edtAccount;
    public final android.widget.EditText edtPassword;
    public final android.widget.ImageView ivPasswordToggle;
    public final android.widget.RelativeLayout rlBar;
    public final android.widget.TextView tvLogin;
    public final android.widget.TextView tvForgotPassword;
    public final android.widget.TextView tvCity;
    /**
     * Set through setActivity so the subclass can mark the binding dirty. getActivity returns the
     * field as is, which is null until it is set.
     */
    @Bindable
    public com.syledor.lib_authorization.activity.PhonePasswordLoginActivity mActivity;

    /**
     * Arguments arrive in this fixed order from the subclass's casts of the bindings array, so any
     * reordering here must be matched there.
     */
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
    public abstract void setActivity(com.syledor.lib_authorization.activity.PhonePasswordLoginActivity Activity);
    public com.syledor.lib_authorization.activity.PhonePasswordLoginActivity getActivity() {
        return mActivity;
    }
    public static ActivityPhonePasswordLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhonePasswordLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhonePasswordLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes that the binding created for this layout id is of this type.
        return (ActivityPhonePasswordLoginBinding)inflateInternal(inflater, R.layout.activity_phone_password_login, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityPhonePasswordLoginBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityPhonePasswordLoginBinding)inflateInternal(inflater, R.layout.activity_phone_password_login, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_phone_password_login, using the default binding
     * component.
     */
    public static ActivityPhonePasswordLoginBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhonePasswordLoginBinding bind(android.view.View view, Object component) {
        return (ActivityPhonePasswordLoginBinding)bind(component, view, R.layout.activity_phone_password_login);
    }
}
