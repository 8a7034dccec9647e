/*
 * Declares the thirteen view handles and the bound FavoriteIPActivity for the favorite_ip layout,
 * and provides the ways to create a binding for it. The inflate overloads add the default
 * component where the caller gives none and end in inflateInternal with R.layout.favorite_ip. The
 * bind overloads end in the superclass bind with the same id and cast the result. A subclass
 * passes the views through the constructor in a fixed order and implements setActivity.
 */
package com.syledor.lib_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.favorite.activitys.FavoriteIPActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FavoriteIpBinding extends ViewDataBinding {

    /**
     * Assigned through the subclass's setActivity and returned by getActivity; it is null until an
     * activity is set.
     */
    @Bindable
    public FavoriteIPActivity mActivity;

    @NonNull
    public final ImageView headerBgImage;
    @NonNull
    public final ImageView offUnfoldImage;
    @NonNull
    public final ImageView openIpImage;
    @NonNull
    public final LinearLayout unfoldIpLayout;
    @NonNull
    public final MagicIndicator siteIndicator;
    @NonNull
    public final RelativeLayout barLayout;
    @NonNull
    public final RecyclerView childIpList;
    @NonNull
    public final RecyclerView favoriteList;
    @NonNull
    public final RecyclerView ipList;
    @NonNull
    public final RecyclerView unfoldIpList;
    @NonNull
    public final ClassicsHeader header;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView title;

    /**
     * A caller must pass the views in exactly this order. Several share a type (three ImageViews,
     * four RecyclerViews), so swapping two of them would still compile but would bind the wrong
     * view.
     */
    public FavoriteIpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView headerBgImage
            , ImageView offUnfoldImage
            , ImageView openIpImage
            , LinearLayout unfoldIpLayout
            , MagicIndicator siteIndicator
            , RelativeLayout barLayout
            , RecyclerView childIpList
            , RecyclerView favoriteList
            , RecyclerView ipList
            , RecyclerView unfoldIpList
            , ClassicsHeader header
            , SmartRefreshLayout swipeRefreshLayout
            , TextView title
    ) {
        // _localFieldCount tells the superclass how many observable fields to track; the views are
        // stored after that call and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBgImage = headerBgImage;
        this.offUnfoldImage = offUnfoldImage;
        this.openIpImage = openIpImage;
        this.unfoldIpLayout = unfoldIpLayout;
        this.siteIndicator = siteIndicator;
        this.barLayout = barLayout;
        this.childIpList = childIpList;
        this.favoriteList = favoriteList;
        this.ipList = ipList;
        this.unfoldIpList = unfoldIpList;
        this.header = header;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
    }

    public abstract void setActivity(@Nullable FavoriteIPActivity Activity);

    @Nullable
    public FavoriteIPActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static FavoriteIpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Falls back to the default component and inflates without a parent through the overload
        // below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoriteIpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds only the default component; the parent and the attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteIpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.favorite_ip, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FavoriteIpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root
        // itself.
        return inflateInternal(inflater, R.layout.favorite_ip, null, false, component);
    }

    public static FavoriteIpBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoriteIpBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view coming from R.layout.favorite_ip, the layout id passed to
        // the superclass.
        return (FavoriteIpBinding) bind(component, view, R.layout.favorite_ip);
    }
}
