/*
 * Binds the my-model activity layout to a MyModelActivity. It locates fifteen views, keeps six of
 * them privately and passes nine up to ActivityMyModelBinding, then wires click listeners that
 * call into the activity. setActivity and invalidateAll record what changed in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those flags and sets listeners only for
 * the marked parts. The back image routes through mCallback1 to _internalCallbackOnClick, while
 * the text views get small listener objects that forward to methods on the current activity.
 */
package com.syledor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;


/**
 * Implements the callback Listener so the shared OnClickListener created with an id can report its
 * clicks back into _internalCallbackOnClick.
 */
public class ActivityMyModelBindingImpl extends ActivityMyModelBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to merge from sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views found by id rather than by binding tag; filled once
     * in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Created once in the constructor and attached to mboundView1. It holds no activity, so it
     * keeps working after setActivity without being reattached.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Listener objects are cached across binds and only have their target activity swapped, so
     * each rebind reuses the same instance.
     */
    private ShortcutFunctionListenerAndroidViewViewOnClickListener mActivityShortcutFunctionAndroidViewViewOnClickListener;
    private AddModelListenerAndroidViewViewOnClickListener mActivityAddModelAndroidViewViewOnClickListener;
    private SearchModelListenerAndroidViewViewOnClickListener mActivityToSearchModelAndroidViewViewOnClickListener;

    // 0x1: activity changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 14 come from these ids and slots 0 to 5 from binding tags, which is why the
        // bindings array has 15 entries.
        sViewsWithIds.put(R.id.rrl_function_widget_preview_layout, 6);
        sViewsWithIds.put(R.id.ll_function_widget, 7);
        sViewsWithIds.put(R.id.rrl_search_widget_preview_layout, 8);
        sViewsWithIds.put(R.id.tv_search, 9);
        sViewsWithIds.put(R.id.ll_search_word, 10);
        sViewsWithIds.put(R.id.ll_search_word_1, 11);
        sViewsWithIds.put(R.id.ll_search_word_2, 12);
        sViewsWithIds.put(R.id.ll_empty_search_word, 13);
        sViewsWithIds.put(R.id.tv_add_search_word, 14);
    }

    public ActivityMyModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns one entry per slot; 15 covers the
        // highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the id-mapped views (slots 6 to 14) to the base class's public fields. The zero
        // is the count of observed local fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[6]
            , (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag-bound view has its tag cleared once it has been located, and this holds for all
        // six private views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches every listener, even before
        // an activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial -1 and any pending 0x1 bit.
                // The value 2 still passes both tests in executeBindings: 2 & 0x2 and 2 & 0x3 are
                // both nonzero.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction or any setActivity until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable belongs to this layout. Any other id returns false, so the
        // caller knows it was not applied.
        if (com.syledor.me.BR.activity == variableId) {
            setActivity((com.syledor.me.activity.model.activity.MyModelActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.me.activity.model.activity.MyModelActivity Activity) {
        // The field is written before the dirty bit is set, so a bind triggered by the request
        // below reads the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the activity property before scheduling the rebind.
        notifyPropertyChanged(com.syledor.me.BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing ever
        // triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock. A setActivity running during this bind
        // therefore sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.model.activity.MyModelActivity activity = mActivity;
        com.syledor.me.databinding.ActivityMyModelBindingImpl.AddModelListenerAndroidViewViewOnClickListener androidViewViewOnClickListenerAtomicActionToAddModelAtomicActionAAtomicActionBBAndroidViewViewOnClickListener = null;
        com.syledor.me.databinding.ActivityMyModelBindingImpl.SearchModelListenerAndroidViewViewOnClickListener androidViewViewOnClickListenerAtomicActionToSearchModelAtomicActionAAtomicActionBBAndroidViewViewOnClickListener = null;
        com.syledor.me.databinding.ActivityMyModelBindingImpl.ShortcutFunctionListenerAndroidViewViewOnClickListener androidViewViewOnClickListenerAtomicActionToShortcutFunctionAtomicActionAAtomicActionBBAndroidViewViewOnClickListener = null;

        // Example: after setActivity alone the flags are 0x1. Since 0x1 & 0x3 is nonzero, the
        // activity listeners are refreshed; since 0x1 & 0x2 is 0, mCallback1 is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the three locals stay null, and the setOnClickListener
                // calls below remove the handlers from the four text views.
                if (activity != null) {
                    // Creates each cached listener on first use, then rebinds it to the current
                    // activity. setValue returns the listener itself because activity is non-null
                    // here.
                    androidViewViewOnClickListenerAtomicActionToAddModelAtomicActionAAtomicActionBBAndroidViewViewOnClickListener = (((mActivityAddModelAndroidViewViewOnClickListener == null) ? (mActivityAddModelAndroidViewViewOnClickListener = new com.syledor.me.databinding.ActivityMyModelBindingImpl.AddModelListenerAndroidViewViewOnClickListener()) : mActivityAddModelAndroidViewViewOnClickListener).setValue(activity));
                    androidViewViewOnClickListenerAtomicActionToSearchModelAtomicActionAAtomicActionBBAndroidViewViewOnClickListener = (((mActivityToSearchModelAndroidViewViewOnClickListener == null) ? (mActivityToSearchModelAndroidViewViewOnClickListener = new com.syledor.me.databinding.ActivityMyModelBindingImpl.SearchModelListenerAndroidViewViewOnClickListener()) : mActivityToSearchModelAndroidViewViewOnClickListener).setValue(activity));
                    androidViewViewOnClickListenerAtomicActionToShortcutFunctionAtomicActionAAtomicActionBBAndroidViewViewOnClickListener = (((mActivityShortcutFunctionAndroidViewViewOnClickListener == null) ? (mActivityShortcutFunctionAndroidViewViewOnClickListener = new com.syledor.me.databinding.ActivityMyModelBindingImpl.ShortcutFunctionListenerAndroidViewViewOnClickListener()) : mActivityShortcutFunctionAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback1 reads the activity only when clicked, so it is attached only on a full
            // invalidation.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerAtomicActionToShortcutFunctionAtomicActionAAtomicActionBBAndroidViewViewOnClickListener);
            // mboundView3 and mboundView5 share one listener instance, so both call toAddModel on
            // the same activity.
            this.mboundView3.setOnClickListener(androidViewViewOnClickListenerAtomicActionToAddModelAtomicActionAAtomicActionBBAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(androidViewViewOnClickListenerAtomicActionToSearchModelAtomicActionAAtomicActionBBAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(androidViewViewOnClickListenerAtomicActionToAddModelAtomicActionAAtomicActionBBAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AddModelListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        /**
         * Target activity, replaced on each bind and read at click time.
         */
        private com.syledor.me.activity.model.activity.MyModelActivity value;
        public AddModelListenerAndroidViewViewOnClickListener setValue(com.syledor.me.activity.model.activity.MyModelActivity value) {
            this.value = value;
            // Returns null for a null activity, so passing the result to setOnClickListener
            // removes the handler instead of installing one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Expects value to be non-null. executeBindings attaches this listener only after
            // setValue with a non-null activity.
            this.value.toAddModel(arg0); 
        }
    }
    public static class SearchModelListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.activity.model.activity.MyModelActivity value;
        public SearchModelListenerAndroidViewViewOnClickListener setValue(com.syledor.me.activity.model.activity.MyModelActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to toSearchModel on the activity set at the last bind.
            this.value.toSearchModel(arg0); 
        }
    }
    public static class ShortcutFunctionListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.activity.model.activity.MyModelActivity value;
        public ShortcutFunctionListenerAndroidViewViewOnClickListener setValue(com.syledor.me.activity.model.activity.MyModelActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to toShortcutFunction on the activity set at the last
            // bind.
            this.value.toShortcutFunction(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syledor.me.activity.model.activity.MyModelActivity activity = mActivity;
        // sourceId is not examined because mCallback1 is the only callback here. Every such click
        // finishes the activity read at click time, and nothing happens when none is set.
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }
}
