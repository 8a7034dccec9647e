/*
 * Holds the views of the goods-choosing layout and the GoodChooseActivity that its clicks go to.
 * Eleven views reached by id are exposed as public fields, in the order the subclass passes them.
 * inflate and bind use R.layout.activity_good_choose. setActivity supplies the activity that the
 * subclass reads when a click happens.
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
 * Binding for R.layout.activity_good_choose: the views with ids and the activity variable.
 */
public abstract class ActivityGoodChooseBinding extends ViewDataBinding {
    /**
     * All eleven public fields are views reached by id, and they take slots 5 to 15 in this field
     * order. None of them gets a listener or binding here; the clickable views are private to the
     * subclass.
     */
    public final android.widget.CheckBox cbSelectAll;
    /**
     * The MagicIndicator type comes from an external indicator library, and nothing in this class
     * configures it.
     */
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    public final android.widget.RelativeLayout rlSelectedGoodsLayout;
    public final androidx.recyclerview.widget.RecyclerView rvOrderList;
    /**
     * The SmartRefreshLayout is only held here; refresh behaviour is set up elsewhere.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    public final android.widget.TextView tvLogisticsDetail;
    public final android.widget.TextView tvLogisticsNumber;
    public final android.widget.TextView tvSelectNumber;
    public final android.widget.TextView tvSelectedPriceJpy;
    public final android.widget.TextView tvSelectedPriceRmb;
    public final android.widget.TextView tvTip;
    /**
     * This is null until setActivity runs. The subclass reads it on every click and ignores the
     * click while it is null.
     */
    @Bindable
    protected com.syledor.me.activity.order.deliveryassistant.activitys.GoodChooseActivity mActivity;

    /**
     * Positions map in order: cbSelectAll comes from slot 5, and each following field from the
     * next slot, ending with tvTip at slot 15.
     */
    protected ActivityGoodChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbSelectAll, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.widget.RelativeLayout rlSelectedGoodsLayout, androidx.recyclerview.widget.RecyclerView rvOrderList, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, android.widget.TextView tvLogisticsDetail, android.widget.TextView tvLogisticsNumber, android.widget.TextView tvSelectNumber, android.widget.TextView tvSelectedPriceJpy, android.widget.TextView tvSelectedPriceRmb, android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectAll = cbSelectAll;
        this.magicIndicator = magicIndicator;
        this.rlSelectedGoodsLayout = rlSelectedGoodsLayout;
        this.rvOrderList = rvOrderList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvLogisticsDetail = tvLogisticsDetail;
        this.tvLogisticsNumber = tvLogisticsNumber;
        this.tvSelectNumber = tvSelectNumber;
        this.tvSelectedPriceJpy = tvSelectedPriceJpy;
        this.tvSelectedPriceRmb = tvSelectedPriceRmb;
        this.tvTip = tvTip;
    }

    /**
     * The default binding component is used. With attachToRoot false, root only provides layout
     * parameters.
     */
    public static ActivityGoodChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityGoodChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityGoodChooseBinding>inflateInternal(inflater, R.layout.activity_good_choose, root, attachToRoot, component);
    }

    /**
     * The returned root has no parent until the caller adds it somewhere.
     */
    public static ActivityGoodChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityGoodChooseBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityGoodChooseBinding>inflateInternal(inflater, R.layout.activity_good_choose, null, false, component);
    }

    /**
     * This expects a view inflated from activity_good_choose, because that layout id is what the
     * library's bind is given.
     */
    public static ActivityGoodChooseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityGoodChooseBinding bind(View view, Object component) {
        return (ActivityGoodChooseBinding)bind(component, view, R.layout.activity_good_choose);
    }

    /**
     * The subclass stores the value and flags it. Clicks use the new activity without the
     * listeners being attached again.
     */
    public abstract void setActivity(com.syledor.me.activity.order.deliveryassistant.activitys.GoodChooseActivity activity);

    /**
     * This returns the value last passed to setActivity, or null if it was never called.
     */
    public com.syledor.me.activity.order.deliveryassistant.activitys.GoodChooseActivity getActivity() {
        return mActivity;
    }
}
