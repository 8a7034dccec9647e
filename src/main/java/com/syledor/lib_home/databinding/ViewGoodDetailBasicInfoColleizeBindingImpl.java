/*
 * Binds goods, price, state, link, tag and remark values onto the views of the colleize
 * goods-detail layout, tracking changes with one bit per value in mDirtyFlags. Setters store a
 * value, set its bit and request a rebind. executeBindings swaps the bits out under the lock,
 * works out texts and visibilities, then writes only the views whose mask matches, with 0x200
 * standing for a full refresh. Null state, price and tag texts hide their views with View.GONE.
 * The constructor maps the inflated views into slots and ends with invalidateAll, so the first
 * pass fills every view.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ViewGoodDetailBasicInfoColleizeBindingImpl extends ViewGoodDetailBasicInfoColleizeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by ID take slots 9 to 14 of the 15-slot array from mapBindings. These are
        // cast for the parent type, but executeBindings writes none of them, so goodsNameView at
        // slot 11 keeps whatever text other code puts there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_good_info, 9);
        sViewsWithIds.put(R.id.tv_price_title, 10);
        sViewsWithIds.put(R.id.tv_goods_name, 11);
        sViewsWithIds.put(R.id.img_copy, 12);
        sViewsWithIds.put(R.id.ll_state_layout, 13);
        sViewsWithIds.put(R.id.tfl_goods_tag, 14);
    }
    // views
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusRelativeLayout mboundView0;
    /**
     * Slot 1 holds the price view. The parent exposes no field for it, so only this class reaches
     * it, and executeBindings fills it from priceValue.
     */
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusTextView mboundView1;

    /**
     * Bit layout is given in the flag mapping at the end, and 0x200 means refresh all. The field
     * starts at -1L until invalidateAll in the constructor sets it to exactly 0x200.
     */
    private long mDirtyFlags = -1L;
    public ViewGoodDetailBasicInfoColleizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots is one past the highest index cast below, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailBasicInfoColleizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: siteNameView
        // comes from slot 5 and remarkView from slot 8. A change to the layout's slots must be
        // mirrored in these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[5]
            , (com.syledor.app_base.view.flowlayout.TagFlowLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[8]
            );
        this.mboundView0 = (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[0];
        // Bound views lose any inflation tag before setRootTag stores this binding on the root,
        // which lets the binding be found again from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.syledor.app_base.view.radiu.RadiusTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.siteNameView.setTag(null);
        this.linkView.setTag(null);
        this.tagView.setTag(null);
        this.stateView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.remarkView.setTag(null);
        setRootTag(root);
        // Called only after every view field is assigned, because the pass it schedules writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. Since 0x200 is part of every mask below, the next pass
                // rewrites every bound view.
                mDirtyFlags = 0x200L;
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
        // Routes a variable ID to its setter. Here remarkText is cast to String, so any other
        // CharSequence fails with ClassCastException. An unknown ID returns false and leaves all
        // state alone.
        boolean variableSet = true;
        if (BindingVariableIds.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BindingVariableIds.subtitleText == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (BindingVariableIds.goodsDetails == variableId) {
            setGoodsDetails((com.syledor.app_base.http.bean.home.GoodsDetailsBean) variable);
        }
        else if (BindingVariableIds.stateText == variableId) {
            setStateText((java.lang.String) variable);
        }
        else if (BindingVariableIds.priceValue == variableId) {
            setPriceValue((java.lang.String) variable);
        }
        else if (BindingVariableIds.detailPrice == variableId) {
            setDetailPrice((com.syledor.app_base.http.bean.home.DetailPriceBean) variable);
        }
        else if (BindingVariableIds.linkText == variableId) {
            setLinkText((java.lang.String) variable);
        }
        else if (BindingVariableIds.remarkText == variableId) {
            setRemarkText((java.lang.String) variable);
        }
        else if (BindingVariableIds.tagText == variableId) {
            setTagText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        // Value first, then its bit under the lock, then notification and the rebind request. A
        // pass that runs afterwards sees the new value together with its bit.
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.titleText);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable java.lang.String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.subtitleText);
        super.requestRebind();
    }
    @Override
    public void setGoodsDetails(@Nullable com.syledor.app_base.http.bean.home.GoodsDetailsBean goodsDetails) {
        this.mGoodsDetails = goodsDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.goodsDetails);
        super.requestRebind();
    }
    @Override
    public void setStateText(@Nullable java.lang.String stateText) {
        this.mStateText = stateText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.stateText);
        super.requestRebind();
    }
    @Override
    public void setPriceValue(@Nullable java.lang.String priceValue) {
        this.mPriceValue = priceValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariableIds.priceValue);
        super.requestRebind();
    }
    @Override
    public void setDetailPrice(@Nullable com.syledor.app_base.http.bean.home.DetailPriceBean detailPrice) {
        this.mDetailPrice = detailPrice;
    }
    @Override
    public void setLinkText(@Nullable java.lang.String linkText) {
        this.mLinkText = linkText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariableIds.linkText);
        super.requestRebind();
    }
    @Override
    public void setRemarkText(@Nullable java.lang.String remarkText) {
        this.mRemarkText = remarkText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariableIds.remarkText);
        super.requestRebind();
    }
    @Override
    public void setTagText(@Nullable java.lang.String tagText) {
        this.mTagText = tagText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariableIds.tagText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered in the constructor, nothing is observed and this never
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setter that fires during the view writes
        // below leaves its bit for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = this.mTitleText;
        java.lang.String subtitleText = this.mSubtitleText;
        java.lang.String goodsDetailsSiteName = null;
        com.syledor.app_base.http.bean.home.GoodsDetailsBean goodsDetails = this.mGoodsDetails;
        java.lang.String stateText = this.mStateText;
        java.lang.String priceValue = this.mPriceValue;
        java.lang.String linkText = this.mLinkText;
        java.lang.String remarkText = this.mRemarkText;
        java.lang.String tagText = this.mTagText;

        int tvStateVISIBLEGONE = 0;
        int tvValueVISIBLEGONE = 0;
        boolean tvStatenull = false;
        boolean tvValuenull = false;
        boolean ViewTag = false;
        int ViewTagVISIBLEGONE = 0;

        // 0x204 covers goodsDetails or a full refresh. A null bean leaves the site name null,
        // which clears siteNameView.
        if ((dirtyFlags & 0x204L) != 0) {



                if (goodsDetails != null) {
                    // read goodsDetails.siteName
                    goodsDetailsSiteName = goodsDetails.getSiteName();
                }
        }
        if ((dirtyFlags & 0x208L) != 0) {


                // read stateText == null
                tvStatenull = (stateText) == (null);
            if((dirtyFlags & 0x208L) != 0) {
                if(tvStatenull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read stateText == null ? View.GONE : View.VISIBLE
                tvStateVISIBLEGONE = ((tvStatenull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, setPriceValue("12.50") sets 0x10, so tvValuenull is false and the slot-1
        // price view gets View.VISIBLE. setPriceValue(null) gives View.GONE and clears its text.
        if ((dirtyFlags & 0x210L) != 0) {


                // read priceValue == null
                tvValuenull = (priceValue) == (null);
            if((dirtyFlags & 0x210L) != 0) {
                if(tvValuenull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read priceValue == null ? View.GONE : View.VISIBLE
                tvValueVISIBLEGONE = ((tvValuenull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The tag follows the same rule: 0x100 or refresh reruns it, and a null tagText hides
        // tagView with View.GONE.
        if ((dirtyFlags & 0x300L) != 0) {


                // read tagText == null
                ViewTag = (tagText) == (null);
            if((dirtyFlags & 0x300L) != 0) {
                if(ViewTag) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read tagText == null ? View.GONE : View.VISIBLE
                ViewTagVISIBLEGONE = ((ViewTag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each write block repeats the mask of its compute step, so only views whose input or the
        // refresh bit changed are touched.
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, priceValue);
            this.mboundView1.setVisibility(tvValueVISIBLEGONE);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteNameView, goodsDetailsSiteName);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkView, linkText);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, tagText);
            this.tagView.setVisibility(ViewTagVISIBLEGONE);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateView, stateText);
            this.stateView.setVisibility(tvStateVISIBLEGONE);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // remarkView has no visibility rule, unlike the price, tag and state views. A null remark
        // only clears its text and leaves its visibility as it was.
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, remarkText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): subtitleText
        flag 2 (0x4L): goodsDetails
        flag 3 (0x8L): stateText
        flag 4 (0x10L): priceValue
        flag 6 (0x40L): linkText
        flag 7 (0x80L): remarkText
        flag 8 (0x100L): tagText
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): priceValue != null
        flag 11 (0x800L): priceValue == null
        flag 12 (0x1000L): tagText != null
        flag 13 (0x2000L): tagText == null
        flag 14 (0x4000L): stateText != null
        flag 15 (0x8000L): stateText == null
    flag mapping end*/
}
