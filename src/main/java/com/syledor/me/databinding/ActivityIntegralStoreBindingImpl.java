/*
 * Builds the integral store binding from an inflated view tree and wires one click: the ImageView
 * in slot 1 finishes the bound activity. The constructor takes a 30-slot array from mapBindings,
 * casts the slots into the base fields, creates the click callback and calls invalidateAll, which
 * sets dirty bit 0x2 and schedules executeBindings. executeBindings attaches the listener only
 * when 0x2 is set. setActivity sets only bit 0x1, because the click handler reads mActivity at
 * click time. After its initializer, every read and write of mDirtyFlags holds the binding's lock.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; texts and
 * visibilities follow the variables.
 */
public class ActivityIntegralStoreBindingImpl extends ActivityIntegralStoreBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Ids start at slot 2 because slot 0 is
     * the root and slot 1 is the ImageView, neither of which is listed here. For example,
     * R.id.vp_integral_goods lands in slot 27 and is cast to SwitchViewPager.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_header_bg, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.banner_grade, 4);
        sViewsWithIds.put(R.id.bvp_level_banner, 5);
        sViewsWithIds.put(R.id.ll_hot_good_layout, 6);
        sViewsWithIds.put(R.id.tv_hot_good_title, 7);
        sViewsWithIds.put(R.id.rl_good_index_1, 8);
        sViewsWithIds.put(R.id.rimg_good_cover_index_1, 9);
        sViewsWithIds.put(R.id.rtv_good_number_index_1, 10);
        sViewsWithIds.put(R.id.tv_good_title_index_1, 11);
        sViewsWithIds.put(R.id.tv_good_content_index_1, 12);
        sViewsWithIds.put(R.id.tv_good_price_index_1, 13);
        sViewsWithIds.put(R.id.rl_good_index_2, 14);
        sViewsWithIds.put(R.id.rimg_good_cover_index_2, 15);
        sViewsWithIds.put(R.id.rtv_good_number_index_2, 16);
        sViewsWithIds.put(R.id.tv_good_title_index_2, 17);
        sViewsWithIds.put(R.id.tv_good_content_index_2, 18);
        sViewsWithIds.put(R.id.tv_good_price_index_2, 19);
        sViewsWithIds.put(R.id.rl_good_index_3, 20);
        sViewsWithIds.put(R.id.rimg_good_cover_index_3, 21);
        sViewsWithIds.put(R.id.rtv_good_number_index_3, 22);
        sViewsWithIds.put(R.id.tv_good_title_index_3, 23);
        sViewsWithIds.put(R.id.tv_good_content_index_3, 24);
        sViewsWithIds.put(R.id.tv_good_price_index_3, 25);
        sViewsWithIds.put(R.id.magic_indicator, 26);
        sViewsWithIds.put(R.id.vp_integral_goods, 27);
        sViewsWithIds.put(R.id.rl_bar, 28);
        sViewsWithIds.put(R.id.tv_integral_number, 29);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 has no public field in the base class; here its only use is to receive mCallback1 in
     * executeBindings.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * Carries callback id 1, the case in _internalCallbackOnClick that calls finish on the
     * activity.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means the activity changed; bit 0x2 means everything must be bound. The all-ones
     * start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills slots 0 to 29, using sViewsWithIds for the views with ids.
     * sIncludes is null because the layout has no included layouts.
     */
    public ActivityIntegralStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            , (com.zhpan.bannerview.BannerViewPager) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[26]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[9]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[15]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[10]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[16]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[2]
            , (com.syledor.app_base.view.SwitchViewPager) bindings[27]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view, so looking the binding up from that view later
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is created, so the pass it schedules attaches that listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing them, since 0x2 already covers everything
     * executeBindings does; requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. For example, the flags are 0x1 right after setActivity,
     * until the next executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.activity; any other id leaves the binding untouched and returns
     * false. A value of the wrong type throws ClassCastException at the cast, while null is
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.syledor.me.activity.membershipgrade.activitys.IntegralStoreActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of BR.activity and requests a rebind. That pass attaches
     * nothing new; clicks still see the new activity at once because they read mActivity when they
     * happen.
     */
    public void setActivity(com.syledor.me.activity.membershipgrade.activitys.IntegralStoreActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no field is observed and this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setActivity that arrives during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.membershipgrade.activitys.IntegralStoreActivity activity = mActivity;
        // Only bit 0x2, set by invalidateAll, attaches the listener; a pass started by 0x1 alone
        // changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback object, so 1 means the slot 1 ImageView; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                com.syledor.me.activity.membershipgrade.activitys.IntegralStoreActivity activity = mActivity;
                // Reads mActivity once into a local and checks it, so a click before setActivity,
                // or after setActivity(null), is ignored instead of throwing.
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
        }
    }
}
