/*
 * Turns item and selectedName into the sort row's text and text colour. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings later reads item's "name"
 * entry and compares it with selectedName. Both variables feed the same two view properties, so
 * any dirty bit reapplies both.
 */
package com.syledor.lib_auction.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.lib_auction.BR;
import com.syledor.lib_auction.R;

/**
 * Binding of search_component_sort. The row shows item["name"], red when it equals selectedName. Bit 1<<n of mDirtyFlags marks variable n changed and bit 0x4 asks for a full rebind.
 */
public class SearchComponentSortBindingImpl extends SearchComponentSortBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is found by id; tvSortName is found by its binding tag in slot 1.
        sViewsWithIds.put(R.id.divider, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public SearchComponentSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, name text 1, divider 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchComponentSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSortName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two variable bits (item 0x1, selectedName 0x2).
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
        // Returns false for ids this layout does not declare; a value of the wrong type makes the
        // cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else if (BR.selectedName == variableId) {
            setSelectedName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(java.util.Map<java.lang.String, java.lang.String> item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks item changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setSelectedName(java.lang.String selectedName) {
        this.mSelectedName = selectedName;
        synchronized(this) {
            // Bit 0x2 marks selectedName changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedName);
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
        // A null map gives a null name, and so does a map without a "name" key.
        java.lang.String itemName = mItem == null ? null : mItem.get("name");
        // 0x7 covers item, selectedName and the full-rebind bit, so any of them reapplies text and
        // colour.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvSortName, itemName);
            // The colours are ARGB ints. Example: name "Price" with selectedName "Price" gives
            // 0xFFFF6A5B. Name "Price" with selectedName "Time", or a null name, gives 0xFF333333.
            // equals is called on itemName, so a null selectedName also falls to the second
            // colour.
            this.tvSortName.setTextColor(itemName != null && itemName.equals(mSelectedName) ? 0xFFFF6A5B : 0xFF333333);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
