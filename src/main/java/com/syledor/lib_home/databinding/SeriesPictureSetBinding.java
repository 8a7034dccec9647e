/*
 * Abstract binding for series_picture_set that exposes two TextViews and a LinearLayout named
 * layout as public final fields. The layout field is a child LinearLayout, not the root. Every
 * static inflate overload ends in inflateInternal with R.layout.series_picture_set, using the
 * default DataBindingUtil component, a null parent or a false attach flag when the caller omits
 * them. bind() wraps a view already inflated from this layout. No variables are declared, so
 * callers fill the views through the fields.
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

public abstract class SeriesPictureSetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView setTitle;
    @NonNull
    public final android.widget.TextView moreText;
    @NonNull
    public final android.widget.LinearLayout layout;

    protected SeriesPictureSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView setTitle,
        android.widget.TextView moreText,
        android.widget.LinearLayout layout) {
        // The concrete class passes 0 here because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.setTitle = setTitle;
        this.moreText = moreText;
        this.layout = layout;
    }

    @NonNull
    public static SeriesPictureSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the view is added to root; either way the binding is returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeriesPictureSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SeriesPictureSetBinding>inflateInternal(inflater, R.layout.series_picture_set, root, attachToRoot, component);
    }

    @NonNull
    public static SeriesPictureSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SeriesPictureSetBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Gives the same result as inflate(LayoutInflater).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeriesPictureSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must add the detached root to a container itself.
        return ViewDataBinding.<SeriesPictureSetBinding>inflateInternal(inflater, R.layout.series_picture_set, null, false, component);
    }

    public static SeriesPictureSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeriesPictureSetBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the cast only holds for a view inflated from
        // series_picture_set.
        return (SeriesPictureSetBinding)bind(component, view, R.layout.series_picture_set);
    }
}
