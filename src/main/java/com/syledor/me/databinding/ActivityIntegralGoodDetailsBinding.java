/*
 * Holds the views of the integral goods details screen that have ids, and a single layout
 * variable, the activity. Static factories inflate the layout or attach to an existing view. The
 * constructor only stores the view references handed over by
 * ActivityIntegralGoodDetailsBindingImpl, which also implements setActivity. getActivity returns
 * the last activity set, or null before any.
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
 * Binding for R.layout.activity_integral_good_details: the views with ids and the layout variables.
 */
public abstract class ActivityIntegralGoodDetailsBinding extends ViewDataBinding {
    /**
     * The only view here with a click binding; the subclass attaches a listener that finishes the
     * activity.
     */
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgGoodCover;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvPeriodValidity;
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvToExchange;
    public final com.syledor.app_base.view.flowlayout.TagFlowLayout tflIntegralGoodTag;
    /**
     * The HtmlTextView and TextView fields are exposed for the activity to fill; the subclass's
     * binding pass sets no text on them.
     */
    public final org.sufficientlysecure.htmltextview.HtmlTextView tvExchangeConditionsContent;
    public final android.widget.TextView tvIntegralGoodInventory;
    public final android.widget.TextView tvIntegralGoodName;
    public final android.widget.TextView tvIntegralGoodPrice;
    public final org.sufficientlysecure.htmltextview.HtmlTextView tvMethodUseContent;
    public final org.sufficientlysecure.htmltextview.HtmlTextView tvNeedKnowContent;
    @Bindable
    protected com.syledor.me.activity.membershipgrade.activitys.IntegralGoodDetailsActivity mActivity;

    protected ActivityIntegralGoodDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBack, android.widget.ImageView imgGoodCover, com.syledor.app_base.view.radiu.RadiusTextView rtvPeriodValidity, com.syledor.app_base.view.radiu.RadiusTextView rtvToExchange, com.syledor.app_base.view.flowlayout.TagFlowLayout tflIntegralGoodTag, org.sufficientlysecure.htmltextview.HtmlTextView tvExchangeConditionsContent, android.widget.TextView tvIntegralGoodInventory, android.widget.TextView tvIntegralGoodName, android.widget.TextView tvIntegralGoodPrice, org.sufficientlysecure.htmltextview.HtmlTextView tvMethodUseContent, org.sufficientlysecure.htmltextview.HtmlTextView tvNeedKnowContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgGoodCover = imgGoodCover;
        this.rtvPeriodValidity = rtvPeriodValidity;
        this.rtvToExchange = rtvToExchange;
        this.tflIntegralGoodTag = tflIntegralGoodTag;
        this.tvExchangeConditionsContent = tvExchangeConditionsContent;
        this.tvIntegralGoodInventory = tvIntegralGoodInventory;
        this.tvIntegralGoodName = tvIntegralGoodName;
        this.tvIntegralGoodPrice = tvIntegralGoodPrice;
        this.tvMethodUseContent = tvMethodUseContent;
        this.tvNeedKnowContent = tvNeedKnowContent;
    }

    /**
     * Uses the default binding component; root only supplies layout parameters unless attachToRoot
     * is true.
     */
    public static ActivityIntegralGoodDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityIntegralGoodDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates activity_integral_good_details and returns the binding created
        // for its root.
        return ViewDataBinding.<ActivityIntegralGoodDetailsBinding>inflateInternal(inflater, R.layout.activity_integral_good_details, root, attachToRoot, component);
    }

    public static ActivityIntegralGoodDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityIntegralGoodDetailsBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false leave the returned root unattached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityIntegralGoodDetailsBinding>inflateInternal(inflater, R.layout.activity_integral_good_details, null, false, component);
    }

    public static ActivityIntegralGoodDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityIntegralGoodDetailsBinding bind(View view, Object component) {
        // The cast holds only if the view was inflated from activity_integral_good_details.
        return (ActivityIntegralGoodDetailsBinding)bind(component, view, R.layout.activity_integral_good_details);
    }

    /**
     * The subclass stores the activity and schedules a rebind; the back click reads it at click
     * time.
     */
    public abstract void setActivity(com.syledor.me.activity.membershipgrade.activitys.IntegralGoodDetailsActivity activity);

    public com.syledor.me.activity.membershipgrade.activitys.IntegralGoodDetailsActivity getActivity() {
        return mActivity;
    }

}
