/*
 * Concrete binding that locates the views of the detail fee layout and copies the four String
 * values into their text views. Each setter stores its value, raises its bit under the instance
 * lock, notifies observers and requests a binding pass. executeBindings then snapshots and clears
 * the bits and writes only those views whose own bit or the full-rebind bit is set. The
 * constructor ends with invalidateAll, so the first pass writes all four text views.
 */
package com.syledor.lib_auction.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.lib_auction.BR;
import com.syledor.lib_auction.R;

/**
 * Binding of auction_good_detail_cast_info_aucnet. Bit 1<<n of mDirtyFlags marks variable n changed and bit 0x20 asks for a full rebind.
 */
public class AuctionGoodDetailCastInfoAucnetBindingImpl extends AuctionGoodDetailCastInfoAucnetBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only carry an id are mapped to fixed slots 5 and 6; the root and the text
        // views at slots 1 to 4 are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_agent_svc_fee, 5);
        sViewsWithIds.put(R.id.tv_agent_svc_fee_tip, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AuctionGoodDetailCastInfoAucnetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots: 0 is the root LinearLayout, 1 to 4 the bound text views,
        // and 5 and 6 the agent fee views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AuctionGoodDetailCastInfoAucnetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable object is watched; the casts send slots
        // 5, 6, 1, 2, 3 and 4 to tvAgentSvcFee through tvGlobalFreight in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags on the root and the bound views once they have been resolved.
        this.mboundView0.setTag(null);
        this.tvJapanDomesticTax.setTag(null);
        this.tvAuctionSvcFee.setTag(null);
        this.tvJapanDomesticFreight.setTag(null);
        this.tvGlobalFreight.setTag(null);
        setRootTag(root);
        // Queues a full pass, so every text view is written even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone passes every mask that
                // executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change or full rebind has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches on the BR id; an id this layout does not declare returns false and changes
        // nothing, while a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.syledor.app_base.http.bean.home.auction.GoodDetailInfoBean) variable);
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

    /**
     * Raises bit 0x1, which no mask in executeBindings includes, so a bean change alone updates no
     * view.
     */
    public void setBean(com.syledor.app_base.http.bean.home.auction.GoodDetailInfoBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first; requestRebind then schedules a binding pass rather
        // than running one in place.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * The four String setters raise bits 0x2, 0x4, 0x8 and 0x10, one per value.
     */
    public void setJapanDomesticTax(java.lang.String japanDomesticTax) {
        this.mJapanDomesticTax = japanDomesticTax;
        synchronized(this) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during the pass raises a
            // fresh bit and gets a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setJapanDomesticTax, the flags are 0x2; 0x2 & 0x22 is nonzero, so
        // the tax view updates, while 0x2 & 0x24, 0x28 and 0x30 are all zero and those views stay
        // as they are.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvJapanDomesticTax, mJapanDomesticTax);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvAuctionSvcFee, mAuctionSvcFee);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvJapanDomesticFreight, mJapanDomesticFreight);
        }
        // 0x30 combines the globalFreight bit 0x10 with the full-rebind bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tvGlobalFreight, mGlobalFreight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
