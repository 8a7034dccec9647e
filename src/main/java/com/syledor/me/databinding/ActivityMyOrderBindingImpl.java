/*
 * Binds the my-order activity layout to a MyOrderActivity, locating eight views and wiring four
 * click targets. Two images use shared callbacks: mCallback1 calls onBackPressed and mCallback2
 * calls toShopCart, each reading the activity when clicked. These callbacks are attached only on a
 * full invalidation. The rounded text view mboundView2 and tvSearch get cached listener objects
 * that forward to toSearchActivity and toScreening, refreshed whenever the activity changes.
 * setActivity and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes those bits.
 */
package com.syledor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.me.BR;
import com.syledor.me.R;
import com.syledor.me.activity.order.MyOrderActivity;


public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RadiusTextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    /**
     * Routes clicks from mboundView3 to _internalCallbackOnClick with source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Routes clicks from mboundView1 to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    private SearchActivityListenerAndroidViewViewOnClickListener mActivitySearchActivityAndroidViewViewOnClickListener;
    private ScreeningListenerAndroidViewViewOnClickListener mActivityScreeningAndroidViewViewOnClickListener;

    // 0x1: activity changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are found by id and slots 0 to 4 by binding tag, giving the eight-entry
        // array used in the constructor.
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.vp_order, 6);
        sViewsWithIds.put(R.id.rl_empty_network_layout, 7);
    }

    public ActivityMyOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvSearch comes from slot 4, a tag-bound view. Unlike the other base-class fields, it
        // therefore has its tag cleared below and gets a listener in executeBindings.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.syledor.app_base.view.SwitchViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        // A full invalidation ensures the first bind attaches both callbacks and sets or clears
        // the activity listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 2 replaces the initial -1. Both 2 & 0x2 and 2 & 0x3 are nonzero, so
                // one pass sets every listener.
                mDirtyFlags = 2L;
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
        // Any id other than activity returns false, leaving the binding unchanged.
        if (BR.activity == variableId) {
            setActivity((MyOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MyOrderActivity Activity) {
        // Stored before the dirty bit so the requested rebind sees the new value.
        this.mActivity = Activity;
        synchronized(this) {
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
        // Copying and clearing under one lock means a concurrent setActivity leaves a new bit for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyOrderActivity activity = mActivity;
        com.syledor.me.databinding.ActivityMyOrderBindingImpl.ScreeningListenerAndroidViewViewOnClickListener androidViewViewOnClickListenerActivityToScreeningAndroidViewViewOnClickListener = null;
        com.syledor.me.databinding.ActivityMyOrderBindingImpl.SearchActivityListenerAndroidViewViewOnClickListener androidViewViewOnClickListenerActivityToSearchActivityAndroidViewViewOnClickListener = null;

        // Either bit refreshes the activity listeners. With a null activity both locals stay null,
        // and mboundView2 and tvSearch lose their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    androidViewViewOnClickListenerActivityToScreeningAndroidViewViewOnClickListener = (((mActivityScreeningAndroidViewViewOnClickListener == null) ? (mActivityScreeningAndroidViewViewOnClickListener = new com.syledor.me.databinding.ActivityMyOrderBindingImpl.ScreeningListenerAndroidViewViewOnClickListener()) : mActivityScreeningAndroidViewViewOnClickListener).setValue(activity));
                    androidViewViewOnClickListenerActivityToSearchActivityAndroidViewViewOnClickListener = (((mActivitySearchActivityAndroidViewViewOnClickListener == null) ? (mActivitySearchActivityAndroidViewViewOnClickListener = new com.syledor.me.databinding.ActivityMyOrderBindingImpl.SearchActivityListenerAndroidViewViewOnClickListener()) : mActivitySearchActivityAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            // The callbacks are tied to fixed source ids, not to the activity value, so a change
            // of activity alone (flags 0x1) does not reattach them.
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView2 forwards to toSearchActivity, while tvSearch forwards to toScreening.
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerActivityToSearchActivityAndroidViewViewOnClickListener);
            this.tvSearch.setOnClickListener(androidViewViewOnClickListenerActivityToScreeningAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ScreeningListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private MyOrderActivity value;
        public ScreeningListenerAndroidViewViewOnClickListener setValue(MyOrderActivity value) {
            this.value = value;
            // Returns null for a null activity, so the view's handler would be removed rather than
            // left pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Expects value to be non-null; this listener is attached only after a non-null
            // setValue.
            this.value.toScreening(arg0); 
        }
    }
    public static class SearchActivityListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private MyOrderActivity value;
        public SearchActivityListenerAndroidViewViewOnClickListener setValue(MyOrderActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSearchActivity(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MyOrderActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        // Source id 2 is mboundView3 and source id 1 is mboundView1. Each branch checks the
        // activity read at click time and does nothing when none is set, and any other id is
        // ignored.
        switch(sourceId) {
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toShopCart();
                }
                break;
            }
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }
}
