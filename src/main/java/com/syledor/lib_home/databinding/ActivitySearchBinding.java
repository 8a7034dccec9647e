/*
 * Declares the binding type for activity_search. Six views are exposed as final fields, and a
 * bindable SearchActivity is held for a subclass to store through setActivity. The static methods
 * build or attach an instance through ViewDataBinding, and the non-deprecated ones supply
 * DataBindingUtil's default component.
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

public abstract class ActivitySearchBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final android.view.View vBar;
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlAddWidgetLayout;
    @NonNull
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvAddWidget;
    /**
     * A SwitchViewPager from the project's base module, not the platform ViewPager.
     */
    @NonNull
    public final com.syledor.app_base.view.SwitchViewPager vpOrder;

    /**
     * Set through setActivity; no view in the subclass reads it.
     */
    @Bindable
    protected com.syledor.lib_home.activity.search.SearchActivity mActivity;

    /**
     * View arguments arrive in slot order 1 to 6, as the subclass casts them. This constructor
     * only stores them.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View vBar,
        android.widget.ImageView imgClose,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
        com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlAddWidgetLayout,
        com.syledor.app_base.view.radiu.RadiusTextView rtvAddWidget,
        com.syledor.app_base.view.SwitchViewPager vpOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBar = vBar;
        this.imgClose = imgClose;
        this.magicIndicator = magicIndicator;
        this.rrlAddWidgetLayout = rrlAddWidgetLayout;
        this.rtvAddWidget = rtvAddWidget;
        this.vpOrder = vpOrder;
    }

    public abstract void setActivity(@Nullable com.syledor.lib_home.activity.search.SearchActivity activity);

    @Nullable
    public com.syledor.lib_home.activity.search.SearchActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is an Object handed to inflateInternal unchanged. A null parent with
        // attachToRoot false returns a detached root.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Does exactly what the one-argument inflate does: default component, no parent, no
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Shared by both single-inflater overloads.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // Binds an existing activity_search root with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
