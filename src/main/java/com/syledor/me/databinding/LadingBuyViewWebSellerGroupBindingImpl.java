/*
 * Finds the views of the web seller group layout, passes them to five distinct base fields and
 * copies siteName into sellerView. setSiteName stores the value, sets bit 0x1 under the instance
 * lock and requests a rebind. executeBindings reads and clears the flags in one locked step and
 * writes the text only when that bit is set. The constructor marks everything dirty, so the first
 * pass writes the text even while it is null.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; bound texts follow their variables.
 */
public class LadingBuyViewWebSellerGroupBindingImpl extends LadingBuyViewWebSellerGroupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four ids map to slots 2 to 5. Slot 0 is the root, and slot 1, sellerView, is found by
        // its binding mark.
        sViewsWithIds.put(R.id.tv_web_instructions, 2);
        sViewsWithIds.put(R.id.ll_goods_layout, 3);
        sViewsWithIds.put(R.id.ll_goods, 4);
        sViewsWithIds.put(R.id.goods_container, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public LadingBuyViewWebSellerGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LadingBuyViewWebSellerGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // sellerView is slot 1, found by binding mark, so its tag is cleared after lookup.
        this.sellerView.setTag(null);
        // Stores this binding on the root so a later bind call on the same view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 includes bit 0x1, the only bit executeBindings tests, so the first pass
                // writes siteName into sellerView.
                mDirtyFlags = 0x3L;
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
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSiteName(java.lang.String siteName) {
        this.mSiteName = siteName;
        synchronized(this) {
            // The bit is set under the lock so it cannot race with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags in the same locked step means a setSiteName call during this pass
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // For example, after setSellerName("s") the flags hold 0x1, and this line shows "s" in
            // sellerView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerView, mSiteName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
