/*
 * Binds price_component_recommended_aucnet. Each setter stores its string, ORs in its own dirty
 * bit, notifies listeners and requests a rebind. executeBindings then copies each string whose
 * bit, or the full-rebind bit, is set into its TextView. The constructor raises the full-rebind
 * bit so the first pass fills all three views. Every read or write of the shared flags holds the
 * binding's lock.
 */
package com.syledor.lib_auction.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.lib_auction.BR;
import com.syledor.lib_auction.R;

/**
 * Binding of price_component_recommended_aucnet. Bit 1<<n of mDirtyFlags marks variable n changed and bit 0x8 asks for a full rebind.
 */
public class PriceComponentRecommendedAucnetBindingImpl extends PriceComponentRecommendedAucnetBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Empty. mapBindings fills slots 1 to 3 with the tagged text views, and the constructor then
     * resets their tags to null.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public PriceComponentRecommendedAucnetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root and the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PriceComponentRecommendedAucnetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentPrice.setTag(null);
        this.tvInitPrice.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since every mask in executeBindings contains it.
                mDirtyFlags = 0x8L;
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
        if (BR.currentPrice == variableId) {
            setCurrentPrice((java.lang.String) variable);
        }
        else if (BR.initPrice == variableId) {
            setInitPrice((java.lang.String) variable);
        }
        else if (BR.currencyUnit == variableId) {
            setCurrencyUnit((java.lang.String) variable);
        }
        else {
            // Any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentPrice(java.lang.String currentPrice) {
        this.mCurrentPrice = currentPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentPrice);
        super.requestRebind();
    }

    public void setInitPrice(java.lang.String initPrice) {
        this.mInitPrice = initPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.initPrice);
        super.requestRebind();
    }

    public void setCurrencyUnit(java.lang.String currencyUnit) {
        this.mCurrencyUnit = currencyUnit;
        synchronized(this) {
            // ORed so other pending bits survive. For example, setCurrentPrice then
            // setCurrencyUnit leaves 0x5.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currencyUnit);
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
            // Reading and clearing in one locked step means a setter racing with the view updates
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is 0x1 | 0x8. With flags 0x5, this passes and tvCurrentPrice is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvCurrentPrice, mCurrentPrice);
        }
        // 0xa is 0x2 | 0x8. With flags 0x5, 0x5 & 0xa is 0, so tvInitPrice is left unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvInitPrice, mInitPrice);
        }
        // 0xc is 0x4 | 0x8. The currency unit is written into tvUnit, and flags 0x5 pass this
        // test.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvUnit, mCurrencyUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
