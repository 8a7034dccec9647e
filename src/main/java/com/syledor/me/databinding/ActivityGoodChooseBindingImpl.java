/*
 * Sends four clicks on the goods-choosing layout to the activity. The image in slot 1 finishes it;
 * the text in slot 2 calls showLogisticsComparison; the two RadiusTextViews in slots 3 and 4 call
 * toTrialCalculation and toDeliverGoods. The last three handlers receive the clicked view. The
 * constructor maps 16 slots, keeps the five bound views in private fields, and builds listeners
 * with ids 1 to 4. It then sets bit 0x2, and the next executeBindings attaches all four listeners.
 * A click reads mActivity when it happens, so nothing is called while the activity is null.
 * mDirtyFlags, declared at the end of the class, is shared by the setters and executeBindings
 * under the instance lock.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id.
 */
public class ActivityGoodChooseBindingImpl extends ActivityGoodChooseBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The eleven views reached by id take slots 5 to 15. Slots 0 to 4 hold the root and the
        // four views that get listeners.
        sViewsWithIds.put(R.id.cb_select_all, 5);
        sViewsWithIds.put(R.id.magic_indicator, 6);
        sViewsWithIds.put(R.id.rl_selected_goods_layout, 7);
        sViewsWithIds.put(R.id.rv_order_list, 8);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(R.id.tv_logistics_detail, 10);
        sViewsWithIds.put(R.id.tv_logistics_number, 11);
        sViewsWithIds.put(R.id.tv_select_number, 12);
        sViewsWithIds.put(R.id.tv_selected_price_jpy, 13);
        sViewsWithIds.put(R.id.tv_selected_price_rmb, 14);
        sViewsWithIds.put(R.id.tv_tip, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final com.syledor.app_base.view.radiu.RadiusTextView mboundView3;
    private final com.syledor.app_base.view.radiu.RadiusTextView mboundView4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ActivityGoodChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots are needed, numbered 0 to 15, to cover the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGoodChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts supply the base-class fields in declaration order, from slot 5 through slot
        // 15.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slots 0 to 4 stay private here, because only this class attaches listeners to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 3 and 4 are RadiusTextViews. Their clicks go to toTrialCalculation and
        // toDeliverGoods.
        this.mboundView3 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[4];
        this.mboundView4.setTag(null);
        // The binding is stored on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.me.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syledor.me.generated.callback.OnClickListener(this, 4);
        // This replaces the all-ones initial flags with 0x2, which is the bit the first pass needs
        // in order to attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because the value is assigned rather than OR-ed in, any pending 0x1 bit is
                // cleared.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check reads the flags under the same lock that the setters and executeBindings use,
        // so it sees their latest value.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.activity == variableId) {
            setActivity((com.syledor.me.activity.order.deliveryassistant.activitys.GoodChooseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

    public void setActivity(com.syledor.me.activity.order.deliveryassistant.activitys.GoodChooseActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so no listener is attached again. This is
            // fine because each click reads mActivity itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since the local field count is 0, so a change is never
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so bits set by a concurrent setter
        // survive until the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, with flags 0x2 after construction, all four listeners are set. With flags
        // 0x1 after setActivity, 0x1 & 0x2 is 0 and the views are left alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is copied to a local so the null check and the call use the same
                // activity.
                com.syledor.me.activity.order.deliveryassistant.activitys.GoodChooseActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                com.syledor.me.activity.order.deliveryassistant.activitys.GoodChooseActivity activity = mActivity;
                if ((activity) != (null)) {
                    // The clicked view from slot 2 is passed as the argument.
                    activity.showLogisticsComparison(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.syledor.me.activity.order.deliveryassistant.activitys.GoodChooseActivity activity = mActivity;
                if ((activity) != (null)) {
                    // The clicked RadiusTextView in slot 3 is passed as the argument.
                    activity.toTrialCalculation(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.syledor.me.activity.order.deliveryassistant.activitys.GoodChooseActivity activity = mActivity;
                if ((activity) != (null)) {
                    // The clicked RadiusTextView in slot 4 is passed as the argument.
                    activity.toDeliverGoods(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
