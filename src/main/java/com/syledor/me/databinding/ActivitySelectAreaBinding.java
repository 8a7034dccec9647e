/*
 * Gives typed access to the CountriesSelectView in the activity_select_area layout and holds the
 * SelectAreaActivity that the layout binds against. Instances come from the inflate overloads or
 * from bind. Overloads without a component argument forward DataBindingUtil's default component.
 * ActivitySelectAreaBindingImpl supplies the view and implements setActivity.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cretin.tools.cityselect.view.CountriesSelectView;
import com.syledor.me.R;
import com.syledor.me.activity.SelectAreaActivity;

public abstract class ActivitySelectAreaBinding extends ViewDataBinding {
    /**
     * The only view exposed as a field. It is set once in the constructor.
     */
    @NonNull
    public final CountriesSelectView csvArea;
    /**
     * Null until setActivity is called. getActivity returns it.
     */
    @Bindable
    public SelectAreaActivity mActivity;

    public ActivitySelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, CountriesSelectView csvArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csvArea = csvArea;
    }

    @NonNull public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result is attached to nothing.
     */
    @Deprecated @NonNull public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySelectAreaBinding>inflateInternal(inflater, R.layout.activity_select_area, null, false, bindingComponent);
    }

    @NonNull public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout is added to root only when attachToRoot is true and root is not null.
     */
    @Deprecated @NonNull public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySelectAreaBinding>inflateInternal(inflater, R.layout.activity_select_area, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for view by the activity_select_area layout id and narrows it to this
     * type.
     */
    @Deprecated public static ActivitySelectAreaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySelectAreaBinding)bind(bindingComponent, view, R.layout.activity_select_area);
    }

    public abstract void setActivity(@Nullable SelectAreaActivity activity);

    @Nullable public SelectAreaActivity getActivity() {
        return mActivity;
    }
}
