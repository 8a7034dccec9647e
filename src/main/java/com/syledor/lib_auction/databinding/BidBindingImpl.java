/*
 * Connects the bid layout to a BidActivity and four strings. setActivity and the four string
 * setters each raise their own bit (0x1, 0x2, 0x4, 0x8, 0x10) and schedule a rebind; invalidateAll
 * raises 0x20. executeBindings takes and clears the flags, then updates only the views whose mask
 * matches: rtvBuy's click listener for the activity, and one TextView per string. A single
 * BuyListenerImpl is created lazily and reused for all later rebinds.
 */
package com.syledor.lib_auction.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.lib_auction.BR;
import com.syledor.lib_auction.R;

/**
 * Binding of bid. Bit 1<<n of mDirtyFlags marks variable n changed and bit 0x20 asks for a full rebind. Bound views forward clicks to the activity.
 */
public class BidBindingImpl extends BidBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views fill slots 6 to 24. Slots 1 to 5 hold rtvBuy and the four fee
        // TextViews, which are found by their binding tags.
        sViewsWithIds.put(R.id.v_bar, 6);
        sViewsWithIds.put(R.id.img_site_logo, 7);
        sViewsWithIds.put(R.id.tv_site_name, 8);
        sViewsWithIds.put(R.id.tv_merchants_name, 9);
        sViewsWithIds.put(R.id.rimg_goods_cover, 10);
        sViewsWithIds.put(R.id.tv_goods_name, 11);
        sViewsWithIds.put(R.id.tfl_goods_tag, 12);
        sViewsWithIds.put(R.id.tv_current_price, 13);
        sViewsWithIds.put(R.id.tv_current_price_rmb, 14);
        sViewsWithIds.put(R.id.tv_me_price, 15);
        sViewsWithIds.put(R.id.tv_me_price_rmb, 16);
        sViewsWithIds.put(R.id.tv_me_price_tip, 17);
        sViewsWithIds.put(R.id.tv_poundage, 18);
        sViewsWithIds.put(R.id.rtv_preferential_poundage, 19);
        sViewsWithIds.put(R.id.tv_auction_commission, 20);
        sViewsWithIds.put(R.id.rrl_offer_style, 21);
        sViewsWithIds.put(R.id.rtv_authorization_price, 22);
        sViewsWithIds.put(R.id.rtv_fullPayment, 23);
        sViewsWithIds.put(R.id.tv_authorization_tip, 24);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first pass with a non-null activity, then reused with only its target
     * changed.
     */
    private BuyListenerImpl mBuyListener;

    public BidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 slots: the root, five bound views and nineteen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.syledor.app_base.view.flowlayout.TagFlowLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[21]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[22]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The five bound views lose their lookup tags once they are stored, just like the root.
        this.rtvBuy.setTag(null);
        this.tvJapanDomesticTax.setTag(null);
        this.tvAuctionSvcFee.setTag(null);
        this.tvJapanDomesticFreight.setTag(null);
        this.tvGlobalFreight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies above the five variable bits, so this single bit matches every mask in
                // executeBindings and redraws everything.
                mDirtyFlags = 0x20L;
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
        // Each id goes to its own setter, so the right dirty bit is raised. An id not listed
        // returns false and changes nothing.
        if (BR.activity == variableId) {
            setActivity((com.syledor.lib_auction.auction.activitys.BidActivity) variable);
        }
        else if (BR.japanDomesticTax == variableId) {
            setJapanDomesticTax((java.lang.String) variable);
        }
        else if (BR.auctionSvcFee == variableId) {
            setAuctionSvcFee((java.lang.String) variable);
        }
        else if (BR.japanDomesticFreight == variableId) {
            setJapanDomesticFreight((java.lang.String) variable);
        }
        else if (BR.globalFreight == variableId) {
            setGlobalFreight((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.syledor.lib_auction.auction.activitys.BidActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Only the 0x21 mask tests this bit, so a new activity touches just rtvBuy.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setJapanDomesticTax(java.lang.String japanDomesticTax) {
        this.mJapanDomesticTax = japanDomesticTax;
        synchronized(this) {
            // For example, flags 0x2 pass the 0x22 mask and miss 0x21, 0x24, 0x28 and 0x30, so
            // only tvJapanDomesticTax is redrawn.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.japanDomesticTax);
        super.requestRebind();
    }

    public void setAuctionSvcFee(java.lang.String auctionSvcFee) {
        this.mAuctionSvcFee = auctionSvcFee;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.auctionSvcFee);
        super.requestRebind();
    }

    public void setJapanDomesticFreight(java.lang.String japanDomesticFreight) {
        this.mJapanDomesticFreight = japanDomesticFreight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.japanDomesticFreight);
        super.requestRebind();
    }

    public void setGlobalFreight(java.lang.String globalFreight) {
        this.mGlobalFreight = globalFreight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.globalFreight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a setter running during this pass is
        // picked up by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the activity once, so the listener below is built from a single value.
        com.syledor.lib_auction.auction.activitys.BidActivity activity = mActivity;
        BuyListenerImpl activityBuyListener = null;
        // Worked case: setAuctionSvcFee then setGlobalFreight before the frame gives flags 0x14.
        // 0x14 & 0x21 = 0, so the listener is skipped. 0x14 & 0x24 = 0x4 and 0x14 & 0x30 = 0x10,
        // so only those two texts are redrawn; 0x22 and 0x28 miss.
        if ((dirtyFlags & 0x21L) != 0) {
            // A null activity leaves the local null, so setOnClickListener(null) removes the
            // handler.
            if (activity != null) {
                activityBuyListener = (mBuyListener == null ? (mBuyListener = new BuyListenerImpl()) : mBuyListener).setValue(activity);
            }
            this.rtvBuy.setOnClickListener(activityBuyListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The field is read here rather than copied earlier; a null string is passed to the
            // view as is.
            TextViewBindingAdapter.setText(this.tvJapanDomesticTax, mJapanDomesticTax);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvAuctionSvcFee, mAuctionSvcFee);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvJapanDomesticFreight, mJapanDomesticFreight);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tvGlobalFreight, mGlobalFreight);
        }
    }
    /**
     * One instance per binding; only its target activity changes between passes.
     */
    public static class BuyListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.activitys.BidActivity value;
        public BuyListenerImpl setValue(com.syledor.lib_auction.auction.activitys.BidActivity value) {
            this.value = value;
            // Returns null for a null value so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is always non-null here, because this listener is attached only after setValue
            // received a non-null activity.
            this.value.buy(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
