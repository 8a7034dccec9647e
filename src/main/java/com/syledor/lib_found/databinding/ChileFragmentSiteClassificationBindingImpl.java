/*
 * Builds the concrete binding for chile_fragment_site_classification. ViewDataBinding.mapBindings
 * fills a three-slot array (root plus two lists) using the static id table, and the private
 * constructor passes the lists to the parent. A single dirty bit under the instance lock tracks
 * whether a pass is pending. Construction ends with invalidateAll, so a pass is queued as soon as
 * the binding exists.
 */
package com.syledor.lib_found.databinding;

import android.view.View;


import com.syledor.lib_found.R;

/**
 * Binding of chile_fragment_site_classification. It declares no bound expressions, so its only pending work is the initial pass that clears the dirty flag.
 */
public class ChileFragmentSiteClassificationBindingImpl extends ChileFragmentSiteClassificationBinding {

      /**
       * The include table is null because the layout has no nested binding layouts.
       */
      private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
      /**
       * Tells mapBindings which slot each id goes to. Slot 0 belongs to the root.
       */
      private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 correspond to the bindings[1] and bindings[2] casts in the private
        // constructor.
        sViewsWithIds.put(R.id.rv_site_classification, 1);
        sViewsWithIds.put(R.id.rv_chile_site_classification, 2);
    }
    // views
      private final android.widget.LinearLayout mboundView0;
    // listeners

    public ChileFragmentSiteClassificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root and two RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChileFragmentSiteClassificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and the two lists in the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root element has to be a LinearLayout, or this cast throws while the binding is
        // being built.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that was left on the root by inflation.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that lookups from the view return it.
        setRootTag(root);
        // Runs after the assignments, so the scheduled pass works on a complete object.
        invalidateAll();
    }

    /**
     * Sets only bit 0, replacing the all-ones initial value, and then asks the base class to
     * schedule a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock used by invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, because no variables are declared.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    /**
     * With no observed fields, a change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag to 0 atomically with respect to invalidateAll. Nothing else is left to
     * apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
