/*
 * Maps the root, the guide image and the next button of activity_guide into their fields.
 * executeBindings reads no variable, so a binding pass only clears the dirty flags, and
 * hasPendingBindings reports true from a full refresh until that pass runs.
 */
package com.syledor.rnglite.databinding;

import android.view.View;

import com.syledor.rnglite.BR;
import com.syledor.rnglite.R;

/**
 * Binds activity_guide. The click variable is held only; the layout binds no expression to it.
 */
public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_guide, 1);
        // Both views are found by id into slots 1 and 2; slot 0 is the root layout.
        sViewsWithIds.put(R.id.rtv_next, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh leaves only bit 0x2 set, which makes hasPendingBindings true
                // until the next executeBindings.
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
        // Only BR.click is accepted; a value that is not a GuideActivity fails the cast.
        if (BR.click == variableId) {
            setClick((com.syledor.rnglite.activity.GuideActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(com.syledor.rnglite.activity.GuideActivity click) {
        // Sets no flag, requests no rebind and calls no notifyPropertyChanged, so no rebind or
        // property-change notice follows a new value.
        this.mClick = click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
