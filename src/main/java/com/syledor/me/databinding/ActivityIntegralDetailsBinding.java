/*
 * Holds the views of the integral details screen that have ids, plus four layout variables: the
 * activity, two point strings and a visibility value. It also offers static factories that inflate
 * the layout or attach to an existing view. The constructor only stores the view references it is
 * handed. ActivityIntegralDetailsBindingImpl implements the abstract setters and marks what must
 * be redrawn. Getters read the protected fields directly, so they return whatever the last setter
 * stored, or null and 0 before any setter has run.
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
 * Binding for R.layout.activity_integral_details: the views with ids and the layout variables.
 */
public abstract class ActivityIntegralDetailsBinding extends ViewDataBinding {
    /**
     * Views are final and assigned once in the constructor; the subclass picks each one out of the
     * array of views found in the inflated layout.
     */
    public final android.widget.LinearLayout llDetailLayout;
    public final android.widget.LinearLayout llRecordLayout;
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvDetail;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvRecord;
    public final androidx.recyclerview.widget.RecyclerView rvIntegralList;
    public final androidx.recyclerview.widget.RecyclerView rvIntegralRecordList;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshRecordLayout;
    @Bindable
    protected com.syledor.me.activity.membershipgrade.activitys.IntegralDetailsActivity mActivity;
    @Bindable
    protected java.lang.String mCurrentUsablePoints;
    @Bindable
    protected java.lang.String mExpiringSoonPoints;
    @Bindable
    protected int mExpiringSoonVisibility;

    protected ActivityIntegralDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llDetailLayout, android.widget.LinearLayout llRecordLayout, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, com.syledor.app_base.view.radiu.RadiusTextView rtvDetail, com.syledor.app_base.view.radiu.RadiusTextView rtvRecord, androidx.recyclerview.widget.RecyclerView rvIntegralList, androidx.recyclerview.widget.RecyclerView rvIntegralRecordList, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshRecordLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDetailLayout = llDetailLayout;
        this.llRecordLayout = llRecordLayout;
        this.magicIndicator = magicIndicator;
        this.rtvDetail = rtvDetail;
        this.rtvRecord = rtvRecord;
        this.rvIntegralList = rvIntegralList;
        this.rvIntegralRecordList = rvIntegralRecordList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeRefreshRecordLayout = swipeRefreshRecordLayout;
    }

    /**
     * Uses the default binding component; root only supplies layout parameters unless attachToRoot
     * is true, in which case the new view is added to it.
     */
    public static ActivityIntegralDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityIntegralDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates activity_integral_details and returns the binding created for
        // its root.
        return ViewDataBinding.<ActivityIntegralDetailsBinding>inflateInternal(inflater, R.layout.activity_integral_details, root, attachToRoot, component);
    }

    public static ActivityIntegralDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityIntegralDetailsBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the returned root view is unattached and gets no
        // parent layout parameters.
        return ViewDataBinding.<ActivityIntegralDetailsBinding>inflateInternal(inflater, R.layout.activity_integral_details, null, false, component);
    }

    public static ActivityIntegralDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityIntegralDetailsBinding bind(View view, Object component) {
        // The cast holds only if the view was inflated from activity_integral_details.
        return (ActivityIntegralDetailsBinding)bind(component, view, R.layout.activity_integral_details);
    }

    /**
     * The subclass stores the activity and schedules a rebind; the click handlers read it at click
     * time.
     */
    public abstract void setActivity(com.syledor.me.activity.membershipgrade.activitys.IntegralDetailsActivity activity);

    public com.syledor.me.activity.membershipgrade.activitys.IntegralDetailsActivity getActivity() {
        return mActivity;
    }

    public abstract void setCurrentUsablePoints(java.lang.String currentUsablePoints);

    public java.lang.String getCurrentUsablePoints() {
        return mCurrentUsablePoints;
    }

    public abstract void setExpiringSoonPoints(java.lang.String expiringSoonPoints);

    public java.lang.String getExpiringSoonPoints() {
        return mExpiringSoonPoints;
    }

    /**
     * The subclass sets dirty bit 0x8 here, so only the visibility of the expiring soon text is
     * refreshed, independent of its text.
     */
    public abstract void setExpiringSoonVisibility(int expiringSoonVisibility);

    public int getExpiringSoonVisibility() {
        return mExpiringSoonVisibility;
    }

}
