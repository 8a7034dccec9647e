/*
 * Abstract data binding for the reset-password layout. It exposes the layout's six views with ids
 * as public fields and holds two bindable variables, the activity and the title. Every inflate and
 * bind factory ends in ViewDataBinding with R.layout.activity_reset_password, using the default
 * binding component when none is passed. The subclass supplies the setters, which store the
 * variables and schedule a rebind.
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
 * Binding for R.layout.activity_reset_password: the views with ids and the layout variables.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
    public final android.widget.EditText editCommitPassword;
    public final android.widget.EditText editOldPassword;
    public final android.widget.EditText editPassword;
    public final android.widget.LinearLayout llInputOldPassword;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvSave;
    public final android.widget.TextView tvRetrievePassword;
    /**
     * Bindable marks the field as a property, so the subclass can call
     * notifyPropertyChanged(BR.activity) after a change; it is protected so the subclass can write
     * it.
     */
    @Bindable
    protected com.syledor.me.activity.ResetPasswordActivity mActivity;
    @Bindable
    protected java.lang.String mTitle;

    /**
     * The subclass passes the views in this parameter order, casting each from its mapped slot, so
     * the two lists must stay aligned.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editCommitPassword, android.widget.EditText editOldPassword, android.widget.EditText editPassword, android.widget.LinearLayout llInputOldPassword, com.syledor.app_base.view.radiu.RadiusTextView rtvSave, android.widget.TextView tvRetrievePassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editCommitPassword = editCommitPassword;
        this.editOldPassword = editOldPassword;
        this.editPassword = editPassword;
        this.llInputOldPassword = llInputOldPassword;
        this.rtvSave = rtvSave;
        this.tvRetrievePassword = tvRetrievePassword;
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so callers without a
        // custom component use this form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment; the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
    }

    public static ActivityResetPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityResetPasswordBinding bind(View view, Object component) {
        // The view must be the root of a layout inflated from activity_reset_password for the cast
        // to hold.
        return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
    }

    /**
     * Implementations are expected to store the activity and request a rebind, as the subclass
     * does.
     */
    public abstract void setActivity(com.syledor.me.activity.ResetPasswordActivity activity);

    public com.syledor.me.activity.ResetPasswordActivity getActivity() {
        return mActivity;
    }

    /**
     * Holds the text that the subclass binds into the title view.
     */
    public abstract void setTitle(java.lang.String title);

    public java.lang.String getTitle() {
        return mTitle;
    }

}
