/*
 * Concrete binding for series_dynamic_state_child. It maps the seven id-bearing views into slots 1
 * to 7 and the root relative layout into slot 0, then hands them to the parent constructor. No
 * variables or expressions are bound, so executeBindings only clears the dirty flag that the
 * constructor's invalidateAll set.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.R;

public class SeriesDynamicStateChildBindingImpl extends SeriesDynamicStateChildBinding{
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide which field each view lands in. For example, the praise-number id in
        // slot 6 becomes tvPraiseNumber, and the update-time id in slot 5 becomes tvUpdataTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_series_dynamic_state_title, 1);
        sViewsWithIds.put(R.id.rimg_series_dynamic_state_cover, 2);
        sViewsWithIds.put(R.id.tv_series_dynamic_state_content, 3);
        sViewsWithIds.put(R.id.rtv_series_dynamic_state_type, 4);
        sViewsWithIds.put(R.id.rtv_series_dynamic_state_updata_time, 5);
        sViewsWithIds.put(R.id.rtv_series_dynamic_state_praise_number, 6);
        sViewsWithIds.put(R.id.v_bottom, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SeriesDynamicStateChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SeriesDynamicStateChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the parent constructor's parameter order (2, 6, 4, 5, 3, 1, 7),
        // not in slot order, so each view reaches the field of its type.
        super(bindingComponent, root, 0
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag once the view is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a pass, so hasPendingBindings is true until it runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here, so nothing is stored and the result is true for every id.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
