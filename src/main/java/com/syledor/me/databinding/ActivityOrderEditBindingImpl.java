/*
 * Implements the order edit binding by mapping the inflated views into slots and wiring three
 * click targets to the bound OrderEditActivity. A dirty-flag long records what changed:
 * setActivity sets bit 0x1 and invalidateAll sets bit 0x2. Each of them requests a rebind, which
 * later runs executeBindings. That pass snapshots and clears the flags under the object lock. It
 * rebuilds the save listener when either bit is set, and reattaches the two fixed callbacks only
 * on a full invalidate. The fixed callbacks go through _internalCallbackOnClick with ids 1 and 2
 * and read mActivity at click time.
 */
package com.syledor.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.me.R;

public class ActivityOrderEditBindingImpl extends ActivityOrderEditBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The id table maps twelve view ids to slots 4 through 15.
        // Slots 0 to 3 hold the root, the image in slot 1, rtvSubmit and the save target; they
        // have no entry here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rll_logistics, 4);
        sViewsWithIds.put(R.id.tv_prefer_title, 5);
        sViewsWithIds.put(R.id.tv_prefer_quality, 6);
        sViewsWithIds.put(R.id.sv_prefer_state, 7);
        sViewsWithIds.put(R.id.tv_prefer_content, 8);
        sViewsWithIds.put(R.id.rtv_prefer_tip, 9);
        sViewsWithIds.put(R.id.rrl_rapid_delivery, 10);
        sViewsWithIds.put(R.id.tv_rapid_delivery, 11);
        sViewsWithIds.put(R.id.sv_rapid_delivery_state, 12);
        sViewsWithIds.put(R.id.img_rapid_delivery_tip, 13);
        sViewsWithIds.put(R.id.tv_note_title, 14);
        sViewsWithIds.put(R.id.edit_note, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusTextView mboundView3;
    /**
     * Cached across binding passes, so rebinding to another activity repoints this one object
     * instead of creating a new listener.
     */
    private ActivityOrderEditBindingImpl.OrderEditClickListener mActivitySaveAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityOrderEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the highest index used, 15, plus one. mapBindings returns an array
        // of that size, indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOrderEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syledor.app_base.view.radiu.RadiusEditText) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[4]
            , (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[10]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[2]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[9]
            , (com.syledor.app_base.view.SwitchView) bindings[7]
            , (com.syledor.app_base.view.SwitchView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // The tags on the views without ids are cleared once their slots are read. setRootTag then
        // records this binding on the root so it can be found from that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rtvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        // Sets up the first full pass, so that every listener is attached once the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs. The all-ones starting value of
                // mDirtyFlags therefore becomes just 0x2 on the constructor's call.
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
        // Only the variable id BR.activity is accepted. Any other id returns false without
        // touching state, and a value of the wrong type fails at the cast.
        if (com.syledor.me.BR.activity == variableId) {
            setActivity((com.syledor.me.activity.yahooorder.OrderEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.me.activity.yahooorder.OrderEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass redo only the save listener, because the fixed
            // callbacks already read mActivity when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.syledor.me.BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the constructor passes a count of 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block matters: a setActivity
            // during the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.yahooorder.OrderEditActivity activity = mActivity;
        ActivityOrderEditBindingImpl.OrderEditClickListener activityAndroidViewViewOnClickListener = null;

        // Example: construction followed by setActivity(a) leaves flags at 0x3, so the listener is
        // built for a and all three setters below run. A later setActivity(b) gives 0x1, so only
        // the save target is updated, reusing the same listener object.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity the local stays null, and the setter below clears the save
                // target's listener.
                if (activity != null) {
                    // reuse the cached listener that forwards to activity::save
                    if (mActivitySaveAndroidViewViewOnClickListener == null) {
                        mActivitySaveAndroidViewViewOnClickListener = new ActivityOrderEditBindingImpl.OrderEditClickListener();
                    }
                    activityAndroidViewViewOnClickListener = mActivitySaveAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setOnClickListener(activityAndroidViewViewOnClickListener);
        }
        // Only a full invalidate reattaches these, since mCallback1 and mCallback2 never change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.rtvSubmit.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syledor.me.activity.yahooorder.OrderEditActivity activity = mActivity;

        // Both ids finish the bound activity. A click while no activity is bound does nothing.
        switch(sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.finish();
                }
                break;
            }
        }
    }
    // Listeners

    public static class OrderEditClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.activity.yahooorder.OrderEditActivity value;
        public OrderEditClickListener setValue(com.syledor.me.activity.yahooorder.OrderEditActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings attach no listener, instead
            // of one whose onClick would throw on the null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls save on the activity most recently given to setValue, so the single cached
            // instance follows activity changes.
            this.value.save(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
