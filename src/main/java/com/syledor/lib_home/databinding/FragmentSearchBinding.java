/*
 * Declares the binding type for the fragment_search layout, exposing its 25 identified views as
 * final fields and a bindable SearchFragment. The views arrive in a fixed constructor order and
 * are stored once, so the fields never change after construction. The fragment is kept in
 * mFragment; setFragment is abstract, and getFragment returns whatever value is held. Static
 * inflate, inflateWithComponent and bind methods each reach ViewDataBinding with the
 * fragment_search layout, the shorter ones adding the default component.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    /**
     * The fields below follow the same order as the constructor parameters and the slot numbers 1
     * to 25 used by the implementation.
     */
    @NonNull
    public final android.widget.RelativeLayout rlSearchBar;
    @NonNull
    public final com.syledor.app_base.view.radiu.RadiusEditText editSearch;
    @NonNull
    public final android.widget.ImageView imgClearContent;
    /**
     * The implementation wires its click listener to the fragment's switchCurrencies call.
     */
    @NonNull
    public final android.widget.ImageView imgSwitchCurrencies;
    @NonNull
    public final android.widget.LinearLayout llTranslationSearch;
    @NonNull
    public final android.widget.FrameLayout flTranslationSearchY;
    @NonNull
    public final android.widget.TextView tvTranslationSearchY;
    @NonNull
    public final android.widget.FrameLayout flTranslationSearchN;
    @NonNull
    public final android.widget.TextView tvTranslationSearchN;
    @NonNull
    public final com.syledor.lib_home.activity.search.views.RecommendSearchView rsvRecommendSearch;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clItems;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.RelativeLayout rlScreeningLayout;
    @NonNull
    public final android.widget.LinearLayout llConditions;
    @NonNull
    public final android.widget.TextView tvSortAll;
    /**
     * tvSort, tvClassification and tvScreening get click listeners in the implementation that call
     * showSort, showClassification and showScreening on the fragment.
     */
    @NonNull
    public final android.widget.TextView tvSort;
    @NonNull
    public final android.widget.TextView tvClassification;
    @NonNull
    public final android.widget.TextView tvScreening;
    @NonNull
    public final android.widget.LinearLayout llScreening;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoodsList;
    @NonNull
    public final android.widget.FrameLayout rlConditionsLayout;
    @NonNull
    public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllSort;
    @NonNull
    public final android.widget.FrameLayout flClassification;
    @NonNull
    public final android.widget.ImageView imgBackTop;

    /**
     * Protected and bindable; outside subclasses it changes only through setFragment, and the
     * implementation's click handlers read it at the moment a click arrives.
     */
    @Bindable
    protected com.syledor.lib_home.activity.search.fragment.SearchFragment mFragment;

    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout rlSearchBar,
        com.syledor.app_base.view.radiu.RadiusEditText editSearch,
        android.widget.ImageView imgClearContent,
        android.widget.ImageView imgSwitchCurrencies,
        android.widget.LinearLayout llTranslationSearch,
        android.widget.FrameLayout flTranslationSearchY,
        android.widget.TextView tvTranslationSearchY,
        android.widget.FrameLayout flTranslationSearchN,
        android.widget.TextView tvTranslationSearchN,
        com.syledor.lib_home.activity.search.views.RecommendSearchView rsvRecommendSearch,
        androidx.coordinatorlayout.widget.CoordinatorLayout clItems,
        com.google.android.material.appbar.AppBarLayout appbar,
        android.widget.RelativeLayout rlScreeningLayout,
        android.widget.LinearLayout llConditions,
        android.widget.TextView tvSortAll,
        android.widget.TextView tvSort,
        android.widget.TextView tvClassification,
        android.widget.TextView tvScreening,
        android.widget.LinearLayout llScreening,
        com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout,
        androidx.recyclerview.widget.RecyclerView rvGoodsList,
        android.widget.FrameLayout rlConditionsLayout,
        com.syledor.app_base.view.radiu.RadiusLinearLayout rllSort,
        android.widget.FrameLayout flClassification,
        android.widget.ImageView imgBackTop) {
        // Each view is assigned once here; the order of the 25 view parameters must match the
        // casts the implementation makes from its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlSearchBar = rlSearchBar;
        this.editSearch = editSearch;
        this.imgClearContent = imgClearContent;
        this.imgSwitchCurrencies = imgSwitchCurrencies;
        this.llTranslationSearch = llTranslationSearch;
        this.flTranslationSearchY = flTranslationSearchY;
        this.tvTranslationSearchY = tvTranslationSearchY;
        this.flTranslationSearchN = flTranslationSearchN;
        this.tvTranslationSearchN = tvTranslationSearchN;
        this.rsvRecommendSearch = rsvRecommendSearch;
        this.clItems = clItems;
        this.appbar = appbar;
        this.rlScreeningLayout = rlScreeningLayout;
        this.llConditions = llConditions;
        this.tvSortAll = tvSortAll;
        this.tvSort = tvSort;
        this.tvClassification = tvClassification;
        this.tvScreening = tvScreening;
        this.llScreening = llScreening;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvGoodsList = rvGoodsList;
        this.rlConditionsLayout = rlConditionsLayout;
        this.rllSort = rllSort;
        this.flClassification = flClassification;
        this.imgBackTop = imgBackTop;
    }

    /**
     * Abstract so the concrete binding can also mark its dirty flag and request a rebind when the
     * fragment changes.
     */
    public abstract void setFragment(@Nullable com.syledor.lib_home.activity.search.fragment.SearchFragment fragment);

    @Nullable
    public com.syledor.lib_home.activity.search.fragment.SearchFragment getFragment() {
        // Null until set, since the field has no initial value.
        return mFragment;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_search into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the overload that passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Same call as inflate(inflater): both use the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no container supplies layout parameters and the view stays
        // detached.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    public static FragmentSearchBinding bind(@NonNull View view) {
        // Uses the default component with the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view as fragment_search and casts the base class result to this type.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
