/*
 * Declares the typed binding for the model screen layout. It holds nine views found in that layout
 * (five linear layouts, two rounded relative layouts and two text views), plus one bound variable,
 * the screen object. Its static inflate and bind factories all load R.layout.activity_my_model
 * through the library. A concrete subclass must implement setActivity, since this class only
 * returns the stored value.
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
 * Binding for R.layout.activity_my_model: the views with ids and the layout variable.
 */
public abstract class ActivityMyModelBinding extends ViewDataBinding {
    /**
     * All nine view fields are final and set only by the constructor, so they keep referring to
     * the views mapped when the binding was built.
     */
    public final android.widget.LinearLayout llEmptySearchWord;
    public final android.widget.LinearLayout llFunctionWidget;
    public final android.widget.LinearLayout llSearchWord;
    public final android.widget.LinearLayout llSearchWord1;
    public final android.widget.LinearLayout llSearchWord2;
    public final com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlFunctionWidgetPreviewLayout;
    public final com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlSearchWidgetPreviewLayout;
    public final android.widget.TextView tvAddSearchWord;
    public final android.widget.TextView tvSearch;
    /**
     * Null until setActivity runs; getActivity returns it unchanged.
     */
    @Bindable
    protected com.syledor.me.activity.model.activity.MyModelActivity mActivity;

    /**
     * Arguments are taken by position in the same order as the fields above. A subclass must pass
     * its mapped views in exactly that order, or fields of the same type get swapped without any
     * error.
     */
    protected ActivityMyModelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llEmptySearchWord, android.widget.LinearLayout llFunctionWidget, android.widget.LinearLayout llSearchWord, android.widget.LinearLayout llSearchWord1, android.widget.LinearLayout llSearchWord2, com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlFunctionWidgetPreviewLayout, com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlSearchWidgetPreviewLayout, android.widget.TextView tvAddSearchWord, android.widget.TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmptySearchWord = llEmptySearchWord;
        this.llFunctionWidget = llFunctionWidget;
        this.llSearchWord = llSearchWord;
        this.llSearchWord1 = llSearchWord1;
        this.llSearchWord2 = llSearchWord2;
        this.rrlFunctionWidgetPreviewLayout = rrlFunctionWidgetPreviewLayout;
        this.rrlSearchWidgetPreviewLayout = rrlSearchWidgetPreviewLayout;
        this.tvAddSearchWord = tvAddSearchWord;
        this.tvSearch = tvSearch;
    }

    /**
     * Supplies the default binding component and forwards to the deprecated overload.
     */
    public static ActivityMyModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityMyModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityMyModelBinding>inflateInternal(inflater, R.layout.activity_my_model, root, attachToRoot, component);
    }

    public static ActivityMyModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a view hierarchy itself.
     */
    @Deprecated public static ActivityMyModelBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityMyModelBinding>inflateInternal(inflater, R.layout.activity_my_model, null, false, component);
    }

    public static ActivityMyModelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityMyModelBinding bind(View view, Object component) {
        // The cast assumes view is the root of an inflated activity_my_model layout.
        return (ActivityMyModelBinding)bind(component, view, R.layout.activity_my_model);
    }

    /**
     * Abstract: the concrete subclass decides how the value is stored and when views are rebound.
     */
    public abstract void setActivity(com.syledor.me.activity.model.activity.MyModelActivity activity);

    public com.syledor.me.activity.model.activity.MyModelActivity getActivity() {
        return mActivity;
    }

}
