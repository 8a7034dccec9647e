/*
 * Turns four variables into text and visibility on five views. The variables are title, price, rmb
 * and tipVisible, and each owns one bit of a four-bit dirty mask. Each setter stores its value,
 * sets its bit under the lock, notifies observers and requests a rebind. executeBindings copies
 * and clears the mask and updates only the views whose bits were set, so changing one value leaves
 * the other views alone.
 */
package com.syledor.lib_shopping_cart.databinding;

import android.view.View;


import com.syledor.lib_shopping_cart.BR;

/**
 * Binds view_price_info: title, price and the yuan text (gone when rmb is null), and the tip icon
 * shown while tipVisible is true.
 */
public class ViewPriceInfoBindingImpl extends ViewPriceInfoBinding {

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView4;
    /**
     * The bits are 0x1 title, 0x2 price, 0x4 rmb and 0x8 tipVisible. invalidateAll overwrites the
     * all-ones start with 0xf.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPriceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five tagged views, indexes 0 to 4, come back from mapBindings in the order the casts
        // below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ViewPriceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after every tag is cleared and the root is tagged, so the first pass finds all
        // views captured and all four bits set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting all four bits makes the first pass write every view even if no value was
                // ever set. For example, an unset rmb leaves its text view GONE.
                mDirtyFlags = 0xfL;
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
        // Unknown ids return false without touching the mask. A value of the wrong type throws
        // ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.price == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (BR.rmb == variableId) {
            setRmb((java.lang.String) variable);
        }
        else if (BR.tipVisible == variableId) {
            setTipVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Because the bit is set under the lock, a setTitle that lands while executeBindings
            // runs keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setPrice(java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public void setRmb(java.lang.String Rmb) {
        this.mRmb = Rmb;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rmb);
        super.requestRebind();
    }

    @Override
    public void setTipVisible(java.lang.Boolean TipVisible) {
        this.mTipVisible = TipVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tipVisible);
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
        // Each bit is tested on its own. Example: after only setPrice, the mask is 0x2 and only
        // mboundView2 changes.
        if ((dirtyFlags & 0x1L) != 0) {
            // TextViewBindingAdapter.setText is the data-binding adapter for text attributes. It
            // accepts null and leaves the TextView with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mPrice);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mRmb);
            // The text is set first and the visibility follows from the same value. Example: rmb
            // null clears the text and gives GONE, while any non-null string, even an empty one,
            // gives VISIBLE.
            this.mboundView3.setVisibility(mRmb == null ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // safeUnbox maps null to false, so only Boolean.TRUE shows the tip icon.
            this.mboundView4.setVisibility(safeUnbox(mTipVisible) ? View.VISIBLE : View.GONE);
        }
    }
}
