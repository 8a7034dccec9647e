/*
 * Keeps a dirty-bit mask for its one variable and turns it into a click listener on the ImageView
 * when executeBindings runs. setActivity sets bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings reads and clears the mask under the object's lock, then rebinds if
 * either bit was set. All three methods share mDirtyFlags, and the lock keeps a set that arrives
 * mid-binding from being lost.
 */
package com.syledor.lib_shopping_cart.databinding;

import android.view.View;


import com.syledor.lib_shopping_cart.BR;

/**
 * Binds activity_shopping_cart to a ShoppingCartActivity: the back icon finishes the activity.
 */
public class ActivityShoppingCartBindingImpl extends ActivityShoppingCartBinding {

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's two tagged views into an array with indexes 0 and 1.
        // The null arguments mean there are no includes and no views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ActivityShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's layout tag is cleared once the view is captured. setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // An id other than BR.activity returns false, so the caller can tell that the variable is
        // not part of this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.activity == variableId) {
            setActivity((com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a set made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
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
        com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartActivity activity = mActivity;
        // The mask 0x3 covers both the variable bit and the invalidateAll bit. Example: right
        // after construction the mask is 0x2, so this block runs, and because no activity has been
        // set yet the listener is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambda captures the local copy, so a later setActivity takes effect only after
            // the next executeBindings.
            this.mboundView1.setOnClickListener(activity == null ? null : v -> activity.finish());
        }
    }
}
