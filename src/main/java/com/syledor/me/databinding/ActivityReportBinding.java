/*
 * Holds the twelve views with ids of the report layout (nine check boxes, one RadiusEditText and
 * two text views) together with the ReportActivity variable, and offers static inflate and bind
 * entry points for R.layout.activity_report. A subclass supplies the views through the constructor
 * and implements setActivity. The overloads without a component pass the default
 * DataBindingComponent down to the deprecated ones, which call ViewDataBinding with the layout id.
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
 * Binding for R.layout.activity_report: the views with ids and the layout variables.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
    /**
     * Public and final: set once by the constructor and read directly by callers.
     */
    public final android.widget.CheckBox cbGoods;
    public final android.widget.CheckBox cbMerchants;
    public final android.widget.CheckBox cbReortType1;
    public final android.widget.CheckBox cbReortType2;
    public final android.widget.CheckBox cbReortType3;
    public final android.widget.CheckBox cbReortType4;
    public final android.widget.CheckBox cbReortType5;
    public final android.widget.CheckBox cbReortType6;
    public final android.widget.CheckBox cbReortType7;
    public final com.syledor.app_base.view.radiu.RadiusEditText rtvSupplement;
    public final android.widget.TextView tvReportObject;
    public final android.widget.TextView tvReportType;
    @Bindable
    protected com.syledor.me.activity.ReportActivity mActivity;

    /**
     * All nine check boxes share one type, so only the parameter order ties each to its field; a
     * caller that swaps two still compiles.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbGoods, android.widget.CheckBox cbMerchants, android.widget.CheckBox cbReortType1, android.widget.CheckBox cbReortType2, android.widget.CheckBox cbReortType3, android.widget.CheckBox cbReortType4, android.widget.CheckBox cbReortType5, android.widget.CheckBox cbReortType6, android.widget.CheckBox cbReortType7, com.syledor.app_base.view.radiu.RadiusEditText rtvSupplement, android.widget.TextView tvReportObject, android.widget.TextView tvReportType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbGoods = cbGoods;
        this.cbMerchants = cbMerchants;
        this.cbReortType1 = cbReortType1;
        this.cbReortType2 = cbReortType2;
        this.cbReortType3 = cbReortType3;
        this.cbReortType4 = cbReortType4;
        this.cbReortType5 = cbReortType5;
        this.cbReortType6 = cbReortType6;
        this.cbReortType7 = cbReortType7;
        this.rtvSupplement = rtvSupplement;
        this.tvReportObject = tvReportObject;
        this.tvReportType = tvReportType;
    }

    public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need no DataBindingComponent of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The attach flag decides whether the inflated view is added to root.
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
    }

    public static ActivityReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityReportBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the result is not attached anywhere.
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
    }

    public static ActivityReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityReportBinding bind(View view, Object component) {
        return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
    }

    public abstract void setActivity(com.syledor.me.activity.ReportActivity activity);

    public com.syledor.me.activity.ReportActivity getActivity() {
        // Returns the value the last setActivity stored, or null before any.
        return mActivity;
    }

}
