/*
 * Declares the binding for the series_recommend layout. It exposes the title text, detail text, a
 * RelativeLayout container, an image and a RecyclerView as public final fields that callers fill
 * in directly. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.series_recommend, so callers get instances from the data binding library
 * rather than from a constructor. No bindable variable is declared, so the binding carries views
 * only.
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

public abstract class SeriesRecommendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView recommendTitle;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Stores the views the subclass has already looked up. _localFieldCount tells ViewDataBinding
     * how many observable fields it must track.
     */
    protected SeriesRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView recommendTitle,
        android.widget.TextView detailText,
        android.widget.RelativeLayout container,
        android.widget.ImageView image,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendTitle = recommendTitle;
        this.detailText = detailText;
        this.container = container;
        this.image = image;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SeriesRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent from DataBindingUtil, which is null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeriesRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters and the caller adds the view itself.
        return ViewDataBinding.<SeriesRecommendBinding>inflateInternal(inflater, R.layout.series_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static SeriesRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters until it is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SeriesRecommendBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Gives the same result as inflate(inflater): no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeriesRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SeriesRecommendBinding>inflateInternal(inflater, R.layout.series_recommend, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from series_recommend instead of inflating a new one.
     */
    public static SeriesRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeriesRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (SeriesRecommendBinding)bind(component, view, R.layout.series_recommend);
    }
}
