/*
 * Holds typed references to the views of one screen layout and three bindable values: a screen
 * object and two label strings. The static `inflate` and `bind` factories pass the layout id to
 * `ViewDataBinding`, which builds the concrete subclass. The constructor stores every view once.
 * The abstract setters are where the subclass records a value and schedules a rebind. Callers
 * obtain an instance through a factory and then call the setters; the getters just return what was
 * last set.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.SwitchView;
import com.syledor.app_base.view.flowlayout.TagFlowLayout;
import com.syledor.app_base.view.radiu.RadiusEditText;
import com.syledor.app_base.view.radiu.RadiusImageView;
import com.syledor.app_base.view.radiu.RadiusLinearLayout;
import com.syledor.app_base.view.radiu.RadiusRelativeLayout;
import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity;

/**
 * The class is abstract because the three setters are not implemented here. The implementation
 * defines how a new value reaches the views.
 */
public abstract class YahooauctionRapidCommitActivityBinding extends ViewDataBinding {

    /**
     * This is null until `setActivity` runs. The implementation uses it to route the order and buy
     * clicks, and an image click that calls `finish()`, to this object.
     */
    @Bindable
    public YaHooAuctionRapidCommitActivity mActivity;
    /**
     * This holds the text shown in `tvPriceLabel`. It is written by the implementation's
     * `setPriceText` and read back unchanged by `getPriceText`.
     */
    @Bindable
    public String mPriceText;
    /**
     * This holds the text shown in `tvBidLabel`. It is written by `setBidText` in the
     * implementation and read back by `getBidText`.
     */
    @Bindable
    public String mBidText;
    /**
     * Each view field is final and is assigned only in the constructor. References stay fixed for
     * the life of the binding, even when the bound values change.
     */
    @NonNull
    public final RadiusEditText editNote;
    @NonNull
    public final FrameLayout flFreightInsurance;
    @NonNull
    public final ImageView imgSiteLogo;
    @NonNull
    public final LinearLayout llBidding;
    @NonNull
    public final LinearLayout llGoodsLayout;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final RadiusImageView rimgAvatar;
    @NonNull
    public final RadiusImageView rimgGoodsCover;
    /**
     * The implementation attaches a listener here that calls the screen object's
     * `toYahooOrder(View)`. That listener is removed again when the screen object is set to null.
     */
    @NonNull
    public final RelativeLayout rlYahooOrder;
    @NonNull
    public final RelativeLayout rlAvailable;
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final LinearLayout rlCreditTip;
    @NonNull
    public final RelativeLayout rlTitleBiddingLayout;
    @NonNull
    public final RelativeLayout rlTitlePriceLayout;
    @NonNull
    public final RadiusLinearLayout rllLogistics;
    @NonNull
    public final RadiusRelativeLayout rrlAuthorizationPrice;
    @NonNull
    public final RadiusLinearLayout rrlCurrentPrice;
    @NonNull
    public final RadiusRelativeLayout rrlPrice;
    @NonNull
    public final RadiusTextView rtvAuthorizationPrice;
    @NonNull
    public final RadiusTextView rtvAuthorizationState1;
    @NonNull
    public final RadiusTextView rtvAuthorizationState2;
    @NonNull
    public final RadiusTextView rtvBidNow;
    /**
     * When a screen object is set, clicking this view calls its `buy(View)`. Setting the object to
     * null clears the listener.
     */
    @NonNull
    public final RadiusTextView rtvBuy;
    @NonNull
    public final RadiusTextView rtvCredit;
    @NonNull
    public final RadiusTextView rtvFullPayment;
    @NonNull
    public final RadiusTextView rtvLast10Minute;
    @NonNull
    public final RadiusTextView rtvLogisticsTip;
    @NonNull
    public final RadiusTextView rtvPreferTip;
    @NonNull
    public final RadiusTextView rtvScale1;
    @NonNull
    public final RadiusTextView rtvScale2;
    @NonNull
    public final RadiusTextView rtvToPay;
    @NonNull
    public final SwitchView svPreferState;
    @NonNull
    public final TagFlowLayout tflGoodsTag;
    @NonNull
    public final RadiusTextView trvTitleBiddingLine;
    @NonNull
    public final RadiusTextView trvTitlePriceLine;
    @NonNull
    public final TextView tvAuctionOrder;
    @NonNull
    public final TextView tvAuctionTip;
    @NonNull
    public final TextView tvAuthorizationPriceScaleTitle;
    @NonNull
    public final TextView tvAuthorizationPriceTitle;
    @NonNull
    public final TextView tvAuthorizationTip;
    @NonNull
    public final TextView tvAvailableCredit;
    @NonNull
    public final TextView tvAvailableCreditTip;
    @NonNull
    public final TextView tvCurrentPremiumTip;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvCurrentPriceRmb;
    @NonNull
    public final TextView tvCurrentPriceTitle;
    @NonNull
    public final TextView tvCurrentPriceUnit;
    @NonNull
    public final TextView tvDeliveryPayer;
    @NonNull
    public final TextView tvGoodBuyPoundage;
    @NonNull
    public final TextView tvGoodPayPoundage;
    @NonNull
    public final TextView tvGoodsName;
    /**
     * This is the only field typed as a plain `EditText`. No code in this binding reads or writes
     * its text.
     */
    @NonNull
    public final EditText mePriceEdit;
    @NonNull
    public final TextView mePriceRmbText;
    @NonNull
    public final TextView mePriceTipText;
    @NonNull
    public final TextView mePriceTitle;
    @NonNull
    public final TextView mePriceUnitText;
    @NonNull
    public final TextView tvMerchantsName;
    @NonNull
    public final TextView tvNoteTitle;
    @NonNull
    public final TextView tvNumberAvailable;
    @NonNull
    public final TextView tvNumberAvailableTip;
    @NonNull
    public final TextView tvOfferGuide;
    @NonNull
    public final TextView tvOfferStyleTitle;
    @NonNull
    public final TextView tvOfferTimeTitle;
    @NonNull
    public final TextView tvPreferContent;
    @NonNull
    public final TextView tvPreferQuality;
    @NonNull
    public final TextView tvPreferTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView priceRmbText;
    @NonNull
    public final TextView priceUnitText;
    /**
     * This is one of only two text views whose text the binding itself sets. It gets the price
     * string.
     */
    @NonNull
    public final TextView tvPriceLabel;
    /**
     * This gets the bid string. Like `tvPriceLabel`, it is updated only when its own value changed
     * or during a full rebind.
     */
    @NonNull
    public final TextView tvBidLabel;
    @NonNull
    public final TextView tvSiteName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleBidding;
    @NonNull
    public final TextView tvTitlePrice;

