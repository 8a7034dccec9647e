/*
 * Implements the goods binding: seven string variables feed seven text views, each variable tied
 * to one dirty bit from 0x1 to 0x40. Setters store the value, set their bit under the instance
 * lock and request a rebind. executeBindings takes and clears the flags in one locked step and
 * copies each marked string into its view. The constructor maps the tree into 14 slots, passes
 * views up to the base class, clears the bound views' tags and calls invalidateAll, so the first
 * pass writes all seven texts.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; bound texts follow their variables.
 */
public class LadingBuyViewGoodsBindingImpl extends LadingBuyViewGoodsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views get slots 8 to 13, after the eight tagged views at 0 to 7. mapBindings
        // fills each slot with the view carrying that id.
        sViewsWithIds.put(R.id.img_url, 8);
        sViewsWithIds.put(R.id.tv_tag, 9);
        sViewsWithIds.put(R.id.tv_squ, 10);
        sViewsWithIds.put(R.id.ll_remark, 11);
        sViewsWithIds.put(R.id.tv_order_status, 12);
        sViewsWithIds.put(R.id.v_line, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;

    public LadingBuyViewGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0, seven bound text views at 1 to 7, and six id views at 8 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LadingBuyViewGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot views are passed in the order of the base constructor's parameters. Reordering
        // either side pairs a field with the wrong view, or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound views at slots 1 to 4 reach this class through the base fields, so their tags
        // are cleared through those fields.
        this.tvName.setTag(null);
        this.tvGoodsId.setTag(null);
        this.tvSpecsDescribe.setTag(null);
        this.tvRemindDescribe.setTag(null);
        // Slots 5 to 7 have no public field and are kept here for executeBindings.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xff covers all seven variable bits 0x1 through 0x40, so every text is rewritten
                // on the next pass.
                mDirtyFlags = 0xffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including bits from invalidateAll that no setter
            // touched.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setName(java.lang.String name) {
        this.mName = name;
        synchronized(this) {
            // Bit table: 0x1 name, 0x2 price, 0x4 amount, 0x8 goodsId, 0x10 remindDescribe, 0x20
            // specsDescribe, 0x40 remark. executeBindings tests the same masks.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setPrice(java.lang.String price) {
        this.mPrice = price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setAmount(java.lang.String amount) {
        this.mAmount = amount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public void setGoodsId(java.lang.String goodsId) {
        this.mGoodsId = goodsId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public void setRemindDescribe(java.lang.String remindDescribe) {
        this.mRemindDescribe = remindDescribe;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    public void setSpecsDescribe(java.lang.String specsDescribe) {
        this.mSpecsDescribe = specsDescribe;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    public void setRemark(java.lang.String remark) {
        this.mRemark = remark;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, as the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. A setter that runs after the reset leaves its bit for
        // another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Checks run in view order, not bit order. Each check is independent, so the order only
        // decides which view is written first.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsId, mGoodsId);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecsDescribe, mSpecsDescribe);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemindDescribe, mRemindDescribe);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Example: after setRemark("x") and setPrice("9") the snapshot is 0x42. Only the 0x40
            // and 0x2 checks pass, so slots 5 and 6 are written and the other five views are
            // skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mRemark);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mPrice);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
