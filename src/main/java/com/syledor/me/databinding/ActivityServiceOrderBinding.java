/*
 * Gives typed access to the MagicIndicator and SwitchViewPager of the activity_service_order
 * layout and holds the ServiceOrderActivity that the layout binds against. Instances come from the
 * inflate overloads or from bind on a view inflated from that layout. Overloads without a
 * component argument forward DataBindingUtil's default component. setActivity is left to
 * subclasses, and getActivity reads the field that setActivity writes.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.SwitchViewPager;
import com.syledor.me.R;
import com.syledor.me.activity.service.ServiceOrderActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityServiceOrderBinding extends ViewDataBinding {
    /**
     * Both views are set once in the constructor and are not null afterwards.
     */
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final SwitchViewPager viewPager;
    /**
     * Null until setActivity is called.
     */
    @Bindable
    public ServiceOrderActivity mActivity;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. Each view parameter
     * is stored in the field of the same name.
     */
    public ActivityServiceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator,
        SwitchViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent layout params apply.
     */
    @Deprecated @NonNull public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityServiceOrderBinding>inflateInternal(inflater, R.layout.activity_service_order, null, false, bindingComponent);
    }

    @NonNull public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches the layout to root only when attachToRoot is true and root is not null.
     */
    @Deprecated @NonNull public static ActivityServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityServiceOrderBinding>inflateInternal(inflater, R.layout.activity_service_order, root, attachToRoot, bindingComponent);
    }

    public static ActivityServiceOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for view by the activity_service_order layout id and casts it to this
     * type.
     */
    @Deprecated public static ActivityServiceOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityServiceOrderBinding)bind(bindingComponent, view, R.layout.activity_service_order);
    }

    public abstract void setActivity(@Nullable ServiceOrderActivity activity);

    @Nullable public ServiceOrderActivity getActivity() {
        return mActivity;
    }
}
