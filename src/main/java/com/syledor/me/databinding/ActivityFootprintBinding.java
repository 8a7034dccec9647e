/*
 * Holds the views of the footprint layout and the MyFootprintActivity that handles their clicks.
 * inflate and bind pass R.layout.activity_footprint to the library, and the subclass supplies
 * eight views to the constructor. Click handling stays inactive until setActivity provides an
 * activity.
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
 * Binding for R.layout.activity_footprint: the views with ids and the layout variables.
 */
public abstract class ActivityFootprintBinding extends ViewDataBinding {
    /**
     * The six views reached by id, from swipeRefreshLayout to tvSelecttedTip, take slots 5 to 10.
     * tvEdit and rtvDeleteFootprint come from slots 2 and 4, the same slots that get click
     * listeners.
     */
    public final android.widget.ImageView imgState;
    public final android.widget.RelativeLayout rlChoose;
    public final android.widget.RelativeLayout rlEmptyNetworkLayout;
    /**
     * A click here is routed to deleteFootprint with the clicked view.
     */
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvDeleteFootprint;
    public final androidx.recyclerview.widget.RecyclerView rvFootprintList;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    /**
     * A click here is routed to toEdit with the clicked view.
     */
    public final android.widget.TextView tvEdit;
    public final android.widget.TextView tvSelecttedTip;
    /**
     * This stays null until setActivity is called, and it is read again on every click.
     */
    @Bindable
    protected com.syledor.me.activity.footprint.MyFootprintActivity mActivity;

    /**
     * The arguments follow the field order, not the slot order. For example, imgState comes from
     * slot 9, while tvEdit comes from slot 2.
     */
    protected ActivityFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgState, android.widget.RelativeLayout rlChoose, android.widget.RelativeLayout rlEmptyNetworkLayout, com.syledor.app_base.view.radiu.RadiusTextView rtvDeleteFootprint, androidx.recyclerview.widget.RecyclerView rvFootprintList, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, android.widget.TextView tvEdit, android.widget.TextView tvSelecttedTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgState = imgState;
        this.rlChoose = rlChoose;
        this.rlEmptyNetworkLayout = rlEmptyNetworkLayout;
        this.rtvDeleteFootprint = rtvDeleteFootprint;
        this.rvFootprintList = rvFootprintList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvEdit = tvEdit;
        this.tvSelecttedTip = tvSelecttedTip;
    }

    /**
     * This uses the default component. With attachToRoot false, root only supplies layout
     * parameters for the returned view.
     */
    public static ActivityFootprintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityFootprintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityFootprintBinding>inflateInternal(inflater, R.layout.activity_footprint, root, attachToRoot, component);
    }

    /**
     * Nothing is attached, so the caller has to add the returned root view to a parent.
     */
    public static ActivityFootprintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityFootprintBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityFootprintBinding>inflateInternal(inflater, R.layout.activity_footprint, null, false, component);
    }

    /**
     * The view must have been inflated from activity_footprint, because that layout id is what
     * bind receives.
     */
    public static ActivityFootprintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityFootprintBinding bind(View view, Object component) {
        return (ActivityFootprintBinding)bind(component, view, R.layout.activity_footprint);
    }

    /**
     * The subclass sets the field and flags the change. Clicks then pick up the new activity
     * without attaching the listeners again.
     */
    public abstract void setActivity(com.syledor.me.activity.footprint.MyFootprintActivity activity);

    /**
     * This returns the last value given to setActivity, or null before any call.
     */
    public com.syledor.me.activity.footprint.MyFootprintActivity getActivity() {
        return mActivity;
    }

}
