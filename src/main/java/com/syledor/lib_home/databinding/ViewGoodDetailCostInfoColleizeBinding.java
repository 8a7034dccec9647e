/*
 * Declares the abstract binding for the cost-information layout. It holds final references to
 * eighteen views of that layout and the bindable GoodsDetailsBean, and offers static inflate and
 * bind entry points that go through ViewDataBinding with this layout's resource id.
 * ViewGoodDetailCostInfoColleizeBindingImpl fills the view fields through the constructor and
 * implements setGoodsDetails, which is where the bean is pushed into the views.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.http.bean.home.GoodsDetailsBean;
import com.syledor.app_base.view.radiu.RadiusLinearLayout;
import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_home.R;

/**
 * Callers hold this type. inflate and bind return whatever ViewDataBinding builds for the layout,
 * cast to it.
 */
public abstract class ViewGoodDetailCostInfoColleizeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLogisticsCostTip;

    @NonNull
    public final LinearLayout logisticsCostLayout;

    @NonNull
    public final RelativeLayout poundageLayout;

    @NonNull
    public final RelativeLayout deliverTimeLayout;

    @NonNull
    public final RadiusLinearLayout itemLayout;

    @NonNull
    public final RadiusTextView preferentialPoundageView;

    @NonNull
    public final RadiusTextView transportationModelView;

    @NonNull
    public final TextView deliverAddressView;

    @NonNull
    public final TextView deliverAddressTipView;

    @NonNull
    public final TextView deliverTimeView;

    @NonNull
    public final TextView deliverTimeTipView;

    @NonNull
    public final TextView logisticsCostTitleView;

    @NonNull
    public final TextView poundageTitleView;

    @NonNull
    public final TextView poundageView;

    @NonNull
    public final TextView poundageDiscountView;

    @NonNull
    public final RadiusTextView poundageDiscountTextView;

    @NonNull
    public final TextView poundageTitleTextView;

    @NonNull
    public final View dividerView;

    /**
     * Written by the subclass's setGoodsDetails before it requests a rebind. getGoodsDetails
     * returns it as is, which is null until a bean is set.
     */
    @Bindable
    public GoodsDetailsBean mGoodsDetails;

    /**
     * The views are positional: the subclass passes its slot entries in exactly this order, so
     * reordering either side would put views into the wrong fields. _localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    public ViewGoodDetailCostInfoColleizeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLogisticsCostTip, LinearLayout logisticsCostLayout, RelativeLayout poundageLayout, RelativeLayout deliverTimeLayout, RadiusLinearLayout itemLayout, RadiusTextView preferentialPoundageView, RadiusTextView transportationModelView, TextView deliverAddressView, TextView deliverAddressTipView, TextView deliverTimeView, TextView deliverTimeTipView, TextView logisticsCostTitleView, TextView poundageTitleView, TextView poundageView, TextView poundageDiscountView, RadiusTextView poundageDiscountTextView, TextView poundageTitleTextView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogisticsCostTip = imgLogisticsCostTip;
        this.logisticsCostLayout = logisticsCostLayout;
        this.poundageLayout = poundageLayout;
        this.deliverTimeLayout = deliverTimeLayout;
        this.itemLayout = itemLayout;
        this.preferentialPoundageView = preferentialPoundageView;
        this.transportationModelView = transportationModelView;
        this.deliverAddressView = deliverAddressView;
        this.deliverAddressTipView = deliverAddressTipView;
        this.deliverTimeView = deliverTimeView;
        this.deliverTimeTipView = deliverTimeTipView;
        this.logisticsCostTitleView = logisticsCostTitleView;
        this.poundageTitleView = poundageTitleView;
        this.poundageView = poundageView;
        this.poundageDiscountView = poundageDiscountView;
        this.poundageDiscountTextView = poundageDiscountTextView;
        this.poundageTitleTextView = poundageTitleTextView;
        this.dividerView = dividerView;
    }

    /**
     * The subclass stores the bean, marks it dirty and requests a rebind. null is accepted.
     */
    public abstract void setGoodsDetails(@Nullable GoodsDetailsBean goodsDetails);

    @Nullable
    public GoodsDetailsBean getGoodsDetails() {
        return mGoodsDetails;
    }

    @NonNull
    public static ViewGoodDetailCostInfoColleizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGoodDetailCostInfoColleizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout params are not applied and the
        // view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGoodDetailCostInfoColleizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewGoodDetailCostInfoColleizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_good_detail_cost_info_colleize, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewGoodDetailCostInfoColleizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewGoodDetailCostInfoColleizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_good_detail_cost_info_colleize, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of this layout, since the binding is looked up by this layout's
     * id.
     */
    public static ViewGoodDetailCostInfoColleizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewGoodDetailCostInfoColleizeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewGoodDetailCostInfoColleizeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_good_detail_cost_info_colleize);
    }
}
