/*
 * Implements the price and like-count binding. Each setter stores its string, raises its own dirty
 * bit and queues a rebind. executeBindings then copies into the two text views only the strings
 * whose bit, or the full-rebind bit, is set. Flags are swapped out under the instance lock, so a
 * setter that runs during a rebind is picked up on the next pass.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ComponentDetailDefaultBindingImpl extends ComponentDetailDefaultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 1);
        sViewsWithIds.put(R.id.tv_like_count, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 is price, 0x2 is like count and 0x4 is a full rebind. The start value of -1 sets all
     * bits until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ComponentDetailDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentDetailDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.price == variableId) {
            // The cast is unchecked, so a non-String value for this id throws ClassCastException.
            setPrice((java.lang.String) variable);
        }
        else if (BindingVariableIds.likeCount == variableId) {
            setLikeCount((java.lang.String) variable);
        }
        else {
            // The false return leaves ids this binding does not know to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.price);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(@Nullable java.lang.String LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.likeCount);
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
        // Fields are read once, so both views use the values present when this pass starts.
        final java.lang.String price = mPrice;
        final java.lang.String likeCount = mLikeCount;
        // The mask 0x5 means price or full rebind. Example: setPrice after the first pass leaves
        // the flags at 0x1. Then 0x1 & 0x5 is nonzero and tvPrice updates, while 0x1 & 0x6 is zero
        // and tvLikeCount is left untouched.
        if ((dirtyFlags & 0x5L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, price);
        if ((dirtyFlags & 0x6L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, likeCount);
    }
}
