/*
 * Binds a layout whose root RelativeLayout holds a SmartRefreshLayout, a RecyclerView and an
 * ImageView. The constructor maps the view tree once into a four-slot array, passes the three
 * identified views to the parent constructor and keeps the root itself. executeBindings writes
 * nothing to the views, so the dirty flag only records that a rebind was asked for: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.syledor.lib_found.databinding;

import android.view.View;

import com.syledor.lib_found.R;

public class FragmentRecommendedSellerBindingImpl extends FragmentRecommendedSellerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 1 to 3. Slot 0 is the root, which mapBindings fills without an id
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_seller_list, 2);
        sViewsWithIds.put(R.id.img_back_top, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRecommendedSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 is the array length, so it must stay one above the largest slot index used,
        // which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendedSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag now that mapping is done. setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit that executeBindings
                // clears.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
