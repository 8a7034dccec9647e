/*
 * Maps three variables onto nine views through a three-bit dirty mask. setProxy, setSelectAll and
 * setManage each store a value, set their bit under the lock and request a rebind. executeBindings
 * later copies and clears the mask, then touches only the views that depend on the bits that were
 * set. The first pass after construction runs every block because invalidateAll sets all three
 * bits.
 */
package com.syledor.lib_shopping_cart.databinding;

import android.view.View;


import com.syledor.lib_shopping_cart.BR;

/**
 * Binds fragment_shopping_cart: the fee detail layer shows while selectAll is true, the settle
 * footer while manage is false and the manage footer while it is true; the five buttons forward
 * to the bound ShoppingCartFragment.
 */
public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding {

    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    /**
     * The bits are 0x1 for proxy, 0x2 for selectAll and 0x4 for manage. The constructor's
     * invalidateAll replaces the all-ones start with 0x7.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the nine tagged views in an array indexed 0 to 8. The casts below
        // depend on each index holding the view type named.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private FragmentShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        // All nine captured views lose their layout tag in one loop before setRootTag stores this
        // binding on the root.
        for (int i = 0; i < 9; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike the activity binding, there is no separate invalidate bit here: 0x7 is
                // the union of the three variable bits. The first pass therefore binds listeners
                // and visibilities while all three values are still null.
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
        // An unknown id returns false and leaves the mask untouched. A value of the wrong type
        // throws ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.proxy == variableId) {
            setProxy((com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartFragment) variable);
        }
        else if (BR.selectAll == variableId) {
            setSelectAll((java.lang.Boolean) variable);
        }
        else if (BR.manage == variableId) {
            setManage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxy(com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartFragment Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // property observers, then schedule a rebind.
        notifyPropertyChanged(BR.proxy);
        super.requestRebind();
    }

    @Override
    public void setSelectAll(java.lang.Boolean SelectAll) {
        this.mSelectAll = SelectAll;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectAll);
        super.requestRebind();
    }

    @Override
    public void setManage(java.lang.Boolean Manage) {
        this.mManage = Manage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.manage);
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
        com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartFragment proxy = mProxy;
        // A new proxy rebinds all five listeners together. A null proxy sets all five listeners to
        // null.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each method reference is bound to the proxy captured in the local variable, so
            // management, payDetail, toPay, collection and delete must each be callable with the
            // clicked View.
            this.mboundView1.setOnClickListener(proxy == null ? null : proxy::management);
            this.mboundView4.setOnClickListener(proxy == null ? null : proxy::payDetail);
            this.mboundView5.setOnClickListener(proxy == null ? null : proxy::toPay);
            this.mboundView7.setOnClickListener(proxy == null ? null : proxy::collection);
            this.mboundView8.setOnClickListener(proxy == null ? null : proxy::delete);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // safeUnbox maps null to false. Example: selectAll null or false gives mboundView2
            // GONE, and true gives VISIBLE.
            this.mboundView2.setVisibility(safeUnbox(mSelectAll) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The two footers always take opposite states. manage true makes mboundView3 GONE and
            // mboundView6 VISIBLE, while false or null does the reverse, so after this block
            // exactly one of them shows.
            this.mboundView3.setVisibility(safeUnbox(mManage) ? View.GONE : View.VISIBLE);
            this.mboundView6.setVisibility(safeUnbox(mManage) ? View.VISIBLE : View.GONE);
        }
    }
}
