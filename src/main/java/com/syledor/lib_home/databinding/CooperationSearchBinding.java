/*
 * Declares the typed views and the activity variable for the cooperation_search layout, plus
 * static factories that inflate or bind it. A concrete subclass passes twenty-three views to the
 * constructor in a fixed order and implements setActivity. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.cooperation_search, using DataBindingUtil's default
 * component unless one is passed.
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

public abstract class CooperationSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final android.widget.ImageView imgBack;
    /**
     * Typed as the project's RadiusEditText, so its own methods are available without a cast.
     */
    @NonNull
    public final com.syledor.app_base.view.radiu.RadiusEditText editSearch;
    @NonNull
    public final android.widget.ImageView imgClearContent;
    @NonNull
    public final android.widget.RelativeLayout llSearchContent;
    @NonNull
    public final android.widget.LinearLayout llConditions;
    @NonNull
    public final android.widget.LinearLayout llConditionButtons;
    /**
     * flSort, flClassification and flScreening are the three containers that the subclass makes
     * into click targets. The tv fields next to them are separate references.
     */
    @NonNull
    public final android.widget.FrameLayout flSort;
    @NonNull
    public final android.widget.TextView tvSort;
    @NonNull
    public final android.widget.FrameLayout flClassification;
    @NonNull
    public final android.widget.TextView tvClassification;
    @NonNull
    public final android.widget.FrameLayout flScreening;
    @NonNull
    public final android.widget.TextView tvScreening;
    @NonNull
    public final android.widget.LinearLayout llScreening;
    /**
     * A SmartRefreshLayout from that library. This class only holds the reference.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoodsList;
    @NonNull
    public final android.widget.FrameLayout rlConditionsLayout;
    /**
     * rllSort and rllClassification use the project's RadiusLinearLayout type rather than a plain
     * LinearLayout.
     */
    @NonNull
    public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllSort;
    @NonNull
    public final com.syledor.app_base.view.radiu.RadiusLinearLayout rllClassification;
    @NonNull
    public final android.widget.RelativeLayout rlHistorySearchLayout;
    @NonNull
    public final android.widget.TextView tvHistorySearchTitle;
    @NonNull
    public final android.widget.TextView tvDeleteHistorySearch;
    /**
     * A TagFlowLayout from the project's flowlayout package.
     */
    @NonNull
    public final com.syledor.app_base.view.flowlayout.TagFlowLayout tflHistorySearchLayout;

    @Bindable
    protected com.syledor.lib_home.activity.cooperation.activitys.CooperationSearchActivity mActivity;

    /**
     * The parameter order must match the order in which the subclass passes bindings[1] to
     * bindings[23]. Swapping two parameters of the same type would still compile but assign the
     * wrong views.
     */
    protected CooperationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout rlBar,
        android.widget.ImageView imgBack,
        com.syledor.app_base.view.radiu.RadiusEditText editSearch,
        android.widget.ImageView imgClearContent,
        android.widget.RelativeLayout llSearchContent,
        android.widget.LinearLayout llConditions,
        android.widget.LinearLayout llConditionButtons,
        android.widget.FrameLayout flSort,
        android.widget.TextView tvSort,
        android.widget.FrameLayout flClassification,
        android.widget.TextView tvClassification,
        android.widget.FrameLayout flScreening,
        android.widget.TextView tvScreening,
        android.widget.LinearLayout llScreening,
        com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout,
        androidx.recyclerview.widget.RecyclerView rvGoodsList,
        android.widget.FrameLayout rlConditionsLayout,
        com.syledor.app_base.view.radiu.RadiusLinearLayout rllSort,
        com.syledor.app_base.view.radiu.RadiusLinearLayout rllClassification,
        android.widget.RelativeLayout rlHistorySearchLayout,
        android.widget.TextView tvHistorySearchTitle,
        android.widget.TextView tvDeleteHistorySearch,
        com.syledor.app_base.view.flowlayout.TagFlowLayout tflHistorySearchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBar = rlBar;
        this.imgBack = imgBack;
        this.editSearch = editSearch;
        this.imgClearContent = imgClearContent;
        this.llSearchContent = llSearchContent;
        this.llConditions = llConditions;
        this.llConditionButtons = llConditionButtons;
        this.flSort = flSort;
        this.tvSort = tvSort;
        this.flClassification = flClassification;
        this.tvClassification = tvClassification;
        this.flScreening = flScreening;
        this.tvScreening = tvScreening;
        this.llScreening = llScreening;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvGoodsList = rvGoodsList;
        this.rlConditionsLayout = rlConditionsLayout;
        this.rllSort = rllSort;
        this.rllClassification = rllClassification;
        this.rlHistorySearchLayout = rlHistorySearchLayout;
        this.tvHistorySearchTitle = tvHistorySearchTitle;
        this.tvDeleteHistorySearch = tvDeleteHistorySearch;
        this.tflHistorySearchLayout = tflHistorySearchLayout;
    }

    public abstract void setActivity(@Nullable com.syledor.lib_home.activity.cooperation.activitys.CooperationSearchActivity activity);

    @Nullable
    public com.syledor.lib_home.activity.cooperation.activitys.CooperationSearchActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static CooperationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CooperationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters and, when attachToRoot is true, receives the
        // inflated view.
        return ViewDataBinding.<CooperationSearchBinding>inflateInternal(inflater, R.layout.cooperation_search, root, attachToRoot, component);
    }

    @NonNull
    public static CooperationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CooperationSearchBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Gives the same result as inflate(inflater): the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CooperationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the caller must add the root view to a container
        // itself.
        return ViewDataBinding.<CooperationSearchBinding>inflateInternal(inflater, R.layout.cooperation_search, null, false, component);
    }

    public static CooperationSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CooperationSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to create for the view.
        return (CooperationSearchBinding)bind(component, view, R.layout.cooperation_search);
    }
}
