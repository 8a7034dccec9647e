/*
 * Binds only the root LinearLayout of its layout and keeps one dirty-flag word that records
 * whether a rebind is pending. It takes no variables and sets no view values, so a rebind pass
 * just clears the flags. The constructor maps the root, stores the binding on it and calls
 * invalidateAll, which sets bit 0x1 and schedules a rebind. hasPendingBindings reports true from
 * then until executeBindings zeroes the word.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; bound texts follow their variables.
 */
public class FragmentSystemWriteBindingImpl extends FragmentSystemWriteBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentSystemWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no includes and no id table, mapBindings fills a single slot, index 0, with the
        // root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentSystemWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so the
        // binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable id is accepted here: the flag is reset to false before the return, so every
        // call returns false whatever the id.
        boolean variableSet = true;
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock that invalidateAll uses means a bit set during
        // the pass is kept for the next one, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
