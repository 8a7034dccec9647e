/*
 * Concrete binding for ip_series that turns clicks on three views into calls on the bound
 * IpSeriesFragment. The constructor maps an eight-slot tree, creates three click callbacks with
 * source ids 1 to 3, and invalidates everything. executeBindings attaches those callbacks only
 * when bit 0x2 is set, which only invalidateAll does. _internalCallbackOnClick reads mFragment at
 * click time, so replacing the fragment reroutes clicks without reattaching the listeners.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class IpSeriesBindingImpl extends IpSeriesBinding implements com.syledor.lib_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_classification, 1);
        sViewsWithIds.put(R.id.tv_classification, 2);
        sViewsWithIds.put(R.id.fl_sort, 3);
        sViewsWithIds.put(R.id.tv_sort, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_series_list, 6);
        sViewsWithIds.put(R.id.screen_mask, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public IpSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IpSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each callback is built with this binding as its Listener and a source id. These ids must
        // match the cases in _internalCallbackOnClick.
        mCallback1 = new com.syledor.lib_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.lib_home.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.lib_home.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets both bits: 0x1 for the fragment variable and 0x2, which makes
                // executeBindings attach the click listeners.
                mDirtyFlags = 0x3L;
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
        // Only the fragment id is accepted, and any other id returns false and leaves the state
        // untouched. The cast throws ClassCastException for a non-null value that is not an
        // IpSeriesFragment.
        if (BindingVariableIds.fragment == variableId) {
            setFragment((com.syledor.lib_home.activity.ips.fragments.IpSeriesFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.syledor.lib_home.activity.ips.fragments.IpSeriesFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the fragment property, then schedules a rebind for the bit that
        // was just set.
        notifyPropertyChanged(BindingVariableIds.fragment);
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
            mDirtyFlags = 0;
        }
        // After construction dirtyFlags is 0x3, and 0x3 & 0x2 is 2, so the three listeners are
        // attached. After a later setFragment it is 0x1, and 0x1 & 0x2 is 0, so nothing is
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.flClassification.setOnClickListener(mCallback1);
            this.flSort.setOnClickListener(mCallback2);
            this.screenMask.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case (1): {
                // Copies the field into a local once, so the null check and the call use the same
                // reference. With no fragment set, the click is ignored.
                com.syledor.lib_home.activity.ips.fragments.IpSeriesFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.screenClassification(callbackArg_0);
                }
                break;
            }
            case (2): {
                // Source 2 is the callback set on flSort.
                com.syledor.lib_home.activity.ips.fragments.IpSeriesFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.screenSort(callbackArg_0);
                }
                break;
            }
            case (3): {
                // Source 3 is the callback set on screenMask. Any id outside 1 to 3 matches no
                // case and has no effect.
                com.syledor.lib_home.activity.ips.fragments.IpSeriesFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.hideScreen(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
