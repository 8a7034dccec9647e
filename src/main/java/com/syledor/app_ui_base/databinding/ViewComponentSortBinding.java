/*
 * Abstract binding for R.layout.view_component_sort. It holds the title TextView and the divider,
 * along with the option bean and the selected title, and it declares the two abstract setters that
 * a concrete binding implements. The alias setters forward to those setters, so each variable has
 * one stored value and one dirty path whatever name a caller uses. The static inflate and bind
 * methods build the binding through the data-binding library's layout mapping.
 */
package com.syledor.app_ui_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_ui_base.R;

public abstract class ViewComponentSortBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSortTitle;
    /** The title view under the name the seller page's sort dialog uses. */
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View divider;

    /**
     * Written by the concrete setOption; getOption returns the last value set, or null until then.
     */
    @Bindable
    protected com.syledor.app_base.http.bean.home.FilterItemOptionBean mOption;

    @Bindable
    protected java.lang.String mSelectedTitle;

    /**
     * The single TextView argument is stored in both tvSortTitle and tvTitle, so the two fields
     * always refer to the same view.
     */
    protected ViewComponentSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvSortTitle,
        android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSortTitle = tvSortTitle;
        this.tvTitle = tvSortTitle;
        this.divider = divider;
    }

    public abstract void setOption(@Nullable com.syledor.app_base.http.bean.home.FilterItemOptionBean option);

    @Nullable
    public com.syledor.app_base.http.bean.home.FilterItemOptionBean getOption() {
        return mOption;
    }

    /** Sets the option under the name the seller page's sort dialog uses. */
    public void setBean(@Nullable com.syledor.app_base.http.bean.home.FilterItemOptionBean bean) {
        // Keeps no state of its own; going through setOption means the dirty bit, the change
        // notification and the rebind all happen.
        setOption(bean);
    }

    /** Sets the option under the name the keyword search's sort panel uses. */
    public void setItem(@Nullable com.syledor.app_base.http.bean.home.FilterItemOptionBean item) {
        setOption(item);
    }

    public abstract void setSelectedTitle(@Nullable java.lang.String selectedTitle);

    /** Sets the selected title under the name the keyword search's sort panel uses. */
    public void setSelectedName(@Nullable java.lang.String selectedName) {
        setSelectedTitle(selectedName);
    }

    @Nullable
    public java.lang.String getSelectedTitle() {
        return mSelectedTitle;
    }

    @NonNull
    public static ViewComponentSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewComponentSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
        return ViewDataBinding.<ViewComponentSortBinding>inflateInternal(inflater, R.layout.view_component_sort, root, attachToRoot, component);
    }

    @NonNull
    public static ViewComponentSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gives the same result as inflate(inflater); both pass the default component.
     */
    @NonNull
    public static ViewComponentSortBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewComponentSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached to any container.
        return ViewDataBinding.<ViewComponentSortBinding>inflateInternal(inflater, R.layout.view_component_sort, null, false, component);
    }

    public static ViewComponentSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewComponentSortBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from view_component_sort instead of inflating a new one.
        return (ViewComponentSortBinding)bind(component, view, R.layout.view_component_sort);
    }
}
