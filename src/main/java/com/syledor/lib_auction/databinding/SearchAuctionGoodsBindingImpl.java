/*
 * Connects the search-goods layout's views to a SearchAuctionGoodsFragment. Setting the fragment
 * marks bit 0x1 and requests a rebind. The later executeBindings pass builds or reuses one click
 * listener per clickable view and attaches it to that view. Each listener only holds the fragment
 * and calls one of its methods on a tap. The setters and the binding pass touch mDirtyFlags only
 * under the instance lock, so a change made while a pass runs is kept for the next pass.
 */
package com.syledor.lib_auction.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.lib_auction.BR;
import com.syledor.lib_auction.R;

/**
 * Binding of search_auction_goods. Bit 1<<n of mDirtyFlags marks variable n changed and bit 0x2 asks for a full rebind. Bound views forward clicks to the fragment.
 */
public class SearchAuctionGoodsBindingImpl extends SearchAuctionGoodsBinding {

    /**
     * Null because this layout maps no included layouts; mapBindings accepts null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings array
        // (7 to 15). Slot 0 is the root, and slots 1 to 6 hold the clickable views that
        // mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 7);
        sViewsWithIds.put(R.id.img_clear_content, 8);
        sViewsWithIds.put(R.id.rl_auction_history_search, 9);
        sViewsWithIds.put(R.id.rv_auction_history_search_layout, 10);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 11);
        sViewsWithIds.put(R.id.rv_goods_list, 12);
        sViewsWithIds.put(R.id.rll_classification, 13);
        sViewsWithIds.put(R.id.rv_classification, 14);
        sViewsWithIds.put(R.id.rll_sort, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each listener is created on the first pass that has a non-null fragment and is then reused,
     * so later rebinds allocate nothing.
     */
    private ShowClassificationListenerImpl mShowClassificationListener;
    private ShowSortListenerImpl mShowSortListener;
    private HiddenOptionsListenerImpl mHiddenOptionsListener;
    private DeleteAuctionHistorySearchListenerImpl mDeleteAuctionHistorySearchListener;
    private SwitchCurrenciesListenerImpl mSwitchCurrenciesListener;
    private ShowScreeningListenerImpl mShowScreeningListener;

