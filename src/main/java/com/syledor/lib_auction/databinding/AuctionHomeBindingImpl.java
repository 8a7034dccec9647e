/*
 * Concrete binding that maps the inflated auction_home tree onto the base fields and attaches the
 * search bar's click listener from the bound fragment. setFragment stores the fragment and raises
 * bit 0x1, and executeBindings, run after requestRebind, rebuilds the listener whenever that bit
 * or the full-rebind bit is set. A single ToSearchListenerImpl is created lazily and reused, with
 * setValue swapping the fragment it calls into.
 */
package com.syledor.lib_auction.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.lib_auction.BR;
import com.syledor.lib_auction.R;

/**
 * Binding of auction_home. Bit 1<<n of mDirtyFlags marks variable n changed and bit 0x2 asks for a full rebind. Bound views forward clicks to the fragment.
 */
public class AuctionHomeBindingImpl extends AuctionHomeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 hold id-only views; slot 1, the search bar, is found by its tag because it
        // has a binding.
        sViewsWithIds.put(R.id.v_bar, 2);
        sViewsWithIds.put(R.id.rl_auction_banner, 3);
        sViewsWithIds.put(R.id.bvp_auction_banner, 4);
        sViewsWithIds.put(R.id.ll_auction_banner_indicator, 5);
        sViewsWithIds.put(R.id.rv_brands_list, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.vp_auction_goods, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first pass that has a non-null fragment, then reused for later passes.
     */
    private ToSearchListenerImpl mToSearchListener;

    public AuctionHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the search bar at 1 and the seven id-only views at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AuctionHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes last, into rllSearch, while slots 2 to 8 fill the other fields in
        // declaration order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (com.syledor.app_base.view.SwitchViewPager) bindings[8]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tag on the search bar once it has been resolved.
        this.rllSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass always sets the listener.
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
            setFragment((com.syledor.lib_auction.auction.AuctionHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.syledor.lib_auction.auction.AuctionHomeFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x1 is the only input to the listener mask besides the full-rebind bit.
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
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so the pass uses the fragment as it is at that moment.
        com.syledor.lib_auction.auction.AuctionHomeFragment fragment = mFragment;
        ToSearchListenerImpl fragmentToSearchListener = null;
        // Example: setFragment(f) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is rebuilt; with the flags at 0, the search bar keeps its current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment the listener variable stays null, so setOnClickListener(null)
            // removes any earlier listener.
            if (fragment != null) {
                // Reuses one listener object and points it at the current fragment, so no new
                // listener is allocated on later passes.
                fragmentToSearchListener = (mToSearchListener == null ? (mToSearchListener = new ToSearchListenerImpl()) : mToSearchListener).setValue(fragment);
            }
            this.rllSearch.setOnClickListener(fragmentToSearchListener);
        }
    }
    /**
     * Adapts View.OnClickListener to the fragment's toSearch method, passing the clicked view
     * along.
     */
    public static class ToSearchListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.AuctionHomeFragment value;
        public ToSearchListenerImpl setValue(com.syledor.lib_auction.auction.AuctionHomeFragment value) {
            this.value = value;
            // Returns null for a null fragment so that the caller installs no listener; otherwise
            // it returns itself for chaining.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls into whichever fragment setValue stored most recently.
            this.value.toSearch(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
