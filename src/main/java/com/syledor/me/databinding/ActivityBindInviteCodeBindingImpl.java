/*
 * Binds the invite-code screen's root and an image view whose click finishes the hosting Activity.
 * Having no variables, the binding rejects every setVariable call, and its single dirty bit 0x1
 * only means the listener still has to be attached. The constructor fills a four-slot array,
 * stores the views, creates the listener and calls invalidateAll, so the first executeBindings
 * attaches it.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; texts and
 * visibilities follow the variables.
 */
public class ActivityBindInviteCodeBindingImpl extends ActivityBindInviteCodeBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The edit field and bind button take slots 1 and 2; with the root at 0 and the image view
        // at 3, that makes four slots.
        sViewsWithIds.put(R.id.edit_invite_code, 1);
        sViewsWithIds.put(R.id.rtv_bind, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView3;
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBindInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBindInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is the only view that gets a click listener.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as unknown, since the layout declares none.
        variableSet = false;
            return variableSet;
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
        // Only the pass after invalidateAll carries this bit, so the listener is attached once per
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // No activity variable is set on this screen: the back finishes the activity that holds the layout.
                android.content.Context activity = getRoot().getContext();
                // Any other Context, for instance a wrapper around the activity, is not an
                // Activity, so the click then does nothing.
                if ((activity) instanceof android.app.Activity) {
                    ((android.app.Activity) activity).finish();
                }
                break;
            }
        }
    }
}
