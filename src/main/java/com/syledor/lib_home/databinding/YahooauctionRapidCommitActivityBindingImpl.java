/*
 * Fills the binding's view fields from a 77-slot array, built by `mapBindings` from the root using
 * a static id-to-slot table. Changes to the three variables are kept as bits in one `long`. Each
 * setter sets its bit and requests a rebind. `executeBindings` then takes and clears the bits
 * under a lock and updates only the affected views: the two label texts, click listeners that
 * forward to the screen object, and an image whose click finishes it. Bit 3 stands for a full
 * rebind and is set by `invalidateAll` in the constructor. It makes the first pass apply
 * everything.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.generated.callback.OnClickListener;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

/**
 * Implementing `OnClickListener.Listener` lets `mCallback1` forward clicks back into
 * `_internalCallbackOnClick` on this binding.
 */
public class YahooauctionRapidCommitActivityBindingImpl extends YahooauctionRapidCommitActivityBinding implements OnClickListener.Listener {

    /**
     * This stays null because the layout includes no other layouts, so `mapBindings` has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0–5 are absent; they hold the root,
     * the tappable image and the four other views that have bindings, whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry puts one view's id at a fixed slot. For example, `R.id.rl_bar` goes to 6, and
        // the constructor reads `bindings[6]` as `rlBar`. Changing a slot here without changing
        // the matching cast would hand the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.img_site_logo, 8);
        sViewsWithIds.put(R.id.tv_site_name, 9);
        sViewsWithIds.put(R.id.tv_merchants_name, 10);
        sViewsWithIds.put(R.id.ll_goods_layout, 11);
        sViewsWithIds.put(R.id.rimg_goods_cover, 12);
        sViewsWithIds.put(R.id.tv_goods_name, 13);
        sViewsWithIds.put(R.id.tfl_goods_tag, 14);
        sViewsWithIds.put(R.id.tv_good_pay_poundage, 15);
        sViewsWithIds.put(R.id.tv_good_buy_poundage, 16);
        sViewsWithIds.put(R.id.tv_delivery_payer, 17);
        sViewsWithIds.put(R.id.rtv_logistics_tip, 18);
        sViewsWithIds.put(R.id.ll_tab, 19);
        sViewsWithIds.put(R.id.rl_title_price_layout, 20);
        sViewsWithIds.put(R.id.tv_title_price, 21);
        sViewsWithIds.put(R.id.trv_title_price_line, 22);
        sViewsWithIds.put(R.id.rl_title_bidding_layout, 23);
        sViewsWithIds.put(R.id.tv_title_bidding, 24);
        sViewsWithIds.put(R.id.trv_title_bidding_line, 25);
        sViewsWithIds.put(R.id.rrl_price, 26);
        sViewsWithIds.put(R.id.tv_price_unit, 27);
        sViewsWithIds.put(R.id.tv_price, 28);
        sViewsWithIds.put(R.id.tv_price_rmb, 29);
        sViewsWithIds.put(R.id.ll_bidding, 30);
        sViewsWithIds.put(R.id.rrl_current_price, 31);
        sViewsWithIds.put(R.id.tv_current_price_title, 32);
        sViewsWithIds.put(R.id.tv_current_premium_tip, 33);
        sViewsWithIds.put(R.id.tv_current_price_unit, 34);
        sViewsWithIds.put(R.id.tv_current_price, 35);
        sViewsWithIds.put(R.id.tv_current_price_rmb, 36);
        sViewsWithIds.put(R.id.tv_me_price_title, 37);
        sViewsWithIds.put(R.id.tv_me_price_tip, 38);
        sViewsWithIds.put(R.id.tv_me_price_unit, 39);
        sViewsWithIds.put(R.id.tv_me_price, 40);
        sViewsWithIds.put(R.id.tv_me_price_rmb, 41);
        sViewsWithIds.put(R.id.tv_offer_time_title, 42);
        sViewsWithIds.put(R.id.tv_offer_guide, 43);
        sViewsWithIds.put(R.id.rtv_bidNow, 44);
        sViewsWithIds.put(R.id.rtv_Last10Minute, 45);
        sViewsWithIds.put(R.id.tv_offer_style_title, 46);
        sViewsWithIds.put(R.id.rtv_authorization_price, 47);
        sViewsWithIds.put(R.id.rtv_credit, 48);
        sViewsWithIds.put(R.id.rtv_fullPayment, 49);
        sViewsWithIds.put(R.id.tv_authorization_tip, 50);
        sViewsWithIds.put(R.id.rl_credit_tip, 51);
        sViewsWithIds.put(R.id.rtv_to_pay, 52);
        sViewsWithIds.put(R.id.rl_available, 53);
        sViewsWithIds.put(R.id.tv_number_available_tip, 54);
        sViewsWithIds.put(R.id.tv_number_available, 55);
        sViewsWithIds.put(R.id.tv_available_credit_tip, 56);
        sViewsWithIds.put(R.id.tv_available_credit, 57);
        sViewsWithIds.put(R.id.rrl_authorization_price, 58);
        sViewsWithIds.put(R.id.tv_authorization_price_title, 59);
        sViewsWithIds.put(R.id.rtv_authorization_state_1, 60);
        sViewsWithIds.put(R.id.rtv_authorization_state_2, 61);
        sViewsWithIds.put(R.id.tv_authorization_price_scale_title, 62);
        sViewsWithIds.put(R.id.rtv_scale_1, 63);
        sViewsWithIds.put(R.id.rtv_scale_2, 64);
        sViewsWithIds.put(R.id.rll_logistics, 65);
        sViewsWithIds.put(R.id.tv_prefer_title, 66);
        sViewsWithIds.put(R.id.tv_prefer_quality, 67);
        sViewsWithIds.put(R.id.sv_prefer_state, 68);
        sViewsWithIds.put(R.id.tv_prefer_content, 69);
        sViewsWithIds.put(R.id.rtv_prefer_tip, 70);
        sViewsWithIds.put(R.id.fl_freight_insurance, 71);
        sViewsWithIds.put(R.id.tv_note_title, 72);
        sViewsWithIds.put(R.id.edit_note, 73);
        sViewsWithIds.put(R.id.rimg_avatar, 74);
        sViewsWithIds.put(R.id.tv_auction_tip, 75);
        sViewsWithIds.put(R.id.tv_auction_order, 76);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the image at slot 1. It has no field in the parent class and exists only to carry
     * `mCallback1`.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * This is created once, with callback id 1. The same instance is reattached on every full
     * rebind rather than rebuilt.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OrderClickListener mActivityToYahooOrderAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created lazily and cached. Each later rebind only swaps the screen
     * object inside them with `setValue`, so no new listener is allocated.
     */
    private BuyClickListener mActivityBuyAndroidViewViewOnClickListener;

