/*
 * Binds the goods details layout to its one variable, the activity. setActivity stores the
 * activity, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and executeBindings
 * attaches the back image's click listener only when that bit is present. The listener, made with
 * id 1, sends clicks to _internalCallbackOnClick, which finishes whatever activity is current at
 * click time. mDirtyFlags is read and cleared only under the object lock.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; texts and
 * visibilities follow the variables.
 */
public class ActivityIntegralGoodDetailsBindingImpl extends ActivityIntegralGoodDetailsBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 11 are views known only by id; slot 0, the root, and slot 1, the back image,
        // are reached through binding tags.
        sViewsWithIds.put(R.id.img_good_cover, 2);
        sViewsWithIds.put(R.id.tv_integral_good_name, 3);
        sViewsWithIds.put(R.id.tfl_integral_good_tag, 4);
        sViewsWithIds.put(R.id.tv_integral_good_price, 5);
        sViewsWithIds.put(R.id.tv_integral_good_inventory, 6);
        sViewsWithIds.put(R.id.rtv_period_validity, 7);
        sViewsWithIds.put(R.id.tv_method_use_content, 8);
        sViewsWithIds.put(R.id.tv_exchange_conditions_content, 9);
        sViewsWithIds.put(R.id.tv_need_know_content, 10);
        sViewsWithIds.put(R.id.rtv_to_exchange, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Id 1, the sourceId that _internalCallbackOnClick checks for.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIntegralGoodDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count, one more than the highest slot, 11, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralGoodDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[7]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[11]
            , (com.syledor.app_base.view.flowlayout.TagFlowLayout) bindings[4]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[8]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tag removes the layout's binding marker after mapping.
        this.imgBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        // Requests the first pass, which attaches the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the listener setup; the activity bit 0x1 drives no view update,
                // because the click handler reads mActivity directly.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false.
        if (BR.activity == variableId) {
            setActivity((com.syledor.me.activity.membershipgrade.activitys.IntegralGoodDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.syledor.me.activity.membershipgrade.activitys.IntegralGoodDetailsActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // OR keeps earlier bits until the binding pass clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a setter that runs during the pass set a
            // fresh bit and trigger its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.membershipgrade.activitys.IntegralGoodDetailsActivity activity = mActivity;
        // Example: setActivity alone leaves 0x1, and 0x1 & 0x2 is zero, so such a pass changes no
        // view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgBack.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only id 1 exists, so any other sourceId is ignored.
        switch(sourceId) {
            case 1: {
                com.syledor.me.activity.membershipgrade.activitys.IntegralGoodDetailsActivity activity = mActivity;
                // A click with no activity set does nothing.
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
        }
    }
}
