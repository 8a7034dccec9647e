/*
 * Connects auction_settlement to an AuctionSettlementActivity, so that a click on rtvToBuy calls
 * the activity's toBuy. setActivity stores the activity, raises bit 0x1 and schedules a rebind;
 * invalidateAll raises 0x2. executeBindings takes and clears the flags, and when either bit is set
 * it rebuilds the click listener. One ToBuyListenerImpl is created lazily and then reused with
 * only its target swapped. A null activity leaves the button with no listener.
 */
package com.syledor.lib_auction.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.lib_auction.BR;
import com.syledor.lib_auction.R;

/**
 * Binding of auction_settlement. Bit 1<<n of mDirtyFlags marks variable n changed and bit 0x2 asks for a full rebind. Bound views forward clicks to the activity.
 */
public class AuctionSettlementBindingImpl extends AuctionSettlementBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is missing from this map. rtvToBuy has a bound expression and is found by its
        // binding tag, so the id-only views start at slot 2.
        sViewsWithIds.put(R.id.v_navigation_bar, 2);
        sViewsWithIds.put(R.id.nsv_content, 3);
        sViewsWithIds.put(R.id.img_site_logo, 4);
        sViewsWithIds.put(R.id.tv_site_name, 5);
        sViewsWithIds.put(R.id.tv_merchants_name, 6);
        sViewsWithIds.put(R.id.rimg_goods_cover, 7);
        sViewsWithIds.put(R.id.tv_goods_name, 8);
        sViewsWithIds.put(R.id.tfl_goods_tag, 9);
        sViewsWithIds.put(R.id.tv_goods_price, 10);
        sViewsWithIds.put(R.id.tv_goods_number, 11);
        sViewsWithIds.put(R.id.tv_good_price, 12);
        sViewsWithIds.put(R.id.tv_exchange_rate, 13);
        sViewsWithIds.put(R.id.pmv_payment_method, 14);
        sViewsWithIds.put(R.id.pmv_payment_method_empower, 15);
        sViewsWithIds.put(R.id.ll_prompt_layout, 16);
        sViewsWithIds.put(R.id.rtv_distribution_tip, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first pass that sees a non-null activity, then kept for the life of this
     * binding.
     */
    private ToBuyListenerImpl mToBuyListener;

    public AuctionSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: the root in 0, rtvToBuy in 1, and the sixteen id views in 2 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AuctionSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.syledor.app_base.view.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView) bindings[14]
            , (com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[17]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag was only used to find the view, so it is cleared once the field is set.
        this.rtvToBuy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value, so after construction only the
                // full-rebind bit is pending.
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
        // Only BR.activity is accepted. Other ids return false, and a value of the wrong type
        // under this id fails the cast.
        if (BR.activity == variableId) {
            setActivity((com.syledor.lib_auction.auction.activitys.AuctionSettlementActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.syledor.lib_auction.auction.activitys.AuctionSettlementActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // ORed under the lock so a pending 0x2 survives, and executeBindings cannot clear the
            // bit between the read and the write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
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
        // Reads the field once, so the whole pass sees the same activity.
        com.syledor.lib_auction.auction.activitys.AuctionSettlementActivity activity = mActivity;
        ToBuyListenerImpl activityToBuyListener = null;
        // 0x3 joins the activity bit and the full-rebind bit. For example, after setActivity the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the listener is refreshed. Right after
        // construction, 0x2 & 0x3 = 2 also refreshes it.
        if ((dirtyFlags & 0x3L) != 0) {
            // If the activity is null, the local stays null and setOnClickListener(null) removes
            // any earlier handler.
            if (activity != null) {
                // Reuses the same listener object and only points it at the current activity.
                activityToBuyListener = (mToBuyListener == null ? (mToBuyListener = new ToBuyListenerImpl()) : mToBuyListener).setValue(activity);
            }
            this.rtvToBuy.setOnClickListener(activityToBuyListener);
        }
    }
    public static class ToBuyListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.activitys.AuctionSettlementActivity value;
        public ToBuyListenerImpl setValue(com.syledor.lib_auction.auction.activitys.AuctionSettlementActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because executeBindings calls setValue only with a
            // non-null activity before attaching this listener.
            this.value.toBuy(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
