/*
 * Base binding for the text layout. It keeps two EditTexts, two SwitchViews and a save button as
 * public fields, holds the bindable TextActivity, and offers inflate and bind entry points tied to
 * R.layout.activity_text.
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
 * Binding for R.layout.activity_text: the views with ids and the layout variables.
 */
public abstract class ActivityTextBinding extends ViewDataBinding {
    public final android.widget.EditText editToken;
    public final android.widget.EditText editUid;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvSave;
    public final com.syledor.app_base.view.SwitchView svTokenState;
    public final com.syledor.app_base.view.SwitchView svUidState;
    @Bindable
    protected com.syledor.me.activity.TextActivity mActivity;

    /**
     * Each view is stored once here; the subclass passes them in this parameter order, which is
     * not slot order.
     */
    protected ActivityTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editToken, android.widget.EditText editUid, com.syledor.app_base.view.radiu.RadiusTextView rtvSave, com.syledor.app_base.view.SwitchView svTokenState, com.syledor.app_base.view.SwitchView svUidState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editToken = editToken;
        this.editUid = editUid;
        this.rtvSave = rtvSave;
        this.svTokenState = svTokenState;
        this.svUidState = svUidState;
    }

    /**
     * With attachToRoot true the view is added to root; otherwise root only supplies layout
     * parameters.
     */
    public static ActivityTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityTextBinding>inflateInternal(inflater, R.layout.activity_text, root, attachToRoot, component);
    }

    /**
     * Null root and false, so the view has no parent.
     */
    public static ActivityTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityTextBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityTextBinding>inflateInternal(inflater, R.layout.activity_text, null, false, component);
    }

    /**
     * Expects the root of an activity_text layout; the result is cast to this type.
     */
    public static ActivityTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityTextBinding bind(View view, Object component) {
        return (ActivityTextBinding)bind(component, view, R.layout.activity_text);
    }

    /**
     * Implemented by the subclass, which stores the activity and asks for a rebind.
     */
    public abstract void setActivity(com.syledor.me.activity.TextActivity activity);

    public com.syledor.me.activity.TextActivity getActivity() {
        return mActivity;
    }

}
