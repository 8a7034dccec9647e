/*
 * Connects the integral details layout to its variables. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind; executeBindings later pushes only the changed values
 * into the views. Bits 0x1, 0x2, 0x4 and 0x8 are set by the activity, current usable points,
 * expiring soon points and expiring soon visibility setters, and 0x10 by invalidateAll for the
 * one-time listener setup. The constructor makes four click listeners with ids 1 to 4, and all of
 * them route into _internalCallbackOnClick, which calls the matching method on the current
 * activity. Setters and the binding pass share mDirtyFlags and touch it only under the object
 * lock.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; texts and
 * visibilities follow the variables.
 */
public class ActivityIntegralDetailsBindingImpl extends ActivityIntegralDetailsBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 7 to 13 are views known only by id,
        // while slots 0 to 6 are the root and the views reached through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_detail_layout, 7);
        sViewsWithIds.put(R.id.magic_indicator, 8);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(R.id.rv_integral_list, 10);
        sViewsWithIds.put(R.id.ll_record_layout, 11);
        sViewsWithIds.put(R.id.swipe_refresh_record_layout, 12);
        sViewsWithIds.put(R.id.rv_integral_record_list, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, an image without an id; clicking it finishes the activity.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 2 shows the current usable points.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3 shows the expiring soon points, and its visibility follows mExpiringSoonVisibility.
     */
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4; clicking it calls toIntegralGuide.
     */
    private final android.widget.TextView mboundView4;
    /**
     * Each callback carries an id from 1 to 4, which is the sourceId that _internalCallbackOnClick
     * switches on.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIntegralDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count, one more than the highest slot, 13, in sViewsWithIds; mapBindings
        // walks the root and fills the array by id and by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[5]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rtvDetail.setTag(null);
        this.rtvRecord.setTag(null);
        // Stores this binding on the root so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.me.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syledor.me.generated.callback.OnClickListener(this, 4);
        // Requests the first full binding pass, which sets all texts and attaches the four click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask in executeBindings (0x12, 0x14, 0x18,
                // 0x10) includes it, so texts, visibility and listeners are all refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches on the BR id and returns false for an id this layout does not declare.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.syledor.me.activity.membershipgrade.activitys.IntegralDetailsActivity) variable);
        }
        else if (BR.currentUsablePoints == variableId) {
            setCurrentUsablePoints((java.lang.String) variable);
        }
        else if (BR.expiringSoonPoints == variableId) {
            setExpiringSoonPoints((java.lang.String) variable);
        }
        else if (BR.expiringSoonVisibility == variableId) {
            // The Integer is unboxed for the int setter, so passing null here throws
            // NullPointerException.
            setExpiringSoonVisibility((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.syledor.me.activity.membershipgrade.activitys.IntegralDetailsActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // OR keeps the bits from earlier setters until the next binding pass clears them all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // requestRebind schedules a pass instead of running one now, so several setters called in
        // a row lead to a single executeBindings.
        super.requestRebind();
    }

    public void setCurrentUsablePoints(java.lang.String currentUsablePoints) {
        this.mCurrentUsablePoints = currentUsablePoints;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentUsablePoints);
        super.requestRebind();
    }

    public void setExpiringSoonPoints(java.lang.String expiringSoonPoints) {
        this.mExpiringSoonPoints = expiringSoonPoints;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expiringSoonPoints);
        super.requestRebind();
    }

    public void setExpiringSoonVisibility(int expiringSoonVisibility) {
        this.mExpiringSoonVisibility = expiringSoonVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.expiringSoonVisibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this always reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals gives every view one consistent value within this pass.
        com.syledor.me.activity.membershipgrade.activitys.IntegralDetailsActivity activity = mActivity;
        java.lang.String currentUsablePoints = mCurrentUsablePoints;
        java.lang.String expiringSoonPoints = mExpiringSoonPoints;
        int expiringSoonVisibility = mExpiringSoonVisibility;
        // Example: setCurrentUsablePoints alone leaves flags 0x2, and 0x2 & 0x12 is nonzero, so
        // only this text updates; after invalidateAll the flags are 0x10, which also matches.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, currentUsablePoints);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, expiringSoonPoints);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Visibility has its own bit, 0x8, so it can change without resetting the text of the
            // same view.
            this.mboundView3.setVisibility(expiringSoonVisibility);
        }
        // Listeners are attached only on a full invalidation; they need not follow mActivity,
        // because each click reads the field when it happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.rtvDetail.setOnClickListener(mCallback3);
            this.rtvRecord.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the back image, 2 the slot 4 text, 3 rtvDetail and 4 rtvRecord, matching the
        // ids given in the constructor.
        switch(sourceId) {
            case 1: {
                com.syledor.me.activity.membershipgrade.activitys.IntegralDetailsActivity activity = mActivity;
                // A click before setActivity, or after it was set to null, does nothing.
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                com.syledor.me.activity.membershipgrade.activitys.IntegralDetailsActivity activity = mActivity;
                if ((activity) != (null)) {
                    // The clicked view is passed on unchanged.
                    activity.toIntegralGuide(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.syledor.me.activity.membershipgrade.activitys.IntegralDetailsActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.showDetail(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.syledor.me.activity.membershipgrade.activitys.IntegralDetailsActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.showRecord(callbackArg_0);
                }
                break;
            }
        }
    }
}
