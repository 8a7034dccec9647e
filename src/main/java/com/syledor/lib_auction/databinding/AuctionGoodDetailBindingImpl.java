/*
 * Wires the good-detail screen to its activity and to the banner indicator text. Setting the
 * activity raises bit 0x1. On the next executeBindings pass, one reusable listener object per
 * action is pointed at that activity and installed on the back, language, collection, share, cart,
 * auction, instructions and customer-service views, and each listener forwards its click to one
 * activity method. Setting the banner indicator raises 0x2 and updates only that text view.
 * Construction maps 27 view slots, clears their tags and schedules a full rebind, so the first
 * pass installs listeners and text together; if no activity has been set by then, the listeners
 * stay null.
 */
package com.syledor.lib_auction.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.lib_auction.BR;
import com.syledor.lib_auction.R;

/**
 * Binding of auction_good_detail. Bit 1<<n of mDirtyFlags marks variable n changed and bit 0x8 asks for a full rebind. Bound views forward clicks to the activity.
 */
public class AuctionGoodDetailBindingImpl extends AuctionGoodDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 10);
        sViewsWithIds.put(R.id.ll_details, 11);
        sViewsWithIds.put(R.id.banner_detail_cover, 12);
        sViewsWithIds.put(R.id.fl_basic_info, 13);
        sViewsWithIds.put(R.id.fl_cast_choose, 14);
        sViewsWithIds.put(R.id.fl_cast_info, 15);
        sViewsWithIds.put(R.id.fl_describe, 16);
        sViewsWithIds.put(R.id.fl_instructions, 17);
        sViewsWithIds.put(R.id.fl_recommended, 18);
        sViewsWithIds.put(R.id.fl_buy_layout, 19);
        sViewsWithIds.put(R.id.ll_bar, 20);
        sViewsWithIds.put(R.id.magic_indicator, 21);
        sViewsWithIds.put(R.id.ll_item_layout, 22);
        sViewsWithIds.put(R.id.rll_tip, 23);
        sViewsWithIds.put(R.id.tv_detail_tip, 24);
        sViewsWithIds.put(R.id.img_language_tip, 25);
        sViewsWithIds.put(R.id.v_mask, 26);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each listener object is created on the first pass that has a non-null activity and is then
     * reused, with setValue retargeting it on later passes.
     */
    private FinishListenerImpl mFinishListener;
    private SwitchLanguageListenerImpl mSwitchLanguageListener;
    private CollectionListenerImpl mCollectionListener;
    private ShareListenerImpl mShareListener;
    private ShoppingCartListenerImpl mShoppingCartListener;
    private ToAuctionListenerImpl mToAuctionListener;
    private ToWebListenerImpl mToWebListener;
    private ToCustomerServiceListenerImpl mToCustomerServiceListener;

    public AuctionGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 slots: root 0, bound views 1 to 9, id views 10 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AuctionGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the id views first and the bound views last, so slots 10 to
        // 26 are passed before slots 1 to 9.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zhpan.bannerview.BannerViewPager) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's tag is cleared once mapBindings has located it.
        this.imgBack.setTag(null);
        this.imgLanguageSwitch.setTag(null);
        this.imgCollection.setTag(null);
        this.imgShare.setTag(null);
        this.imgShoppingCart.setTag(null);
        this.imgAuction.setTag(null);
        this.rtvInstructions.setTag(null);
        this.tvCustomerService.setTag(null);
        this.tvBannerIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false without touching state, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity) variable);
        }
        else if (BR.bannerIndicator == variableId) {
            setBannerIndicator((java.lang.String) variable);
        }
        else if (BR.collectionState == variableId) {
            setCollectionState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new activity reaches the views only at the next executeBindings pass, when the mask 0x9
     * reruns the listener wiring.
     */
    public void setActivity(com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setBannerIndicator(java.lang.String bannerIndicator) {
        this.mBannerIndicator = bannerIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bannerIndicator);
        super.requestRebind();
    }

    public void setCollectionState(java.lang.Boolean collectionState) {
        this.mCollectionState = collectionState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.collectionState);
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
        // The activity is read once into a local, so all eight listeners set up in one pass point
        // at the same object.
        com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity activity = mActivity;
        // The listener locals default to null, so with no activity every setOnClickListener below
        // removes the previous listener.
        FinishListenerImpl activityFinishListener = null;
        SwitchLanguageListenerImpl activitySwitchLanguageListener = null;
        CollectionListenerImpl activityCollectionListener = null;
        ShareListenerImpl activityShareListener = null;
        ShoppingCartListenerImpl activityShoppingCartListener = null;
        ToAuctionListenerImpl activityToAuctionListener = null;
        ToWebListenerImpl activityToWebListener = null;
        ToCustomerServiceListenerImpl activityToCustomerServiceListener = null;
        // 0x9 is the activity bit plus the full-rebind bit: setBannerIndicator alone leaves the
        // flags at 0x2, and 0x2 & 0x9 is 0, so the listeners are not reinstalled.
        if ((dirtyFlags & 0x9L) != 0) {
            if (activity != null) {
                // Each holder is built on first use and kept in its field; setValue stores the
                // activity and, because the activity is non-null here, returns the holder itself.
                activityFinishListener = (mFinishListener == null ? (mFinishListener = new FinishListenerImpl()) : mFinishListener).setValue(activity);
                activitySwitchLanguageListener = (mSwitchLanguageListener == null ? (mSwitchLanguageListener = new SwitchLanguageListenerImpl()) : mSwitchLanguageListener).setValue(activity);
                activityCollectionListener = (mCollectionListener == null ? (mCollectionListener = new CollectionListenerImpl()) : mCollectionListener).setValue(activity);
                activityShareListener = (mShareListener == null ? (mShareListener = new ShareListenerImpl()) : mShareListener).setValue(activity);
                activityShoppingCartListener = (mShoppingCartListener == null ? (mShoppingCartListener = new ShoppingCartListenerImpl()) : mShoppingCartListener).setValue(activity);
                activityToAuctionListener = (mToAuctionListener == null ? (mToAuctionListener = new ToAuctionListenerImpl()) : mToAuctionListener).setValue(activity);
                activityToWebListener = (mToWebListener == null ? (mToWebListener = new ToWebListenerImpl()) : mToWebListener).setValue(activity);
                activityToCustomerServiceListener = (mToCustomerServiceListener == null ? (mToCustomerServiceListener = new ToCustomerServiceListenerImpl()) : mToCustomerServiceListener).setValue(activity);
            }
            // Per the View API, setting a non-null listener also makes the view clickable.
            this.imgBack.setOnClickListener(activityFinishListener);
            this.imgLanguageSwitch.setOnClickListener(activitySwitchLanguageListener);
            this.imgCollection.setOnClickListener(activityCollectionListener);
            this.imgShare.setOnClickListener(activityShareListener);
            this.imgShoppingCart.setOnClickListener(activityShoppingCartListener);
            this.imgAuction.setOnClickListener(activityToAuctionListener);
            this.rtvInstructions.setOnClickListener(activityToWebListener);
            this.tvCustomerService.setOnClickListener(activityToCustomerServiceListener);
        }
        // 0xa is the banner bit 0x2 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // contents as the current text.
            TextViewBindingAdapter.setText(this.tvBannerIndicator, mBannerIndicator);
        }
    }
    /**
     * Click forwarder that calls finish on the stored activity.
     */
    public static class FinishListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener; onClick therefore
         * runs only while value is non-null.
         */
        public FinishListenerImpl setValue(com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.finish();
        }
    }
    /**
     * Click forwarder that passes the clicked view to switchLanguage on the activity.
     */
    public static class SwitchLanguageListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity value;
        /**
         * As with every holder here, setValue returns this for a non-null activity and null
         * otherwise.
         */
        public SwitchLanguageListenerImpl setValue(com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.switchLanguage(arg0);
        }
    }
    /**
     * Click forwarder that passes the clicked view to collection on the activity.
     */
    public static class CollectionListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity value;
        public CollectionListenerImpl setValue(com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.collection(arg0);
        }
    }
    /**
     * Click forwarder that passes the clicked view to share on the activity.
     */
    public static class ShareListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity value;
        public ShareListenerImpl setValue(com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.share(arg0);
        }
    }
    /**
     * Click forwarder that passes the clicked view to shoppingCart on the activity.
     */
    public static class ShoppingCartListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity value;
        public ShoppingCartListenerImpl setValue(com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shoppingCart(arg0);
        }
    }
    /**
     * Click forwarder that passes the clicked view to toAuction on the activity.
     */
    public static class ToAuctionListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity value;
        public ToAuctionListenerImpl setValue(com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAuction(arg0);
        }
    }
    /**
     * Click forwarder that passes the clicked view to toWeb on the activity; it is installed on
     * rtvInstructions.
     */
    public static class ToWebListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity value;
        public ToWebListenerImpl setValue(com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toWeb(arg0);
        }
    }
    /**
     * Click forwarder that passes the clicked view to toCustomerService on the activity.
     */
    public static class ToCustomerServiceListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity value;
        public ToCustomerServiceListenerImpl setValue(com.syledor.lib_auction.auction.base.BaseAuctionGoodDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toCustomerService(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
