/*
 * Connects the views of the profile-completion layout to a PerfectInformationActivity by attaching
 * click listeners. The constructor collects the layout's views into an array indexed by slot and
 * hands them to the base class. It then calls invalidateAll, which marks the binding dirty and
 * asks for a rebind. setActivity stores the activity, sets dirty bit 0x1 and also requests a
 * rebind. executeBindings takes and clears the flags under the object's lock, then points six
 * cached listener stubs at the current activity and attaches them to their views. Each stub
 * forwards onClick to one activity method, and a null activity leaves all six views with no
 * listener.
 */
package com.syledor.lib_authorization.databinding;

import android.view.View;


import com.syledor.lib_authorization.R;

public class ActivityPerfectInformationBindingImpl extends ActivityPerfectInformationBinding {

    /**
     * Stays null because the layout pulls in no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives fixed array slots 7 through 17 to views found by id, leaving slots 0 through 6 for
        // the root and the views the constructor reads directly by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bar, 7);
        sViewsWithIds.put(R.id.rimg_avatar, 8);
        sViewsWithIds.put(R.id.edit_invite_code, 9);
        sViewsWithIds.put(R.id.tv_name_tip, 10);
        sViewsWithIds.put(R.id.edit_name, 11);
        sViewsWithIds.put(R.id.tv_birthday, 12);
        sViewsWithIds.put(R.id.tv_password_tip, 13);
        sViewsWithIds.put(R.id.edit_password, 14);
        sViewsWithIds.put(R.id.tv_confirm_password_tip, 15);
        sViewsWithIds.put(R.id.edit_confirm_password, 16);
        sViewsWithIds.put(R.id.rtv_perfect_information_tip, 17);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * tvLabel and layoutBottom are kept here only so that they can receive click listeners; the
     * base class does not expose them.
     */
    private final android.widget.TextView tvLabel;
    private final android.widget.LinearLayout layoutBottom;
    // listeners
    private ToMainClickListener mActivityToMainAndroidxDatabindingViewOnClickListener;
    /**
     * Listener stubs are kept across rebinds, so each action reuses one instance and only has its
     * activity reference replaced on each pass.
     */
    private ConfirmPasswordStateClickListener mActivitySetConfirmPasswordStateAndroidxDatabindingViewOnClickListener;
    private AvatarClickListener mActivityUpdateAvatarAndroidxDatabindingViewOnClickListener;
    private PasswordStateClickListener mActivitySetPasswordStateAndroidxDatabindingViewOnClickListener;
    private CommitInfoClickListener mActivityCommitInfoAndroidxDatabindingViewOnClickListener;
    private BirthdayClickListener mActivityUpdateBirthdayAndroidxDatabindingViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPerfectInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 18 slots, indices 0 to 17, which covers the highest mapped slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base constructor expects, in the base constructor's
     * argument order. A layout whose view type differs from the cast fails here with
     * ClassCastException.
     */
    private ActivityPerfectInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag of each view reached by index once mapping is done, leaving that tag
        // free.
        this.ivConfirmPasswordToggle.setTag(null);
        this.ivPasswordToggle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[1];
        this.tvLabel.setTag(null);
        this.layoutBottom = (android.widget.LinearLayout) bindings[3];
        this.layoutBottom.setTag(null);
        this.rimgAvatar.setTag(null);
        this.tvCommit.setTag(null);
        // Links this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the rebind it triggers reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-ones value with only bit 0x2, the full-invalidation bit.
            // executeBindings tests the mask 0x3, so this bit or the activity bit 0x1 is enough to
            // refresh listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or setActivity, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the activity variable id is accepted; for any other id the method returns false so
        // the caller knows nothing was set. A value of the wrong type throws ClassCastException at
        // the cast.
        if (com.syledor.lib_authorization.BR.activity == variableId) {
            setActivity((com.syledor.lib_authorization.activity.PerfectInformationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syledor.lib_authorization.activity.PerfectInformationActivity Activity) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the activity property changed, then schedules
        // the rebind that attaches the listeners.
        notifyPropertyChanged(com.syledor.lib_authorization.BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setActivity that runs
            // during this pass sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the activity once, so every listener in this pass refers to the same instance.
        com.syledor.lib_authorization.activity.PerfectInformationActivity activity = mActivity;
        ToMainClickListener activityToMainAndroidxDatabindingViewOnClickListener = null;
        ConfirmPasswordStateClickListener activitySetConfirmPasswordStateAndroidxDatabindingViewOnClickListener = null;
        AvatarClickListener activityUpdateAvatarAndroidxDatabindingViewOnClickListener = null;
        PasswordStateClickListener activitySetPasswordStateAndroidxDatabindingViewOnClickListener = null;
        CommitInfoClickListener activityCommitInfoAndroidxDatabindingViewOnClickListener = null;
        BirthdayClickListener activityUpdateBirthdayAndroidxDatabindingViewOnClickListener = null;

        // For example, after setActivity the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listeners are refreshed; after invalidateAll the flags are 0x2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity all six locals stay null, so the attach step below removes
                // every click listener.
                if (activity != null) {
                    // read activity::toMain
                    activityToMainAndroidxDatabindingViewOnClickListener = (((mActivityToMainAndroidxDatabindingViewOnClickListener == null) ? (mActivityToMainAndroidxDatabindingViewOnClickListener = new ToMainClickListener()) : mActivityToMainAndroidxDatabindingViewOnClickListener).setValue(activity));
                    // read activity::setConfirmPasswordState
                    activitySetConfirmPasswordStateAndroidxDatabindingViewOnClickListener = (((mActivitySetConfirmPasswordStateAndroidxDatabindingViewOnClickListener == null) ? (mActivitySetConfirmPasswordStateAndroidxDatabindingViewOnClickListener = new ConfirmPasswordStateClickListener()) : mActivitySetConfirmPasswordStateAndroidxDatabindingViewOnClickListener).setValue(activity));
                    // read activity::updateAvatar
                    activityUpdateAvatarAndroidxDatabindingViewOnClickListener = (((mActivityUpdateAvatarAndroidxDatabindingViewOnClickListener == null) ? (mActivityUpdateAvatarAndroidxDatabindingViewOnClickListener = new AvatarClickListener()) : mActivityUpdateAvatarAndroidxDatabindingViewOnClickListener).setValue(activity));
                    // read activity::setPasswordState
                    activitySetPasswordStateAndroidxDatabindingViewOnClickListener = (((mActivitySetPasswordStateAndroidxDatabindingViewOnClickListener == null) ? (mActivitySetPasswordStateAndroidxDatabindingViewOnClickListener = new PasswordStateClickListener()) : mActivitySetPasswordStateAndroidxDatabindingViewOnClickListener).setValue(activity));
                    // read activity::commitInfo
                    activityCommitInfoAndroidxDatabindingViewOnClickListener = (((mActivityCommitInfoAndroidxDatabindingViewOnClickListener == null) ? (mActivityCommitInfoAndroidxDatabindingViewOnClickListener = new CommitInfoClickListener()) : mActivityCommitInfoAndroidxDatabindingViewOnClickListener).setValue(activity));
                    // read activity::updateBirthday
                    activityUpdateBirthdayAndroidxDatabindingViewOnClickListener = (((mActivityUpdateBirthdayAndroidxDatabindingViewOnClickListener == null) ? (mActivityUpdateBirthdayAndroidxDatabindingViewOnClickListener = new BirthdayClickListener()) : mActivityUpdateBirthdayAndroidxDatabindingViewOnClickListener).setValue(activity));
                }
        }
        // Wiring: the confirm-password toggle calls setConfirmPasswordState, the password toggle
        // calls setPasswordState, tvLabel calls toMain, layoutBottom calls updateBirthday, the
        // avatar calls updateAvatar and tvCommit calls commitInfo.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivConfirmPasswordToggle.setOnClickListener(activitySetConfirmPasswordStateAndroidxDatabindingViewOnClickListener);
            this.ivPasswordToggle.setOnClickListener(activitySetPasswordStateAndroidxDatabindingViewOnClickListener);
            this.tvLabel.setOnClickListener(activityToMainAndroidxDatabindingViewOnClickListener);
            this.layoutBottom.setOnClickListener(activityUpdateBirthdayAndroidxDatabindingViewOnClickListener);
            this.rimgAvatar.setOnClickListener(activityUpdateAvatarAndroidxDatabindingViewOnClickListener);
            this.tvCommit.setOnClickListener(activityCommitInfoAndroidxDatabindingViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ToMainClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_authorization.activity.PerfectInformationActivity value;
        /**
         * Returns null for a null activity, so the caller attaches no listener rather than a stub
         * that would dereference null in onClick.
         */
        public ToMainClickListener setValue(com.syledor.lib_authorization.activity.PerfectInformationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is attached, because setValue returns null
            // otherwise.
            this.value.toMain(arg0);
        }
    }
    /**
     * Sends clicks on the confirm-password toggle to setConfirmPasswordState on the stored
     * activity.
     */
    public static class ConfirmPasswordStateClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_authorization.activity.PerfectInformationActivity value;
        public ConfirmPasswordStateClickListener setValue(com.syledor.lib_authorization.activity.PerfectInformationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setConfirmPasswordState(arg0);
        }
    }
    /**
     * Sends clicks on the avatar image to updateAvatar on the stored activity.
     */
    public static class AvatarClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_authorization.activity.PerfectInformationActivity value;
        public AvatarClickListener setValue(com.syledor.lib_authorization.activity.PerfectInformationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateAvatar(arg0);
        }
    }
    /**
     * Sends clicks on the password toggle to setPasswordState on the stored activity.
     */
    public static class PasswordStateClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_authorization.activity.PerfectInformationActivity value;
        public PasswordStateClickListener setValue(com.syledor.lib_authorization.activity.PerfectInformationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setPasswordState(arg0);
        }
    }
    /**
     * Sends clicks on tvCommit to commitInfo on the stored activity.
     */
    public static class CommitInfoClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_authorization.activity.PerfectInformationActivity value;
        public CommitInfoClickListener setValue(com.syledor.lib_authorization.activity.PerfectInformationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.commitInfo(arg0);
        }
    }
    /**
     * Sends clicks on layoutBottom to updateBirthday on the stored activity.
     */
    public static class BirthdayClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_authorization.activity.PerfectInformationActivity value;
        public BirthdayClickListener setValue(com.syledor.lib_authorization.activity.PerfectInformationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateBirthday(arg0);
        }
    }
}
