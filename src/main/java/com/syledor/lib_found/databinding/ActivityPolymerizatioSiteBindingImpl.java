/*
 * Finds the five id-carrying views of the polymerization-site tree and passes them to the base
 * class, keeping the LinearLayout root separately. The dirty bits follow the same scheme as the
 * other activity bindings, with 0x1 for the activity and 0x2 for a full rebind. However,
 * executeBindings only clears them, so setting the activity changes no view here.
 */
package com.syledor.lib_found.databinding;

import android.view.View;


import com.syledor.lib_found.R;

/**
 * Binding of activity_polymerizatio_site. It declares no bound expressions, so its only pending work is the initial pass that clears the dirty flag.
 */
public class ActivityPolymerizatioSiteBindingImpl extends ActivityPolymerizatioSiteBinding {

      private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
      private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root. These ids fill slots 1 to 5, which match the constructor's casts,
        // and mapBindings is given six slots in total.
        sViewsWithIds.put(R.id.v_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_bar_to_site, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.rv_seller_goods_list, 5);
    }
    // views
      private final android.widget.LinearLayout mboundView0;
    // listeners

    public ActivityPolymerizatioSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPolymerizatioSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root, and setRootTag then records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first pass runs.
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
        // Accepts only the activity id, and other ids return false. A value of the wrong type
        // fails the cast.
        if (com.syledor.lib_found.FoundBindingVariables.activity == variableId) {
            setActivity((com.syledor.lib_found.activitys.polymerization.PolymerizationSiteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.syledor.lib_found.activitys.polymerization.PolymerizationSiteActivity activity) {
        // The value is kept for getActivity and for observers, even though executeBindings does
        // not read it.
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the activity property hear about the change before the rebind is scheduled.
        notifyPropertyChanged(com.syledor.lib_found.FoundBindingVariables.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass consists only of resetting the flags, which makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
