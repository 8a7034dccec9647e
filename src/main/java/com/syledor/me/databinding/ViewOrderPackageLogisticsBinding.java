/*
 * Gives typed access to the order package logistics layout through three TextViews and a
 * LinearLayout, with no bound variables. Callers therefore set text and children on these fields
 * themselves. Every factory passes R.layout.view_order_package_logistics to the ViewDataBinding
 * library, and the shorter overloads add the default component.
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
 * Binding for R.layout.view_order_package_logistics: the views with ids.
 */
public abstract class ViewOrderPackageLogisticsBinding extends ViewDataBinding {
    /**
     * The binding never writes to these views, so their content is whatever the layout or the
     * caller sets.
     */
    public final android.widget.TextView tvLogisticsName;
    public final android.widget.TextView tvJumpLogisticsDetail;
    public final android.widget.TextView tvLogisticsNumber;
    /**
     * A plain container; anything a caller adds to it stays there, because the binding never
     * clears it.
     */
    public final android.widget.LinearLayout llPackageState;

    /**
     * Only stores the views; the subclass casts slots 1 to 3 to TextView and slot 4 to
     * LinearLayout before calling this.
     */
    protected ViewOrderPackageLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLogisticsName, android.widget.TextView tvJumpLogisticsDetail, android.widget.TextView tvLogisticsNumber, android.widget.LinearLayout llPackageState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLogisticsName = tvLogisticsName;
        this.tvJumpLogisticsDetail = tvJumpLogisticsDetail;
        this.tvLogisticsNumber = tvLogisticsNumber;
        this.llPackageState = llPackageState;
    }

    /**
     * Uses the default component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    public static ViewOrderPackageLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ViewOrderPackageLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewOrderPackageLogisticsBinding>inflateInternal(inflater, R.layout.view_order_package_logistics, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment; the caller must attach the returned root.
     */
    public static ViewOrderPackageLogisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ViewOrderPackageLogisticsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewOrderPackageLogisticsBinding>inflateInternal(inflater, R.layout.view_order_package_logistics, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the layout id in the overload below selects
     * the binding class.
     */
    public static ViewOrderPackageLogisticsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ViewOrderPackageLogisticsBinding bind(View view, Object component) {
        return (ViewOrderPackageLogisticsBinding)bind(component, view, R.layout.view_order_package_logistics);
    }
}
