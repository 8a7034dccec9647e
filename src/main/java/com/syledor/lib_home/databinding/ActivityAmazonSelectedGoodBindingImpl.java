/*
 * Connects three clickable views of the selected-good layout to the activity held in mActivity:
 * taps reach finish, reset or commit on that activity. Listeners are attached in the first
 * executeBindings after invalidateAll and are re-attached only when invalidateAll runs again,
 * because each tap reads mActivity afresh. mDirtyFlags, guarded by synchronized(this), records
 * what changed: invalidateAll sets bit 0x2, setActivity ORs in 0x1, and executeBindings takes and
 * clears both.
 */
package com.syledor.lib_home.databinding;

import com.syledor.lib_home.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

/**
 * Acts as OnClickListener.Listener so the three click listeners route back into
 * _internalCallbackOnClick with their source ids.
 */
public class ActivityAmazonSelectedGoodBindingImpl extends ActivityAmazonSelectedGoodBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 4 to 9. Slots 0 to 3 hold the root and the three clickable views;
        // they are not in this table and mapBindings fills them from the layout's binding tags.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.sh_header, 5);
        sViewsWithIds.put(R.id.rv_good_list, 6);
        sViewsWithIds.put(R.id.menu_layout_right, 7);
        sViewsWithIds.put(R.id.ll_screening_layout, 8);
        sViewsWithIds.put(R.id.v_navigation_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityAmazonSelectedGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, one above the highest index, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAmazonSelectedGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[9]
            );
        // The root is slot 0. Its tag and those of slots 1 to 3 are cleared after mapping, and
        // setRootTag then stores this binding on the root.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1. That has no effect here
                // because executeBindings acts only on 0x2.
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
        // Only key 1 is accepted. A value of another type under that key fails the cast with
        // ClassCastException, and any other key returns false without storing anything.
        if (BindingVariableIds.activityVariableId == variableId) {
            setActivity((com.syledor.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // This bit alone makes hasPendingBindings true but causes no view update, because the
            // handlers read mActivity when a view is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.activityVariableId);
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
            // Copying and clearing under the lock means a setActivity that runs during the pass
            // sets a fresh bit, which the next pass sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: just after construction the flags are 0x2, so all three listeners are attached.
        // After setActivity the flags are 0x1, 0x1 & 0x2 is 0, and nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mActivity once into a local, so a concurrent setActivity(null) cannot
        // clear it between the null check and the call, and a tap before setActivity does nothing.
        // Example: a tap on mboundView3 arrives with source id 3 and runs commit.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.syledor.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity activity = mActivity;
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
                // activity
                com.syledor.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.reset();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.syledor.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.commit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
