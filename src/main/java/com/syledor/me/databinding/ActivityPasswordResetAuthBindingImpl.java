/*
 * Keeps the views of the password reset code screen in step with four variables and routes their
 * clicks to the activity. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind; executeBindings later takes and clears those bits and writes only the views whose mask
 * they hit. Four OnClickListener objects made in the constructor call back into
 * _internalCallbackOnClick with ids 1 to 4, which forwards to whatever activity is set when the
 * click happens.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; texts and
 * visibilities follow the variables.
 */
public class ActivityPasswordResetAuthBindingImpl extends ActivityPasswordResetAuthBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression take slots 7 and 8 of the bindings
        // array, after the tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.edit_input, 7);
        sViewsWithIds.put(R.id.edit_auth_code, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit 0x1 is activity, 0x2 title, 0x4 inputName, 0x8 inputHint and 0x10 a full rebind; it
     * starts with every bit set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPasswordResetAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array from the root, and the private constructor then
        // casts each slot into its view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordResetAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[5]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[4]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rtvSendCode.setTag(null);
        this.rtvNext.setTag(null);
        this.rtvSwitchEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        // Each listener carries its id, so one handler can tell the views apart: 1 is mboundView1,
        // 2 rtvSendCode, 3 rtvNext and 4 rtvSwitchEmail, as paired in executeBindings.
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.me.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syledor.me.generated.callback.OnClickListener(this, 4);
        // Runs last so the first binding pass finds every view field and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every mask in executeBindings includes 0x10, so all text,
                // hint and listener bindings run on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No observed child fields or included layouts exist, so pending work is just a
            // nonzero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A non-null value of the wrong type throws ClassCastException at the cast; null passes
        // through.
        if (BR.activity == variableId) {
            setActivity((com.syledor.me.activity.PasswordResetAuthActivity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.inputName == variableId) {
            setInputName((java.lang.String) variable);
        }
        else if (BR.inputHint == variableId) {
            setInputHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller that the id is not a variable of this layout.
            return variableSet;
    }

    public void setActivity(com.syledor.me.activity.PasswordResetAuthActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x1 matches none of the masks in executeBindings, so a new activity changes no
            // view; clicks pick it up by reading mActivity when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            // Example: with only 0x2 set, 0x2 & 0x12 is nonzero and the title text is rewritten,
            // while the inputName, hint and listener blocks are skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setInputName(java.lang.String inputName) {
        this.mInputName = inputName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputName);
        super.requestRebind();
    }

    public void setInputHint(java.lang.String inputHint) {
        this.mInputHint = inputHint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inputHint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a setter that runs after this snapshot
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables to locals first makes every block of this pass use the same values
        // even if a setter runs meanwhile.
        com.syledor.me.activity.PasswordResetAuthActivity activity = mActivity;
        java.lang.String title = mTitle;
        java.lang.String inputName = mInputName;
        java.lang.String inputHint = mInputHint;
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, inputName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.editInput.setHint(inputHint);
        }
        // The listener objects never change, so they are attached only on a full rebind and not on
        // each variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.rtvSendCode.setOnClickListener(mCallback2);
            this.rtvNext.setOnClickListener(mCallback3);
            this.rtvSwitchEmail.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.syledor.me.activity.PasswordResetAuthActivity activity = mActivity;
                // A click before any activity is set, or after it is set to null, does nothing.
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                com.syledor.me.activity.PasswordResetAuthActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.sendCode(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.syledor.me.activity.PasswordResetAuthActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.next(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.syledor.me.activity.PasswordResetAuthActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.switchEmail(callbackArg_0);
                }
                break;
            }
        }
    }
}
