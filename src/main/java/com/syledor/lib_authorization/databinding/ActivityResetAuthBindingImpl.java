/*
 * Pushes the title, label and hint strings of ResetAuthActivity's current mode into the reset-auth
 * layout and routes four clicks back to the activity. Each setter stores its value, raises one
 * dirty bit and requests a rebind. executeBindings then reads the bits once and touches only the
 * views whose inputs changed. Listeners are created in the constructor with the numbers 1, 5, 6
 * and 7, the slots of the views they serve, and are attached on the first full pass.
 */
package com.syledor.lib_authorization.databinding;

import android.view.View;


import com.syledor.lib_authorization.BR;
import com.syledor.lib_authorization.R;
import com.syledor.lib_authorization.generated.callback.OnClickListener;

/**
 * Binds activity_reset_auth to a ResetAuthActivity: each clickable view forwards through a numbered
 * callback that reads the activity at click time.
 */
public class ActivityResetAuthBindingImpl extends ActivityResetAuthBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mboundView2, 3 and 4 receive the title, label and hint, while 1, 5, 6 and 7 are the
     * clickable views.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.EditText mboundView4;
    private final com.syledor.app_base.view.radiu.RadiusTextView mboundView5;
    private final com.syledor.app_base.view.radiu.RadiusTextView mboundView6;
    private final com.syledor.app_base.view.radiu.RadiusTextView mboundView7;
    /**
     * The numbers skip 2 to 4 because those slots hold text, not click targets.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1f.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityResetAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots, indices 0 to 7, one for each mboundView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityResetAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1f sets all five bits: 0x1 activity, 0x2 title, 0x4 label, 0x8 hint and 0x10
                // full rebind. The first pass therefore writes every text and attaches every
                // listener, passing null strings when none have been set yet.
                mDirtyFlags = 0x1fL;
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
        // Dispatches by BR id to the matching setter. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.syledor.lib_authorization.activity.ResetAuthActivity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syledor.lib_authorization.activity.ResetAuthActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x1 has no branch in executeBindings, so changing the activity causes a pass that
            // writes nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Marks only the title, so the next pass rewrites just mboundView2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLabel(java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void setHint(java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the local field count of 0 given to super.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so setters running during this pass raise bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three are read each time, but each is written only when its bit is set. Example:
        // after setLabel alone the flags are 0x4, so only mboundView3 changes and the title and
        // hint keep their displayed values.
        java.lang.String title = mTitle;
        java.lang.String label = mLabel;
        java.lang.String hint = mHint;
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setText(title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setText(label);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The string goes to the EditText's hint, not its text, so what the user typed is left
            // untouched.
            this.mboundView4.setHint(hint);
        }
        // The callbacks do not depend on any variable, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no activity set, clicks are dropped.
        com.syledor.lib_authorization.activity.ResetAuthActivity activity = mActivity;
        if (activity == null) {
            return;
        }
        // Example: tapping mboundView6 sends 6 and calls next with that view. A number not listed
        // does nothing.
        switch(sourceId) {
            case 1: {
                activity.finish();
                break;
            }
            case 5: {
                activity.showValidation(callbackArg_0);
                break;
            }
            case 6: {
                activity.next(callbackArg_0);
                break;
            }
            case 7: {
                activity.switchEmail(callbackArg_0);
                break;
            }
        }
    }
}
