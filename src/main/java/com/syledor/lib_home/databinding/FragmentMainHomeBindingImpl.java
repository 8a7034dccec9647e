/*
 * Concrete binding for fragment_main_home that wires three clickable views, the message icon, the
 * sign-in icon and a RadiusTextView, to methods of the bound HomeFragment. setHomeFragment stores
 * the fragment, sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1 instead.
 * executeBindings then takes and clears the bits under the instance lock. If either bit was set,
 * it rebuilds the listeners from the current fragment. The three listener objects are created once
 * and reused, each pointing at whichever fragment was bound last.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 4 to 12 are found by id. Slots 1 to 3 have no id entry; mapBindings fills
        // them from the layout's binding tags, and the constructor then clears those tags.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.sh_header, 5);
        sViewsWithIds.put(R.id.img_header_bar_bg, 6);
        sViewsWithIds.put(R.id.v_bar, 7);
        sViewsWithIds.put(R.id.img_home_header_bg, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.fl_home_header, 10);
        sViewsWithIds.put(R.id.magic_indicator, 11);
        sViewsWithIds.put(R.id.vp_dynamic_state, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusTextView mboundView3;
    /**
     * Cached listeners, created on the first bind with a non-null fragment and retargeted on every
     * later bind.
     */
    private SignInClickListener mSignInClickListener;
    private MessageClickListener mMessageClickListener;
    private SearchClickListener mSearchClickListener;

    public FragmentMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, the three clickable views at 1 to 3 and the nine id-mapped
        // views at 4 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not in slot order; for example,
        // ivMessage takes slot 1 and ivSignIn takes slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (com.syledor.app_base.view.SwitchViewPager) bindings[12]
            );
        // The binding tags on the views filled by tag are cleared once those views have been
        // captured.
        this.ivMessage.setTag(null);
        this.ivSignIn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind. mHomeFragment is still null at this point, so that pass sets
        // null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending bit 0. That costs nothing, because
                // executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any setter call until executeBindings clears the bits.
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
        // Only the homeFragment id is accepted. Any other id leaves the state as it was and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (BindingVariableIds.homeFragment == variableId) {
            setHomeFragment((com.syledor.lib_home.fragment.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeFragment(@Nullable com.syledor.lib_home.fragment.HomeFragment HomeFragment) {
        // The field is written before the bit is set, so a bind that is already scheduled reads
        // the new fragment.
        this.mHomeFragment = HomeFragment;
        synchronized(this) {
            // The OR keeps a pending invalidate-all bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the homeFragment property are notified before the rebind is requested.
        notifyPropertyChanged(BindingVariableIds.homeFragment);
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
            // Snapshot and reset happen under the lock, so a setter call made while this method
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so all three listeners get the same fragment, even if the field
        // changes mid-method.
        com.syledor.lib_home.fragment.HomeFragment homeFragment = mHomeFragment;
        SignInClickListener signInClickListener = null;
        MessageClickListener messageClickListener = null;
        SearchClickListener searchClickListener = null;

        // 0x3 covers both bits, a new fragment (0x1) and invalidate all (0x2). For example,
        // dirtyFlags 0x2 gives 0x2 & 0x3 = 0x2, which is nonzero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment the three locals stay null.
                if (homeFragment != null) {
                    // listener instances are cached and rebound to the current fragment
                    if (mSignInClickListener == null) {
                        mSignInClickListener = new SignInClickListener();
                    }
                    signInClickListener = mSignInClickListener.withFragment(homeFragment);
                    if (mMessageClickListener == null) {
                        mMessageClickListener = new MessageClickListener();
                    }
                    messageClickListener = mMessageClickListener.withFragment(homeFragment);
                    if (mSearchClickListener == null) {
                        mSearchClickListener = new SearchClickListener();
                    }
                    searchClickListener = mSearchClickListener.withFragment(homeFragment);
                }
        }
        // Applied even when the locals are null, which removes the click listeners. After
        // setHomeFragment(null), the three views stop forwarding clicks.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivMessage.setOnClickListener(messageClickListener);
            this.ivSignIn.setOnClickListener(signInClickListener);
            this.mboundView3.setOnClickListener(searchClickListener);
        }
    }

        /**
         * Forwards a click on ivSignIn to toSignIn; each onClick uses whichever fragment
         * withFragment set last.
         */
        public static class SignInClickListener implements android.view.View.OnClickListener{

            private com.syledor.lib_home.fragment.HomeFragment fragment;
            /**
             * Returns null for a null fragment, so the caller gets no listener to install.
             * Otherwise it returns this same instance, now pointing at the new fragment.
             */
            public SignInClickListener withFragment(com.syledor.lib_home.fragment.HomeFragment fragment) {
                this.fragment = fragment;
            return fragment == null ? null : this;
            }

            @Override
            public void onClick(android.view.View callbackArg_0) {

                // The clicked view is passed through unchanged.
                fragment.toSignIn(callbackArg_0);


            }
        }
        /**
         * Follows the same pattern for ivMessage, forwarding clicks to toMessage.
         */
        public static class MessageClickListener implements android.view.View.OnClickListener{

            private com.syledor.lib_home.fragment.HomeFragment fragment;
            /**
             * A null fragment yields null; otherwise this instance is returned, retargeted.
             */
            public MessageClickListener withFragment(com.syledor.lib_home.fragment.HomeFragment fragment) {
                this.fragment = fragment;
            return fragment == null ? null : this;
            }

            @Override
            public void onClick(android.view.View callbackArg_0) {

                fragment.toMessage(callbackArg_0);


            }
        }
        /**
         * Follows the same pattern for the RadiusTextView in slot 3, forwarding clicks to
         * toSearchActivity.
         */
        public static class SearchClickListener implements android.view.View.OnClickListener{

            private com.syledor.lib_home.fragment.HomeFragment fragment;
            /**
             * A null fragment yields null; otherwise this instance is returned, retargeted.
             */
            public SearchClickListener withFragment(com.syledor.lib_home.fragment.HomeFragment fragment) {
                this.fragment = fragment;
            return fragment == null ? null : this;
            }

            @Override
            public void onClick(android.view.View callbackArg_0) {

                fragment.toSearchActivity(callbackArg_0);


            }
        }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeFragment
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
