/*
 * Wires four clickable views of the coupons screen to the activity. Only the full-refresh bit 0x2
 * makes executeBindings do anything. That pass installs the listeners numbered 1 to 4, one for
 * each view in slots 1 to 4. The click handler picks the activity method by that number and reads
 * mActivity at that moment, so setActivity only sets bit 0x1.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; texts and
 * visibilities follow the variables.
 */
public class ActivityCouponsBindingImpl extends ActivityCouponsBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are views with ids and no expression; slots 0 to 4 are the root and the
        // four clickable views.
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.no_network_layout, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * 0x1 marks the activity and 0x2 a full refresh; the field is all ones until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots, matching the highest index used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and hands slots 5, 7 and 6 to the base class in its parameter
        // order.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.syledor.app_base.view.SwitchViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root so that it can be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.me.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syledor.me.generated.callback.OnClickListener(this, 4);
        // Without this first full refresh no listener would be set and clicks would do nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a pending 0x1 is dropped; that bit changes no view
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.syledor.me.activity.coupons.activitys.CouponsActivity) variable);
        }
        else {
            variableSet = false;
        }
            // True only for BR.activity; a value that is not a CouponsActivity throws
            // ClassCastException at the cast.
            return variableSet;
    }

    public void setActivity(com.syledor.me.activity.coupons.activitys.CouponsActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // Only schedules a pass, so several calls made before it runs collapse into one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared in one locked step, so bits set during the pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.coupons.activitys.CouponsActivity activity = mActivity;
        // Example: after setActivity the flags are 0x1, and 0x1 & 0x2 is 0, so the listeners are
        // not set again. After invalidateAll the flags are 0x2 and all four listeners are
        // installed.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 finishes the activity. 2, 3 and 4 pass the clicked view to toExchange, toGetCoupons
        // and toHistory. Other ids are ignored.
        switch(sourceId) {
            case 1: {
                com.syledor.me.activity.coupons.activitys.CouponsActivity activity = mActivity;
                // If no activity is set, the click is dropped.
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                com.syledor.me.activity.coupons.activitys.CouponsActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toExchange(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.syledor.me.activity.coupons.activitys.CouponsActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toGetCoupons(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.syledor.me.activity.coupons.activitys.CouponsActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toHistory(callbackArg_0);
                }
                break;
            }
        }
    }
}
