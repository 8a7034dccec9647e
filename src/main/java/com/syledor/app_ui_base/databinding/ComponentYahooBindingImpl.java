/*
 * Binds seven String variables to the text views of one inflated layout. Each setter stores its
 * value, sets that variable's bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears all bits at once and rewrites only the views whose masks
 * meet the taken bits. The constructor maps the views, clears their tags and calls invalidateAll,
 * so the first pass writes every bound view from whatever values are set by then.
 */
package com.syledor.app_ui_base.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.app_ui_base.BR;
import com.syledor.app_ui_base.R;

/**
 * Each variable sets the text of its bound view: price, unit (both unit views, "日元" when unset), the buy-now price (winPrice, else bidPrice), end time, its unit and bids; bit 1<<(n-1) of mDirtyFlags marks variable n changed and bit 1<<7 asks for a full rebind.
 */
public class ComponentYahooBindingImpl extends ComponentYahooBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Label views that carry ids but no bound expression get fixed slots 8 to 13 in the
        // bindings array; mapBindings fills the other slots from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_bids_label, 8);
        sViewsWithIds.put(R.id.tv_label_1, 9);
        sViewsWithIds.put(R.id.tv_label_2, 10);
        sViewsWithIds.put(R.id.tv_label_3, 11);
        sViewsWithIds.put(R.id.tv_label_4, 12);
        sViewsWithIds.put(R.id.tv_label_5, 13);
    }
    // views
    private final android.view.View mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView7;
    /**
     * Starts as all ones from this initializer, which runs after super() and before the
     * constructor body; invalidateAll then replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ComponentYahooBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array, one slot for each index 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ComponentYahooBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. Slots 2 and 7 are kept in
        // this class as the two unit views, and slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Each bound view's tag is cleared once mapBindings has found it; setRootTag then tags the
        // root so the binding can be found from it.
        this.tvPrice.setTag(null);
        this.tvWinPrice.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvEndTimeText.setTag(null);
        this.tvBids.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, yet every mask in executeBindings includes 0x80, so all six
                // view groups are rewritten on the next pass.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare; a value that is not a String
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else if (BR.unit == variableId) {
            setUnit((String) variable);
        }
        else if (BR.bidPrice == variableId) {
            setBidPrice((String) variable);
        }
        else if (BR.winPrice == variableId) {
            setWinPrice((String) variable);
        }
        else if (BR.endTime == variableId) {
            setEndTime((String) variable);
        }
        else if (BR.endTimeText == variableId) {
            setEndTimeText((String) variable);
        }
        else if (BR.bids == variableId) {
            setBids((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrice(String price) {
        this.mPrice = price;
        synchronized(this) {
            // Bits accumulate until executeBindings clears them, so several setters called before
            // one pass are applied together in that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    public void setUnit(String unit) {
        this.mUnit = unit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }

    public void setBidPrice(String bidPrice) {
        this.mBidPrice = bidPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bidPrice);
        super.requestRebind();
    }

    public void setWinPrice(String winPrice) {
        this.mWinPrice = winPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.winPrice);
        super.requestRebind();
    }

    public void setEndTime(String endTime) {
        this.mEndTime = endTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.endTime);
        super.requestRebind();
    }

    public void setEndTimeText(String endTimeText) {
        this.mEndTimeText = endTimeText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.endTimeText);
        super.requestRebind();
    }

    public void setBids(String bids) {
        this.mBids = bids;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bids);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the setters' lock means a setter running during the view
            // writes leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x81 is price's bit or the full-rebind bit.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, mPrice);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // A null unit falls back to the fixed default text, and both unit views always get the
            // same value.
            TextViewBindingAdapter.setText(this.mboundView2, mUnit != null ? mUnit : "日元");
            TextViewBindingAdapter.setText(this.mboundView7, mUnit != null ? mUnit : "日元");
        }
        // 0x8c = bidPrice 0x4 | winPrice 0x8 | 0x80, because the text depends on both: with
        // winPrice null and bidPrice "1200" it shows "1200", and after setWinPrice("1500") it
        // shows "1500" whatever bidPrice is.
        if ((dirtyFlags & 0x8cL) != 0) {
            TextViewBindingAdapter.setText(this.tvWinPrice, mWinPrice != null ? mWinPrice : mBidPrice);
        }
        // 0x90, 0xa0 and 0xc0 each pair one variable's bit (0x10 endTime, 0x20 endTimeText, 0x40
        // bids) with 0x80.
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndTime, mEndTime);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndTimeText, mEndTimeText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.tvBids, mBids);
        }
    }
}
