/*
 * Fills the basic-info views from three variables: the title text comes from the bean, and the
 * exchange-rate and time views show their strings directly. Each setter stores its value, raises
 * its own flag bit and schedules a rebind. executeBindings then takes the accumulated bits and
 * updates only the views whose inputs changed. Construction maps fourteen view slots, hands them
 * to the base class and leaves a full rebind pending, so the first pass sets all three views.
 */
package com.syledor.lib_auction.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.lib_auction.BR;
import com.syledor.lib_auction.R;

/**
 * Binding of auction_good_detail_basic_info_aucnet. The title view shows bean.title. Bit 1<<n of mDirtyFlags marks variable n changed and bit 0x8 asks for a full rebind.
 */
public class AuctionGoodDetailBasicInfoAucnetBindingImpl extends AuctionGoodDetailBasicInfoAucnetBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are not listed because tvExchangeRate and tvTime carry data expressions,
        // and mapBindings finds them by their binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rtv_site_tag, 3);
        sViewsWithIds.put(R.id.tv_bid_count, 4);
        sViewsWithIds.put(R.id.tv_current_price, 5);
        sViewsWithIds.put(R.id.tv_current_price_unit, 6);
        sViewsWithIds.put(R.id.tv_current_price_rmb, 7);
        sViewsWithIds.put(R.id.tv_init_price, 8);
        sViewsWithIds.put(R.id.tv_init_price_rmb, 9);
        sViewsWithIds.put(R.id.tfl_goods_tag, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_copy_title, 12);
        sViewsWithIds.put(R.id.tv_basic_tip, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AuctionGoodDetailBasicInfoAucnetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots: root 0, the two bound text views 1 and 2, and the eleven id views 3 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AuctionGoodDetailBasicInfoAucnetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so the last two entries pass slots 1 and 2
        // as tvExchangeRate and tvTime.
        super(bindingComponent, root, 0
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.syledor.app_base.view.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the bound views are cleared once mapBindings has used them to locate the views.
        this.tvExchangeRate.setTag(null);
        this.tvTime.setTag(null);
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
        // Ids are checked in the order bean, exchangeRate, time; an unknown id leaves state
        // untouched and returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.bean == variableId) {
            setBean((com.syledor.app_base.http.bean.home.auction.GoodDetailInfoBean) variable);
        }
        else if (BR.exchangeRate == variableId) {
            setExchangeRate((java.lang.String) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(com.syledor.app_base.http.bean.home.auction.GoodDetailInfoBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // The field is assigned before the flag is raised, so a pass that sees 0x1 reads the new
        // bean.
        super.requestRebind();
    }

    public void setExchangeRate(java.lang.String exchangeRate) {
        this.mExchangeRate = exchangeRate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.exchangeRate);
        super.requestRebind();
    }

    public void setTime(java.lang.String time) {
        this.mTime = time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.time);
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
        // 0x9 is the bean bit plus the full-rebind bit: after setBean alone the flags are 0x1, and
        // 0x1 & 0x9 is nonzero, while after setExchangeRate alone 0x2 & 0x9 is 0, so the title is
        // left as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null bean yields null text, which TextView shows as empty instead of throwing.
            TextViewBindingAdapter.setText(this.tvTitle, mBean == null ? null : mBean.getTitle());
        }
        // 0xa covers the exchange-rate bit 0x2 and the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvExchangeRate, mExchangeRate);
        }
        // 0xc covers the time bit 0x4 and the full-rebind bit 0x8, so the first pass after
        // construction (flags 0x8) sets all three views.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, mTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
