/*
 * Binds the integral mall layout to its one variable, the activity, and wires six click listeners.
 * setActivity stores the activity, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2,
 * and executeBindings attaches the listeners only when that bit is present. The constructor makes
 * the listeners with ids 1 to 6, and all of them route into _internalCallbackOnClick, which calls
 * the matching method on the activity current at click time. mDirtyFlags is read and cleared only
 * under the object lock.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; texts and
 * visibilities follow the variables.
 */
public class ActivityIntegralMallBindingImpl extends ActivityIntegralMallBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 24 are views known only by id; slots 0 to 6 are the root and the clickable
        // views reached through binding tags.
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.rl_header_layout, 8);
        sViewsWithIds.put(R.id.rimg_avatar, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.img_membership_badge, 11);
        sViewsWithIds.put(R.id.rrl_tip, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
        sViewsWithIds.put(R.id.rimg_good_cover_1, 14);
        sViewsWithIds.put(R.id.tv_good_title_1, 15);
        sViewsWithIds.put(R.id.rimg_good_cover_2, 16);
        sViewsWithIds.put(R.id.tv_good_title_2, 17);
        sViewsWithIds.put(R.id.rimg_good_cover_3, 18);
        sViewsWithIds.put(R.id.tv_good_title_3, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.bar_bg, 21);
        sViewsWithIds.put(R.id.ll_bar, 22);
        sViewsWithIds.put(R.id.magic_indicator, 23);
        sViewsWithIds.put(R.id.vp_goods, 24);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 2, an image without an id; clicking it calls hiddenTip.
     */
    private final android.widget.ImageView mboundView2;
    /**
     * Slot 6, an image without an id; clicking it finishes the activity.
     */
    private final android.widget.ImageView mboundView6;
    /**
     * The callbacks carry ids 1 to 6, which are the sourceId values switched on in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIntegralMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the slot count, one more than the highest slot, 24, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[23]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[9]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[14]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[16]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[3]
            , (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[4]
            , (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[5]
            , (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.syledor.app_base.view.SwitchViewPager) bindings[24]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing each tag removes the layout's binding marker after mapping.
        this.mboundView0.setTag(null);
        this.tvCurrentUsablePoints.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rrlHotGood1.setTag(null);
        this.rrlHotGood2.setTag(null);
        this.rrlHotGood3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.me.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syledor.me.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.syledor.me.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.syledor.me.generated.callback.OnClickListener(this, 6);
        // Requests the first pass, which attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the listener setup; the activity bit 0x1 drives no view update,
                // because handlers read mActivity when clicked.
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
        // Only BR.activity is accepted; any other id returns false.
        if (BR.activity == variableId) {
            setActivity((com.syledor.me.activity.membershipgrade.activitys.IntegralMallActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.syledor.me.activity.membershipgrade.activitys.IntegralMallActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // OR keeps earlier bits until the binding pass clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a setter that runs during the pass set a
            // fresh bit and trigger its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.membershipgrade.activitys.IntegralMallActivity activity = mActivity;
        // Example: after invalidateAll the flags are 0x2 and the listeners are set; a later
        // setActivity leaves 0x1, and 0x1 & 0x2 is zero, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCurrentUsablePoints.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            // Tiles 1 to 3 get callbacks 3 to 5, which differ only in id.
            this.rrlHotGood1.setOnClickListener(mCallback3);
            this.rrlHotGood2.setOnClickListener(mCallback4);
            this.rrlHotGood3.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the points text, 2 the tip image, 3 to 5 the hot goods tiles and 6 the back
        // image.
        switch(sourceId) {
            case 1: {
                com.syledor.me.activity.membershipgrade.activitys.IntegralMallActivity activity = mActivity;
                if ((activity) != (null)) {
                    // A click with no activity set does nothing here or in any other case.
                    activity.toRecord(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.syledor.me.activity.membershipgrade.activitys.IntegralMallActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.hiddenTip(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.syledor.me.activity.membershipgrade.activitys.IntegralMallActivity activity = mActivity;
                if ((activity) != (null)) {
                    // Cases 3, 4 and 5 call the same method, so the view passed in (rrlHotGood1, 2
                    // or 3) is the only way to tell the tiles apart.
                    activity.toHotGood(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.syledor.me.activity.membershipgrade.activitys.IntegralMallActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toHotGood(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.syledor.me.activity.membershipgrade.activitys.IntegralMallActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toHotGood(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.syledor.me.activity.membershipgrade.activitys.IntegralMallActivity activity = mActivity;
                if ((activity) != (null)) {
                    // The back image closes the current activity.
                    activity.finish();
                }
                break;
            }
        }
    }
}