    /**
     * Takes the views in a fixed order that must match the casts in the implementation's
     * constructor. Two neighbouring parameters of the same type, swapped, would compile and
     * silently bind the wrong view. `_localFieldCount` goes to `ViewDataBinding` and sizes its
     * tracking of observable fields; the implementation passes 0.
     */
    public YahooauctionRapidCommitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadiusEditText editNote, FrameLayout flFreightInsurance, ImageView imgSiteLogo,
        LinearLayout llBidding, LinearLayout llGoodsLayout, LinearLayout llTab,
        RadiusImageView rimgAvatar, RadiusImageView rimgGoodsCover, RelativeLayout rlYahooOrder,
        RelativeLayout rlAvailable, RelativeLayout rlBar, LinearLayout rlCreditTip,
        RelativeLayout rlTitleBiddingLayout, RelativeLayout rlTitlePriceLayout,
        RadiusLinearLayout rllLogistics, RadiusRelativeLayout rrlAuthorizationPrice, RadiusLinearLayout rrlCurrentPrice,
        RadiusRelativeLayout rrlPrice, RadiusTextView rtvAuthorizationPrice, RadiusTextView rtvAuthorizationState1,
        RadiusTextView rtvAuthorizationState2, RadiusTextView rtvBidNow, RadiusTextView rtvBuy,
        RadiusTextView rtvCredit, RadiusTextView rtvFullPayment, RadiusTextView rtvLast10Minute,
        RadiusTextView rtvLogisticsTip, RadiusTextView rtvPreferTip, RadiusTextView rtvScale1,
        RadiusTextView rtvScale2, RadiusTextView rtvToPay, SwitchView svPreferState,
        TagFlowLayout tflGoodsTag, RadiusTextView trvTitleBiddingLine, RadiusTextView trvTitlePriceLine,
        TextView tvAuctionOrder, TextView tvAuctionTip, TextView tvAuthorizationPriceScaleTitle,
        TextView tvAuthorizationPriceTitle, TextView tvAuthorizationTip, TextView tvAvailableCredit,
        TextView tvAvailableCreditTip, TextView tvCurrentPremiumTip, TextView tvCurrentPrice,
        TextView tvCurrentPriceRmb, TextView tvCurrentPriceTitle, TextView tvCurrentPriceUnit,
        TextView tvDeliveryPayer, TextView tvGoodBuyPoundage, TextView tvGoodPayPoundage,
        TextView tvGoodsName, EditText mePriceEdit, TextView mePriceRmbText,
        TextView mePriceTipText, TextView mePriceTitle, TextView mePriceUnitText,
        TextView tvMerchantsName, TextView tvNoteTitle, TextView tvNumberAvailable,
        TextView tvNumberAvailableTip, TextView tvOfferGuide, TextView tvOfferStyleTitle,
        TextView tvOfferTimeTitle, TextView tvPreferContent, TextView tvPreferQuality,
        TextView tvPreferTitle, TextView tvPrice, TextView priceRmbText,
        TextView priceUnitText, TextView tvPriceLabel, TextView tvBidLabel,
        TextView tvSiteName, TextView tvTitle, TextView tvTitleBidding,
        TextView tvTitlePrice) {
        // The parent must be initialised before the fields are assigned. It keeps the root view
        // and binding component used by later rebinds.
        super(_bindingComponent, _root, _localFieldCount);
        this.editNote = editNote;
        this.flFreightInsurance = flFreightInsurance;
        this.imgSiteLogo = imgSiteLogo;
        this.llBidding = llBidding;
        this.llGoodsLayout = llGoodsLayout;
        this.llTab = llTab;
        this.rimgAvatar = rimgAvatar;
        this.rimgGoodsCover = rimgGoodsCover;
        this.rlYahooOrder = rlYahooOrder;
        this.rlAvailable = rlAvailable;
        this.rlBar = rlBar;
        this.rlCreditTip = rlCreditTip;
        this.rlTitleBiddingLayout = rlTitleBiddingLayout;
        this.rlTitlePriceLayout = rlTitlePriceLayout;
        this.rllLogistics = rllLogistics;
        this.rrlAuthorizationPrice = rrlAuthorizationPrice;
        this.rrlCurrentPrice = rrlCurrentPrice;
        this.rrlPrice = rrlPrice;
        this.rtvAuthorizationPrice = rtvAuthorizationPrice;
        this.rtvAuthorizationState1 = rtvAuthorizationState1;
        this.rtvAuthorizationState2 = rtvAuthorizationState2;
        this.rtvBidNow = rtvBidNow;
        this.rtvBuy = rtvBuy;
        this.rtvCredit = rtvCredit;
        this.rtvFullPayment = rtvFullPayment;
        this.rtvLast10Minute = rtvLast10Minute;
        this.rtvLogisticsTip = rtvLogisticsTip;
        this.rtvPreferTip = rtvPreferTip;
        this.rtvScale1 = rtvScale1;
        this.rtvScale2 = rtvScale2;
        this.rtvToPay = rtvToPay;
        this.svPreferState = svPreferState;
        this.tflGoodsTag = tflGoodsTag;
        this.trvTitleBiddingLine = trvTitleBiddingLine;
        this.trvTitlePriceLine = trvTitlePriceLine;
        this.tvAuctionOrder = tvAuctionOrder;
        this.tvAuctionTip = tvAuctionTip;
        this.tvAuthorizationPriceScaleTitle = tvAuthorizationPriceScaleTitle;
        this.tvAuthorizationPriceTitle = tvAuthorizationPriceTitle;
        this.tvAuthorizationTip = tvAuthorizationTip;
        this.tvAvailableCredit = tvAvailableCredit;
        this.tvAvailableCreditTip = tvAvailableCreditTip;
        this.tvCurrentPremiumTip = tvCurrentPremiumTip;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvCurrentPriceRmb = tvCurrentPriceRmb;
        this.tvCurrentPriceTitle = tvCurrentPriceTitle;
        this.tvCurrentPriceUnit = tvCurrentPriceUnit;
        this.tvDeliveryPayer = tvDeliveryPayer;
        this.tvGoodBuyPoundage = tvGoodBuyPoundage;
        this.tvGoodPayPoundage = tvGoodPayPoundage;
        this.tvGoodsName = tvGoodsName;
        this.mePriceEdit = mePriceEdit;
        this.mePriceRmbText = mePriceRmbText;
        this.mePriceTipText = mePriceTipText;
        this.mePriceTitle = mePriceTitle;
        this.mePriceUnitText = mePriceUnitText;
        this.tvMerchantsName = tvMerchantsName;
        this.tvNoteTitle = tvNoteTitle;
        this.tvNumberAvailable = tvNumberAvailable;
        this.tvNumberAvailableTip = tvNumberAvailableTip;
        this.tvOfferGuide = tvOfferGuide;
        this.tvOfferStyleTitle = tvOfferStyleTitle;
        this.tvOfferTimeTitle = tvOfferTimeTitle;
        this.tvPreferContent = tvPreferContent;
        this.tvPreferQuality = tvPreferQuality;
        this.tvPreferTitle = tvPreferTitle;
        this.tvPrice = tvPrice;
        this.priceRmbText = priceRmbText;
        this.priceUnitText = priceUnitText;
        this.tvPriceLabel = tvPriceLabel;
        this.tvBidLabel = tvBidLabel;
        this.tvSiteName = tvSiteName;
        this.tvTitle = tvTitle;
        this.tvTitleBidding = tvTitleBidding;
        this.tvTitlePrice = tvTitlePrice;
    }

    /**
     * The implementation stores the value, sets that variable's dirty bit, notifies property
     * observers and requests a rebind. The views change on the next binding pass, not during this
     * call.
     */
    public abstract void setActivity(@Nullable YaHooAuctionRapidCommitActivity activity);

    /**
     * Returns whatever was last passed to `setActivity`, or null if it was never called.
     */
    @Nullable
    public YaHooAuctionRapidCommitActivity getActivity() {
        return mActivity;
    }

    /**
     * Setting the same string again still marks it dirty and schedules a rebind. No equality check
     * is made here.
     */
    public abstract void setPriceText(@Nullable String priceText);

    /**
     * This is null before the first `setPriceText` call. A null value is passed through to the
     * label unchanged.
     */
    @Nullable
    public String getPriceText() {
        return mPriceText;
    }

    /**
     * Passing null is allowed and is forwarded to the label's text on the next binding pass.
     */
    public abstract void setBidText(@Nullable String bidText);

    /**
     * Returns the last bid string given to `setBidText`.
     */
    @Nullable
    public String getBidText() {
        return mBidText;
    }

    /**
     * Uses the process-wide default binding component and delegates to the four-argument overload.
     * With `attachToRoot` true, the inflated view is added to `root`.
     */
    @NonNull
    public static YahooauctionRapidCommitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates by the layout id through `ViewDataBinding.inflateInternal`, which returns the
     * binding created for that layout. The explicit `component` argument replaces the default one.
     */
    @NonNull
    @Deprecated
    public static YahooauctionRapidCommitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<YahooauctionRapidCommitActivityBinding>inflateInternal(inflater, R.layout.yahooauction_rapid_commit_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new root is not attached anywhere. Layout parameters of a
     * future parent are not applied at inflation.
     */
    @NonNull
    public static YahooauctionRapidCommitActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This uses a null root and `attachToRoot` false. The caller must add `getRoot()` to a
     * container itself.
     */
    @NonNull
    @Deprecated
    public static YahooauctionRapidCommitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<YahooauctionRapidCommitActivityBinding>inflateInternal(inflater, R.layout.yahooauction_rapid_commit_activity, null, false, component);
    }

    /**
     * For a view that was already inflated from this layout; it uses the default component.
     */
    public static YahooauctionRapidCommitActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for `view` against this layout id. The result is cast to
     * this type.
     */
    @Deprecated
    public static YahooauctionRapidCommitActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (YahooauctionRapidCommitActivityBinding)bind(component, view, R.layout.yahooauction_rapid_commit_activity);
    }
}
