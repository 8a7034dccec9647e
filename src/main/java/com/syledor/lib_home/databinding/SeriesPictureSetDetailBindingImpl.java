/*
 * Ties the series_picture_set_detail layout to a SeriesPictureSetDetailActivity so that tapping
 * imgBack finishes that activity. The constructor maps four views, creates one click callback with
 * source id 1 and sets both dirty bits. Rebinds copy and clear the bits under the instance lock.
 * Only bit 0x2 attaches the callback, so the listener is installed on full invalidation and not on
 * setActivity. The callback reads mActivity at the moment of the tap, so a later or null activity
 * takes effect without re-binding.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class SeriesPictureSetDetailBindingImpl extends SeriesPictureSetDetailBinding implements com.syledor.lib_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three tagged views take slots 1 to 3 and the root takes slot 0, giving size 4 in
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.layout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SeriesPictureSetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SeriesPictureSetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The id 1 given here is the case that _internalCallbackOnClick handles.
        mCallback1 = new com.syledor.lib_home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 combines the activity bit 0x1 with the listener bit 0x2, so the first pass
                // attaches the click listener.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones initial value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity id is handled; other ids return false. A value of another type fails
        // the cast with ClassCastException.
        if (BindingVariableIds.activity == variableId) {
            setActivity((com.syledor.lib_home.activity.ips.activitys.SeriesPictureSetDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.syledor.lib_home.activity.ips.activitys.SeriesPictureSetDetailActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Only bit 0x1 is set; executeBindings does not test it, so the listener is not
            // re-attached.
            mDirtyFlags |= 0x1L;
        }
        // Runs after the field is written, so listeners that read getActivity() see the new value.
        notifyPropertyChanged(BindingVariableIds.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps bits set during the pass for the next one.
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x3, and 0x3 & 0x2 = 2, so the listener is
        // set. When the flags are only 0x1, 0x1 & 0x2 = 0 and nothing changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgBack.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case (1): {
                // Using a local copy guards against mActivity becoming null between the null check
                // and finish().
                com.syledor.lib_home.activity.ips.activitys.SeriesPictureSetDetailActivity activity = mActivity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
