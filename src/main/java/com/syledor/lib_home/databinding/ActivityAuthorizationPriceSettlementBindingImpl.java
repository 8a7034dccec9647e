/*
 * Links the price settlement layout to an activity: tapping one view calls finish on it, and
 * tapping another calls toBuy with the tapped view. The finish view's listener routes into
 * _internalCallbackOnClick, which reads mActivity at tap time. The buy view instead gets a
 * reusable BuyClickListener that holds the activity itself, so that listener must be rebuilt
 * whenever the activity changes. mDirtyFlags, guarded by synchronized(this), records this:
 * invalidateAll sets 0x2, setActivity ORs in 0x1, and executeBindings takes and clears them before
 * updating the listeners.
 */
package com.syledor.lib_home.databinding;

import com.syledor.lib_home.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.settlement.AuthorizationPriceSettlementActivity;

/**
 * Implements the callback interface so mCallback1 can hand taps back to this object.
 */
public class ActivityAuthorizationPriceSettlementBindingImpl extends ActivityAuthorizationPriceSettlementBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 3 to 20. Slots 0 to 2 (the root, the finish view and the buy view)
        // are filled by mapBindings from binding tags instead.
        sViewsWithIds.put(R.id.nsv_content, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.rtv_distribution_tip, 5);
        sViewsWithIds.put(R.id.ll_goods_layout, 6);
        sViewsWithIds.put(R.id.tv_settle_info_title, 7);
        sViewsWithIds.put(R.id.tv_settle_info_tip, 8);
        sViewsWithIds.put(R.id.ll_settlement_info_layout, 9);
        sViewsWithIds.put(R.id.tv_coupons, 10);
        sViewsWithIds.put(R.id.pmv_payment_method, 11);
        sViewsWithIds.put(R.id.img_pay_icon, 12);
        sViewsWithIds.put(R.id.tv_pay_title, 13);
        sViewsWithIds.put(R.id.img_activity_cover, 14);
        sViewsWithIds.put(R.id.img_selected_state, 15);
        sViewsWithIds.put(R.id.ll_prompt_layout, 16);
        sViewsWithIds.put(R.id.tv_goods_number, 17);
        sViewsWithIds.put(R.id.tv_price_tip, 18);
        sViewsWithIds.put(R.id.tv_goods_price, 19);
        sViewsWithIds.put(R.id.v_navigation_bar, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created the first time it is needed and then reused. Each executeBindings with an activity
     * re-points it through setValue.
     */
    private BuyClickListener mboundView2AndroidViewViewOnClickListener;

    public ActivityAuthorizationPriceSettlementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, one above the highest index, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorizationPriceSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[11]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains. It still matches the 0x3 mask, so the buy listener is
                // rebuilt along with the finish listener.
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
        // Only key 1 is accepted. Other keys return false and store nothing, and a value of the
        // wrong type fails the cast.
        if (BindingVariableIds.activityVariableId == variableId) {
            setActivity((com.syledor.lib_home.activity.settlement.AuthorizationPriceSettlementActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.lib_home.activity.settlement.AuthorizationPriceSettlementActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 matches only the 0x3 mask in executeBindings, so an activity change
            // refreshes the buy listener and leaves the finish listener in place.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.lib_home.activity.settlement.AuthorizationPriceSettlementActivity activity = mActivity;
        // Stays null when the activity is null, and that null then clears any buy listener on the
        // view.
        BuyClickListener activityToBuyAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // setValue returns null for a null value, but this branch runs only for a non-null
                // activity, so the cached listener itself is what gets assigned.
                if (activity != null) {
                    // read activity::toBuy
                    activityToBuyAndroidViewViewOnClickListener = (((mboundView2AndroidViewViewOnClickListener == null) ? (mboundView2AndroidViewViewOnClickListener = new BuyClickListener()) : mboundView2AndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Example: after construction the flags are 0x2 and mActivity is null, so the finish
        // listener is set and the buy view gets null. A later setActivity(a) gives 0x1, which
        // rebuilds the buy listener for a and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(activityToBuyAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.syledor.lib_home.activity.settlement.AuthorizationPriceSettlementActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // A tap before any activity is set is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class BuyClickListener implements android.view.View.OnClickListener{
        /**
         * Kept across passes. setValue overwrites it, so the listener targets the latest non-null
         * activity.
         */
        private AuthorizationPriceSettlementActivity value;
        public BuyClickListener setValue(AuthorizationPriceSettlementActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the tapped view on to toBuy.
            this.value.toBuy(arg0);
        }
    }
}
