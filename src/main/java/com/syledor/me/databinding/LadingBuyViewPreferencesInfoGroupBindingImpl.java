/*
 * Finds the views of the preferences info layout, hands them to the base fields and copies title
 * and remindTitle into two TextViews. Each setter stores its value, sets one bit in mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings later reads and clears the bits
 * in one locked step and writes only the texts whose bit was set. The constructor marks everything
 * dirty, so the first pass writes both texts.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; bound texts follow their variables.
 */
public class LadingBuyViewPreferencesInfoGroupBindingImpl extends LadingBuyViewPreferencesInfoGroupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array; here only ll_info_layout is found by id, and
     * it goes into slot 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_info_layout, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public LadingBuyViewPreferencesInfoGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four slots: slot 0 is the root, slot 3 comes from the id table, and
        // slots 1 and 2 come from views the layout marks for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LadingBuyViewPreferencesInfoGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds both tvRemindTitle and remindView, and slot 3 feeds both llInfoLayout and
        // dataContainer, so each pair of fields names one view object.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRemindTitle.setTag(null);
        // Stores this binding on the root, so a later bind call on the same root view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 includes bit 0x1 for title and bit 0x2 for remindTitle, so the next pass
                // rewrites both texts even when both values are still null.
                mDirtyFlags = 0x7L;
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
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            // The bit is set inside the lock so it cannot be lost to an executeBindings that is
            // reading and clearing the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setRemindTitle(java.lang.String remindTitle) {
        this.mRemindTitle = remindTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Reading and clearing the flags under one lock means a setter that runs during this
            // pass sets a fresh bit and causes another pass. For example, flags of 0x2 after
            // setRemindTitle("x") write only tvRemindTitle.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // mboundView1 is slot 1, a view found by its binding mark rather than by id, and it
            // has no public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemindTitle, mRemindTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
