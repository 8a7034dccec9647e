/*
 * Wires click handling for the home header: three fixed callbacks open guide steps, and one
 * listener forwards to the header view's more-attention action. mDirtyFlags holds the pending
 * work, where bit 0x1 means headerView changed and 0x2 means everything must be rebound. Setters
 * and invalidateAll set bits and request a rebind. executeBindings later copies and clears the
 * bits, then updates only the views whose bits are set. Guide clicks reach
 * _internalCallbackOnClick, which reads mHeaderView at click time, so a header view set after
 * binding is still used.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

import com.syledor.lib_home.generated.callback.OnClickListener;

public class HomeHeaderBindingImpl extends HomeHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag. For example, R.id.bvp_home_announcement fills slot 5, which becomes
        // bannerAnnouncement. Slots 0 to 4 hold the root and the four views with binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bvp_home_announcement, 5);
        sViewsWithIds.put(R.id.rv_function_tab, 6);
        sViewsWithIds.put(R.id.rl_recommend_attention, 7);
        sViewsWithIds.put(R.id.rv_recommend_attention, 8);
        sViewsWithIds.put(R.id.bvp_home_banner, 9);
        sViewsWithIds.put(R.id.ll_home_banner_indicator, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusFrameLayout mboundView1;
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusFrameLayout mboundView2;
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusFrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Cached listener reused across rebinds. executeBindings creates it once and afterwards only
     * retargets it with setValue.
     */
    private HeaderClickListener mGuideHeaderViewToMoreAttentionAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 11 covers slots 0 to 10: the five tagged views and the six views looked
        // up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[5]
            , (com.zhpan.bannerview.BannerViewPager) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located this view during mapping. The same is done for each tagged
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.syledor.app_base.view.radiu.RadiusFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.syledor.app_base.view.radiu.RadiusFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.syledor.app_base.view.radiu.RadiusFrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding and bind return it
        // instead of building another.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x2. Because the 0x3 mask also covers 0x2,
                // the next pass refreshes both the fixed callbacks and the more-attention
                // listener.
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
        // Only the headerView id is recognised. Any other id returns false and changes nothing.
        if (BindingVariableIds.headerView == variableId) {
            setHeaderView((com.syledor.lib_home.fragment.views.HomeHeaderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderView(@Nullable com.syledor.lib_home.fragment.views.HomeHeaderView HeaderView) {
        this.mHeaderView = HeaderView;
        synchronized(this) {
            // Sets only the headerView bit, so the next pass rebuilds the more-attention listener
            // but does not reattach the fixed callbacks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.headerView);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are watched, so no field change ever needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under the same lock. A setter that runs during the
            // pass sets fresh bits, which cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.lib_home.fragment.views.HomeHeaderView headerView = mHeaderView;
        HeaderClickListener guideHeaderViewToMoreAttentionAndroidViewViewOnClickListener = null;

        // Runs when bit 0x1 or 0x2 is set. A null headerView leaves the local listener null, so
        // mboundView4 then receives null and loses any earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (headerView != null) {
                    // read headerView::toMoreAttention
                    guideHeaderViewToMoreAttentionAndroidViewViewOnClickListener = (((mGuideHeaderViewToMoreAttentionAndroidViewViewOnClickListener == null) ? (mGuideHeaderViewToMoreAttentionAndroidViewViewOnClickListener = new HeaderClickListener()) : mGuideHeaderViewToMoreAttentionAndroidViewViewOnClickListener).setValue(headerView));
                }
        }
        // Only a full rebind reattaches the fixed guide callbacks. For example, after
        // setHeaderView alone dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView4.setOnClickListener(guideHeaderViewToMoreAttentionAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    // source ids 1, 2 and 3 open guide steps 0, 1 and 2
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read when the click happens, not at bind time. With no header view set, every case does
        // nothing.
        com.syledor.lib_home.fragment.views.HomeHeaderView headerView = mHeaderView;
        // headerView != null
        boolean headerViewJavaLangObjectNull = false;
        // headerView != null
        headerViewJavaLangObjectNull = (headerView) != (null);



        switch(sourceId) {
            case 1: {

                if (headerViewJavaLangObjectNull) {



                    headerView.toGuide(callbackArg_0, 0);
                }
                break;
            }
            case 2: {

                if (headerViewJavaLangObjectNull) {



                    headerView.toGuide(callbackArg_0, 1);
                }
                break;
            }
            case 3: {

                if (headerViewJavaLangObjectNull) {



                    headerView.toGuide(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class HeaderClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.fragment.views.HomeHeaderView value;
        public HeaderClickListener setValue(com.syledor.lib_home.fragment.views.HomeHeaderView value) {
            this.value = value;
            // Returns null for a null target, so the view gets no listener rather than one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toMoreAttention(arg0); 
        }
    }
}
