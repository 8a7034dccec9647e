/*
 * Binds the site screen's views to a SiteActivity, wiring the back image, the action button and
 * the right image to it. setActivity and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and attaches the
 * listeners they call for. Back and action clicks pass through fixed OnClickListener instances
 * into _internalCallbackOnClick, which reads mActivity at click time, while the right image gets a
 * SiteClickListener that holds the activity itself.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

import com.syledor.lib_home.generated.callback.OnClickListener;

public class ActivitySiteBindingImpl extends ActivitySiteBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings: slots 4 to 15 are found by id,
        // while slots 0 to 3 are views the layout marks with binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.img_site, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.vp_goods, 10);
        sViewsWithIds.put(R.id.rl_header_layout, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.menu_layout_right, 13);
        sViewsWithIds.put(R.id.tv_switch_tip, 14);
        sViewsWithIds.put(R.id.rv_site_list, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView imgBack;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Created on the first rebind that has a non-null activity, then reused with only its activity
     * swapped.
     */
    private SiteClickListener mActivityHomeActivitySite;
    // bit 0: activity changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ActivitySiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot index used here, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.zhpan.bannerview.BannerViewPager) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.syledor.app_base.view.SwitchViewPager) bindings[10]
            );
        // Binding tags on the four tag-located views are cleared once the views are captured.
        this.drawerLayout.setTag(null);
        this.actionButton.setTag(null);
        this.rightImage.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[1];
        this.imgBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The first pass is a full rebind, so the click listeners are attached even before any
        // activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 1 alone already runs every branch bit 0 would, so
                // dropping a pending bit 0 loses nothing.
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
        if (BindingVariableIds.activity == variableId) {
            setActivity((com.syledor.lib_home.activity.site.SiteActivity) variable);
        }
        else {
            // Other ids are reported as unhandled; a matching id with an object that is not a
            // SiteActivity fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.lib_home.activity.site.SiteActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORed so that a pending full rebind survives: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1: back button, 2: search button
        switch(sourceId) {
            case (2): {
                // localize variables for thread safety
                com.syledor.lib_home.activity.site.SiteActivity activity = mActivity;
                // A click before setActivity, or after the activity is set to null, does nothing.
                if (activity != null) {
                    activity.toSearchActivity();
                }
                break;
            }
            case (1): {
                // localize variables for thread safety
                com.syledor.lib_home.activity.site.SiteActivity activity = mActivity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setActivity during this
            // pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.syledor.lib_home.activity.site.SiteActivity activity = mActivity;
        android.view.View.OnClickListener activitySwitchSiteV = null;

        // Example: setActivity after construction gives 0x3, so the listener is made and holds
        // that activity. Setting null later gives 0x1, this block is skipped and
        // activitySwitchSiteV stays null.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            if (mActivityHomeActivitySite == null) {
                mActivityHomeActivitySite = new SiteClickListener();
            }
            activitySwitchSiteV = mActivityHomeActivitySite.setValue(activity);
        }

        // Both callbacks read mActivity when clicked, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
            this.imgBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Also runs for a null activity, which removes any earlier listener from rightImage.
            this.rightImage.setOnClickListener(activitySwitchSiteV);
        }
    }

    /**
     * Holds one activity and sends rightImage clicks to its switchSite with the clicked view.
     */
    public static class SiteClickListener implements android.view.View.OnClickListener {
        private com.syledor.lib_home.activity.site.SiteActivity value;
        public SiteClickListener setValue(com.syledor.lib_home.activity.site.SiteActivity value) {
            this.value = value;
            // Null in, null out, so the view gets no listener instead of one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0)
        {
            // Uses value directly; the listener is only installed when setValue received a
            // non-null activity.
            this.value.switchSite(arg0);
        }
    }
}
