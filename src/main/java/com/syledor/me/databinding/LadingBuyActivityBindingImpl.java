/*
 * Routes taps on seven views of lading_buy_activity to the bound LadingBuyActivity. The
 * constructor maps eight views, passes the two buttons to the parent, creates click callbacks 1 to
 * 7 and calls invalidateAll, which sets bits 0x1 to 0x8. Setting activity, actionType or
 * storageType sets bit 0x1, 0x2 or 0x4 respectively. Only bit 0x8 makes executeBindings attach the
 * seven listeners. A tap reaches _internalCallbackOnClick with the callback's id, and that method
 * reads the current mActivity, mActionType or mStorageType at that moment.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; bound texts follow their variables.
 */
public class LadingBuyActivityBindingImpl extends LadingBuyActivityBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView5;
    /**
     * Callbacks 1 to 5 are attached to mboundView1 to mboundView5, callback 6 to rtvLiftButton and
     * callback 7 to rtvRightButton.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;

    public LadingBuyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0, the four ImageViews and the TextView at 1 to 5, and the left and
        // right buttons at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LadingBuyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[6]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // The parent's buttons have their tags cleared too, because they receive click listeners
        // like the private views.
        this.rtvLiftButton.setTag(null);
        this.rtvRightButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.me.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syledor.me.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.syledor.me.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.syledor.me.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.syledor.me.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf is activity 0x1, actionType 0x2, storageType 0x4 and the listener bit 0x8.
                mDirtyFlags = 0xfL;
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
        // Ids are tested in turn; an unknown id stores nothing and returns false. A non-String
        // value for either String id throws ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.syledor.me.activity.ladingbuy.activitys.LadingBuyActivity) variable);
        }
        else if (BR.actionType == variableId) {
            setActionType((java.lang.String) variable);
        }
        else if (BR.storageType == variableId) {
            setStorageType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(com.syledor.me.activity.ladingbuy.activitys.LadingBuyActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only setActivity notifies property-change listeners; setActionType and setStorageType
        // just schedule a rebind.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setActionType(java.lang.String actionType) {
        this.mActionType = actionType;
        synchronized(this) {
            // Bit 0x2 does not trigger any block in executeBindings. The new value is used only
            // when the right button is next tapped.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setStorageType(java.lang.String storageType) {
        this.mStorageType = storageType;
        synchronized(this) {
            // Like setActionType: this records bit 0x4, and the value is read only on the next
            // left-button tap.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x8, which only invalidateAll sets, attaches the listeners. A rebind caused by
        // the setters leaves them as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.rtvLiftButton.setOnClickListener(mCallback6);
            this.rtvRightButton.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 7 each map to one view; any other id does nothing. Each case copies mActivity
        // into a local before the null check.
        switch(sourceId) {
            case 1: {
                com.syledor.me.activity.ladingbuy.activitys.LadingBuyActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                com.syledor.me.activity.ladingbuy.activitys.LadingBuyActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toCustomerService(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.syledor.me.activity.ladingbuy.activitys.LadingBuyActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toWebInstructions(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.syledor.me.activity.ladingbuy.activitys.LadingBuyActivity activity = mActivity;
                if ((activity) != (null)) {
                    // The step is a constant per view. A tap on mboundView4 calls editNumber(-1),
                    // and a tap on mboundView5 calls editNumber(1).
                    activity.editNumber(-1);
                }
                break;
            }
            case 5: {
                com.syledor.me.activity.ladingbuy.activitys.LadingBuyActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.editNumber(1);
                }
                break;
            }
            case 6: {
                com.syledor.me.activity.ladingbuy.activitys.LadingBuyActivity activity = mActivity;
                if ((activity) != (null)) {
                    // The left button commits with mStorageType as it is at tap time; if
                    // setStorageType was never called, null is passed.
                    activity.commit(callbackArg_0, mStorageType);
                }
                break;
            }
            case 7: {
                com.syledor.me.activity.ladingbuy.activitys.LadingBuyActivity activity = mActivity;
                if ((activity) != (null)) {
                    // The right button calls the same commit method but passes mActionType, so the
                    // two buttons differ only in this second argument.
                    activity.commit(callbackArg_0, mActionType);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
