/*
 * Abstract data binding for the settings layout. It exposes five views with ids as public fields
 * and holds two bindable variables, the activity and the version text. Every inflate and bind
 * factory ends in ViewDataBinding with R.layout.activity_setting, using the default component when
 * none is passed. The subclass implements both setters.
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
 * Binding for R.layout.activity_setting: the views with ids and the layout variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final android.widget.LinearLayout llSettingConfiguration;
    public final android.widget.RelativeLayout rlCheckUpdate;
    public final android.widget.TextView tvClearCache;
    public final android.widget.TextView tvTest;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final android.view.View vCheckUpdate;
    /**
     * Bindable so the subclass can report changes with notifyPropertyChanged(BR.activity).
     */
    @Bindable
    protected com.syledor.me.activity.SettingActivity mActivity;
    /**
     * Holds the version string; the subclass decides how it reaches the views.
     */
    @Bindable
    protected java.lang.String mVersionText;

    /**
     * The subclass must pass the five views in this order, each cast from its mapped slot.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llSettingConfiguration, android.widget.RelativeLayout rlCheckUpdate, android.widget.TextView tvClearCache, android.widget.TextView tvTest, android.view.View vCheckUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSettingConfiguration = llSettingConfiguration;
        this.rlCheckUpdate = rlCheckUpdate;
        this.tvClearCache = tvClearCache;
        this.tvTest = tvTest;
        this.vCheckUpdate = vCheckUpdate;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.activity_setting under root, attaching only if attachToRoot is true.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivitySettingBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the caller must add the root view to a hierarchy.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivitySettingBinding bind(View view, Object component) {
        // The view must be the root of a layout inflated from activity_setting.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }

    public abstract void setActivity(com.syledor.me.activity.SettingActivity activity);

    public com.syledor.me.activity.SettingActivity getActivity() {
        return mActivity;
    }

    /**
     * The subclass stores the text and requests a rebind.
     */
    public abstract void setVersionText(java.lang.String versionText);

    public java.lang.String getVersionText() {
        return mVersionText;
    }

}
