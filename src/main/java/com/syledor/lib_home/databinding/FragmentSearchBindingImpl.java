/*
 * Concrete binding for the search layout that routes four click targets to the SearchFragment held
 * in mFragment. The constructor maps 26 slots, passes slots 1 to 25 to the parent, creates four
 * click callbacks numbered 1 to 4 and marks everything dirty. executeBindings attaches the
 * callbacks when bit 0x2 is set; each click then comes back through _internalCallbackOnClick,
 * which reads mFragment at that moment. setFragment, invalidateAll and executeBindings share
 * mDirtyFlags under this object's lock.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements com.syledor.lib_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings indices cast in the private constructor; slot
        // 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.rl_search_bar, 1);
        sViewsWithIds.put(R.id.edit_search, 2);
        sViewsWithIds.put(R.id.img_clear_content, 3);
        sViewsWithIds.put(R.id.img_switch_currencies, 4);
        sViewsWithIds.put(R.id.ll_translation_search, 5);
        sViewsWithIds.put(R.id.fl_translation_search_y, 6);
        sViewsWithIds.put(R.id.tv_translation_search_y, 7);
        sViewsWithIds.put(R.id.fl_translation_search_n, 8);
        sViewsWithIds.put(R.id.tv_translation_search_n, 9);
        sViewsWithIds.put(R.id.rsv_recommend_search, 10);
        sViewsWithIds.put(R.id.cl_items, 11);
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.rl_screening_layout, 13);
        sViewsWithIds.put(R.id.ll_conditions, 14);
        sViewsWithIds.put(R.id.tv_sort_all, 15);
        sViewsWithIds.put(R.id.tv_sort, 16);
        sViewsWithIds.put(R.id.tv_classification, 17);
        sViewsWithIds.put(R.id.tv_screening, 18);
        sViewsWithIds.put(R.id.ll_screening, 19);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 20);
        sViewsWithIds.put(R.id.rv_goods_list, 21);
        sViewsWithIds.put(R.id.rl_conditions_layout, 22);
        sViewsWithIds.put(R.id.rll_sort, 23);
        sViewsWithIds.put(R.id.fl_classification, 24);
        sViewsWithIds.put(R.id.img_back_top, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each callback carries its source id, which _internalCallbackOnClick uses to pick the
     * fragment method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: 25 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.syledor.app_base.view.radiu.RadiusEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.syledor.lib_home.activity.search.views.RecommendSearchView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 1 to 4 are the sourceId values handled in _internalCallbackOnClick; a new callback
        // needs a matching case there.
        mCallback1 = new com.syledor.lib_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.lib_home.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.lib_home.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syledor.lib_home.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets both bits, 0x1 for the fragment variable and 0x2 for the listener
                // wiring, so the next executeBindings attaches all four listeners.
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
        // Only the fragment id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BindingVariableIds.fragment == variableId) {
            setFragment((com.syledor.lib_home.activity.search.fragment.SearchFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.syledor.lib_home.activity.search.fragment.SearchFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Sets only 0x1, and executeBindings acts on 0x2, so a new fragment does not rewire
            // listeners; clicks still reach it because the handler reads mFragment on each click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the fragment id before requesting the rebind.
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
        // Takes and clears the flags under the lock, so a setFragment that runs after the snapshot
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after construction the snapshot is 0x3, and 0x3 & 0x2 is 2, so listeners
        // are set; after a later setFragment alone it is 0x1, and 0x1 & 0x2 is 0, so nothing is
        // redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgSwitchCurrencies.setOnClickListener(mCallback1);
            this.tvSort.setOnClickListener(mCallback2);
            this.tvClassification.setOnClickListener(mCallback3);
            this.tvScreening.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case (1): {
                // Reads the field into a local once so the null check and the call use the same
                // reference; with no fragment set the click is dropped.
                com.syledor.lib_home.activity.search.fragment.SearchFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.switchCurrencies(callbackArg_0);
                }
                break;
            }
            case (2): {
                com.syledor.lib_home.activity.search.fragment.SearchFragment fragment = mFragment;
                if (fragment != null) {
                    // Unlike cases 1 and 4, showSort and showClassification take no view argument.
                    fragment.showSort();
                }
                break;
            }
            case (3): {
                com.syledor.lib_home.activity.search.fragment.SearchFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.showClassification();
                }
                break;
            }
            case (4): {
                com.syledor.lib_home.activity.search.fragment.SearchFragment fragment = mFragment;
                if (fragment != null) {
                    // callbackArg_0 is the clicked view, passed on to the fragment.
                    fragment.showScreening(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
