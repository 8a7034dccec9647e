/*
 * Keeps the cancellation-results views in step with four variables and sends two clicks to the
 * activity. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose bits are set.
 * Bit 0x10 means a full refresh: invalidateAll sets it, and only that bit installs the click
 * listeners. The click handler reads mActivity at the moment of the click, so changing the
 * activity needs no view update.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; texts and
 * visibilities follow the variables.
 */
public class ActivityCancellationResultsBindingImpl extends ActivityCancellationResultsBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no expression to their slot in the bindings array; the
        // state image goes to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_cancellation_state, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final com.syledor.app_base.view.radiu.RadiusTextView mboundView5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bits are 0x1 activity, 0x2 title, 0x4 subTitle, 0x8 contentVisibility and 0x10 full refresh.
     * The field starts as all ones, but the constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCancellationResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root, 1 back image, 2 and 3 texts, 4 content container, 5 confirm button,
        // 6 state image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCancellationResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and hands slots 6 and 4 to the base class's public views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rllResule.setTag(null);
        this.mboundView5 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to set both texts, the visibility and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 on its own already makes every mask in
                // executeBindings match.
                mDirtyFlags = 0x10L;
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
            setActivity((com.syledor.me.activity.CancellationResultsActivity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subTitle == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (BR.contentVisibility == variableId) {
            // The value is cast to Integer and then unboxed, so null throws NullPointerException
            // and a value of another type throws ClassCastException.
            setContentVisibility((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id names no variable of this layout.
            return variableSet;
    }

    public void setActivity(com.syledor.me.activity.CancellationResultsActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // Only schedules executeBindings, so several setters called in a row lead to a single
        // pass.
        super.requestRebind();
    }

    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setSubTitle(java.lang.String subTitle) {
        this.mSubTitle = subTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }

    public void setContentVisibility(int contentVisibility) {
        this.mContentVisibility = contentVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contentVisibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter that runs during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.CancellationResultsActivity activity = mActivity;
        java.lang.String title = mTitle;
        java.lang.String subTitle = mSubTitle;
        int contentVisibility = mContentVisibility;
        // 0x12 means title or full refresh. Example: after setTitle alone the flags are 0x2. Then
        // 0x2 & 0x12 is nonzero, so the title updates, while 0x2 & 0x14 and 0x2 & 0x18 are 0, so
        // the subtitle and visibility are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rllResule.setVisibility(contentVisibility);
        }
        // The listeners are set only on a full refresh and stay valid afterwards, because they
        // look up mActivity when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is the back image in slot 1 and 2 is the confirm button in slot 5; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.syledor.me.activity.CancellationResultsActivity activity = mActivity;
                // A click before setActivity, or after the activity is set to null, is ignored.
                if ((activity) != (null)) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                com.syledor.me.activity.CancellationResultsActivity activity = mActivity;
                if ((activity) != (null)) {
                    // Passes the clicked view on to confirm.
                    activity.confirm(callbackArg_0);
                }
                break;
            }
        }
    }
}
