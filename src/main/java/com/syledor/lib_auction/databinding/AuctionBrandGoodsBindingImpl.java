/*
 * Concrete binding for auction_brand_goods. The constructor maps nine slots, passes them to the
 * parent in field order and calls invalidateAll. setActivity and setBrandName each store their
 * value, raise their bit and request a rebind. executeBindings then reads the bits to decide
 * whether to rewire the two click listeners, whose instances are cached and retargeted at the
 * current activity, and whether to rewrite the title text.
 */
package com.syledor.lib_auction.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.lib_auction.BR;
import com.syledor.lib_auction.R;

/**
 * Binding of auction_brand_goods. Bit 1<<n of mDirtyFlags marks variable n changed and bit 0x4 asks for a full rebind. Bound views forward clicks to the activity.
 */
public class AuctionBrandGoodsBindingImpl extends AuctionBrandGoodsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the five views without expressions are listed by id; slots 1 to 3 are absent here
        // and are located by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.v_bar, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_goods_list, 6);
        sViewsWithIds.put(R.id.rll_classification, 7);
        sViewsWithIds.put(R.id.rv_classification, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private ShowClassificationListenerImpl mShowClassificationListener;
    private HiddenOptionsListenerImpl mHiddenOptionsListener;

    public AuctionBrandGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root, the three views with expressions and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AuctionBrandGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the bound views are cleared once mapping has used them.
        this.tvClassification.setTag(null);
        this.rlConditionsLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full rebind; both masks in executeBindings pick it up.
                mDirtyFlags = 0x4L;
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
        // BR ids select the setter, and the cast throws ClassCastException on a mismatched type;
        // unknown ids return false so the caller learns the variable is not declared here.
        if (BR.activity == variableId) {
            setActivity((com.syledor.lib_auction.auction.activitys.AuctionBrandGoodsActivity) variable);
        }
        else if (BR.brandName == variableId) {
            setBrandName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.syledor.lib_auction.auction.activitys.AuctionBrandGoodsActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Set under the lock so that executeBindings' read-and-clear cannot drop this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // Schedules a pass rather than binding now, so several setter calls made before it runs
        // share one executeBindings.
        super.requestRebind();
    }

    public void setBrandName(java.lang.String brandName) {
        this.mBrandName = brandName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.brandName);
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
        // Snapshot of the field, so the whole pass works with one activity.
        com.syledor.lib_auction.auction.activitys.AuctionBrandGoodsActivity activity = mActivity;
        ShowClassificationListenerImpl activityShowClassificationListener = null;
        HiddenOptionsListenerImpl activityHiddenOptionsListener = null;
        // 0x5 is the activity bit 0x1 plus the full-rebind bit 0x4. Example: after only
        // setBrandName the flags are 0x2, and 0x2 & 0x5 is 0, so the listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            if (activity != null) {
                // Each listener is created once and reused with only its target changed; setValue
                // returns null when given null.
                activityShowClassificationListener = (mShowClassificationListener == null ? (mShowClassificationListener = new ShowClassificationListenerImpl()) : mShowClassificationListener).setValue(activity);
                activityHiddenOptionsListener = (mHiddenOptionsListener == null ? (mHiddenOptionsListener = new HiddenOptionsListenerImpl()) : mHiddenOptionsListener).setValue(activity);
            }
            // With a null activity both locals stay null, so these calls remove any click handling
            // from the two views.
            this.tvClassification.setOnClickListener(activityShowClassificationListener);
            this.rlConditionsLayout.setOnClickListener(activityHiddenOptionsListener);
        }
        // 0x6 is the brandName bit 0x2 plus 0x4. Example: after only setActivity the flags are
        // 0x1, and 0x1 & 0x6 is 0, so the title is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, mBrandName);
        }
    }
    public static class ShowClassificationListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.activitys.AuctionBrandGoodsActivity value;
        public ShowClassificationListenerImpl setValue(com.syledor.lib_auction.auction.activitys.AuctionBrandGoodsActivity value) {
            this.value = value;
            // Returning null instead of this lets the result go straight to setOnClickListener and
            // clear the click for a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the activity.
            this.value.showClassification(arg0);
        }
    }
    public static class HiddenOptionsListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.activitys.AuctionBrandGoodsActivity value;
        public HiddenOptionsListenerImpl setValue(com.syledor.lib_auction.auction.activitys.AuctionBrandGoodsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The activity method takes no argument, so the clicked view is not passed on.
            this.value.hiddenOptions();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
