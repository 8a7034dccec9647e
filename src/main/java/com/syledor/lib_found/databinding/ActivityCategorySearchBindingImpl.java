/*
 * Maps the inflated category-search tree into the base class fields and connects five clickable
 * views to methods of the bound CategorySearchActivity. Setting the activity, or calling
 * invalidateAll, marks a dirty bit and requests a rebind. executeBindings then reads and clears
 * the bits under the instance lock and installs or removes the click listeners. Each listener
 * object is created once and reused, and setValue points it at the current activity.
 */
package com.syledor.lib_found.databinding;

import android.view.View;


import com.syledor.lib_found.R;

/**
 * Binding of activity_category_search. Bound views slots 1 to 5 forward clicks to the activity; the ids take the slots after them.
 */
public class ActivityCategorySearchBindingImpl extends ActivityCategorySearchBinding {

      /**
       * The layout has no included layouts, so mapBindings receives null here.
       */
      private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
      /**
       * Tells mapBindings which array slot each id-only view goes into. The constructor's casts
       * read the same slot numbers.
       */
      private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bar, 6);
        sViewsWithIds.put(R.id.rll_search, 7);
        sViewsWithIds.put(R.id.tv_category, 8);
        sViewsWithIds.put(R.id.edit_search, 9);
        sViewsWithIds.put(R.id.img_clear_content, 10);
        sViewsWithIds.put(R.id.tv_title_name, 11);
        sViewsWithIds.put(R.id.tv_order, 12);
        sViewsWithIds.put(R.id.tv_screening, 13);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 14);
        sViewsWithIds.put(R.id.rv_goods_list, 15);
        sViewsWithIds.put(R.id.ll_screening_layout, 16);
        sViewsWithIds.put(R.id.menu_layout_right, 17);
        sViewsWithIds.put(R.id.rll_sort, 18);
    }
    // views
      private final androidx.drawerlayout.widget.DrawerLayout mboundView0;
    // listeners
    private ShowSortListenerImpl mshowSortListener;
    /**
     * Like mshowSortListener, these are created lazily on the first bind with a non-null activity
     * and then kept for the binding's lifetime.
     */
    private HiddenOptionsListenerImpl mhiddenOptionsListener;
    private OpenDrawerListenerImpl mopenDrawerListener;
    private ResetListenerImpl mresetListener;
    private CommitListenerImpl mcommitListener;

    public ActivityCategorySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 19 slots: slot 0 holds the DrawerLayout root, slots 1 to 5 hold views
        // found by their binding tags, and slots 6 to 18 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCategorySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root is a DrawerLayout, and it is kept only here because the base class has no field
        // for it.
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.llOrder.setTag(null);
        this.rlConditionsLayout.setTag(null);
        this.rlScreening.setTag(null);
        this.tvReset.setTag(null);
        this.tvCommit.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Sets the rebind-all bit, so the first pass runs even if no activity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 is the activity variable. Assigning
                // the value here instead of OR-ing it in still triggers the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit remains, which means executeBindings has not yet
            // run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the activity id is accepted, and any other id returns false. If the variable has
        // the wrong type for that id, the cast throws ClassCastException.
        if (com.syledor.lib_found.FoundBindingVariables.activity == variableId) {
            setActivity((com.syledor.lib_found.activitys.search.CategorySearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.syledor.lib_found.activitys.search.CategorySearchActivity activity) {
        // The field is written before the bit is set under the lock. So a pass that sees bit 0x1
        // also sees the new activity.
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable activity property about the change, then schedules
        // executeBindings.
        notifyPropertyChanged(com.syledor.lib_found.FoundBindingVariables.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change made while bindings run sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.lib_found.activitys.search.CategorySearchActivity activity = mActivity;
        ShowSortListenerImpl activityShowSortListener = null;
        HiddenOptionsListenerImpl activityHiddenOptionsListener = null;
        OpenDrawerListenerImpl activityOpenDrawerListener = null;
        ResetListenerImpl activityResetListener = null;
        CommitListenerImpl activityCommitListener = null;
        // Example: after construction the flags are 0x2, and after setActivity(a) they are 0x3. In
        // either case this branch runs, and if a is non-null, all five listeners are aimed at a.
        if ((dirtyFlags & 0x3L) != 0) {
            // If the activity is null, the locals stay null, so the calls below remove the
            // listeners installed earlier.
            if (activity != null) {
                activityShowSortListener = (mshowSortListener == null ? (mshowSortListener = new ShowSortListenerImpl()) : mshowSortListener).setValue(activity);
                activityHiddenOptionsListener = (mhiddenOptionsListener == null ? (mhiddenOptionsListener = new HiddenOptionsListenerImpl()) : mhiddenOptionsListener).setValue(activity);
                activityOpenDrawerListener = (mopenDrawerListener == null ? (mopenDrawerListener = new OpenDrawerListenerImpl()) : mopenDrawerListener).setValue(activity);
                activityResetListener = (mresetListener == null ? (mresetListener = new ResetListenerImpl()) : mresetListener).setValue(activity);
                activityCommitListener = (mcommitListener == null ? (mcommitListener = new CommitListenerImpl()) : mcommitListener).setValue(activity);
            }
            this.llOrder.setOnClickListener(activityShowSortListener);
            this.rlConditionsLayout.setOnClickListener(activityHiddenOptionsListener);
            this.rlScreening.setOnClickListener(activityOpenDrawerListener);
            this.tvReset.setOnClickListener(activityResetListener);
            this.tvCommit.setOnClickListener(activityCommitListener);
        }
    }
    /**
     * Calls showSort on the activity last passed to setValue. setValue returns null for a null
     * activity, so no listener without a target gets installed.
     */
    public static class ShowSortListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_found.activitys.search.CategorySearchActivity value;
        public ShowSortListenerImpl setValue(com.syledor.lib_found.activitys.search.CategorySearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSort();
        }
    }
    /**
     * Follows the same pattern and forwards clicks on rlConditionsLayout to hiddenOptions.
     */
    public static class HiddenOptionsListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_found.activitys.search.CategorySearchActivity value;
        public HiddenOptionsListenerImpl setValue(com.syledor.lib_found.activitys.search.CategorySearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hiddenOptions();
        }
    }
    /**
     * Forwards clicks on rlScreening to openDrawer.
     */
    public static class OpenDrawerListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_found.activitys.search.CategorySearchActivity value;
        public OpenDrawerListenerImpl setValue(com.syledor.lib_found.activitys.search.CategorySearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openDrawer();
        }
    }
    /**
     * Forwards clicks on tvReset to reset.
     */
    public static class ResetListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_found.activitys.search.CategorySearchActivity value;
        public ResetListenerImpl setValue(com.syledor.lib_found.activitys.search.CategorySearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reset();
        }
    }
    /**
     * Forwards clicks on tvCommit to commit.
     */
    public static class CommitListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_found.activitys.search.CategorySearchActivity value;
        public CommitListenerImpl setValue(com.syledor.lib_found.activitys.search.CategorySearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.commit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
