/*
 * Gives typed access to the activity_guide_setting layout. The static inflate and bind methods
 * create a binding for that layout or attach one to an existing view. The switch view is exposed
 * as a final field, and the guide setting activity is held as a bindable variable that the
 * concrete subclass stores and watches.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;
import com.syledor.me.activity.GuideSettingActivity;

/**
 * Binding for R.layout.activity_guide_setting: the views with ids and the activity variable.
 */
public abstract class ActivityGuideSettingBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view matched in the layout; outside code reads it
     * directly.
     */
    public final com.syledor.app_base.view.SwitchView svGuideState;
    /**
     * Null until setActivity runs. The click handler reads it only when a click happens, so clicks
     * before then do nothing.
     */
    @Bindable
    protected GuideSettingActivity mActivity;

    protected ActivityGuideSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.syledor.app_base.view.SwitchView svGuideState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svGuideState = svGuideState;
    }

    public static ActivityGuideSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityGuideSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityGuideSettingBinding>inflateInternal(inflater, R.layout.activity_guide_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, so the caller must add the returned root view
     * itself.
     */
    public static ActivityGuideSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityGuideSettingBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityGuideSettingBinding>inflateInternal(inflater, R.layout.activity_guide_setting, null, false, component);
    }

    /**
     * The view must be the root of an activity_guide_setting layout, because the result is cast to
     * this type.
     */
    public static ActivityGuideSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityGuideSettingBinding bind(View view, Object component) {
        return (ActivityGuideSettingBinding)bind(component, view, R.layout.activity_guide_setting);
    }

    public abstract void setActivity(GuideSettingActivity activity);

    public GuideSettingActivity getActivity() {
        return mActivity;
    }
}
