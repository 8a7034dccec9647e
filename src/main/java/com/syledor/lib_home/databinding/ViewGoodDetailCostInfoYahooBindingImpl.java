/*
 * Implements the abstract cost info binding. A static table maps each view ID to a slot. The
 * constructor resolves the inflated hierarchy into a 30-slot array, hands slots 1 to 29 to the
 * parent as typed views, and keeps slot 0 as the root layout. State changes flow through the long
 * bit mask mDirtyFlags, guarded by synchronized(this): setGoodsDetails sets bit 0x1, invalidateAll
 * sets 0x2, and executeBindings takes and clears the mask when a scheduled rebind runs.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ViewGoodDetailCostInfoYahooBindingImpl extends ViewGoodDetailCostInfoYahooBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout binds no included layouts.
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root view, which has no entry here. Each
        // number must match the index cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auction_rule_layout, 1);
        sViewsWithIds.put(R.id.automatic_extension_layout, 2);
        sViewsWithIds.put(R.id.automatic_extension_name_text, 3);
        sViewsWithIds.put(R.id.automatic_extension_title_text, 4);
        sViewsWithIds.put(R.id.automatic_termination_divider, 5);
        sViewsWithIds.put(R.id.automatic_termination_layout, 6);
        sViewsWithIds.put(R.id.automatic_termination_name_text, 7);
        sViewsWithIds.put(R.id.automatic_termination_title_text, 8);
        sViewsWithIds.put(R.id.charge_text_view, 9);
        sViewsWithIds.put(R.id.default_fee_layout, 10);
        sViewsWithIds.put(R.id.default_fee_text, 11);
        sViewsWithIds.put(R.id.delivery_payer_tax_text, 12);
        sViewsWithIds.put(R.id.delivery_time_divider, 13);
        sViewsWithIds.put(R.id.delivery_time_layout, 14);
        sViewsWithIds.put(R.id.delivery_time_text, 15);
        sViewsWithIds.put(R.id.discount_charge_text_view, 16);
        sViewsWithIds.put(R.id.handling_discount_text, 17);
        sViewsWithIds.put(R.id.handling_discount_text_view, 18);
        sViewsWithIds.put(R.id.rtv_transportation_model, 19);
        sViewsWithIds.put(R.id.section_one_view, 20);
        sViewsWithIds.put(R.id.section_three_view, 21);
        sViewsWithIds.put(R.id.section_two_view, 22);
        sViewsWithIds.put(R.id.service_charge_discount_text_view, 23);
        sViewsWithIds.put(R.id.service_charge_remind_text, 24);
        sViewsWithIds.put(R.id.service_charge_text, 25);
        sViewsWithIds.put(R.id.service_charge_text_view, 26);
        sViewsWithIds.put(R.id.specs_layout, 27);
        sViewsWithIds.put(R.id.specs_text, 28);
        sViewsWithIds.put(R.id.yahoo_fee_text, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts as -1L, with every bit set, but the constructor's invalidateAll replaces it with 0x2L
     * before the object is handed out.
     */
    private long mDirtyFlags = -1L;

    public ViewGoodDetailCostInfoYahooBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is root slot 0 plus the 29 IDs in sViewsWithIds. mapBindings walks root and puts each
        // matched view into the slot the table gives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailCostInfoYahooBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[23]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag. setRootTag then attaches this binding to root, so a later bind on
        // the same root finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 from setGoodsDetails is dropped because
                // the full pass reads the bean anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by the constructor, means executeBindings has
            // not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the goodsDetails ID is recognized. Any other ID returns false and the value is
        // ignored, while a value of the wrong type for this ID throws ClassCastException at the
        // cast.
        if (BindingVariableIds.goodsDetails == variableId) {
            setGoodsDetails((com.syledor.app_base.http.bean.home.GoodsDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsDetails(@Nullable com.syledor.app_base.http.bean.home.GoodsDetailsBean GoodsDetails) {
        // The field is written first. The dirty bit set under the lock then tells the next pass to
        // read it.
        this.mGoodsDetails = GoodsDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding about the variable's ID before the
        // rebind is requested.
        notifyPropertyChanged(BindingVariableIds.goodsDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to apply.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step. A setter running during the pass therefore
        // leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mGoodsDetails only after the mask is cleared, so the value seen is at least as new
        // as any bit just taken.
        final com.syledor.app_base.http.bean.home.GoodsDetailsBean goodsDetails = mGoodsDetails;
    }
}
