/*
 * Connects the phone-and-password login layout to PhonePasswordLoginActivity. mapBindings fills
 * thirteen slots: 0 to 7 are the root and the clickable views, and 8 to 12 are the views listed in
 * sViewsWithIds. Each slot goes either to the base class constructor or to a private field. Seven
 * numbered OnClickListeners are made in the constructor and attached in the first executeBindings.
 * Each click returns to _internalCallbackOnClick, which calls the activity method for that number
 * on whatever activity is set at that moment.
 */
package com.syledor.lib_authorization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_authorization.BR;
import com.syledor.lib_authorization.R;
import com.syledor.lib_authorization.generated.callback.OnClickListener;

/**
 * Binds activity_phone_password_login to a PhonePasswordLoginActivity: each clickable view forwards through a numbered
 * callback that reads the activity at click time.
 */
public class ActivityPhonePasswordLoginBindingImpl extends ActivityPhonePasswordLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps these view ids to slots 8 to 12 of the bindings array. Those views are handed to
        // the base class and get no listener here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_agreement, 8);
        sViewsWithIds.put(R.id.edit_phone_number, 9);
        sViewsWithIds.put(R.id.edit_password, 10);
        sViewsWithIds.put(R.id.rl_bar, 11);
        sViewsWithIds.put(R.id.tv_city, 12);
    }
    /**
     * Only the views without a base-class field are kept privately, in slots 0, 1, 2, 5 and 7.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Callback N serves the view in slot N. Slots 3, 4 and 6 are reached through the base-class
     * fields ivPasswordToggle, tvLogin and tvForgotPassword.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPhonePasswordLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: eight numbered views plus the five views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPhonePasswordLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters. The casts fail at
        // construction if a view's type in the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The base class has already stored slots 3, 4 and 6, so their tags are cleared through
        // its fields.
        this.ivPasswordToggle.setTag(null);
        this.tvLogin.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // Raises the full-rebind flag so that the listeners are attached on the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind and 0x1 a new activity; no other bits are used.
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
        // Only BR.activity is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.activity == variableId) {
            setActivity((com.syledor.lib_authorization.activity.PhonePasswordLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.lib_authorization.activity.PhonePasswordLoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 leads to a rebind pass that does nothing, since the listeners already read
            // mActivity when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the super call passes 0 as the local field count.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so that flags raised during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks do not depend on any variable, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.ivPasswordToggle.setOnClickListener(mCallback3);
            this.tvLogin.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.tvForgotPassword.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A single read keeps one activity for the whole dispatch. With none set, the click is
        // ignored.
        com.syledor.lib_authorization.activity.PhonePasswordLoginActivity activity = mActivity;
        if (activity == null) {
            return;
        }
        // Example: tapping the password-toggle view sends 3 and calls setPasswordState with no
        // argument, while slot 5 sends 5 and calls toEmailLogin. Numbers not listed fall through
        // the switch and do nothing.
        switch(sourceId) {
            case 1: {
                activity.finish();
                break;
            }
            case 2: {
                activity.toAuthorizationV2(callbackArg_0);
                break;
            }
            case 3: {
                activity.setPasswordState();
                break;
            }
            case 4: {
                activity.toLogin(callbackArg_0);
                break;
            }
            case 5: {
                activity.toEmailLogin(callbackArg_0);
                break;
            }
            case 6: {
                activity.retrievePassword(callbackArg_0);
                break;
            }
            case 7: {
                activity.toAuthorization(callbackArg_0);
                break;
            }
        }
    }
}
