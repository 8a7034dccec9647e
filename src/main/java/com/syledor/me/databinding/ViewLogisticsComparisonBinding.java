/*
 * Gives typed access to the logistics comparison layout through three TextViews: tvType, tvTime
 * and tvPrice. It has no bound variables, so callers fill the views directly after inflate or
 * bind. Every factory passes R.layout.view_logistics_comparison to the ViewDataBinding library,
 * and the shorter overloads add the default component.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;

/**
 * Binding for R.layout.view_logistics_comparison: the views with ids.
 */
public abstract class ViewLogisticsComparisonBinding extends ViewDataBinding {
    /**
     * Nothing in the binding writes these views, so text a caller sets stays until the caller
     * changes it.
     */
    public final android.widget.TextView tvType;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvPrice;

    /**
     * Only stores the views; the subclass has already cast slots 1 to 3 to TextView.
     */
    protected ViewLogisticsComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvType, android.widget.TextView tvTime, android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvType = tvType;
        this.tvTime = tvTime;
        this.tvPrice = tvPrice;
    }

    /**
     * Uses the default component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    public static ViewLogisticsComparisonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ViewLogisticsComparisonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewLogisticsComparisonBinding>inflateInternal(inflater, R.layout.view_logistics_comparison, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment; the caller adds the returned root itself.
     */
    public static ViewLogisticsComparisonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ViewLogisticsComparisonBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewLogisticsComparisonBinding>inflateInternal(inflater, R.layout.view_logistics_comparison, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the layout id in the overload below selects
     * the binding class.
     */
    public static ViewLogisticsComparisonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ViewLogisticsComparisonBinding bind(View view, Object component) {
        return (ViewLogisticsComparisonBinding)bind(component, view, R.layout.view_logistics_comparison);
    }
}
