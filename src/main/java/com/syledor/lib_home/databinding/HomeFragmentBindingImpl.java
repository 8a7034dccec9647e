/*
 * Concrete binding for the home_fragment layout. It finds the 17 views, passes 15 of them to the
 * superclass and wires two click callbacks. Both callbacks are attached once on the first full
 * rebind. They read mHomeFragment only when clicked, so setHomeFragment does not re-attach
 * anything. Source id 1 on the icon image calls toMessage, and source id 2 on the rounded text
 * view calls toSearchActivity; a click with no fragment set does nothing.
 */
package com.syledor.lib_home.databinding;

import com.syledor.lib_home.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;
import com.syledor.lib_home.homefragment.HomeFragment;

public class HomeFragmentBindingImpl extends HomeFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 16 are found by id. Slots 0 to 2, the root, the icon image and the rounded
        // text view, are found by their binding tags.
        sViewsWithIds.put(R.id.img_home_logo, 3);
        sViewsWithIds.put(R.id.tv_exchange_rate, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.sh_header, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.collapsingToolbar, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.ll_jin_gang_wei1, 10);
        sViewsWithIds.put(R.id.ll_jin_gang_wei2, 11);
        sViewsWithIds.put(R.id.ll_site_layout, 12);
        sViewsWithIds.put(R.id.ll_site, 13);
        sViewsWithIds.put(R.id.ll_activities, 14);
        sViewsWithIds.put(R.id.magic_indicator, 15);
        sViewsWithIds.put(R.id.vp_goods, 16);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Tagged view with no superclass field. It receives the search callback mCallback5.
     */
    @NonNull
    private final RadiusTextView mboundView2;
    // OnClickListeners for the handlers
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Callbacks built with source ids 1 and 2. _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public HomeFragmentBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Allocates 17 slots, one for each view index from 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(
                bindingComponent
                , root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[7],
                (com.zhpan.bannerview.BannerViewPager) bindings[9],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[1],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.LinearLayout) bindings[13],
                (android.widget.LinearLayout) bindings[12],
                (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15],
                (com.scwang.smart.refresh.header.ClassicsHeader) bindings[6],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5],
                (android.widget.TextView) bindings[4],
                (com.syledor.app_base.view.SwitchViewPager) bindings[16]
        );
        // Clears the binding tags that mapBindings used to find the tagged views, here and on the
        // two views below.
        this.iconImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // mCallback5 carries source id 2 and must match the case 2 branch, just as mCallback4
        // matches case 1.
        mCallback5 = new OnClickListener(this, 2);
        // Both callbacks exist before this call, so the scheduled full pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and the only one executeBindings checks.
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
        // Only the homeFragment id is accepted; any other id returns false and changes nothing.
        if (BindingVariableIds.homeFragment == variableId) {
            setHomeFragment((com.syledor.lib_home.homefragment.HomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeFragment(@Nullable com.syledor.lib_home.homefragment.HomeFragment HomeFragment) {
        this.mHomeFragment = HomeFragment;
        synchronized (this) {
            // Raises 0x1, which executeBindings never checks. For example, flags of 0x1 give 0x1 &
            // 0x2 = 0, so the pass only clears them. The attached callbacks still see the new
            // fragment because they read mHomeFragment at click time.
            mDirtyFlags |= 0x1L;
        }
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
        // Copies and zeroes the flags under the lock, so a bit set while the pass runs starts
        // another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only for the initial pass or after invalidateAll; a fragment change alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iconImage.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
        }
    }

    // source 1 opens messages, source 2 opens search
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from iconImage and opens messages. Source id 2 comes from mboundView2
        // and opens search. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // homeFragment != null
                boolean homeFragmentJavaLangObjectNull = false;
                // Read at click time, so the fragment set most recently is used.
                HomeFragment homeFragment = mHomeFragment;


                homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                // If setHomeFragment was never called or was given null, the click is ignored.
                if (homeFragmentJavaLangObjectNull) {



                    homeFragment.toSearchActivity();
                }
                break;
            }
            case 1: {
                // homeFragment != null
                boolean homeFragmentJavaLangObjectNull = false;
                // The same null check as case 2, here guarding toMessage.
                HomeFragment homeFragment = mHomeFragment;


                homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                if (homeFragmentJavaLangObjectNull) {



                    homeFragment.toMessage();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L homeFragment changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
