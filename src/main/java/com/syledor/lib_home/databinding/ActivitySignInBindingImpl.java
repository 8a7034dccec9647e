/*
 * Concrete binding for the sign-in screen. It wires two bindable variables, a nullable Boolean
 * canSignIn and the sign-in activity, into click listeners and one visibility. mapBindings fills
 * 34 slots: 0 to 10 hold the root and the views the binding touches, and 11 to 33 hold the id-only
 * views listed in sViewsWithIds. The private constructor passes a subset of the slots up to the
 * parent. Dirty bits are 0x1 for canSignIn, 0x2 for the activity and 0x4 for a full rebind;
 * executeBindings clears them under the lock and updates only the affected views. Three views get
 * per-activity listeners that call the activity directly, while seven share this binding as
 * listener and are told apart by source id in _internalCallbackOnClick.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.generated.callback.OnClickListener;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views start at slot 11, after slots 0 to 10, and these 23 entries bring the
        // total to the 34 slots passed to mapBindings.
        sViewsWithIds.put(R.id.nsv_content, 11);
        sViewsWithIds.put(R.id.img_sign_in_header_bg, 12);
        sViewsWithIds.put(R.id.tv_sign_in_rewards, 13);
        sViewsWithIds.put(R.id.img_sign_in_rewards, 14);
        sViewsWithIds.put(R.id.tv_continuous_check_in_number_s, 15);
        sViewsWithIds.put(R.id.tv_continuous_check_in_number, 16);
        sViewsWithIds.put(R.id.tv_sign_in_data_title, 17);
        sViewsWithIds.put(R.id.rv_sign_in_list, 18);
        sViewsWithIds.put(R.id.ll_total_sign_in_number, 19);
        sViewsWithIds.put(R.id.tv_card_signing, 20);
        sViewsWithIds.put(R.id.rrl_sign_in_activity, 21);
        sViewsWithIds.put(R.id.tv_sign_in_card_title, 22);
        sViewsWithIds.put(R.id.tv_sign_in_card_title_2, 23);
        sViewsWithIds.put(R.id.tv_total_sign_in_number, 24);
        sViewsWithIds.put(R.id.img_activity_gear_1_cover, 25);
        sViewsWithIds.put(R.id.rtv_activity_gear_1_title, 26);
        sViewsWithIds.put(R.id.img_activity_gear_2_cover, 27);
        sViewsWithIds.put(R.id.rtv_activity_gear_2_title, 28);
        sViewsWithIds.put(R.id.img_activity_gear_3_cover, 29);
        sViewsWithIds.put(R.id.rtv_activity_gear_3_title, 30);
        sViewsWithIds.put(R.id.ll_bar, 31);
        sViewsWithIds.put(R.id.v_bar, 32);
        sViewsWithIds.put(R.id.rtv_guide, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Each mCallback field gets a fixed source id in the constructor, and the number in the field
     * name is not that id. For example, mCallback8 carries source id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // listeners
    private ActivitySignInBindingImpl.PreCalendarClickListener mActivityPreCalendarAndroidViewViewOnClickListener;
    /**
     * This listener and the other two cached ones are reused across rebinds; setValue re-points
     * each one at the current activity.
     */
    private ActivitySignInBindingImpl.NextCalendarClickListener mActivityNextCalendarAndroidViewViewOnClickListener;
    private ActivitySignInBindingImpl.IntegralMallClickListener mActivityToIntegralMallAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the full slot count: the root at slot 0 plus views in slots 1 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[21]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[26]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[28]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[30]
            , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[32]
            );
        // Slots 1 to 10, except 4, 6 and 8, which go to the parent, stay private because only the
        // bindings in this class use them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // These parent-held views also receive click bindings, so their tags are cleared the same
        // way as the private views' tags.
        this.rtvActivityGear1Get.setTag(null);
        this.rtvActivityGear2Get.setTag(null);
        this.rtvActivityGear3Get.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 5);
        // Schedules the first pass, which attaches all seven shared callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. Both masks used in executeBindings, 0x5 and
                // 0x6, include 0x4, so every block still runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only canSignIn and activity are handled here; any other id returns false.
        if (BindingVariableIds.canSignIn == variableId) {
            setCanSignIn((java.lang.Boolean) variable);
        }
        else if (BindingVariableIds.activity == variableId) {
            setActivity((com.syledor.lib_home.activity.signin.SignInActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanSignIn(@Nullable java.lang.Boolean CanSignIn) {
        this.mCanSignIn = CanSignIn;
        synchronized(this) {
            // 0x1 marks canSignIn, and OR keeps any other bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.canSignIn);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.syledor.lib_home.activity.signin.SignInActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 marks the activity; it selects the per-activity listener block through the 0x6
            // mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Keeps its default unless the canSignIn block below runs. It is applied only under that
        // same 0x5 mask, so the default is never written to a view.
        int canSignInViewINVISIBLEViewVISIBLE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean canSignIn = mCanSignIn;
        com.syledor.lib_home.activity.signin.SignInActivity activity = mActivity;

        boolean canSignIn1 = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset canSignIn makes the view
            // invisible.
            canSignIn1 = androidx.databinding.ViewDataBinding.safeUnbox(canSignIn);
            if((dirtyFlags & 0x5L) != 0) {
                if(canSignIn1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: true gives View.VISIBLE, while false or null gives View.INVISIBLE, which
            // hides the view but keeps its space in the layout.
            canSignInViewINVISIBLEViewVISIBLE = ((canSignIn1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x6 covers an activity change (0x2) and a full rebind (0x4). Example: setActivity right
        // after construction leaves 0x4 | 0x2 = 0x6, so this block and the shared-callback block
        // both run.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null activity clears all three listeners. Otherwise each cached listener, created
            // on first use, is pointed at the new activity.
            this.mboundView1.setOnClickListener(((activity) != null) ? (((mActivityPreCalendarAndroidViewViewOnClickListener == null) ? (mActivityPreCalendarAndroidViewViewOnClickListener = new ActivitySignInBindingImpl.PreCalendarClickListener()) : mActivityPreCalendarAndroidViewViewOnClickListener).setValue(activity)) : null);
            this.mboundView9.setOnClickListener(((activity) != null) ? (((mActivityToIntegralMallAndroidViewViewOnClickListener == null) ? (mActivityToIntegralMallAndroidViewViewOnClickListener = new ActivitySignInBindingImpl.IntegralMallClickListener()) : mActivityToIntegralMallAndroidViewViewOnClickListener).setValue(activity)) : null);
            this.mboundView2.setOnClickListener(((activity) != null) ? (((mActivityNextCalendarAndroidViewViewOnClickListener == null) ? (mActivityNextCalendarAndroidViewViewOnClickListener = new ActivitySignInBindingImpl.NextCalendarClickListener()) : mActivityNextCalendarAndroidViewViewOnClickListener).setValue(activity)) : null);
        }
        // The shared callbacks read mActivity only when clicked, so they need attaching only on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback7);
            // mboundView10 gets source id 7, the callback that finishes the activity.
            this.mboundView10.setOnClickListener(mCallback9);
            this.rtvActivityGear1Get.setOnClickListener(mCallback4);
            this.rtvActivityGear2Get.setOnClickListener(mCallback6);
            this.rtvActivityGear3Get.setOnClickListener(mCallback8);
        }
        // Runs when canSignIn changed or a full rebind is pending, and uses the value computed
        // above.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView7.setVisibility(canSignInViewINVISIBLEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class PreCalendarClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.signin.SignInActivity value;
        /**
         * Returning null for a null activity lets the caller clear the view's listener in the same
         * expression.
         */
        public PreCalendarClickListener setValue(com.syledor.lib_home.activity.signin.SignInActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because this listener is only attached when setValue returned
            // this.
            value.preCalendar(arg0);
        }
    }
    public static class NextCalendarClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.signin.SignInActivity value;
        /**
         * Same contract as PreCalendarClickListener.setValue: null in, null out.
         */
        public NextCalendarClickListener setValue(com.syledor.lib_home.activity.signin.SignInActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.nextCalendar(arg0);
        }
    }
    public static class IntegralMallClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.signin.SignInActivity value;
        /**
         * Same null-in, null-out contract, used for mboundView9.
         */
        public IntegralMallClickListener setValue(com.syledor.lib_home.activity.signin.SignInActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toIntegralMall(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syledor.lib_home.activity.signin.SignInActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity != null
        boolean activityJavaLangObjectNull3 = false;
        // activity != null
        boolean activityJavaLangObjectNull6 = false;
        // activity != null
        boolean activityJavaLangObjectNull4 = false;
        // activity != null
        boolean activityJavaLangObjectNull1 = false;
        // activity != null
        boolean activityJavaLangObjectNull5 = false;
        // activity != null
        boolean activityJavaLangObjectNull2 = false;



        // sourceId is the id each shared OnClickListener received in the constructor. Every case
        // checks the local activity copy and does nothing when it is null, so a click after the
        // activity was cleared is ignored.
        switch(sourceId) {
            case 6: {
                // activity != null
                activityJavaLangObjectNull5 = (activity) != (null);
                if (activityJavaLangObjectNull5) {


                    // Source 6 comes from mCallback8 on rtvActivityGear3Get, so that view calls
                    // getPrize with index 2.
                    activity.getPrize(callbackArg_0, 2);
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull3 = (activity) != (null);
                if (activityJavaLangObjectNull3) {


                    // Source 1 comes from mCallback3 on mboundView3 and previews index 0.
                    activity.previewPrize(callbackArg_0, 0);
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull6 = (activity) != (null);
                if (activityJavaLangObjectNull6) {


                    // Source 3 comes from mCallback5 on mboundView5 and previews index 1.
                    activity.previewPrize(callbackArg_0, 1);
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull4 = (activity) != (null);
                if (activityJavaLangObjectNull4) {


                    // Source 4 comes from mCallback6 on rtvActivityGear2Get and calls getPrize
                    // with index 1.
                    activity.getPrize(callbackArg_0, 1);
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {


                    // Source 5 comes from mCallback7 on mboundView7, the view whose visibility
                    // follows canSignIn. While that view is invisible it receives no clicks, so
                    // this preview of index 2 is unreachable.
                    activity.previewPrize(callbackArg_0, 2);
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source 2 comes from mCallback4 on rtvActivityGear1Get and calls getPrize
                    // with index 0.
                    activity.getPrize(callbackArg_0, 0);
                }
                break;
            }
            case 7: {
                // activity != null
                activityJavaLangObjectNull2 = (activity) != (null);
                if (activityJavaLangObjectNull2) {


                    // Source 7 comes from mCallback9 on mboundView10 and closes the activity.
                    activity.finish();
                }
                break;
            }
        }
    }
}
