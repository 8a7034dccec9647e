/*
 * Connects the activity_delayed_receipt views to a DelayedReceiptActivity by attaching two click
 * listeners. The ImageView in slot 1 finishes the activity, and the RadiusTextView in slot 2 calls
 * submit with the clicked view. The tree is mapped once into eighteen slots: the first three are
 * found by binding tags and the rest by id. mDirtyFlags collects pending work from setView and
 * invalidateAll, and executeBindings clears it under the lock and attaches the listeners when bit
 * 0x2 is set.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; bound texts follow their variables.
 */
public class ActivityDelayedReceiptBindingImpl extends ActivityDelayedReceiptBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 3 to 17 in the order of the base-class fields; slots 0 to 2 are left for
     * the tagged root, ImageView and RadiusTextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_reason_first, 3);
        sViewsWithIds.put(R.id.tv_reason_second, 4);
        sViewsWithIds.put(R.id.tv_reason_third, 5);
        sViewsWithIds.put(R.id.tv_reason_fourth, 6);
        sViewsWithIds.put(R.id.et_reason_content, 7);
        sViewsWithIds.put(R.id.tv_reason_count, 8);
        sViewsWithIds.put(R.id.rl_cover_first, 9);
        sViewsWithIds.put(R.id.iv_cover_first, 10);
        sViewsWithIds.put(R.id.iv_delete_cover_first, 11);
        sViewsWithIds.put(R.id.rl_cover_second, 12);
        sViewsWithIds.put(R.id.iv_cover_second, 13);
        sViewsWithIds.put(R.id.iv_delete_cover_second, 14);
        sViewsWithIds.put(R.id.rl_cover_third, 15);
        sViewsWithIds.put(R.id.iv_cover_third, 16);
        sViewsWithIds.put(R.id.iv_delete_cover_third, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    /**
     * Receives mCallback2; it is a RadiusTextView that the base class does not expose.
     */
    private final com.syledor.app_base.view.radiu.RadiusTextView mboundView2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityDelayedReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the highest slot, 17, plus one; adding a slot to the map requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDelayedReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the base constructor expects; a view of another type in the
        // layout would raise ClassCastException here.
        super(bindingComponent, root, 0
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[3]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[4]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[5]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags used during mapping once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so a later bind on that view returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        // Id 2 routes clicks to submit in _internalCallbackOnClick.
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        // Called last, so both callbacks exist before a rebind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets both the variable bit and the bit that attaches the listeners.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable is named view, so BR.activity or any other id returns false; a non-null
        // value of the wrong type throws ClassCastException.
        if (BR.view == variableId) {
            setView((com.syledor.me.activity.service.activitys.DelayedReceiptActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(com.syledor.me.activity.service.activitys.DelayedReceiptActivity view) {
        this.mView = view;
        synchronized(this) {
            // Marks the variable as changed and schedules a pass; this method makes no
            // notifyPropertyChanged call.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the count is 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps a bit set by another thread for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: 0x3 & 0x2 = 0x2, so a new binding attaches both listeners; a later setView
        // leaves 0x1, which skips this block because the handlers read mView on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copied to a local, so the null check and finish use the same reference even if
                // setView runs in between.
                com.syledor.me.activity.service.activitys.DelayedReceiptActivity view = mView;
                if ((view) != (null)) {
                    view.finish();
                }
                break;
            }
            case 2: {
                com.syledor.me.activity.service.activitys.DelayedReceiptActivity view = mView;
                if ((view) != (null)) {
                    // The clicked RadiusTextView is handed to submit; without a view variable,
                    // nothing happens.
                    view.submit(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
