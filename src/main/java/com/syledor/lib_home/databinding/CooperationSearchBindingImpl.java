/*
 * Connects the cooperation search layout to a CooperationSearchActivity. The constructor maps
 * twenty-four slots, the root plus twenty-three ids, into the superclass fields, and builds four
 * click callbacks numbered 1 to 4. The first full rebind attaches them to the back image and to
 * the sort, classification and screening containers. Each click returns to
 * _internalCallbackOnClick with its number, which chooses finish or one of the activity's show
 * methods. The current activity is read at click time, so setActivity never requires listeners to
 * be attached again.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class CooperationSearchBindingImpl extends CooperationSearchBinding implements com.syledor.lib_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number given to each id is the bindings index that the constructor casts. Inserting
        // an id means shifting every later index and the array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.img_clear_content, 4);
        sViewsWithIds.put(R.id.ll_search_content, 5);
        sViewsWithIds.put(R.id.ll_conditions, 6);
        sViewsWithIds.put(R.id.ll_condition_buttons, 7);
        sViewsWithIds.put(R.id.fl_sort, 8);
        sViewsWithIds.put(R.id.tv_sort, 9);
        sViewsWithIds.put(R.id.fl_classification, 10);
        sViewsWithIds.put(R.id.tv_classification, 11);
        sViewsWithIds.put(R.id.fl_screening, 12);
        sViewsWithIds.put(R.id.tv_screening, 13);
        sViewsWithIds.put(R.id.ll_screening, 14);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 15);
        sViewsWithIds.put(R.id.rv_goods_list, 16);
        sViewsWithIds.put(R.id.rl_conditions_layout, 17);
        sViewsWithIds.put(R.id.rll_sort, 18);
        sViewsWithIds.put(R.id.rll_classification, 19);
        sViewsWithIds.put(R.id.rl_history_search_layout, 20);
        sViewsWithIds.put(R.id.tv_history_search_title, 21);
        sViewsWithIds.put(R.id.tv_delete_history_search, 22);
        sViewsWithIds.put(R.id.tfl_history_search_layout, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Four shared listeners, each carrying the number that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public CooperationSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus the 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CooperationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.syledor.app_base.view.radiu.RadiusEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[18]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.syledor.app_base.view.flowlayout.TagFlowLayout) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.syledor.lib_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.lib_home.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.lib_home.generated.callback.OnClickListener(this, 3);
        // The callbacks are final, so they must be assigned here. executeBindings attaches them
        // later.
        mCallback4 = new com.syledor.lib_home.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the activity bit and 0x2 is the full-rebind bit.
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
        if (BindingVariableIds.activity == variableId) {
            // The cast is unchecked, so a value of another type for this id throws
            // ClassCastException.
            setActivity((com.syledor.lib_home.activity.cooperation.activitys.CooperationSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.syledor.lib_home.activity.cooperation.activitys.CooperationSearchActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Only 0x1 is set, and executeBindings does not test it, so an activity change alone
            // attaches no listeners. None are needed, because the callbacks read mActivity when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        // All four listeners are attached together, and only on a full rebind. For example, flags
        // of 0x3 after construction give 0x3 & 0x2 = 0x2. A later setActivity leaves 0x1, which
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgBack.setOnClickListener(mCallback1);
            this.flSort.setOnClickListener(mCallback2);
            this.flClassification.setOnClickListener(mCallback3);
            this.flScreening.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mActivity into a local before the null check, so the check and the call
        // see the same reference. A click before any activity is set does nothing.
        switch(sourceId) {
            case (1): {
                com.syledor.lib_home.activity.cooperation.activitys.CooperationSearchActivity activity = mActivity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case (2): {
                com.syledor.lib_home.activity.cooperation.activitys.CooperationSearchActivity activity = mActivity;
                if (activity != null) {
                    // Each show method receives the view that was clicked.
                    activity.showSort(callbackArg_0);
                }
                break;
            }
            case (3): {
                com.syledor.lib_home.activity.cooperation.activitys.CooperationSearchActivity activity = mActivity;
                if (activity != null) {
                    activity.showClassification(callbackArg_0);
                }
                break;
            }
            case (4): {
                com.syledor.lib_home.activity.cooperation.activitys.CooperationSearchActivity activity = mActivity;
                if (activity != null) {
                    activity.showScreening(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
