/*
 * Implements the abstract cost-info binding that declares these 29 views, and its only write is
 * the bean's site name into primaryTextView. mapBindings fills a 30-slot array from the id table.
 * The private constructor forwards slots 1 to 29 in order and keeps slot 0 as the root
 * LinearLayout. setGoodsDetails and invalidateAll set bits in mDirtyFlags and request a rebind,
 * and executeBindings consumes those bits under the instance lock.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ViewGoodDetailCostInfoMercariBindingImpl extends ViewGoodDetailCostInfoMercariBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot. For example, R.id.brand_series_view goes to slot 24 and so to
     * the brandSeriesView parameter, so changing a number means changing the constructor argument
     * at that position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_warn_text, 1);
        sViewsWithIds.put(R.id.add_warn_view, 2);
        sViewsWithIds.put(R.id.brand_series_layout, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.detail_price, 5);
        sViewsWithIds.put(R.id.discount_price_view, 6);
        sViewsWithIds.put(R.id.handling_discount_view, 7);
        sViewsWithIds.put(R.id.image_view, 8);
        sViewsWithIds.put(R.id.price_detail_layout, 9);
        sViewsWithIds.put(R.id.price_detail_view, 10);
        sViewsWithIds.put(R.id.price_text_view, 11);
        sViewsWithIds.put(R.id.primary_text_view, 12);
        sViewsWithIds.put(R.id.prompt_box_button, 13);
        sViewsWithIds.put(R.id.prompt_box_view, 14);
        sViewsWithIds.put(R.id.rtv_transportation_model, 15);
        sViewsWithIds.put(R.id.seller_info_view, 16);
        sViewsWithIds.put(R.id.service_charge_discount_view, 17);
        sViewsWithIds.put(R.id.service_charge_view, 18);
        sViewsWithIds.put(R.id.service_tip_view, 19);
        sViewsWithIds.put(R.id.shipping_info_view, 20);
        sViewsWithIds.put(R.id.shipping_title_view, 21);
        sViewsWithIds.put(R.id.transport_type_view, 22);
        sViewsWithIds.put(R.id.transportation_model_view, 23);
        sViewsWithIds.put(R.id.brand_series_view, 24);
        sViewsWithIds.put(R.id.fee_view, 25);
        sViewsWithIds.put(R.id.standard_price_view, 26);
        sViewsWithIds.put(R.id.unused_view, 27);
        sViewsWithIds.put(R.id.hide_view, 28);
        sViewsWithIds.put(R.id.show_view, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidation. The initial all-bits value is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * The array has 30 slots: 0 for the root and 1 to 29 from sViewsWithIds.
     */
    public ViewGoodDetailCostInfoMercariBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * A widget whose type differs from the cast for its slot throws ClassCastException during
     * construction.
     */
    private ViewGoodDetailCostInfoMercariBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a lookup from that view returns this instance.
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass sets primaryTextView to null text while no
        // bean is set.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. A pending 0x1 is not lost, because 0x2 alone already
     * passes the 0x3 test.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidation until executeBindings zeroes the flags.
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
     * Returns true only for the goodsDetails id. Other ids are ignored, and a value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.goodsDetails == variableId) {
            setGoodsDetails((com.syledor.app_base.http.bean.home.GoodsDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set, so a pass that sees the bit reads the new bean.
     * Null is accepted and later clears the text.
     */
    @Override
    public void setGoodsDetails(@Nullable com.syledor.app_base.http.bean.home.GoodsDetailsBean GoodsDetails) {
        this.mGoodsDetails = GoodsDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.goodsDetails);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags atomically, so a change arriving mid-pass sets a new bit and
     * triggers another pass. A result of 0 after the 0x3 mask skips the write.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps the null check and getSiteName on the same object.
        final com.syledor.app_base.http.bean.home.GoodsDetailsBean goodsDetails = mGoodsDetails;
        // The site's tag, as the Surugaya basic info shows it: goodsDetails.siteName.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, goodsDetails != null ? goodsDetails.getSiteName() : null);
        }
    }
}
