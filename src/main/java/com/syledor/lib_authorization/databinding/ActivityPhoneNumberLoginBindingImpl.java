/*
 * Connects the views of the phone-number login layout to a PhoneNumberLoginActivity. Three
 * actions, validation, email login and login, use cached stubs that hold the activity and are
 * refreshed on each pass where dirty bit 0x1 or 0x2 is set. The back button instead uses one
 * callback created in the constructor that routes to _internalCallbackOnClick. That callback reads
 * mActivity at click time and calls finish, so it is attached only on a full invalidation.
 * setActivity sets bit 0x1 and requests a rebind, and executeBindings takes and clears the flags
 * under the object's lock before attaching listeners.
 */
package com.syledor.lib_authorization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_authorization.R;

import com.syledor.lib_authorization.generated.callback.OnClickListener;

public class ActivityPhoneNumberLoginBindingImpl extends ActivityPhoneNumberLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives slots 5 through 10 to views found by id, leaving slots 0 through 4 for the root
        // and the views read by index.
        sViewsWithIds.put(R.id.rl_bar, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.edit_phone_number, 7);
        sViewsWithIds.put(R.id.edit_auth_code, 8);
        sViewsWithIds.put(R.id.cb_agreement, 9);
        sViewsWithIds.put(R.id.web_validation, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * ivBack and tvEmailLogin are held here only to receive click listeners.
     */
    @NonNull
    private final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.TextView tvEmailLogin;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;
    /**
     * Cached stubs, each reused across rebinds with only its activity reference replaced.
     */
    private ValidationClickListener mActivityValidationAndroidxDatabindingViewOnClickListener;
    private EmailLoginClickListener mActivityToEmailLoginAndroidxDatabindingViewOnClickListener;
    private LoginClickListener mActivityToLoginAndroidxDatabindingViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPhoneNumberLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, indices 0 to 10, enough for the highest mapped slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneNumberLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvEmailLogin = (android.widget.TextView) bindings[4];
        this.tvEmailLogin.setTag(null);
        this.tvLogin.setTag(null);
        this.tvValidation.setTag(null);
        setRootTag(root);
        // listeners
        mBackCallback = new OnClickListener(this, 1);
        // The back callback is created just before this call because the rebind it triggers
        // attaches that callback when bit 0x2 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns only the full-invalidation bit 0x2, which is the only bit that makes the
            // back button's callback attach.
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
        // Only the activity id is accepted; any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (com.syledor.lib_authorization.BR.activity == variableId) {
            setActivity((com.syledor.lib_authorization.activity.PhoneNumberLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.lib_authorization.activity.PhoneNumberLoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only the activity bit, so the back callback is not attached again; it reads
            // mActivity when clicked and needs no refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.syledor.lib_authorization.BR.activity);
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
            // Taking and clearing the flags together under the lock keeps a concurrent setActivity
            // from being lost; it simply sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.lib_authorization.activity.PhoneNumberLoginActivity activity = mActivity;
        ValidationClickListener activityValidationAndroidxDatabindingViewOnClickListener = null;
        EmailLoginClickListener activityToEmailLoginAndroidxDatabindingViewOnClickListener = null;
        LoginClickListener activityToLoginAndroidxDatabindingViewOnClickListener = null;

        // Either bit refreshes the three stubs, and with a null activity they all stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::showValidation
                    activityValidationAndroidxDatabindingViewOnClickListener = (((mActivityValidationAndroidxDatabindingViewOnClickListener == null) ? (mActivityValidationAndroidxDatabindingViewOnClickListener = new ValidationClickListener()) : mActivityValidationAndroidxDatabindingViewOnClickListener).setValue(activity));
                    // read activity::toEmailLogin
                    activityToEmailLoginAndroidxDatabindingViewOnClickListener = (((mActivityToEmailLoginAndroidxDatabindingViewOnClickListener == null) ? (mActivityToEmailLoginAndroidxDatabindingViewOnClickListener = new EmailLoginClickListener()) : mActivityToEmailLoginAndroidxDatabindingViewOnClickListener).setValue(activity));
                    // read activity::toLogin
                    activityToLoginAndroidxDatabindingViewOnClickListener = (((mActivityToLoginAndroidxDatabindingViewOnClickListener == null) ? (mActivityToLoginAndroidxDatabindingViewOnClickListener = new LoginClickListener()) : mActivityToLoginAndroidxDatabindingViewOnClickListener).setValue(activity));
                }
        }
        // Wiring: tvEmailLogin calls toEmailLogin, tvLogin calls toLogin and tvValidation calls
        // showValidation; a null local removes that view's listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvEmailLogin.setOnClickListener(activityToEmailLoginAndroidxDatabindingViewOnClickListener);
            this.tvLogin.setOnClickListener(activityToLoginAndroidxDatabindingViewOnClickListener);
            this.tvValidation.setOnClickListener(activityValidationAndroidxDatabindingViewOnClickListener);
        }
        // For example, after setActivity alone the flags are 0x1 and 0x1 & 0x2 is 0, so the back
        // listener is left unchanged. After invalidateAll the flags are 0x2 and it is attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mBackCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because 1 is the only callback id in use. The activity is read
        // when the click happens, and a null activity makes the click do nothing.
        com.syledor.lib_authorization.activity.PhoneNumberLoginActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Closes the activity screen when the back button is pressed.
            activity.finish();
        }
    }
    // Listener Stub Implementations
    public static class ValidationClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_authorization.activity.PhoneNumberLoginActivity value;
        /**
         * Returns null for a null activity, so the caller attaches no listener instead of a stub
         * that would fail in onClick.
         */
        public ValidationClickListener setValue(com.syledor.lib_authorization.activity.PhoneNumberLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends clicks on tvValidation to showValidation.
            this.value.showValidation(arg0);
        }
    }
    public static class EmailLoginClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_authorization.activity.PhoneNumberLoginActivity value;
        public EmailLoginClickListener setValue(com.syledor.lib_authorization.activity.PhoneNumberLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends clicks on tvEmailLogin to toEmailLogin.
            this.value.toEmailLogin(arg0);
        }
    }
    public static class LoginClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_authorization.activity.PhoneNumberLoginActivity value;
        public LoginClickListener setValue(com.syledor.lib_authorization.activity.PhoneNumberLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends clicks on tvLogin to toLogin.
            this.value.toLogin(arg0);
        }
    }
}
