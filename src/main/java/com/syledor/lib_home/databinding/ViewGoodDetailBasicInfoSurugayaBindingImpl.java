/*
 * Copies eight layout variables into the text and visibility of a goods-detail header, redrawing
 * only the views whose inputs changed since the last pass. Each setter stores its value in a
 * field, sets one bit in mDirtyFlags under the object lock and requests a rebind. setVariable
 * routes values by BindingVariableIds to the same setters. executeBindings later snapshots and
 * clears those bits, derives visibilities, and updates each view whose mask matches. Several
 * setters write fields whose names differ from the setter, so the field read in executeBindings
 * decides which view a value reaches.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ViewGoodDetailBasicInfoSurugayaBindingImpl extends ViewGoodDetailBasicInfoSurugayaBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10–15 of the bindings array for views that have ids but no bound
        // expressions; slots 0–9 hold the root and the expression-bound views, which mapBindings
        // finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_good_info, 10);
        sViewsWithIds.put(R.id.tv_price_title, 11);
        sViewsWithIds.put(R.id.tv_goods_name, 12);
        sViewsWithIds.put(R.id.img_copy, 13);
        sViewsWithIds.put(R.id.ll_state_layout, 14);
        sViewsWithIds.put(R.id.tfl_goods_tag, 15);
    }
    /**
     * Root view in slot 0, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusRelativeLayout mboundView0;

    public ViewGoodDetailBasicInfoSurugayaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 16 slots, so the count
        // must exceed the highest slot index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailBasicInfoSurugayaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the base constructor's parameter order; the 0
        // means no observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[5]
            , (com.syledor.app_base.view.flowlayout.TagFlowLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[9]
            );
        this.mboundView0 = (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[0];
        // mapBindings has already located these views by their tags, so the tags are cleared here.
        this.mboundView0.setTag(null);
        this.primaryTextView.setTag(null);
        this.nameTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.discountTextView.setTag(null);
        this.stockTextView.setTag(null);
        this.codeTextView.setTag(null);
        this.noteTextView.setTag(null);
        this.badgeTextView.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, since 0x100 is part of every mask
        // there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are redundant once 0x100 is set, because
                // every block's mask includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit 0x100, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast with ClassCastException. Note the
        // routing: productNameText goes to setCode, rightText to setProductName and warnText to
        // setTip.
        if (BindingVariableIds.statusText == variableId) {
            setStatusText((java.lang.String) variable);
        }
        else if (BindingVariableIds.siteName == variableId) {
            setSiteName((java.lang.String) variable);
        }
        else if (BindingVariableIds.goodsDetails == variableId) {
            setGoodsDetails((com.syledor.app_base.http.bean.home.GoodsDetailsBean) variable);
        }
        else if (BindingVariableIds.productNameText == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (BindingVariableIds.detailPrice == variableId) {
            setDetailPrice((com.syledor.app_base.http.bean.home.DetailPriceBean) variable);
        }
        else if (BindingVariableIds.rightText == variableId) {
            setProductName((java.lang.String) variable);
        }
        else if (BindingVariableIds.warnText == variableId) {
            setTip((java.lang.String) variable);
        }
        else if (BindingVariableIds.remark == variableId) {
            setRemark((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusText(@Nullable java.lang.String StatusText) {
        // The value lands in mCode, which executeBindings writes to codeTextView (flag 0x1, mask
        // 0x101).
        this.mCode = StatusText;
        // The bit is set under the same lock that executeBindings uses to snapshot and clear, so a
        // bit set after the snapshot survives for the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.statusText);
        super.requestRebind();
    }
    @Override
    public void setSiteName(@Nullable java.lang.String SiteName) {
        // Drives both the text and the visibility of stockTextView.
        this.mSiteName = SiteName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.siteName);
        super.requestRebind();
    }
    @Override
    public void setGoodsDetails(@Nullable com.syledor.app_base.http.bean.home.GoodsDetailsBean GoodsDetails) {
        // Supplies the site name to primaryTextView and the id name to subtitleTextView.
        this.mGoodsDetails = GoodsDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.goodsDetails);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable java.lang.String ProductNameText) {
        // Stored in mProductName, which feeds discountTextView's text and visibility; the
        // notification uses the productNameText id.
        this.mProductName = ProductNameText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.productNameText);
        super.requestRebind();
    }
    @Override
    public void setDetailPrice(@Nullable com.syledor.app_base.http.bean.home.DetailPriceBean DetailPrice) {
        // Supplies noteTextView's text and visibility.
        this.mDetailPrice = DetailPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariableIds.detailPrice);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable java.lang.String ProductName) {
        // Stored in mStatusText, which executeBindings writes to nameTextView; the notification
        // uses the rightText id.
        this.mStatusText = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariableIds.rightText);
        super.requestRebind();
    }
    @Override
    public void setTip(@Nullable java.lang.String Tip) {
        // mTip reaches badgeTextView, through the local remarkRemark.
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariableIds.warnText);
        super.requestRebind();
    }
    @Override
    public void setRemark(@Nullable java.lang.String Remark) {
        // mRemark reaches secondaryTextView, through the local tipTip.
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariableIds.remark);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen atomically, so setters called while this pass runs mark
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusTextCode = this.mCode;
        java.lang.String siteNameSiteName = this.mSiteName;
        java.lang.String idNameGoodsDetailsName = null;
        com.syledor.app_base.http.bean.home.GoodsDetailsBean goodsDetails = this.mGoodsDetails;
        java.lang.String productNameProductName = this.mProductName;
        java.lang.String noteTextViewNoteDetailPricePr = null;
        com.syledor.app_base.http.bean.home.DetailPriceBean detailPrice = this.mDetailPrice;
        java.lang.String productNameText = this.mStatusText;
        java.lang.String remarkRemark = this.mTip;
        java.lang.String tipTip = this.mRemark;

        int stockTextViewVisible = 0;
        int productNameViewVisible = 0;
        boolean productNameIsEmpty = false;
        int noteTextViewVisibleViewVISIBLEViewGONE = 0;
        boolean siteNameIsEmpty = false;
        java.lang.String siteNameGoodsDetailsSiteName = null;
        boolean detailPriceIsShowActivity = false;

        // Example: after only setSiteName, dirtyFlags is 0x2. Then 0x2 & 0x102 is nonzero, so this
        // block runs, and 0x2 & 0x104 is zero, so the goodsDetails block is skipped and
        // primaryTextView keeps its old text.
        if ((dirtyFlags & 0x102L) != 0) {
                // read StringUtils.INSTANCE.isEmpty(siteName)
                siteNameIsEmpty = com.syledor.app_base.utils.StringUtils.INSTANCE.isEmpty(siteNameSiteName);
                if((dirtyFlags & 0x102L) != 0) {
                    if(siteNameIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // stockTextView is removed from layout (GONE) whenever StringUtils reports the
                // site name empty.
                stockTextViewVisible = siteNameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x104L) != 0) {
                // With a null goodsDetails both strings stay null, so primaryTextView and
                // subtitleTextView are set to null text rather than keeping stale values.
                if (goodsDetails != null) {
                        // read goodsDetails.idName
                        idNameGoodsDetailsName = goodsDetails.getIdName();
                        // read goodsDetails.siteName
                        siteNameGoodsDetailsSiteName = goodsDetails.getSiteName();
                }
        }
        if ((dirtyFlags & 0x108L) != 0) {
                // read StringUtils.INSTANCE.isEmpty(productName)
                productNameIsEmpty = com.syledor.app_base.utils.StringUtils.INSTANCE.isEmpty(productNameProductName);
                if((dirtyFlags & 0x108L) != 0) {
                    if(productNameIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // discountTextView is hidden when StringUtils reports mProductName empty.
                productNameViewVisible = productNameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x110L) != 0) {
                // A null detailPrice leaves the flag false, giving noteTextView null text and
                // GONE.
                if (detailPrice != null) {
                        // read detailPrice.activityNotice
                        noteTextViewNoteDetailPricePr = detailPrice.getActivityNotice();
                        // read detailPrice.isShowActivity
                        detailPriceIsShowActivity = detailPrice.isShowActivity() == 1;
                }
                if((dirtyFlags & 0x110L) != 0) {
                    if(detailPriceIsShowActivity) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read detailPrice.isShowActivity == 1
if(detailPriceIsShowActivity) {
                                noteTextViewVisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                            }
                            else {
                                noteTextViewVisibleViewVISIBLEViewGONE = android.view.View.GONE;
                            }
        }

        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, siteNameGoodsDetailsSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, idNameGoodsDetailsName);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Shows mStatusText, the value passed to setProductName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, productNameText);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Shows mRemark, the value passed to setRemark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, tipTip);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTextView, productNameProductName);
            // Text and visibility are written together, so a hidden view still holds the current
            // string.
            this.discountTextView.setVisibility(productNameViewVisible);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockTextView, siteNameSiteName);
            this.stockTextView.setVisibility(stockTextViewVisible);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Shows mCode, the value passed to setStatusText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeTextView, statusTextCode);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteTextView, noteTextViewNoteDetailPricePr);
            // The visibility comes from isShowActivity, not from whether the notice text is empty.
            this.noteTextView.setVisibility(noteTextViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Shows mTip, the value passed to setTip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeTextView, remarkRemark);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusText
        flag 1 (0x2L): siteName
        flag 2 (0x4L): goodsDetails
        flag 3 (0x8L): productNameText
        flag 4 (0x10L): detailPrice
        flag 5 (0x20L): productName
        flag 6 (0x40L): tip
        flag 7 (0x80L): remark
        flag 8 (0x100L): null
        flag 9 (0x200L): siteName.isEmpty()?View.GONE:View.VISIBLE
        flag 10 (0x400L): siteName.isEmpty()?View.GONE:View.VISIBLE
        flag 11 (0x800L): productName.isEmpty()?View.GONE:View.VISIBLE
        flag 12 (0x1000L): productName.isEmpty()?View.GONE:View.VISIBLE
        flag 13 (0x2000L): detailPrice.isShowActivity == 1?View.VISIBLE:View.GONE
        flag 14 (0x4000L): detailPrice.isShowActivity == 1?View.VISIBLE:View.GONE
    flag mapping end*/
}
