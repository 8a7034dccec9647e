/*
 * Gives typed access to one inflated layout through four public view fields and two string
 * variables, title and remindTitle. The setters are abstract;
 * LadingBuyViewPreferencesInfoGroupBindingImpl below supplies them. Callers get an instance from a
 * static inflate or bind factory, and each factory ends in the ViewDataBinding library with this
 * layout's resource id. Callers then push text through the setters, while the getters only read
 * back the last stored value.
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
 * Binding for R.layout.lading_buy_view_preferences_info_group: the views with ids and the variables.
 */
public abstract class LadingBuyViewPreferencesInfoGroupBinding extends ViewDataBinding {
    public final android.widget.TextView tvRemindTitle;
    public final android.widget.TextView remindView;
    public final android.widget.LinearLayout llInfoLayout;
    public final android.widget.LinearLayout dataContainer;
    /**
     * Null until setTitle runs, and it may be set back to null; it is written only through the
     * subclass setter.
     */
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mRemindTitle;

    /**
     * The subclass has already found and cast the views, and this constructor only stores them, so
     * one view object can be passed for more than one field.
     */
    protected LadingBuyViewPreferencesInfoGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvRemindTitle, android.widget.TextView remindView, android.widget.LinearLayout llInfoLayout, android.widget.LinearLayout dataContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRemindTitle = tvRemindTitle;
        this.remindView = remindView;
        this.llInfoLayout = llInfoLayout;
        this.dataContainer = dataContainer;
    }

    /**
     * Uses the app-wide default component; when attachToRoot is false, root only supplies layout
     * parameters and the returned root is not added to it.
     */
    public static LadingBuyViewPreferencesInfoGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewPreferencesInfoGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LadingBuyViewPreferencesInfoGroupBinding>inflateInternal(inflater, R.layout.lading_buy_view_preferences_info_group, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static LadingBuyViewPreferencesInfoGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewPreferencesInfoGroupBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LadingBuyViewPreferencesInfoGroupBinding>inflateInternal(inflater, R.layout.lading_buy_view_preferences_info_group, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the layout id passed in the overload below
     * tells the library which binding class to build for it.
     */
    public static LadingBuyViewPreferencesInfoGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewPreferencesInfoGroupBinding bind(View view, Object component) {
        return (LadingBuyViewPreferencesInfoGroupBinding)bind(component, view, R.layout.lading_buy_view_preferences_info_group);
    }

    public abstract void setTitle(java.lang.String title);

    /**
     * Returns the stored field directly, so after setTitle it shows the new value even before
     * executeBindings has written it to the view.
     */
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setRemindTitle(java.lang.String remindTitle);

    public java.lang.String getRemindTitle() {
        return mRemindTitle;
    }
}
