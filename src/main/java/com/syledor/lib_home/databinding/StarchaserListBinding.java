/*
 * Declares the binding for the starchaser_list layout: a top bar with a back image and title, a
 * MagicIndicator and a SwitchViewPager, all exposed as public final fields. Its one bindable
 * variable is the StarchaserListActivity kept in mActivity and set through the abstract
 * setActivity. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.starchaser_list, using the default DataBindingComponent unless one is passed.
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

public abstract class StarchaserListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.syledor.app_base.view.SwitchViewPager vpStarchaser;

    @Bindable
    protected com.syledor.lib_home.activity.starchaser.activitys.StarchaserListActivity mActivity;

    /**
     * Parameters follow the subclass's bindings slots 1 to 5. Keep the two orders matching when
     * views change.
     */
    protected StarchaserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout rlBar,
        android.widget.ImageView imgBack,
        android.widget.TextView tvTitle,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
        com.syledor.app_base.view.SwitchViewPager vpStarchaser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBar = rlBar;
        this.imgBack = imgBack;
        this.tvTitle = tvTitle;
        this.magicIndicator = magicIndicator;
        this.vpStarchaser = vpStarchaser;
    }

    /**
     * Implementations store the activity and schedule a rebind. setVariable forwards the activity
     * id here.
     */
    public abstract void setActivity(@Nullable com.syledor.lib_home.activity.starchaser.activitys.StarchaserListActivity activity);

    @Nullable
    public com.syledor.lib_home.activity.starchaser.activitys.StarchaserListActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static StarchaserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StarchaserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<StarchaserListBinding>inflateInternal(inflater, R.layout.starchaser_list, root, attachToRoot, component);
    }

    @NonNull
    public static StarchaserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StarchaserListBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Gives the same result as inflate(inflater): no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StarchaserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StarchaserListBinding>inflateInternal(inflater, R.layout.starchaser_list, null, false, component);
    }

    public static StarchaserListBinding bind(@NonNull View view) {
        // Wraps an already inflated starchaser_list view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StarchaserListBinding bind(@NonNull View view, @Nullable Object component) {
        return (StarchaserListBinding)bind(component, view, R.layout.starchaser_list);
    }
}
