/*
 * Gives typed access to the web seller group layout through five public views and one string
 * variable, siteName. setSellerName forwards to the abstract setSiteName. Both names therefore
 * write the same field, and in LadingBuyViewWebSellerGroupBindingImpl the same TextView,
 * sellerView. Instances come from the static inflate and bind factories, which pass
 * R.layout.lading_buy_view_web_seller_group to the ViewDataBinding library.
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
 * Binding for R.layout.lading_buy_view_web_seller_group: the views with ids and the variables.
 */
public abstract class LadingBuyViewWebSellerGroupBinding extends ViewDataBinding {
    /**
     * Each field here gets its own slot in the subclass, so the five fields refer to five
     * different views.
     */
    public final android.widget.TextView tvWebInstructions;
    public final android.widget.TextView sellerView;
    public final android.widget.LinearLayout llGoodsLayout;
    public final android.widget.LinearLayout llGoods;
    public final android.widget.LinearLayout goodsContainer;
    /**
     * Holds the value from either setSiteName or setSellerName, whichever ran last; getSiteName
     * cannot tell which one set it.
     */
    @Bindable
    protected java.lang.String mSiteName;

    /**
     * Stores the views as passed; the subclass casts each slot to the declared type before calling
     * this.
     */
    protected LadingBuyViewWebSellerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvWebInstructions, android.widget.TextView sellerView, android.widget.LinearLayout llGoodsLayout, android.widget.LinearLayout llGoods, android.widget.LinearLayout goodsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWebInstructions = tvWebInstructions;
        this.sellerView = sellerView;
        this.llGoodsLayout = llGoodsLayout;
        this.llGoods = llGoods;
        this.goodsContainer = goodsContainer;
    }

    /**
     * Uses the default component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    public static LadingBuyViewWebSellerGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewWebSellerGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LadingBuyViewWebSellerGroupBinding>inflateInternal(inflater, R.layout.lading_buy_view_web_seller_group, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment, leaving placement to the caller.
     */
    public static LadingBuyViewWebSellerGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewWebSellerGroupBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LadingBuyViewWebSellerGroupBinding>inflateInternal(inflater, R.layout.lading_buy_view_web_seller_group, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the layout id in the overload below selects
     * the binding class.
     */
    public static LadingBuyViewWebSellerGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static LadingBuyViewWebSellerGroupBinding bind(View view, Object component) {
        return (LadingBuyViewWebSellerGroupBinding)bind(component, view, R.layout.lading_buy_view_web_seller_group);
    }

    public abstract void setSiteName(java.lang.String siteName);

    /**
     * Returns the stored field, which may be newer than the text in sellerView until the rebind
     * runs.
     */
    public java.lang.String getSiteName() {
        return mSiteName;
    }

    /**
     * Stores nothing itself; the value goes through setSiteName, so it marks the same dirty bit
     * and ends up in sellerView.
     */
    public void setSellerName(java.lang.String sellerName) {
        setSiteName(sellerName);
    }
}
