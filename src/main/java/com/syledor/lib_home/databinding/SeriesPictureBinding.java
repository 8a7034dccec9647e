/*
 * Abstract binding for series_picture, whose one bound view is an ImageView exposed as image.
 * Every inflate overload funnels into inflateInternal with R.layout.series_picture. Where the
 * caller gives none, it fills in the default DataBindingUtil component, a null parent or a false
 * attach flag. bind() attaches a binding to a view already inflated from this layout. No variables
 * are declared, so the picture is set through the image field.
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

public abstract class SeriesPictureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    protected SeriesPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        // The concrete class passes bindings[0] here, so image is also the layout's root view.
        this.image = image;
    }

    @NonNull
    public static SeriesPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated view is added to root; the binding is returned in
        // both cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeriesPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SeriesPictureBinding>inflateInternal(inflater, R.layout.series_picture, root, attachToRoot, component);
    }

    @NonNull
    public static SeriesPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SeriesPictureBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Gives the same result as inflate(LayoutInflater).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeriesPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is left detached, so the caller adds binding.getRoot() to a container itself.
        return ViewDataBinding.<SeriesPictureBinding>inflateInternal(inflater, R.layout.series_picture, null, false, component);
    }

    public static SeriesPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeriesPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // The series_picture layout id selects the binding class, so view must be inflated from
        // that layout.
        return (SeriesPictureBinding)bind(component, view, R.layout.series_picture);
    }
}
