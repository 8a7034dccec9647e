/*
 * Routes clicks on the goods-collection layout to methods of its fragment. Construction maps the
 * view tree, clears the tags of the bound views, builds six click listeners each tagged with an
 * id, and invalidates the binding. When executeBindings next sees the invalidation bit, it
 * attaches those listeners. A click then lands in _internalCallbackOnClick, which switches on the
 * id and calls the fragment currently in mFragment. The dirty-flag mask is shared by setFragment,
 * invalidateAll, hasPendingBindings and executeBindings, and each of them touches it under the
 * object's lock.
 */
package com.syledor.me.databinding;

import android.view.View;

import com.syledor.me.BR;
import com.syledor.me.R;

/**
 * Clicks on the bound views reach _internalCallbackOnClick with the slot of the view as its id; texts and
 * visibilities follow the variables.
 */
public class FragmentCollectionBindingImpl extends FragmentCollectionBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 to 6 are the clickable views, so ids start at 7. The
        // highest id, 13, makes the array length 14.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.srv_collection, 8);
        sViewsWithIds.put(R.id.rll_sort, 9);
        sViewsWithIds.put(R.id.rll_site, 10);
        sViewsWithIds.put(R.id.tfl_site, 11);
        sViewsWithIds.put(R.id.rl_choose, 12);
        sViewsWithIds.put(R.id.cb_selectted_tip, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 4 and 5 are not among the superclass's views, so this class holds them directly.
     */
    private final com.syledor.app_base.view.radiu.RadiusTextView mboundView4;
    private final android.widget.TextView mboundView5;
    /**
     * Ids 1 to 6 here become the sourceId in _internalCallbackOnClick. Changing one without
     * changing its case there sends the click to another method.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: tvSite is slot 2
        // but tvSort is slot 1, and tflSite is slot 11. A mismatched index stores the wrong view
        // or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[10]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[9]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.syledor.app_base.view.flowlayout.TagFlowLayout) bindings[11]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on slots 0 to 6 are cleared now that mapBindings has located those views.
        this.tvSort.setTag(null);
        this.tvSite.setTag(null);
        this.rlConditionsLayout.setTag(null);
        this.mboundView4 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDeleteCollection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syledor.me.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syledor.me.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.syledor.me.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.syledor.me.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which is the bit executeBindings requires before it
                // attaches the listeners.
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
        if (BR.fragment == variableId) {
            setFragment((com.syledor.me.activity.collection.fragment.CollectionGoodsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.syledor.me.activity.collection.fragment.CollectionGoodsFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Setting bit 0x1 leaves the listeners as they are, which is enough because every
            // callback reads mFragment at click time. Example: a mask of 0x1 gives 0x1 & 0x2 = 0,
            // so executeBindings just resets the mask to 0.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.collection.fragment.CollectionGoodsFragment fragment = mFragment;
        // After construction the mask holds at least 0x2, so the first run attaches all six
        // listeners, from tvSort with id 1 through tvDeleteCollection with id 6.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSort.setOnClickListener(mCallback1);
            this.tvSite.setOnClickListener(mCallback2);
            this.rlConditionsLayout.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.tvDeleteCollection.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 6 select showSort, showSite, hiddenOptions, commitSite, clearFailure and
        // deleteCollection. Any other id matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                com.syledor.me.activity.collection.fragment.CollectionGoodsFragment fragment = mFragment;
                // Each case copies mFragment into a local and calls it only when non-null, so
                // clicks before setFragment do nothing.
                if ((fragment) != (null)) {
                    fragment.showSort();
                }
                break;
            }
            case 2: {
                com.syledor.me.activity.collection.fragment.CollectionGoodsFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.showSite();
                }
                break;
            }
            case 3: {
                com.syledor.me.activity.collection.fragment.CollectionGoodsFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.hiddenOptions();
                }
                break;
            }
            case 4: {
                com.syledor.me.activity.collection.fragment.CollectionGoodsFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.commitSite();
                }
                break;
            }
            case 5: {
                com.syledor.me.activity.collection.fragment.CollectionGoodsFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.clearFailure();
                }
                break;
            }
            case 6: {
                com.syledor.me.activity.collection.fragment.CollectionGoodsFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.deleteCollection();
                }
                break;
            }
        }
    }
}
