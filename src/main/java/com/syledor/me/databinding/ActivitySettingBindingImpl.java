/*
 * Binds the settings screen: it writes the version text into one TextView and wires nine click
 * targets to methods of SettingActivity. Each setter stores its variable, sets its bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Each click listener carries a fixed id, and
 * _internalCallbackOnClick turns that id into a call on whatever activity is stored at click time,
 * so swapping the activity needs no new listeners.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; texts and
 * visibilities follow the variables.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets null and fills only this layout's own slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the views that mapBindings finds by id to their slots in the bindings array,
     * here slots 11, 12 and 13. The other slots are found through their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_check_update, 11);
        sViewsWithIds.put(R.id.tv_clear_cache, 12);
        sViewsWithIds.put(R.id.ll_setting_configuration, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views kept only by slot: mboundView1 and mboundView4 to mboundView9 take click listeners,
     * and mboundView3 shows the version text.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * One listener per click target; each passes its own id, 1 to 9, to _internalCallbackOnClick.
     * These ids are not the view slots; for example mCallback3 serves slot 4.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Pending work as bits: 0x1 activity changed, 0x2 versionText changed, 0x4 rebind everything.
     * It starts as all ones, but the constructor's invalidateAll replaces that with 0x4, and every
     * read and write holds the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 14 slots, 0 to 13, which the private
        // constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the five views the base class keeps in fields, in its parameter order rather than
        // slot order. It also passes 0 local observable fields, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read for this view; each bound view below is
        // cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlCheckUpdate.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTest.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.me.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syledor.me.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.syledor.me.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.syledor.me.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.syledor.me.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.syledor.me.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.syledor.me.generated.callback.OnClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is in both masks of executeBindings, so it alone
                // redoes every binding and older bits need not be kept.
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
            setActivity((com.syledor.me.activity.SettingActivity) variable);
        }
        else if (BR.versionText == variableId) {
            setVersionText((java.lang.String) variable);
        }
        else {
            // Unknown ids give false, so a caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.syledor.me.activity.SettingActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setVersionText(java.lang.String versionText) {
        this.mVersionText = versionText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.versionText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so a setter that runs during this pass
            // sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.SettingActivity activity = mActivity;
        java.lang.String versionText = mVersionText;
        // Mask 0x6 covers 0x2 and 0x4. After setVersionText alone the bits are 0x2, and 0x2 & 0x6
        // is 0x2, so the text is set. After invalidateAll, 0x4 & 0x6 is 0x4, so it is set too. A
        // null versionText is handed to the adapter as is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, versionText);
        }
        // Listeners are attached only on a full rebind. With bits 0x1 or 0x2 alone, 0x4 is clear
        // and this block is skipped; each callback reads mActivity at click time anyway.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.rlCheckUpdate.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback8);
            this.tvTest.setOnClickListener(mCallback9);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the listener's id, not the view slot: 1 is mboundView1, 2 is rlCheckUpdate,
        // 3 to 8 are mboundView4 to mboundView9, and 9 is tvTest. An id outside 1 to 9 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // Reads the current activity; if none is set yet, the click is dropped. Every case
                // below follows the same rule.
                com.syledor.me.activity.SettingActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                com.syledor.me.activity.SettingActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.checkUpdate(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.syledor.me.activity.SettingActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.clearCache(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.syledor.me.activity.SettingActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toGuide(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.syledor.me.activity.SettingActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toModule(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.syledor.me.activity.SettingActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toEditInterface(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.syledor.me.activity.SettingActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toFeedback(callbackArg_0);
                }
                break;
            }
            case 8: {
                com.syledor.me.activity.SettingActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toAbout(callbackArg_0);
                }
                break;
            }
            case 9: {
                com.syledor.me.activity.SettingActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toText(callbackArg_0);
                }
                break;
            }
        }
    }
}
