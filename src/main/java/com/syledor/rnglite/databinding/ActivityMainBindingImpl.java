/*
 * Wires the activity_main views to the activity variable. setActivity stores the activity, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings then points the banner and its close
 * image at two listener objects that forward clicks to that activity. Each listener object is
 * created once and reused across passes, and setValue only changes the activity it targets.
 */
package com.syledor.rnglite.databinding;

import android.view.View;

import com.syledor.rnglite.BR;
import com.syledor.rnglite.R;

/**
 * Binds activity_main: a tap on the new-user gift banner calls activity.toLogin, a tap on its
 * close mark activity.offNewUserGift.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_module, 3);
        // The page container and the tab bar are found by id into slots 3 and 4; slots 0 to 2 hold
        // the root, the banner and its close image.
        sViewsWithIds.put(R.id.htl_layout, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    // listeners
    private ToLoginClickListener mActivityToLoginAndroidViewViewOnClickListener;
    private OffNewUserGiftClickListener mActivityOffNewUserGiftAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syledor.app_base.view.tab.HomeTabLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.syledor.app_base.view.SwitchViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlNewUserGift.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only bit 0x2, and the 0x3 mask in executeBindings counts it
                // like a new activity.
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
        if (BR.activity == variableId) {
            setActivity((com.syledor.rnglite.activity.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syledor.rnglite.activity.main.MainActivity activity) {
        // Example: setActivity(a) makes the flags 0x1, so the next pass sees 0x1 & 0x3 != 0 and
        // binds both listeners to a.
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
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
        ToLoginClickListener activityToLogin = null;
        OffNewUserGiftClickListener activityOffNewUserGift = null;
        com.syledor.rnglite.activity.main.MainActivity activity = mActivity;

        // With a null activity both listener locals stay null, so the next block clears the click
        // listeners of the banner and the close image instead of leaving the old ones.
        if (((dirtyFlags & 0x3L) != 0) && (activity != null)) {
            // Creates each listener the first time it is needed and reuses it afterwards; setValue
            // returns the listener itself because activity is non-null here.
            activityToLogin = (((mActivityToLoginAndroidViewViewOnClickListener == null) ? (mActivityToLoginAndroidViewViewOnClickListener = new ToLoginClickListener()) : mActivityToLoginAndroidViewViewOnClickListener).setValue(activity));
            activityOffNewUserGift = (((mActivityOffNewUserGiftAndroidViewViewOnClickListener == null) ? (mActivityOffNewUserGiftAndroidViewViewOnClickListener = new OffNewUserGiftClickListener()) : mActivityOffNewUserGiftAndroidViewViewOnClickListener).setValue(activity));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The close image calls offNewUserGift and the banner calls toLogin, and each passes
            // the clicked view.
            this.mboundView2.setOnClickListener(activityOffNewUserGift);
            this.rlNewUserGift.setOnClickListener(activityToLogin);
        }
    }
    // Listener Stub Implementations
    public static class ToLoginClickListener implements android.view.View.OnClickListener{
        private com.syledor.rnglite.activity.main.MainActivity value;
        public ToLoginClickListener setValue(com.syledor.rnglite.activity.main.MainActivity value) {
            this.value = value;
            // A null value yields null, so a caller would set no listener at all; here setValue is
            // only called with a non-null activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toLogin(arg0);
        }
    }
    /**
     * Same shape as ToLoginClickListener, but it forwards to offNewUserGift.
     */
    public static class OffNewUserGiftClickListener implements android.view.View.OnClickListener{
        private com.syledor.rnglite.activity.main.MainActivity value;
        public OffNewUserGiftClickListener setValue(com.syledor.rnglite.activity.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.offNewUserGift(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
