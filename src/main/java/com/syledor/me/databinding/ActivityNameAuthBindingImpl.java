/*
 * Binds the name-authentication activity layout to a NameAuthActivity, locating thirteen views.
 * Three clickable images use shared callbacks with ids 1 to 3, which either finish the activity or
 * call updateIdCard with a fixed code. mboundView4 and the commit button get cached listeners that
 * forward to switchBind and commit. setActivity and invalidateAll mark mDirtyFlags and request a
 * rebind. executeBindings reads and clears the flags, attaching the callbacks only on full
 * invalidation and refreshing the activity listeners on any change.
 */
package com.syledor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;
import com.syledor.me.activity.NameAuthActivity;


public class ActivityNameAuthBindingImpl extends ActivityNameAuthBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView4;
    /**
     * mCallback2 serves ivBackView and mCallback3 serves ivFrontView; both report to
     * _internalCallbackOnClick with their own id.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * mCallback1 serves the back image mboundView1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Cached across binds; only the activity inside each listener is replaced.
     */
    private CommitListenerAndroidViewViewOnClickListener mActivityNameAuthActivityCommitAndroidViewViewOnClickListener;
    private SwitchBindListenerAndroidViewViewOnClickListener mActivityNameAuthActivitySwitchBindAndroidViewViewOnClickListener;

    // 0x1: activity changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 are found by id and slots 0 to 5 by binding tag, so the bindings array has
        // 13 entries.
        sViewsWithIds.put(R.id.rll_up_pic, 6);
        sViewsWithIds.put(R.id.ll_certification_completed, 7);
        sViewsWithIds.put(R.id.rll_user_auth_info, 8);
        sViewsWithIds.put(R.id.edit_card_name, 9);
        sViewsWithIds.put(R.id.edit_card_number, 10);
        sViewsWithIds.put(R.id.tv_fail_tip, 11);
        sViewsWithIds.put(R.id.tv_auth_tip, 12);
    }

    public ActivityNameAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNameAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivBackView, ivFrontView and rtvCommit come from tag-bound slots 2, 3 and 5. Their tags
        // are therefore cleared below, and executeBindings attaches their listeners; the other
        // base-class views get no listeners here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[6]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[8]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.ivBackView.setTag(null);
        this.ivFrontView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rtvCommit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.me.generated.callback.OnClickListener(this, 3);
        // A full invalidation ensures the first bind wires all five clickable views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 2 replaces -1, and executeBindings then finds both 2 & 0x2 and 2 & 0x3
                // nonzero.
                mDirtyFlags = 2L;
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
        // Any id other than activity returns false and changes nothing.
        if (com.syledor.me.BR.activity == variableId) {
            setActivity((NameAuthActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable NameAuthActivity Activity) {
        // Stored before the dirty bit so the requested rebind reads the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.syledor.me.BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setActivity during this bind
            // leaves a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.NameAuthActivity activity = mActivity;
        com.syledor.me.databinding.ActivityNameAuthBindingImpl.CommitListenerAndroidViewViewOnClickListener androidViewViewOnClickListenerNameAuthActivityCommitAndroidViewViewOnClickListener = null;
        com.syledor.me.databinding.ActivityNameAuthBindingImpl.SwitchBindListenerAndroidViewViewOnClickListener androidViewViewOnClickListenerNameAuthActivitySwitchBindAndroidViewViewOnClickListener = null;

        // Example: setActivity(null) leaves flags at 0x1, so this block runs and both locals stay
        // null. mboundView4 and rtvCommit then lose their click handlers, while the three
        // callbacks stay attached.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    androidViewViewOnClickListenerNameAuthActivityCommitAndroidViewViewOnClickListener = (((mActivityNameAuthActivityCommitAndroidViewViewOnClickListener == null) ? (mActivityNameAuthActivityCommitAndroidViewViewOnClickListener = new com.syledor.me.databinding.ActivityNameAuthBindingImpl.CommitListenerAndroidViewViewOnClickListener()) : mActivityNameAuthActivityCommitAndroidViewViewOnClickListener).setValue(activity));
                    androidViewViewOnClickListenerNameAuthActivitySwitchBindAndroidViewViewOnClickListener = (((mActivityNameAuthActivitySwitchBindAndroidViewViewOnClickListener == null) ? (mActivityNameAuthActivitySwitchBindAndroidViewViewOnClickListener = new com.syledor.me.databinding.ActivityNameAuthBindingImpl.SwitchBindListenerAndroidViewViewOnClickListener()) : mActivityNameAuthActivitySwitchBindAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // These callbacks read mActivity at click time, so they need attaching only once per full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBackView.setOnClickListener(mCallback2);
            this.ivFrontView.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView4.setOnClickListener(androidViewViewOnClickListenerNameAuthActivitySwitchBindAndroidViewViewOnClickListener);
            this.rtvCommit.setOnClickListener(androidViewViewOnClickListenerNameAuthActivityCommitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CommitListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private NameAuthActivity value;
        public CommitListenerAndroidViewViewOnClickListener setValue(NameAuthActivity value) {
            this.value = value;
            // Returns null for a null activity, which would clear the view's handler instead of
            // installing one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Expects value to be non-null; executeBindings installs this listener only after a
            // non-null setValue.
            this.value.commit(arg0); 
        }
    }
    public static class SwitchBindListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private NameAuthActivity value;
        public SwitchBindListenerAndroidViewViewOnClickListener setValue(NameAuthActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to switchBind on the activity set at the last bind.
            this.value.switchBind(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syledor.me.activity.NameAuthActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        // Ids 2 and 3 both call updateIdCard, passing 1001 for ivBackView and 1002 for
        // ivFrontView, and id 1 finishes the activity. Each branch does nothing when no activity
        // is set, and unknown ids are ignored.
        switch(sourceId) {
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.updateIdCard(1001);
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.updateIdCard(1002);
                }
                break;
            }
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
        }
    }
}
