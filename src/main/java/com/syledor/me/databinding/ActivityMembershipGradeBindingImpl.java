/*
 * Builds the membership grade binding and routes four clicks to the bound activity. The slot 1
 * ImageView calls finish; tvMyIntegral, rtvExpiringIntegral and the slot 4 TextView call
 * toIntegralDetails, toExpiring and toIntegralGuide, each passing the clicked view. The
 * constructor takes a 17-slot array from mapBindings, creates callbacks numbered 1 to 4 and calls
 * invalidateAll, whose bit 0x2 makes executeBindings attach all four listeners. Handlers read
 * mActivity at click time, so setActivity sets only bit 0x1 and no listener is reattached.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; texts and
 * visibilities follow the variables.
 */
public class ActivityMembershipGradeBindingImpl extends ActivityMembershipGradeBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 5 to 16 only. Slots 0 to 4 are the root and the four clickable views, which
     * mapBindings fills without this table; for example, R.id.rv_right lands in slot 16 as the
     * RecyclerView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bar, 5);
        sViewsWithIds.put(R.id.rimg_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_membership_grade_icon, 8);
        sViewsWithIds.put(R.id.banner_grade, 9);
        sViewsWithIds.put(R.id.rl_welfare, 10);
        sViewsWithIds.put(R.id.tv_membership_welfare, 11);
        sViewsWithIds.put(R.id.rtv_welfare, 12);
        sViewsWithIds.put(R.id.rtv_membership_welfare_tip, 13);
        sViewsWithIds.put(R.id.tv_membership_welfare_tip, 14);
        sViewsWithIds.put(R.id.rtv_empty_welfare, 15);
        sViewsWithIds.put(R.id.rv_right, 16);
    }
    // views
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 4 has no public field in the base class; its only use here is receiving mCallback4.
     */
    private final android.widget.TextView mboundView4;
    /**
     * The ids 1 to 4 given to these callbacks are the case labels in _internalCallbackOnClick, so
     * renumbering one means changing its case too.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a changed activity and bit 0x2 a full rebind. The all-ones start value is
     * replaced by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMembershipGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slots 0 to 16; sIncludes is null because the layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMembershipGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[9]
            , (com.syledor.me.activity.membershipgrade.view.GradientLinearLayout) bindings[0]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[3]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Resets the tags of the five views located without sViewsWithIds, once each is held in
        // its field.
        this.gllLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMyIntegral.setTag(null);
        this.rtvExpiringIntegral.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.me.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syledor.me.generated.callback.OnClickListener(this, 4);
        // Runs after all four callbacks exist, so the pass it schedules attaches real listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, which alone covers everything executeBindings does, then
     * schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, for example 0x1 after setActivity until executeBindings
     * clears it.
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
     * Returns true only for BR.activity. A value of another type throws ClassCastException at the
     * cast; null is accepted and makes every click a no-op.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.syledor.me.activity.membershipgrade.activitys.MembershipGradeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers and requests a rebind; the four listeners stay as they are
     * and reach the new activity on their next click.
     */
    public void setActivity(com.syledor.me.activity.membershipgrade.activitys.MembershipGradeActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * No fields are observed (the local field count is 0), so this always returns false.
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
        // Reads and clears the flags in one locked step, so a change made during binding marks the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.membershipgrade.activitys.MembershipGradeActivity activity = mActivity;
        // Only bit 0x2 attaches the four listeners; a pass started by 0x1 alone changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.tvMyIntegral.setOnClickListener(mCallback2);
            this.rtvExpiringIntegral.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mActivity to a local and checks it for null, so clicks before
        // setActivity do nothing. An id outside 1 to 4 matches no case.
        switch(sourceId) {
            case 1: {
                com.syledor.me.activity.membershipgrade.activitys.MembershipGradeActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            // Callback 2 belongs to tvMyIntegral; the clicked view is passed through to
            // toIntegralDetails.
            case 2: {
                com.syledor.me.activity.membershipgrade.activitys.MembershipGradeActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toIntegralDetails(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.syledor.me.activity.membershipgrade.activitys.MembershipGradeActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toExpiring(callbackArg_0);
                }
                break;
            }
            // Callback 4 belongs to the slot 4 TextView and passes it to toIntegralGuide.
            case 4: {
                com.syledor.me.activity.membershipgrade.activitys.MembershipGradeActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toIntegralGuide(callbackArg_0);
                }
                break;
            }
        }
    }
}
