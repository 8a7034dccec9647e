/*
 * Abstract binding for series_picture_set_child that exposes one RadiusImageView as picture. The
 * inflate overloads all reach inflateInternal with R.layout.series_picture_set_child. Missing
 * arguments default to DataBindingUtil's default component, a null parent or no attachment. bind()
 * attaches a binding to a view already inflated from this layout. No variables are declared, so
 * the picture is set through the field.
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

public abstract class SeriesPictureSetChildBinding extends ViewDataBinding {
    @NonNull
    public final com.syledor.app_base.view.radiu.RadiusImageView picture;

    protected SeriesPictureSetChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.syledor.app_base.view.radiu.RadiusImageView picture) {
        // 0 observed fields are passed by the concrete class.
        super(_bindingComponent, _root, _localFieldCount);
        this.picture = picture;
    }

    @NonNull
    public static SeriesPictureSetChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated view is added to root; the binding is returned in
        // either case.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeriesPictureSetChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SeriesPictureSetChildBinding>inflateInternal(inflater, R.layout.series_picture_set_child, root, attachToRoot, component);
    }

    @NonNull
    public static SeriesPictureSetChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SeriesPictureSetChildBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Gives the same result as inflate(LayoutInflater).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeriesPictureSetChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root is detached, so the caller adds it to a parent itself.
        return ViewDataBinding.<SeriesPictureSetChildBinding>inflateInternal(inflater, R.layout.series_picture_set_child, null, false, component);
    }

    public static SeriesPictureSetChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeriesPictureSetChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so view must come from
        // series_picture_set_child.
        return (SeriesPictureSetChildBinding)bind(component, view, R.layout.series_picture_set_child);
    }
}
