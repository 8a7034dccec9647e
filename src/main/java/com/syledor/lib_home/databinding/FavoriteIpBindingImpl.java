/*
 * Binds the favorite_ip layout to a FavoriteIPActivity so that tapping the back image finishes
 * that activity. The constructor maps fifteen views into an array, passes thirteen of them to
 * FavoriteIpBinding, and keeps the root layout and the back image. It then calls invalidateAll, so
 * the first executeBindings pass attaches the click listener. mDirtyFlags, guarded by the object's
 * lock, carries pending work from setActivity and invalidateAll to executeBindings and
 * hasPendingBindings. The back click reads mActivity only when the tap happens.
 */
package com.syledor.lib_home.databinding;

import com.syledor.lib_home.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class FavoriteIpBindingImpl extends FavoriteIpBinding implements OnClickListener.Listener/* callbacks */ {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 14, because slots 0 and 1 are the root layout and the back image. A
        // new id would need a new slot and a larger array below.
        sViewsWithIds.put(R.id.rl_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.img_header_bg_2, 4);
        sViewsWithIds.put(R.id.rv_ip, 5);
        sViewsWithIds.put(R.id.img_open_ip, 6);
        sViewsWithIds.put(R.id.rv_child_ip, 7);
        sViewsWithIds.put(R.id.magic_site_indicator, 8);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(R.id.sh_header, 10);
        sViewsWithIds.put(R.id.rv_favorite_list, 11);
        sViewsWithIds.put(R.id.ll_unfold_ip_layout, 12);
        sViewsWithIds.put(R.id.img_off_unfold, 13);
        sViewsWithIds.put(R.id.rv_unfold_ip, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    public FavoriteIpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 15 must exceed the highest slot index in the map, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FavoriteIpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed in FavoriteIpBinding's parameter order, not slot order. For
        // example, slot 13 (R.id.img_off_unfold) goes second and becomes offUnfoldImage, while
        // slot 4 (R.id.img_header_bg_2) goes first as headerBgImage.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[10]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        // Clears the tag that was used to find this view while mapping.
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets just bit 1 (0x2), the bit executeBindings tests before attaching the listener;
            // a pending bit 0 is overwritten.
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
            // A non-null value of another type makes this cast throw ClassCastException; null
            // passes and clears the activity.
            setActivity((com.syledor.lib_home.activity.favorite.activitys.FavoriteIPActivity) variable);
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
    public void setActivity(@Nullable com.syledor.lib_home.activity.favorite.activitys.FavoriteIPActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0 marks the activity change, but executeBindings tests only bit 1, so no view is
            // touched. The click callback uses the new activity on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.activityVariableId);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen together under the lock, so a bit set after this block
            // waits for the next pass instead of being lost.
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
        com.syledor.lib_home.activity.favorite.activitys.FavoriteIPActivity androidActivityFavoriteActivityActivitysFavoriteIPActivity = mActivity;
        // activity != null
        boolean androidActivityFavoriteActivityActivitysFavoriteIPActivityJavaLangObjectNull = false;

        // A tap made while no activity is set is ignored.
        androidActivityFavoriteActivityActivitysFavoriteIPActivityJavaLangObjectNull = (androidActivityFavoriteActivityActivitysFavoriteIPActivity) != (null);
        if (androidActivityFavoriteActivityActivitysFavoriteIPActivityJavaLangObjectNull) {


            androidActivityFavoriteActivityActivitysFavoriteIPActivity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
