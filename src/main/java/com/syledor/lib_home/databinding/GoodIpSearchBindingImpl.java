/*
 * Binds a GoodIPSearchActivity variable to a layout of 36 mapped views and wires click listeners
 * that pass taps on to that activity. setActivity stores the activity, sets bit 0x1 in mDirtyFlags
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears those
 * bits under the object lock, then runs only the branches they select. Five reusable listener
 * objects hold the current activity and each calls one of its methods; one more view uses
 * mCallback1, which routes through _internalCallbackOnClick and finishes the activity. No
 * observable fields are tracked, so only the activity setter and invalidateAll cause a rebind.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.generated.callback.OnClickListener;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

 /**
  * Implements OnClickListener.Listener so that mCallback1 can call back into
  * _internalCallbackOnClick with its id; that id is 1 here, and the handler does not branch on it.
  */
 public  class GoodIpSearchBindingImpl extends GoodIpSearchBinding implements OnClickListener.Listener {
    /**
     * These five listeners are created lazily in executeBindings the first time a non-null
     * activity is bound, then reused; each later bind only swaps the activity they point at.
     */
    private ScreenMoreListener  mScreenMoreListener;
    private ScreenSiteListener  mScreenSiteListener;
    private SwitchCurrenciesListener  mSwitchCurrenciesListener;
    private ScreenSortListener  mScreenSortListener;
    private ScreenClassificationListener  mScreenClassificationListener;
    // 0x1: activity changed, 0x2: full rebind
    private long mDirtyFlags = -1;
    /**
     * Null because this layout maps no included layouts; mapBindings receives it as such.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 7 to 35 are found by id, while
     * slots 0 to 6 have no entry here and are the views this class or its superclass uses
     * directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_ip_bg, 7);
        sViewsWithIds.put(R.id.v_ip_bg_mask, 8);
        sViewsWithIds.put(R.id.v_ip_bottom_bg_mask, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.collapsingToolbar, 11);
        sViewsWithIds.put(R.id.v_top_bar, 12);
        sViewsWithIds.put(R.id.rl_bar, 13);
        sViewsWithIds.put(R.id.tv_ip_title, 14);
        sViewsWithIds.put(R.id.rl_ip_info_layout, 15);
        sViewsWithIds.put(R.id.rimg_ip_cover, 16);
        sViewsWithIds.put(R.id.tv_ip_name, 17);
        sViewsWithIds.put(R.id.tv_ip_group, 18);
        sViewsWithIds.put(R.id.tv_ip_series, 19);
        sViewsWithIds.put(R.id.tv_ip_role, 20);
        sViewsWithIds.put(R.id.hsv_more_seriess, 21);
        sViewsWithIds.put(R.id.ll_more_seriess, 22);
        sViewsWithIds.put(R.id.ll_screen_layout, 23);
        sViewsWithIds.put(R.id.rv_search_conditions_1, 24);
        sViewsWithIds.put(R.id.rv_search_conditions_2, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.tv_site_name, 27);
        sViewsWithIds.put(R.id.tv_classification, 28);
        sViewsWithIds.put(R.id.tv_sort, 29);
        sViewsWithIds.put(R.id.fl_have_stock, 30);
        sViewsWithIds.put(R.id.rtv_have_stock, 31);
        sViewsWithIds.put(R.id.rl_search_content, 32);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 33);
        sViewsWithIds.put(R.id.rv_goods_list, 34);
        sViewsWithIds.put(R.id.fl_screen, 35);
    }
    /**
     * Slots 0, 1, 3 and 4 are kept only in this class: the root layout, the image that finishes
     * the activity through mCallback1, and the two frames that get the site and classification
     * listeners.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Built once in the constructor with id 1 and attached to mboundView1 whenever bit 0x2 is set;
     * unlike the five listener objects it reads mActivity at click time, so it never needs
     * rebuilding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills a 36-slot array, one slot per index 0 to 35, using sViewsWithIds for the
     * slots that have an id; the private constructor then casts each slot to its view type.
     */
    public GoodIpSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private GoodIpSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the superclass constructor's parameter order;
        // the 0 is the count of observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[23]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[20]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Slots 0 to 6 have no entry in sViewsWithIds, so mapBindings locates them through their
        // view tags; once the references are stored, those tags are reset to null.
        this.frameLayoutThree.setTag(null);
        this.imageViewSearch.setTag(null);
        this.imageViewClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root view with this binding, so a later DataBindingUtil.getBinding on the root
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so that the first rebind sees every view field and mCallback1 already
        // assigned; it replaces the initial -1 in mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 also passes the
                // 0x3 mask in executeBindings and the listeners are still rebuilt. Example: with
                // flags at 0x1, invalidateAll makes them 0x2, and executeBindings still runs all
                // three branches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True for any nonzero value, including the initial -1, until executeBindings clears it.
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
        if (BindingVariableIds.activity == variableId) {
            setActivity((com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity Activity) {
        // Stores the activity before taking the lock. Bit 0x1 tells executeBindings to rebuild the
        // five forwarding listeners, and notifyPropertyChanged informs observers of the activity
        // property. After a null is passed, the next bind leaves those five views with null
        // listeners.
        this.mActivity = Activity;
        synchronized(this) {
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
        // Snapshot and clear happen under the lock, so a setActivity that arrives while bindings
        // run sets its bit in the fresh mDirtyFlags and is applied on the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity activity = this.mActivity;
        android.view.View.OnClickListener activitySwitchCurrenciesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityScreenMoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityScreenSiteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityScreenSortAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityScreenClassificationAndroidViewViewOnClickListener1 = null;

        // The 0x3 mask fires on either a new activity or a full rebind. With a null activity all
        // five locals stay null and the next block removes the listeners; the cached listener
        // objects keep their previous activity but are no longer attached.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    if (mScreenMoreListener == null) {
                        mScreenMoreListener = new ScreenMoreListener();
                    }
                    // The return value of setValue is not needed here because activity is already
                    // known to be non-null.
                    mScreenMoreListener.setValue(activity);
                    activityScreenMoreAndroidViewViewOnClickListener = mScreenMoreListener;


                    if (mScreenSiteListener == null) {
                        mScreenSiteListener = new ScreenSiteListener();
                    }
                    mScreenSiteListener.setValue(activity);
                    activityScreenSiteAndroidViewViewOnClickListener = mScreenSiteListener;


                    if (mSwitchCurrenciesListener == null) {
                        mSwitchCurrenciesListener = new SwitchCurrenciesListener();
                    }
                    mSwitchCurrenciesListener.setValue(activity);
                    activitySwitchCurrenciesAndroidViewViewOnClickListener = mSwitchCurrenciesListener;


                    if (mScreenSortListener == null) {
                        mScreenSortListener = new ScreenSortListener();
                    }
                    mScreenSortListener.setValue(activity);
                    activityScreenSortAndroidViewViewOnClickListener = mScreenSortListener;


                    if (mScreenClassificationListener == null) {
                        mScreenClassificationListener = new ScreenClassificationListener();
                    }
                    mScreenClassificationListener.setValue(activity);
                    activityScreenClassificationAndroidViewViewOnClickListener1 = mScreenClassificationListener;
                }
        }
        // Example: after construction the flags are 0x2; a setActivity before the first bind makes
        // them 0x3, so this block and the 0x2 block both run in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.frameLayoutThree.setOnClickListener(activityScreenSortAndroidViewViewOnClickListener);
            this.imageViewSearch.setOnClickListener(activityScreenMoreAndroidViewViewOnClickListener);
            this.imageViewClose.setOnClickListener(activitySwitchCurrenciesAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityScreenSiteAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityScreenClassificationAndroidViewViewOnClickListener1);
        }
        // Only a full rebind reattaches mCallback1. A setActivity alone (0x1) skips this, which is
        // enough because the callback looks up mActivity on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    /**
     * Reads mActivity at click time and finishes it only when it is set; the flag argument is
     * ignored because mCallback1 is the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int flag,android.view.View callbackArg_0) {
        // activity
        com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity activity = this.mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.finish();
        }
    }
    /**
     * Forwards a click to the activity's switchCurrencies; the four classes below follow the same
     * pattern, each for one activity method. onClick dereferences value directly, so setValue must
     * first be called with a non-null activity, as executeBindings does.
     */
    public static class SwitchCurrenciesListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity value;
        public SwitchCurrenciesListener setValue(com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity value) {
            this.value = value;
            // Returns null for a null value and itself otherwise, so a caller can use the result
            // directly as a listener or as no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.switchCurrencies(arg0); 
        }
    }
    public static class ScreenClassificationListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity value;
        public ScreenClassificationListener setValue(com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.screenClassification(arg0); 
        }
    }
    public static class ScreenSiteListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity value;
        public ScreenSiteListener setValue(com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.screenSite(arg0); 
        }
    }
    public static class ScreenSortListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity value;
        public ScreenSortListener setValue(com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.screenSort(arg0); 
        }
    }
    public static class ScreenMoreListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity value;
        public ScreenMoreListener setValue(com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.screenMore(arg0); 
        }
    }
}
