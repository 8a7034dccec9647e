/*
 * Connects the retrieve-password layout to a RetrievePasswordActivity and sends view clicks to it.
 * Setters and invalidateAll mark bits in mDirtyFlags under the object lock and ask for a rebind;
 * executeBindings later takes and clears those bits and attaches listeners. The back icon and both
 * eye icons use callbacks that look up the activity only when clicked, so they are attached only
 * on a full rebind. The save listener instead holds the activity itself and is refreshed each time
 * the activity changes.
 */
package com.syledor.lib_authorization.databinding;

import android.view.View;


import com.syledor.lib_authorization.BR;
import com.syledor.lib_authorization.R;

import com.syledor.lib_authorization.generated.callback.OnClickListener;

/**
 * Binds the retrieve-password layout to a RetrievePasswordActivity. The back icon and the two
 * two eye icons route clicks through callback ids 1–3. The save button instead uses a
 * reusable SaveClickListener that is reattached whenever the activity changes.
 */
public class ActivityRetrievePasswordBindingImpl extends ActivityRetrievePasswordBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two EditTexts are found by resource id and put into slots 5 and 6 of the bindings
        // array, where the private constructor reads them back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_password, 5);
        sViewsWithIds.put(R.id.edit_commit_password, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The back icon; its click reaches onBackPressed through callback id 1.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * Each callback wraps this binding with the id that picks a branch in
     * _internalCallbackOnClick: mCallback23 carries 1, mCallback24 carries 2 and mCallback25
     * carries 3, regardless of their numeric suffixes.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    // listeners
    private SaveClickListener mActivitySaveAndroidViewViewOnClickListener;
    // bit 0: activity changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ActivityRetrievePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots, indices 0 to 6, which covers the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRetrievePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[4]
            );
        // The eye icons start with the tag "false" (password hidden) rather than null like the other views.
        // Code reading these tags sees that value from construction on.
        this.imgConfirmPasswordState.setTag("false");
        this.imgPasswordState.setTag("false");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to locate views during mapping are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.retrievePasswordButtonButton.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        this.mCallback25 = new OnClickListener(this, 3);
        this.mCallback23 = new OnClickListener(this, 1);
        this.mCallback24 = new OnClickListener(this, 2);
        // Queues the first full bind; without it no listener would be attached until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x2 already satisfies both
                // masks tested in executeBindings, so a pending bit 0 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 that stands until invalidateAll
            // replaces it.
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
            // The cast throws ClassCastException if the value passed under BR.activity has another
            // type; any other id returns false and leaves state unchanged.
            setActivity((com.syledor.lib_authorization.activity.RetrievePasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syledor.lib_authorization.activity.RetrievePasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only bit 0 is added, so the next pass refreshes the save listener but does not
            // reattach the icon callbacks, which read mActivity themselves.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed inside the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaveClickListener activityActionSave = null;
        com.syledor.lib_authorization.activity.RetrievePasswordActivity activity = mActivity;

        // Example: after setActivity alone, dirtyFlags is 0x1. Since 0x1 & 0x3 is nonzero, the
        // single SaveClickListener is created on first use and pointed at the new activity, while
        // 0x1 & 0x2 is 0, so the icon block is skipped.
        if (((dirtyFlags & 0x3L) != 0) && (activity != null)) {
            // read activityActionSave
            activityActionSave = (((mActivitySaveAndroidViewViewOnClickListener == null) ? (mActivitySaveAndroidViewViewOnClickListener = new SaveClickListener()) : mActivitySaveAndroidViewViewOnClickListener).setActivity(activity));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgConfirmPasswordState.setOnClickListener(mCallback25);
            this.imgPasswordState.setOnClickListener(mCallback24);
            this.mboundView1.setOnClickListener(mCallback23);
        }
        // With no activity bound, activityActionSave stays null and this clears any save listener
        // set earlier.
        if ((dirtyFlags & 0x3L) != 0) {

            this.retrievePasswordButtonButton.setOnClickListener(activityActionSave);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // The activity is read at click time, so a click while none is bound does nothing.
                com.syledor.lib_authorization.activity.RetrievePasswordActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                com.syledor.lib_authorization.activity.RetrievePasswordActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Case 2, the password-state icon, passes 0 with the clicked view; case 3, the
                    // confirm icon, passes 1.
                    activity.setPasswordState(callbackArg_0, 0);
                }
                break;
            }
            case 3: {
                com.syledor.lib_authorization.activity.RetrievePasswordActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.setPasswordState(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_authorization.activity.RetrievePasswordActivity value;
        /**
         * Returns null for a null activity and this otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public SaveClickListener setActivity(com.syledor.lib_authorization.activity.RetrievePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not checked here; executeBindings attaches this listener only after
            // setActivity has been called with a non-null activity.
            this.value.save(arg0); 
        }
    }
}
