/*
 * Binds the liberal_vip layout. The constructor stores the views it finds and raises the
 * full-rebind bit, and setVariable routes the BR.activity id to setActivity. setActivity records
 * the value, raises its own bit, notifies listeners and schedules a pass. executeBindings takes
 * and clears the flags under the lock; no view in this layout reads activity, so the pass sets
 * nothing on the views.
 */
package com.syledor.lib_auction.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.lib_auction.BR;
import com.syledor.lib_auction.R;

/**
 * Binding of liberal_vip. Bit 1<<n of mDirtyFlags marks variable n changed and bit 0x2 asks for a full rebind.
 */
public class LiberalVipBindingImpl extends LiberalVipBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The root is in slot 0, swipe_refresh_layout in slot 1 and rv_vip_goods_list in slot 2,
     * matching the casts in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_vip_goods_list, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public LiberalVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiberalVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 and drops any pending 0x1, since a full pass covers every
                // variable.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.activity == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed
            // under the activity id.
            setActivity((com.syledor.lib_auction.vip.activitys.LiberalVipActivity) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.syledor.lib_auction.vip.activitys.LiberalVipActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // ORed so a pending 0x2 stays set. Right after construction, for example, the flags
            // become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
