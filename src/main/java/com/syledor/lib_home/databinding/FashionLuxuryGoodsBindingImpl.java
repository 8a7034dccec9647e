/*
 * Binds the fashion luxury goods layout to a FashionLuxuryGoodsActivity so that tapping the back
 * image finishes that activity. The constructor resolves six views into an array, passes four of
 * them to the superclass, and keeps the root layout and the back image itself. It then calls
 * invalidateAll, so the first executeBindings pass attaches the click listener. mDirtyFlags is
 * shared by setActivity, invalidateAll, hasPendingBindings and executeBindings, and each of them
 * touches it under the object's lock. The click path reads mActivity at the moment of the tap, not
 * at bind time.
 */
package com.syledor.lib_home.databinding;

import com.syledor.lib_home.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class FashionLuxuryGoodsBindingImpl extends FashionLuxuryGoodsBinding implements OnClickListener.Listener/* callbacks */ {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids to slots in the bindings array, starting at slot 2, because slots 0 and
        // 1 are filled by the root layout and the back image. For example, R.id.sh_header goes to
        // slot 4 and reaches the superclass as the ClassicsHeader argument.
        sViewsWithIds.put(R.id.rl_bar, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.sh_header, 4);
        sViewsWithIds.put(R.id.rv_fashion_luxury_goods_list, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    public FashionLuxuryGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 must exceed the highest slot index used, 5, so that every mapped view
        // has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FashionLuxuryGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1 (0x2), the bit executeBindings tests before attaching the click
            // listener; any pending bit 0 is overwritten here.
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
            setActivity((com.syledor.lib_home.activity.luxury.FashionLuxuryGoodsActivity) variable);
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
    public void setActivity(@Nullable com.syledor.lib_home.activity.luxury.FashionLuxuryGoodsActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0 marks the activity as changed, but executeBindings tests only bit 1, so a new
            // activity changes no view. The click callback picks it up on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.activityVariableId);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting happen in one locked step, so a bit set by another thread
            // after this block survives for the next pass.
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
        com.syledor.lib_home.activity.luxury.FashionLuxuryGoodsActivity androidActivityFashionLuxuryGoodsActivity = mActivity;
        // activity != null
        boolean androidActivityFashionLuxuryGoodsActivityJavaLangObjectNull = false;

        // A tap before setActivity, or after setActivity(null), does nothing instead of throwing.
        androidActivityFashionLuxuryGoodsActivityJavaLangObjectNull = (androidActivityFashionLuxuryGoodsActivity) != (null);
        if (androidActivityFashionLuxuryGoodsActivityJavaLangObjectNull) {


            androidActivityFashionLuxuryGoodsActivity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
