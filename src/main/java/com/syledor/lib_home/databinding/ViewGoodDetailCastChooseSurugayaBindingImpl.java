/*
 * Binds a goods-detail price panel's layout variables onto its views. Each setter whose value
 * executeBindings reads stores the value, sets its own bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Two colour-and-size groups follow the results of
 * StringUtils.contrast on usedStock, and two RadiusRelativeLayout rows are shown only when their
 * price bean is non-null. Bit 0x2000, set by invalidateAll, is in every mask, so a full
 * invalidation reapplies every binding.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.app_base.http.bean.home.DetailPriceBean;
import com.syledor.app_base.utils.StringUtils;
import com.syledor.lib_home.R;
import com.syledor.lib_home.BindingVariableIds;

/**
 * The six views handed to the superclass constructor become the inherited fields, such as
 * rrlCastChoose and tvSurugayaTitle, that the methods below write to.
 */
public class ViewGoodDetailCastChooseSurugayaBindingImpl extends ViewGoodDetailCastChooseSurugayaBinding {

    /**
     * Both tables are null: there are no included layouts and no extra id-to-slot entries, so
     * mapBindings fills every slot from the views' binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits, all set at first by -1 until the constructor's invalidateAll narrows
     * them to 0x2000. Per variable: 0x1 usedPriceText, 0x2 newCondition, 0x4 usedTitle, 0x8
     * surugayaCondition, 0x10 newPriceText, 0x40 surugayaPriceText, 0x80 surugayaStock, 0x100
     * usedStock, 0x200 surugayaPriceBean, 0x400 surugayaName, 0x800 usedCondition, 0x1000
     * newPriceBean.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView valueView;

    public ViewGoodDetailCastChooseSurugayaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers indices 0–9, which the private constructor reads. Reading a
        // higher index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailCastChooseSurugayaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false. The views are passed by position, so this order must
        // match the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[2]
            , (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[0];
        // The tag held the binding slot only so mapBindings could find the view. It is cleared
        // once the reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.valueView = (android.widget.TextView) bindings[9];
        this.valueView.setTag(null);
        this.rrlCastChoose.setTag(null);
        this.rrlSurugaya.setTag(null);
        this.tvSurugayaTitle.setTag(null);
        this.tvSurugayaPrice.setTag(null);
        this.tvSurugayaCondition.setTag(null);
        this.tvSurugayaStock.setTag(null);
        // Stores this binding on the root so a later lookup from the root view finds this
        // instance.
        setRootTag(root);
        // Schedules the first full pass. Without it the views would keep their layout defaults
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 alone is enough because every mask in
                // executeBindings includes it.
                dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, including right after construction, before the
            // first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A known id given a value of the wrong type throws
        // ClassCastException from its cast.
        boolean variableSet = true;
        if (BindingVariableIds.usedPriceText == variableId) {
            setUsedPriceText((java.lang.String) variable);
        }
        else if (BindingVariableIds.newCondition == variableId) {
            setNewCondition((java.lang.String) variable);
        }
        else if (BindingVariableIds.usedTitle == variableId) {
            setUsedTitle((java.lang.String) variable);
        }
        else if (BindingVariableIds.surugayaCondition == variableId) {
            setSurugayaCondition((java.lang.String) variable);
        }
        else if (BindingVariableIds.newPriceText == variableId) {
            setNewPriceText((java.lang.String) variable);
        }
        else if (BindingVariableIds.usedPriceBean == variableId) {
            setUsedPriceBean((com.syledor.app_base.http.bean.home.DetailPriceBean) variable);
        }
        else if (BindingVariableIds.surugayaPriceText == variableId) {
            setSurugayaPriceText((java.lang.String) variable);
        }
        else if (BindingVariableIds.surugayaStock == variableId) {
            setSurugayaStock((java.lang.String) variable);
        }
        else if (BindingVariableIds.usedStock == variableId) {
            setUsedStock((java.lang.String) variable);
        }
        else if (BindingVariableIds.surugayaPriceBean == variableId) {
            setSurugayaPriceBean((com.syledor.app_base.http.bean.home.DetailPriceBean) variable);
        }
        else if (BindingVariableIds.surugayaName == variableId) {
            setSurugayaName((java.lang.String) variable);
        }
        else if (BindingVariableIds.usedCondition == variableId) {
            setUsedCondition((java.lang.String) variable);
        }
        else if (BindingVariableIds.newPriceBean == variableId) {
            setNewPriceBean((com.syledor.app_base.http.bean.home.DetailPriceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsedPriceText(@Nullable java.lang.String UsedPriceText) {
        // The field is stored before the bit is set, and executeBindings reads fields only after
        // taking the bits. So the pass this bit triggers sees the new value.
        this.mUsedPriceText = UsedPriceText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding about the id. requestRebind
        // schedules a pass instead of running it here, so several setters in a row share one
        // executeBindings.
        notifyPropertyChanged(BindingVariableIds.usedPriceText);
        super.requestRebind();
    }
    @Override
    public void setNewCondition(@Nullable java.lang.String NewCondition) {
        this.mNewCondition = NewCondition;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.newCondition);
        super.requestRebind();
    }
    @Override
    public void setUsedTitle(@Nullable java.lang.String UsedTitle) {
        this.mUsedTitle = UsedTitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.usedTitle);
        super.requestRebind();
    }
    @Override
    public void setSurugayaCondition(@Nullable java.lang.String SurugayaCondition) {
        this.mSurugayaCondition = SurugayaCondition;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.surugayaCondition);
        super.requestRebind();
    }
    @Override
    public void setNewPriceText(@Nullable java.lang.String NewPriceText) {
        this.mNewPriceText = NewPriceText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariableIds.newPriceText);
        super.requestRebind();
    }
    @Override
    public void setUsedPriceBean(@Nullable com.syledor.app_base.http.bean.home.DetailPriceBean UsedPriceBean) {
        this.mUsedPriceBean = UsedPriceBean;
    }
    @Override
    public void setSurugayaPriceText(@Nullable java.lang.String SurugayaPriceText) {
        this.mSurugayaPriceText = SurugayaPriceText;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariableIds.surugayaPriceText);
        super.requestRebind();
    }
    @Override
    public void setSurugayaStock(@Nullable java.lang.String SurugayaStock) {
        this.mSurugayaStock = SurugayaStock;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariableIds.surugayaStock);
        super.requestRebind();
    }
    @Override
    public void setUsedStock(@Nullable java.lang.String UsedStock) {
        // usedStock feeds both highlight groups, so this single bit, 0x100, makes executeBindings
        // recompute both of them.
        this.mUsedStock = UsedStock;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariableIds.usedStock);
        super.requestRebind();
    }
    @Override
    public void setSurugayaPriceBean(@Nullable com.syledor.app_base.http.bean.home.DetailPriceBean SurugayaPriceBean) {
        // Bit 0x200 drives only rrlCastChoose's visibility. executeBindings checks only whether
        // the bean is null and reads none of its contents.
        this.mSurugayaPriceBean = SurugayaPriceBean;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariableIds.surugayaPriceBean);
        super.requestRebind();
    }
    @Override
    public void setSurugayaName(@Nullable java.lang.String SurugayaName) {
        this.mSurugayaName = SurugayaName;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariableIds.surugayaName);
        super.requestRebind();
    }
    @Override
    public void setUsedCondition(@Nullable java.lang.String UsedCondition) {
        this.mUsedCondition = UsedCondition;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariableIds.usedCondition);
        super.requestRebind();
    }
    @Override
    public void setNewPriceBean(@Nullable com.syledor.app_base.http.bean.home.DetailPriceBean NewPriceBean) {
        // Bit 0x1000 drives only rrlSurugaya's visibility.
        this.mNewPriceBean = NewPriceBean;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingVariableIds.newPriceBean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // This local shadows the field. Bits ORed in below stay in this pass and never reach the
        // field.
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen in one locked step. A setter that runs during this pass
            // sets a fresh bit, which survives for the following rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the snapshot, so each value is at least as new as the bit that
        // asked for it.
        java.lang.String usedPriceText = this.mUsedPriceText;
        java.lang.String newCondition = this.mNewCondition;
        java.lang.String usedTitle = this.mUsedTitle;
        java.lang.String surugayaCondition = this.mSurugayaCondition;
        java.lang.String newPriceText = this.mNewPriceText;
        java.lang.String surugayaPriceText = this.mSurugayaPriceText;
        java.lang.String surugayaStock = this.mSurugayaStock;
        java.lang.String usedStock = this.mUsedStock;
        DetailPriceBean surugayaPriceBean = this.mSurugayaPriceBean;
        java.lang.String surugayaName = this.mSurugayaName;
        java.lang.String usedCondition = this.mUsedCondition;
        DetailPriceBean newPriceBean = this.mNewPriceBean;
        // These zero defaults never reach a view, because each apply block below uses the same
        // mask as the block that computes its values.
        int tvSurugayaConditionColor = 0;
        float tvSurugayaConditionTextSize = 0f;
        int tvSurugayaStockColor = 0;
        int valueViewColor = 0;
        float tvSurugayaTitleTextSize = 0f;
        int tvSurugayaPriceColor = 0;
        int mboundView5Color = 0;
        int tvSurugayaTitleColor = 0;
        int rrlCastChooseVisibility = 0;
        int rrlSurugayaVisibility = 0;

        // Example: after setUsedStock only 0x100 is set. 0x100 & 0x2101 and 0x100 & 0x2108 are
        // both non-zero, so both highlight groups are recomputed. A text mask such as 0x2004 gives
        // zero, so that text is left as it is.
        if ((dirtyFlags & 0x2101L) != 0) {
            // highlight the lower row when usedStock matches usedPriceText
            boolean usedPriceTextMatches = StringUtils.INSTANCE.contrast(usedStock, usedPriceText);
            if (usedPriceTextMatches) {
                dirtyFlags |= 0x20000L | 0x80000L | 0x200000L | 0x200000000L;
            } else {
                dirtyFlags |= 0x10000L | 0x40000L | 0x100000L | 0x100000000L;
            }
            // On a match these three views use color_ff6a5b and tvSurugayaCondition grows from
            // sp_12 to sp_14. Otherwise all three use text_color_3 and sp_12.
            tvSurugayaConditionColor = getColorFromResource(tvSurugayaCondition, usedPriceTextMatches ? R.color.color_ff6a5b : R.color.text_color_3);
            // getDimension returns pixels. TextViewBindingAdapter.setTextSize applies the value in
            // pixels, so it is not scaled a second time.
            tvSurugayaConditionTextSize = tvSurugayaCondition.getResources().getDimension(usedPriceTextMatches ? R.dimen.sp_14 : R.dimen.sp_12);
            tvSurugayaStockColor = getColorFromResource(tvSurugayaStock, usedPriceTextMatches ? R.color.color_ff6a5b : R.color.text_color_3);
            valueViewColor = getColorFromResource(valueView, usedPriceTextMatches ? R.color.color_ff6a5b : R.color.text_color_3);
        }

        if ((dirtyFlags & 0x2108L) != 0) {
            // highlight the upper row when usedStock matches surugayaCondition
            boolean surugayaConditionMatches = StringUtils.INSTANCE.contrast(usedStock, surugayaCondition);
            if (surugayaConditionMatches) {
                dirtyFlags |= 0x8000L | 0x2000000L | 0x20000000L | 0x80000000L;
            } else {
                dirtyFlags |= 0x4000L | 0x1000000L | 0x10000000L | 0x40000000L;
            }
            // The same colour and size choice, keyed by the second contrast result, styles the
            // upper row. It sets tvSurugayaTitle's size and the colours of tvSurugayaPrice,
            // mboundView5 and tvSurugayaTitle.
            tvSurugayaTitleTextSize = tvSurugayaTitle.getResources().getDimension(surugayaConditionMatches ? R.dimen.sp_14 : R.dimen.sp_12);
            tvSurugayaPriceColor = getColorFromResource(tvSurugayaPrice, surugayaConditionMatches ? R.color.color_ff6a5b : R.color.text_color_3);
            mboundView5Color = getColorFromResource(mboundView5, surugayaConditionMatches ? R.color.color_ff6a5b : R.color.text_color_3);
            tvSurugayaTitleColor = getColorFromResource(tvSurugayaTitle, surugayaConditionMatches ? R.color.color_ff6a5b : R.color.text_color_3);
        }

        if ((dirtyFlags & 0x2200L) != 0) {
            // Only null-ness counts here. Any non-null bean shows rrlCastChoose, and null hides it
            // with GONE, so it takes no space.
            boolean hasSurugayaPriceBean = surugayaPriceBean != null;
            dirtyFlags |= hasSurugayaPriceBean ? 0x800000L : 0x400000L;
            rrlCastChooseVisibility = hasSurugayaPriceBean ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3000L) != 0) {
            // The same rule applies to newPriceBean and rrlSurugaya.
            boolean hasNewPriceBean = newPriceBean != null;
            dirtyFlags |= hasNewPriceBean ? 0x8000000L : 0x4000000L;
            rrlSurugayaVisibility = hasNewPriceBean ? View.VISIBLE : View.GONE;
        }

        // Each text block runs only for its own variable bit or for a full invalidation,
        // independent of the others.
        if ((dirtyFlags & 0x2004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, usedTitle);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, surugayaPriceText);
        }
        // tvSurugayaTitle gets its size and colour here but its text further down under 0x2400. A
        // change to surugayaName alone therefore leaves its styling as it was.
        if ((dirtyFlags & 0x2108L) != 0) {
            this.mboundView5.setTextColor(mboundView5Color);
            TextViewBindingAdapter.setTextSize(this.tvSurugayaTitle, tvSurugayaTitleTextSize);
            this.tvSurugayaTitle.setTextColor(tvSurugayaTitleColor);
            this.tvSurugayaPrice.setTextColor(tvSurugayaPriceColor);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, newCondition);
        }
        // Lower-row styling. tvSurugayaCondition's text comes from newPriceText below, so a change
        // to usedStock restyles it without changing its text.
        if ((dirtyFlags & 0x2101L) != 0) {
            this.valueView.setTextColor(valueViewColor);
            TextViewBindingAdapter.setTextSize(this.tvSurugayaCondition, tvSurugayaConditionTextSize);
            this.tvSurugayaCondition.setTextColor(tvSurugayaConditionColor);
            this.tvSurugayaStock.setTextColor(tvSurugayaStockColor);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.rrlCastChoose.setVisibility(rrlCastChooseVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.rrlSurugaya.setVisibility(rrlSurugayaVisibility);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // These four views show, in order, surugayaName, surugayaStock, newPriceText and
            // usedCondition, each under its own bit.
            TextViewBindingAdapter.setText(this.tvSurugayaTitle, surugayaName);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            TextViewBindingAdapter.setText(this.tvSurugayaPrice, surugayaStock);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            TextViewBindingAdapter.setText(this.tvSurugayaCondition, newPriceText);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            TextViewBindingAdapter.setText(this.tvSurugayaStock, usedCondition);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
