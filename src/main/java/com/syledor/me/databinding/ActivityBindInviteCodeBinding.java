/*
 * Exposes the invite-code edit field and bind button of the bind-invite-code layout and provides
 * static inflate and bind entry points. The layout declares no variables, so there are no setters
 * or getters. Overloads without a component fill in DataBindingUtil's default one and forward to
 * the deprecated ones, which pass R.layout.activity_bind_invite_code to ViewDataBinding.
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
 * Binding for R.layout.activity_bind_invite_code: the views with ids and the layout variables.
 */
public abstract class ActivityBindInviteCodeBinding extends ViewDataBinding {
    public final android.widget.EditText editInviteCode;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvBind;

    /**
     * Subclasses pass the edit field first and the bind button second; both stay fixed for the
     * life of the binding.
     */
    protected ActivityBindInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editInviteCode, com.syledor.app_base.view.radiu.RadiusTextView rtvBind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editInviteCode = editInviteCode;
        this.rtvBind = rtvBind;
    }

    public static ActivityBindInviteCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityBindInviteCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityBindInviteCodeBinding>inflateInternal(inflater, R.layout.activity_bind_invite_code, root, attachToRoot, component);
    }

    public static ActivityBindInviteCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityBindInviteCodeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and unattached, so the caller must add getRoot() to a hierarchy.
        return ViewDataBinding.<ActivityBindInviteCodeBinding>inflateInternal(inflater, R.layout.activity_bind_invite_code, null, false, component);
    }

    public static ActivityBindInviteCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityBindInviteCodeBinding bind(View view, Object component) {
        // Binds a view already inflated from this layout and casts the resulting binding to this
        // type.
        return (ActivityBindInviteCodeBinding)bind(component, view, R.layout.activity_bind_invite_code);
    }

}
