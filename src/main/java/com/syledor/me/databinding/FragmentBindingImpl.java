/*
 * Binds the profile screen layout to a MeFragment and routes taps on its views to that fragment.
 * The public constructor locates 57 views, and the private one hands most of them to the
 * superclass and keeps the rest. It then calls invalidateAll, which schedules the first pass.
 * executeBindings reads the dirty bits. Bit 0x1 or 0x2 rebuilds the per-fragment listener objects
 * and attaches them, while bit 0x2 alone attaches ten fixed callback listeners. Those callbacks
 * carry a source id and arrive in _internalCallbackOnClick, which reads mFragment at tap time and
 * calls toMyOrder or toYahooOrder with a fixed second argument. mDirtyFlags is the shared state
 * and is changed under the instance lock.
 */
package com.syledor.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.me.R;

/**
 * Implements the callback Listener interface so that the numbered click listeners created in the
 * constructor can call back into this object; each is constructed with this instance and an id
 * from 1 to 10.
 */
public class FragmentBindingImpl extends FragmentBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings reserves no slots for included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 28 through 56 of the bindings array, so those views are found
     * by id; the lower slots are filled by mapBindings itself while it walks the tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_invite_code, 28);
        sViewsWithIds.put(R.id.tv_exchange_rate_title, 29);
        sViewsWithIds.put(R.id.tv_exchange_rate, 30);
        sViewsWithIds.put(R.id.tv_collection, 31);
        sViewsWithIds.put(R.id.tv_footprint, 32);
        sViewsWithIds.put(R.id.tv_coupons, 33);
        sViewsWithIds.put(R.id.tv_tab_1, 34);
        // The tab number badges take the odd slots 35 to 53, each one right after its tab label,
        // and the superclass constructor receives the badges and the labels as two separate runs.
        sViewsWithIds.put(R.id.rtv_tab_1_number, 35);
        sViewsWithIds.put(R.id.tv_tab_2, 36);
        sViewsWithIds.put(R.id.rtv_tab_2_number, 37);
        sViewsWithIds.put(R.id.tv_tab_3, 38);
        sViewsWithIds.put(R.id.rtv_tab_3_number, 39);
        sViewsWithIds.put(R.id.tv_tab_4, 40);
        sViewsWithIds.put(R.id.rtv_tab_4_number, 41);
        sViewsWithIds.put(R.id.tv_tab_5, 42);
        sViewsWithIds.put(R.id.rtv_tab_5_number, 43);
        sViewsWithIds.put(R.id.tv_tab_6, 44);
        sViewsWithIds.put(R.id.rtv_tab_6_number, 45);
        sViewsWithIds.put(R.id.tv_tab_7, 46);
        sViewsWithIds.put(R.id.rtv_tab_7_number, 47);
        sViewsWithIds.put(R.id.tv_tab_8, 48);
        sViewsWithIds.put(R.id.rtv_tab_8_number, 49);
        sViewsWithIds.put(R.id.tv_tab_9, 50);
        sViewsWithIds.put(R.id.rtv_tab_9_number, 51);
        sViewsWithIds.put(R.id.tv_tab_10, 52);
        sViewsWithIds.put(R.id.rtv_tab_10_number, 53);
        sViewsWithIds.put(R.id.img_banner, 54);
        sViewsWithIds.put(R.id.tv_evaluate, 55);
        // Slot 56 is the highest used, which is why mapBindings is asked for 57 slots.
        sViewsWithIds.put(R.id.rtv_evaluate_number, 56);
    }
    // cached method-reference listeners
    private FragmentBindingImpl.ShowInvitationListener invitationListener;
    /**
     * Each holder below is created the first time executeBindings needs it and is reused after
     * that; on later passes only its fragment reference is replaced.
     */
    private FragmentBindingImpl.SettingClickListener settingListener;
    private FragmentBindingImpl.FootprintClickListener footprintListener;
    private FragmentBindingImpl.HelpSupportClickListener helpSupportListener;
    private FragmentBindingImpl.CollectionClickListener collectionListener;
    private FragmentBindingImpl.PublishListClickListener publishListListener;
    private FragmentBindingImpl.EvaluateClickListener evaluateListener;
    private FragmentBindingImpl.TeaseClickListener teaseListener;
    private FragmentBindingImpl.InviteNewClickListener inviteNewListener;
    private FragmentBindingImpl.CouponsClickListener couponsListener;
    private FragmentBindingImpl.MessageClickListener messageListener;
    private FragmentBindingImpl.CreditRatingClickListener creditRatingListener;
    private FragmentBindingImpl.UserInfoClickListener userInfoListener;
    private FragmentBindingImpl.CancelOrderClickListener cancelOrderListener;
    private FragmentBindingImpl.ServiceClickListener serviceListener;
    /**
     * Bit 0x1 marks a new fragment and bit 0x2 a full rebind. executeBindings tests 0x3 for the
     * fragment-dependent listeners and 0x2 for the fixed callbacks. The initial -1 sets every bit,
     * but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * These private views, rootFrame above and the rest below, come from slot 0 and slots 4
     * through 26; every one except rootFrame receives a click listener in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout orderAllLayout;
    @NonNull
    private final android.widget.RelativeLayout orderPayLayout;
    @NonNull
    private final android.widget.RelativeLayout orderShipLayout;
    @NonNull
    private final android.widget.TextView tabTitleText;
    @NonNull
    private final android.widget.RelativeLayout orderReceiveLayout;
    @NonNull
    private final android.widget.RelativeLayout orderReviewLayout;
    @NonNull
    private final android.widget.RelativeLayout orderRefundLayout;
    @NonNull
    private final android.widget.RelativeLayout toolsLayoutOne;
    @NonNull
    private final android.widget.RelativeLayout toolsLayoutTwo;
    @NonNull
    private final android.widget.FrameLayout evaluateFrame;
    @NonNull
    private final android.widget.FrameLayout publishFrame;
    @NonNull
    private final android.widget.FrameLayout footprintFrame;
    @NonNull
    private final android.widget.FrameLayout couponsFrame;
    @NonNull
    private final android.widget.FrameLayout messageFrame;
    @NonNull
    private final android.widget.RelativeLayout userInfoLayout;
    @NonNull
    private final android.widget.FrameLayout helpSupportFrame;
    @NonNull
    private final android.widget.FrameLayout collectionFrame;
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusFrameLayout invitationFrame;
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusFrameLayout settingFrame;
    @NonNull
    private final com.syledor.app_base.view.radiu.RadiusFrameLayout inviteNewFrame;
    @NonNull
    private final android.widget.TextView creditRatingText;
    @NonNull
    private final android.widget.RelativeLayout cancelOrderLayout;
    @NonNull
    private final android.widget.RelativeLayout serviceLayout;
    /**
     * These are built once in the constructor with ids 1 to 10 and never change, because the click
     * handler reads mFragment only when a tap arrives. Field names do not decide the call, the id
     * does: for example, settingClickListener carries id 5, which ends in toMyOrder(view, 3).
     */
    @Nullable
    private final android.view.View.OnClickListener orderAllClickListener;
    @Nullable
    private final android.view.View.OnClickListener invitationClickListener;
    @Nullable
    private final android.view.View.OnClickListener couponsClickListener;
    @Nullable
    private final android.view.View.OnClickListener inviteNewClickListener;
    @Nullable
    private final android.view.View.OnClickListener creditRatingClickListener;
    @Nullable
    private final android.view.View.OnClickListener serviceClickListener;
    @Nullable
    private final android.view.View.OnClickListener orderAllTabClickListener;
    @Nullable
    private final android.view.View.OnClickListener collectionClickListener;
    @Nullable
    private final android.view.View.OnClickListener settingClickListener;
    @Nullable
    private final android.view.View.OnClickListener messageClickListener;

    /**
     * mapBindings walks the inflated tree once and returns a 57-element array laid out as
     * described for sViewsWithIds.
     */
    public FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0 because nothing observable is tracked, which matches
     * onFieldChange. Each cast must match the view type at that slot in the layout, or
     * construction fails with a ClassCastException.
     */
    private FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[1]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[56]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[53]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[35]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[37]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[39]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[41]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[43]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[45]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[47]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[49]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[51]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            );
        // The lookup tags have served their purpose once mapBindings has placed each view, so they
        // are reset to null here and for each view below.
        this.userInfoImage.setTag(null);
        this.invitationImage.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.orderAllLayout = (android.widget.RelativeLayout) bindings[10];
        this.orderAllLayout.setTag(null);
        this.orderPayLayout = (android.widget.RelativeLayout) bindings[11];
        this.orderPayLayout.setTag(null);
        this.orderShipLayout = (android.widget.RelativeLayout) bindings[12];
        this.orderShipLayout.setTag(null);
        this.tabTitleText = (android.widget.TextView) bindings[13];
        this.tabTitleText.setTag(null);
        this.orderReceiveLayout = (android.widget.RelativeLayout) bindings[14];
        this.orderReceiveLayout.setTag(null);
        this.orderReviewLayout = (android.widget.RelativeLayout) bindings[15];
        this.orderReviewLayout.setTag(null);
        this.orderRefundLayout = (android.widget.RelativeLayout) bindings[16];
        this.orderRefundLayout.setTag(null);
        this.toolsLayoutOne = (android.widget.RelativeLayout) bindings[17];
        this.toolsLayoutOne.setTag(null);
        this.toolsLayoutTwo = (android.widget.RelativeLayout) bindings[18];
        this.toolsLayoutTwo.setTag(null);
        this.evaluateFrame = (android.widget.FrameLayout) bindings[19];
        this.evaluateFrame.setTag(null);
        this.publishFrame = (android.widget.FrameLayout) bindings[20];
        this.publishFrame.setTag(null);
        this.footprintFrame = (android.widget.FrameLayout) bindings[21];
        this.footprintFrame.setTag(null);
        this.couponsFrame = (android.widget.FrameLayout) bindings[22];
        this.couponsFrame.setTag(null);
        this.messageFrame = (android.widget.FrameLayout) bindings[23];
        this.messageFrame.setTag(null);
        this.userInfoLayout = (android.widget.RelativeLayout) bindings[24];
        this.userInfoLayout.setTag(null);
        this.helpSupportFrame = (android.widget.FrameLayout) bindings[25];
        this.helpSupportFrame.setTag(null);
        this.collectionFrame = (android.widget.FrameLayout) bindings[26];
        this.collectionFrame.setTag(null);
        this.invitationFrame = (com.syledor.app_base.view.radiu.RadiusFrameLayout) bindings[4];
        this.invitationFrame.setTag(null);
        this.settingFrame = (com.syledor.app_base.view.radiu.RadiusFrameLayout) bindings[5];
        this.settingFrame.setTag(null);
        this.inviteNewFrame = (com.syledor.app_base.view.radiu.RadiusFrameLayout) bindings[6];
        this.inviteNewFrame.setTag(null);
        this.creditRatingText = (android.widget.TextView) bindings[7];
        this.creditRatingText.setTag(null);
        this.cancelOrderLayout = (android.widget.RelativeLayout) bindings[8];
        this.cancelOrderLayout.setTag(null);
        this.serviceLayout = (android.widget.RelativeLayout) bindings[9];
        this.serviceLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.userInfoText.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        this.orderAllClickListener = new com.syledor.me.generated.callback.OnClickListener(this, 6);
        this.invitationClickListener = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        this.couponsClickListener = new com.syledor.me.generated.callback.OnClickListener(this, 9);
        this.inviteNewClickListener = new com.syledor.me.generated.callback.OnClickListener(this, 3);
        this.creditRatingClickListener = new com.syledor.me.generated.callback.OnClickListener(this, 2);
        this.serviceClickListener = new com.syledor.me.generated.callback.OnClickListener(this, 10);
        this.orderAllTabClickListener = new com.syledor.me.generated.callback.OnClickListener(this, 4);
        this.collectionClickListener = new com.syledor.me.generated.callback.OnClickListener(this, 7);
        this.settingClickListener = new com.syledor.me.generated.callback.OnClickListener(this, 5);
        this.messageClickListener = new com.syledor.me.generated.callback.OnClickListener(this, 8);
        // Schedules the first executeBindings, which attaches every listener because bit 0x2 is
        // set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of ORing it in. No pending work is lost, because 0x2 alone passes both
     * the 0x3 test and the 0x2 test in executeBindings, so every listener is reattached.
     * requestRebind is called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do. The check is taken under the lock so
     * it sees changes made by setFragment or invalidateAll on another thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.fragment, which tells the caller the variable does
     * not belong to this layout. A value of the wrong type throws a ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.syledor.me.BR.fragment == variableId) {
            setFragment((com.syledor.me.MeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Stores the fragment before setting bit 0x1, so the pass that requestRebind triggers reads
     * the new value. A null fragment is accepted, and the next pass then clears the
     * fragment-dependent listeners.
     */
    @Override
    public void setFragment(@Nullable com.syledor.me.MeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.syledor.me.BR.fragment);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two stages: it builds listener objects for the current fragment, then attaches
     * them. When the fragment is null, every fragment-dependent view is given null, which clears
     * its click listener.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means that a setFragment arriving
        // during this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once so that every listener in this pass is bound to the same
        // fragment, even if setFragment runs at the same time.
        com.syledor.me.MeFragment fragment = mFragment;

        android.view.View.OnClickListener fragmentShowInvitationJavaLangObjectAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToSettingJavaLangObjectAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToFootprintJavaLangObjectAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToCancelOrderJavaLangObjectAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToCreditRatingJavaLangObjectAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToUserInfoJavaLangObjectAndroidViewViewOnClickListener = null;
        FragmentBindingImpl.ServiceClickListener fragmentToServiceJavaLangObjectAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToMessageJavaLangObjectAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToHelpSupportJavaLangObjectAndroidViewViewOnClickListener = null;
        FragmentBindingImpl.PublishListClickListener fragmentToPublishListJavaLangObjectAndroidViewViewOnClickListener = null;
        FragmentBindingImpl.EvaluateClickListener fragmentToEvaluateJavaLangObjectAndroidViewViewOnClickListener = null;
        FragmentBindingImpl.TeaseClickListener fragmentToTeaseJavaLangObjectAndroidViewViewOnClickListener = null;
        FragmentBindingImpl.InviteNewClickListener fragmentToInviteNewJavaLangObjectAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentToCouponsJavaLangObjectAndroidViewViewOnClickListener = null;
        FragmentBindingImpl.CollectionClickListener fragmentToCollectionJavaLangObjectAndroidViewViewOnClickListener = null;

        // True for bit 0x1 or 0x2. For example, after invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 is nonzero, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each holder is allocated when first needed and then given the fragment. Its
                // setFragment returns the holder itself, and the same holder is reused on later
                // passes with only its fragment swapped.
                if (fragment != null) {
                    // read fragment::showInvitation
                    fragmentShowInvitationJavaLangObjectAndroidViewViewOnClickListener = (((invitationListener == null) ? (invitationListener = new FragmentBindingImpl.ShowInvitationListener()) : invitationListener).setFragment(fragment));
                    // read fragment::toSetting
                    fragmentToSettingJavaLangObjectAndroidViewViewOnClickListener = (((settingListener == null) ? (settingListener = new FragmentBindingImpl.SettingClickListener()) : settingListener).setFragment(fragment));
                    // read fragment::toFootprint
                    fragmentToFootprintJavaLangObjectAndroidViewViewOnClickListener = (((footprintListener == null) ? (footprintListener = new FragmentBindingImpl.FootprintClickListener()) : footprintListener).setFragment(fragment));
                    // read fragment::toCancelOrder
                    fragmentToCancelOrderJavaLangObjectAndroidViewViewOnClickListener = (((cancelOrderListener == null) ? (cancelOrderListener = new FragmentBindingImpl.CancelOrderClickListener()) : cancelOrderListener).setFragment(fragment));
                    // read fragment::toCreditRating
                    fragmentToCreditRatingJavaLangObjectAndroidViewViewOnClickListener = (((creditRatingListener == null) ? (creditRatingListener = new FragmentBindingImpl.CreditRatingClickListener()) : creditRatingListener).setFragment(fragment));
                    // read fragment::toUserInfo
                    fragmentToUserInfoJavaLangObjectAndroidViewViewOnClickListener = (((userInfoListener == null) ? (userInfoListener = new FragmentBindingImpl.UserInfoClickListener()) : userInfoListener).setFragment(fragment));
                    // read fragment::toService
                    fragmentToServiceJavaLangObjectAndroidViewViewOnClickListener = (((serviceListener == null) ? (serviceListener = new FragmentBindingImpl.ServiceClickListener()) : serviceListener).setFragment(fragment));
                    // read fragment::toMessage
                    fragmentToMessageJavaLangObjectAndroidViewViewOnClickListener = (((messageListener == null) ? (messageListener = new FragmentBindingImpl.MessageClickListener()) : messageListener).setFragment(fragment));
                    // read fragment::toHelpSupport
                    fragmentToHelpSupportJavaLangObjectAndroidViewViewOnClickListener = (((helpSupportListener == null) ? (helpSupportListener = new FragmentBindingImpl.HelpSupportClickListener()) : helpSupportListener).setFragment(fragment));
                    // read fragment::toPublishList
                    fragmentToPublishListJavaLangObjectAndroidViewViewOnClickListener = (((publishListListener == null) ? (publishListListener = new FragmentBindingImpl.PublishListClickListener()) : publishListListener).setFragment(fragment));
                    // read fragment::toEvaluate
                    fragmentToEvaluateJavaLangObjectAndroidViewViewOnClickListener = (((evaluateListener == null) ? (evaluateListener = new FragmentBindingImpl.EvaluateClickListener()) : evaluateListener).setFragment(fragment));
                    // read fragment::toTease
                    fragmentToTeaseJavaLangObjectAndroidViewViewOnClickListener = (((teaseListener == null) ? (teaseListener = new FragmentBindingImpl.TeaseClickListener()) : teaseListener).setFragment(fragment));
                    // read fragment::toInviteNew
                    fragmentToInviteNewJavaLangObjectAndroidViewViewOnClickListener = (((inviteNewListener == null) ? (inviteNewListener = new FragmentBindingImpl.InviteNewClickListener()) : inviteNewListener).setFragment(fragment));
                    // read fragment::toCoupons
                    fragmentToCouponsJavaLangObjectAndroidViewViewOnClickListener = (((couponsListener == null) ? (couponsListener = new FragmentBindingImpl.CouponsClickListener()) : couponsListener).setFragment(fragment));
                    // read fragment::toCollection
                    fragmentToCollectionJavaLangObjectAndroidViewViewOnClickListener = (((collectionListener == null) ? (collectionListener = new FragmentBindingImpl.CollectionClickListener()) : collectionListener).setFragment(fragment));
                }

        }
        // Attaching runs even when the fragment is null; in that case the locals are still null,
        // so the views lose their previous handlers. UserInfoClickListener is shared by
        // userInfoImage, avatarImage and userInfoText. Going by the code, footprintFrame gets the
        // holder that calls toSetting, and settingFrame gets the one that calls toFootprint.
        if ((dirtyFlags & 0x3L) != 0) {

            this.userInfoImage.setOnClickListener(fragmentToUserInfoJavaLangObjectAndroidViewViewOnClickListener);
            this.invitationImage.setOnClickListener(fragmentShowInvitationJavaLangObjectAndroidViewViewOnClickListener);
            this.orderShipLayout.setOnClickListener(fragmentToCancelOrderJavaLangObjectAndroidViewViewOnClickListener);
            this.orderReceiveLayout.setOnClickListener(fragmentToCreditRatingJavaLangObjectAndroidViewViewOnClickListener);
            this.evaluateFrame.setOnClickListener(fragmentToServiceJavaLangObjectAndroidViewViewOnClickListener);
            this.publishFrame.setOnClickListener(fragmentToPublishListJavaLangObjectAndroidViewViewOnClickListener);
            this.footprintFrame.setOnClickListener(fragmentToSettingJavaLangObjectAndroidViewViewOnClickListener);
            this.couponsFrame.setOnClickListener(fragmentToInviteNewJavaLangObjectAndroidViewViewOnClickListener);
            this.messageFrame.setOnClickListener(fragmentToMessageJavaLangObjectAndroidViewViewOnClickListener);
            this.userInfoLayout.setOnClickListener(fragmentToEvaluateJavaLangObjectAndroidViewViewOnClickListener);
            this.helpSupportFrame.setOnClickListener(fragmentToHelpSupportJavaLangObjectAndroidViewViewOnClickListener);
            this.collectionFrame.setOnClickListener(fragmentToTeaseJavaLangObjectAndroidViewViewOnClickListener);
            this.invitationFrame.setOnClickListener(fragmentToCollectionJavaLangObjectAndroidViewViewOnClickListener);
            this.settingFrame.setOnClickListener(fragmentToFootprintJavaLangObjectAndroidViewViewOnClickListener);
            this.inviteNewFrame.setOnClickListener(fragmentToCouponsJavaLangObjectAndroidViewViewOnClickListener);
            this.avatarImage.setOnClickListener(fragmentToUserInfoJavaLangObjectAndroidViewViewOnClickListener);
            this.userInfoText.setOnClickListener(fragmentToUserInfoJavaLangObjectAndroidViewViewOnClickListener);
        }
        // Only bit 0x2 leads here, so these fixed callbacks are attached on invalidateAll and left
        // alone by setFragment. For example, a tap on orderAllLayout goes through id 4 and ends in
        // toMyOrder(view, 2).
        if ((dirtyFlags & 0x2L) != 0) {

            this.orderAllLayout.setOnClickListener(orderAllTabClickListener);
            this.orderPayLayout.setOnClickListener(settingClickListener);
            this.tabTitleText.setOnClickListener(orderAllClickListener);
            this.orderReviewLayout.setOnClickListener(collectionClickListener);
            this.orderRefundLayout.setOnClickListener(messageClickListener);
            this.toolsLayoutOne.setOnClickListener(couponsClickListener);
            this.toolsLayoutTwo.setOnClickListener(serviceClickListener);
            this.creditRatingText.setOnClickListener(invitationClickListener);
            this.cancelOrderLayout.setOnClickListener(creditRatingClickListener);
            this.serviceLayout.setOnClickListener(inviteNewClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.syledor.me.MeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The id comes from the listener that fired, and taps that arrive while mFragment is null
        // do nothing. Ids 1 to 5 call toMyOrder with second arguments -1, 0, 1, 2 and 3. Ids 6 to
        // 10 call toYahooOrder with 0, 0, 1, 2 and 3.
        switch(sourceId) {
            // Fired by creditRatingText.
            case 1: {
                // fragment.toMyOrder(callbackArg_0, -1)
                fragmentJavaLangObjectNull = (fragment) != (null);
                // The test uses the local copy, so the fragment cannot become null between the
                // check and the call.
                if (fragmentJavaLangObjectNull) {
                    fragment.toMyOrder(callbackArg_0, -1);
                }
                break;
            }
            // Fired by cancelOrderLayout.
            case 2: {
                // fragment.toMyOrder(callbackArg_0, 0)
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMyOrder(callbackArg_0, 0);
                }
                break;
            }
            // Fired by serviceLayout.
            case 3: {
                // fragment.toMyOrder(callbackArg_0, 1)
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMyOrder(callbackArg_0, 1);
                }
                break;
            }
            // Fired by orderAllLayout.
            case 4: {
                // fragment.toMyOrder(callbackArg_0, 2)
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMyOrder(callbackArg_0, 2);
                }
                break;
            }
            // Fired by orderPayLayout.
            case 5: {
                // fragment.toMyOrder(callbackArg_0, 3)
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMyOrder(callbackArg_0, 3);
                }
                break;
            }
            // Fired by tabTitleText.
            case 6: {
                // fragment.toYahooOrder(callbackArg_0, 0)
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toYahooOrder(callbackArg_0, 0);
                }
                break;
            }
            // Fired by orderReviewLayout.
            case 7: {
                // fragment.toYahooOrder(callbackArg_0, 0)
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toYahooOrder(callbackArg_0, 0);
                }
                break;
            }
            // Fired by orderRefundLayout.
            case 8: {
                // fragment.toYahooOrder(callbackArg_0, 1)
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toYahooOrder(callbackArg_0, 1);
                }
                break;
            }
            // Fired by toolsLayoutOne.
            case 9: {
                // fragment.toYahooOrder(callbackArg_0, 2)
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toYahooOrder(callbackArg_0, 2);
                }
                break;
            }
            // Fired by toolsLayoutTwo.
            case 10: {
                // fragment.toYahooOrder(callbackArg_0, 3)
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toYahooOrder(callbackArg_0, 3);
                }
                break;
            }
        }
    }
    /**
     * Holds the fragment for one fragment method, and every class below follows the same pattern.
     * This one is attached to orderShipLayout.
     */
    public static class CancelOrderClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.MeFragment value;
        /**
         * Returns null for a null fragment, so a caller would attach no listener; executeBindings
         * only calls it with a non-null fragment.
         */
        public CancelOrderClickListener setFragment(com.syledor.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here; executeBindings sets value to a non-null fragment
            // before it attaches this holder to a view.
            this.value.toCancelOrder(arg0); 
        }
    }
    /**
     * Attached to invitationFrame.
     */
    public static class CollectionClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.MeFragment value;
        public CollectionClickListener setFragment(com.syledor.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toCollection(arg0); 
        }
    }
    /**
     * Attached to inviteNewFrame.
     */
    public static class CouponsClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.MeFragment value;
        public CouponsClickListener setFragment(com.syledor.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toCoupons(arg0); 
        }
    }
    /**
     * Attached to orderReceiveLayout.
     */
    public static class CreditRatingClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.MeFragment value;
        public CreditRatingClickListener setFragment(com.syledor.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toCreditRating(arg0); 
        }
    }
    /**
     * Attached to userInfoLayout.
     */
    public static class EvaluateClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.MeFragment value;
        public EvaluateClickListener setFragment(com.syledor.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toEvaluate(arg0); 
        }
    }
    /**
     * Attached to settingFrame.
     */
    public static class FootprintClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.MeFragment value;
        public FootprintClickListener setFragment(com.syledor.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toFootprint(arg0); 
        }
    }
    /**
     * Attached to helpSupportFrame.
     */
    public static class HelpSupportClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.MeFragment value;
        public HelpSupportClickListener setFragment(com.syledor.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toHelpSupport(arg0); 
        }
    }
    /**
     * Attached to couponsFrame.
     */
    public static class InviteNewClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.MeFragment value;
        public InviteNewClickListener setFragment(com.syledor.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toInviteNew(arg0); 
        }
    }
    /**
     * Attached to messageFrame.
     */
    public static class MessageClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.MeFragment value;
        public MessageClickListener setFragment(com.syledor.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toMessage(arg0); 
        }
    }
    /**
     * Attached to publishFrame.
     */
    public static class PublishListClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.MeFragment value;
        public PublishListClickListener setFragment(com.syledor.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toPublishList(arg0); 
        }
    }
    /**
     * Attached to footprintFrame.
     */
    public static class SettingClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.MeFragment value;
        public SettingClickListener setFragment(com.syledor.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSetting(arg0); 
        }
    }
    /**
     * Attached to invitationImage.
     */
    public static class ShowInvitationListener implements android.view.View.OnClickListener{
        private com.syledor.me.MeFragment value;
        public ShowInvitationListener setFragment(com.syledor.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showInvitation(arg0); 
        }
    }
    /**
     * Attached to evaluateFrame.
     */
    public static class ServiceClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.MeFragment value;
        public ServiceClickListener setFragment(com.syledor.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toService(arg0); 
        }
    }
    /**
     * Attached to collectionFrame.
     */
    public static class TeaseClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.MeFragment value;
        public TeaseClickListener setFragment(com.syledor.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toTease(arg0); 
        }
    }
    /**
     * Attached to userInfoImage, avatarImage and userInfoText, so all three lead to toUserInfo.
     */
    public static class UserInfoClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.MeFragment value;
        public UserInfoClickListener setFragment(com.syledor.me.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toUserInfo(arg0); 
        }
    }
}
