/*
 * Binding type for the activity_parcel_info layout. It has no view fields, only a bindable
 * ParcelInfoActivity reference. Its static factories inflate the layout or wrap an inflated view,
 * and the subclass implements setActivity.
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
 * Binding for R.layout.activity_parcel_info: the views with ids and the variables.
 */
public abstract class ActivityParcelInfoBinding extends ViewDataBinding {
    @Bindable
    protected com.syledor.me.activity.parcel.activitys.ParcelInfoActivity mActivity;

    /**
     * Only forwards to ViewDataBinding because there are no view fields.
     */
    protected ActivityParcelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated view is added to root.
     */
    public static ActivityParcelInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityParcelInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityParcelInfoBinding>inflateInternal(inflater, R.layout.activity_parcel_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller adds the returned root view itself.
     */
    public static ActivityParcelInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityParcelInfoBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityParcelInfoBinding>inflateInternal(inflater, R.layout.activity_parcel_info, null, false, component);
    }

    public static ActivityParcelInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from activity_parcel_info, because the result is cast to this type.
     */
    @Deprecated public static ActivityParcelInfoBinding bind(View view, Object component) {
        return (ActivityParcelInfoBinding)bind(component, view, R.layout.activity_parcel_info);
    }

    public abstract void setActivity(com.syledor.me.activity.parcel.activitys.ParcelInfoActivity activity);

    public com.syledor.me.activity.parcel.activitys.ParcelInfoActivity getActivity() {
        return mActivity;
    }
}
