/*
 * Declares the view fields and factory methods for the name-authentication activity layout. Ten
 * views are exposed as public fields set once by the constructor, including the two card image
 * views, the two edit fields and the commit button. The bound NameAuthActivity lives in mActivity.
 * The static inflateLayout and bindView overloads create or attach a binding for
 * R.layout.activity_name_auth, and the shorter forms use the default DataBindingComponent. The
 * concrete subclass supplies setActivity and the listener wiring.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.radiu.RadiusLinearLayout;
import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.me.R;
import com.syledor.me.activity.NameAuthActivity;

public abstract class ActivityNameAuthBinding extends ViewDataBinding {

    /**
     * Public view fields are final and assigned only in the constructor, so they keep referring to
     * the views found when the binding was made.
     */
    @NonNull
    public final EditText editCardName;
    @NonNull
    public final EditText editCardNumber;
    @NonNull
    public final ImageView ivBackView;
    @NonNull
    public final ImageView ivFrontView;
    @NonNull
    public final LinearLayout llCertificationCompleted;
    @NonNull
    public final RadiusLinearLayout rllUpPic;
    @NonNull
    public final RadiusLinearLayout rllUserAuthInfo;
    @NonNull
    public final RadiusTextView rtvCommit;
    @NonNull
    public final TextView tvAuthTip;
    @NonNull
    public final TextView tvFailTip;

    /**
     * Set through setActivity. The subclass reads it both when building listeners and at click
     * time.
     */
    @Bindable
    public com.syledor.me.activity.NameAuthActivity mActivity;

    public ActivityNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editCardName
        , EditText editCardNumber
        , ImageView ivBackView
        , ImageView ivFrontView
        , LinearLayout llCertificationCompleted
        , RadiusLinearLayout rllUpPic
        , RadiusLinearLayout rllUserAuthInfo
        , RadiusTextView rtvCommit
        , TextView tvAuthTip
        , TextView tvFailTip
    ) {
        // The base class receives the root and the observable-field count before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.editCardName = editCardName;
        this.editCardNumber = editCardNumber;
        this.ivBackView = ivBackView;
        this.ivFrontView = ivFrontView;
        this.llCertificationCompleted = llCertificationCompleted;
        this.rllUpPic = rllUpPic;
        this.rllUserAuthInfo = rllUserAuthInfo;
        this.rtvCommit = rtvCommit;
        this.tvAuthTip = tvAuthTip;
        this.tvFailTip = tvFailTip;
    }

    @NonNull
    public static ActivityNameAuthBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, using the default component.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNameAuthBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. When attachToRoot is
        // true, the inflated layout is added to root.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNameAuthBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityNameAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_name_auth, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityNameAuthBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNameAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_name_auth, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating it.
     */
    public static ActivityNameAuthBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNameAuthBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivityNameAuthBinding)bind(component, view, R.layout.activity_name_auth);
    }
    @Nullable
    public NameAuthActivity getActivity() {
        // Null until setActivity has been called.
        return mActivity;
    }
    /**
     * Reached from setVariable for com.syledor.me.BR.activity. Null clears the commit and switch-bind
     * listeners.
     */
    public abstract void setActivity(@Nullable NameAuthActivity activity);
}
