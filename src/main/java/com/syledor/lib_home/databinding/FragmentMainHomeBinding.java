/*
 * Exposes the views of the fragment_main_home layout and one bindable HomeFragment variable. The
 * views include the app bar, the header images, the refresh layout with its ClassicsHeader, a
 * MagicIndicator and a SwitchViewPager. Callers get an instance through inflate or bind, then pass
 * the fragment through setHomeFragment. In FragmentMainHomeBindingImpl that setter stores the
 * fragment and schedules a rebind that attaches the click handlers. getHomeFragment only reads the
 * stored field.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.syledor.app_base.view.SwitchViewPager;
import com.syledor.lib_home.R;
import com.syledor.lib_home.fragment.HomeFragment;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Stores eleven views as public final fields; subclasses locate them and implement the setter.
 */
public abstract class FragmentMainHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout flHomeHeader;
    @NonNull
    public final ImageView imgHeaderBarBg;
    @NonNull
    public final ImageView imgHomeHeaderBg;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final ImageView ivSignIn;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ClassicsHeader shHeader;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final View vBar;
    @NonNull
    public final SwitchViewPager vpDynamicState;
    @Bindable
    public HomeFragment mHomeFragment;

    /**
     * Views arrive in this fixed parameter order, and subclasses must match it when they cast
     * their lookup slots.
     */
    public FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, FrameLayout flHomeHeader, ImageView imgHeaderBarBg,
        ImageView imgHomeHeaderBg, ImageView ivMessage, ImageView ivSignIn,
        MagicIndicator magicIndicator, ClassicsHeader shHeader,
        SmartRefreshLayout swipeRefreshLayout, View vBar, SwitchViewPager vpDynamicState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.flHomeHeader = flHomeHeader;
        this.imgHeaderBarBg = imgHeaderBarBg;
        this.imgHomeHeaderBg = imgHomeHeaderBg;
        this.ivMessage = ivMessage;
        this.ivSignIn = ivSignIn;
        this.magicIndicator = magicIndicator;
        this.shHeader = shHeader;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.vBar = vBar;
        this.vpDynamicState = vpDynamicState;
    }

    /**
     * Implementations must store the value in mHomeFragment so that getHomeFragment returns it. A
     * null fragment is allowed.
     */
    public abstract void setHomeFragment(@Nullable HomeFragment homeFragment);

    /**
     * Returns whatever the setter last stored and starts no binding work.
     */
    @Nullable
    public HomeFragment getHomeFragment() {
        return mHomeFragment;
    }

    /**
     * Inflates with no parent and without attaching; the caller places the returned root.
     */
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, bindingComponent);
    }

    /**
     * A non-null parent supplies layout params, and attachToParent true adds the root to it at
     * once.
     */
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, parent, attachToParent, bindingComponent);
    }

    /**
     * Attaches to an existing view tree of this layout. The HomeFragment variable still has to be
     * set afterwards before any click handlers appear.
     */
    public static FragmentMainHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from fragment_main_home.
     */
    @Deprecated
    public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMainHomeBinding)bind(bindingComponent, view, R.layout.fragment_main_home);
    }
}
