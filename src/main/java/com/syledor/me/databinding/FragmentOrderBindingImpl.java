/*
 * Binds the order fragment layout to an OrderFragment and routes taps on the radius text view in
 * slot 1, which has no id, to the fragment's toNext. The constructor maps the 13 view slots,
 * clears their binding tags and schedules a first pass through invalidateAll. Dirty bits in
 * mDirtyFlags, guarded by the instance lock, decide what executeBindings does. Only the
 * full-rebind bit attaches the click listener. The fragment is looked up when a tap happens rather
 * than captured at bind time.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id.
 */
public class FragmentOrderBindingImpl extends FragmentOrderBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    /**
     * Slots 2 to 12 belong to the views with ids, in the order the super constructor receives
     * them; slots 0 and 1 are the root and the radius text view, which have no id entry.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_selected_number, 2);
        sViewsWithIds.put(R.id.cb_select_all, 3);
        sViewsWithIds.put(R.id.rl_selected_goods_layout, 4);
        sViewsWithIds.put(R.id.img_delivery_assistant, 5);
        sViewsWithIds.put(R.id.tv_selected_price_tip, 6);
        sViewsWithIds.put(R.id.v_navigation_bar, 7);
        sViewsWithIds.put(R.id.rv_order_list, 8);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(R.id.tv_selected_price, 10);
        sViewsWithIds.put(R.id.ll_tip, 11);
        sViewsWithIds.put(R.id.tv_tip, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held here because it is the one view given a listener and the base class has no field for
     * it.
     */
    private final com.syledor.app_base.view.radiu.RadiusTextView mboundView1;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root, the radius text and the eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        // Java field initializers run before this body, so the all-ones start of mDirtyFlags is
        // replaced here; mCallback1 already exists for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the bits: a pending 0x1 is dropped, which loses
                // nothing, since 0x2 covers a full pass.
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
        // Only BR.fragment is accepted; a value of another type throws ClassCastException from the
        // cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.syledor.me.activity.order.fragment.OrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

    /**
     * The new fragment is visible to taps at once because the handler reads mFragment each time;
     * the rebind requested here leaves the views unchanged.
     */
    public void setFragment(com.syledor.me.activity.order.fragment.OrderFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter running alongside this pass sets
        // bits for another pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, so the first pass attaches the listener; a later
        // setFragment leaves only 0x1 and the pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.syledor.me.activity.order.fragment.OrderFragment fragment = mFragment;
                // A tap before any fragment is set is ignored.
                if ((fragment) != (null)) {
                    fragment.toNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
