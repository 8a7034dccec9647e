/*
 * Connects the auction_follow layout to its single variable, the fragment. The public constructor
 * has mapBindings walk the root into an eight-slot array. The private constructor hands slots 1 to
 * 7 to the base class, keeps slot 0 as the root LinearLayout and marks everything dirty.
 * setFragment, reached directly or through setVariable, records a change in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those flags under the object's lock.
 */
package com.syledor.lib_auction.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.lib_auction.BR;
import com.syledor.lib_auction.R;

/**
 * Binding of auction_follow. Bit 1<<n of mDirtyFlags marks variable n changed and bit 0x2 asks for a full rebind.
 */
public class AuctionFollowBindingImpl extends AuctionFollowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, and slots 1 to
        // 7 here match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bar, 1);
        sViewsWithIds.put(R.id.rll_sort, 2);
        sViewsWithIds.put(R.id.tv_sort, 3);
        sViewsWithIds.put(R.id.rll_site, 4);
        sViewsWithIds.put(R.id.cb_selectted_tip, 5);
        sViewsWithIds.put(R.id.rl_conditions_layout, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AuctionFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AuctionFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that looking up a binding by view can return this
        // instance.
        setRootTag(root);
        // The field initializer's all-ones value is replaced here by 0x2, so one full rebind is
        // pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a setter on another thread from interleaving with executeBindings'
        // read-and-clear of the same flags.
        synchronized(this) {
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
        // Only BR.fragment is accepted; an unknown id returns false with nothing changed, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((com.syledor.lib_auction.follow.AuctionFollowFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.syledor.lib_auction.follow.AuctionFollowFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for BR.fragment before scheduling the rebind that will
        // consume the 0x1 bit.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so there
        // is never a change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change made after this point sets
            // fresh bits and triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
