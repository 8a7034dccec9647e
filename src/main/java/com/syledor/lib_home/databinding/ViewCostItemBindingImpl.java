/*
 * Concrete binding for view_cost_item. The constructor maps the layout's views into an array,
 * keeps the root LinearLayout, and marks everything dirty so that the first rebind fills tvName.
 * setBean, or setVariable with the bean id, stores the bean, sets a dirty bit and schedules a
 * rebind. executeBindings then copies and clears the flags under the lock and writes the bean's
 * cheap logistics description into tvName. mDirtyFlags is the only state shared between these
 * steps, and it is read and written only inside synchronized blocks.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ViewCostItemBindingImpl extends ViewCostItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the tv_name id to slot 1 of the bindings array. Slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_name, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a changed bean and bit 0x2 a full invalidation. Starting at -1 sets every bit
     * until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewCostItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 2 slots: the root plus tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2. The 0x3 mask in executeBindings covers this
                // bit, so tvName is rewritten even when the bean has not changed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is accepted. Any other id returns false and leaves all state unchanged.
        if (BindingVariableIds.bean == variableId) {
            setBean((com.syledor.app_base.http.bean.home.YahooProductShippingItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.syledor.app_base.http.bean.home.YahooProductShippingItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs in the bean bit so that a pending invalidation, 0x2, is kept rather than
            // overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.bean);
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
        final com.syledor.app_base.http.bean.home.YahooProductShippingItemBean bean = mBean;
        // Mask 0x3 covers both the bean bit and the invalidate bit. For example, flags 0x2 after
        // invalidateAll still pass the check. A null bean sets the text to null, which clears
        // tvName.
        if ((dirtyFlags & 0x3L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bean == null ? null : bean.getCheapLogisticsDesc());
    }
}
