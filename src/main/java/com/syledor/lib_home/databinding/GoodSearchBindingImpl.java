/*
 * Binds the goods search screen's layout to a GoodSearchActivity. The constructor maps the
 * layout's 34 views into an array, passes most of them to the GoodSearchBinding superclass and
 * keeps four as private fields. Setting the activity raises a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the object's lock and attaches click
 * listeners. Six small listener classes each hold the activity and forward a click to one of its
 * methods, and one shared callback closes the activity. Until setActivity has run and a rebind has
 * followed, the clickable views carry null listeners.
 */
package com.syledor.lib_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.goodsearch.acticitys.GoodSearchActivity;

import com.syledor.lib_home.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the generated callback built with source id 1 can route
 * clicks back into _internalCallbackOnClick on this object.
 */
public class GoodSearchBindingImpl extends GoodSearchBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only has plain views to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0 to 7 are missing here because
     * those views are found through their binding tags, while slots 8 to 33 are found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_bar, 8);
        sViewsWithIds.put(R.id.edit_search, 9);
        sViewsWithIds.put(R.id.ed_search_k, 10);
        sViewsWithIds.put(R.id.img_clear_content, 11);
        sViewsWithIds.put(R.id.ll_screen_layout, 12);
        sViewsWithIds.put(R.id.rl_ip_tip, 13);
        sViewsWithIds.put(R.id.rimg_ip_cover, 14);
        sViewsWithIds.put(R.id.tv_more_ip_info, 15);
        sViewsWithIds.put(R.id.tv_site_name, 16);
        sViewsWithIds.put(R.id.tv_classification, 17);
        sViewsWithIds.put(R.id.tv_sort, 18);
        sViewsWithIds.put(R.id.fl_have_stock, 19);
        sViewsWithIds.put(R.id.rtv_have_stock, 20);
        sViewsWithIds.put(R.id.rl_search_content, 21);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 22);
        sViewsWithIds.put(R.id.sh_header, 23);
        sViewsWithIds.put(R.id.rv_goods_list, 24);
        sViewsWithIds.put(R.id.fl_screen, 25);
        sViewsWithIds.put(R.id.rl_history_search_content_layout, 26);
        sViewsWithIds.put(R.id.tv_history_search_content_tip, 27);
        sViewsWithIds.put(R.id.hscv_history_search_content_layout, 28);
        sViewsWithIds.put(R.id.ll_translation_search, 29);
        sViewsWithIds.put(R.id.fl_translation_search_n, 30);
        sViewsWithIds.put(R.id.tv_translation_search_n, 31);
        sViewsWithIds.put(R.id.fl_translation_search_y, 32);
        sViewsWithIds.put(R.id.tv_translation_search_y, 33);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Like mboundView0, these tagged views are reached only through this class: mboundView1 gets
     * the back callback, and mboundView3 and mboundView4 get the site and classification
     * listeners.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final FrameLayout mboundView4;
    // cached click listeners bound to the activity
    private ScreenMoreListenerImpl screenMoreListener;
    /**
     * Each cache starts null and is created on the first bind with a non-null activity. Later
     * binds reuse the same instance and only replace its activity reference through setValue.
     */
    private ScreenSiteListenerImpl screenSiteListener;
    private SwitchCurrenciesListenerImpl switchCurrenciesListener;
    private ScreenSortListenerImpl screenSortListener;
    private ScreenClassificationListenerImpl screenClassificationListener;
    private ClearSiteHistoryListenerImpl clearSiteHistoryListener;
    // OnClickListeners for the handlers
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Builds a bindings array with 34 slots, one for each view index from 0 to 33, then delegates
     * to the private constructor.
     */
    public GoodSearchBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the superclass constructor expects, in that constructor's
     * parameter order. A slot holding a different view type fails here with ClassCastException.
     */
    private GoodSearchBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 passed as local field count means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(
                bindingComponent
                , root, 0
                , (android.widget.EditText) bindings[10],
                (com.syledor.app_base.view.radiu.RadiusEditText) bindings[9],
                (android.widget.FrameLayout) bindings[19],
                (android.widget.FrameLayout) bindings[25],
                (android.widget.FrameLayout) bindings[30],
                (android.widget.FrameLayout) bindings[5],
                (android.widget.FrameLayout) bindings[32],
                (com.syledor.lib_home.activity.search.views.HistorySearchContentView) bindings[28],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[12],
                (android.widget.LinearLayout) bindings[29],
                (com.syledor.app_base.view.radiu.RadiusImageView) bindings[14],
                (android.widget.RelativeLayout) bindings[26],
                (android.widget.RelativeLayout) bindings[13],
                (android.widget.RelativeLayout) bindings[21],
                (com.syledor.app_base.view.radiu.RadiusTextView) bindings[20],
                (androidx.recyclerview.widget.RecyclerView) bindings[24],
                (com.scwang.smart.refresh.header.ClassicsHeader) bindings[23],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22],
                (android.widget.TextView) bindings[17],
                (android.widget.ImageView) bindings[7],
                (android.widget.TextView) bindings[27],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[33],
                (android.view.View) bindings[8]
        );
        // Clears the binding tags that mapBindings used to find these tagged views, and does the
        // same for the ones cast below.
        this.flSearchHistory.setTag(null);
        this.ivSearchBack.setTag(null);
        this.ivSearchFilter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.ivSearchIcon.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // mCallback2 is assigned just before this call, so the scheduled full pass attaches a
        // non-null back callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone matches both the 0x3 and 0x2 masks in
            // executeBindings, so any pending 0x1 is covered.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setActivity and executeBindings use when they change the
        // flags.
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
        // Only the activity variable id is accepted. For any other id nothing changes and false is
        // returned, so callers can tell the variable was not set.
        if (BindingVariableIds.activity == variableId) {
            // A value that is not a GoodSearchActivity throws ClassCastException here, while null
            // is passed through.
            setActivity((com.syledor.lib_home.activity.goodsearch.acticitys.GoodSearchActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.lib_home.activity.goodsearch.acticitys.GoodSearchActivity Activity) {
        // The field is written before the dirty bit is raised, so the pass triggered by that bit
        // reads the new activity.
        this.mActivity = Activity;
        synchronized (this) {
            // ORs in 0x1 so a pending full-rebind bit 0x2 is kept. For example, with 0x2 pending
            // the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that the activity variable changed.
        notifyPropertyChanged(BindingVariableIds.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step. Any bit set while this pass runs stays
        // pending and causes another rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the activity once. Every listener set up below uses this snapshot, even if
        // setActivity runs again during the pass.
        GoodSearchActivity activity = this.mActivity;
        // These locals start null. If the activity is null they stay null, and the
        // setOnClickListener calls below remove any listener attached earlier.
        ScreenMoreListenerImpl activityScreenMoreSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener = null;
        ScreenSiteListenerImpl activityScreenSiteSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener = null;
        SwitchCurrenciesListenerImpl activitySwitchCurrenciesSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener = null;
        ScreenSortListenerImpl activityScreenSortSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener = null;
        ScreenClassificationListenerImpl activityScreenClassificationSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener = null;
        ClearSiteHistoryListenerImpl activityClearSiteSearchContentHistorySyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener = null;

        // 0x3 matches either an activity change (0x1) or a full rebind (0x2). After setActivity
        // alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {


            if (activity != null) {
                // read activity::screenMore
                ScreenMoreListenerImpl activityScreenMoreSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener1 = (screenMoreListener == null) ? (screenMoreListener = new ScreenMoreListenerImpl()) : screenMoreListener;
                // setValue returns the same cached instance because the activity is non-null here.
                activityScreenMoreSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener = activityScreenMoreSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener1.setValue(activity);
                // read activity::screenSite
                ScreenSiteListenerImpl activityScreenSiteSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener1 = (screenSiteListener == null) ? (screenSiteListener = new ScreenSiteListenerImpl()) : screenSiteListener;
                activityScreenSiteSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener = activityScreenSiteSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener1.setValue(activity);
                // read activity::switchCurrencies
                SwitchCurrenciesListenerImpl activitySwitchCurrenciesSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener1 = (switchCurrenciesListener == null) ? (switchCurrenciesListener = new SwitchCurrenciesListenerImpl()) : switchCurrenciesListener;
                activitySwitchCurrenciesSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener = activitySwitchCurrenciesSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener1.setValue(activity);
                // read activity::screenSort
                ScreenSortListenerImpl activityScreenSortSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener1 = (screenSortListener == null) ? (screenSortListener = new ScreenSortListenerImpl()) : screenSortListener;
                activityScreenSortSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener = activityScreenSortSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener1.setValue(activity);
                // read activity::screenClassification
                ScreenClassificationListenerImpl activityScreenClassificationSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener1 = (screenClassificationListener == null) ? (screenClassificationListener = new ScreenClassificationListenerImpl()) : screenClassificationListener;
                activityScreenClassificationSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener = activityScreenClassificationSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener1.setValue(activity);
                // read activity::clearSiteSearchContentHistory
                ClearSiteHistoryListenerImpl activityClearSiteSearchContentHistorySyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener1 = (clearSiteHistoryListener == null) ? (clearSiteHistoryListener = new ClearSiteHistoryListenerImpl()) : clearSiteHistoryListener;
                activityClearSiteSearchContentHistorySyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener = activityClearSiteSearchContentHistorySyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener1.setValue(activity);
            }
        }
        // Same mask as above, so the views get the listeners built in that block, or null when the
        // activity was null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The field names do not match their handlers: flSearchHistory calls screenSort,
            // ivSearchBack calls screenMore, ivSearchFilter calls switchCurrencies, and
            // ivSearchIcon calls clearSiteSearchContentHistory.
            this.flSearchHistory.setOnClickListener(activityScreenSortSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener);
            this.ivSearchBack.setOnClickListener(activityScreenMoreSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener);
            this.ivSearchFilter.setOnClickListener(activitySwitchCurrenciesSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener);
            // mboundView3 forwards to screenSite and mboundView4 forwards to screenClassification.
            this.mboundView3.setOnClickListener(activityScreenSiteSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityScreenClassificationSyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener);
            this.ivSearchIcon.setOnClickListener(activityClearSiteSearchContentHistorySyledorLibHomeActivityGoodsearchActicitysGoodSearchActivityAndroidViewViewOnClickListener);
        }
        // The back listener does not capture the activity; it reads this.mActivity at click time.
        // So it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
    }

    // closes the activity when the back view is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the activity at click time, so the latest value passed to setActivity is used even
        // though the listener was attached earlier.
        GoodSearchActivity activity = this.mActivity;


        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, the click does nothing.
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }
    // Listeners
    public static class ClearSiteHistoryListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity clicks are forwarded to. It is replaced on every rebind that has a non-null
         * activity.
         */
        private GoodSearchActivity value;
        /**
         * Stores the activity and returns this listener, or null for a null activity, so the
         * result can go straight into setOnClickListener.
         */
        public ClearSiteHistoryListenerImpl setValue(GoodSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is needed here: a listener is attached only when setValue returned it,
            // which happens only for a non-null activity.
            this.value.clearSiteSearchContentHistory(arg0); 
        }
    }
    /**
     * Forwards a click to screenClassification on the stored activity, with the same setValue
     * contract as the class above.
     */
    public static class ScreenClassificationListenerImpl implements android.view.View.OnClickListener{
        private GoodSearchActivity value;
        public ScreenClassificationListenerImpl setValue(GoodSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.screenClassification(arg0); 
        }
    }
    /**
     * Forwards a click to screenSort on the stored activity.
     */
    public static class ScreenSortListenerImpl implements android.view.View.OnClickListener{
        private GoodSearchActivity value;
        public ScreenSortListenerImpl setValue(GoodSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.screenSort(arg0); 
        }
    }
    /**
     * Forwards a click to switchCurrencies on the stored activity.
     */
    public static class SwitchCurrenciesListenerImpl implements android.view.View.OnClickListener{
        private GoodSearchActivity value;
        public SwitchCurrenciesListenerImpl setValue(GoodSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.switchCurrencies(arg0); 
        }
    }
    /**
     * Forwards a click to screenSite on the stored activity.
     */
    public static class ScreenSiteListenerImpl implements android.view.View.OnClickListener{
        private GoodSearchActivity value;
        public ScreenSiteListenerImpl setValue(GoodSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.screenSite(arg0); 
        }
    }
    /**
     * Forwards a click to screenMore on the stored activity.
     */
    public static class ScreenMoreListenerImpl implements android.view.View.OnClickListener{
        private GoodSearchActivity value;
        public ScreenMoreListenerImpl setValue(GoodSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.screenMore(arg0); 
        }
    }

    // dirty flags: 0x1L activity changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
