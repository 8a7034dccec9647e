/*
 * Wires the view_good_detail layout to its variables. The constructor maps all 36 views into an
 * array, passes them to the parent and marks the binding dirty so the first rebind runs.
 * executeBindings then attaches one shared OnClickListener to tvWebLink. A click on it reaches
 * _internalCallbackOnClick, which calls toWeb() on whatever GoodsDetailsView is set at that
 * moment. mDirtyFlags, guarded by synchronized(this), records what changed between the setters and
 * the next executeBindings pass; only invalidateAll and setGoodsDetailsView write bits into it.
 */
package com.syledor.lib_home.databinding;

import com.syledor.lib_home.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ViewGoodDetailBindingImpl extends ViewGoodDetailBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 (the root) and 1 (tvWebLink)
     * are absent: mapBindings finds those through their view tags, which the constructor then
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_picture, 2);
        sViewsWithIds.put(R.id.rimg_site_cover, 3);
        sViewsWithIds.put(R.id.tv_site_name, 4);
        sViewsWithIds.put(R.id.fl_basic_info, 5);
        sViewsWithIds.put(R.id.fl_cast_choose, 6);
        sViewsWithIds.put(R.id.fl_cast_info, 7);
        sViewsWithIds.put(R.id.fl_selling_info, 8);
        sViewsWithIds.put(R.id.fl_evaluation_quantity, 9);
        sViewsWithIds.put(R.id.fl_source_info, 10);
        sViewsWithIds.put(R.id.rll_good_information, 11);
        sViewsWithIds.put(R.id.tv_information_copy, 12);
        sViewsWithIds.put(R.id.rl_information, 13);
        sViewsWithIds.put(R.id.tv_information, 14);
        sViewsWithIds.put(R.id.rl_information_show, 15);
        sViewsWithIds.put(R.id.rl_provider, 16);
        sViewsWithIds.put(R.id.rimg_provider_avatar, 17);
        sViewsWithIds.put(R.id.img_shop_tip, 18);
        sViewsWithIds.put(R.id.tv_provider_name, 19);
        sViewsWithIds.put(R.id.tv_seller_tag, 20);
        sViewsWithIds.put(R.id.tv_like, 21);
        sViewsWithIds.put(R.id.tv_bad, 22);
        sViewsWithIds.put(R.id.tv_mg, 23);
        sViewsWithIds.put(R.id.rl_new_provider, 24);
        sViewsWithIds.put(R.id.rimg_new_provider_avatar, 25);
        sViewsWithIds.put(R.id.tv_new_provider_name, 26);
        sViewsWithIds.put(R.id.tv_new_seller_tag, 27);
        sViewsWithIds.put(R.id.tv_new_like, 28);
        sViewsWithIds.put(R.id.tv_new_bad, 29);
        sViewsWithIds.put(R.id.tv_new_rng_evaluate, 30);
        sViewsWithIds.put(R.id.rll_describe, 31);
        sViewsWithIds.put(R.id.tv_describe_copy, 32);
        sViewsWithIds.put(R.id.rl_describe, 33);
        sViewsWithIds.put(R.id.tv_describe, 34);
        sViewsWithIds.put(R.id.rl_show, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One listener object for tvWebLink, created in the constructor with source id 1 and
     * reattached on each full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 36 is the bindings array length: slots 0 to 35, where 35 is the highest index put in
     * sViewsWithIds.
     */
    public ViewGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] must match sViewsWithIds; for example, flBasicInfo is bindings[5] because
     * R.id.fl_basic_info is put with 5. A wrong index gives a ClassCastException or puts a view in
     * the wrong field.
     */
    private ViewGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[25]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[17]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[31]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[29]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[30]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags on the root and tvWebLink removes the markers mapBindings read.
        // setRootTag then stores this binding on root, so a later bind on the same view can find
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWebLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: whatever bits were pending, including the initial
                // all-ones value, are replaced by 0x20 alone.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting, for example 0x10 after setGoodsDetailsView or
            // 0x20 after invalidateAll, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the id from BindingVariableIds. An unknown id changes nothing and returns
        // false, and a value of the wrong type throws ClassCastException from the cast; null
        // passes every cast.
        boolean variableSet = true;
        if (BindingVariableIds.pendingHeight == variableId) {
            setPendingHeight((java.lang.Integer) variable);
        }
        else if (BindingVariableIds.pendingWidth == variableId) {
            setPendingWidth((java.lang.Integer) variable);
        }
        else if (BindingVariableIds.pendingCount == variableId) {
            setPendingCount((java.lang.Integer) variable);
        }
        else if (BindingVariableIds.evaluationQuantity == variableId) {
            setEvaluationQuantity((java.lang.Integer) variable);
        }
        else if (BindingVariableIds.goodsDetailsView == variableId) {
            setGoodsDetailsView((com.syledor.lib_home.activity.details.view.GoodsDetailsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This and the next three setters only store the value: they set no dirty bit and request no
     * rebind, since executeBindings reads none of these variables.
     */
    @Override
    public void setPendingWidth(@Nullable java.lang.Integer PendingWidth) {
        this.mPendingWidth = PendingWidth;
    }
    @Override
    public void setPendingHeight(@Nullable java.lang.Integer PendingHeight) {
        this.mPendingHeight = PendingHeight;
    }
    @Override
    public void setPendingCount(@Nullable java.lang.Integer PendingCount) {
        this.mPendingCount = PendingCount;
    }
    @Override
    public void setEvaluationQuantity(@Nullable java.lang.Integer EvaluationQuantity) {
        this.mEvaluationQuantity = EvaluationQuantity;
    }
    @Override
    public void setGoodsDetailsView(@Nullable com.syledor.lib_home.activity.details.view.GoodsDetailsView GoodsDetailsView) {
        this.mGoodsDetailsView = GoodsDetailsView;
        // Worked case: once the first bind has cleared the flags, this makes mDirtyFlags 0x10.
        // executeBindings computes 0x10 & 0x20 = 0 and skips setOnClickListener, yet a click still
        // reaches the new value because the handler reads the field when clicked.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells callbacks registered for the goodsDetailsView property that it changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BindingVariableIds.goodsDetailsView);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change is
        // ever handled here.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the field once into a local, so the null check and the toWeb() call use the same
        // reference even if the setter runs in between. A click while no GoodsDetailsView is set
        // does nothing. sourceId is not checked; mCallback1, with id 1, is the only callback
        // created.
        com.syledor.lib_home.activity.details.view.GoodsDetailsView goodsDetailsView = mGoodsDetailsView;
        // goodsDetailsView != null
        boolean goodsDetailsViewJavaLangObjectNull = false;

        goodsDetailsViewJavaLangObjectNull = (goodsDetailsView) != (null);
        if (goodsDetailsViewJavaLangObjectNull) {
            goodsDetailsView.toWeb();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits a setter adds during this pass land in the fresh
        // mDirtyFlags and get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is set only after a full invalidation
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvWebLink.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
