/*
 * Concrete binding for series_details. It locates every view once through mapBindings, then wires
 * click handling whenever the activity variable or a full invalidation is pending. Bit 0x1 of the
 * dirty flags is set by setActivity and bit 0x2 by invalidateAll; executeBindings reads and clears
 * both under the instance lock. Three listener stub classes forward clicks from the collect,
 * praise and currency icons to the activity. The image in slot 3 instead goes through the shared
 * OnClickListener callback to _internalCallbackOnClick. The constructor ends by invalidating, so
 * the first pass binds everything.
 */
package com.syledor.lib_home.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.generated.callback.OnClickListener;
import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.ips.activitys.SeriesDetailsActivity;

public class SeriesDetailsBindingImpl extends SeriesDetailsBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Ids fill slots 5 to 23, so together
        // with slots 0 to 4 the array needs 24 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_ip_bg, 5);
        sViewsWithIds.put(R.id.v_ip_bg_mask, 6);
        sViewsWithIds.put(R.id.rl_interaction_layout, 7);
        sViewsWithIds.put(R.id.tv_praise_number, 8);
        sViewsWithIds.put(R.id.img_buy, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.collapsingToolbar, 11);
        sViewsWithIds.put(R.id.v_top_bar, 12);
        sViewsWithIds.put(R.id.rl_bar, 13);
        sViewsWithIds.put(R.id.tv_ip_title, 14);
        sViewsWithIds.put(R.id.rl_series_info_layout, 15);
        sViewsWithIds.put(R.id.rimg_series_cover, 16);
        sViewsWithIds.put(R.id.tv_series_title, 17);
        sViewsWithIds.put(R.id.tv_parent_ip, 18);
        sViewsWithIds.put(R.id.ll_series_content, 19);
        sViewsWithIds.put(R.id.fl_series_info, 20);
        sViewsWithIds.put(R.id.fl_series_picture_set, 21);
        sViewsWithIds.put(R.id.fl_dynamic_state, 22);
        sViewsWithIds.put(R.id.fl_recommend, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This image has no public field. It gets mCallback1 only on a full rebind.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Created once in the constructor with id 1. Clicks reach _internalCallbackOnClick, which does
     * not look at that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl mActivitySwitchCurrenciesAndroidViewViewOnClickListener;
    /**
     * These three stubs are created on first need and reused by every later bind; setValue only
     * swaps which activity they call.
     */
    private OnClickListenerImpl1 mActivityCollectAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityPraiseAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SeriesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, covering indexes 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SeriesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot of one view. For example, appBar comes from slot 10
        // (R.id.appbar in sViewsWithIds) and imgCollect from slot 1. Reordering these arguments
        // would hand views to the wrong fields or fail the casts.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            );
        // Slots 0 to 4 are absent from sViewsWithIds. They are the views that carry binding tags
        // in the layout, and those tags are cleared once the views are captured.
        this.imgCollect.setTag(null);
        this.imgPraise.setTag(null);
        this.imgSwitchCurrency.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    // The back button closes the bound activity.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Copying the field to a local means the null check and the finish call use the same
        // reference, even if setActivity runs in between.
        Activity activity = mActivity;
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1. This loses nothing, because the
                // 0x3 mask in executeBindings also covers the listener work that 0x1 triggers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has work left. There are no child bindings to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied.
        if (BindingVariableIds.activity == variableId) {
            // A value that is not a SeriesDetailsActivity throws ClassCastException here.
            setActivity((com.syledor.lib_home.activity.ips.activitys.SeriesDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.lib_home.activity.ips.activitys.SeriesDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full rebind already requested still happens.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the bindable activity property react before the views are rebound.
        notifyPropertyChanged(BindingVariableIds.activity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change made while binding sets
            // fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.lib_home.activity.ips.activitys.SeriesDetailsActivity activity$ = mActivity;
        OnClickListenerImpl activitySwitchCurrenciesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityCollectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityPraiseAndroidViewViewOnClickListener = null;

        // Example: calling setActivity after the first bind leaves dirtyFlags at 0x1. 0x1 & 0x3 is
        // nonzero, so the listeners are rebuilt, but 0x1 & 0x2 is zero, so the slot-3 image is not
        // touched. On the first pass the flags are 0x2 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the three locals stay null, and the setOnClickListener
                // calls below remove click handling from the icons.
                if (activity$ != null) {
                    // read activity::switchCurrencies
                    activitySwitchCurrenciesAndroidViewViewOnClickListener = (((mActivitySwitchCurrenciesAndroidViewViewOnClickListener == null) ? (mActivitySwitchCurrenciesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivitySwitchCurrenciesAndroidViewViewOnClickListener).setValue(activity$));
                    // read activity::collect
                    activityCollectAndroidViewViewOnClickListener = (((mActivityCollectAndroidViewViewOnClickListener == null) ? (mActivityCollectAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityCollectAndroidViewViewOnClickListener).setValue(activity$));
                    // read activity::praise
                    activityPraiseAndroidViewViewOnClickListener = (((mActivityPraiseAndroidViewViewOnClickListener == null) ? (mActivityPraiseAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityPraiseAndroidViewViewOnClickListener).setValue(activity$));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgCollect.setOnClickListener(activityCollectAndroidViewViewOnClickListener);
            this.imgPraise.setOnClickListener(activityPraiseAndroidViewViewOnClickListener);
            this.imgSwitchCurrency.setOnClickListener(activitySwitchCurrenciesAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback1 never changes, so it only needs attaching on a full invalidation.
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can require a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SeriesDetailsActivity value;
        /**
         * Returning null for a null activity keeps executeBindings' local null, so the view gets
         * no listener. As a result onClick is only reachable while value is non-null.
         */
        public OnClickListenerImpl setValue(SeriesDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the activity method.
            this.value.switchCurrencies(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwarding to collect.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SeriesDetailsActivity value;
        public OnClickListenerImpl1 setValue(SeriesDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.collect(arg0);
        }
    }
    /**
     * Same pattern again, but forwarding to praise.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SeriesDetailsActivity value;
        public OnClickListenerImpl2 setValue(SeriesDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.praise(arg0);
        }
    }
}
