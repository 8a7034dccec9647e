/*
 * Binds the favorite layout to a FavoriteActivity so that tapping the back image finishes that
 * activity. The constructor resolves six views into an array, passes four of them to
 * FavoriteBinding, and keeps the root layout and the back image. It then calls invalidateAll, so
 * the first executeBindings pass attaches the click listener. All access to mDirtyFlags, the state
 * shared by the setter, invalidateAll, hasPendingBindings and executeBindings, happens under the
 * object's lock.
 */
package com.syledor.lib_home.databinding;

import com.syledor.lib_home.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class FavoriteBindingImpl extends FavoriteBinding implements OnClickListener.Listener/* callbacks */ {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 belong to the root layout and the back image, so these ids start at 2. For
        // example, R.id.tv_title goes to slot 3, which the constructor passes as the TextView
        // argument, so it becomes FavoriteBinding's title.
        sViewsWithIds.put(R.id.rl_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.rv_favorite_list, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    public FavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 6 must exceed the highest slot index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the FavoriteBinding constructor order: bar, list, refresh
        // layout, title. That is why the slots are read as 2, 5, 4, 3.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        // Clears the tag that was used to find this view during mapping.
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) is the one executeBindings tests to attach the listener, so setting it
            // forces that step on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.syledor.lib_home.BindingVariableIds.activityVariableId == variableId) {
            // A value of the wrong type throws ClassCastException here; null passes the cast and
            // clears the activity.
            setActivity((com.syledor.lib_home.activity.favorite.activitys.FavoriteActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable com.syledor.lib_home.activity.favorite.activitys.FavoriteActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0 records the activity change. No view depends on it, because the click callback
            // reads mActivity at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.activityVariableId);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a flag set afterwards
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.syledor.lib_home.activity.favorite.activitys.FavoriteActivity androidActivityFavoriteActivityActivitysFavoriteActivity = mActivity;
        // activity != null
        boolean androidActivityFavoriteActivityActivitysFavoriteActivityJavaLangObjectNull = false;

        // Without an activity set, a tap is ignored instead of causing a NullPointerException.
        androidActivityFavoriteActivityActivitysFavoriteActivityJavaLangObjectNull = (androidActivityFavoriteActivityActivitysFavoriteActivity) != (null);
        if (androidActivityFavoriteActivityActivitysFavoriteActivityJavaLangObjectNull) {


            androidActivityFavoriteActivityActivitysFavoriteActivity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
