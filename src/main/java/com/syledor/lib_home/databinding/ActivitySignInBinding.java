/*
 * Declares the binding type for activity_sign_in. Twenty-six views are exposed as final fields,
 * including three parallel groups of cover, title and claim text for reward gears. Two bindable
 * variables, a Boolean sign-in state and the SignInActivity, are held for a subclass to set.
 * Besides inflate and bind, which go through ViewDataBinding with the default component, it offers
 * one helper that toggles the whole third gear group at once.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.R;

public abstract class ActivitySignInBinding extends ViewDataBinding {
    /**
     * Gear covers 1 to 3 pair by number with rtvActivityGear1Title to 3Title and
     * rtvActivityGear1Get to 3Get. setShowThirdGear relies on that numbering for gear 3.
     */
    @NonNull
    public final android.widget.ImageView imgActivityGear1Cover;
    @NonNull
    public final android.widget.ImageView imgActivityGear2Cover;
    @NonNull
    public final android.widget.ImageView imgActivityGear3Cover;
    @NonNull
    public final android.widget.ImageView imgSignInHeaderBg;
    @NonNull
    public final android.widget.ImageView imgSignInRewards;
    /**
     * llBar and vBar are distinct fields: a LinearLayout and a plain View.
     */
    @NonNull
    public final android.widget.LinearLayout llBar;
    @NonNull
    public final android.widget.LinearLayout llTotalSignInNumber;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvContent;
    /**
     * A RadiusRelativeLayout from the project's base module; only its field is exposed here.
     */
    @NonNull
    public final com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlSignInActivity;
    @NonNull
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvActivityGear1Title;
    @NonNull
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvActivityGear2Title;
    @NonNull
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvActivityGear3Title;
    @NonNull
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvGuide;
    /**
     * The sign-in list. Its adapter and layout manager are not set by this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSignInList;
    /**
     * Plain TextViews despite sharing the rtv prefix with the RadiusTextView titles, so
     * RadiusTextView methods are not available on them.
     */
    @NonNull
    public final android.widget.TextView rtvActivityGear1Get;
    @NonNull
    public final android.widget.TextView rtvActivityGear2Get;
    @NonNull
    public final android.widget.TextView rtvActivityGear3Get;
    @NonNull
    public final android.widget.TextView tvCardSigning;
    /**
     * Two distinct TextViews with nearly identical names; check which one a change is meant for.
     */
    @NonNull
    public final android.widget.TextView tvContinuousCheckInNumber;
    @NonNull
    public final android.widget.TextView tvContinuousCheckInNumberS;
    @NonNull
    public final android.widget.TextView tvSignInCardTitle;
    @NonNull
    public final android.widget.TextView tvSignInCardTitle2;
    @NonNull
    public final android.widget.TextView tvSignInDataTitle;
    @NonNull
    public final android.widget.TextView tvSignInRewards;
    @NonNull
    public final android.widget.TextView tvTotalSignInNumber;
    @NonNull
    public final android.view.View vBar;

    /**
     * A boxed Boolean, so it can be null as well as true or false. Code reading it must handle
     * null before unboxing.
     */
    @Bindable
    protected Boolean mCanSignIn;

    /**
     * Held alongside mCanSignIn; each has its own abstract setter for the subclass.
     */
    @Bindable
    protected com.syledor.lib_home.activity.signin.SignInActivity mActivity;

    /**
     * The twenty-six view arguments are stored in declaration order. A subclass must pass them in
     * exactly this order; swapping two of the same type would still compile.
     */
    protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgActivityGear1Cover,
        android.widget.ImageView imgActivityGear2Cover,
        android.widget.ImageView imgActivityGear3Cover,
        android.widget.ImageView imgSignInHeaderBg,
        android.widget.ImageView imgSignInRewards,
        android.widget.LinearLayout llBar,
        android.widget.LinearLayout llTotalSignInNumber,
        androidx.core.widget.NestedScrollView nsvContent,
        com.syledor.app_base.view.radiu.RadiusRelativeLayout rrlSignInActivity,
        com.syledor.app_base.view.radiu.RadiusTextView rtvActivityGear1Title,
        com.syledor.app_base.view.radiu.RadiusTextView rtvActivityGear2Title,
        com.syledor.app_base.view.radiu.RadiusTextView rtvActivityGear3Title,
        com.syledor.app_base.view.radiu.RadiusTextView rtvGuide,
        androidx.recyclerview.widget.RecyclerView rvSignInList,
        android.widget.TextView rtvActivityGear1Get,
        android.widget.TextView rtvActivityGear2Get,
        android.widget.TextView rtvActivityGear3Get,
        android.widget.TextView tvCardSigning,
        android.widget.TextView tvContinuousCheckInNumber,
        android.widget.TextView tvContinuousCheckInNumberS,
        android.widget.TextView tvSignInCardTitle,
        android.widget.TextView tvSignInCardTitle2,
        android.widget.TextView tvSignInDataTitle,
        android.widget.TextView tvSignInRewards,
        android.widget.TextView tvTotalSignInNumber,
        android.view.View vBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgActivityGear1Cover = imgActivityGear1Cover;
        this.imgActivityGear2Cover = imgActivityGear2Cover;
        this.imgActivityGear3Cover = imgActivityGear3Cover;
        this.imgSignInHeaderBg = imgSignInHeaderBg;
        this.imgSignInRewards = imgSignInRewards;
        this.llBar = llBar;
        this.llTotalSignInNumber = llTotalSignInNumber;
        this.nsvContent = nsvContent;
        this.rrlSignInActivity = rrlSignInActivity;
        this.rtvActivityGear1Title = rtvActivityGear1Title;
        this.rtvActivityGear2Title = rtvActivityGear2Title;
        this.rtvActivityGear3Title = rtvActivityGear3Title;
        this.rtvGuide = rtvGuide;
        this.rvSignInList = rvSignInList;
        this.rtvActivityGear1Get = rtvActivityGear1Get;
        this.rtvActivityGear2Get = rtvActivityGear2Get;
        this.rtvActivityGear3Get = rtvActivityGear3Get;
        this.tvCardSigning = tvCardSigning;
        this.tvContinuousCheckInNumber = tvContinuousCheckInNumber;
        this.tvContinuousCheckInNumberS = tvContinuousCheckInNumberS;
        this.tvSignInCardTitle = tvSignInCardTitle;
        this.tvSignInCardTitle2 = tvSignInCardTitle2;
        this.tvSignInDataTitle = tvSignInDataTitle;
        this.tvSignInRewards = tvSignInRewards;
        this.tvTotalSignInNumber = tvTotalSignInNumber;
        this.vBar = vBar;
    }

    /**
     * Implemented by a subclass, which decides how the value reaches the views.
     */
    public abstract void setCanSignIn(@Nullable Boolean canSignIn);

    @Nullable
    public Boolean getCanSignIn() {
        return mCanSignIn;
    }

    public abstract void setActivity(@Nullable com.syledor.lib_home.activity.signin.SignInActivity activity);

    @Nullable
    public com.syledor.lib_home.activity.signin.SignInActivity getActivity() {
        return mActivity;
    }

    /** Shows or hides the third reward gear (cover, title and claim button). */
    public void setShowThirdGear(boolean showThirdGear) {
        // true gives VISIBLE for all three views. false gives GONE, which also removes their
        // layout space, unlike INVISIBLE.
        int visibility = showThirdGear ? View.VISIBLE : View.GONE;
        // All three views of gear 3 change together, so the group never shows partly.
        imgActivityGear3Cover.setVisibility(visibility);
        rtvActivityGear3Title.setVisibility(visibility);
        rtvActivityGear3Get.setVisibility(visibility);
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false the root is returned without being
        // added to the parent.
        return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignInBinding bind(@NonNull View view) {
        // Binds an already inflated activity_sign_in root with the default component.
        return (ActivitySignInBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sign_in);
    }
}
