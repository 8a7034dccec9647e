/*
 * Connects the variables of the bind-phone-number layout to its views. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the same lock and pushes only the changed values to the views. The three click
 * listeners are created once in the constructor and attached on each full bind. They forward to
 * whichever activity is set when the click happens, so replacing the activity needs no new
 * listeners.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; texts and
 * visibilities follow the variables.
 */
public class ActivityBindPhoneNumberBindingImpl extends ActivityBindPhoneNumberBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 6 to 9 of the bindings array; slots 0 to 5 hold the other
        // bound views.
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.edit_phone_number, 7);
        sViewsWithIds.put(R.id.edit_auth_code, 8);
        sViewsWithIds.put(R.id.web_validation, 9);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The bits are 0x1 activity, 0x2 title, 0x4 buttonText, 0x8 tipVisibility and 0x10 full
     * rebind. invalidateAll in the constructor replaces this all-ones start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBindPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order. editAuthCode comes from slot 8 and editPhoneNumber from
        // slot 7, rtvBind from slot 4 and rtvSendCode from slot 3, and tvTip from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[4]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rtvSendCode.setTag(null);
        this.rtvBind.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        // The int is the id that _internalCallbackOnClick switches on: 1 for the image in slot 1,
        // 2 for rtvSendCode and 3 for rtvBind, as wired in executeBindings.
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.me.generated.callback.OnClickListener(this, 3);
        // The listeners are created first so that the bind requested here finds them non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x10 alone still passes every check in
                // executeBindings. For example, a pending 0x2 becomes 0x10, and 0x10 & 0x12 is
                // nonzero, so the title is still applied.
                mDirtyFlags = 0x10L;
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
            setActivity((com.syledor.me.activity.BindPhoneNumberActivity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (BR.tipVisibility == variableId) {
            setTipVisibility((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.syledor.me.activity.BindPhoneNumberActivity activity) {
        // The field is written before the flag and the rebind request, so the next executeBindings
        // reads the new value.
        this.mActivity = activity;
        synchronized(this) {
            // The activity bit has no check of its own in executeBindings, because the callbacks
            // read mActivity when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setButtonText(java.lang.String buttonText) {
        this.mButtonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    public void setTipVisibility(int tipVisibility) {
        this.mTipVisibility = tipVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tipVisibility);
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
        // Taking and clearing the bits in one locked step means a setter that runs during the bind
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.BindPhoneNumberActivity activity = mActivity;
        java.lang.String title = mTitle;
        java.lang.String buttonText = mButtonText;
        int tipVisibility = mTipVisibility;
        // 0x12 covers title (0x2) or a full rebind (0x10). setTitle alone gives 0x2 & 0x12 = 0x2,
        // so only mboundView2 changes.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rtvBind, buttonText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvTip.setVisibility(tipVisibility);
        }
        // Only a full rebind sets 0x10, so the listeners are set on the first bind and after each
        // invalidateAll, never from a setter.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.rtvSendCode.setOnClickListener(mCallback2);
            this.rtvBind.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.syledor.me.activity.BindPhoneNumberActivity activity = mActivity;
                // A click before setActivity, or after the activity is set to null, does nothing.
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                com.syledor.me.activity.BindPhoneNumberActivity activity = mActivity;
                if ((activity) != (null)) {
                    // The clicked view, rtvSendCode here, is passed on as the argument.
                    activity.showValidation(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.syledor.me.activity.BindPhoneNumberActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toBind(callbackArg_0);
                }
                break;
            }
        }
    }
}
