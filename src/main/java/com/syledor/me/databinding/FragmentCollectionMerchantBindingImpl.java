/*
 * Connects the collection-merchant layout's views to a CollectionMerchantFragment. The constructor
 * maps the inflated view tree into an array, passes most views to the superclass, and keeps the
 * root and commit button itself. Four click listeners, each built with its own id, are attached in
 * executeBindings once invalidateAll has set the 0x2 dirty bit. A click returns through
 * _internalCallbackOnClick, which reads the fragment at that moment and calls one of its methods,
 * so setFragment can change the target without reattaching listeners. mDirtyFlags is shared state
 * and is only touched while synchronized on this.
 */
package com.syledor.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.me.R;


public class FragmentCollectionMerchantBindingImpl extends FragmentCollectionMerchantBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with plain ids take array slots 5 to 7, after the tagged views at 0 to 4. The
        // constructor casts bindings[5], [6] and [7] to match these entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srv_merchants, 5);
        sViewsWithIds.put(R.id.rll_site, 6);
        sViewsWithIds.put(R.id.tfl_site, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusTextView commitButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener showSiteListener;
    @Nullable
    private final android.view.View.OnClickListener specialRelationshipListener;
    @Nullable
    private final android.view.View.OnClickListener commitSiteListener;
    @Nullable
    private final android.view.View.OnClickListener hiddenOptionsListener;

    public FragmentCollectionMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 7 cover the five tagged views and the
        // three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[6]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
            , (com.syledor.app_base.view.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once it has been located, so the tag is left empty for
        // other use.
        this.rootLayout.setTag(null);
        this.commitButton = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[4];
        this.commitButton.setTag(null);
        this.siteLayout.setTag(null);
        this.siteNameText.setTag(null);
        this.siteTipText.setTag(null);
        setRootTag(root);
        // listeners
        this.showSiteListener = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        this.specialRelationshipListener = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        this.commitSiteListener = new com.syledor.me.generated.callback.OnClickListener(this, 4);
        this.hiddenOptionsListener = new com.syledor.me.generated.callback.OnClickListener(this, 3);
        // This runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // with 0x2 so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: after this call mDirtyFlags is exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (com.syledor.me.BR.fragment == variableId) {
            setFragment((com.syledor.me.activity.collection.fragment.CollectionMerchantFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syledor.me.activity.collection.fragment.CollectionMerchantFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed, but executeBindings tests only 0x2. Setting a
            // fragment therefore does not reattach listeners; clicks pick up the new fragment
            // because they read this.fragment when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.syledor.me.BR.fragment);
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
            // Copying and zeroing under the lock means a flag set while bindings run is kept for
            // the next pass. Example: with 0x3 pending, dirtyFlags gets 0x3, mDirtyFlags becomes
            // 0, and the 0x2 test passes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listener ids by view: commit button 4 (commitSite), site layout 3 (hiddenOptions),
            // site name text 1 (showSite), site tip text 2 (specialRelationship).
            this.commitButton.setOnClickListener(commitSiteListener);
            this.siteLayout.setOnClickListener(hiddenOptionsListener);
            this.siteNameText.setOnClickListener(showSiteListener);
            this.siteTipText.setOnClickListener(specialRelationshipListener);
        }
    }

    // Dispatches a click by the id given to the listener in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With no fragment set, every case ignores the click. An unknown sourceId matches no case
        // and does nothing.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            com.syledor.me.activity.collection.fragment.CollectionMerchantFragment fragment = this.fragment;
            boolean fragmentJavaLangObjectNull = false;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.showSite();
            }
        break;
        }
        case 2: {
            // localize variables for thread safety
            com.syledor.me.activity.collection.fragment.CollectionMerchantFragment fragment = this.fragment;
            boolean fragmentJavaLangObjectNull = false;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.specialRelationship();
            }
        break;
        }
        case 4: {
            // localize variables for thread safety
            com.syledor.me.activity.collection.fragment.CollectionMerchantFragment fragment = this.fragment;
            boolean fragmentJavaLangObjectNull = false;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.commitSite();
            }
        break;
        }
        case 3: {
            // localize variables for thread safety
            com.syledor.me.activity.collection.fragment.CollectionMerchantFragment fragment = this.fragment;
            boolean fragmentJavaLangObjectNull = false;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.hiddenOptions();
            }
        break;
        }
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
