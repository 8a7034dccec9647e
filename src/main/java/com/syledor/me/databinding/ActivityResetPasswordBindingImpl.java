/*
 * Concrete binding for the reset-password screen. The constructor maps 12 slots, passes slots 6–11
 * to the parent and keeps slots 0–5, then builds six numbered click listeners. Bit 0x1 is the
 * activity, 0x2 the title and 0x4 a full rebind. executeBindings writes the title into the text in
 * slot 2 when bit 0x2 or 0x4 is set, and attaches all six listeners on 0x4. Clicks forward to
 * ResetPasswordActivity: 1 finishes it, 2–4 call setPasswordState with 0, 1 and 2, 5 calls
 * retrievePassword and 6 calls save.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; texts and
 * visibilities follow the variables.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 8–11 are found by id; slots 6 and 7 also reach the parent but carry listeners,
     * and their tags are cleared in the constructor like the other bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_input_old_password, 8);
        sViewsWithIds.put(R.id.edit_old_password, 9);
        sViewsWithIds.put(R.id.edit_password, 10);
        sViewsWithIds.put(R.id.edit_commit_password, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Starts all ones; invalidateAll in the constructor replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: root at 0, the five bound views at 1–5, the save and retrieve views at 7 and
        // 6, and the id views at 8–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order (11, 9, 10, 8, 7, 6), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        // The three eye images get the string tag "false" instead of null, so anything reading
        // their tag sees "false" before the first click.
        this.mboundView3.setTag("false");
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag("false");
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag("false");
        // These two are parent fields, so they are set up after the super call.
        this.tvRetrievePassword.setTag(null);
        this.rtvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.me.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syledor.me.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.syledor.me.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.syledor.me.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; since the 0x6 mask includes 0x4, the title is
                // also rebound on this pass.
                mDirtyFlags = 0x4L;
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
        if (BR.activity == variableId) {
            setActivity((com.syledor.me.activity.ResetPasswordActivity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.syledor.me.activity.ResetPasswordActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            // Bit 0x2 alone rebinds only the title text and leaves the listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.ResetPasswordActivity activity = mActivity;
        java.lang.String title = mTitle;
        // The mask 0x6 covers both the title bit and the full bit: for example setTitle gives 0x2
        // and updates the text, while setActivity alone gives 0x1 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            // The library adapter writes the text into the title view in slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // Listeners are attached only on a full rebind because they read mActivity at click time
        // and never need rebinding when it changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.tvRetrievePassword.setOnClickListener(mCallback5);
            this.rtvSave.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case rereads mActivity and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                com.syledor.me.activity.ResetPasswordActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                com.syledor.me.activity.ResetPasswordActivity activity = mActivity;
                if ((activity) != (null)) {
                    // Index 0 belongs to the first eye image in slot 3; cases 3 and 4 pass 1 and 2
                    // for slots 4 and 5.
                    activity.setPasswordState(callbackArg_0, 0);
                }
                break;
            }
            case 3: {
                com.syledor.me.activity.ResetPasswordActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.setPasswordState(callbackArg_0, 1);
                }
                break;
            }
            case 4: {
                com.syledor.me.activity.ResetPasswordActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.setPasswordState(callbackArg_0, 2);
                }
                break;
            }
            case 5: {
                com.syledor.me.activity.ResetPasswordActivity activity = mActivity;
                if ((activity) != (null)) {
                    // Called from the text view in slot 6, which is passed as the argument.
                    activity.retrievePassword(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.syledor.me.activity.ResetPasswordActivity activity = mActivity;
                if ((activity) != (null)) {
                    // Called from the save view in slot 7.
                    activity.save(callbackArg_0);
                }
                break;
            }
        }
    }
}
