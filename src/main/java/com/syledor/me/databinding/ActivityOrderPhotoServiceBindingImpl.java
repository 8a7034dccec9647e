/*
 * Implements the photo service binding by mapping the inflated views into 19 slots and wiring two
 * click targets to the bound PhotoServiceActivity. The image in slot 1 goes through a fixed
 * callback that finishes the activity. rtvCommit gets a cached listener that calls commit on the
 * activity. setPhotoServiceActivity sets dirty bit 0x1 and invalidateAll sets 0x2, and each
 * requests a rebind. executeBindings then snapshots and clears those bits under the lock before
 * choosing which listeners to set.
 */
package com.syledor.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.me.R;
import com.syledor.me.generated.callback.OnClickListener;

/**
 * Only one OnClickListener id exists, 1, for the image in slot 1, so _internalCallbackOnClick
 * ignores sourceId.
 */
public class ActivityOrderPhotoServiceBindingImpl extends ActivityOrderPhotoServiceBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 18 come from this id table. Slots 0 to 2 hold the root LinearLayout, the
        // image and rtvCommit, which the constructor reads directly and untags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rimg_good_cover, 3);
        sViewsWithIds.put(R.id.rtv_grouping_tip, 4);
        sViewsWithIds.put(R.id.tv_good_name, 5);
        sViewsWithIds.put(R.id.tv_good_site, 6);
        sViewsWithIds.put(R.id.tv_good_price, 7);
        sViewsWithIds.put(R.id.tv_good_number, 8);
        sViewsWithIds.put(R.id.tv_photo_price, 9);
        sViewsWithIds.put(R.id.img_reduction_number, 10);
        sViewsWithIds.put(R.id.tv_photo_number, 11);
        sViewsWithIds.put(R.id.img_add_number, 12);
        sViewsWithIds.put(R.id.tv_price_tip, 13);
        sViewsWithIds.put(R.id.input_demand, 14);
        sViewsWithIds.put(R.id.tv_demand_number, 15);
        sViewsWithIds.put(R.id.tv_efficiency_tip, 16);
        sViewsWithIds.put(R.id.rl_selected_goods_layout, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    private ActivityOrderPhotoServiceBindingImpl.PhotoServiceClickListener mPhotoServiceActivityCommitAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public ActivityOrderPhotoServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the highest index used, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPhotoServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot must match the id table. For example, rtvPhotoNumber reads slot 11,
        // which is registered under R.id.tv_photo_number. Reordering either side would hand the
        // wrong view to a base field, or throw a ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[4]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rtvCommit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. The next pass then attaches both the fixed
                // image callback and the commit listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is recognised, even though the value is stored as
        // mPhotoServiceActivity. Other ids return false and leave state untouched.
        if (com.syledor.me.BR.activity == variableId) {
            setPhotoServiceActivity((com.syledor.me.activity.service.activitys.PhotoServiceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoServiceActivity(@Nullable com.syledor.me.activity.service.activitys.PhotoServiceActivity PhotoServiceActivity) {
        this.mPhotoServiceActivity = PhotoServiceActivity;
        synchronized(this) {
            // Bit 0x1 alone reruns only the commit listener branch. The image callback reads the
            // field when clicked and does not need reattaching.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.syledor.me.BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setter call during this pass
            // sets its bit afresh and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.service.activitys.PhotoServiceActivity photoServiceActivity = mPhotoServiceActivity;
        ActivityOrderPhotoServiceBindingImpl.PhotoServiceClickListener photoServiceActivityCommitAndroidViewViewOnClickListener = null;

        // Example: a new binding given an activity has flags 0x3, so the listener is created,
        // pointed at that activity and set on rtvCommit along with the image callback. Setting
        // null afterwards gives 0x1; setValue(null) then returns null and rtvCommit's listener is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (photoServiceActivity != null) {
                    // reuse the cached listener that forwards to photoServiceActivity::commit
                    if (mPhotoServiceActivityCommitAndroidViewViewOnClickListener == null) {
                        mPhotoServiceActivityCommitAndroidViewViewOnClickListener = new ActivityOrderPhotoServiceBindingImpl.PhotoServiceClickListener();
                    }
                    photoServiceActivityCommitAndroidViewViewOnClickListener = mPhotoServiceActivityCommitAndroidViewViewOnClickListener.setValue(photoServiceActivity);
                }
        }
        // Only a full invalidate attaches mCallback3, since that object never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rtvCommit.setOnClickListener(photoServiceActivityCommitAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syledor.me.activity.service.activitys.PhotoServiceActivity photoServiceActivity = mPhotoServiceActivity;
        // photoServiceActivity != null
        boolean photoServiceActivityJavaLangObjectNull = false;

        // A click while no activity is bound does nothing; otherwise the bound activity is
        // finished.
        photoServiceActivityJavaLangObjectNull = (photoServiceActivity) != (null);
        if (photoServiceActivityJavaLangObjectNull) {

            photoServiceActivity.finish();
        }
    }
    // Listeners

    public static class PhotoServiceClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.activity.service.activitys.PhotoServiceActivity value;
        public PhotoServiceClickListener setValue(com.syledor.me.activity.service.activitys.PhotoServiceActivity value) {
            this.value = value;
            // Null in yields null out, so the view is left without a listener rather than one that
            // would throw in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the activity most recently passed to setValue; the one cached instance
            // is repointed on each rebind.
            this.value.commit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoServiceActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
