/*
 * Declares the binding for layout fragment_yahoo_order. It exposes four id'd views: a tip
 * LinearLayout, a tip TextView, a RecyclerView and a SmartRefreshLayout. It also holds a bindable
 * YaHooOrderFragment variable. The inflate and bind factories without a component pass
 * DataBindingUtil's default component to deprecated overloads, which inflate or bind
 * R.layout.fragment_yahoo_order through ViewDataBinding. The subclass finds the views, hands them
 * to the constructor and implements setFragment.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;

/**
 * Binding for R.layout.fragment_yahoo_order: the views with ids and the fragment variable.
 */
public abstract class FragmentYahooOrderBinding extends ViewDataBinding {
    /**
     * These four view fields are public and final: callers use them directly, and each is assigned
     * once in the constructor.
     */
    public final android.widget.LinearLayout llTip;
    public final android.widget.TextView tvTip;
    public final androidx.recyclerview.widget.RecyclerView rvOrderList;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    /**
     * Carries the BR.fragment id. It is written only through the subclass's setFragment and stays
     * null until then.
     */
    @Bindable
    protected com.syledor.me.activity.yahooorder.fragments.YaHooOrderFragment mFragment;

    /**
     * The views arrive in the subclass's slot order: llTip from slot 1, tvTip 2, rvOrderList 3 and
     * swipeRefreshLayout 4. Swapping arguments here would store a view in the wrong field.
     */
    protected FragmentYahooOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llTip, android.widget.TextView tvTip, androidx.recyclerview.widget.RecyclerView rvOrderList, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTip = llTip;
        this.tvTip = tvTip;
        this.rvOrderList = rvOrderList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static FragmentYahooOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout params and the returned tree is
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentYahooOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentYahooOrderBinding>inflateInternal(inflater, R.layout.fragment_yahoo_order, root, attachToRoot, component);
    }

    public static FragmentYahooOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentYahooOrderBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root view gets default layout params.
        return ViewDataBinding.<FragmentYahooOrderBinding>inflateInternal(inflater, R.layout.fragment_yahoo_order, null, false, component);
    }

    public static FragmentYahooOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentYahooOrderBinding bind(View view, Object component) {
        // Binds an already inflated fragment_yahoo_order tree instead of inflating a new one.
        return (FragmentYahooOrderBinding)bind(component, view, R.layout.fragment_yahoo_order);
    }

    public abstract void setFragment(com.syledor.me.activity.yahooorder.fragments.YaHooOrderFragment fragment);

    public com.syledor.me.activity.yahooorder.fragments.YaHooOrderFragment getFragment() {
        return mFragment;
    }
}
