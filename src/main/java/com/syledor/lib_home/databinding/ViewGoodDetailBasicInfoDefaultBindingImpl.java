/*
 * Fills the default goods-detail basic info views from the bound values, using a bit mask of dirty
 * flags so that only views whose inputs changed are rewritten. Each setter stores its value, sets
 * its own bit, notifies listeners and asks for a rebind. executeBindings later takes and clears
 * the mask under a lock, derives visibilities and writes text and visibility into the matching
 * views. Bit 0x400 means everything, so invalidateAll, which the constructor calls, forces a full
 * first pass. mDirtyFlags is the state shared between setters and the binding pass, and each
 * access to it is synchronized on this.
 */
package com.syledor.lib_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.http.bean.home.GoodsDetailsBean;
import com.syledor.app_base.utils.StringUtils;
import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ViewGoodDetailBasicInfoDefaultBindingImpl extends ViewGoodDetailBasicInfoDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view that executeBindings never writes to its slot in the bindings array;
        // those views fill slots 13 to 27, after the slots for bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_good_activity, 13);
        sViewsWithIds.put(R.id.tv_activity_price, 14);
        sViewsWithIds.put(R.id.tv_activity_price_unit, 15);
        sViewsWithIds.put(R.id.tv_activity_price_rmb, 16);
        sViewsWithIds.put(R.id.tv_activity_price_tip, 17);
        sViewsWithIds.put(R.id.tv_activity_time, 18);
        sViewsWithIds.put(R.id.rl_good_info, 19);
        sViewsWithIds.put(R.id.tv_price_title, 20);
        sViewsWithIds.put(R.id.tv_update_time, 21);
        sViewsWithIds.put(R.id.img_copy, 22);
        sViewsWithIds.put(R.id.ll_state_layout, 23);
        sViewsWithIds.put(R.id.tfl_goods_tag, 24);
        sViewsWithIds.put(R.id.ll_warn, 25);
        sViewsWithIds.put(R.id.rtv_add_warn, 26);
        sViewsWithIds.put(R.id.tv_clear_warn, 27);
    }
    /**
     * Kept private because the parent exposes no field for these two views; warnTextView receives
     * warnText and its visibility in executeBindings.
     */
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusRelativeLayout rootLayout;
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusTextView warnTextView;

    public ViewGoodDetailBasicInfoDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the bindings array size, one more than the highest slot 27 used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailBasicInfoDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and hands views over by slot. The casts must follow the
        // parent constructor's parameter order; for example, bindings[22] becomes copyImageView
        // and bindings[5] becomes siteNameView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[5]
            , (com.syledor.app_base.view.flowlayout.TagFlowLayout) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            );
        // Slots 0 to 12 hold the views that receive bound values; their tags, which mapBindings
        // used to find them, are cleared once the references are held.
        this.rootLayout = (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.warnTextView = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[1];
        this.warnTextView.setTag(null);
        this.siteNameView.setTag(null);
        this.statusView.setTag(null);
        this.stateView.setTag(null);
        this.tipView.setTag(null);
        this.departureView.setTag(null);
        this.idNameView.setTag(null);
        this.nameView.setTag(null);
        this.tagView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.priceTipView.setTag(null);
        // Stores this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        // Schedules the first binding pass with every view marked for update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x400, which every mask
                // in executeBindings includes, so the next pass rewrites all views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits from setters whose pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.title == variableId) {
            setTitle((String) variable);
        }
        else if (BindingVariableIds.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BindingVariableIds.remark == variableId) {
            setRemark((String) variable);
        }
        else if (BindingVariableIds.goodsDetails == variableId) {
            setGoodsDetails((GoodsDetailsBean) variable);
        }
        else if (BindingVariableIds.tagText == variableId) {
            setTagText((String) variable);
        }
        else if (BindingVariableIds.statusText == variableId) {
            setStatusText((String) variable);
        }
        else if (BindingVariableIds.stateText == variableId) {
            setStateText((String) variable);
        }
        else if (BindingVariableIds.warnText == variableId) {
            setWarnText((String) variable);
        }
        else if (BindingVariableIds.priceTip == variableId) {
            setPriceTip((CharSequence) variable);
        }
        else if (BindingVariableIds.tip == variableId) {
            setTip((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemark(@Nullable String Remark) {
        this.mRemark = Remark;
    }
    @Override
    public void setStatusText(@Nullable String StatusText) {
        // Every setter uses the same sequence. The field is stored before the bit is set under the
        // lock, so a pass that sees the bit also sees the new value. Bit 0x20 drives statusView.
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners for statusText are told first; requestRebind schedules executeBindings instead
        // of running it immediately, so several setters in a row share one pass.
        notifyPropertyChanged(BindingVariableIds.statusText);
        super.requestRebind();
    }
    @Override
    public void setGoodsDetails(@Nullable GoodsDetailsBean GoodsDetails) {
        this.mGoodsDetails = GoodsDetails;
        synchronized(this) {
            // Bit 0x8 covers four views at once: siteNameView, departureView (text and
            // visibility), idNameView and nameView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.goodsDetails);
        super.requestRebind();
    }
    @Override
    public void setWarnText(@Nullable String WarnText) {
        this.mWarnText = WarnText;
        synchronized(this) {
            // Bit 0x80 updates both the text and the visibility of warnTextView.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariableIds.warnText);
        super.requestRebind();
    }
    @Override
    public void setStateText(@Nullable String StateText) {
        this.mStateText = StateText;
        synchronized(this) {
            // Bit 0x40 drives stateView only.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariableIds.stateText);
        super.requestRebind();
    }
    @Override
    public void setTagText(@Nullable String TagText) {
        this.mTagText = TagText;
        synchronized(this) {
            // Bit 0x10 updates both the text and the visibility of tagView.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariableIds.tagText);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x2 drives subtitleView only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.subtitle);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 drives titleView only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.title);
        super.requestRebind();
    }
    @Override
    public void setTip(@Nullable String Tip) {
        this.mTip = Tip;
        synchronized(this) {
            // Bit 0x200 drives tipView only.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariableIds.tip);
        super.requestRebind();
    }
    @Override
    public void setPriceTip(@Nullable CharSequence PriceTip) {
        this.mPriceTip = PriceTip;
        synchronized(this) {
            // Bit 0x100 updates both the text and the visibility of priceTipView.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariableIds.priceTip);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0, so there is no
        // field change to react to and this always reports none handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the mask in one locked step. A setter that runs during this pass
        // sets its bit again and triggers a later pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the values to locals, so the whole pass uses one consistent set even if a setter
        // replaces a field in the meantime.
        java.lang.String mTitle = this.mTitle;
        java.lang.String mSubtitle = this.mSubtitle;
        com.syledor.app_base.http.bean.home.GoodsDetailsBean mGoodsDetails = this.mGoodsDetails;
        java.lang.String mTagText = this.mTagText;
        java.lang.String mStatusText = this.mStatusText;
        java.lang.String mStateText = this.mStateText;
        java.lang.String mWarnText = this.mWarnText;
        java.lang.CharSequence mPriceTip = this.mPriceTip;
        java.lang.String mTip = this.mTip;
        // Defaults of 0 (View.VISIBLE) and null apply only when a block is skipped; each value is
        // used only under the same mask that computes it.
        int departureVisibility = 0;
        java.lang.String mGoodsDetailsSiteName = null;
        int tagTextVisibility = 0;
        int warnTextVisibility = 0;
        java.lang.String mGoodsDetailsIdName = null;
        java.lang.String mGoodsDetailsDeparture = null;
        int priceTipVisibility = 0;
        java.lang.String mGoodsDetailsName = null;

        // Runs when goodsDetails changed or on a full invalidation. With a null bean, all four
        // strings stay null and are written as null to their views.
        if ((dirtyFlags & 0x408L) != 0) {

                if (mGoodsDetails != null) {
                    // read mGoodsDetails.idName
                    mGoodsDetailsIdName = mGoodsDetails.getIdName();
                    // read mGoodsDetails.siteName
                    mGoodsDetailsSiteName = mGoodsDetails.getSiteName();
                    // read mGoodsDetails.departure
                    mGoodsDetailsDeparture = mGoodsDetails.getDeparture();
                    // read mGoodsDetails.name
                    mGoodsDetailsName = mGoodsDetails.getName();
                }

                // read StringUtils.INSTANCE.isEmpty(mGoodsDetails.departure)
                boolean departureIsEmpty = StringUtils.INSTANCE.isEmpty(mGoodsDetailsDeparture);
            // This test repeats the outer mask, so it always holds here; it only records in the
            // local copy which branch was taken (0x10000 for empty, 0x8000 for not empty).
            if((dirtyFlags & 0x408L) != 0) {
                if(departureIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read StringUtils.INSTANCE.isEmpty(mGoodsDetails.departure) ? View.GONE : View.VISIBLE
                departureVisibility = ((departureIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // tagView is hidden only for null. For example, setTagText("") gives a non-null value, so
        // the view stays VISIBLE with no text, unlike departure, whose test goes through
        // StringUtils.INSTANCE.isEmpty.
        if ((dirtyFlags & 0x410L) != 0) {

                // read mTagText == null
                boolean tagTextIsNull = (mTagText) == (null);
            if((dirtyFlags & 0x410L) != 0) {
                if(tagTextIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read mTagText == null ? View.GONE : View.VISIBLE
                tagTextVisibility = ((tagTextIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same null-only rule as the tag: a null warnText gives GONE, and any non-null value, even
        // an empty one, gives VISIBLE.
        if ((dirtyFlags & 0x480L) != 0) {

                // read mWarnText == null
                boolean warnTextIsNull = (mWarnText) == (null);
            if((dirtyFlags & 0x480L) != 0) {
                if(warnTextIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read mWarnText == null ? View.GONE : View.VISIBLE
                warnTextVisibility = ((warnTextIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, setPriceTip(null) sets 0x100; 0x100 & 0x500 is nonzero, priceTipIsNull is
        // true, and priceTipView ends up GONE.
        if ((dirtyFlags & 0x500L) != 0) {

                // read mPriceTip == null
                boolean priceTipIsNull = (mPriceTip) == (null);
            if((dirtyFlags & 0x500L) != 0) {
                if(priceTipIsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // read mPriceTip == null ? View.GONE : View.VISIBLE
            priceTipVisibility = ((priceTipIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Views are written only under the same masks used above, so a visibility value is never
        // applied without having been computed in this pass.
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warnTextView, mWarnText);
            this.warnTextView.setVisibility(warnTextVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteNameView, mGoodsDetailsSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureView, mGoodsDetailsDeparture);
            this.departureView.setVisibility(departureVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNameView, mGoodsDetailsIdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, mGoodsDetailsName);
        }
        // For example, after setStatusText("x") alone the mask is 0x20. 0x20 & 0x420 is nonzero,
        // so statusView updates, while 0x20 & 0x401 is zero and titleView is left as it is.
        if ((dirtyFlags & 0x420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, mStatusText);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateView, mStateText);
        }
        // 0x600 combines the tip bit 0x200 with the full-invalidation bit 0x400.
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, mTip);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, mTagText);
            this.tagView.setVisibility(tagTextVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, mSubtitle);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
        // Text and visibility are set together, so a priceTip that goes from non-null to null both
        // clears the text and hides the view.
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTipView, mPriceTip);
            this.priceTipView.setVisibility(priceTipVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x400
     * before any pass runs. Bits 11 to 18 in the table below are only ever set on the local copy
     * inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): remark
        flag 3 (0x8L): goodsDetails
        flag 4 (0x10L): tagText
        flag 5 (0x20L): statusText
        flag 6 (0x40L): stateText
        flag 7 (0x80L): warnText
        flag 8 (0x100L): priceTip
        flag 9 (0x200L): tip
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): tagText != null
        flag 12 (0x1000L): tagText == null
        flag 13 (0x2000L): warnText != null
        flag 14 (0x4000L): warnText == null
        flag 15 (0x8000L): goodsDetails.departure not empty
        flag 16 (0x10000L): goodsDetails.departure empty
        flag 17 (0x20000L): priceTip != null
        flag 18 (0x40000L): priceTip == null
    flag mapping end*/
}
