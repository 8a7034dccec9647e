/*
 * Declares typed handles for the views of the phone-number login layout, along with the activity
 * variable and static entry points to inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those call
 * inflateInternal or bind with R.layout.activity_phone_number_login and cast the result to this
 * type. Writing the activity and attaching listeners are left to the concrete subclass.
 */
package com.syledor.lib_authorization.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_authorization.R;

public abstract class ActivityPhoneNumberLoginBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view handle is assigned once in the constructor and declared non-null.
     */
    @NonNull
    public final android.widget.CheckBox cbAgreement;
    @NonNull
    public final android.widget.EditText edtAuthCode;
    @NonNull
    public final android.widget.EditText edtPhoneNumber;
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final RadiusTextView tvValidation;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Written by the subclass's setActivity and read by getActivity and by the subclass when it
     * attaches listeners; it is null until set.
     */
    @Bindable
    public com.syledor.lib_authorization.activity.PhoneNumberLoginActivity mActivity;

    public ActivityPhoneNumberLoginBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.CheckBox cbAgreement
        , android.widget.EditText edtAuthCode
        , android.widget.EditText edtPhoneNumber
        , android.widget.RelativeLayout rlBar
        , android.widget.TextView tvLogin
        , RadiusTextView tvValidation
        , android.widget.TextView tvCity
        , android.webkit.WebView webView
    ) {
        // _localFieldCount is the number of observable local fields the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreement = cbAgreement;
        this.edtAuthCode = edtAuthCode;
        this.edtPhoneNumber = edtPhoneNumber;
        this.rlBar = rlBar;
        this.tvLogin = tvLogin;
        this.tvValidation = tvValidation;
        this.tvCity = tvCity;
        this.webView = webView;
    }
    public abstract void setActivity(@Nullable com.syledor.lib_authorization.activity.PhoneNumberLoginActivity Activity);
    @Nullable
    public com.syledor.lib_authorization.activity.PhoneNumberLoginActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityPhoneNumberLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached to any view group.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhoneNumberLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhoneNumberLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout resource is bound to this binding type.
        return (ActivityPhoneNumberLoginBinding)inflateInternal(inflater, R.layout.activity_phone_number_login, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPhoneNumberLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPhoneNumberLoginBinding)inflateInternal(inflater, R.layout.activity_phone_number_login, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityPhoneNumberLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhoneNumberLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityPhoneNumberLoginBinding)bind(component, view, R.layout.activity_phone_number_login);
    }
}
