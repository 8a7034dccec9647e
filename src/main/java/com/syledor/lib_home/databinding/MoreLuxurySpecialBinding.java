/*
 * Typed access to the views of layout more_luxury_special, which are a bar with a back icon and a
 * title, and a RecyclerView list. It also holds one bindable variable, the
 * MoreLuxurySpecialActivity. The setter is abstract and getActivity reads the protected field, so
 * the value comes from whichever concrete binding the library creates. Factories inflate or bind
 * with the layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.R;

public abstract class MoreLuxurySpecialBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLuxurySpecialList;

    @Bindable
    protected com.syledor.lib_home.activity.luxury.MoreLuxurySpecialActivity mActivity;

    /**
     * The views are passed in the same order as the fields, already cast by the caller from its
     * mapped array.
     */
    protected MoreLuxurySpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout rlBar,
        android.widget.ImageView imgBack,
        android.widget.TextView tvTitle,
        androidx.recyclerview.widget.RecyclerView rvLuxurySpecialList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBar = rlBar;
        this.imgBack = imgBack;
        this.tvTitle = tvTitle;
        this.rvLuxurySpecialList = rvLuxurySpecialList;
    }

    public abstract void setActivity(@Nullable com.syledor.lib_home.activity.luxury.MoreLuxurySpecialActivity activity);

    @Nullable
    public com.syledor.lib_home.activity.luxury.MoreLuxurySpecialActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static MoreLuxurySpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreLuxurySpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. A non-null root also shapes
        // the layout params.
        return ViewDataBinding.<MoreLuxurySpecialBinding>inflateInternal(inflater, R.layout.more_luxury_special, root, attachToRoot, component);
    }

    @NonNull
    public static MoreLuxurySpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreLuxurySpecialBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Takes the same path as inflate(inflater): default component, no parent, and not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreLuxurySpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MoreLuxurySpecialBinding>inflateInternal(inflater, R.layout.more_luxury_special, null, false, component);
    }

    public static MoreLuxurySpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreLuxurySpecialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a more_luxury_special tree.
        return (MoreLuxurySpecialBinding)bind(component, view, R.layout.more_luxury_special);
    }
}
