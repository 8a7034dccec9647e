/*
 * Binds a fixed set of text values and a goods-details bean onto the views of one goods-detail
 * info layout. Each setter stores its value, raises one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then writes only the views
 * whose inputs changed; a mask like 0x208 means the goodsDetails bit or the full-refresh bit
 * 0x200. The constructor maps the inflated views into slots, clears their tags and calls
 * invalidateAll, so the first pass writes every view. The state and remark texts also decide
 * whether their views are shown.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ViewGoodDetailBasicInfoAmazonBindingImpl extends ViewGoodDetailBasicInfoAmazonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by ID fill slots 11 to 15 of the 16-slot array that mapBindings returns.
        // The constructor casts slots 0 to 15 into typed fields, so each slot number here must
        // match the cast it meets there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_good_info, 11);
        sViewsWithIds.put(R.id.tv_price_title, 12);
        sViewsWithIds.put(R.id.img_copy, 13);
        sViewsWithIds.put(R.id.ll_state_layout, 14);
        sViewsWithIds.put(R.id.tfl_goods_tag, 15);
    }
    // views
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusRelativeLayout mboundView0;

    /**
     * Holds one bit per variable, as listed in the flag mapping at the end, plus 0x200 for a full
     * refresh. It starts at -1L, with every bit set, and the constructor's invalidateAll narrows
     * it to exactly 0x200 before any setter runs.
     */
    private long mDirtyFlags = -1L;
    public ViewGoodDetailBasicInfoAmazonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, which has to cover the highest index cast below, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailBasicInfoAmazonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[4]
            , (com.syledor.app_base.view.flowlayout.TagFlowLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[10]
            );
        this.mboundView0 = (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[0];
        // The root and each bound view lose any tag left from inflation. After that, setRootTag
        // records this binding on the root so it can be looked up again from that view.
        this.mboundView0.setTag(null);
        this.tvActivity.setTag(null);
        this.tvLink.setTag(null);
        this.tvListNo.setTag(null);
        this.tvLot.setTag(null);
        this.tvLotTitle.setTag(null);
        this.tvPlatformFirst.setTag(null);
        this.tvState.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, because the pass it schedules writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 is part of every mask executeBindings tests, so
                // this one bit alone makes the next pass rewrite every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a setter or from invalidateAll, means
            // executeBindings still has work to do. The field is read under the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable ID to its typed setter. A value of the wrong type fails the cast
        // with ClassCastException, while null passes any cast and clears that value. Unknown IDs
        // change nothing and return false.
        boolean variableSet = true;
        if (BindingVariableIds.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BindingVariableIds.subtitleText == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (BindingVariableIds.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (BindingVariableIds.goodsDetails == variableId) {
            setGoodsDetails((com.syledor.app_base.http.bean.home.GoodsDetailsBean) variable);
        }
        else if (BindingVariableIds.stateText == variableId) {
            setStateText((java.lang.String) variable);
        }
        else if (BindingVariableIds.infoText == variableId) {
            setInfoText((java.lang.String) variable);
        }
        else if (BindingVariableIds.linkText == variableId) {
            setLinkText((java.lang.String) variable);
        }
        else if (BindingVariableIds.remarkText == variableId) {
            setRemarkText((java.lang.CharSequence) variable);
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
        // Each setter that takes part in binding keeps this order: store the value, set its bit
        // under the lock, notify listeners, then request a rebind. The pass that runs later
        // therefore finds both the new value and its bit.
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
    public void setHintText(@Nullable java.lang.String hintText) {
        this.mHintText = hintText;
    }
    @Override
    public void setGoodsDetails(@Nullable com.syledor.app_base.http.bean.home.GoodsDetailsBean goodsDetails) {
        this.mGoodsDetails = goodsDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.goodsDetails);
        super.requestRebind();
    }
    @Override
    public void setStateText(@Nullable java.lang.String stateText) {
        this.mStateText = stateText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariableIds.stateText);
        super.requestRebind();
    }
    @Override
    public void setInfoText(@Nullable java.lang.String infoText) {
        this.mInfoText = infoText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariableIds.infoText);
        super.requestRebind();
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
    public void setRemarkText(@Nullable java.lang.CharSequence remarkText) {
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
        // The constructor passed 0 local fields, so no observable is watched here and no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs while views are being
        // written sets a fresh bit and gets its own later pass, instead of having its bit wiped
        // here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.String subtitleText = mSubtitleText;
        com.syledor.app_base.http.bean.home.GoodsDetailsBean goodsDetails = mGoodsDetails;
        java.lang.String stateText = mStateText;
        java.lang.String infoText = mInfoText;
        java.lang.String linkText = mLinkText;
        java.lang.CharSequence remarkText = mRemarkText;
        java.lang.String tagText = mTagText;

        java.lang.String goodsDetailsSiteName = null;
        java.lang.String goodsDetailsIdName = null;
        java.lang.String goodsDetailsName = null;
        int tvStateVISIBLEGONE = 0;
        boolean tvStatenull = false;
        boolean tvValuenull = false;
        int tvValueVISIBLEGONE = 0;

        // 0x208 means goodsDetails changed or a full refresh is due. A null bean leaves all three
        // names null, which clears the site, ID and name views rather than keeping their old text.
        if ((dirtyFlags & 0x208L) != 0) {



                if (goodsDetails != null) {
                    // read goodsDetails.siteName
                    goodsDetailsSiteName = goodsDetails.getSiteName();
                    // read goodsDetails.idName
                    goodsDetailsIdName = goodsDetails.getIdName();
                    // read goodsDetails.name
                    goodsDetailsName = goodsDetails.getName();
                }
        }
        // For example, setStateText(null) sets 0x10, so this block runs, tvStatenull is true and
        // tvState gets View.GONE. Any non-null state text gives View.VISIBLE.
        if ((dirtyFlags & 0x210L) != 0) {


                // read stateText == null
                tvStatenull = (stateText) == (null);
            if((dirtyFlags & 0x210L) != 0) {
                if(tvStatenull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read stateText == null ? View.GONE : View.VISIBLE
                tvStateVISIBLEGONE = ((tvStatenull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The remark decides tvValue's visibility the same way: null hides the view with
        // View.GONE, and anything else shows it.
        if ((dirtyFlags & 0x280L) != 0) {

                // read remarkText == null
                tvValuenull = (remarkText) == (null);
            if((dirtyFlags & 0x280L) != 0) {
                if(tvValuenull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read remarkText == null ? View.GONE : View.VISIBLE
                tvValueVISIBLEGONE = ((tvValuenull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes start only after every value above has been worked out. Each block tests the same
        // mask as its compute step, so a view is touched only when its own input or the refresh
        // bit changed.
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivity, goodsDetailsSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListNo, goodsDetailsIdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatformFirst, goodsDetailsName);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // tvLink shows infoText, and the next two blocks put linkText into tvLot and tagText
            // into tvLotTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, infoText);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLot, linkText);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLotTitle, tagText);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, stateText);
            this.tvState.setVisibility(tvStateVISIBLEGONE);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subtitleText);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        // remarkText is a CharSequence, so styled text reaches tvValue with its spans. A null
        // remark both clears the text and hides the view.
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, remarkText);
            this.tvValue.setVisibility(tvValueVISIBLEGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): subtitleText
        flag 3 (0x8L): goodsDetails
        flag 4 (0x10L): stateText
        flag 5 (0x20L): infoText
        flag 6 (0x40L): linkText
        flag 7 (0x80L): remarkText
        flag 8 (0x100L): tagText
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): remarkText != null
        flag 11 (0x800L): remarkText == null
        flag 12 (0x1000L): stateText != null
        flag 13 (0x2000L): stateText == null
    flag mapping end*/
}
