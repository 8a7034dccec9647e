/*
 * Declares the view handles and the activity variable for the submit-publish-order layout, and
 * provides the static entry points that produce a binding from activity_submit_publish_order.
 * Inflate overloads either attach to a given parent or return a detached root, and all of them
 * reach ViewDataBinding.inflateInternal with the default or a supplied component. bind wraps a
 * tree already inflated from that layout. A subclass supplies all 28 views through the constructor
 * and implements setActivity. Callers then reach the views through the public fields.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.radiu.RadiusTextView;

public abstract class ActivitySubmitPublishOrderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CheckBox checkboxAuthF;
    @NonNull
    public final CheckBox checkboxAuthT;
    @NonNull
    public final EditText editPlatformBilibili;
    @NonNull
    public final EditText editPlatformDouyin;
    @NonNull
    public final EditText editPlatformWb;
    @NonNull
    public final EditText editPlatformXhs;
    @NonNull
    public final ImageView imgAuthBl;
    @NonNull
    public final ImageView imgAuthDy;
    @NonNull
    public final ImageView imgAuthWb;
    @NonNull
    public final ImageView imgAuthXhs;
    /**
     * The back button is exposed from this class. The subclass clears its tag and attaches its
     * finishing click callback to it.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout rlAuthBl;
    @NonNull
    public final RelativeLayout rlAuthDy;
    @NonNull
    public final RelativeLayout rlAuthWb;
    @NonNull
    public final RelativeLayout rlAuthXhs;
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final RadiusTextView rtvParcelNumber;
    /**
     * The subclass attaches a listener that forwards to the activity's showWeb whenever it rebinds
     * after an activity change.
     */
    @NonNull
    public final TextView showWebButton;
    @NonNull
    public final TextView tvPlatformBilibili;
    @NonNull
    public final TextView tvPlatformDouyin;
    @NonNull
    public final TextView tvPlatformXhs;
    @NonNull
    public final TextView tvPlatformXlwb;
    @NonNull
    public final TextView tvPublishAuthorization;
    @NonNull
    public final TextView tvTip1;
    @NonNull
    public final TextView tvTip2;
    @NonNull
    public final TextView tvTipFooter1;
    @NonNull
    public final TextView tvTipFooter2;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Bindable
    public com.syledor.me.activity.publishlist.SubmitPublishOrderActivity activity;

    /**
     * Each argument is stored unchanged in the same-named field. Many share a type (eleven
     * TextViews, five ImageViews, five RelativeLayouts, four EditTexts, two CheckBoxes), so only
     * the argument order keeps each field on its intended view, and a swap would still compile.
     */
    public ActivitySubmitPublishOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkboxAuthF
            , CheckBox checkboxAuthT
            , EditText editPlatformBilibili
            , EditText editPlatformDouyin
            , EditText editPlatformWb
            , EditText editPlatformXhs
            , ImageView imgAuthBl
            , ImageView imgAuthDy
            , ImageView imgAuthWb
            , ImageView imgAuthXhs
            , ImageView backButton
            , RelativeLayout rlAuthBl
            , RelativeLayout rlAuthDy
            , RelativeLayout rlAuthWb
            , RelativeLayout rlAuthXhs
            , RelativeLayout rlBar
            , RadiusTextView rtvParcelNumber
            , TextView showWebButton
            , TextView tvPlatformBilibili
            , TextView tvPlatformDouyin
            , TextView tvPlatformXhs
            , TextView tvPlatformXlwb
            , TextView tvPublishAuthorization
            , TextView tvTip1
            , TextView tvTip2
            , TextView tvTipFooter1
            , TextView tvTipFooter2
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxAuthF = checkboxAuthF;
        this.checkboxAuthT = checkboxAuthT;
        this.editPlatformBilibili = editPlatformBilibili;
        this.editPlatformDouyin = editPlatformDouyin;
        this.editPlatformWb = editPlatformWb;
        this.editPlatformXhs = editPlatformXhs;
        this.imgAuthBl = imgAuthBl;
        this.imgAuthDy = imgAuthDy;
        this.imgAuthWb = imgAuthWb;
        this.imgAuthXhs = imgAuthXhs;
        this.backButton = backButton;
        this.rlAuthBl = rlAuthBl;
        this.rlAuthDy = rlAuthDy;
        this.rlAuthWb = rlAuthWb;
        this.rlAuthXhs = rlAuthXhs;
        this.rlBar = rlBar;
        this.rtvParcelNumber = rtvParcelNumber;
        this.showWebButton = showWebButton;
        this.tvPlatformBilibili = tvPlatformBilibili;
        this.tvPlatformDouyin = tvPlatformDouyin;
        this.tvPlatformXhs = tvPlatformXhs;
        this.tvPlatformXlwb = tvPlatformXlwb;
        this.tvPublishAuthorization = tvPublishAuthorization;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTipFooter1 = tvTipFooter1;
        this.tvTipFooter2 = tvTipFooter2;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the activity, sets dirty bit 0x1, notifies observers and requests
     * a rebind, which recomputes the submit and show-web listeners.
     */
    public abstract void setActivity(@Nullable com.syledor.me.activity.publishlist.SubmitPublishOrderActivity Activity);

    @Nullable
    public com.syledor.me.activity.publishlist.SubmitPublishOrderActivity getActivity() {
        return activity;
    }

    /**
     * As with LayoutInflater.inflate, root provides layout params and becomes the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivitySubmitPublishOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * dummyComponent is forwarded as the data-binding component. The non-deprecated overloads
     * supply DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ActivitySubmitPublishOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummyComponent) {
        return (ActivitySubmitPublishOrderBinding) ViewDataBinding.inflateInternal(inflater, com.syledor.me.R.layout.activity_submit_publish_order, root, attachToRoot, dummyComponent);
    }

    /**
     * No parent is given, so the inflated root comes back detached.
     */
    @NonNull
    public static ActivitySubmitPublishOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubmitPublishOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dummyComponent) {
        return (ActivitySubmitPublishOrderBinding) ViewDataBinding.inflateInternal(inflater, com.syledor.me.R.layout.activity_submit_publish_order, null, false, dummyComponent);
    }

    /**
     * Wraps a root view that was already inflated from activity_submit_publish_order instead of
     * inflating a new one.
     */
    public static ActivitySubmitPublishOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubmitPublishOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySubmitPublishOrderBinding)bind(component, view, com.syledor.me.R.layout.activity_submit_publish_order);
    }
}
