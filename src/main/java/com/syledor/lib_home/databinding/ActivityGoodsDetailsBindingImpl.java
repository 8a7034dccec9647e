/*
 * Binds the goods-details screen layout. A static table maps 36 view ids to slots in the array
 * that mapBindings fills, and the private constructor hands those views to the base class.
 * executeBindings then pushes the activity and collectionState variables into click listeners and
 * the collection icon. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind; executeBindings takes and clears the flags under the object lock and runs only the
 * blocks whose bits are set. The bits are 0x1 for activity, 0x2 for isShow, 0x4 for
 * collectionState and 0x8 for full invalidation.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry bindings, so null is what mapBindings receives for them.
        sIncludes = null;
        // Keys are view ids from R.id and values are slot indexes in the bindings array; index 0
        // is kept for the root, so these run 1 to 36 and must match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.fl_details, 3);
        sViewsWithIds.put(R.id.fl_comment, 4);
        sViewsWithIds.put(R.id.rll_recommended_layout, 5);
        sViewsWithIds.put(R.id.tv_recommended_more, 6);
        sViewsWithIds.put(R.id.rv_recommended_goods, 7);
        sViewsWithIds.put(R.id.rll_instructions_layout, 8);
        sViewsWithIds.put(R.id.ll_instructions_layout, 9);
        sViewsWithIds.put(R.id.ll_bar, 10);
        sViewsWithIds.put(R.id.ll_bar_icons, 11);
        sViewsWithIds.put(R.id.img_back, 12);
        sViewsWithIds.put(R.id.ll_item_layout, 13);
        sViewsWithIds.put(R.id.magic_indicator, 14);
        sViewsWithIds.put(R.id.img_language_switch, 15);
        sViewsWithIds.put(R.id.img_language_tip, 16);
        sViewsWithIds.put(R.id.img_auction, 17);
        sViewsWithIds.put(R.id.img_collection, 18);
        sViewsWithIds.put(R.id.img_shopping_cart, 19);
        sViewsWithIds.put(R.id.img_share, 20);
        sViewsWithIds.put(R.id.img_more, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.img_customer_service, 23);
        sViewsWithIds.put(R.id.rtv_buy, 24);
        sViewsWithIds.put(R.id.ll_buy_lay, 25);
        sViewsWithIds.put(R.id.rtv_buy_cart, 26);
        sViewsWithIds.put(R.id.rtv_buy_2, 27);
        sViewsWithIds.put(R.id.rtv_yahoo_buy, 28);
        sViewsWithIds.put(R.id.ll_yahoo_buy_lay, 29);
        sViewsWithIds.put(R.id.rtv_yahoo_buy_1, 30);
        sViewsWithIds.put(R.id.rtv_yahoo_buy_2, 31);
        sViewsWithIds.put(R.id.img_detail_delivery_tip, 32);
        sViewsWithIds.put(R.id.img_detail_luxury_tip, 33);
        sViewsWithIds.put(R.id.rtv_refresh, 34);
        sViewsWithIds.put(R.id.v_mask, 35);
        sViewsWithIds.put(R.id.rl_guide_translation_mask, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x8,
     * the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoodsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the bindings array length: the root at index 0 plus the 36 slots listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing here is observed, which agrees with
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[26]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[27]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[30]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root view once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, then schedules the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x8, which both masks
                // in executeBindings include.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 written by setIsShow.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BindingVariableIds.activity == variableId) {
            setActivity((com.syledor.lib_home.activity.details.GoodsDetailsActivity) variable);
        }
        else if (BindingVariableIds.isShow == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else if (BindingVariableIds.collectionState == variableId) {
            setCollectionState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.lib_home.activity.details.GoodsDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 selects the listener block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.activity);
        super.requestRebind();
    }
    @Override
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.isShow);
        super.requestRebind();
    }
    @Override
    public void setCollectionState(@Nullable java.lang.Boolean CollectionState) {
        this.mCollectionState = CollectionState;
        synchronized(this) {
            // Bit 0x4 selects the collection-icon block in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.collectionState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, and the listener lambdas capture these locals, so a
        // later setActivity takes effect only after the rebind it schedules.
        final com.syledor.lib_home.activity.details.GoodsDetailsActivity activity = mActivity;
        final java.lang.Boolean isShow = mIsShow;
        final java.lang.Boolean collectionState = mCollectionState;
        // 0x9 means the activity changed or everything was invalidated; with a null activity the
        // block is skipped and any listeners set earlier stay on the views.
        if ((dirtyFlags & 0x9L) != 0 && activity != null) {
            this.imgBack.setOnClickListener(callbackArg_0 -> activity.onBackPressed());
            this.imgShoppingCart.setOnClickListener(callbackArg_0 -> activity.shoppingCart());
            // toAuction and share receive the clicked view; the other handlers are called with no
            // argument.
            this.imgAuction.setOnClickListener(callbackArg_0 -> activity.toAuction(callbackArg_0));
            this.imgShare.setOnClickListener(callbackArg_0 -> activity.share(callbackArg_0));
            this.imgMore.setOnClickListener(callbackArg_0 -> activity.showMore());
            this.imgLanguageSwitch.setOnClickListener(callbackArg_0 -> activity.switchLanguage());
            this.imgCollection.setOnClickListener(callbackArg_0 -> activity.collection());
            this.imgCustomerService.setOnClickListener(callbackArg_0 -> activity.toCustomerService());
        }
        // 0xc means collectionState changed or everything was invalidated; safeUnbox turns null
        // into false, so a null state shows icon_collection_off. Example: after invalidateAll
        // alone the flags are 0x8, so both this block and the listener block run.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCollection, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgCollection.getContext(),
                androidx.databinding.ViewDataBinding.safeUnbox(collectionState) ? R.drawable.icon_collection_on : R.drawable.icon_collection_off));
        }
    }
}
