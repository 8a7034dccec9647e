/*
 * Holds the one view of the fashion_luxury_category layout, a RadiusImageView, and offers static
 * factories that inflate or wrap it. It declares no bindable variable. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fashion_luxury_category, and both bind
 * overloads end in the base bind lookup for that same layout.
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

public abstract class FashionLuxuryCategoryBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor. The image has to be loaded by the caller, because
     * nothing here assigns a source.
     */
    @NonNull
    public final com.syledor.app_base.view.radiu.RadiusImageView radiusImage;

    /**
     * Passes _localFieldCount to the base class and stores the single image view unchanged.
     */
    protected FashionLuxuryCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.syledor.app_base.view.radiu.RadiusImageView radiusImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radiusImage = radiusImage;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only lends layout parameters.
     */
    @NonNull
    public static FashionLuxuryCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FashionLuxuryCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FashionLuxuryCategoryBinding>inflateInternal(inflater, R.layout.fashion_luxury_category, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add getRoot() to a container.
     */
    @NonNull
    public static FashionLuxuryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same outcome as inflate(inflater), since both forward the default component.
     */
    @NonNull
    public static FashionLuxuryCategoryBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FashionLuxuryCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FashionLuxuryCategoryBinding>inflateInternal(inflater, R.layout.fashion_luxury_category, null, false, component);
    }

    /**
     * Wraps an inflated view. The cast holds only for a view created from fashion_luxury_category.
     */
    public static FashionLuxuryCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FashionLuxuryCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FashionLuxuryCategoryBinding)bind(component, view, R.layout.fashion_luxury_category);
    }
}
