/*
 * Connects the activity_search_model views to a SearchModelActivity and installs the click
 * listeners that act on it. The constructor resolves every view into a 17-slot array, clears their
 * binding tags and calls invalidateAll. setActivity and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock and uses
 * them to decide which listeners to set. The ImageView in slot 1 routes through mCallback1 to
 * _internalCallbackOnClick, which finishes the activity. singleBtn gets a
 * ViewSaveActivitySaveViewAndroidInject0, which calls save on the activity.
 */
package com.syledor.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.me.BR;
import com.syledor.me.R;


public class ActivitySearchModelBindingImpl extends ActivitySearchModelBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array. Slots 0 to 2 hold the
        // root LinearLayout, the ImageView and singleBtn, which are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit_search_word_0, 3);
        sViewsWithIds.put(R.id.input_search_word_0, 4);
        sViewsWithIds.put(R.id.tv_edit_search_word_1, 5);
        sViewsWithIds.put(R.id.input_search_word_1, 6);
        sViewsWithIds.put(R.id.tv_edit_search_word_2, 7);
        sViewsWithIds.put(R.id.input_search_word_2, 8);
        sViewsWithIds.put(R.id.tv_edit_search_word_3, 9);
        sViewsWithIds.put(R.id.input_search_word_3, 10);
        sViewsWithIds.put(R.id.tv_edit_search_word_4, 11);
        sViewsWithIds.put(R.id.input_search_word_4, 12);
        sViewsWithIds.put(R.id.tv_edit_search_word_5, 13);
        sViewsWithIds.put(R.id.input_search_word_5, 14);
        sViewsWithIds.put(R.id.tv_edit_search_word_6, 15);
        sViewsWithIds.put(R.id.input_search_word_6, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView singleBtn;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySearchModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the three views in slots 0 to 2, plus the fourteen ids mapped to
        // slots 3 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySearchModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's order. Inputs take the even slots 4 to 16
        // and labels the odd slots 3 to 15. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.singleBtn = (android.widget.TextView) bindings[2];
        this.singleBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned first because the rebind requested here installs it on
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. executeBindings
                // still reads mActivity, because it tests 0x3 and 0x2 alone satisfies that test.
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.syledor.me.activity.model.activity.SearchModelActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback id. mActivity is read at click
        // time, so whatever activity is set then gets finished. With no activity set, the click
        // does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }

    @Override
    public void setActivity(@Nullable com.syledor.me.activity.model.activity.SearchModelActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed. requestRebind runs executeBindings later, not
            // at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted. Any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.syledor.me.activity.model.activity.SearchModelActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means bits set by setActivity during this
        // pass are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity
        com.syledor.me.activity.model.activity.SearchModelActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.save(view)
        ViewSaveActivitySaveViewAndroidInject0 viewSaveActivitySaveViewAndroidInject0obj = null;




        activityJavaLangObjectNull = (activity) != (null);
        if ((dirtyFlags & 0x3L) != 0) {
            // Example with a null activity: the listener variable stays null, so singleBtn's click
            // listener is cleared. With an activity, the one cached listener instance is reused
            // and only its target changes.
            if(activityJavaLangObjectNull) {
                        // read activity.save(view)

                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewSaveActivitySaveViewAndroidInject1 == null){
                        viewSaveActivitySaveViewAndroidInject1 = new ViewSaveActivitySaveViewAndroidInject0();
                    }
                    viewSaveActivitySaveViewAndroidInject0obj = viewSaveActivitySaveViewAndroidInject1.setActivity(activity);
                }
        }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, which invalidateAll does. A later setActivity alone
            // leaves this listener as it is, which is enough because the callback reads mActivity
            // itself.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit, so the button always targets the latest activity.
            this.singleBtn.setOnClickListener(viewSaveActivitySaveViewAndroidInject0obj);
        }
    }
    // Listener Stub Implementations
    public static class ViewSaveActivitySaveViewAndroidInject0 implements android.view.View.OnClickListener{
        private com.syledor.me.activity.model.activity.SearchModelActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener rather than one
         * without a target.
         */
        public ViewSaveActivitySaveViewAndroidInject0 setActivity(com.syledor.me.activity.model.activity.SearchModelActivity value) {
            this.value = value;
            return ((value) == (null)) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object is installed, because setActivity returns the
            // object only for a non-null activity.
            this.value.save(arg0); 
        }
    }
    private ViewSaveActivitySaveViewAndroidInject0 viewSaveActivitySaveViewAndroidInject1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): null
    flag mapping end*/
}
