/*
 * Holds the views of R.layout.activity_bind_phone_number that carry ids, and the four values the
 * layout reads: an activity, a title, a button text and a tip visibility. The static inflate and
 * bind methods build an instance through ViewDataBinding, which returns the concrete subclass. The
 * setters are abstract, so a value reaches the views only through that subclass. The getters here
 * only return the last value stored in the protected fields.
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
 * Binding for R.layout.activity_bind_phone_number: the views with ids and the layout variables.
 */
public abstract class ActivityBindPhoneNumberBinding extends ViewDataBinding {
    /**
     * View references are final and set once in the constructor, so they stay tied to the one
     * inflated view tree.
     */
    public final android.widget.EditText editAuthCode;
    public final android.widget.EditText editPhoneNumber;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvBind;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvSendCode;
    public final android.widget.TextView tvCity;
    public final android.widget.TextView tvTip;
    public final android.webkit.WebView webValidation;
    /**
     * Read by the click callbacks at the moment of the click. It is null until setActivity runs,
     * and while it is null those clicks do nothing.
     */
    @Bindable
    protected com.syledor.me.activity.BindPhoneNumberActivity mActivity;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mButtonText;
    /**
     * Passed unchanged to View.setVisibility, so it must hold View.VISIBLE, INVISIBLE or GONE. The
     * int default 0 equals View.VISIBLE, so the tip shows until this is set.
     */
    @Bindable
    protected int mTipVisibility;

    protected ActivityBindPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editAuthCode, android.widget.EditText editPhoneNumber, com.syledor.app_base.view.radiu.RadiusTextView rtvBind, com.syledor.app_base.view.radiu.RadiusTextView rtvSendCode, android.widget.TextView tvCity, android.widget.TextView tvTip, android.webkit.WebView webValidation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAuthCode = editAuthCode;
        this.editPhoneNumber = editPhoneNumber;
        this.rtvBind = rtvBind;
        this.rtvSendCode = rtvSendCode;
        this.tvCity = tvCity;
        this.tvTip = tvTip;
        this.webValidation = webValidation;
    }

    /**
     * Uses the default binding component. Root supplies layout parameters, and the view is added
     * to it only when attachToRoot is true.
     */
    public static ActivityBindPhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityBindPhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityBindPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_bind_phone_number, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the root view comes back unattached and without
     * parent layout parameters.
     */
    public static ActivityBindPhoneNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityBindPhoneNumberBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityBindPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_bind_phone_number, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityBindPhoneNumberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityBindPhoneNumberBinding bind(View view, Object component) {
        return (ActivityBindPhoneNumberBinding)bind(component, view, R.layout.activity_bind_phone_number);
    }

    public abstract void setActivity(com.syledor.me.activity.BindPhoneNumberActivity activity);

    public com.syledor.me.activity.BindPhoneNumberActivity getActivity() {
        return mActivity;
    }

    public abstract void setTitle(java.lang.String title);

    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setButtonText(java.lang.String buttonText);

    public java.lang.String getButtonText() {
        return mButtonText;
    }

    public abstract void setTipVisibility(int tipVisibility);

    public int getTipVisibility() {
        return mTipVisibility;
    }

}
