/*
 * Binds the cost-info layout, whose root is a LinearLayout, to one GoodsDetailsBean, and the only
 * value it ever writes is that bean's site name into primaryTextView. The static id table assigns
 * each view id a slot in the array that mapBindings fills. The private constructor hands slots 1
 * to 84 to the superclass in that order and keeps slot 0 as the root. Setting the bean or
 * invalidating sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the instance lock and pushes the text.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ViewGoodDetailCostInfoDefaultBindingImpl extends ViewGoodDetailCostInfoDefaultBinding {

    /**
     * This stays null because the layout is mapped with no included sub-layouts, so only the id
     * table below decides slot assignment.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.add_warn_text goes to
     * slot 1 and becomes the first view argument of the superclass constructor, so each slot
     * number here must match that argument's position and cast type below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root LinearLayout. The highest slot, 84, is
        // why the array is sized 85.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_warn_text, 1);
        sViewsWithIds.put(R.id.add_warn_view, 2);
        sViewsWithIds.put(R.id.auction_rule_layout, 3);
        sViewsWithIds.put(R.id.automatic_extension_layout, 4);
        sViewsWithIds.put(R.id.automatic_extension_name_text, 5);
        sViewsWithIds.put(R.id.automatic_extension_title_text, 6);
        sViewsWithIds.put(R.id.automatic_termination_divider, 7);
        sViewsWithIds.put(R.id.automatic_termination_layout, 8);
        sViewsWithIds.put(R.id.automatic_termination_name_text, 9);
        sViewsWithIds.put(R.id.automatic_termination_title_text, 10);
        sViewsWithIds.put(R.id.avatar_view, 11);
        sViewsWithIds.put(R.id.bottom_group_view, 12);
        sViewsWithIds.put(R.id.bottom_view, 13);
        sViewsWithIds.put(R.id.brand_series_layout, 14);
        sViewsWithIds.put(R.id.charge_text_view, 15);
        sViewsWithIds.put(R.id.container, 16);
        sViewsWithIds.put(R.id.copy_button, 17);
        sViewsWithIds.put(R.id.customize_site_other_info, 18);
        sViewsWithIds.put(R.id.default_fee_layout, 19);
        sViewsWithIds.put(R.id.default_fee_text, 20);
        sViewsWithIds.put(R.id.delivery_payer_tax_text, 21);
        sViewsWithIds.put(R.id.delivery_time_divider, 22);
        sViewsWithIds.put(R.id.delivery_time_layout, 23);
        sViewsWithIds.put(R.id.delivery_time_text, 24);
        sViewsWithIds.put(R.id.detail_price, 25);
        sViewsWithIds.put(R.id.discount_charge_text_view, 26);
        sViewsWithIds.put(R.id.discount_price_view, 27);
        sViewsWithIds.put(R.id.expand_button, 28);
        sViewsWithIds.put(R.id.extra_info_view, 29);
        sViewsWithIds.put(R.id.extra_view, 30);
        sViewsWithIds.put(R.id.fee_view, 31);
        sViewsWithIds.put(R.id.handling_discount_text, 32);
        sViewsWithIds.put(R.id.handling_discount_text_view, 33);
        sViewsWithIds.put(R.id.handling_discount_view, 34);
        sViewsWithIds.put(R.id.handling_view, 35);
        sViewsWithIds.put(R.id.image_view, 36);
        sViewsWithIds.put(R.id.info_layout, 37);
        sViewsWithIds.put(R.id.name_view, 38);
        sViewsWithIds.put(R.id.new_condition, 39);
        sViewsWithIds.put(R.id.new_price_bean, 40);
        sViewsWithIds.put(R.id.new_price_text, 41);
        sViewsWithIds.put(R.id.price_detail_layout, 42);
        sViewsWithIds.put(R.id.price_detail_view, 43);
        sViewsWithIds.put(R.id.price_text_view, 44);
        sViewsWithIds.put(R.id.primary_text_view, 45);
        sViewsWithIds.put(R.id.prompt_box_button, 46);
        sViewsWithIds.put(R.id.prompt_box_view, 47);
        sViewsWithIds.put(R.id.rtv_transportation_model, 48);
        sViewsWithIds.put(R.id.section_one_view, 49);
        sViewsWithIds.put(R.id.section_three_view, 50);
        sViewsWithIds.put(R.id.section_two_view, 51);
        sViewsWithIds.put(R.id.seller_info_view, 52);
        sViewsWithIds.put(R.id.service_charge_discount_text_view, 53);
        sViewsWithIds.put(R.id.service_charge_discount_view, 54);
        sViewsWithIds.put(R.id.service_charge_layout, 55);
        sViewsWithIds.put(R.id.service_charge_remind_text, 56);
        sViewsWithIds.put(R.id.service_charge_text, 57);
        sViewsWithIds.put(R.id.service_charge_text_view, 58);
        sViewsWithIds.put(R.id.service_charge_view, 59);
        sViewsWithIds.put(R.id.service_tip_view, 60);
        sViewsWithIds.put(R.id.shipping_info_view, 61);
        sViewsWithIds.put(R.id.shipping_title_view, 62);
        sViewsWithIds.put(R.id.specs_layout, 63);
        sViewsWithIds.put(R.id.specs_text, 64);
        sViewsWithIds.put(R.id.surugaya_condition, 65);
        sViewsWithIds.put(R.id.surugaya_name, 66);
        sViewsWithIds.put(R.id.surugaya_price_bean, 67);
        sViewsWithIds.put(R.id.surugaya_price_text, 68);
        sViewsWithIds.put(R.id.surugaya_stock, 69);
        sViewsWithIds.put(R.id.title_text_view, 70);
        sViewsWithIds.put(R.id.transport_type_view, 71);
        sViewsWithIds.put(R.id.transportation_model_view, 72);
        sViewsWithIds.put(R.id.tv_freight, 73);
        sViewsWithIds.put(R.id.tv_information, 74);
        sViewsWithIds.put(R.id.tv_tax, 75);
        sViewsWithIds.put(R.id.tv_total_cost, 76);
        sViewsWithIds.put(R.id.used_condition, 77);
        sViewsWithIds.put(R.id.used_price_text, 78);
        sViewsWithIds.put(R.id.yahoo_fee_text, 79);
        sViewsWithIds.put(R.id.fee_text_view, 80);
        sViewsWithIds.put(R.id.original_fee_text_view, 81);
        sViewsWithIds.put(R.id.divider_view, 82);
        sViewsWithIds.put(R.id.rmb_fee_view, 83);
        sViewsWithIds.put(R.id.footer_view, 84);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 means goodsDetails changed and bit 0x2 means a full invalidation. The starting value
     * -1L has every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills an 85-slot array (0 for the root, 1 to 84
     * from sViewsWithIds), which the private constructor then unpacks.
     */
    public ViewGoodDetailCostInfoDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects, so a widget of another type under one
     * of these ids throws ClassCastException here. A localFieldCount of 0 means no observable
     * fields are tracked.
     */
    private ViewGoodDetailCostInfoDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[26]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[53]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[54]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[55]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[81]
            , (android.view.View) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.view.View) bindings[84]
            );
        // Slot 0 is the root LinearLayout, held privately because the superclass takes only slots
        // 1 to 84.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass writes primaryTextView even before any
        // bean is set, giving it null text at that point.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it, which drops a pending 0x1 bit. That is harmless because
     * the 0x3 mask in executeBindings treats either bit as a reason to write the text.
     * requestRebind schedules the pass rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is still set, that is, between a setter or invalidateAll
     * and the next executeBindings, which zeroes the flags.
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
     * Only BindingVariableIds.goodsDetails is accepted, returning true after the setter runs. Any
     * other id changes nothing and returns false. A non-null value of another type makes the cast
     * throw ClassCastException, while null clears the bean.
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
     * Stores the bean before setting bit 0x1 under the lock, so a pass that sees the bit also sees
     * the new bean. notifyPropertyChanged informs observers of the goodsDetails property, and
     * requestRebind schedules executeBindings. Null is allowed and later blanks primaryTextView.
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
     * No observable fields are registered, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a setter running during this pass sets a
     * fresh bit and causes another pass instead of being lost. Example: after construction the
     * flags are 0x2, and 0x2 & 0x3 is 2, so the text is written. With flags 0, nothing is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the null check and the getSiteName call use the same reference
        // even if the setter replaces the field meanwhile.
        final com.syledor.app_base.http.bean.home.GoodsDetailsBean goodsDetails = mGoodsDetails;
        // The site's tag, as the Surugaya basic info shows it: goodsDetails.siteName.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, goodsDetails != null ? goodsDetails.getSiteName() : null);
        }
    }
}
