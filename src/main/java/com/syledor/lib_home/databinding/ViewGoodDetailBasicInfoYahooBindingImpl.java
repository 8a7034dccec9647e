/*
 * Copies five layout variables into a goods-detail basic-info view, using a dirty-bit mask so each
 * pass touches only affected views. Setters store the value, set one bit in mDirtyFlags under the
 * lock and request a rebind, and setVariable dispatches BindingVariableIds to them.
 * executeBindings snapshots and clears the bits, derives strings and visibilities from
 * goodsDetails and leftText, then writes text and visibility. titleText depends on two variables:
 * goodsDetails sets its visibility and infoText sets its text. invalidateAll sets 0x20, which
 * every mask contains, forcing a full pass.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ViewGoodDetailBasicInfoYahooBindingImpl extends ViewGoodDetailBasicInfoYahooBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps id-only views to slots 9–24; slots 0–8 hold the root and the expression-bound
        // views, found by their tags.
        sViewsWithIds.put(R.id.rl_good_info, 9);
        sViewsWithIds.put(R.id.tv_price_tip1, 10);
        sViewsWithIds.put(R.id.tv_price1_yen, 11);
        sViewsWithIds.put(R.id.tv_price1_yen_unit, 12);
        sViewsWithIds.put(R.id.tv_price1_rmb, 13);
        sViewsWithIds.put(R.id.tv_price_tip2, 14);
        sViewsWithIds.put(R.id.tv_price2_yen, 15);
        sViewsWithIds.put(R.id.tv_price2_yen_unit, 16);
        sViewsWithIds.put(R.id.tv_price2_rmb, 17);
        sViewsWithIds.put(R.id.img_copy, 18);
        sViewsWithIds.put(R.id.ll_state_layout, 19);
        sViewsWithIds.put(R.id.tfl_goods_tag, 20);
        sViewsWithIds.put(R.id.tv_good_info, 21);
        sViewsWithIds.put(R.id.ll_warn, 22);
        sViewsWithIds.put(R.id.rtv_add_warn, 23);
        sViewsWithIds.put(R.id.tv_clear_warn, 24);
    }
    /**
     * Root view in slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusRelativeLayout mboundView0;

    public ViewGoodDetailBasicInfoYahooBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0–24, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailBasicInfoYahooBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments must follow the base constructor's order; 0 registers no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[1]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[2]
            , (com.syledor.app_base.view.flowlayout.TagFlowLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[8]
            );
        this.mboundView0 = (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[0];
        // These views were located by tag during mapBindings, so their tags are cleared.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.siteNameText.setTag(null);
        this.subtitleText.setTag(null);
        this.secondaryText.setTag(null);
        this.departureText.setTag(null);
        this.idNameText.setTag(null);
        this.bidsText.setTag(null);
        this.goodsInfoText.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits, which is enough because 0x20 is in every mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (BindingVariableIds.goodsDetails == variableId) {
            setGoodsDetails((com.syledor.app_base.http.bean.home.GoodsDetailsBean) variable);
        }
        else if (BindingVariableIds.leftText == variableId) {
            setLeftText((java.lang.String) variable);
        }
        else if (BindingVariableIds.rightText == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (BindingVariableIds.infoText == variableId) {
            setInfoText((java.lang.String) variable);
        }
        else if (BindingVariableIds.warnText == variableId) {
            setWarnText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftText(@Nullable java.lang.String LeftText) {
        // Feeds subtitleText's text and visibility (flag 0x2, mask 0x22).
        this.mleftText = LeftText;
        // Locked so a bit set while executeBindings is running is kept for the next pass rather
        // than cleared.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.leftText);
        super.requestRebind();
    }
    @Override
    public void setGoodsDetails(@Nullable com.syledor.app_base.http.bean.home.GoodsDetailsBean GoodsDetails) {
        // Drives siteNameText, departureText, idNameText and bidsText, plus titleText's visibility
        // (flag 0x1, mask 0x21).
        this.mgoodsDetails = GoodsDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.goodsDetails);
        super.requestRebind();
    }
    @Override
    public void setRightText(@Nullable java.lang.String RightText) {
        // Reaches secondaryText only.
        this.mrightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.rightText);
        super.requestRebind();
    }
    @Override
    public void setInfoText(@Nullable java.lang.String InfoText) {
        // Sets titleText's text but not its visibility.
        this.minfoText = InfoText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.infoText);
        super.requestRebind();
    }
    @Override
    public void setWarnText(@Nullable java.lang.CharSequence WarnText) {
        // Reaches goodsInfoText.
        this.mwarnText = WarnText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariableIds.warnText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so each bit is consumed by
            // exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.app_base.http.bean.home.GoodsDetailsBean goodsDetails = mgoodsDetails;
        java.lang.String leftText = mleftText;
        java.lang.String rightText = mrightText;
        java.lang.String idNameGoodsDetailsName = null;
        java.lang.String infoText = minfoText;
        java.lang.CharSequence warnText = mwarnText;
        java.lang.String siteNameGoodsDetailsSiteName = null;
        com.syledor.app_base.http.bean.home.CustomizeSiteInfoBean goodsDetailsCustomizeSiteOtherInfo = null;
        boolean leftTextIsEmpty = false;
        int subtitleTextVisible = 0;
        java.lang.String bidsTextCustomizeSiteOtherInfoBi = null;
        java.lang.String goodsDetailsName = null;
        java.lang.String goodsDetailsDeparture = null;
        int departureTextVisibleGoodsDetailsDepartureEmp = 0;
        int bidsTextVisibleCustomizeSiteOtherInfoBidEmpt = 0;
        boolean departureTextVisibleGoodsDetailsDepartureEmpty = false;
        int subtitleTextVisibleLeftTextIsEmptyLeftTextIs = 0;

        // Example: after only setGoodsDetails, dirtyFlags is 0x1. Then 0x1 & 0x21 is nonzero, so
        // this block runs, and 0x1 & 0x22 is zero, so subtitleText is left untouched.
        if ((dirtyFlags & 0x21L) != 0) {



                // With a null goodsDetails every derived string stays null, including bids, since
                // customizeSiteOtherInfo also stays null.
                if (goodsDetails != null) {
                        // read goodsDetails.idName
                        idNameGoodsDetailsName = goodsDetails.getIdName();
                        // read goodsDetails.customizeSiteOtherInfo
                        goodsDetailsCustomizeSiteOtherInfo = goodsDetails.getCustomizeSiteOtherInfo();
                        // read goodsDetails.siteName
                        siteNameGoodsDetailsSiteName = goodsDetails.getSiteName();
                        // read goodsDetails.departure
                        goodsDetailsDeparture = goodsDetails.getDeparture();
                }


                // A null customizeSiteOtherInfo leaves bids null.
                if (goodsDetailsCustomizeSiteOtherInfo != null) {
                        // read goodsDetails.customizeSiteOtherInfo.bids
                        bidsTextCustomizeSiteOtherInfoBi = goodsDetailsCustomizeSiteOtherInfo.getBids();
                }

                // read StringUtils.INSTANCE.isEmpty(goodsDetails.departure)
                departureTextVisibleGoodsDetailsDepartureEmpty = com.syledor.app_base.utils.StringUtils.INSTANCE.isEmpty(goodsDetailsDeparture);
            if((dirtyFlags & 0x21L) != 0) {
                if(departureTextVisibleGoodsDetailsDepartureEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read StringUtils.INSTANCE.isEmpty(goodsDetails.departure) ? View.GONE : View.VISIBLE
                departureTextVisibleGoodsDetailsDepartureEmp = departureTextVisibleGoodsDetailsDepartureEmpty ? android.view.View.GONE : android.view.View.VISIBLE;

                // read StringUtils.INSTANCE.isEmpty(goodsDetails.customizeSiteOtherInfo.bids)
                leftTextIsEmpty = com.syledor.app_base.utils.StringUtils.INSTANCE.isEmpty(bidsTextCustomizeSiteOtherInfoBi);
            if((dirtyFlags & 0x21L) != 0) {
                if(leftTextIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read StringUtils.INSTANCE.isEmpty(goodsDetails.customizeSiteOtherInfo.bids) ? View.GONE : View.VISIBLE
                bidsTextVisibleCustomizeSiteOtherInfoBidEmpt = leftTextIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;

            // The name is read again under its own null check and ends up in bidsText.
            if (goodsDetails != null) {
                // read goodsDetails.name
                goodsDetailsName = goodsDetails.getName();
            }
        }
        // Example: setLeftText("") gives dirtyFlags 0x2, so this block runs; "" == null is false,
        // so subtitleText stays VISIBLE and shows an empty string.
        if ((dirtyFlags & 0x22L) != 0) {



                // read leftText == null
                leftTextIsEmpty = (leftText) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(leftTextIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                subtitleTextVisible = (leftTextIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;

                // read leftText == null ? View.GONE : View.VISIBLE
                subtitleTextVisibleLeftTextIsEmptyLeftTextIs = subtitleTextVisible;

        }

        if ((dirtyFlags & 0x21L) != 0) {

            // the title is only shown when the goods have bids
            this.titleText.setVisibility(bidsTextVisibleCustomizeSiteOtherInfoBidEmpt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteNameText, siteNameGoodsDetailsSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureText, goodsDetailsDeparture);
            this.departureText.setVisibility(departureTextVisibleGoodsDetailsDepartureEmp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNameText, idNameGoodsDetailsName);
            // bidsText receives goodsDetails' name, not the bids value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bidsText, goodsDetailsName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, leftText);
            // The text is written even when the view is hidden, which for null leaves it empty.
            this.subtitleText.setVisibility(subtitleTextVisibleLeftTextIsEmptyLeftTextIs);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, rightText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Changing infoText alone rewrites the text but leaves the visibility that
            // goodsDetails last set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, infoText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The cast only selects the CharSequence overload; warnText is already that type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsInfoText, (java.lang.CharSequence) warnText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsDetails
        flag 1 (0x2L): leftText
        flag 2 (0x4L): rightText
        flag 3 (0x8L): infoText
        flag 4 (0x10L): warnText
        flag 5 (0x20L): null
        flag 6 (0x40L): goodsDetails.departure.isEmpty()?View.GONE:View.VISIBLE
        flag 7 (0x80L): goodsDetails.departure.isEmpty()?View.GONE:View.VISIBLE
        flag 8 (0x100L): goodsDetails.customizeSiteOtherInfo.bids.isEmpty()?View.GONE:View.VISIBLE
        flag 9 (0x200L): goodsDetails.customizeSiteOtherInfo.bids.isEmpty()?View.GONE:View.VISIBLE
        flag 10 (0x400L): leftText == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): leftText == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
