/*
 * Binds the IP role list screen by attaching three click listeners, filterFrame to hideScreen,
 * mboundView1 to screenInitialism and mboundView2 to screenSort, all of which forward to the
 * current fragment. Dirty bit 0x1 means fragment changed and 0x2 means full rebind. Every view
 * update sits behind the mask 0x3, so any pass rebuilds and reapplies all three listeners
 * together. There are no fixed callbacks, so clicks never go through a source-id dispatcher.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class IpRoleBindingImpl extends IpRoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 are found by id; for example, tv_role fills slot 4 and becomes roleTitle.
        // Slots 0 to 3 are tagged views: the root, the two filter frames and filterFrame at 3.
        sViewsWithIds.put(R.id.tv_role, 4);
        sViewsWithIds.put(R.id.tv_sort, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.sh_header, 7);
        sViewsWithIds.put(R.id.rv_role_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listener
    private HideScreenClickListener mFragmentHideScreenAndroidViewViewOnClickListener;
    private InitialismClickListener mFragmentScreenInitialismAndroidViewViewOnClickListener;
    private SortClickListener mFragmentScreenSortAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IpRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IpRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tag on each tagged view after mapping.
        this.filterFrame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass sets all three listeners, with null
        // values until a fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full rebind reapplies every listener.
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
        // Only the fragment id is accepted. Any other id returns false with no effect.
        if (BindingVariableIds.fragment == variableId) {
            setFragment((com.syledor.lib_home.activity.ips.fragments.IpRoleFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syledor.lib_home.activity.ips.fragments.IpRoleFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x1 also falls inside the 0x3 mask, so a new fragment reapplies all three listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset share the lock, so a bit set by a setter during the pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.lib_home.activity.ips.fragments.IpRoleFragment fragment = mFragment;
        HideScreenClickListener fragmentHideScreenAndroidViewViewOnClickListener = null;
        InitialismClickListener fragmentScreenInitialismAndroidViewViewOnClickListener = null;
        SortClickListener fragmentScreenSortAndroidViewViewOnClickListener = null;

        // If fragment is null, all three locals stay null and the views lose their listeners in
        // the block below.
        if ((dirtyFlags & 0x3L) != 0) {





                if (fragment != null) {
                    // read fragment::hideScreen
                    fragmentHideScreenAndroidViewViewOnClickListener = (((mFragmentHideScreenAndroidViewViewOnClickListener == null) ? (mFragmentHideScreenAndroidViewViewOnClickListener = new HideScreenClickListener()) : mFragmentHideScreenAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::screenInitialism
                    fragmentScreenInitialismAndroidViewViewOnClickListener = (((mFragmentScreenInitialismAndroidViewViewOnClickListener == null) ? (mFragmentScreenInitialismAndroidViewViewOnClickListener = new InitialismClickListener()) : mFragmentScreenInitialismAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::screenSort
                    fragmentScreenSortAndroidViewViewOnClickListener = (((mFragmentScreenSortAndroidViewViewOnClickListener == null) ? (mFragmentScreenSortAndroidViewViewOnClickListener = new SortClickListener()) : mFragmentScreenSortAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Uses the same mask as the block above, so listeners are applied whenever they are
        // rebuilt. For example, setFragment alone gives 0x1, and 0x1 & 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {

            this.filterFrame.setOnClickListener(fragmentHideScreenAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(fragmentScreenInitialismAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentScreenSortAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HideScreenClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.ips.fragments.IpRoleFragment value;
        public HideScreenClickListener setValue(com.syledor.lib_home.activity.ips.fragments.IpRoleFragment value) {
            this.value = value;
            // Null input returns null, so no listener is attached that would dereference a null
            // fragment on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hideScreen(arg0); 
        }
    }
    /**
     * Same pattern as HideScreenClickListener, but clicks go to screenInitialism.
     */
    public static class InitialismClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.ips.fragments.IpRoleFragment value;
        public InitialismClickListener setValue(com.syledor.lib_home.activity.ips.fragments.IpRoleFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.screenInitialism(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to screenSort.
     */
    public static class SortClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.ips.fragments.IpRoleFragment value;
        public SortClickListener setValue(com.syledor.lib_home.activity.ips.fragments.IpRoleFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.screenSort(arg0); 
        }
    }
}
