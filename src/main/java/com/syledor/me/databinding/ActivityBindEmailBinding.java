/*
 * Exposes the send-code and bind buttons, the code and account edit fields and a WebView of the
 * bind-email layout, plus three variables: a BindEmailActivity handler, a title and a button
 * label. Static overloads without a component add DataBindingUtil's default one and forward, and
 * the deprecated ones pass R.layout.activity_bind_email to ViewDataBinding. The setters are
 * abstract; the subclass stores each value, flags it dirty and schedules a rebind, and the getters
 * here return what it stored.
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
 * Binding for R.layout.activity_bind_email: the views with ids and the layout variables.
 */
public abstract class ActivityBindEmailBinding extends ViewDataBinding {
    public final com.syledor.app_base.view.radiu.RadiusTextView btnSendCode;
    public final android.widget.EditText editAuthCode;
    public final android.widget.EditText inputAccount;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvBind;
    public final android.webkit.WebView webValidation;
    @Bindable
    protected com.syledor.me.activity.BindEmailActivity mHandler;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mButtonText;

    /**
     * Subclasses must pass the five views in exactly this order; they become final fields fixed
     * for the life of the binding.
     */
    protected ActivityBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.syledor.app_base.view.radiu.RadiusTextView btnSendCode, android.widget.EditText editAuthCode, android.widget.EditText inputAccount, com.syledor.app_base.view.radiu.RadiusTextView rtvBind, android.webkit.WebView webValidation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendCode = btnSendCode;
        this.editAuthCode = editAuthCode;
        this.inputAccount = inputAccount;
        this.rtvBind = rtvBind;
        this.webValidation = webValidation;
    }

    public static ActivityBindEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityBindEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityBindEmailBinding>inflateInternal(inflater, R.layout.activity_bind_email, root, attachToRoot, component);
    }

    public static ActivityBindEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityBindEmailBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityBindEmailBinding>inflateInternal(inflater, R.layout.activity_bind_email, null, false, component);
    }

    public static ActivityBindEmailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from activity_bind_email and casts the binding
     * ViewDataBinding.bind returns to this type.
     */
    @Deprecated public static ActivityBindEmailBinding bind(View view, Object component) {
        return (ActivityBindEmailBinding)bind(component, view, R.layout.activity_bind_email);
    }

    public abstract void setHandler(com.syledor.me.activity.BindEmailActivity handler);

    /**
     * Null until setHandler has stored a handler.
     */
    public com.syledor.me.activity.BindEmailActivity getHandler() {
        return mHandler;
    }

    public abstract void setTitle(java.lang.String title);

    /**
     * Null until setTitle runs; the same holds for the button text below until setButtonText.
     */
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setButtonText(java.lang.String buttonText);

    public java.lang.String getButtonText() {
        return mButtonText;
    }

}
