/*
 * Connects the trace-auth-type layout to a TraceAuthTypeActivity: the back icon finishes the
 * activity and the next button calls its next method. Setters and invalidateAll set bits in
 * mDirtyFlags under the lock and request a rebind, and executeBindings takes and clears those
 * bits. The back icon's callback reads the activity only when clicked, so it is attached only on a
 * full rebind. The next button's listener holds the activity itself and is refreshed whenever the
 * activity changes.
 */
package com.syledor.lib_authorization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_authorization.BR;
import com.syledor.lib_authorization.R;

import com.syledor.lib_authorization.generated.callback.OnClickListener;

public class ActivityTraceAuthTypeBindingImpl extends ActivityTraceAuthTypeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the input field is found by resource id, into slot 3; the constructor reads slots 0
        // to 2 as the other views.
        sViewsWithIds.put(R.id.edit_input, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The only callback, with source id 1, wired to the back icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private NextClickListener mActivityNextAndroidViewViewOnClickListener;
    // bit 0: activity changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ActivityTraceAuthTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, which covers the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTraceAuthTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes editInput and slot 2 becomes nextButton in the parent class.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        this.mCallback2 = new OnClickListener(this, 1);
        // Queues the first full bind so both listeners are attached before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, because 0x2 alone satisfies both masks in
                // executeBindings, so a pending bit 0 is already covered.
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
        if (BR.activity == variableId) {
            // The cast throws ClassCastException for a value of the wrong type; any other id
            // returns false.
            setActivity((com.syledor.lib_authorization.activity.TraceAuthTypeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.lib_authorization.activity.TraceAuthTypeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0 alone refreshes only the next listener, since the back callback looks up
            // mActivity at click time.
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
            // Reading and clearing under the lock means a setter that runs during the pass
            // schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NextClickListener activityActionNext = null;
        com.syledor.lib_authorization.activity.TraceAuthTypeActivity activity = mActivity;

        // Example: after invalidateAll with an activity set, dirtyFlags is 0x2. Since 0x2 & 0x3 is
        // nonzero, the one NextClickListener is created if absent and repointed, and because 0x2 &
        // 0x2 is also nonzero, the back callback is attached as well.
        if (((dirtyFlags & 0x3L) != 0) && (activity != null)) {
            // read activityActionNext
            activityActionNext = (((mActivityNextAndroidViewViewOnClickListener == null) ? (mActivityNextAndroidViewViewOnClickListener = new NextClickListener()) : mActivityNextAndroidViewViewOnClickListener).setActivity(activity));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This is null when no activity is bound, which clears the next button's listener.
            this.nextButton.setOnClickListener(activityActionNext);
        }
    }
    // callback impls; only one callback is registered, so the source id is not checked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.syledor.lib_authorization.activity.TraceAuthTypeActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // A click while no activity is bound is ignored.
        if (activityJavaLangObjectNull) {




            activity.finish();
        }
    }
    public static class NextClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_authorization.activity.TraceAuthTypeActivity value;
        public NextClickListener setActivity(com.syledor.lib_authorization.activity.TraceAuthTypeActivity value) {
            this.value = value;
            // Returns null for a null activity, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null-checked here; executeBindings attaches this listener only after
            // setActivity has been called with a non-null activity.
            this.value.next(arg0); 
        }
    }
}
