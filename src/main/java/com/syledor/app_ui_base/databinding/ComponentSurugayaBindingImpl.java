/*
 * Concrete binding for component_surugaya. Setters record one dirty bit each and request a rebind;
 * executeBindings takes and clears the bits and rewrites only the affected views. Each price view
 * shows its Yen variable when that is non-null and the other price variable otherwise, so its test
 * covers both variables' bits. The unit fills both small views, with a fixed fallback text when it
 * is null.
 */
package com.syledor.app_ui_base.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.app_ui_base.BR;
import com.syledor.app_ui_base.R;

/**
 * Each variable sets the text of its bound view: the used and new prices (usedPriceYen/newPriceYen, else usedPrice/newPrice) and the unit after each ("日元" when unset); bit 1<<(n-1) of mDirtyFlags marks variable n changed and bit 1<<5 asks for a full rebind.
 */
public class ComponentSurugayaBindingImpl extends ComponentSurugayaBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two label views are found by id into slots 5 and 6. Slots 1 to 4 hold the views
        // found by binding tag, and slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_used_price_label, 5);
        sViewsWithIds.put(R.id.tv_new_price_label, 6);
    }
    // views
    private final android.view.View mboundView0;
    /**
     * Every bit starts set, so the first pass writes all four text views.
     */
    private long mDirtyFlags = -1L;

    public ComponentSurugayaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentSurugayaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: used price is slot 1, tvSmall1 is slot 2,
        // new price is slot 3 and tvSmall2 is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the four text-bound views and the root carry binding tags. The labels were matched
        // by id, so their tags are left alone.
        this.tvUsedPrice.setTag(null);
        this.tvNewPrice.setTag(null);
        this.tvSmall1.setTag(null);
        this.tvSmall2.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-rebind bit 0x20, which passes all three tests in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Accepts only these five ids; any other id returns false. A value that is not a String
        // fails with ClassCastException.
        if (BR.usedPrice == variableId) {
            setUsedPrice((String) variable);
        }
        else if (BR.newPrice == variableId) {
            setNewPrice((String) variable);
        }
        else if (BR.unit == variableId) {
            setUnit((String) variable);
        }
        else if (BR.usedPriceYen == variableId) {
            setUsedPriceYen((String) variable);
        }
        else if (BR.newPriceYen == variableId) {
            setNewPriceYen((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUsedPrice(String usedPrice) {
        this.mUsedPrice = usedPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.usedPrice);
        super.requestRebind();
    }

    public void setNewPrice(String newPrice) {
        this.mNewPrice = newPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newPrice);
        super.requestRebind();
    }

    public void setUnit(String unit) {
        this.mUnit = unit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }

    public void setUsedPriceYen(String usedPriceYen) {
        this.mUsedPriceYen = usedPriceYen;
        synchronized(this) {
            // Setting the Yen variant also rewrites tvUsedPrice, because 0x8 is part of the 0x29
            // test below.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.usedPriceYen);
        super.requestRebind();
    }

    public void setNewPriceYen(String newPriceYen) {
        this.mNewPriceYen = newPriceYen;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.newPriceYen);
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
            // Cleared under the lock so a setter that runs during the pass sets its bit again for
            // the next pass.
            mDirtyFlags = 0;
        }
        // 0x29 is the full bit 0x20 plus usedPriceYen's 0x8 and usedPrice's 0x1. For example, with
        // usedPriceYen "1200" and usedPrice "8" the view shows "1200". After setUsedPriceYen(null)
        // the next pass shows "8".
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvUsedPrice, mUsedPriceYen != null ? mUsedPriceYen : mUsedPrice);
        }
        // 0x32 is the full bit 0x20 plus newPriceYen's 0x10 and newPrice's 0x2, with the same
        // fallback rule.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvNewPrice, mNewPriceYen != null ? mNewPriceYen : mNewPrice);
        }
        // 0x24 is the full bit 0x20 plus unit's 0x4. Both small views always receive the same
        // text.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvSmall1, mUnit != null ? mUnit : "日元");
            TextViewBindingAdapter.setText(this.tvSmall2, mUnit != null ? mUnit : "日元");
        }
    }
}
