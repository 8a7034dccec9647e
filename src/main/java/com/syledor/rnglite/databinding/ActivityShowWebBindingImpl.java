/*
 * Wires the web page layout to its two variables through dirty bits. Each setter stores its value,
 * sets one bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the views whose inputs changed. The back icon gets a fixed click callback
 * that finishes the activity, and the title text follows the title string. The customer-service
 * icon gets one reusable listener that forwards to the activity. Bit 0x4 marks a full pass:
 * invalidateAll sets it, and it makes every branch run.
 */
package com.syledor.rnglite.databinding;

import android.view.View;

import com.syledor.rnglite.BR;
import com.syledor.rnglite.R;

/**
 * Binds activity_show_web: the back icon finishes the activity (callback id 1), the title text
 * follows the title variable and the customer-service icon calls activity.toCustomerService.
 */
public class ActivityShowWebBindingImpl extends ActivityShowWebBinding implements com.syledor.rnglite.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag; their indexes 4 and 5 line up with the
        // casts of bindings[4] and bindings[5] in the constructor.
        sViewsWithIds.put(R.id.img_share, 4);
        sViewsWithIds.put(R.id.ll_show_web, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private ToCustomerServiceClickListener mActivityToCustomerServiceAndroidViewViewOnClickListener;

    public ActivityShowWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the number of binding slots: indexes 0 to 3 are the tagged views cast below, and 4
        // and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShowWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag served to locate the view in mapBindings and is cleared once the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.imgCustomerService.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.rnglite.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, yet 0x4 alone still runs
                // every branch, because each mask (0x5, 0x4, 0x6) includes it.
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
        // Returns false for any id other than activity or title, so a caller can tell this layout
        // does not declare that variable.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.syledor.rnglite.activity.ShowWebActivity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syledor.rnglite.activity.ShowWebActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x1 re-runs only the customer-service listener branch (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            // Bit 0x2 re-runs only the title text branch (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter racing this pass sets a
            // fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToCustomerServiceClickListener activityToCustomerService = null;
        com.syledor.rnglite.activity.ShowWebActivity activity = mActivity;
        java.lang.String title = mTitle;

        // With a null activity the listener stays null, so the branch below removes the
        // customer-service click handler.
        if (((dirtyFlags & 0x5L) != 0) && (activity != null)) {
            // One listener object is kept and re-pointed at the current activity on each pass.
            activityToCustomerService = (((mActivityToCustomerServiceAndroidViewViewOnClickListener == null) ? (mActivityToCustomerServiceAndroidViewViewOnClickListener = new ToCustomerServiceClickListener()) : mActivityToCustomerServiceAndroidViewViewOnClickListener).setValue(activity));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imgCustomerService.setOnClickListener(activityToCustomerService);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the full pass; the callback reads mActivity at click time, so a
            // later setActivity needs no re-attach.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setTitle("Help") sets 0x2, and 0x2 & 0x6 is non-zero, while 0x2 & 0x5 is
            // zero, so only the text is updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // Listener Stub Implementations
    public static class ToCustomerServiceClickListener implements android.view.View.OnClickListener{
        private com.syledor.rnglite.activity.ShowWebActivity value;
        public ToCustomerServiceClickListener setValue(com.syledor.rnglite.activity.ShowWebActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since the listener is only attached after setValue returned
            // it for a non-null activity.
            this.value.toCustomerService(arg0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The single callback ignores sourceId and reads the activity at click time, so a tap
        // while no activity is set does nothing.
        com.syledor.rnglite.activity.ShowWebActivity activity = mActivity;
        if ((activity) != (null)) {
            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
