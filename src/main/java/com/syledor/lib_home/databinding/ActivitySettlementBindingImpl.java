/*
 * Concrete settlement binding that maps the inflated view tree into slots and keeps two click
 * listeners up to date. A static table maps view ids to slots in the array that mapBindings fills,
 * and the private constructor hands those slots up to the parent's fields. Pending work is kept as
 * bits in mDirtyFlags: 0x1 means the activity changed and 0x2 means a full rebind. executeBindings
 * takes and clears the flags under the lock, then re-applies only the listeners whose bits were
 * set. Slot 1 gets a shared callback that routes through _internalCallbackOnClick to finish the
 * activity, while slot 2 gets a per-activity listener that calls toBuy.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.generated.callback.OnClickListener;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ActivitySettlementBindingImpl extends ActivitySettlementBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only tagged views and the ids
        // listed here.
        sIncludes = null;
        // Slots 0 to 2 hold the root and the two views with click bindings. The id-only views take
        // slots 3 to 16, which gives 17 slots, the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.rtv_distribution_tip, 5);
        sViewsWithIds.put(R.id.ll_goods_layout, 6);
        sViewsWithIds.put(R.id.tv_settle_info_title, 7);
        sViewsWithIds.put(R.id.tv_settle_info_tip, 8);
        sViewsWithIds.put(R.id.ll_settlement_info_layout, 9);
        sViewsWithIds.put(R.id.tv_coupons, 10);
        sViewsWithIds.put(R.id.pmv_payment_method, 11);
        sViewsWithIds.put(R.id.ll_prompt_layout, 12);
        sViewsWithIds.put(R.id.tv_goods_number, 13);
        sViewsWithIds.put(R.id.tv_price_tip, 14);
        sViewsWithIds.put(R.id.tv_goods_price, 15);
        sViewsWithIds.put(R.id.v_navigation_bar, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusTextView mboundView2;
    /**
     * Built once in the constructor with source id 1. It does not hold the activity, so it only
     * has to be attached during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private ActivitySettlementBindingImpl.SettlementBuyClickListener mActivityToBuyAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivitySettlementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 17-element array, using the views' binding tags
        // and the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView) bindings[11]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view's slot, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first pass, which attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment because the full-rebind bit alone already selects
                // every block in executeBindings: 0x2 & 0x3 is nonzero.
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
        // Only the activity variable belongs to this layout; any other id returns false so the
        // caller knows the variable was not taken.
        if (BindingVariableIds.activity == variableId) {
            setActivity((com.syledor.lib_home.activity.settlement.SettlementActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.lib_home.activity.settlement.SettlementActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps any full rebind that is already pending, and requestRebind then applies the
            // change later rather than immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.activity);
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
            // Taking and clearing the flags under the same lock the setters use means a setter
            // that runs during this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.lib_home.activity.settlement.SettlementActivity activity = mActivity;
        // Only a full rebind attaches this listener, because mCallback2 reads mActivity at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
        // Runs for an activity change (0x1) or a full rebind (0x2). Example: calling setActivity
        // right after construction leaves 0x2 | 0x1 = 0x3, so both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null activity clears the view's listener; otherwise the cached listener is pointed
            // at the current activity and attached.
            this.mboundView2.setOnClickListener(((activity) != null) ? (((mActivityToBuyAndroidViewViewOnClickListener == null) ? (mActivityToBuyAndroidViewViewOnClickListener = new ActivitySettlementBindingImpl.SettlementBuyClickListener()) : mActivityToBuyAndroidViewViewOnClickListener).setValue(activity)) : null);
        }
    }
    // Listener Stub Implementations
    public static class SettlementBuyClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.settlement.SettlementActivity value;
        /**
         * Returns null for a null activity, so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public SettlementBuyClickListener setValue(com.syledor.lib_home.activity.settlement.SettlementActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns this
            // only for a non-null activity.
            value.toBuy(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syledor.lib_home.activity.settlement.SettlementActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked because this layout registers only one callback, id 1. A click
        // that arrives after the activity was cleared does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }
}
