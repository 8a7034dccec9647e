/*
 * Declares the typed handle for the good_ip_search layout. It holds thirty-two views handed in
 * through the constructor, three extra names that refer to three of those same TextViews, and one
 * bindable GoodIPSearchActivity. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.good_ip_search, and the shorter overloads use DataBindingUtil's default component.
 * setActivity is left to a subclass, while getActivity simply returns the stored field.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syledor.app_base.view.radiu.RadiusImageView;
import com.syledor.app_base.view.radiu.RadiusLinearLayout;
import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GoodIpSearchBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from the parameter of the same
     * name, so the fields can be read without null checks.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final FrameLayout frameLayoutOne;
    @NonNull
    public final FrameLayout frameLayoutTwo;
    @NonNull
    public final FrameLayout frameLayoutThree;
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final ImageView imageViewSearch;
    @NonNull
    public final ImageView imageViewClose;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RadiusLinearLayout radiusLinearLayout;
    @NonNull
    public final RadiusImageView radiusImageView;
    @NonNull
    public final RelativeLayout relativeLayoutOne;
    @NonNull
    public final RelativeLayout relativeLayoutTwo;
    @NonNull
    public final RelativeLayout relativeLayoutThree;
    @NonNull
    public final RadiusTextView radiusTextViewOne;
    /**
     * Three separate RecyclerViews; callers pick one by its numbered name, so their order in the
     * constructor call decides which list is which.
     */
    @NonNull
    public final RecyclerView recyclerViewOne;
    @NonNull
    public final RecyclerView recyclerViewTwo;
    @NonNull
    public final RecyclerView recyclerViewThree;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView textViewOne;
    @NonNull
    public final TextView textViewTwo;
    @NonNull
    public final TextView textViewThree;
    @NonNull
    public final RadiusTextView radiusTextViewTwo;
    @NonNull
    public final RadiusTextView radiusTextViewThree;
    @NonNull
    public final TextView textViewFour;
    @NonNull
    public final TextView textViewFive;
    @NonNull
    public final TextView textViewSix;
    @NonNull
    public final View viewOne;
    @NonNull
    public final View viewTwo;
    @NonNull
    public final View viewThree;
    /** The same views under the names of their ids, as the activity reads them. */
    @NonNull
    public final TextView tvClassification, tvSiteName, tvSort;
    @Bindable
    public GoodIPSearchActivity mActivity;

    /**
     * Many parameters share a type, such as the six TextViews and three RecyclerViews. Swapping
     * two of them in a call still compiles but gives each field the wrong view.
     */
    public GoodIpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout,
        CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout frameLayoutOne,
        FrameLayout frameLayoutTwo, FrameLayout frameLayoutThree,
        HorizontalScrollView horizontalScrollView, ImageView imageViewBack, ImageView imageViewSearch,
        ImageView imageViewClose, LinearLayout linearLayout, RadiusLinearLayout radiusLinearLayout,
        RadiusImageView radiusImageView, RelativeLayout relativeLayoutOne,
        RelativeLayout relativeLayoutTwo, RelativeLayout relativeLayoutThree,
        RadiusTextView radiusTextViewOne, RecyclerView recyclerViewOne, RecyclerView recyclerViewTwo,
        RecyclerView recyclerViewThree, SmartRefreshLayout smartRefreshLayout, Toolbar toolbar,
        TextView textViewOne, TextView textViewTwo, TextView textViewThree,
        RadiusTextView radiusTextViewTwo, RadiusTextView radiusTextViewThree, TextView textViewFour,
        TextView textViewFive, TextView textViewSix, View viewOne, View viewTwo, View viewThree) {
        // The local field count goes straight to ViewDataBinding; this class does not use it
        // itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.frameLayoutOne = frameLayoutOne;
        this.frameLayoutTwo = frameLayoutTwo;
        this.frameLayoutThree = frameLayoutThree;
        this.horizontalScrollView = horizontalScrollView;
        this.imageViewBack = imageViewBack;
        this.imageViewSearch = imageViewSearch;
        this.imageViewClose = imageViewClose;
        this.linearLayout = linearLayout;
        this.radiusLinearLayout = radiusLinearLayout;
        this.radiusImageView = radiusImageView;
        this.relativeLayoutOne = relativeLayoutOne;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.relativeLayoutThree = relativeLayoutThree;
        this.radiusTextViewOne = radiusTextViewOne;
        this.recyclerViewOne = recyclerViewOne;
        this.recyclerViewTwo = recyclerViewTwo;
        this.recyclerViewThree = recyclerViewThree;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.radiusTextViewTwo = radiusTextViewTwo;
        this.radiusTextViewThree = radiusTextViewThree;
        this.textViewFour = textViewFour;
        this.textViewFive = textViewFive;
        this.textViewSix = textViewSix;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        // Aliases rather than copies. For example, setting text through tvClassification changes
        // textViewOne too, because both fields hold the same TextView.
        this.tvClassification = textViewOne;
        this.tvSiteName = textViewFive;
        this.tvSort = textViewSix;
    }

    /**
     * Implementations decide how the new activity is stored and bound.
     */
    public abstract void setActivity(@Nullable GoodIPSearchActivity activity);

    @Nullable
    public GoodIPSearchActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static GoodIpSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and delegates to the two-argument overload, which inflates
        // with no parent.
        return GoodIpSearchBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodIpSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload, with DataBindingUtil's default component filled in.
        return GoodIpSearchBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodIpSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters, and the caller adds
        // the returned root view itself.
        return ViewDataBinding.<GoodIpSearchBinding>inflateInternal(inflater, R.layout.good_ip_search, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GoodIpSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, so the layout's root gets no layout parameters until it is
        // added to a parent.
        return ViewDataBinding.<GoodIpSearchBinding>inflateInternal(inflater, R.layout.good_ip_search, null, false, component);
    }

    public static GoodIpSearchBinding bind(@NonNull View view) {
        // Uses the default component for a view already inflated from good_ip_search.
        return GoodIpSearchBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodIpSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from R.layout.good_ip_search.
        return (GoodIpSearchBinding)bind(component, view, R.layout.good_ip_search);
    }
}
