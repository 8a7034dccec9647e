/*
 * Android data binding for the report screen. The constructor maps the inflated view tree into 15
 * slots. It hands the checkboxes, text views and edit text that have ids to the parent class,
 * keeps the root, the image and the button text in slots 0–2, and builds click listeners numbered
 * 1 and 2. invalidateAll marks bit 0x2 and schedules a rebind, and executeBindings attaches both
 * listeners when that bit is set. A click reaches _internalCallbackOnClick with its listener
 * number, which forwards to the ReportActivity in mActivity: 1 finishes it and 2 calls submit with
 * the clicked view.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; texts and
 * visibilities follow the variables.
 */
public class ActivityReportBindingImpl extends ActivityReportBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array: slots 3–14 are the views with ids that
     * the parent class exposes, while slots 0–2 are found as bound views and kept in the fields
     * below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_report_object, 3);
        sViewsWithIds.put(R.id.cb_merchants, 4);
        sViewsWithIds.put(R.id.cb_goods, 5);
        sViewsWithIds.put(R.id.tv_report_type, 6);
        sViewsWithIds.put(R.id.cb_reort_type_1, 7);
        sViewsWithIds.put(R.id.cb_reort_type_2, 8);
        sViewsWithIds.put(R.id.cb_reort_type_3, 9);
        sViewsWithIds.put(R.id.cb_reort_type_4, 10);
        sViewsWithIds.put(R.id.cb_reort_type_5, 11);
        sViewsWithIds.put(R.id.cb_reort_type_6, 12);
        sViewsWithIds.put(R.id.cb_reort_type_7, 13);
        sViewsWithIds.put(R.id.rtv_supplement, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final com.syledor.app_base.view.radiu.RadiusTextView mboundView2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 records an activity change and bit 0x2 a full rebind; the all-ones start is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: root at 0, the two bound views at 1 and 2, and the id views at 3
        // through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the parent's
        // parameter order, which is why slot 5 (cb_goods) comes before slot 4 (cb_merchants).
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (com.syledor.app_base.view.radiu.RadiusEditText) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the view while mapping, so it is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        // Queues the first binding pass, without which the click listeners would never be
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit; executeBindings acts only
                // on 0x2, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones start value before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the activity variable is known; any other id leaves the binding unchanged and
        // returns false.
        if (BR.activity == variableId) {
            setActivity((com.syledor.me.activity.ReportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.syledor.me.activity.ReportActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Marks the activity as changed under the same lock that executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // A flag of 0x1 alone triggers a pass that attaches nothing, because the listeners read
        // mActivity only when a click happens.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields the switch has no cases, and every change report is answered
        // with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them in one locked step, so a setter running during the
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.ReportActivity activity = mActivity;
        // For example, after invalidateAll the flags are 0x2 and both listeners are attached;
        // after only setActivity they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The activity is fetched at click time, so clicks before setActivity, or after it is set
        // to null, do nothing.
        switch(sourceId) {
            case 1: {
                com.syledor.me.activity.ReportActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                com.syledor.me.activity.ReportActivity activity = mActivity;
                if ((activity) != (null)) {
                    // callbackArg_0 is the clicked view, here the text in slot 2.
                    activity.submit(callbackArg_0);
                }
                break;
            }
        }
    }
}
