/*
 * Binds the user info screen: twelve clickable views in slots 1 to 12 each get a listener with the
 * same number. _internalCallbackOnClick routes that number to a UserInfoActivity method such as
 * finish, updateAvatar or logOut. The thirteen views with ids in slots 13 to 25 are only handed to
 * the base class. setActivity stores the activity and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings attaches listeners only when 0x2 is set, so clicks reach whichever activity is
 * stored when they happen.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; texts and
 * visibilities follow the variables.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings fills only this layout's slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 13 to 25 hold the views found by id; slots 0 to 12 are found through their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rimg_avatar, 13);
        sViewsWithIds.put(R.id.tv_uuid, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.rg_sex, 16);
        sViewsWithIds.put(R.id.rb_sex_1, 17);
        sViewsWithIds.put(R.id.rb_sex_2, 18);
        sViewsWithIds.put(R.id.rb_sex_3, 19);
        sViewsWithIds.put(R.id.tv_birthday, 20);
        sViewsWithIds.put(R.id.tv_auth_state, 21);
        sViewsWithIds.put(R.id.tv_bind_phone_tip, 22);
        sViewsWithIds.put(R.id.tv_bind_email_tip, 23);
        sViewsWithIds.put(R.id.tv_set_password_tip, 24);
        sViewsWithIds.put(R.id.tv_invite_code, 25);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView12 are the click targets, in slot order: an image, eight
     * RelativeLayout rows and three TextViews.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.RelativeLayout mboundView5;
    private final android.widget.RelativeLayout mboundView6;
    private final android.widget.RelativeLayout mboundView7;
    private final android.widget.RelativeLayout mboundView8;
    private final android.widget.RelativeLayout mboundView9;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    /**
     * mCallbackN carries id N and is attached to mboundViewN, so click id and slot match one to
     * one.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Bit 0x1 marks a new activity and 0x2 a full rebind. The constructor's invalidateAll replaces
     * the all-ones start value with 0x2, and every access holds the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 slots, 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base in its parameter order, not slot order: rbSex1 comes first but sits
        // in slot 17, and rimgAvatar sits in slot 13.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[16]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings read; each of the twelve bound views below is cleared
        // likewise.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.me.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syledor.me.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.syledor.me.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.syledor.me.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.syledor.me.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.syledor.me.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.syledor.me.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.syledor.me.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.syledor.me.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.syledor.me.generated.callback.OnClickListener(this, 12);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone makes executeBindings attach every listener.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.syledor.me.activity.UserInfoActivity) variable);
        }
        else {
            // Only BR.activity is accepted; any other id gives false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.syledor.me.activity.UserInfoActivity activity) {
        // A new activity sets only 0x1, so the pass it triggers attaches nothing; the existing
        // listeners already read mActivity on each click.
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and zeroed under the lock, so a setter that runs during this pass
            // sets its bit again and earns one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.UserInfoActivity activity = mActivity;
        // Worked case: after construction the bits are 0x2 and all twelve listeners are attached.
        // After setActivity alone they are 0x1; 0x1 & 0x2 is 0, so nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 12 equal the slots of the clicked views; any other id does nothing.
        switch(sourceId) {
            // Id 1, the ImageView in slot 1, finishes the stored activity.
            case 1: {
                // Reads the activity at click time; with none stored, the click is ignored, and
                // every case below follows this rule.
                com.syledor.me.activity.UserInfoActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            // Id 2, the first RelativeLayout row, hands the clicked view to updateAvatar.
            case 2: {
                com.syledor.me.activity.UserInfoActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.updateAvatar(callbackArg_0);
                }
                break;
            }
            // Ids 3 and 4 call toEditName and updateBirthday with the clicked view.
            case 3: {
                com.syledor.me.activity.UserInfoActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toEditName(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.syledor.me.activity.UserInfoActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.updateBirthday(callbackArg_0);
                }
                break;
            }
            // Ids 5 to 9 go to toNameAuth, toBindPhoneNumber, toBindEmail, toModifyPassword and
            // toBindInviteCode; the last of these comes from the eighth RelativeLayout,
            // mboundView9.
            case 5: {
                com.syledor.me.activity.UserInfoActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toNameAuth(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.syledor.me.activity.UserInfoActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toBindPhoneNumber(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.syledor.me.activity.UserInfoActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toBindEmail(callbackArg_0);
                }
                break;
            }
            case 8: {
                com.syledor.me.activity.UserInfoActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toModifyPassword(callbackArg_0);
                }
                break;
            }
            case 9: {
                com.syledor.me.activity.UserInfoActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toBindInviteCode(callbackArg_0);
                }
                break;
            }
            // Ids 10 to 12 come from the three TextViews, mboundView10 to mboundView12, and reach
            // toAddressManager, toAccountSecurity and logOut.
            case 10: {
                com.syledor.me.activity.UserInfoActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toAddressManager(callbackArg_0);
                }
                break;
            }
            case 11: {
                com.syledor.me.activity.UserInfoActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toAccountSecurity(callbackArg_0);
                }
                break;
            }
            // Id 12, the last TextView, calls logOut with the clicked view and shares the null
            // check of the other cases.
            case 12: {
                com.syledor.me.activity.UserInfoActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.logOut(callbackArg_0);
                }
                break;
            }
        }
    }
}