    public SearchAuctionGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an array of 16 slots; the count must be
        // the highest index used plus one, here 15 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SearchAuctionGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the superclass constructor's parameter order; a
        // wrong slot index gives a ClassCastException or puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.syledor.app_base.view.radiu.RadiusLinearLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These views were found by their binding tags; setting the tag to null frees it once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.tvClassification.setTag(null);
        this.tvSort.setTag(null);
        this.rlConditionsLayout.setTag(null);
        this.imgDeleteHistory.setTag(null);
        this.imgSwitchCurrencies.setTag(null);
        this.tvScreening.setTag(null);
        // Links the root view to this binding so DataBindingUtil can later return this binding for
        // that view.
        setRootTag(root);
        // Runs after all fields are assigned. It replaces the all-ones initial flag value with
        // 0x2, so the first pass sets the listeners even before any fragment is set, in which case
        // they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: earlier bits can be dropped because 0x2 already makes
                // the pass redo everything.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit set while a pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller learns the variable was not applied; a value of
        // the wrong type makes the cast throw ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment fragment) {
        // The field is written before the flag, so a pass that sees bit 0x1 also reads the new
        // fragment.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable fragment property; the requestRebind after it
        // schedules the pass that reattaches the listeners.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; a setter called after this point sets its
            // bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all six listeners in this pass get the same fragment.
        com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment fragment = mFragment;
        ShowClassificationListenerImpl fragmentShowClassificationListener = null;
        ShowSortListenerImpl fragmentShowSortListener = null;
        HiddenOptionsListenerImpl fragmentHiddenOptionsListener = null;
        DeleteAuctionHistorySearchListenerImpl fragmentDeleteAuctionHistorySearchListener = null;
        SwitchCurrenciesListenerImpl fragmentSwitchCurrenciesListener = null;
        ShowScreeningListenerImpl fragmentShowScreeningListener = null;
        // 0x3 is the fragment bit 0x1 or the full-rebind bit 0x2. Example: after setFragment(f)
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the listeners are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment the locals stay null, and the setOnClickListener calls below
            // remove any earlier listeners.
            if (fragment != null) {
                // Creates the listener once, then points it at the current fragment; setValue
                // returns the listener itself because the fragment is non-null here.
                fragmentShowClassificationListener = (mShowClassificationListener == null ? (mShowClassificationListener = new ShowClassificationListenerImpl()) : mShowClassificationListener).setValue(fragment);
                fragmentShowSortListener = (mShowSortListener == null ? (mShowSortListener = new ShowSortListenerImpl()) : mShowSortListener).setValue(fragment);
                fragmentHiddenOptionsListener = (mHiddenOptionsListener == null ? (mHiddenOptionsListener = new HiddenOptionsListenerImpl()) : mHiddenOptionsListener).setValue(fragment);
                fragmentDeleteAuctionHistorySearchListener = (mDeleteAuctionHistorySearchListener == null ? (mDeleteAuctionHistorySearchListener = new DeleteAuctionHistorySearchListenerImpl()) : mDeleteAuctionHistorySearchListener).setValue(fragment);
                fragmentSwitchCurrenciesListener = (mSwitchCurrenciesListener == null ? (mSwitchCurrenciesListener = new SwitchCurrenciesListenerImpl()) : mSwitchCurrenciesListener).setValue(fragment);
                fragmentShowScreeningListener = (mShowScreeningListener == null ? (mShowScreeningListener = new ShowScreeningListenerImpl()) : mShowScreeningListener).setValue(fragment);
            }
            this.tvClassification.setOnClickListener(fragmentShowClassificationListener);
            this.tvSort.setOnClickListener(fragmentShowSortListener);
            this.rlConditionsLayout.setOnClickListener(fragmentHiddenOptionsListener);
            this.imgDeleteHistory.setOnClickListener(fragmentDeleteAuctionHistorySearchListener);
            this.imgSwitchCurrencies.setOnClickListener(fragmentSwitchCurrenciesListener);
            this.tvScreening.setOnClickListener(fragmentShowScreeningListener);
        }
    }
    /**
     * setValue stores the fragment and returns this, or null for a null fragment, so its result
     * can go straight to setOnClickListener. onClick relies on value being a non-null fragment,
     * which executeBindings ensures before it attaches the listener.
     */
    public static class ShowClassificationListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment value;
        public ShowClassificationListenerImpl setValue(com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is not passed on; showClassification takes no argument.
            this.value.showClassification();
        }
    }
    /**
     * Same pattern as ShowClassificationListenerImpl; a tap calls showSort with no argument.
     */
    public static class ShowSortListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment value;
        public ShowSortListenerImpl setValue(com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSort();
        }
    }
    /**
     * Same pattern; a tap on the conditions layout calls hiddenOptions with no argument.
     */
    public static class HiddenOptionsListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment value;
        public HiddenOptionsListenerImpl setValue(com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hiddenOptions();
        }
    }
    /**
     * Same pattern, except that the tapped view is handed to deleteAuctionHistorySearch.
     */
    public static class DeleteAuctionHistorySearchListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment value;
        public DeleteAuctionHistorySearchListenerImpl setValue(com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteAuctionHistorySearch(arg0);
        }
    }
    /**
     * Same pattern; the tapped view is passed to switchCurrencies.
     */
    public static class SwitchCurrenciesListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment value;
        public SwitchCurrenciesListenerImpl setValue(com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.switchCurrencies(arg0);
        }
    }
    /**
     * Same pattern; the tapped view is passed to showScreening.
     */
    public static class ShowScreeningListenerImpl implements android.view.View.OnClickListener {
        private com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment value;
        public ShowScreeningListenerImpl setValue(com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showScreening(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
