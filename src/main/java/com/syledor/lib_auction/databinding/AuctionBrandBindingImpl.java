/*
 * Concrete binding for auction_brand. mapBindings fills a three-slot view array: slots 1 and 2
 * become swipeRefreshLayout and rvGoodsList, slot 0 is the FrameLayout root, and invalidateAll
 * queues one pass. With no variables or observable fields, setVariable and onFieldChange report
 * false for every input.
 */
package com.syledor.lib_auction.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.lib_auction.BR;
import com.syledor.lib_auction.R;

/**
 * Binding of auction_brand. It declares no variables, so its only pending work is the initial pass that clears the dirty flag.
 */
public class AuctionBrandBindingImpl extends AuctionBrandBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must line up with the casts in the private constructor: slot 1 is read
        // as a SmartRefreshLayout and slot 2 as a RecyclerView.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_goods_list, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public AuctionBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuctionBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value drops to bit 0x1, the only flag this class sets.
                mDirtyFlags = 0x1L;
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
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock; after it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
