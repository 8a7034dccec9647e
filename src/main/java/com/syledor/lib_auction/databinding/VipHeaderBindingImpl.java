/*
 * Maps the nine id-bearing views of vip_header into the fields of VipHeaderBinding and tags the
 * root with this binding. The class has no variables, so setVariable accepts nothing.
 * invalidateAll leaves a single flag bit that the one binding pass clears without touching any
 * view.
 */
package com.syledor.lib_auction.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.lib_auction.BR;
import com.syledor.lib_auction.R;

/**
 * Binding of vip_header. It declares no variables, so its only pending work is the initial pass that clears the dirty flag.
 */
public class VipHeaderBindingImpl extends VipHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view is found by id, slots 1 to 9; none uses a binding tag.
        sViewsWithIds.put(R.id.rimg_user_avatar, 1);
        sViewsWithIds.put(R.id.img_user_name, 2);
        sViewsWithIds.put(R.id.img_vip_state, 3);
        sViewsWithIds.put(R.id.tv_vip_state_tip_1, 4);
        sViewsWithIds.put(R.id.tv_vip_state_tip_2, 5);
        sViewsWithIds.put(R.id.tv_liberal_vip, 6);
        sViewsWithIds.put(R.id.rl_vip_banner, 7);
        sViewsWithIds.put(R.id.bvp_vip_banner, 8);
        sViewsWithIds.put(R.id.ll_vip_banner_indicator, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public VipHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: root 0 and the nine id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VipHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.zhpan.bannerview.BannerViewPager) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root had a binding tag to clear.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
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
        // Every id is rejected, so setVariable always returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flag is the whole pass; afterwards hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
