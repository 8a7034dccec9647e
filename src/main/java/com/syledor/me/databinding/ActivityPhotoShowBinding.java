/*
 * Declares the activity variable of the photo show layout and the static ways to inflate or bind
 * it; the concrete binding behind the returned object supplies setActivity. The inflate and bind
 * overloads without a component fall back to the default DataBindingComponent and pass
 * R.layout.activity_photo_show on to ViewDataBinding.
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
 * Binding for R.layout.activity_photo_show: the views with ids and the variables.
 */
public abstract class ActivityPhotoShowBinding extends ViewDataBinding {
    @Bindable
    protected com.syledor.me.activity.service.activitys.PhotoShowActivity mActivity;

    /**
     * _localFieldCount is handed straight to ViewDataBinding as the number of observed fields.
     */
    protected ActivityPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityPhotoShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityPhotoShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The parent and attach flag are passed through unchanged, so the view is added to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ActivityPhotoShowBinding>inflateInternal(inflater, R.layout.activity_photo_show, root, attachToRoot, component);
    }

    public static ActivityPhotoShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityPhotoShowBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent given, the view is inflated with a null parent and never attached.
        return ViewDataBinding.<ActivityPhotoShowBinding>inflateInternal(inflater, R.layout.activity_photo_show, null, false, component);
    }

    public static ActivityPhotoShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityPhotoShowBinding bind(View view, Object component) {
        return (ActivityPhotoShowBinding)bind(component, view, R.layout.activity_photo_show);
    }

    public abstract void setActivity(com.syledor.me.activity.service.activitys.PhotoShowActivity activity);

    public com.syledor.me.activity.service.activitys.PhotoShowActivity getActivity() {
        // Holds null until setActivity has stored a value.
        return mActivity;
    }
}
