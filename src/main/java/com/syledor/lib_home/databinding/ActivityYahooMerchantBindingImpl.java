/*
 * Binds the merchant-details layout to a YahooMerchantActivity. The constructor maps eleven views
 * by id into the superclass fields, then marks everything dirty and schedules a rebind.
 * setActivity, or setVariable with the activity id, stores the activity, raises a dirty bit and
 * requests a rebind. executeBindings later consumes the bits and wires a click listener that
 * forwards to the activity's showLogisticsAgingTip. Dirty bits are read and cleared under the
 * instance lock, so a setter running during a rebind leaves its bit for the next pass.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ActivityYahooMerchantBindingImpl extends ActivityYahooMerchantBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slot 0 is the root, so the ids
        // take 1 to 10 and the array that mapBindings fills needs 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.img_collection, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.rimg_provider_avatar, 5);
        sViewsWithIds.put(R.id.rl_provider, 6);
        sViewsWithIds.put(R.id.rtv_logistics_aging_tip, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_provider_name, 9);
        sViewsWithIds.put(R.id.vp_content, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 means the activity changed and 0x2 means a full rebind. The start value of -1 sets
     * every bit until invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityYahooMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityYahooMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class that this binding observes no fields, which is why
        // onFieldChange always returns false. Each cast must match the view type that the layout
        // declares for that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.syledor.app_base.view.SwitchViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapping is done. setRootTag then stores this binding on
        // root, so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to do a full pass even if no activity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BindingVariableIds.activity == variableId) {
            setActivity((com.syledor.lib_home.activity.details.merchant.YahooMerchantActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.lib_home.activity.details.merchant.YahooMerchantActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks are told about the new activity before the rebind is queued.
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
        final com.syledor.lib_home.activity.details.merchant.YahooMerchantActivity activity = mActivity;
        // The mask 0x3 matches either an activity change or a full rebind. With no activity, the
        // listener is left as it is. The lambda captures the activity read just above, so a later
        // setActivity reaches clicks only after the next executeBindings replaces the listener.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            this.tvLogisticsTip.setOnClickListener(callbackArg_0 -> activity.showLogisticsAgingTip(callbackArg_0));
        }
    }
}
