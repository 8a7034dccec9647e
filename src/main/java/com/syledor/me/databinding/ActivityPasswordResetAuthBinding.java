/*
 * Binding type for the activity_password_reset_auth layout. It exposes two EditTexts and three
 * RadiusTextViews that carry ids, plus four bindable variables: the PasswordResetAuthActivity and
 * three strings, mTitle, mInputName and mInputHint. Static factories inflate the layout or wrap an
 * inflated view. The setters are abstract and left to the subclass, while the getters return the
 * stored fields, which stay null until written.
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
 * Binding for R.layout.activity_password_reset_auth: the views with ids and the layout variables.
 */
public abstract class ActivityPasswordResetAuthBinding extends ViewDataBinding {
    /**
     * These are final and assigned once in the constructor, so they keep pointing at the same
     * views.
     */
    public final android.widget.EditText editAuthCode;
    public final android.widget.EditText editInput;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvNext;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvSendCode;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvSwitchEmail;
    @Bindable
    protected com.syledor.me.activity.PasswordResetAuthActivity mActivity;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mInputName;
    @Bindable
    protected java.lang.String mInputHint;

    /**
     * The views arrive in field-declaration order. rtvNext, rtvSendCode and rtvSwitchEmail share a
     * type, so swapping two of them in a call would still compile but bind the wrong view.
     */
    protected ActivityPasswordResetAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editAuthCode, android.widget.EditText editInput, com.syledor.app_base.view.radiu.RadiusTextView rtvNext, com.syledor.app_base.view.radiu.RadiusTextView rtvSendCode, com.syledor.app_base.view.radiu.RadiusTextView rtvSwitchEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAuthCode = editAuthCode;
        this.editInput = editInput;
        this.rtvNext = rtvNext;
        this.rtvSendCode = rtvSendCode;
        this.rtvSwitchEmail = rtvSwitchEmail;
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated view is added to root.
     */
    public static ActivityPasswordResetAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityPasswordResetAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityPasswordResetAuthBinding>inflateInternal(inflater, R.layout.activity_password_reset_auth, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller adds the returned root view itself.
     */
    public static ActivityPasswordResetAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityPasswordResetAuthBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityPasswordResetAuthBinding>inflateInternal(inflater, R.layout.activity_password_reset_auth, null, false, component);
    }

    public static ActivityPasswordResetAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from activity_password_reset_auth, because the result is cast to this
     * type.
     */
    @Deprecated public static ActivityPasswordResetAuthBinding bind(View view, Object component) {
        return (ActivityPasswordResetAuthBinding)bind(component, view, R.layout.activity_password_reset_auth);
    }

    public abstract void setActivity(com.syledor.me.activity.PasswordResetAuthActivity activity);

    public com.syledor.me.activity.PasswordResetAuthActivity getActivity() {
        return mActivity;
    }

    public abstract void setTitle(java.lang.String title);

    public java.lang.String getTitle() {
        // Reads mTitle directly; it is null until a subclass setter writes it.
        return mTitle;
    }

    public abstract void setInputName(java.lang.String inputName);

    public java.lang.String getInputName() {
        return mInputName;
    }

    public abstract void setInputHint(java.lang.String inputHint);

    public java.lang.String getInputHint() {
        return mInputHint;
    }

}
