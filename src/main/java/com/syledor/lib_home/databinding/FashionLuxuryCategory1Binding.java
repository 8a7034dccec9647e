/*
 * Holds the two views of the fashion_luxury_category_1 layout, a cover image and a title text, and
 * offers static factories for it. It has no bindable variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fashion_luxury_category_1, and both bind overloads
 * end in the base bind lookup for that same layout. The subclass supplies the two views through
 * the protected constructor.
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

public abstract class FashionLuxuryCategory1Binding extends ViewDataBinding {
    /**
     * Both fields are final and set once. Image and text content have to be set by the caller,
     * because no binding expression fills them.
     */
    @NonNull
    public final android.widget.ImageView imgCover;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores the cover and title views in the order the subclass passes them.
     */
    protected FashionLuxuryCategory1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgCover,
        android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCover = imgCover;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FashionLuxuryCategory1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FashionLuxuryCategory1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FashionLuxuryCategory1Binding>inflateInternal(inflater, R.layout.fashion_luxury_category_1, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must place getRoot() in a container.
     */
    @NonNull
    public static FashionLuxuryCategory1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Identical in effect to inflate(inflater), because both use the default component.
     */
    @NonNull
    public static FashionLuxuryCategory1Binding inflateWithComponent(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FashionLuxuryCategory1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FashionLuxuryCategory1Binding>inflateInternal(inflater, R.layout.fashion_luxury_category_1, null, false, component);
    }

    /**
     * Wraps an existing view. The cast is valid only for a view inflated from
     * fashion_luxury_category_1.
     */
    public static FashionLuxuryCategory1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FashionLuxuryCategory1Binding bind(@NonNull View view, @Nullable Object component) {
        return (FashionLuxuryCategory1Binding)bind(component, view, R.layout.fashion_luxury_category_1);
    }
}
