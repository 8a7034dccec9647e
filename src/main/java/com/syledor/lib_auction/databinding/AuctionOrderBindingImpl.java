/*
 * Concrete binding that resolves the root and the four id-carrying views of auction_order.
 * setFragment stores the fragment, raises bit 0x1, notifies observers and requests a pass.
 * executeBindings only takes and clears the flags, because no view depends on the fragment.
 * hasPendingBindings therefore reports only whether a requested pass has not yet run.
 */
package com.syledor.lib_auction.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.lib_auction.BR;
import com.syledor.lib_auction.R;

/**
 * Binding of auction_order. Bit 1<<n of mDirtyFlags marks variable n changed and bit 0x2 asks for a full rebind.
 */
public class AuctionOrderBindingImpl extends AuctionOrderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All four views have only ids, so each is mapped to a fixed slot from 1 to 4.
        sViewsWithIds.put(R.id.v_bar, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.vp_order, 3);
        sViewsWithIds.put(R.id.rl_empty_network_layout, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AuctionOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root LinearLayout at 0 and the four id-only views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuctionOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots 1 to 4 go to the base fields in the same order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.syledor.app_base.view.SwitchViewPager) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a lookup tag, so it is the only tag cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one pass so that the initial state counts as applied once it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit, discarding any fragment bit already raised.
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
        // Any other id returns false; a value that is not this fragment type throws
        // ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.syledor.lib_auction.order.AuctionOrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.syledor.lib_auction.order.AuctionOrderFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Keeps hasPendingBindings true until the next pass clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock is the pass's whole effect, turning hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
