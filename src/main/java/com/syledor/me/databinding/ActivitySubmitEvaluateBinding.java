/*
 * Declares the view handles and the activity variable for the submit-evaluate layout, and provides
 * the static ways to obtain a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_submit_evaluate layout. bind instead wraps a
 * view tree that was already inflated from that layout. A subclass such as
 * ActivitySubmitEvaluateBindingImpl passes the views to the constructor and implements
 * setActivity. Callers then read the public view fields directly and hand the activity to
 * setActivity so the bound click handlers can reach it.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.flowlayout.TagFlowLayout;
import com.syledor.app_base.view.radiu.RadiusFrameLayout;
import com.syledor.app_base.view.radiu.RadiusImageView;

public abstract class ActivitySubmitEvaluateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText inputEvaluate;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RadiusFrameLayout rflSubmitGoodReputation;
    @NonNull
    public final RadiusFrameLayout rflSubmitNegativeComment;
    @NonNull
    public final RadiusImageView rimgGoodsCover;
    /**
     * tflGoodsTag and tflPoorTag are separate flow layouts of the same type, so only the
     * constructor's argument order tells them apart.
     */
    @NonNull
    public final TagFlowLayout tflGoodsTag;
    @NonNull
    public final TagFlowLayout tflPoorTag;
    @NonNull
    public final TextView tvEvaluateNumber;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsSite;
    @NonNull
    public final TextView tvSubmitGoodReputation;
    @NonNull
    public final TextView tvSubmitNegativeComment;
    /**
     * The subclass attaches the activity's submit handler to this view whenever it rebinds after
     * an activity change.
     */
    @NonNull
    public final TextView submitButton;
    // variables
    @Bindable
    public com.syledor.me.activity.evaluate.SubmitEvaluateActivity activity;

    /**
     * Each parameter is stored unchanged in the field of the same name, so the subclass must pass
     * views in exactly this order. Several parameters share a type (eight TextViews, two
     * RadiusFrameLayouts, two TagFlowLayouts), so a swapped argument still compiles and silently
     * wires the wrong view.
     */
    public ActivitySubmitEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText inputEvaluate
            , LinearLayout llContent
            , RadiusFrameLayout rflSubmitGoodReputation
            , RadiusFrameLayout rflSubmitNegativeComment
            , RadiusImageView rimgGoodsCover
            , TagFlowLayout tflGoodsTag
            , TagFlowLayout tflPoorTag
            , TextView tvEvaluateNumber
            , TextView tvGoodsName
            , TextView tvGoodsPrice
            , TextView tvGoodsSite
            , TextView tvSubmitGoodReputation
            , TextView tvSubmitNegativeComment
            , TextView submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEvaluate = inputEvaluate;
        this.llContent = llContent;
        this.rflSubmitGoodReputation = rflSubmitGoodReputation;
        this.rflSubmitNegativeComment = rflSubmitNegativeComment;
        this.rimgGoodsCover = rimgGoodsCover;
        this.tflGoodsTag = tflGoodsTag;
        this.tflPoorTag = tflPoorTag;
        this.tvEvaluateNumber = tvEvaluateNumber;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsSite = tvGoodsSite;
        this.tvSubmitGoodReputation = tvSubmitGoodReputation;
        this.tvSubmitNegativeComment = tvSubmitNegativeComment;
        this.submitButton = submitButton;
    }

    /**
     * The implementation stores the activity, marks bit 0x1 dirty, notifies observers and requests
     * a rebind.
     */
    public abstract void setActivity(@Nullable com.syledor.me.activity.evaluate.SubmitEvaluateActivity Activity);

    @Nullable
    public com.syledor.me.activity.evaluate.SubmitEvaluateActivity getActivity() {
        return activity;
    }

    /**
     * As with LayoutInflater.inflate, root supplies layout params and becomes the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivitySubmitEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * dummyComponent is passed on as the data-binding component. The non-deprecated overloads pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @Deprecated
    @NonNull
    public static ActivitySubmitEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummyComponent) {
        return (ActivitySubmitEvaluateBinding) ViewDataBinding.inflateInternal(inflater, com.syledor.me.R.layout.activity_submit_evaluate, root, attachToRoot, dummyComponent);
    }

    /**
     * Inflates with no parent, so the returned root is detached and carries no parent layout
     * params.
     */
    @NonNull
    public static ActivitySubmitEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubmitEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dummyComponent) {
        return (ActivitySubmitEvaluateBinding) ViewDataBinding.inflateInternal(inflater, com.syledor.me.R.layout.activity_submit_evaluate, null, false, dummyComponent);
    }

    /**
     * Meant for a root view already inflated from activity_submit_evaluate, wrapping it without
     * inflating again.
     */
    public static ActivitySubmitEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubmitEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySubmitEvaluateBinding)bind(component, view, com.syledor.me.R.layout.activity_submit_evaluate);
    }
}
