/*
 * Concrete binding for the search layout. A static table gives six view ids slots 1 to 6, and the
 * constructor casts them into the parent's fields and marks the binding dirty. setActivity stores
 * the activity and flags bit 0x1. executeBindings only clears the flags, so no view is changed
 * from the bound activity here.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bar, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.rrl_add_widget_layout, 4);
        sViewsWithIds.put(R.id.rtv_add_widget, 5);
        sViewsWithIds.put(R.id.vp_order, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[4]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[5]
            , (com.syledor.app_base.view.SwitchViewPager) bindings[6]
            );
        // The root LinearLayout is kept privately in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets both the variable bit 0x1 and the full-rebind bit 0x2.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.activity == variableId) {
            setActivity((com.syledor.lib_home.activity.search.SearchActivity) variable);
        }
        else {
            // Any other variable id leaves the binding unchanged and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.syledor.lib_home.activity.search.SearchActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // The bit is added under the same lock executeBindings takes, so it is not lost
            // between that method's read and clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one step makes hasPendingBindings false after each pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
