/*
 * Wires five clickable views of the help support layout to the HelpSupportActivity held in mView.
 * Construction maps fifteen slots, creates one callback for each clickable view with ids 1 to 5,
 * and marks the binding dirty. The first executeBindings attaches the callbacks, and each click
 * dispatches on its id to one activity method. Dirty flags are touched only under this object's
 * lock. setView sets only flag 0x1, which triggers no view changes because the handlers read mView
 * when the click happens.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; texts and
 * visibilities follow the variables.
 */
public class ActivityHelpSupportBindingImpl extends ActivityHelpSupportBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 14 are views reached only by id; slots 1 to 5 are the clickable views and
        // slot 0 is the root, fifteen slots in all.
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.rtv_detail, 7);
        sViewsWithIds.put(R.id.ll_common_layout, 8);
        sViewsWithIds.put(R.id.common_magic_indicator, 9);
        sViewsWithIds.put(R.id.rv_common_list, 10);
        sViewsWithIds.put(R.id.ll_help_layout, 11);
        sViewsWithIds.put(R.id.help_magic_indicator, 12);
        sViewsWithIds.put(R.id.rv_help_list, 13);
        sViewsWithIds.put(R.id.rl_customer_service, 14);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView5;
    /**
     * mCallback1 to mCallback5 go to slots 1 to 5 in order, and the id each one carries picks its
     * case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHelpSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHelpSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 serve both as the public fields tvDetail and tvRecord and as click
        // targets, so their tags are cleared below like those of the private views.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDetail.setTag(null);
        this.tvRecord.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.me.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syledor.me.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.syledor.me.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the only bit that makes executeBindings attach
                // listeners; a pending 0x1 is dropped because it causes no view work.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value that is not a HelpSupportActivity throws
        // ClassCastException in the cast.
        if (BR.view == variableId) {
            setView((com.syledor.me.activity.helpsupport.HelpSupportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(com.syledor.me.activity.helpsupport.HelpSupportActivity view) {
        this.mView = view;
        synchronized(this) {
            // Example: with the flags at 0 after the first pass, setView leaves 0x1.
            // hasPendingBindings then returns true, and the next pass clears the flag without
            // touching any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
        com.syledor.me.activity.helpsupport.HelpSupportActivity view = mView;
        // Only the invalidateAll bit attaches listeners, so they are set once after construction
        // and again after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.tvDetail.setOnClickListener(mCallback3);
            this.tvRecord.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView into a local before the null check, so the check and the call use
        // the same reference even if setView runs in between.
        switch(sourceId) {
            // Case 1 comes from slot 1, the first image view; with mView null, no method is
            // called.
            case 1: {
                com.syledor.me.activity.helpsupport.HelpSupportActivity view = mView;
                if ((view) != (null)) {
                    view.finish();
                }
                break;
            }
            case 2: {
                com.syledor.me.activity.helpsupport.HelpSupportActivity view = mView;
                if ((view) != (null)) {
                    view.toSearchActivity();
                }
                break;
            }
            case 3: {
                com.syledor.me.activity.helpsupport.HelpSupportActivity view = mView;
                if ((view) != (null)) {
                    // Cases 3 and 4 pass the clicked view on, while the other cases call their
                    // methods with no arguments.
                    view.showDetail(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.syledor.me.activity.helpsupport.HelpSupportActivity view = mView;
                if ((view) != (null)) {
                    view.showRecord(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.syledor.me.activity.helpsupport.HelpSupportActivity view = mView;
                if ((view) != (null)) {
                    view.toCustomerService();
                }
                break;
            }
        }
    }
}
