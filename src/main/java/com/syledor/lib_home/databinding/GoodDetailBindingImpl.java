/*
 * Binds the goods detail screen's layout to three inputs: a title string, the hosting
 * BaseGoodDetailActivity and a collected flag. The constructor maps 43 views once. After that,
 * each input's setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under a lock and tests them against masks to
 * decide which views to touch. Clicks go through eight reusable adapter classes, each forwarding
 * one view's clicks to one activity method, plus one fixed callback that finishes the activity
 * from the back view. Bit 0x8 means a full refresh and is part of every mask.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.generated.callback.OnClickListener;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

/**
 * Implementing OnClickListener.Listener lets mCallback15 hand its clicks back to
 * _internalCallbackOnClick on this instance.
 */
public class GoodDetailBindingImpl extends GoodDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 11 to 42 in the array
        // that mapBindings fills, so the constructor can fetch them by index. Slots 0 to 10 are
        // left for the root and the ten views this class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.ll_details, 13);
        sViewsWithIds.put(R.id.banner_detail_cover, 14);
        sViewsWithIds.put(R.id.rimg_site_cover, 15);
        sViewsWithIds.put(R.id.tv_site_name, 16);
        sViewsWithIds.put(R.id.fl_basic_info, 17);
        sViewsWithIds.put(R.id.rll_tip, 18);
        sViewsWithIds.put(R.id.tv_detail_tip, 19);
        sViewsWithIds.put(R.id.fl_cast_choose, 20);
        sViewsWithIds.put(R.id.fl_cast_info, 21);
        sViewsWithIds.put(R.id.fl_selling_info, 22);
        sViewsWithIds.put(R.id.fl_evaluation_quantity, 23);
        sViewsWithIds.put(R.id.fl_source_info, 24);
        sViewsWithIds.put(R.id.fl_good_information, 25);
        sViewsWithIds.put(R.id.fl_provider, 26);
        sViewsWithIds.put(R.id.fl_describe, 27);
        sViewsWithIds.put(R.id.fl_comment, 28);
        sViewsWithIds.put(R.id.fl_buyer_review, 29);
        sViewsWithIds.put(R.id.fl_recommended, 30);
        sViewsWithIds.put(R.id.fl_instructions, 31);
        sViewsWithIds.put(R.id.ll_bar, 32);
        sViewsWithIds.put(R.id.ll_item_layout, 33);
        sViewsWithIds.put(R.id.magic_indicator, 34);
        sViewsWithIds.put(R.id.img_language_tip, 35);
        sViewsWithIds.put(R.id.tv_unread_number, 36);
        sViewsWithIds.put(R.id.fl_buy_layout, 37);
        sViewsWithIds.put(R.id.img_delivery_tip, 38);
        sViewsWithIds.put(R.id.img_luxury_tip, 39);
        sViewsWithIds.put(R.id.rtv_refresh, 40);
        sViewsWithIds.put(R.id.v_mask, 41);
        sViewsWithIds.put(R.id.rl_guide_translation_mask, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Held here rather than in GoodDetailBinding; executeBindings gives it the listener that calls
     * the activity's toCustomerService.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Cached click adapters, one per kind. Each is created on the first bind that has a non-null
     * activity, and later rebinds point it at the current activity instead of allocating a new
     * one.
     */
    private GoodDetailBindingImpl.ShowMoreListener mActivityShowMoreAndroidViewViewOnClickListener;
    private GoodDetailBindingImpl.LanguageSwitchListener mActivityLanguageSwitchAndroidViewViewOnClickListener;
    private GoodDetailBindingImpl.ShoppingCartListener mActivityShoppingCartAndroidViewViewOnClickListener;
    private GoodDetailBindingImpl.CustomerServiceListener mActivityToCustomerServiceAndroidViewViewOnClickListener;
    private GoodDetailBindingImpl.AuctionListener mActivityToAuctionAndroidViewViewOnClickListener;
    private GoodDetailBindingImpl.CollectionListener mActivityCollectionAndroidViewViewOnClickListener;
    private GoodDetailBindingImpl.ShareListener mActivityShareAndroidViewViewOnClickListener;
    private GoodDetailBindingImpl.WebListener mActivityToWebAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 is title, 0x2 activity, 0x4 collected and 0x8 a full refresh. The starting value of
     * all ones lasts only until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 43-slot array; 43 matches the highest index
     * used, 42, plus one.
     */
    public GoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private GoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the parent constructor's parameter list exactly.
        // A wrong index either throws ClassCastException or silently hands the parent the wrong
        // view of the same type.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[18]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[1]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[36]
            , (android.view.View) bindings[41]
            );
        // mapBindings located these views by their tags; clearing each tag after mapping leaves it
        // free for other use.
        this.auctionView.setTag(null);
        this.backView.setTag(null);
        this.collectionIcon.setTag(null);
        this.languageSwitchView.setTag(null);
        this.messageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rtvShowMore.setTag(null);
        this.showMoreView.setTag(null);
        this.shareView.setTag(null);
        this.shoppingCartView.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x8 and schedules the first executeBindings,
        // which therefore runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x8 alone passes every mask that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter or invalidateAll, counts as pending until
        // executeBindings clears the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id returns false and changes
        // nothing; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingVariableIds.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BindingVariableIds.activity == variableId) {
            setActivity((com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity) variable);
        }
        else if (BindingVariableIds.collected == variableId) {
            setCollected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        // notifyPropertyChanged tells observers of this binding, and requestRebind schedules
        // executeBindings.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.title);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity Activity) {
        // Bit 0x2 makes the next executeBindings re-point all eight click adapters at this
        // activity, or clear them if it is null.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.activity);
        super.requestRebind();
    }
    @Override
    public void setCollected(@Nullable java.lang.Boolean Collected) {
        // Null is accepted here; executeBindings unboxes it to false and shows the off icon.
        this.mCollected = Collected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.collected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read after the flags were cleared. A value changed in between is
        // therefore seen now and bound again on the next pass.
        java.lang.String title = mTitle;
        boolean collectedUnboxed = false;
        java.lang.Boolean collected = mCollected;
        com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity activity = mActivity;
        android.graphics.drawable.Drawable collectedDrawable = null;
        GoodDetailBindingImpl.ShowMoreListener activityShowMoreListener = null;
        GoodDetailBindingImpl.LanguageSwitchListener activitySwitchLanguageListener = null;
        GoodDetailBindingImpl.ShoppingCartListener activityShoppingCartListener = null;
        GoodDetailBindingImpl.CustomerServiceListener activityToCustomerServiceListener = null;
        GoodDetailBindingImpl.AuctionListener activityToAuctionListener = null;
        GoodDetailBindingImpl.CollectionListener activityCollectionListener = null;
        GoodDetailBindingImpl.ShareListener activityShareListener = null;
        GoodDetailBindingImpl.WebListener activityToWebListener = null;

        // The mask 0xa covers the activity bit and the full refresh. For example, setActivity
        // alone leaves flags at 0x2, and 0x2 & 0xa = 0x2, so the listeners are rebuilt. setTitle
        // alone leaves 0x1, and 0x1 & 0xa = 0, so this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null activity, all eight locals stay null, so the block at 277 removes every
            // listener and those views stop reacting to clicks.
            if (activity != null) {
                // read activity::showMore
                mActivityShowMoreAndroidViewViewOnClickListener = (mActivityShowMoreAndroidViewViewOnClickListener == null) ? new GoodDetailBindingImpl.ShowMoreListener() : mActivityShowMoreAndroidViewViewOnClickListener;
                // setValue returns the adapter itself once it points at a non-null activity, so
                // the result can go straight to setOnClickListener.
                activityShowMoreListener = mActivityShowMoreAndroidViewViewOnClickListener.setValue(activity);
                // read activity::switchLanguage
                mActivityLanguageSwitchAndroidViewViewOnClickListener = (mActivityLanguageSwitchAndroidViewViewOnClickListener == null) ? new GoodDetailBindingImpl.LanguageSwitchListener() : mActivityLanguageSwitchAndroidViewViewOnClickListener;
                activitySwitchLanguageListener = mActivityLanguageSwitchAndroidViewViewOnClickListener.setValue(activity);
                // read activity::shoppingCart
                mActivityShoppingCartAndroidViewViewOnClickListener = (mActivityShoppingCartAndroidViewViewOnClickListener == null) ? new GoodDetailBindingImpl.ShoppingCartListener() : mActivityShoppingCartAndroidViewViewOnClickListener;
                activityShoppingCartListener = mActivityShoppingCartAndroidViewViewOnClickListener.setValue(activity);
                // read activity::toCustomerService
                mActivityToCustomerServiceAndroidViewViewOnClickListener = (mActivityToCustomerServiceAndroidViewViewOnClickListener == null) ? new GoodDetailBindingImpl.CustomerServiceListener() : mActivityToCustomerServiceAndroidViewViewOnClickListener;
                activityToCustomerServiceListener = mActivityToCustomerServiceAndroidViewViewOnClickListener.setValue(activity);
                // read activity::toAuction
                mActivityToAuctionAndroidViewViewOnClickListener = (mActivityToAuctionAndroidViewViewOnClickListener == null) ? new GoodDetailBindingImpl.AuctionListener() : mActivityToAuctionAndroidViewViewOnClickListener;
                activityToAuctionListener = mActivityToAuctionAndroidViewViewOnClickListener.setValue(activity);
                // read activity::collection
                mActivityCollectionAndroidViewViewOnClickListener = (mActivityCollectionAndroidViewViewOnClickListener == null) ? new GoodDetailBindingImpl.CollectionListener() : mActivityCollectionAndroidViewViewOnClickListener;
                activityCollectionListener = mActivityCollectionAndroidViewViewOnClickListener.setValue(activity);
                // read activity::share
                mActivityShareAndroidViewViewOnClickListener = (mActivityShareAndroidViewViewOnClickListener == null) ? new GoodDetailBindingImpl.ShareListener() : mActivityShareAndroidViewViewOnClickListener;
                activityShareListener = mActivityShareAndroidViewViewOnClickListener.setValue(activity);
                // read activity::toWeb
                mActivityToWebAndroidViewViewOnClickListener = (mActivityToWebAndroidViewViewOnClickListener == null) ? new GoodDetailBindingImpl.WebListener() : mActivityToWebAndroidViewViewOnClickListener;
                activityToWebListener = mActivityToWebAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        // The mask 0xc covers the collected bit and the full refresh. safeUnbox turns a null
        // Boolean into false, so setCollected(null) picks icon_collection_off.
        if ((dirtyFlags & 0xcL) != 0) {

            collectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(collected);
            if ((dirtyFlags & 0xcL) != 0) {
                // These bits only record in the local copy which icon branch was taken.
                if(collectedUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read collected ? @drawable/icon_collection_on : @drawable/icon_collection_off
                collectedDrawable = collectedUnboxed
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(collectionIcon.getContext(), R.drawable.icon_collection_on)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(collectionIcon.getContext(), R.drawable.icon_collection_off);
        }
        // Runs under the same mask as the adapter block at 230, so the views always get the
        // adapters built in this pass, or null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.auctionView.setOnClickListener(activityToAuctionListener);
            this.collectionIcon.setOnClickListener(activityCollectionListener);
            this.languageSwitchView.setOnClickListener(activitySwitchLanguageListener);
            this.showMoreView.setOnClickListener(activityShowMoreListener);
            this.shareView.setOnClickListener(activityShareListener);
            this.shoppingCartView.setOnClickListener(activityShoppingCartListener);
            this.mboundView9.setOnClickListener(activityToCustomerServiceListener);
            this.rtvShowMore.setOnClickListener(activityToWebListener);
        }
        // The back callback is set only on a full refresh, because the listener itself never
        // changes and it reads mActivity at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backView.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The icon follows collected, while the click on this same view goes to the activity's
            // collection method.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectionIcon, collectedDrawable);
        }
        // The mask 0x9 covers the title bit and the full refresh. A null title leaves the view
        // without text.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, title);
        }
    }
    // Listener Stub Implementations
    public static class ShowMoreListener implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are sent to. When setValue is called with null, it is cleared
         * and setValue returns null.
         */
        private com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity value;
        /**
         * Returning null for a null activity lets the caller pass the result straight to
         * setOnClickListener and so remove the listener.
         */
        public ShowMoreListener setValue(com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever a view holds this adapter, because setValue hands the
            // adapter out only after storing a non-null activity.
            this.value.showMore(view); 
        }
    }
    /**
     * Same pattern as ShowMoreListener; executeBindings attaches it to languageSwitchView, and
     * clicks call the activity's switchLanguage.
     */
    public static class LanguageSwitchListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity value;
        public LanguageSwitchListener setValue(com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.switchLanguage(view); 
        }
    }
    /**
     * Same pattern; attached to shoppingCartView, and clicks call the activity's shoppingCart.
     */
    public static class ShoppingCartListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity value;
        public ShoppingCartListener setValue(com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.shoppingCart(view); 
        }
    }
    /**
     * Same pattern; attached to mboundView9, the ImageView held only by this class, and clicks
     * call the activity's toCustomerService.
     */
    public static class CustomerServiceListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity value;
        public CustomerServiceListener setValue(com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toCustomerService(view); 
        }
    }
    /**
     * Same pattern; attached to auctionView, and clicks call the activity's toAuction.
     */
    public static class AuctionListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity value;
        public AuctionListener setValue(com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toAuction(view); 
        }
    }
    /**
     * Same pattern; attached to collectionIcon, and clicks call the activity's collection.
     */
    public static class CollectionListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity value;
        public CollectionListener setValue(com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.collection(view); 
        }
    }
    /**
     * Same pattern; attached to shareView, and clicks call the activity's share.
     */
    public static class ShareListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity value;
        public ShareListener setValue(com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.share(view); 
        }
    }
    /**
     * Same pattern; attached to rtvShowMore, and clicks call the activity's toWeb rather than
     * showMore.
     */
    public static class WebListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity value;
        public WebListener setValue(com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toWeb(view); 
        }
    }
    // Callback Stub
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is not checked because mCallback15 is the only callback. The activity is read
        // at click time, so a click after setActivity(null) does nothing.
        com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            // back button closes the page
            activity.finish();
        }
    }
}
