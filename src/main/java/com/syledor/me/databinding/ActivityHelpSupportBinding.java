/*
 * Gives typed access to the activity_help_support layout. The static inflate and bind methods
 * create a binding for it or attach one to an existing view, and the constructor stores eleven
 * views as final fields. The help support activity is held as the bindable view variable. The
 * concrete subclass implements setView and reads that variable for click handling, so getView
 * returns whatever was last set, or null before any set.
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
 * Binding for R.layout.activity_help_support: the views with ids and the layout variables.
 */
public abstract class ActivityHelpSupportBinding extends ViewDataBinding {
    public final net.lucode.hackware.magicindicator.MagicIndicator commonMagicIndicator;
    public final net.lucode.hackware.magicindicator.MagicIndicator helpMagicIndicator;
    public final android.widget.LinearLayout llCommonLayout;
    public final android.widget.LinearLayout llHelpLayout;
    public final android.widget.RelativeLayout rlCustomerService;
    public final com.syledor.app_base.view.radiu.RadiusRelativeLayout rtvDetail;
    public final androidx.recyclerview.widget.RecyclerView rvCommonList;
    public final androidx.recyclerview.widget.RecyclerView rvHelpList;
    public final android.widget.RelativeLayout titleBar;
    /**
     * In the subclass, tvDetail and tvRecord also carry click bindings that pass the clicked view
     * to showDetail and showRecord.
     */
    public final android.widget.TextView tvDetail;
    public final android.widget.TextView tvRecord;
    /**
     * Null until setView runs. The click handlers read it at click time and skip the call while it
     * is null.
     */
    @Bindable
    protected com.syledor.me.activity.helpsupport.HelpSupportActivity mView;

    /**
     * Each view argument is stored in the field of the same name, and the parameter order follows
     * the field declarations.
     */
    protected ActivityHelpSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator commonMagicIndicator, net.lucode.hackware.magicindicator.MagicIndicator helpMagicIndicator, android.widget.LinearLayout llCommonLayout, android.widget.LinearLayout llHelpLayout, android.widget.RelativeLayout rlCustomerService, com.syledor.app_base.view.radiu.RadiusRelativeLayout rtvDetail, androidx.recyclerview.widget.RecyclerView rvCommonList, androidx.recyclerview.widget.RecyclerView rvHelpList, android.widget.RelativeLayout titleBar, android.widget.TextView tvDetail, android.widget.TextView tvRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonMagicIndicator = commonMagicIndicator;
        this.helpMagicIndicator = helpMagicIndicator;
        this.llCommonLayout = llCommonLayout;
        this.llHelpLayout = llHelpLayout;
        this.rlCustomerService = rlCustomerService;
        this.rtvDetail = rtvDetail;
        this.rvCommonList = rvCommonList;
        this.rvHelpList = rvHelpList;
        this.titleBar = titleBar;
        this.tvDetail = tvDetail;
        this.tvRecord = tvRecord;
    }

    /**
     * attachToRoot decides whether the inflated root is added to the given parent.
     */
    public static ActivityHelpSupportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityHelpSupportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityHelpSupportBinding>inflateInternal(inflater, R.layout.activity_help_support, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached; the caller adds the returned root view.
     */
    public static ActivityHelpSupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityHelpSupportBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityHelpSupportBinding>inflateInternal(inflater, R.layout.activity_help_support, null, false, component);
    }

    /**
     * The view must be the root of an activity_help_support layout, because the result is cast to
     * this type.
     */
    public static ActivityHelpSupportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityHelpSupportBinding bind(View view, Object component) {
        return (ActivityHelpSupportBinding)bind(component, view, R.layout.activity_help_support);
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and notifies observers of
     * the view property.
     */
    public abstract void setView(com.syledor.me.activity.helpsupport.HelpSupportActivity view);

    public com.syledor.me.activity.helpsupport.HelpSupportActivity getView() {
        return mView;
    }

}
