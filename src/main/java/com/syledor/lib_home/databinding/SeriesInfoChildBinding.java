/*
 * Abstract binding for the series_info_child layout that exposes its two text views as public
 * final fields. The static inflate methods all end in inflateInternal with that layout id and
 * differ only in parent, attach flag and binding component. The overloads without a component use
 * DataBindingUtil's default. bind() wraps a view already inflated from this layout instead of
 * inflating a new one. No variables are declared, so callers write the texts through titleText and
 * detailText directly.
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

public abstract class SeriesInfoChildBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView detailText;

    protected SeriesInfoChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView titleText,
        android.widget.TextView detailText) {
        // _localFieldCount is the number of observable fields this binding watches; the concrete
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.detailText = detailText;
    }

    @NonNull
    public static SeriesInfoChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeriesInfoChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SeriesInfoChildBinding>inflateInternal(inflater, R.layout.series_info_child, root, attachToRoot, component);
    }

    @NonNull
    public static SeriesInfoChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SeriesInfoChildBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Gives the same result as inflate(LayoutInflater): a null parent, not attached, with the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeriesInfoChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false attach, the returned root is not in any container until the
        // caller adds it.
        return ViewDataBinding.<SeriesInfoChildBinding>inflateInternal(inflater, R.layout.series_info_child, null, false, component);
    }

    public static SeriesInfoChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeriesInfoChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to use, so view must come from
        // series_info_child for the cast to hold.
        return (SeriesInfoChildBinding)bind(component, view, R.layout.series_info_child);
    }
}
