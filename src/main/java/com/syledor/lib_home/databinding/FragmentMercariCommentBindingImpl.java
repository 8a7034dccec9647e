/*
 * Concrete binding for fragment_mercari_comment. It finds the root LinearLayout and three views by
 * id and passes the three views to the parent. setMercariCommentFragment just stores the fragment:
 * it sets no dirty bit and requests no rebind, and executeBindings applies nothing to the views.
 * The only dirty bit in use is the invalidate-all bit, which invalidateAll sets and
 * executeBindings clears.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class FragmentMercariCommentBindingImpl extends FragmentMercariCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers for the id lookup; slot 0 is the root, so the ids take slots 1 to 3.
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.vp_comment, 2);
        sViewsWithIds.put(R.id.rl_empty_network_layout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMercariCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMercariCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: the indicator from slot 1, the RelativeLayout
        // from slot 3 and the pager from slot 2.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.syledor.app_base.view.SwitchViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, which only clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; this class uses no bit 0.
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
        // Only the mercariCommentFragment id is accepted; any other id returns false and changes
        // nothing.
        if (BindingVariableIds.mercariCommentFragment == variableId) {
            setMercariCommentFragment((com.syledor.lib_home.activity.details.merchant.fragment.MercariCommentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMercariCommentFragment(@Nullable com.syledor.lib_home.activity.details.merchant.fragment.MercariCommentFragment MercariCommentFragment) {
        // Only stores the value. Because no dirty bit is set, hasPendingBindings stays false after
        // this call unless something else is pending.
        this.mMercariCommentFragment = MercariCommentFragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending bits. No view depends on the fragment, so nothing else runs.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