    /**
     * `mapBindings` walks `root` and fills an array of 77 slots (0 to 76). Views listed in
     * `sViewsWithIds` are placed at their mapped slots.
     */
    public YahooauctionRapidCommitActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields, then casts each slot in the order the parent constructor
     * declares. A layout whose view at a slot has another type fails here with a
     * `ClassCastException`.
     */
    private YahooauctionRapidCommitActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syledor.app_base.view.radiu.RadiusEditText) bindings[73]
            , (android.widget.FrameLayout) bindings[71]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[74]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[65]
            , (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[58]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[31]
            , (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[26]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[47]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[60]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[61]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[44]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[5]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[48]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[49]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[45]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[18]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[70]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[63]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[64]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[52]
            , (com.syledor.app_base.view.SwitchView) bindings[68]
            , (com.syledor.app_base.view.flowlayout.TagFlowLayout) bindings[14]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[25]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[22]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the root `LinearLayout`. It has no parent field, so it is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag once the view is found keeps its binding marker from being seen as
        // unprocessed by a later lookup on this hierarchy.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlYahooOrder.setTag(null);
        this.rtvBuy.setTag(null);
        this.tvPriceLabel.setTag(null);
        this.tvBidLabel.setTag(null);
        // Stores this binding on the root view so that the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Without this, no view would get its text or listeners until some setter was called.
        invalidateAll();
    }

    /**
     * Sets only bit 3, not every bit. That is still enough for a full pass, because each mask in
     * `executeBindings` includes bit 3. For example, `0x8 & 0xa` is `0x8`, which is non-zero.
     */
    @Override
    public void invalidateAll() {
        // `mDirtyFlags` is read and written only while holding this object's monitor, by the
        // setters, here and in `executeBindings`.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // This schedules `executeBindings` for later rather than updating the views during this
        // call.
        requestRebind();
    }

    /**
     * This is true from construction until the first `executeBindings`, because the field starts
     * with all bits set. After that it is true whenever a setter or `invalidateAll` has run since
     * the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter and returns false for any id this layout does not
     * declare. A value of the wrong type throws `ClassCastException` from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.priceText == variableId) {
            setPriceText((java.lang.String) variable);
        }
        else if (BindingVariableIds.activity == variableId) {
            setActivity((com.syledor.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity) variable);
        }
        else if (BindingVariableIds.bidText == variableId) {
            setBidText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken. A pass already in progress may see the new
     * text early, and bit 0 still triggers another pass for it.
     */
    @Override
    public void setPriceText(@Nullable java.lang.String PriceText) {
        this.mPriceText = PriceText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.priceText);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.syledor.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.activity);
        super.requestRebind();
    }
    @Override
    public void setBidText(@Nullable java.lang.String BidText) {
        this.mBidText = BidText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.bidText);
        super.requestRebind();
    }

    /**
     * Always returns false because no observable fields are registered; the parent was given a
     * local field count of 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies every pending change in one pass. Each block runs only if its mask overlaps the bits
     * taken at the start. For example, after only `setBidText`, the bits are `0x4`, so only the
     * `0xc` block runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and then zeroing the bits inside one lock means a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three values are copied to locals so the whole pass uses one consistent snapshot,
        // even if a setter runs meanwhile.
        java.lang.String priceText = mPriceText;
        com.syledor.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity activity = mActivity;
        java.lang.String bidText = mBidText;
        com.syledor.lib_home.databinding.YahooauctionRapidCommitActivityBindingImpl.OrderClickListener activityToYahooOrderAndroidViewViewOnClickListener = null;
        com.syledor.lib_home.databinding.YahooauctionRapidCommitActivityBindingImpl.BuyClickListener activityBuyAndroidViewViewOnClickListener = null;

        // `0xa` combines the screen-object bit (`0x2`) with the full-rebind bit (`0x8`).
        if ((dirtyFlags & 0xaL) != 0) {



                // When the screen object is null, both locals stay null. The listener block below
                // then clears the click handlers on `rlYahooOrder` and `rtvBuy` instead of
                // attaching stale ones.
                if (activity != null) {
                    // read activity::buy
                    activityBuyAndroidViewViewOnClickListener = ((mActivityBuyAndroidViewViewOnClickListener == null) ? (mActivityBuyAndroidViewViewOnClickListener = new BuyClickListener()) : mActivityBuyAndroidViewViewOnClickListener).setValue(activity);

                    // read activity::toYahooOrder(android.view.View)
                    activityToYahooOrderAndroidViewViewOnClickListener = ((mActivityToYahooOrderAndroidViewViewOnClickListener == null) ? (mActivityToYahooOrderAndroidViewViewOnClickListener = new OrderClickListener()) : mActivityToYahooOrderAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        // `0xc` covers the bid text (`0x4`) and a full rebind (`0x8`).
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBidLabel, bidText);
        }
        // Only a full rebind reattaches this listener. `mCallback1` never changes, so a variable
        // change has no reason to touch it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the block that built the listeners, so both views always get that
        // pass's listeners, including null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rlYahooOrder.setOnClickListener(activityToYahooOrderAndroidViewViewOnClickListener);
            this.rtvBuy.setOnClickListener(activityBuyAndroidViewViewOnClickListener);
        }
        // `0x9` covers the price text (`0x1`) and a full rebind (`0x8`). For example,
        // `setActivity` alone (`0x2`) leaves `tvPriceLabel` untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceLabel, priceText);
        }
    }
    // Listener Stub Implementations
    public static class BuyClickListener implements android.view.View.OnClickListener{
        /**
         * This holds the screen object that the click is forwarded to. It is replaced on each
         * rebind that has a non-null object.
         */
        private com.syledor.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity value;
        /**
         * Returns null for a null screen object so the caller attaches no listener. Otherwise it
         * returns this same instance, ready for reuse.
         */
        public BuyClickListener setValue(com.syledor.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // `value` is non-null here when attached from `executeBindings`, because `setValue` is
            // only called there with a non-null object.
            value.buy(arg0); 
        }
    }
    public static class OrderClickListener implements android.view.View.OnClickListener{
        /**
         * This works like `BuyClickListener`, but forwards to `toYahooOrder(View)` instead of
         * `buy(View)`.
         */
        private com.syledor.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity value;
        public OrderClickListener setValue(com.syledor.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity value) {
            this.value = value;
            // A null object yields null, so the order view ends up with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the screen object's handler.
            value.toYahooOrder(arg0); 
        }
    }
    // Callback Stub
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.syledor.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Neither `callbackId` nor the clicked view is checked, because `mCallback1` (id 1) is the
        // only callback this binding creates. The screen object is read into a local first, so a
        // concurrent `setActivity(null)` cannot cause a null dereference between the check and the
        // call.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            // With no screen object set, the image click does nothing instead of failing.
            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceText
        flag 1 (0x2L): activity
        flag 2 (0x4L): bidText
        flag 3 (0x8L): null
    flag mapping end*/
}
