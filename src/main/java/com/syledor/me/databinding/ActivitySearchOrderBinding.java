/*
 * Gives typed access to the views of the activity_search_order layout and holds the
 * SearchOrderActivity that the layout binds against. The views are two text inputs, a clear
 * ImageView, a RecyclerView, a SmartRefreshLayout with a ClassicsHeader, a RelativeLayout, a
 * TagFlowLayout, two TextViews and a plain View. Instances come from the inflate overloads or from
 * bind. Each overload without a component argument forwards DataBindingUtil's default component.
 * ActivitySearchOrderBindingImpl resolves the views, passes them to the constructor and implements
 * setActivity.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledor.app_base.view.flowlayout.TagFlowLayout;
import com.syledor.app_base.view.radiu.RadiusEditText;
import com.syledor.me.R;
import com.syledor.me.activity.order.activitys.SearchOrderActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchOrderBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and not null afterwards. Callers reach these views through the
     * public final fields.
     */
    @NonNull
    public final EditText edSearchK;
    @NonNull
    public final RadiusEditText editSearch;
    @NonNull
    public final ImageView imgClearContent;
    @NonNull
    public final RelativeLayout rlHistoryOrderSearchLayout;
    @NonNull
    public final RecyclerView rvOrderList;
    @NonNull
    public final ClassicsHeader shHeader;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TagFlowLayout tflHistoryOrderSearchLayout;
    @NonNull
    public final TextView tvDeleteHistoryOrderSearch;
    @NonNull
    public final TextView tvHistoryOrderSearchTip;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vBar;
    /**
     * Null until setActivity is first called. getActivity returns it.
     */
    @Bindable
    public SearchOrderActivity mActivity;

    /**
     * Each parameter is stored in the field of the same name. _localFieldCount is the number of
     * observable fields tracked, and ActivitySearchOrderBindingImpl passes 0.
     */
    public ActivitySearchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edSearchK, RadiusEditText editSearch,
        ImageView imgClearContent, RelativeLayout rlHistoryOrderSearchLayout, RecyclerView rvOrderList,
        ClassicsHeader shHeader, SmartRefreshLayout swipeRefreshLayout,
        TagFlowLayout tflHistoryOrderSearchLayout, TextView tvDeleteHistoryOrderSearch,
        TextView tvHistoryOrderSearchTip, View vBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearchK = edSearchK;
        this.editSearch = editSearch;
        this.imgClearContent = imgClearContent;
        this.rlHistoryOrderSearchLayout = rlHistoryOrderSearchLayout;
        this.rvOrderList = rvOrderList;
        this.shHeader = shHeader;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tflHistoryOrderSearchLayout = tflHistoryOrderSearchLayout;
        this.tvDeleteHistoryOrderSearch = tvDeleteHistoryOrderSearch;
        this.tvHistoryOrderSearchTip = tvHistoryOrderSearchTip;
        this.vBar = vBar;
    }

    @NonNull public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent container, so nothing is attached and no parent layout params
     * apply.
     */
    @Deprecated @NonNull public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, R.layout.activity_search_order, null, false, bindingComponent);
    }

    @NonNull public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout is added to root only when attachToRoot is true and root is not null.
     */
    @Deprecated @NonNull public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, R.layout.activity_search_order, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the activity_search_order layout id to build the binding for view and narrows the
     * result to this type.
     */
    @Deprecated public static ActivitySearchOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySearchOrderBinding)bind(bindingComponent, view, R.layout.activity_search_order);
    }

    /**
     * Implementations store the value, which may be null, in mActivity and schedule a rebind.
     */
    public abstract void setActivity(@Nullable SearchOrderActivity activity);

    @Nullable public SearchOrderActivity getActivity() {
        return mActivity;
    }
}
