/*
 * Declares the binding for the old-world data layout. It holds a root RelativeLayout, a rounded
 * text view, a swipe recycler view, a refresh layout and a plain placeholder view, all public
 * final and assigned once in the constructor. A bindable OldWorldDataFragment reference is read
 * through getFragment and written by a subclass's setFragment. The static inflate and bind
 * overloads all reach inflateInternal or bind with R.layout.fragment_old_world_data; the shorter
 * forms add DataBindingUtil's default component.
 */
package com.syledor.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;
import com.syledor.me.activity.oldworld.fragments.OldWorldDataFragment;

public abstract class FragmentOldWorldDataBinding extends ViewDataBinding {

    @Bindable
    public OldWorldDataFragment mFragment;

    public FragmentOldWorldDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , com.syledor.app_base.view.radiu.RadiusTextView radiusText
        , com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.view.View placeholderView
        ) {
        // The views are assigned in parameter order after the base constructor. A subclass must
        // pass them in this sequence: root, text, recycler view, refresh layout, placeholder.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.radiusText = radiusText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.placeholderView = placeholderView;
    }
    /**
     * Whether setting the fragment also schedules a rebind is left to the subclass.
     */
    public abstract void setFragment(@Nullable OldWorldDataFragment Fragment);

    @Nullable
    public OldWorldDataFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.syledor.app_base.view.radiu.RadiusTextView radiusText;
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * This field is typed as a plain View, so only View methods, such as changing visibility,
     * apply without a cast.
     */
    @NonNull
    public final android.view.View placeholderView;
    @NonNull
    public static FragmentOldWorldDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOldWorldDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOldWorldDataBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOldWorldDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates fragment_old_world_data and returns its binding typed as this
        // class.
        return ViewDataBinding.<FragmentOldWorldDataBinding>inflateInternal(inflater, R.layout.fragment_old_world_data, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentOldWorldDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentOldWorldDataBinding>inflateInternal(inflater, R.layout.fragment_old_world_data, null, false, component);
    }
    @Deprecated
    public static FragmentOldWorldDataBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Binds a view already inflated from fragment_old_world_data.
        return (FragmentOldWorldDataBinding)bind(component, view, R.layout.fragment_old_world_data);
    }
}
