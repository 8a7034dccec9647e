/*
 * Concrete binding for the submit-publish-order screen. It locates the layout's 30 views, keeps
 * the root and submit button itself, and wires three click paths. The back button uses a callback
 * routed through _internalCallbackOnClick that finishes the current activity. The submit and
 * show-web buttons use two cached listener objects that forward to the activity's submit and
 * showWeb. setActivity and invalidateAll mark bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings takes and clears the bits, rebuilding the two activity
 * listeners on either bit and reinstalling the back listener only on a full invalidate.
 */
package com.syledor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.BR;
import com.syledor.me.R;

import com.syledor.me.generated.callback.OnClickListener;

public class ActivitySubmitPublishOrderBindingImpl extends ActivitySubmitPublishOrderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rtv_parcel_number, 6);
        sViewsWithIds.put(R.id.tv_tip_1, 7);
        sViewsWithIds.put(R.id.cb_authorization_f, 8);
        sViewsWithIds.put(R.id.cb_authorization_t, 9);
        sViewsWithIds.put(R.id.tv_tip_2, 10);
        sViewsWithIds.put(R.id.tv_publish_authorization, 11);
        sViewsWithIds.put(R.id.img_auth_dy, 12);
        sViewsWithIds.put(R.id.img_auth_bl, 13);
        sViewsWithIds.put(R.id.img_auth_xhs, 14);
        sViewsWithIds.put(R.id.img_auth_wb, 15);
        sViewsWithIds.put(R.id.tv_tip_footer_1, 16);
        sViewsWithIds.put(R.id.tv_tip_footer_2, 17);
        sViewsWithIds.put(R.id.rl_auth_dy, 18);
        sViewsWithIds.put(R.id.tv_platform_douyin, 19);
        sViewsWithIds.put(R.id.edit_platform_douyin, 20);
        sViewsWithIds.put(R.id.rl_auth_bl, 21);
        sViewsWithIds.put(R.id.tv_platform_bilibili, 22);
        sViewsWithIds.put(R.id.edit_platform_bilibili, 23);
        sViewsWithIds.put(R.id.rl_auth_xhs, 24);
        sViewsWithIds.put(R.id.tv_platform_xhs, 25);
        sViewsWithIds.put(R.id.edit_platform_xhs, 26);
        sViewsWithIds.put(R.id.rl_auth_wb, 27);
        sViewsWithIds.put(R.id.tv_platform_xlwb, 28);
        sViewsWithIds.put(R.id.edit_platform_wb, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView submitButton;
    /**
     * Built once in the constructor with callback id 1 and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Bit 0x1 flags a new activity and bit 0x2 a full invalidate. The constructor's invalidateAll
     * replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubmitPublishOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count, covering indexes 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitPublishOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. For example, checkboxAuthF
        // receives slot 8, which sViewsWithIds gives to cb_authorization_f, and showWebButton
        // receives slot 2.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // backButton was assigned from slot 1 by the superclass constructor, so its tag can be
        // cleared only now. submitButton is this class's own field and is assigned just below from
        // slot 3.
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[3];
        this.submitButton.setTag(null);
        this.showWebButton.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        // The first pass sees only bit 0x2. It installs the back listener and gives both activity
        // buttons null listeners while no activity is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.syledor.me.activity.publishlist.SubmitPublishOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.me.activity.publishlist.SubmitPublishOrderActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the new activity before the rebind is requested.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.publishlist.SubmitPublishOrderActivity activity = this.activity;
        com.syledor.me.databinding.ActivitySubmitPublishOrderBindingImpl.ShowWebPublishClickListener activityToSubmitPublishJavaLangObjectClickCom4mikadukiMeDatabindingActivitySubmitPublishOrderBindingImplClick = null;
        com.syledor.me.databinding.ActivitySubmitPublishOrderBindingImpl.SubmitPublishClickListener activitySubmitJavaLangObjectClickCom4mikadukiMeDatabindingActivitySubmitPublishOrderBindingImplClick = null;

        // Either bit selects this branch, so both activity listeners are recomputed on the first
        // pass and after every setActivity.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null activity both locals stay null. For example, setActivity(null) leaves
                // dirtyFlags at 0x1, and the calls below remove the submit and show-web handlers.
                if (activity != null) {
                    // listener for activity::showWeb
                    activityToSubmitPublishJavaLangObjectClickCom4mikadukiMeDatabindingActivitySubmitPublishOrderBindingImplClick = (((mActivitySubmitPublishOrderActivity == null) ? (mActivitySubmitPublishOrderActivity = new com.syledor.me.databinding.ActivitySubmitPublishOrderBindingImpl.ShowWebPublishClickListener()) : mActivitySubmitPublishOrderActivity).setValue(activity));
                    // listener for activity::submit
                    activitySubmitJavaLangObjectClickCom4mikadukiMeDatabindingActivitySubmitPublishOrderBindingImplClick = (((mActivitySubmitPublishOrderActivity1 == null) ? (mActivitySubmitPublishOrderActivity1 = new com.syledor.me.databinding.ActivitySubmitPublishOrderBindingImpl.SubmitPublishClickListener()) : mActivitySubmitPublishOrderActivity1).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setOnClickListener(activitySubmitJavaLangObjectClickCom4mikadukiMeDatabindingActivitySubmitPublishOrderBindingImplClick);
            this.showWebButton.setOnClickListener(activityToSubmitPublishJavaLangObjectClickCom4mikadukiMeDatabindingActivitySubmitPublishOrderBindingImplClick);
        }
        // The back listener does not depend on the activity, because the callback reads the field
        // at click time, so only a full invalidate sets it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(backClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ShowWebPublishClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.activity.publishlist.SubmitPublishOrderActivity value;
        public ShowWebPublishClickListener setValue(com.syledor.me.activity.publishlist.SubmitPublishOrderActivity value) {
            this.value = value;
            // A null activity yields a null listener, so executeBindings installs nothing instead
            // of a handler that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showWeb(arg0);
        }
    }
    /**
     * Forwards every click, with the clicked view, to the stored activity's submit.
     */
    public static class SubmitPublishClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.activity.publishlist.SubmitPublishOrderActivity value;
        public SubmitPublishClickListener setValue(com.syledor.me.activity.publishlist.SubmitPublishOrderActivity value) {
            this.value = value;
            // Returns null for a null activity for the same reason, leaving the submit button
            // without a handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Activity
        com.syledor.me.activity.publishlist.SubmitPublishOrderActivity Activity = activity;
        // Activity != null
        boolean ActivityJavaLangObjectNull = false;



        // A back click with no activity bound does nothing. sourceId goes unused because 1 is the
        // only callback id created.
        ActivityJavaLangObjectNull = (Activity) != (null);
        if (ActivityJavaLangObjectNull) {



            Activity.finish();
        }
    }
    /**
     * Both cached listeners are created lazily in executeBindings and retargeted by setValue on
     * later passes rather than reallocated.
     */
    private ActivitySubmitPublishOrderBindingImpl.ShowWebPublishClickListener mActivitySubmitPublishOrderActivity;
    private ActivitySubmitPublishOrderBindingImpl.SubmitPublishClickListener mActivitySubmitPublishOrderActivity1;
}
